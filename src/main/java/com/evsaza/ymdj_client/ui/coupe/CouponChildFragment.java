/*
 * Shows one page of the coupon list for the type passed to newInstance, loading it ten items at a
 * time. initData reads the type, sets up the list with dividers and requests page 0, and each
 * load-more event advances pageIndex and requests the next page. The shared callback replaces the
 * list for page 0 and appends otherwise. It stops paging on a short page, and after a failed
 * request or error it steps pageIndex back so the same page is asked for again.
 */
package com.evsaza.ymdj_client.ui.coupe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.FragmentCouponChildBinding;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.coupe.adapter.CouponItemAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CouponChildFragment extends BaseFragment<FragmentCouponChildBinding, BaseViewModel> {

    private CouponItemAdapter couponItemAdapter;

    /**
     * Zero-based number of the last requested page; raised before each load-more request and
     * lowered again when that request fails.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private String type = "0";
    private OrderHelper orderHelper;
    private String searchKey;
    /**
     * Not assigned anywhere in this class, so every request passes null for it.
     */
    private String isAuthCoupon;

    static {
        // Sets the footer's no-more-data text on the library's static field, so it applies to
        // every ClassicsFooter in the process once this class loads.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "暂无更多数据了..";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The type is stored in the arguments bundle rather than a field so it is still there when the
     * system recreates the fragment.
     */
    public static CouponChildFragment newInstance(String type) {
        CouponChildFragment fragment = new CouponChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_coupon_child;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        // Assumes the fragment was made through newInstance; without arguments getArguments
        // returns null and this line throws.
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 添加分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_10));

        binding.recyclerView.addItemDecoration(decoration);

        couponItemAdapter = new CouponItemAdapter(null);
        binding.recyclerView.setAdapter(couponItemAdapter);

        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getCouponList(type, pageIndex, pageSize);
            }
        });

        getCouponList(type, pageIndex, pageSize);
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * The parameters shadow the fields, so inside the callback pageIndex is the page this request
     * asked for, while CouponChildFragment.this.pageIndex is the live counter.
     */
    private void getCouponList(String type, int pageIndex, int pageSize) {
        orderHelper.getCouponList(type, pageIndex, pageSize, isAuthCoupon, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<CouponDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<CouponDetailEntity> resultListBean) {
                if (pageIndex == 0) {
                    binding.smartRefreshLayout.finishRefresh();
                }
                if (resultListBean.getStatus()) {
                    try {
                        if (pageIndex == 0) {
                            couponItemAdapter.setNewData(resultListBean.getData());
                        } else {
                            couponItemAdapter.addData(resultListBean.getData());
                        }
                        // A page with fewer than pageSize items counts as the last one. For
                        // example, 7 items on page 2 ends paging.
                        if (resultListBean.getData().size() < pageSize) {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The empty view is set after every response, so the adapter shows it whenever
                    // its list ends up with no items.
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    couponItemAdapter.setEmptyView(empty);
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                    // Rolls the counter back by one, so after a failed request for page 3 the next
                    // load-more asks for page 3 again instead of skipping it.
                    if (pageIndex > 0) {
                        CouponChildFragment.this.pageIndex = pageIndex - 1;
                        binding.smartRefreshLayout.finishLoadMore(false);
                    }
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    couponItemAdapter.setEmptyView(empty);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                if (pageIndex > 0) {
                    CouponChildFragment.this.pageIndex = pageIndex - 1;
                    binding.smartRefreshLayout.finishLoadMore(false);
                }
            }
        }, getActivity(), false, true));
    }

}
