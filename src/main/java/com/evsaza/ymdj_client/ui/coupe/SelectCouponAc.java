/*
 * Lets the user pick coupons to apply to an order payment and returns the choice to the caller.
 * initData reads the amount due, any list and page number from an earlier visit, and the community
 * id, and it fetches usable coupons page by page only when no list came in. Tapping a row or its
 * select icon toggles that coupon, but a selection is refused when the coupon total would exceed
 * the amount due. Confirm returns the whole list with its selection flags and the current page
 * under the same extra keys initData reads, so reopening the screen with them restores that state.
 */
package com.evsaza.ymdj_client.ui.coupe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.AcSelectCouponBinding;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.coupe.adapter.SelectCouponAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 订单支付 优惠券选择界面
 */
public class SelectCouponAc extends BaseActivity<AcSelectCouponBinding, BaseViewModel> {

    private SelectCouponAdapter selectCouponAdapter;
    private OrderHelper orderHelper;
    /**
     * Next page to request; starts from the incoming page_index when that is above zero and is
     * raised before each load-more request.
     */
    private int page = 0;
    private int pageSize = 10;
    private String communityId;
    /**
     * Amount due from the pay_money extra; it defaults to 0, in which case any coupon with a
     * positive amount is refused.
     */
    private double payMoney;
    private List<CouponDetailEntity> couponDetailEntities = new ArrayList<>();
    /**
     * Page index as received in the intent; getUseCouponList has a parameter of the same name that
     * hides this field.
     */
    private int pageIndex;
    /**
     * Not assigned in this class, so every request passes null for it.
     */
    private String isAuthCoupon;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_select_coupon;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        if (getIntent() != null) {
            payMoney = getIntent().getDoubleExtra("pay_money", 0);
            // Unchecked cast of the list returned by an earlier confirm; it is null when the extra
            // is absent.
            couponDetailEntities = (List<CouponDetailEntity>) getIntent()
                    .getSerializableExtra("detail");
            pageIndex = getIntent().getIntExtra("page_index", 0);
            if (pageIndex > 0) {
                page = pageIndex;
            }
        }
        // Community id read through SPUtils under the key communityId and sent with each page
        // request.
        communityId = SPUtils.getInstance().getString("communityId");
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());
        binding.include.tvTitle.setText("选择优惠券");

        selectCouponAdapter = new SelectCouponAdapter(couponDetailEntities);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线
        DividerItemDecoration decoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_10));

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(selectCouponAdapter);

        selectCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Both the select icon and the row body fall through to the same toggle.
                case R.id.iv_select:
                case R.id.ll_content:
                    // Only a new selection is checked against the amount due; clearing a selection
                    // is always allowed.
                    if (!selectCouponAdapter.getData().get(position).isSelect()) {
                        //选中时判断已选优惠金额加上当前金额是否超过待支付金额
                        BigDecimal bigDecimal = new BigDecimal("0");

                        // Example: with 50 due and coupons of 20 and 20 already selected, picking
                        // a 15 makes 55, which is above 50, so the toast shows and the flag stays
                        // off; picking a 10 makes exactly 50 and is accepted.
                        for (int i = 0; i < selectCouponAdapter.getData().size(); i++) {
                            if (selectCouponAdapter.getData().get(i).isSelect()) {
                                bigDecimal =
                                        bigDecimal.add(
                                                new BigDecimal(selectCouponAdapter.getData().get(i).getCouponMoney()));
                            }
                        }

                        BigDecimal all =
                                bigDecimal.add(
                                        new BigDecimal(selectCouponAdapter.getData().get(position).getCouponMoney()));
                        // The BigDecimal sum is turned back into a double for the comparison,
                        // because payMoney is a double.
                        if (all.doubleValue() > payMoney) {
                            ToastUtils.show("优惠总金额不能超过订单金额");
                            return;
                        }
                    }
                    selectCouponAdapter
                            .getData()
                            .get(position)
                            .setSelect(!selectCouponAdapter.getData().get(position).isSelect());
                    // Redraws just this row so its new selection state shows.
                    selectCouponAdapter.notifyItemChanged(position);
                    break;
            }
        });

        binding.tvConfirm.setOnClickListener(
                view -> {
                    Intent intent = new Intent();

                    // The full adapter list goes back, unselected coupons included, so the
                    // selection flags travel with it.
                    intent.putExtra("detail", (Serializable) selectCouponAdapter.getData());
                    intent.putExtra("page_index", page);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
        // A list passed in is shown as it is, selections included, without asking the server for
        // page data.
        if (couponDetailEntities == null || couponDetailEntities.isEmpty()) {
            getUseCouponList(communityId, page, pageSize);
        }
        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Advances the page before the request; onError lowers it again when the
                        // request fails.
                        page++;
                        getUseCouponList(communityId, page, pageSize);
                    }
                });
    }

    /**
     * The pageIndex parameter is the page this request asked for; the outer page field may have
     * moved on by the time the callback runs.
     */
    private void getUseCouponList(String communityId, int pageIndex, int pageSize) {
        orderHelper.getUseCouponPageList(
                communityId,
                pageIndex,
                pageSize,
                isAuthCoupon,
                new RetrofitSubscriber<>(
                        new RetrofitInterface<ResultListBean<CouponDetailEntity>>() {
                            @Override
                            public void onNext(ResultListBean<CouponDetailEntity> resultListBean) {
                                // The refresh or load-more indicator is stopped before the status
                                // is checked, so it stops whether or not the request succeeded.
                                if (pageIndex == 0) {
                                    binding.smartRefreshLayout.finishRefresh();
                                } else {
                                    binding.smartRefreshLayout.finishLoadMore();
                                }
                                if (resultListBean.getStatus()) {
                                    try {
                                        if (pageIndex == 0) {
                                            // For page 0 with a list already held, the server data
                                            // replaces it only when the sizes differ. For example,
                                            // 10 coupons held and 10 returned keeps the held list
                                            // and its selection flags, while 8 returned replaces
                                            // it and the flags are lost.
                                            if (couponDetailEntities != null && !couponDetailEntities.isEmpty()) {
                                                if (couponDetailEntities.size() != resultListBean.getData().size()) {
                                                    selectCouponAdapter.setNewData(resultListBean.getData());
                                                }
                                            } else {
                                                selectCouponAdapter.setNewData(resultListBean.getData());
                                            }
                                        } else {
                                            selectCouponAdapter.addData(resultListBean.getData());
                                        }

                                        // A page shorter than pageSize is taken as the last: 7 of
                                        // 10 turns load-more off, while a full 10 keeps it on.
                                        if (resultListBean.getData().size() < pageSize) {
                                            binding.smartRefreshLayout.setEnableLoadMore(false);
                                        } else {
                                            binding.smartRefreshLayout.setEnableLoadMore(true);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    View empty =
                                            LayoutInflater.from(SelectCouponAc.this)
                                                    .inflate(R.layout.empty_default, null);
                                    selectCouponAdapter.setEmptyView(empty);
                                } else {
                                    ToastUtils.show(resultListBean.getStatusMessage());
                                    View empty =
                                            LayoutInflater.from(SelectCouponAc.this)
                                                    .inflate(R.layout.empty_default, null);
                                    selectCouponAdapter.setEmptyView(empty);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (pageIndex == 0) {
                                    binding.smartRefreshLayout.finishRefresh();
                                } else {
                                    binding.smartRefreshLayout.finishLoadMore();
                                    // Only steps page back when no newer load-more has moved it
                                    // since this request, so a late failure for page 2 cannot undo
                                    // a request for page 3.
                                    if (page == pageIndex) {
                                        page--;
                                    }
                                }
                                ToastUtils.show(msg);
                            }
                        },
                        SelectCouponAc.this,
                        false, true));
    }
}
