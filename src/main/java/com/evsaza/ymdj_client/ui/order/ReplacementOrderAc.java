/*
 * Shows the extra charge attached to an order and lets the user pay it by Alipay or WeChat. The
 * order arrives as a serialized OrderInfoEntity under "detail". initData uses its
 * replacementStatus to fill the toolbar, the photo grid and the status rows. Tapping submit opens
 * PayOrderPopup, and the chosen type goes to repalacementPay, which asks the server through
 * OrderHelper for payment parameters. The Alipay branch runs PayTask on a worker thread and posts
 * the result back to mHandler. The WeChat branch sends a PayReq whose outcome arrives later as a
 * WxPayEvent. Both success paths open PaymentSuccessfulAc and finish this screen.
 */
package com.evsaza.ymdj_client.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alipay.sdk.app.PayTask;
import com.evsaza.R;
import com.evsaza.databinding.AcReplacementOrderBinding;
import com.evsaza.ymdj_client.entity.OrderInfoEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.order.adapter.ImagePhotoAdapter;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplacementOrderAc extends BaseActivity<AcReplacementOrderBinding, ReplacementViewModel> {
    /**
     * Created anew on every toWXPay call and then read by the worker thread that sends the
     * request.
     */
    private IWXAPI iwxapi;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ImagePhotoAdapter imagePhotoAdapter;
    /**
     * Last type picked in the popup; repalacementPay treats 0 as Alipay and 1 as WeChat.
     */
    private int payType;
    /**
     * Set in initData from the launching intent and later read by the submit listener, so the
     * intent must carry a "detail" extra.
     */
    private OrderInfoEntity orderInfoEntity;
    private OrderHelper orderHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode makes the toast and startActivity run on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        // 1099: WeChat payment succeeded
        if (event.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            finish();
        }
    }



    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so this must run once per
        // activity instance, before any WeChat payment can post its result.
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());
        if (getIntent() != null) {
            orderInfoEntity = (OrderInfoEntity) getIntent().getSerializableExtra("detail");
            viewModel.setEntity(orderInfoEntity);
            // Only status 1 puts the amount, with a yuan sign, in the left title.
            if (orderInfoEntity.getReplacementStatus() == 1) {
                binding.include.toolbar.setTitle("等待支付");
                binding.include.tvLeftTitle.setText("￥" + orderInfoEntity.getReplacementMoney());
            } else if (orderInfoEntity.getReplacementStatus() == 2) {
                binding.include.toolbar.setTitle("已支付");
            }
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            binding.recyclerViewPhoto.setLayoutManager(manager);
            // The image field holds semicolon-separated entries, so "a.jpg;b.jpg" becomes two
            // tiles; a null or empty field gives an adapter with null data and an empty grid.
            if (!TextUtils.isEmpty(orderInfoEntity.getReplacementImage())) {
                imagePhotoAdapter = new ImagePhotoAdapter(Arrays.asList(orderInfoEntity.getReplacementImage().split(";")));
            } else {
                imagePhotoAdapter = new ImagePhotoAdapter(null);
            }
            binding.recyclerViewPhoto.setAdapter(imagePhotoAdapter);
            imagePhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The preview opens at the tapped tile but receives the adapter's whole list, so
                // the user can swipe through every photo; downloading is hidden.
                ImagePreview.getInstance().setContext(ReplacementOrderAc.this).setIndex(position).setImageList(imagePhotoAdapter.getData()).
                        setShowDownButton(false).start();
            });
            // A status other than 1 or 2 leaves these rows as the layout declares them.
            switch (orderInfoEntity.getReplacementStatus()) {
                case 1:
                    binding.tvPayStatus.setText("等待支付");
                    binding.llReplacementTime.setVisibility(View.GONE);
                    binding.llReplacementPayStatus.setVisibility(View.GONE);
                    binding.rlSubmit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.tvPayStatus.setText("支付完成");
                    binding.rlSubmit.setVisibility(View.GONE);
                    binding.llReplacementTime.setVisibility(View.VISIBLE);
                    binding.llReplacementPayStatus.setVisibility(View.VISIBLE);
                    binding.tvTime.setText(orderInfoEntity.getReplacementPayDate());
                    break;
            }
        }
        binding.tvSubmitOrder.setOnClickListener(v -> {
            // Only a positive amount opens the popup; zero or a negative amount makes the button
            // do nothing.
            if (orderInfoEntity.getReplacementMoney() > 0) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayOrderPopup(this, String.valueOf(orderInfoEntity.getReplacementMoney()), payType -> {
                            this.payType = payType;
                            // The order's code is what gets sent as the replacementCode argument.
                            repalacementPay(orderInfoEntity.getOrderCode(), this.payType);
                        })).show();
            }
        });
    }





    private void repalacementPay(String replacementCode, int payType) {
        orderHelper.repalacementPay(replacementCode, payType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> resultObBean) {
                // A false status shows the server's message. Otherwise, type 0 passes the
                // resultValue string to Alipay and type 1 passes the data object to WeChat. Any
                // other type does nothing.
                if (resultObBean.getStatus()) {
                    switch (payType) {
                        case 0:
                            alipay(resultObBean.getResultValue());
                            break;
                        case 1:
                            // WeChat is launched only when the app is installed; otherwise the
                            // user is asked to install it and no request is sent.
                            if (!AppUtils.isWeixinAvilible(ReplacementOrderAc.this))
                                ToastUtils.show("请先安装微信");
                            else {
                                toWXPay(resultObBean.getData());
                            }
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

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the UI thread with the activity, so handleMessage runs there; it carries Alipay
     * results from the worker thread back to the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in alipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" takes the same success path as WeChat, "6001" shows the cancel
                    // toast, and any other status, including null, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                    } else {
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

    private void alipay(String orderInfo) {
        final String payInfo = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ReplacementOrderAc.this);
                // payV2 blocks until the user leaves the Alipay flow, which is why it runs on its
                // own thread rather than the UI thread.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void toWXPay(PlaceAnOrderEntity wxPayEntity) {
        // A new API object is built and registered each time before a request goes out.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        Runnable r = () -> {
            PayReq payReq = new PayReq();
            // All fields except packageValue are copied unchanged from the server's prepay
            // response, since the sign was computed over them there.
            payReq.appId = wxPayEntity.getAppid();
            payReq.partnerId = wxPayEntity.getMch_id();
            payReq.prepayId = wxPayEntity.getPrepay_id();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = wxPayEntity.getNonce_str();
            payReq.timeStamp = wxPayEntity.getTimestamp();
            payReq.sign = wxPayEntity.getSign();
            // sendReq returns no payment outcome; the result comes back later and reaches onEvent
            // as a WxPayEvent.
            iwxapi.sendReq(payReq);
        };
        Thread wxThread = new Thread(r);
        wxThread.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_replacement_order;
    }



    @Override
    public int initVariableId() {
        // Fixed id handed to the base activity.
        return 2;
    }

}
