/*
 * Shows a pickup order that is waiting for payment or already paid, and lets the user pay its
 * charge by Alipay or WeChat. The order comes in as a serialized OrderInfoEntity under "detail".
 * replacementStatus decides the toolbar title, the status texts and whether the submit bar shows.
 * The submit bar leads through PayOrderPopup to repalacementPay, which gets payment parameters
 * from the server through OrderHelper. Alipay results return on a worker thread through mHandler,
 * and WeChat results arrive as a WxPayEvent on the EventBus. Both success paths open
 * PaymentSuccessfulAc and close this screen.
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
import com.evsaza.databinding.AcSendExpressOrderBinding;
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

public class SendExpressDeliveryOrderAc extends BaseActivity<AcSendExpressOrderBinding, ReplacementViewModel> {
    /**
     * Rebuilt on each toWXPay call and used from the thread that sends the PayReq.
     */
    private IWXAPI iwxapi;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ImagePhotoAdapter imagePhotoAdapter;
    /**
     * Type chosen in the popup: 0 routes to Alipay, 1 to WeChat.
     */
    private int payType;
    /**
     * Read by both initData and the submit listener, so the launching intent has to include the
     * "detail" extra.
     */
    private OrderInfoEntity orderInfoEntity;
    private OrderHelper orderHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so no WxPayEvent reaches this activity after it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the UI calls below need no thread hop.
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
        // Registered before any payment starts so the WeChat result can reach onEvent; registering
        // the same instance twice would make EventBus throw.
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());
        if (getIntent() != null) {
            orderInfoEntity = (OrderInfoEntity) getIntent().getSerializableExtra("detail");
            viewModel.setEntity(orderInfoEntity);
            // Status 1 shows the amount due in the left title; status 2 fills the pay date, the
            // status text and the payment method.
            if (orderInfoEntity.getReplacementStatus() == 1) {
                binding.include.toolbar.setTitle("等待支付");
                binding.tvPayStatus.setText("待支付");
                binding.include.tvLeftTitle.setText("￥" + orderInfoEntity.getReplacementMoney());
            } else if (orderInfoEntity.getReplacementStatus() == 2) {
                binding.include.toolbar.setTitle("已支付");
                binding.tvPayDate.setText(orderInfoEntity.getReplacementPayDate());
                binding.tvPayStatus.setText("已完成");
                // Any pay type other than 1, including unset values, is labelled as Alipay.
                binding.tvPayType.setText(orderInfoEntity.getReplacementPayType() == 1 ? "微信" : "支付宝");
            }
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            binding.recyclerViewPhoto.setLayoutManager(manager);
            // The pickup image field is split on semicolons, one tile per entry; when it is null
            // or empty the adapter gets null and the grid stays blank.
            if (!TextUtils.isEmpty(orderInfoEntity.getPickupOrderImage())) {
                imagePhotoAdapter = new ImagePhotoAdapter(Arrays.asList(orderInfoEntity.getPickupOrderImage().split(";")));
            } else {
                imagePhotoAdapter = new ImagePhotoAdapter(null);
            }
            binding.recyclerViewPhoto.setAdapter(imagePhotoAdapter);
            imagePhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The preview gets the full image list and opens at the tapped index, with
                // downloading turned off.
                ImagePreview.getInstance().setContext(SendExpressDeliveryOrderAc.this).setIndex(position).setImageList(imagePhotoAdapter.getData()).
                        setShowDownButton(false).start();
            });
            // Only the submit bar depends on status here; any status other than 1 or 2 keeps the
            // layout's own visibility.
            switch (orderInfoEntity.getReplacementStatus()) {
                case 1:
                    binding.rlSubmit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.rlSubmit.setVisibility(View.GONE);
                    break;
            }
        }
        binding.tvSubmitOrder.setOnClickListener(v -> {
            // The popup opens only when the amount is above zero.
            if (orderInfoEntity.getReplacementMoney() > 0) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayOrderPopup(this, String.valueOf(orderInfoEntity.getReplacementMoney()), payType -> {
                            this.payType = payType;
                            // The order code is sent as the code of the charge to pay.
                            repalacementPay(orderInfoEntity.getOrderCode(), this.payType);
                        })).show();
            }
        });
    }

    private void repalacementPay(String replacementCode, int payType) {
        orderHelper.repalacementPay(replacementCode, payType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> resultObBean) {
                // On success, type 0 uses resultValue as the Alipay order string and type 1 uses
                // the data object for the WeChat request; a failed status toasts the server
                // message.
                if (resultObBean.getStatus()) {
                    switch (payType) {
                        case 0:
                            alipay(resultObBean.getResultValue());
                            break;
                        case 1:
                            // No WeChat request is built when the app is missing.
                            if (!AppUtils.isWeixinAvilible(SendExpressDeliveryOrderAc.this))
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
     * Bound to the UI thread where the activity creates it, so Alipay results handled here can
     * touch views and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" counts as paid, "6001" as cancelled, and anything else as a failure.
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
                PayTask alipay = new PayTask(SendExpressDeliveryOrderAc.this);
                // payV2 blocks until the Alipay flow ends, so it must stay off the UI thread.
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
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        // The app is registered right before each send.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        Runnable r = () -> {
            PayReq payReq = new PayReq();
            payReq.appId = wxPayEntity.getAppid();
            payReq.partnerId = wxPayEntity.getMch_id();
            payReq.prepayId = wxPayEntity.getPrepay_id();
            // Only packageValue is fixed here; the rest mirror the server's prepay data, which the
            // sign was computed over.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = wxPayEntity.getNonce_str();
            payReq.timeStamp = wxPayEntity.getTimestamp();
            payReq.sign = wxPayEntity.getSign();
            // The outcome is not returned here; it reaches onEvent later as a WxPayEvent.
            iwxapi.sendReq(payReq);
        };
        Thread wxThread = new Thread(r);
        wxThread.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_send_express_order;
    }



    @Override
    public int initVariableId() {
        // Same fixed binding id as the replacement screen.
        return 2;
    }

}
