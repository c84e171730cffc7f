/*
 * Shows the user's paged list of recharge orders and lets them cancel, pay for or copy each one.
 * initData wires the adapter's child clicks and the refresh/load-more listener, then loads page 1.
 * Every load goes through getRechargeOrderList, which replaces the list for page 1 and appends for
 * later pages. Paying first asks the server for payment data in rechargeOrderPay. That data then
 * goes either to the Alipay SDK on a worker thread, whose result comes back through mHandler, or
 * to the WeChat SDK. A successful cancel or Alipay payment resets pageIndex to 1 and reloads, so
 * the row statuses come from the server again.
 */
package com.evsaza.ui.charge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.evsaza.R;
import com.evsaza.databinding.AcChargeOrderListBinding;
import com.evsaza.ui.charge.adapter.ChargeOrderAdapter;
import com.evsaza.ymdj_client.entity.ChargeOrderEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.MobileRechargeHelper;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.utils.ClipboardUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChargeOrderListAc extends BaseActivity<AcChargeOrderListBinding, BaseViewModel> {
    private ChargeOrderAdapter chargeOrderAdapter;
    /**
     * The 1-based page number, shared by the refresh, load-more, cancel and payment paths; after a
     * failed load-more, onError rolls it back so the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also the last-page test: a response with fewer rows than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Never assigned in this class, so every request sends 0.
     */
    private int skipSize ;
    private MobileRechargeHelper mobileRechargeHelper;
    /**
     * The what code of the Message that carries an Alipay result from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created anew in each toWXPay call and kept in a field so the payment thread can send through
     * it.
     */
    private IWXAPI iwxapi;//微信支付

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_charge_order_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());
        binding.include.tvTitle.setText("充值记录");
        mobileRechargeHelper = new MobileRechargeHelper();
        // Starts with no rows; data arrives only through getRechargeOrderList.
        chargeOrderAdapter = new ChargeOrderAdapter(null);
        // Only the number part is coloured, because setForegroundColor applies to the most recent
        // append.
        SpanUtils spanUtils = SpanUtils.with(binding.tvPhone)
                .append("充值过程中遇到任何疑问,请联系客服")
                .append("4001234567")
                .setForegroundColor(ColorUtils.getColor(R.color.color_send));
        spanUtils.create();
        binding.tvPhone.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "4001234567");
            intent.setData(data);
            startActivity(intent);
        });
        // The row is looked up by position again inside each popup callback, that is, when the
        // user confirms rather than when the popup opens.
        chargeOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_cancel_order://取消订单
                    // Cancelling asks for confirmation first, and the server call gets both the
                    // order code and the order's stored pay type.
                    new XPopup.Builder(this).dismissOnTouchOutside(false).hasNavigationBar(false).asConfirm("确认取消订单？", "", "取消", "确认", () ->
                            rechargeCancleOrder(chargeOrderAdapter.getData().get(position).getOrderCode(), chargeOrderAdapter.getData().get(position).getPayType()
                            ), null, false, R.layout.xpopup_center_confirm).show();
                    break;
                // The pay row and the pay button open the same popup, which reports the chosen
                // payType as an int; it is turned into a string for the request.
                case R.id.ll_pay:
                case R.id.tv_pay://去支付
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new PayOrderPopup(this, chargeOrderAdapter.getData().get(position).getPayMoney() + "", payType -> {
                        rechargeOrderPay(chargeOrderAdapter.getData().get(position).getOrderCode(), payType + "");
                    })).show();
                    break;
                case R.id.tv_order_copy://复制
                    // An empty or null order code shows a toast and copies nothing; return leaves
                    // the listener early.
                    if (TextUtils.isEmpty(chargeOrderAdapter.getData().get(position).getOrderCode())) {
                        ToastUtils.show("订单编号不能为空");
                        return;
                    }
                    ClipboardUtils.copyText(chargeOrderAdapter.getData().get(position).getOrderCode());
                    ToastUtils.show("复制成功");
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(chargeOrderAdapter);
        // Load-more increments pageIndex before fetching, while refresh goes back to page 1 so the
        // response replaces the list.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getRechargeOrderList(pageIndex,pageSize,skipSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getRechargeOrderList(pageIndex,pageSize,skipSize);
            }
        });
        pageIndex=1;
        getRechargeOrderList(pageIndex,pageSize,skipSize);
    }

    //查询订单列表
    private void getRechargeOrderList(int pageIndex, int pageSize, int skipSize) {
        // These parameters shadow the fields, so the callbacks below see the page this request
        // asked for, not a later value of the field.
        mobileRechargeHelper.getRechargeOrderList(pageIndex, pageSize, skipSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ChargeOrderEntity>>() {
            @Override
            public void onNext(ResultListBean<ChargeOrderEntity> resultObBean) {
                // Stops whichever indicator started this request, before the status is checked, so
                // a false status also ends the spinner.
                if (pageIndex==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.getStatus()) {
                    try {
                        // Page 1 replaces the adapter's data and later pages append to it.
                        if (pageIndex==1){
                            chargeOrderAdapter.setNewData(resultObBean.getData());
                        }else {
                            chargeOrderAdapter.addData(resultObBean.getData());
                        }
                        // A page with fewer than pageSize rows is taken as the last one and turns
                        // load-more off.
                        if (resultObBean.getData().size()<pageSize){
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The adapter shows this layout only while it holds no rows.
                    View inflate = LayoutInflater.from(ChargeOrderListAc.this).inflate(R.layout.empty_default, null);
                    chargeOrderAdapter.setEmptyView(inflate);
                } else {
                    // A false status shows the server's message and leaves the rows already shown
                    // in place.
                    ToastUtils.show(resultObBean.getStatusMessage());
                    View inflate = LayoutInflater.from(ChargeOrderListAc.this).inflate(R.layout.empty_default, null);
                    chargeOrderAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a failed load-more the field goes back one page so the next scroll retries
                // it; a failed refresh stays on page 1.
                if (pageIndex==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                    ChargeOrderListAc.this.pageIndex = pageIndex - 1;
                }
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    //话费充值订单支付
    private void rechargeOrderPay(String orderCode, String payType) {
        mobileRechargeHelper.rechargeOrderPay(orderCode, payType + "", new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> resultObBean) {
                if (resultObBean.getStatus()) {
                    // payType is the string form of the popup's int: 0 passes the order string in
                    // resultValue to Alipay, 1 passes the data object to WeChat, and any other
                    // value does nothing.
                    switch (Integer.valueOf(payType)) {
                        case 0://支付宝
                            alipay(resultObBean.getResultValue());
                            break;
                        case 1://微信支付
                            toWXPay(resultObBean.getData());
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    //取消订单
    private void rechargeCancleOrder(String orderCode, String payType) {
        mobileRechargeHelper.rechargeCancleOrder(orderCode, payType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // After a successful cancel, the first page is fetched again so the row shows its
                // new status.
                if (resultObBean.getStatus()) {
                    ToastUtils.show("取消成功");
                    pageIndex=1;
                    getRechargeOrderList(pageIndex,pageSize,skipSize);
                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * Created along with the activity, this Handler runs handleMessage on the main thread, so the
     * reload and toasts triggered by an Alipay result happen there.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2, and PayResult reads the status and
                    // result from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a successful payment reloads the list; the other codes just show a
                        // toast.
                        pageIndex=1;
                        getRechargeOrderList(pageIndex,pageSize,skipSize);
                    } else {
                        // 6001 代表用户中途取消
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
    };

    //支付宝支付在子线程中调用
    private void alipay(String orderString) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ChargeOrderListAc.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderString, true);

                Log.i("msp", result.toString());

                // SDK_PAY_FLAG is the only what value that handleMessage acts on.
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

    private void toWXPay(PlaceAnOrderEntity wxData) {
        // The API object is created and registered on every payment request, before the request is
        // built.
        iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        iwxapi.registerApp("YOUR_WX_APP_ID"); //注册appid
        Runnable payRunnable = () -> {//这里注意要放在子线程
            PayReq request = new PayReq(); //调起微信APP的对象
            // Every field comes from the server's prepay data except packageValue, which the
            // WeChat SDK expects as the fixed value Sign=WXPay.
            request.appId = wxData.getAppid();
            request.partnerId = wxData.getMch_id();
            request.prepayId = wxData.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxData.getNonce_str();
            request.timeStamp = wxData.getTimestamp();
            request.sign = wxData.getSign();
            iwxapi.sendReq(request);//发送调起微信的请求
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
