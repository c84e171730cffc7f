/*
 * Shows one order's details and lets the user pay any supplementary fee on it. initData registers
 * with EventBus, wires the views and starts getOrderDetailByUser with the code from the intent.
 * Each response stores the detail in fields, which the click handlers then read, and redraws the
 * sections by order status, order type and replacement status. Paying asks the server for payment
 * data through repalacementPay, then either runs Alipay on a worker thread whose result comes back
 * through mHandler, or calls WeChat, whose success arrives as a WxPayEvent in onEvent. Returning
 * from a supplement detail screen opened with request code 1008 reloads the order.
 */
package com.evsaza.ymdj_client.ui.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.evsaza.R;
import com.evsaza.databinding.AcOrderDetailBinding;
import com.evsaza.ymdj_client.entity.OrderInfoEntity;
import com.evsaza.ymdj_client.entity.OrderProgressEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PickupOrderEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.order.adapter.ExpressDeliveryAdapter;
import com.evsaza.ymdj_client.ui.order.adapter.ImagePhotoAdapter;
import com.evsaza.ymdj_client.ui.order.adapter.OrderStatusAdapter;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.ClipboardUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */

public class OrderDetailAc extends BaseActivity<AcOrderDetailBinding, OrderDetailViewModel> {
    /**
     * The what value on the Alipay result message; mHandler acts only on this value and ignores
     * any other.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in initData; every load and payment call goes through it, so initData must run
     * before either.
     */
    private OrderHelper orderHelper;
    /**
     * Read from the "communityId" intent extra and reused by onActivityResult to reload the same
     * order.
     */
    private String orderCode;
    /**
     * The latest loaded detail. The supplement-detail launch and the payment button read it, so it
     * stays null until the first successful load.
     */
    private OrderInfoEntity orderInfoEntity;
    /**
     * picture and pickupOrderImage are copied from each loaded detail and handed to
     * OrderStatusPopup when a progress step is clicked.
     */
    private String picture;

    //订单状态集合适配器
    private OrderStatusAdapter orderStatusAdapter;
    /**
     * Built with the no-argument constructor while the activity is created, so it runs on the main
     * thread's looper; alipay's worker thread posts here so the toasts and navigation happen on
     * the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map returned by PayTask.payV2, and PayResult reads the
                    // status and result strings from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /*
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the payment screen opens and this one finishes, so back does
                        // not return to the unpaid detail.
                        ToastUtils.show("支付成功");
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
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
    /**
     * True while the full pickup list is shown, false for the two-code preview; every reload sets
     * it back to false.
     */
    private boolean isAll = false;
    /**
     * The full pickup entries from the last load. The preview from showContractData is a separate
     * list of copies, so toggling never changes this list.
     */
    private List<PickupOrderEntity> pickupOrderEntities = new ArrayList<>();
    private ExpressDeliveryAdapter addExpressDeliveryAdapter;
    private ImagePhotoAdapter imagePhotoAdapter;
    /**
     * Phone of the person handling the order, taken from the last load; the call button does
     * nothing while it is empty.
     */
    private String mobile;
    private String pickupOrderImage;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initData; without it EventBus would keep
        // the destroyed activity registered and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
 /**
  * Made afresh for each WeChat payment in toWXPay and kept in a field so the worker thread can
  * send through it.
  */
 private IWXAPI iwxapi;
    /**
     * Runs on the main thread and acts only on type 1099. If a ReplacementOrderAc or
     * SendExpressDeliveryOrderAc is still in the activity stack, the event is only logged and that
     * screen is left to react. Otherwise this screen shows success, opens PaymentSuccessfulAc and
     * finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        if (event.getType() == 1099) {
            if (ActivityUtils.isActivityExistsInStack(ReplacementOrderAc.class)) {
                KLog.e("ReplacementOrderAc..." + !ActivityUtils.isActivityExistsInStack(ReplacementOrderAc.class));
            } else if (ActivityUtils.isActivityExistsInStack(SendExpressDeliveryOrderAc.class)) {
                KLog.e("SendExpressDeliveryOrderAc..." + !ActivityUtils.isActivityExistsInStack(SendExpressDeliveryOrderAc.class));
            } else {
                ToastUtils.show("支付成功");
                startActivity(PaymentSuccessfulAc.class);
                finish();
            }

        }

    }

    @Override
    public void initData() {
        // Registers before anything else so a WxPayEvent can reach this screen; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();

        binding.include.toolbar.setNavigationOnClickListener(v -> finish());
        if (getIntent() != null) {
            // The order code arrives under the "communityId" extra. The load starts at once and
            // fills the views when its response arrives.
            orderCode = getIntent().getStringExtra("communityId");
            getOrderDetailByUser(orderCode);
            // Set visible once here; the load never changes it.
            binding.tvPickupAddressOther.setVisibility(View.VISIBLE);
        }

        // Copies whatever order number text is currently shown.
        binding.tvCopyOrderNumber.setOnClickListener(v -> {
            ClipboardUtils.copyText(binding.tvOrderNumber.getText().toString());
            ToastUtils.show("复制成功");
        });

        // Three columns, one for each progress step the load builds (已接单, 已取货, 已完成).
        GridLayoutManager statusLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerViewStatus.setLayoutManager(statusLayoutManager);
        // Starts with no data; getOrderDetailByUser supplies the steps.
        orderStatusAdapter = new OrderStatusAdapter(null);
        binding.recyclerViewStatus.setAdapter(orderStatusAdapter);
        // Only the tv_status_detail child reacts. It opens OrderStatusPopup with the clicked step
        // and the two image fields from the latest load.
        orderStatusAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_status_detail:
                    new XPopup.Builder(OrderDetailAc.this)
                            .asCustom(new OrderStatusPopup(this, orderStatusAdapter.getData().get(position),picture,pickupOrderImage))
                            .show();
                    break;
            }
        });

        binding.tvRunErrands.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mobile)) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in instead of placing the call,
            // so no call permission is needed.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + mobile));
            startActivity(dialIntent);
        });

        // Lists the pickup entries. The load fills it with the two-code preview from
        // showContractData, and tvShowMore swaps in the full list.
        binding.recyclerViewExpressDelivery.setLayoutManager(new LinearLayoutManager(this));
        addExpressDeliveryAdapter = new ExpressDeliveryAdapter(null, false);
        binding.recyclerViewExpressDelivery.setAdapter(addExpressDeliveryAdapter);
        // Four-column grid of the order description photos, filled by the load from the
        // ";"-separated image string.
        GridLayoutManager imagePhotoManager = new GridLayoutManager(this, 4);
        binding.recyclerViewPhoto.setLayoutManager(imagePhotoManager);
        imagePhotoAdapter = new ImagePhotoAdapter(null);
        binding.recyclerViewPhoto.setAdapter(imagePhotoAdapter);
        // Tapping a photo opens the previewer on the adapter's whole list, starting at the tapped
        // index.
        imagePhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ImagePreview.getInstance()
                            // 上下文，必须是activity
                            .setContext(OrderDetailAc.this)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(position)
                            .setImageList(imagePhotoAdapter.getData())
                            // 不显示保存按钮
                            .setShowDownButton(false)
                            // 开启预览
                            .start();
                }
        );


        // The target is chosen by the label the load wrote. "寄送详情", which is set for 代寄快递 orders,
        // opens SendExpressDeliveryOrderAc, and any other text opens ReplacementOrderAc. Both get
        // the loaded detail and use request code 1008, so onActivityResult reloads on return.
        binding.llReplacement.setOnClickListener(v -> {
            if (binding.tvSupplementaryOrder.getText().toString().equals("寄送详情")) {
                Intent intent = new Intent();
                intent.putExtra("detail", orderInfoEntity);
                intent.setClass(this, SendExpressDeliveryOrderAc.class);
                startActivityForResult(intent, 1008);
            } else {
                Intent intent = new Intent();
                intent.putExtra("detail", orderInfoEntity);
                intent.setClass(this, ReplacementOrderAc.class);
                startActivityForResult(intent, 1008);
            }

        });

        //提交支付
        binding.tvSubmitOrder.setOnClickListener(v -> {
            // Acts only when a positive supplement amount is due. The popup cannot be dismissed by
            // tapping outside it, and the pay type the user picks is passed to repalacementPay.
            if (orderInfoEntity.getReplacementMoney() > 0) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayOrderPopup(OrderDetailAc.this, String.valueOf(orderInfoEntity.getReplacementMoney()), payType ->
                                repalacementPay(orderInfoEntity.getOrderCode(), payType)))
                        .show();
            }

        });

        binding.tvShowMore.setOnClickListener(v -> {
            // isAll is true while every entry is shown. A click swaps between the two-code preview
            // and the full list and sets the arrow icon to match. A reload puts the preview back
            // and resets isAll and the arrow icon.
            if (isAll) {
                addExpressDeliveryAdapter.setNewData(showContractData(pickupOrderEntities));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_down_bind);
                // The arrow goes in the right-hand slot; the left, top and bottom slots stay
                // empty.
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                binding.tvShowMore.setCompoundDrawablePadding(10);
                isAll = false;
            } else {
                addExpressDeliveryAdapter.setNewData(pickupOrderEntities);
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_down_icon);
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                binding.tvShowMore.setCompoundDrawablePadding(10);
                isAll = true;
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the two detail screens reloads the order, whatever the result code, so a
        // paid or edited supplement shows its new status.
        if (requestCode == 1008) {
            getOrderDetailByUser(orderCode);
        }
    }

    /**
     * 补单支付
     */
    private void repalacementPay(String orderCode, int payType) {
        // Asks the server to create the supplementary payment. On a true status, payType 0 starts
        // Alipay with the result string, and 1 starts WeChat with the data entity if WeChat is
        // installed; other pay types do nothing. A false status or a transport error only shows
        // the message.
        orderHelper.repalacementPay(orderCode, payType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> placeAnOrderEntityResultObBean) {
                //结果回调
                if (placeAnOrderEntityResultObBean.getStatus()) {
                    switch (payType) {
                        case 0:
                            alipay(placeAnOrderEntityResultObBean.getResultValue());
                            break;
                        case 1:
                            if (AppUtils.isWeixinAvilible(OrderDetailAc.this)) {
                                toWXPay(placeAnOrderEntityResultObBean.getData());
                            } else {
                                ToastUtils.show("请先安装微信");
                            }
                            break;
                    }
                } else {
                    ToastUtils.show(placeAnOrderEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this, false, true));
    }

    /**
     * Builds the collapsed preview from copies of the entries that hold only paddress and pcodes,
     * and stops once two codes in total are copied. Entries with empty pcodes are left out, and
     * null or empty input gives null. Example: [A "x", B "y,z"] gives A' "x", then B' "y" reaches
     * two codes, so [A' "x", B' "y"] is returned. [A "x,y,z"] gives [A' "x,y"].
     */
    private List<PickupOrderEntity> showContractData(List<PickupOrderEntity> pickupOrderEntities) {
        if (pickupOrderEntities == null || pickupOrderEntities.isEmpty()) {
            return null;
        }
        // mTelList counts codes across all entries, while telList holds only the current entry's
        // codes.
        List<String> mTelList = new ArrayList<>();
        List<PickupOrderEntity> pickupOrderEntities1 = new ArrayList<>();
        for (int i = 0; i < pickupOrderEntities.size(); i++) {
            PickupOrderEntity pickupOrderEntity = new PickupOrderEntity();
            pickupOrderEntity.setPaddress(pickupOrderEntities.get(i).getPaddress());
            List<String> telList = new ArrayList<>();
            if (!TextUtils.isEmpty(pickupOrderEntities.get(i).getPcodes())) {
                List<String> mTelData = Arrays.asList(pickupOrderEntities.get(i).getPcodes().split(","));
                for (int j = 0; j < mTelData.size(); j++) {
                    mTelList.add(mTelData.get(j));
                    telList.add(mTelData.get(j));
                    // pcodes is rewritten after each code, so the copy is already right if the
                    // two-code limit cuts the entry short.
                    String join = String.join(",", telList);
                    pickupOrderEntity.setPcodes(join);
                    if (mTelList.size() == 2) {
                        pickupOrderEntities1.add(pickupOrderEntity);
                        return pickupOrderEntities1;
                    }
                }
                // Reached only when an entry ends before the total reaches two; that entry is
                // added with all its codes.
                pickupOrderEntities1.add(pickupOrderEntity);
            }

        }
        return pickupOrderEntities1;
    }

    /**
     * The final visibility depends on size alone. More than two codes shows the toggle labelled
     * 共N件, so size 5 gives 共5件; two or fewer hides it.
     */
    private void showAdd(int size) {
        if (addExpressDeliveryAdapter.getData() == null || addExpressDeliveryAdapter.getData().isEmpty()) {
            binding.tvShowMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvShowMore.setVisibility(View.GONE);
        }
        if (size > 2) {
            binding.tvShowMore.setVisibility(View.VISIBLE);
            binding.tvShowMore.setText("共" + size + "件");
        } else {
            binding.tvShowMore.setVisibility(View.GONE);
        }
    }

    /**
     * Counts pickup codes over every entry by splitting each non-empty pcodes on commas, and
     * entries with empty pcodes add nothing. "a,b" plus "c" gives 3. String.split drops trailing
     * empty pieces, so "a,b," counts 2.
     */
    private int getQuantity(List<PickupOrderEntity> pickupOrderEntities) {
        int size = 0;
        if (pickupOrderEntities == null || pickupOrderEntities.isEmpty()) {
            return size;
        }
        for (int i = 0; i < pickupOrderEntities.size(); i++) {
            if (!TextUtils.isEmpty(pickupOrderEntities.get(i).getPcodes())) {
                List<String> mTelData = Arrays.asList(pickupOrderEntities.get(i).getPcodes().split(","));
                for (int j = 0; j < mTelData.size(); j++) {
                    size = size + 1;
                }
            }
        }
        return size;
    }

    /**
     * Loads the order by code. On a true status it stores the detail in the fields the click
     * handlers read, then rebuilds the pickup preview and toggle, the title and sections, the
     * address rows, the photos and the progress steps. Everything runs inside one try, so an
     * exception such as a null order type stops the remaining updates and only prints a stack
     * trace.
     */
    private void getOrderDetailByUser(String orderCode) {
        orderHelper.getOrderDetailByUser(orderCode, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<OrderInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<OrderInfoEntity> orderInfoEntityResultObBean) {
                //结果回调
                if (orderInfoEntityResultObBean.getStatus()) {
                    try {
                        orderInfoEntity = orderInfoEntityResultObBean.getData();
                        picture=orderInfoEntity.getPicture();
                        pickupOrderImage=orderInfoEntity.getPickupOrderImage();
                        viewModel.setEntity(orderInfoEntityResultObBean.getData());
                        mobile = orderInfoEntityResultObBean.getData().getHandleOrderMobile();
                        pickupOrderEntities = orderInfoEntityResultObBean.getData().getPickupJson();
                        // A reload always goes back to the collapsed preview, so isAll and the
                        // arrow icon are reset to match it.
                        addExpressDeliveryAdapter.setNewData(showContractData(pickupOrderEntities));
                        isAll = false;
                        binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_down_bind), null);
                        // The toggle uses the total code count, not the size of the preview.
                        int size = getQuantity(pickupOrderEntities);
                        showAdd(size);
                        // Status 0 hides the cancel reason, progress and runner sections. 1 and 2
                        // show progress and runner, -1 shows only the cancel reason, and every
                        // other status falls to default. The default label sits before case -1,
                        // but a switch matches by value, so -1 never reaches default.
                        switch (orderInfoEntityResultObBean.getData().getOrderStatus()) {
                            case 0:
                                binding.include.toolbar.setTitle("待接单");
                                binding.llOrderCancel.setVisibility(View.GONE);
                                binding.llOrderStatus.setVisibility(View.GONE);
                                binding.rlRunErrands.setVisibility(View.GONE);
                                break;

                            case 1:
                            case 2:
                                // Replacement status 1 means an amount is due. The submit bar and
                                // supplement link are shown, the amount goes into tvLeftTitle
                                // after "￥", and the title and link label depend on whether the
                                // type is 代寄快递.
                                if (orderInfoEntityResultObBean.getData().getReplacementStatus() == 1) {
                                    binding.rlSubmit.setVisibility(View.VISIBLE);
                                    binding.llReplacement.setVisibility(View.VISIBLE);
                                    binding.tvReplacementOrder.setVisibility(View.VISIBLE);
                                    if (orderInfoEntityResultObBean.getData().getOrderType().equals("代寄快递")) {
                                        binding.include.toolbar.setTitle("待支付快递费");
                                        binding.tvSupplementaryOrder.setText("寄送详情");
                                    }else {
                                        binding.include.toolbar.setTitle("待支付补单费");
                                        binding.tvSupplementaryOrder.setText("补单详情");
                                    }

                                    binding.include.tvLeftTitle.setText("￥" + orderInfoEntityResultObBean.getData().getReplacementMoney());
                                } else if (orderInfoEntityResultObBean.getData().getReplacementStatus() == 2) {
                                    // Status 2 keeps the link to the supplement details but hides
                                    // the unpaid tag and the submit bar.
                                    binding.tvReplacementOrder.setVisibility(View.GONE);
                                    binding.llReplacement.setVisibility(View.VISIBLE);
                                    binding.rlSubmit.setVisibility(View.GONE);

                                    binding.include.toolbar.setTitle("服务中");
                                    if (orderInfoEntityResultObBean.getData().getOrderType().equals("代寄快递")) {
                                        binding.tvSupplementaryOrder.setText("寄送详情");
                                    }else {
                                        binding.tvSupplementaryOrder.setText("补单详情");
                                    }
                                } else {
                                    // Any other replacement status hides both the link and the
                                    // submit bar.
                                    binding.llReplacement.setVisibility(View.GONE);
                                    binding.rlSubmit.setVisibility(View.GONE);
                                    binding.include.toolbar.setTitle("服务中");
                                }
                                binding.llOrderCancel.setVisibility(View.GONE);
                                binding.llOrderStatus.setVisibility(View.VISIBLE);
                                binding.rlRunErrands.setVisibility(View.VISIBLE);
                                break;
                            default:
                                // Applies the same three replacement-status checks to statuses
                                // other than 0, 1, 2 and -1. With no supplement the title becomes
                                // 已完成.
                                if (orderInfoEntityResultObBean.getData().getReplacementStatus() == 1) {
                                    binding.rlSubmit.setVisibility(View.VISIBLE);
                                    if (orderInfoEntityResultObBean.getData().getOrderType().equals("代寄快递")) {
                                        binding.tvSupplementaryOrder.setText("寄送详情");
                                    }else {
                                        binding.tvSupplementaryOrder.setText("补单详情");
                                    }
                                    binding.include.tvLeftTitle.setText("￥" + orderInfoEntityResultObBean.getData().getReplacementMoney());
                                } else if (orderInfoEntityResultObBean.getData().getReplacementStatus() == 2) {
                                    binding.tvReplacementOrder.setVisibility(View.GONE);
                                    binding.llReplacement.setVisibility(View.VISIBLE);
                                    binding.rlSubmit.setVisibility(View.GONE);
                                    if (orderInfoEntityResultObBean.getData().getOrderType().equals("代寄快递")) {
                                        binding.include.toolbar.setTitle("服务中");
                                        binding.tvSupplementaryOrder.setText("寄送详情");
                                    }else {
                                        binding.include.toolbar.setTitle("服务中");
                                        binding.tvSupplementaryOrder.setText("补单详情");
                                    }
                                } else {
                                    binding.llReplacement.setVisibility(View.GONE);
                                    binding.rlSubmit.setVisibility(View.GONE);
                                    binding.include.toolbar.setTitle("已完成");
                                }

                                binding.llOrderCancel.setVisibility(View.GONE);//取消原因
                                binding.llOrderStatus.setVisibility(View.VISIBLE);//订单状态
                                binding.rlRunErrands.setVisibility(View.VISIBLE);//跑腿员
                                break;
                            case -1:
                                binding.include.toolbar.setTitle("已取消");
                                binding.llOrderCancel.setVisibility(View.VISIBLE);//取消原因
                                binding.llOrderStatus.setVisibility(View.GONE);//订单状态
                                binding.rlRunErrands.setVisibility(View.GONE);//跑腿员
                                break;
                        }

                        // Sets the coupon, count and weight rows, the pickup address row, the
                        // address captions and the description for each order type. Unknown types
                        // get the default layout captioned 服务地址.
                        switch (orderInfoEntityResultObBean.getData().getOrderType()) {
                            case "代取快递":
                                binding.llCoupon.setVisibility(View.VISIBLE);//优惠券
                                binding.llCommodityNumber.setVisibility(View.VISIBLE);//数量
                                binding.llCommodityWeight.setVisibility(View.VISIBLE);//重量
                                binding.llPickupAddress.setVisibility(View.GONE);//寄件地址
                                binding.tvSendAddressName.setText("送达地址");
                                binding.tvOrderDesc.setVisibility(View.GONE);//订单描述
                                // Null or empty addresses are shown as empty text.
                                binding.tvReceiveAddress.setText(TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getReceiveAddress()) ? "" : orderInfoEntityResultObBean.getData().getReceiveAddress());//取件地址
                                binding.tvPickupAddress.setText(!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getPickupAddress()) ? orderInfoEntityResultObBean.getData().getPickupAddress() : "");//收件地址
                                break;
                            case "代取外卖":
                                binding.llCoupon.setVisibility(View.VISIBLE);//优惠券
                                binding.llCommodityNumber.setVisibility(View.VISIBLE);//数量
                                binding.llCommodityWeight.setVisibility(View.VISIBLE);//重量
                                binding.llPickupAddress.setVisibility(View.VISIBLE);
                                binding.tvSendAddressName.setText("送达地址");
                                if (TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getOrderDesc())) {
                                    binding.tvOrderDesc.setVisibility(View.GONE);//订单描述
                                } else {
                                    binding.tvOrderDesc.setVisibility(View.VISIBLE);//订单描述
                                }
                                binding.tvReceiveAddress.setText(TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getReceiveAddress()) ? "" : orderInfoEntityResultObBean.getData().getReceiveAddress());//取件地址
                                binding.tvPickupAddress.setText(!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getPickupAddress()) ? orderInfoEntityResultObBean.getData().getPickupAddress() : "");//收件地址
                                break;
                            case "代寄快递":
                                binding.llCoupon.setVisibility(View.GONE);//优惠券
                                binding.llCommodityNumber.setVisibility(View.VISIBLE);//数量
                                binding.llCommodityWeight.setVisibility(View.VISIBLE);//重量
                                binding.llPickupAddress.setVisibility(View.VISIBLE);
                                binding.tvPickupAddressName.setText("收件地址");
                                // For 代寄快递 the two addresses are swapped between the text views,
                                // under the captions 寄件地址 and 收件地址.
                                binding.tvReceiveAddress.setText(TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getPickupAddress()) ? "" : orderInfoEntityResultObBean.getData().getPickupAddress());//取件地址
                                binding.tvPickupAddress.setText(!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getReceiveAddress()) ? orderInfoEntityResultObBean.getData().getReceiveAddress() : "");//收件地址
                                binding.tvSendAddressName.setText("寄件地址");
                                if (TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getOrderDesc())) {
                                    binding.tvOrderDesc.setVisibility(View.GONE);//订单描述
                                } else {
                                    binding.tvOrderDesc.setVisibility(View.VISIBLE);//订单描述
                                }
                                break;
                            // 外能帮 leaves llPickupAddress untouched, so that row keeps the
                            // visibility it already had.
                            case "外能帮":
                                binding.llCoupon.setVisibility(View.GONE);//优惠券
                                binding.llCommodityNumber.setVisibility(View.GONE);//数量
                                binding.llCommodityWeight.setVisibility(View.GONE);//重量
                                binding.tvSendAddressName.setText("服务地址");
                                if (TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getOrderDesc())) {
                                    binding.tvOrderDesc.setVisibility(View.GONE);//订单描述
                                } else {
                                    binding.tvOrderDesc.setVisibility(View.VISIBLE);//订单描述
                                }
                                binding.tvReceiveAddress.setText(TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getReceiveAddress()) ? "" : orderInfoEntityResultObBean.getData().getReceiveAddress());//取件地址
                                binding.tvPickupAddress.setText(!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getPickupAddress()) ? orderInfoEntityResultObBean.getData().getPickupAddress() : "");//收件地址
                                break;
                            case "代购商品":
                                binding.llCoupon.setVisibility(View.GONE);//优惠券
                                binding.llCommodityNumber.setVisibility(View.GONE);//数量
                                binding.llCommodityWeight.setVisibility(View.GONE);//重量
                                binding.llPickupAddress.setVisibility(View.VISIBLE);//寄件地址
                                binding.tvSendAddressName.setText("送达地址");
                                if (TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getOrderDesc())) {
                                    binding.tvOrderDesc.setVisibility(View.GONE);//订单描述
                                } else {
                                    binding.tvOrderDesc.setVisibility(View.VISIBLE);//订单描述
                                }
                                binding.tvReceiveAddress.setText(TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getReceiveAddress()) ? "" : orderInfoEntityResultObBean.getData().getReceiveAddress());//取件地址
                                binding.tvPickupAddress.setText(!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getPickupAddress()) ? orderInfoEntityResultObBean.getData().getPickupAddress() : "");//收件地址
                                break;
                            default:
                                binding.tvSendAddressName.setText("服务地址");
                                binding.llCommodityNumber.setVisibility(View.GONE);//数量
                                binding.llCommodityWeight.setVisibility(View.GONE);//重量
                                binding.llCoupon.setVisibility(View.GONE);//优惠券
                                if (TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getOrderDesc())) {
                                    binding.tvOrderDesc.setVisibility(View.GONE);//订单描述
                                } else {
                                    binding.tvOrderDesc.setVisibility(View.VISIBLE);//订单描述
                                }
                                binding.tvReceiveAddress.setText(TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getReceiveAddress()) ? "" : orderInfoEntityResultObBean.getData().getReceiveAddress());//取件地址
                                binding.tvPickupAddress.setText(!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getPickupAddress()) ? orderInfoEntityResultObBean.getData().getPickupAddress() : "");//收件地址
                                break;
                        }


                        // The description images arrive as one ";"-separated string, and each
                        // piece becomes one grid cell, so "a.jpg;b.jpg" gives two cells.
                        if (!TextUtils.isEmpty(orderInfoEntityResultObBean.getData().getOrderDescImage())) {
                            binding.recyclerViewPhoto.setVisibility(View.VISIBLE);
                            List<String> images = Arrays.asList(orderInfoEntityResultObBean.getData().getOrderDescImage().split(";"));
                            imagePhotoAdapter.setNewData(images);
                        } else {
                            binding.recyclerViewPhoto.setVisibility(View.GONE);
                        }
                        // Builds the three progress steps, each with a done flag, the handler
                        // phone and its own date. Status 1 marks the first step done, 2 the first
                        // two and 3 all three. Other statuses leave the adapter's current data.
                        switch (orderInfoEntityResultObBean.getData().getOrderStatus()) {
                            case 1:
                                List<OrderProgressEntity> orderProgressEntities = new ArrayList<>();
                                orderProgressEntities.add(new OrderProgressEntity("已接单", true, 1, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getHandleOrderDate()));
                                orderProgressEntities.add(new OrderProgressEntity("已取货", false, 2, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getPickupOrderDate()));
                                orderProgressEntities.add(new OrderProgressEntity("已完成", false, 3, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getCompleteDate()));
                                orderStatusAdapter.setNewData(orderProgressEntities);
                                break;
                            case 2:
                                List<OrderProgressEntity> orderProgressEntities2 = new ArrayList<>();
                                orderProgressEntities2.add(new OrderProgressEntity("已接单", true, 1, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getHandleOrderDate()));
                                orderProgressEntities2.add(new OrderProgressEntity("已取货", true, 2, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getPickupOrderDate()));
                                orderProgressEntities2.add(new OrderProgressEntity("已完成", false, 3, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getCompleteDate()));
                                orderStatusAdapter.setNewData(orderProgressEntities2);
                                break;
                            case 3:
                                List<OrderProgressEntity> orderProgressEntities3 = new ArrayList<>();
                                orderProgressEntities3.add(new OrderProgressEntity("已接单", true, 1, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getHandleOrderDate()));
                                orderProgressEntities3.add(new OrderProgressEntity("已取货", true, 2, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getPickupOrderDate()));
                                orderProgressEntities3.add(new OrderProgressEntity("已完成", true, 3, orderInfoEntityResultObBean.getData().getHandleOrderMobile(), orderInfoEntityResultObBean.getData().getCompleteDate()));
                                orderStatusAdapter.setNewData(orderProgressEntities3);
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.show(orderInfoEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this, false, true));
    }

    /**
     * Joins the list with ";" and no trailing separator, the same format the load splits for
     * images: ["a","b","c"] gives "a;b;c". Null or empty input gives an empty string.
     */
    private String getResult(ArrayList<String> data) {
        StringBuffer stringBuffer = new StringBuffer();
        if (data == null || data.isEmpty()) {
            return stringBuffer.toString();
        }
        for (int i = 0; i <= data.size() - 1; i++) {
            if (i < data.size() - 1) {
                stringBuffer.append(data.get(i) + ";");
            } else {
                stringBuffer.append(data.get(i));
            }
        }

        return stringBuffer.toString();
    }


    /**
     * 支付宝
     *
     * @param payInfo
     */
    private void alipay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true flag has
        // the SDK show its loading indicator, and the result map is sent to mHandler as an
        // SDK_PAY_FLAG message so it is handled on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OrderDetailAc.this);
                // 调用支付接口，获取支付结果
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

    /**
     * 微信支付
     *
     * @param data
     */
    private void toWXPay(PlaceAnOrderEntity data) {
        // A new API object is made and registered for each payment. The request fields come
        // straight from the server's prepay data, with packageValue fixed to "Sign=WXPay" as the
        // WeChat SDK expects for app payments. The request is sent from a new thread, and this
        // screen learns of a successful payment in onEvent.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        Runnable runnable = () -> {
            PayReq request = new PayReq();
            request.appId = data.getAppid();
            request.partnerId = data.getMch_id();
            request.prepayId = data.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getNonce_str();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            iwxapi.sendReq(request);//调用微信支付
        };
        new Thread(runnable).start();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // BaseActivity inflates this layout to create the screen's binding.
        return R.layout.ac_order_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
