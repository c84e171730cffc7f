/*
 * Shows one paged list of mall orders filtered by the orderFrom value given to newInstance, with
 * pull-to-refresh and load-more. initData reads that argument, wires the adapter and the refresh
 * listener, then asks for page 0. Each refresh resets the page field to 0 and each load-more
 * raises it before getThirdOrderList is called. The response callback replaces the list on page 0
 * and appends otherwise, turns load-more off when a page comes back short, and steps the page
 * field back when a later page fails. The page and orderFrom fields are shared by the listener and
 * the callbacks.
 */
package com.evsaza.ui.buy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.FragmentMallOrderChildBinding;
import com.evsaza.ui.buy.adapter.MallOrderAdapter;
import com.evsaza.ymdj_client.entity.MallOrderDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.utils.ClipboardUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 *  商品订单Child
 */
public class MallOrderChildFragment extends BaseFragment<FragmentMallOrderChildBinding, BaseViewModel> {

    private MallOrderAdapter orderAdapter;
    /**
     * Zero-based index of the last requested page; 0 marks a refresh that replaces the list
     * instead of extending it.
     */
    private int page = 0;
    /**
     * Sent with each request and compared with the returned count to decide whether more pages
     * exist.
     */
    private int pageSize = 10;
    /**
     * Overwritten from the arguments in initData; -1 only holds until then.
     */
    private int orderFrom = -1;
    private OrderHelper orderHelper;

    /**
     * Keeps orderFrom in the arguments Bundle, so the value is still there when the system
     * recreates the fragment.
     */
    public static MallOrderChildFragment newInstance(int orderFrom) {
        MallOrderChildFragment fragment = new MallOrderChildFragment();
        Bundle args = new Bundle();
        args.putInt("orderFrom", orderFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mall_order_child;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        // Expects the fragment to have been made through newInstance, which supplies this
        // argument.
        orderFrom = getArguments().getInt("orderFrom");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; the first response fills it.
        orderAdapter = new MallOrderAdapter(R.layout.item_mall_order, null);
        binding.recyclerView.setAdapter(orderAdapter);
        // The copy button reads the order id at the tapped position; an empty id shows a toast and
        // copies nothing.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_copy_order_number) {
                if (TextUtils.isEmpty(orderAdapter.getData().get(position).getOrderId())) {
                    ToastUtils.show("订单号不能为空");
                    return;
                }
                ClipboardUtils.copyText(orderAdapter.getData().get(position).getOrderId());
                ToastUtils.show("复制成功");
            }
        });

        // The adapter shows this while its data list is empty, for example before the first page
        // arrives.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
        orderAdapter.setEmptyView(emptyView);


        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that this call sends the next page number; a
                // failure steps it back.
                page++;
                getThirdOrderList(orderFrom, page, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the callback replace the data rather than append to it.
                page = 0;
                getThirdOrderList(orderFrom, page, pageSize);
            }
        });
        // First load, for page 0.
        getThirdOrderList(orderFrom, page, pageSize);
    }

    /**
     * 获取列表
     */
    private void getThirdOrderList(int orderFrom, int page, int pageSize) {
        // The fixed 0 and -1 arguments are the same on every call. The page parameter captured
        // here, not the field, decides refresh or load-more handling in both callbacks.
        orderHelper.getThirdOrderList(orderFrom, 0, -1, page, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<MallOrderDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<MallOrderDetailEntity> result) {
                // Stops the indicator that matches the request before the status is checked, so it
                // also stops on a failed status.
                if (page == 0) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (result.getStatus()) {
                    try {
                        if (page == 0) {
                            orderAdapter.setNewData(result.getData());
                        } else {
                            orderAdapter.addData(result.getData());
                        }
                        // A short page means the end is reached. With pageSize 10, a page of 7
                        // turns load-more off, while a full page of 10 keeps it on. A later
                        // refresh that returns a full page turns it back on.
                        if (result.getData().size() < pageSize) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                        // A new empty view is inflated after each successful response.
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                        orderAdapter.setEmptyView(emptyView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a failed status the current list is kept as it is, the message and the
                    // empty view are set, and a failed later page is requested again next time.
                    ToastUtils.show(result.getStatusMessage());
                    // Steps back only while the field still equals this request's page, so a newer
                    // refresh or load-more is not undone. For example, field 3 with page 3 becomes
                    // 2, but a field already reset to 0 by a refresh stays 0.
                    if (page > 0 && MallOrderChildFragment.this.page == page) {
                        MallOrderChildFragment.this.page = page - 1;
                    }
                    try {
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                        orderAdapter.setEmptyView(emptyView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                // Errors show a toast and stop the indicator. The list is left as it was, and a
                // failed later page is requested again next time.
                if (page == 0) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    // Uses the same guard as the failed-status branch, so a refresh that reset the
                    // field to 0 in the meantime keeps it at 0.
                    if (MallOrderChildFragment.this.page == page) {
                        MallOrderChildFragment.this.page = page - 1;
                    }
                }
                ToastUtils.show(msg);
            }
        }, getActivity(), false, true));
    }
}
