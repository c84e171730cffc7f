/*
 * Shows one tab of the user's order list, filtered by the type string passed to newInstance, and
 * lets the user cancel orders or pay an outstanding replacement amount. butlerList fetches pages
 * through OrderHelper and feeds OrderAdapter. The page field is shared by pull-to-refresh,
 * load-more, EventBus refresh events, cancellation and the return from OrderDetailAc, and every
 * path except load-more resets it to 1. Payment runs from the pay button through PayOrderPopup to
 * repalacementPay. That method hands the server's answer either to the Alipay SDK on a worker
 * thread, whose result comes back through mHandler, or to the WeChat SDK, while onEvent separately
 * reacts to WxPayEvent. initData must run before any of these, since it registers the EventBus
 * subscriber and creates orderHelper and orderAdapter.
 */
package com.evsaza.ymdj_client.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.evsaza.R;
import com.evsaza.databinding.FragmentOrderChildBinding;
import com.evsaza.ymdj_client.entity.OrderItemEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.RefreshOrderEvent;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.order.adapter.OrderAdapter;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderChildFragment  extends BaseFragment<FragmentOrderChildBinding, BaseViewModel> {
    /**
     * Next page to request, counted from 1; load-more increments it before the request and a
     * failed load-more steps it back, so a retry asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent to the server as the page size, and also the threshold in butlerList: a page returning
     * fewer rows than this disables load-more.
     */
    private int pageSize = 10;

    private OrderHelper orderHelper;
    private OrderAdapter orderAdapter;

    /**
     * Overwritten in initData from the "type" argument, then passed to both the list request and
     * OrderAdapter.
     */
    private String type="0";

    private String searchKey;

    private static final int SDK_PAY_FLAG = 1;

    /**
     * The type travels in the arguments Bundle rather than a field, so it is still there when the
     * fragment is recreated and is read back in initData.
     */
    public static OrderChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        OrderChildFragment fragment = new OrderChildFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshOrderEvent(RefreshOrderEvent event) {
        // Only events of type 100 reload the list; the field is reset as well, so a following
        // load-more requests page 2.
        if (event.getType() ==100) {
            page = 1;
           butlerList(type,1, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer delivers events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        // Only type 1099 is handled. When OrderDetailAc, ReplacementOrderAc or
        // SendExpressDeliveryOrderAc is on the activity stack this fragment only logs; otherwise
        // it shows a success toast, opens PaymentSuccessfulAc and finishes its host activity.
        if (event.getType() == 1099) {
            if (ActivityUtils.isActivityExistsInStack(OrderDetailAc.class)) {
                KLog.e("OrderDetailAc..." + !ActivityUtils.isActivityExistsInStack(OrderDetailAc.class));
            } else if (ActivityUtils.isActivityExistsInStack(ReplacementOrderAc.class)) {
                KLog.e("ReplacementOrderAc..." + !ActivityUtils.isActivityExistsInStack(ReplacementOrderAc.class));
            } else if (ActivityUtils.isActivityExistsInStack(SendExpressDeliveryOrderAc.class)) {
                KLog.e("SendExpressDeliveryOrderAc..." + !ActivityUtils.isActivityExistsInStack(SendExpressDeliveryOrderAc.class));

            } else {
                ToastUtils.show("支付成功");
                startActivity(PaymentSuccessfulAc.class);
                getActivity().finish();
            }
        }
    }

    @Override
    public void initData() {
        // Registered before anything else so refresh and payment events reach this fragment;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();
        type = getArguments().getString("type");
         RecyclerView recyclerView= binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_10));
        recyclerView.addItemDecoration(itemDecoration);
        // Starts with no data until the first butlerList call fills it; this empty view is
        // replaced with a labelled one after every list response.
        orderAdapter = new OrderAdapter(null,type);
        recyclerView.setAdapter(orderAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setOnItemClickListener((adapter, view, pos) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), OrderDetailAc.class);
            // The order code is passed under the "communityId" extra; request code 1000 is what
            // makes onActivityResult reload the list when the detail screen returns.
            intent.putExtra("communityId", orderAdapter.getData().get(pos).getOrderCode());
            startActivityForResult(intent, 1000);
        });
        orderAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    new XPopup.Builder(getActivity())
                            .dismissOnTouchOutside(false)
                            .hasNavigationBar(false)
                            .asConfirm("确认取消订单？", "", "取消", "确认", () -> {
                               // Cancellation is sent only after the user confirms in the dialog;
                               // orderCancel reloads the first page on success.
                               orderCancel( orderAdapter.getData().get(pos).getOrderCode());
                            }, null,false,R.layout.xpopup_center_confirm)
                            .show();
                    break;
                case R.id.tv_pay:
                    // The pay button does nothing unless the order has a positive replacement
                    // amount; that amount is shown in the popup, and the payType the user picks
                    // goes to repalacementPay with the order code.
                    if(orderAdapter.getData().get(pos).getReplacementMoney()>0){
                        new XPopup.Builder(getActivity())
                                .dismissOnTouchOutside(false)
                                .asCustom(new PayOrderPopup(getActivity(), String.valueOf(orderAdapter.getData().get(pos).getReplacementMoney()), payType -> repalacementPay(orderAdapter.getData().get(pos).getOrderCode(),payType)))
                                .show();
                    }
                    break;
                default:
                    break;
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; butlerList's onError undoes it if the request
                // fails.
                page++;
                butlerList(type, page, pageSize);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 so butlerList replaces the adapter data
                // instead of appending to it.
                page = 1;
                butlerList(type, page, pageSize);

            }
        });
        // Initial load of the first page when the fragment sets up.
        butlerList(type, page, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with request code 1000 reloads from page 1 and resets the field, whatever
        // resultCode the detail screen set.
        if (requestCode == 1000) {
            page=1;
            butlerList(type,1,pageSize);
        }
    }

    private void repalacementPay(String orderCode,int payType){
        orderHelper.repalacementPay(orderCode, payType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> placeAnOrderEntityResultObBean) {
                if (placeAnOrderEntityResultObBean.getStatus()) {
                    // payType 0 pays through Alipay with the signed string in resultValue, 1 pays
                    // through WeChat with the order fields in data; any other value does nothing.
                    switch (payType) {
                        case 0:
                            alipay(placeAnOrderEntityResultObBean.getResultValue());
                            break;
                        case 1:
                            // Without the WeChat app installed no request is sent and the user is
                            // only asked to install it.
                            if (AppUtils.isWeixinAvilible(getActivity()))
                                toWXPay(placeAnOrderEntityResultObBean.getData());
                            else
                                ToastUtils.show("请先安装微信");
                            break;
                    }
                } else {
                    ToastUtils.show(placeAnOrderEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(), false, true));
    }

    private void orderCancel(String orderCode) {
        orderHelper.cancelOrder(orderCode, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultEntityResultObBean) {
                if (resultEntityResultObBean.getStatus()) {
                    ToastUtils.show("取消成功");
                    // A successful cancel resets paging and reloads the first page, replacing the
                    // whole list.
                    page = 1;
                    butlerList(type, page, pageSize);
                } else {
                    ToastUtils.show(resultEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(), false, true));
    }

    private void butlerList(String type, int page, int pageSize) {
        orderHelper.getUserOrderList(type, page, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<OrderItemEntity>>() {
            @Override
            public void onNext(ResultListBean<OrderItemEntity> resultListBean) {
                // The method's page parameter, not the field, decides whether this response ends a
                // refresh or a load-more, so the indicator that was started is the one stopped.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultListBean.getStatus()) {
                    // Exceptions while filling the adapter, such as getData() returning null at
                    // the size check, are caught and printed, and load-more is then left in its
                    // previous state.
                    try {
                        if (page == 1) {
                            orderAdapter.setNewData(resultListBean.getData());
                        } else {
                            orderAdapter.addData(resultListBean.getData());
                        }
                        // Example with pageSize 10: a page of 7 rows means no more data, so
                        // load-more is disabled; a full page of 10 keeps it on, so an exact
                        // multiple costs one extra empty request.
                        if (resultListBean.getData().size() < pageSize) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The empty view is rebuilt with its message after every response, both on
                    // success and when the server reports a failure.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    TextView textView = emptyView.findViewById(R.id.tv_msg);
                    textView.setText("暂无订单");
                    orderAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    TextView textView = emptyView.findViewById(R.id.tv_msg);
                    textView.setText("暂无订单");
                    orderAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                // A failed first page only stops the refresh indicator; on a later page the field
                // is stepped back, written as OrderChildFragment.this.page because the parameter
                // named page shadows it.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    OrderChildFragment.this.page--;
                }
            }
        }, getActivity(), false, true));
    }

    private void alipay(String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 returns only when the Alipay flow ends, so it runs on payThread; its
                // result map is posted to mHandler under SDK_PAY_FLAG so the UI reaction happens
                // on the handler's thread.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the fragment,
     * and messages sent from the Alipay thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The status is read from the result map wrapped by PayResult; on success it
                    // reacts like the WxPayEvent fallback: toast, open PaymentSuccessfulAc and
                    // finish the host activity.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        startActivity(PaymentSuccessfulAc.class);
                        getActivity().finish();
                    } else {
                        // "6001" 为支付取消，其他值为支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show("支付取消");
                        } else {
                            ToastUtils.show("支付失败");

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
    private IWXAPI iwxapi;

    private void toWXPay(PlaceAnOrderEntity entity) {
        // A new IWXAPI is created and registered on every call, before the request thread starts;
        // nothing here waits for or reads the payment outcome.
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        iwxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            // Every signing field comes from the server's PlaceAnOrderEntity; only packageValue is
            // fixed locally.
            request.appId = entity.getAppid();
            request.partnerId = entity.getMch_id();
            request.prepayId = entity.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = entity.getNonce_str();
            request.timeStamp = entity.getTimestamp();
            request.sign = entity.getSign();
            iwxapi.sendReq(request);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_child;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
