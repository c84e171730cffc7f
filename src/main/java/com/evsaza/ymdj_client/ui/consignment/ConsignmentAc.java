/*
 * Runs the parcel-pickup booking screen. It loads the pickup address, weight options and community
 * settings, and fetches a new price when the address, weight or quantity changes. It uploads
 * photos one at a time, then creates the order and hands off to Alipay or WeChat Pay. Network
 * callbacks from OrderHelper write into shared fields (communityId, code, quantity, orderMoney,
 * orderImageIds) that deliveryExpressOrder later reads. The EventBus registration in initData is
 * paired with the unregister in onDestroy. Alipay results return through mHandler and WeChat
 * results through onEvent; on success, both open PaymentSuccessfulAc and close this screen.
 */
package com.evsaza.ymdj_client.ui.consignment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.evsaza.R;
import com.evsaza.databinding.AcConsignmentBinding;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.SelectWeightEntity;
import com.evsaza.ymdj_client.entity.SendExpressRequestEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.person_center.AddressManagementAc;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.person_center.SelectWeightSizePopup;
import com.evsaza.ymdj_client.ui.takeaway.adapter.PhotoAdapter;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.GlideEngine;
import com.evsaza.ymdj_client.utils.SoftHideKeyBoardUtil;
import com.evsaza.ymdj_client.utils.TimeUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below hold the form state that click listeners and network callbacks fill in and that
 * deliveryExpressOrder sends.
 */
public class ConsignmentAc extends BaseActivity<AcConsignmentBinding, ConsignmentViewModel> {
    private IWXAPI iwxapi;
    PhotoAdapter photoAdapter;
    private OrderHelper orderHelper;
    /**
     * Holds the last price returned by getExpense. It stays 0 until a non-empty price arrives, and
     * it is both shown in the pay popup and sent with the order.
     */
    private double orderMoney;
    /**
     * Holds the weight code from the weight popup. It is 0 until the user picks one, and that 0 is
     * still passed to getExpense and sent as the order's weight size.
     */
    private int code;
    /**
     * 0 means delivery today and 1 means next day; only the radio group listener sets it.
     */
    private int isOtherDay = 0;
    /**
     * Stays -1 until the pay popup reports a choice; deliveryExpressOrder starts a payment only
     * for 0 (Alipay) or 1 (WeChat).
     */
    private int payType = -1;
    private String receiveId;
    /**
     * Holds the address returned from AddressManagementAc. Once it is set, every later address
     * fetch puts it at the front of the list, so it wins over the server's first entry.
     */
    private ReceiveAddressDetailEntity chosenAddress;
    private String communityId;
    private String communityName;
    private String pickupAddress;
    private List<PickupAddressEntity> pickupAddressEntities = new ArrayList<>();
    private List<SelectWeightEntity> selectWeightEntities = new ArrayList<>();
    private int quantity = 1;
    private String weightSize;
    /**
     * Index of the chosen weight, handed back to SelectWeightSizePopup so the popup reopens on the
     * same entry.
     */
    private int position;
    private ActivityResultLauncher<Intent> launcherResult;

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread, so the Alipay worker thread can post its result here while the
     * toasts and navigation run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        // Opening the success screen and then finishing removes this form from the
                        // back stack.
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                    } else if(TextUtils.equals(resultStatus, "6001")){
                        ToastUtils.show("支付取消");
                    }else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_consignment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        SoftHideKeyBoardUtil.assistActivity(this);
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the keyboard is showing, and in that case the submit bar
                // is hidden; a height of 0 brings the bar back.
                if (height > 0) {
                    binding.includeSubmit.rlSubmit.setVisibility(View.GONE);
                } else {
                    binding.includeSubmit.rlSubmit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        // Only type 1099 is acted on; any other WxPayEvent is ignored.
        if (event.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            finish();
        }
    }

    @Override
    public void initData() {
        // Registration happens during setup, before any payment can start, so onEvent is already
        // subscribed when a WxPayEvent is posted.
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();
        setSupportActionBar(binding.include.toolbar);
        // The launcher is created once here and reused by every gallery opening through forResult.
        launcherResult = createActivityResultLauncher();
        viewModel.initToolbar();
        // setPhoto has to run before any upload, because uploads insert photos in front of the
        // empty add item that it creates.
        setPhoto();
        getReceiveAddressList();

        /**
         * 提交订单
         */
        binding.includeSubmit.tvSubmitOrder.setOnClickListener((view) -> {
            // Only the typed address field is checked. Weight, photos and price are not required
            // before the pay popup opens.
            if (TextUtils.isEmpty(binding.etInputAddress.getText().toString())) {
                ToastUtils.show("请添加取件地址");
            } else {
                new XPopup.Builder(this).dismissOnTouchOutside(false)
                        .asCustom(new PayOrderPopup(this, String.valueOf(orderMoney), payType -> {
                            this.payType = payType;
                            deliveryExpressOrder();
                        }))
                        .show();
            }

        });

        /**
         * 选择取件地址
         */
        binding.llSelectAddress.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ConsignmentAc.this, AddressManagementAc.class);
            // Request code 111 is matched in onActivityResult.
            startActivityForResult(intent, 111);
        });

        /**
         * 选择包裹重量
         */
        binding.rlSelectWeight.setOnClickListener(view -> new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(new SelectWeightSizePopup(this, selectWeightEntities, position,
                        (selectWeightEntity, position) -> {
                            // A weight choice updates the label, the code and the remembered
                            // index, then requests a new price with the new code and order type 4.
                            binding.tvSelectWeight.setText(selectWeightEntity.getDesc() + "/公斤");
                            weightSize = selectWeightEntity.getDesc();
                            code = selectWeightEntity.getCode();
                            this.position = position;
                            getExpense(code, communityId, quantity, 4);
                        })).show());
        /**
         * 获取重量字典
         */
        getWeightEnum();

        //设置默认数量
        binding.includeNum.ibWeightAddition.setImageResource(R.mipmap.icon_enabled_addition);
        binding.includeNum.tvWeightNumber.setText(String.valueOf(quantity));

        binding.includeNum.ibWeightAddition.setOnClickListener(view -> {
            // Quantity has no upper bound. Each step re-enables the minus button and requests a
            // new price.
            quantity = quantity + 1;
            binding.includeNum.ibWeightSubtraction.setEnabled(true);
            binding.includeNum.tvWeightNumber.setText(quantity + "");
            binding.includeNum.ibWeightSubtraction.setImageResource(R.mipmap.icon_enabled_subtraction);
            getExpense(code, communityId, quantity, 4);
        });

        binding.includeNum.ibWeightSubtraction.setOnClickListener(view -> {
            // Quantity never drops below 1. Going from 2 to 1 greys out and disables the minus
            // button, while going from 3 to 2 leaves it active.
            if (quantity > 1) {
                quantity = quantity - 1;
                if (quantity == 1) {
                    binding.includeNum.ibWeightSubtraction.setImageResource(R.mipmap.icon_subtraction);
                    binding.includeNum.ibWeightSubtraction.setEnabled(false);
                }
                binding.includeNum.tvWeightNumber.setText(quantity + "");
                getExpense(code, communityId, quantity, 4);
            } else {
                binding.includeNum.ibWeightSubtraction.setImageResource(R.mipmap.icon_subtraction);
            }
        });

        /**
         * 送达时间
         */
        binding.includeTime.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the two known buttons change isOtherDay; any other id leaves it unchanged.
            switch (group.getCheckedRadioButtonId()) {
                case R.id.radio_today:
                    isOtherDay = 0;
                    break;
                case R.id.radio_next_day:
                    isOtherDay = 1;
                    break;
            }
        });

    }

    /**
     * 设置图片适配器
     */
    private void setPhoto() {
        // The grid starts with one empty LocalMedia that serves as the add-photo item. It stays as
        // the last item while fewer than maxSelectNum photos are chosen.
        localMediaList.add(new LocalMedia());
        photoAdapter = new PhotoAdapter(localMediaList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        //图片添加删除方法
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int itemId = view.getId();
            if (itemId == R.id.iv_head) {
                LocalMedia media = (LocalMedia) photoAdapter.getData().get(position);
                // The path depends on crop and compress state: cut but not compressed uses the cut
                // path, neither uses the original path, and anything compressed uses the
                // compressed path. An empty path marks the add item, which opens the gallery; a
                // real photo opens the preview instead.
                if (TextUtils.isEmpty(media.isCut() && !media.isCompressed() ? media.getCutPath() : !media.isCut() && !media.isCompressed() ? media.getPath() : media.getCompressPath())) {
                    chosePhoto();
                } else {
                    PictureSelector.create(ConsignmentAc.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int i) {
                                    // When the grid is full with six photos and no add item, the
                                    // add item is appended first, so the grid still ends in one
                                    // after the removal. For example, 6 items become 7 and then 6,
                                    // which is five photos plus the add item.
                                    if (photoAdapter.getData().size() == selectLocalMediaList.size()) {
                                        photoAdapter.addData(new LocalMedia());
                                    }
                                    photoAdapter.remove(i);
                                    photoAdapter.notifyItemRemoved(i);
                                    // selectLocalMediaList and orderImageIds are removed at the
                                    // same index, so each uploaded id stays paired with its photo.
                                    selectLocalMediaList.remove(i);
                                    orderImageIds.remove(i);
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia localMedia) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, true, selectLocalMediaList);
                }

            } else if (itemId == R.id.iv_delete) {
                // Applies the same full-grid rule as preview deletion: the add item is restored
                // before the tapped photo is removed.
                if (photoAdapter.getData().size() == selectLocalMediaList.size()) {
                    photoAdapter.addData(new LocalMedia());
                }
                photoAdapter.remove(position);
                photoAdapter.notifyItemChanged(position);
                // 更新选择的媒体文件集合
                orderImageIds.remove(position);
                selectLocalMediaList.remove(position);
            }

        });
        binding.recyclerPhoto.setLayoutManager(manager);
        binding.recyclerPhoto.setAdapter(photoAdapter);
    }

    /**
     * 选择图片
     */
    private void chosePhoto() {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(ConsignmentAc.this)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(new AppUtils.ImageCompressEngine())
                .setMaxSelectNum(maxSelectNum - selectLocalMediaList.size())
                .isPreviewImage(true)
                .setImageEngine(GlideEngine.createGlideEngine());
        // 进入相册
        forResult(pictureSelectionModel);
    }

    private void forResult(PictureSelectionModel model) {
        model.forResult(launcherResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so only a confirmed pick from the address screen is applied. Its detail
        // extra is kept, and the address list is then fetched again.
        if (requestCode == 111) {
            if (resultCode == -1) {
                chosenAddress = (ReceiveAddressDetailEntity) data.getSerializableExtra("detail");
                getReceiveAddressList();
            }
        }
    }

    // 解析ActivityResult结果
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {

                // Results come back through the launcher created in initData; a cancelled pick
                // does nothing.
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                analyticalSelectResults(selectList);


            }
        });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        runOnUiThread(() -> {
            for (int i = 0; i < result.size(); i++) {
                // Each picked file is uploaded separately using its real path. A photo appears in
                // the grid only when its upload succeeds, in the order the callbacks arrive.
                uploadImage(new File(result.get(i).getRealPath()), result.get(i));
            }
        });
    }


    /**
     * Caps the number of photos per order, and is also the size at which the grid drops the add
     * item.
     */
    private int maxSelectNum = 6;
    /**
     * Holds the server ids of uploaded photos, kept index-aligned with selectLocalMediaList and
     * joined with commas when the order is sent.
     */
    List<String> orderImageIds = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    ArrayList<LocalMedia> selectLocalMediaList = new ArrayList<>();


    /**
     * 上传图片
     */
    private void uploadImage(File file, LocalMedia result) {
        orderHelper.uploadImage(file, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean data) {
                if (data.getStatus()) {
                    // Inserts just before the last item, which is the add item, so the add item
                    // stays at the end.
                    photoAdapter.addData(photoAdapter.getData().size() - 1, result);

                    //判断图像长度
                    if (photoAdapter.getData().size() > maxSelectNum) {
                        photoAdapter.remove(photoAdapter.getData().size() - 1);
                    }

                    selectLocalMediaList.add(result);

                    // The id and the photo are appended together, which keeps their indexes
                    // matching for later deletes.
                    orderImageIds.add(data.getResultValue());
                } else {
                    // A rejected upload adds nothing to either list and only shows the server
                    // message.
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, "正在上传", true, true));
    }

    /**
     * 提交快递订单
     */
    private void deliveryExpressOrder() {
        // Collects the shared form fields into the request. The weight code is sent as text, and
        // the last fetched price is sent as orderMoney.
        SendExpressRequestEntity entity = new SendExpressRequestEntity();
        entity.setCommunityId(communityId);
        entity.setCommunityName(communityName);
        entity.setIsOtherday(isOtherDay);
        // isSend is 1 when the switch is on, otherwise 0.
        entity.setIsSend(binding.switchPrizeNumber.isChecked() ? 1 : 0);
        entity.setOrderDesc(binding.etOrderDesc.getText().toString());
        // Joins the uploaded image ids with commas, so ids a and b become a,b.
        entity.setOrderImageId(String.join(",", orderImageIds));
        entity.setOrderMoney(orderMoney);
        entity.setPayType(payType);
        entity.setPickupDeviceId(receiveId);
        entity.setQuantity(quantity);
        entity.setReceiveAddress(binding.etInputAddress.getText().toString());
        entity.setWeightSize(String.valueOf(code));

        // The entity is serialized with Gson and sent as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity));

        orderHelper.deliveryExpressOrder(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> data) {
                if (data.getStatus()) {
                    // The response supplies a string for Alipay and a PlaceAnOrderEntity for
                    // WeChat. Any pay type other than 0 or 1 creates the order without starting a
                    // payment.
                    switch (payType) {
                        case 0:
                            //支付宝支付
                            alipay(data.getResultValue());
                            break;
                        case 1:
                            //微信支付
                            if (AppUtils.isWeixinAvilible(ConsignmentAc.this)) {
                                toWXPay(data.getData());
                            } else {
                                ToastUtils.show("请先安装微信");
                            }
                            break;
                    }
                } else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 支付宝支付
     */
    private void alipay(String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map to mHandler under SDK_PAY_FLAG.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ConsignmentAc.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void toWXPay(PlaceAnOrderEntity entity) {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        Runnable runnable = () -> {
            // Every request field comes from the server's prepay response except the fixed package
            // value. This method reads no result; the success case is handled in onEvent.
            PayReq req = new PayReq();
            req.appId = entity.getAppid();
            req.partnerId = entity.getMch_id();
            req.prepayId = entity.getPrepay_id();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = entity.getNonce_str();
            req.timeStamp = entity.getTimestamp();
            req.sign = entity.getSign();
            iwxapi.sendReq(req);
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * 获取重量字典
     */
    private void getWeightEnum() {
        orderHelper.getWeightEnum(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<SelectWeightEntity>>() {
            @Override
            public void onNext(ResultListBean<SelectWeightEntity> data) {
                if (data.getStatus()) {
                    // The list is replaced rather than merged, and the weight popup reads
                    // whichever list is current when it opens.
                    selectWeightEntities = data.getData();
                } else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }


    /**
     * 获取取件地址列表
     */
    private void getReceiveAddressList() {
        // Runs once at setup and again after each address is picked in AddressManagementAc.
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ReceiveAddressDetailEntity> data) {
                if (data.getStatus()) {
                    // The chosen address, else the first returned one, is used. An empty or null list leaves the
                    // previous address, community and price untouched.
                    if (data.getData() != null && !data.getData().isEmpty()) {
                        if (chosenAddress != null) data.getData().add(0, chosenAddress);
                        receiveId = data.getData().get(0).getReceiveId();
                        communityId = data.getData().get(0).getCommunityId();
                        communityName = data.getData().get(0).getCommunityName();
                        pickupAddress = data.getData().get(0).getReceiveAddress();
                        binding.tvAddressArea.setText(communityName);
                        binding.tvAddressDetail.setText(pickupAddress);
                        // A new community triggers a settings fetch, which may block same-day
                        // delivery, and a new price for the current weight and quantity.
                        getCommunitySetting(communityId);
                        getExpense(code, communityId, quantity, 4);
                    }
                } else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }


    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * 获取小区设置信息
     *
     * @param communityId
     */
    private void getCommunitySetting(String communityId) {
        orderHelper.getCommunitySetting(communityId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<CommunitySettingEntity>>() {
            @Override
            public void onNext(ResultObBean<CommunitySettingEntity> data) {
                if (data.getStatus()) {
                    // The tips are written before the hours check, so they still appear if the
                    // hours fail to parse.
                    setCommunitySettingString(data.getData());
                    try {
                        //转日期对象
                        if (!TextUtils.isEmpty(data.getData().getBussinessTime())) {
                            // Opening hours are split at the first '-', so 08:00-20:00 gives a
                            // start of 08:00 and an end of 20:00.
                            String endTime = data.getData().getBussinessTime()
                                    .substring(data.getData().getBussinessTime().indexOf("-") + 1);
                            String startTime = data.getData().getBussinessTime()
                                    .substring(0, data.getData().getBussinessTime().indexOf("-"));
                            // Formatting now to HH:mm and parsing it back drops the date. For
                            // example, 21:30 today becomes 21:30 on the same base day as the
                            // parsed start and end, so only clock times are compared.
                            String nowTime = sdf.format(new Date());
                            Date nowDate = sdf.parse(nowTime);
                            Date startDate = sdf.parse(startTime);
                            Date endDate = sdf.parse(endTime);
                            // Outside the service window, the user is told the order will be
                            // handled within service hours; the popup only offers a confirm
                            // button.
                            if (!TimeUtil.isEffectiveDate(nowDate, startDate, endDate)) {
                                new XPopup.Builder(ConsignmentAc.this).dismissOnTouchOutside(false)
                                        .asConfirm("提示",
                                                "服务时间：" + data.getData().getBussinessTime() + "\n" +
                                                        "未在服务时间，下单后将在服务时间内为您服务",
                                                null, "确定", null,
                                                null, true, R.layout.xpopup_center_confirm)
                                        .show();
                                // When TimeUtil.isAfterDate(nowDate, endDate) is false, same-day
                                // delivery is switched off and next day is forced.
                                if (!TimeUtil.isAfterDate(nowDate, endDate)) {
                                    disableRadioGroup(binding.includeTime.radioGroup);
                                }
                            }
                        }

                    } catch (ParseException e) {
                        // A malformed time is only logged; the tips stay in place and no popup is
                        // shown.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 禁用RadioGroup里面的按钮选项
     *
     * @param radioGroup
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        // Checking next day fires the group listener, so isOtherDay becomes 1 as a side effect.
        binding.includeTime.radioToday.setEnabled(false);
        binding.includeTime.radioNextDay.setChecked(true);
        Drawable img_off = getResources().getDrawable(R.mipmap.no_select_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so an explicit 40 by
        // 40 pixel box is set.
        img_off.setBounds(0, 0, 40, 40);
        binding.includeTime.radioToday.setCompoundDrawables(img_off, null, null, null);
        binding.includeTime.radioToday.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * 数值转换文字
     *
     * @param data
     */
    private void setCommunitySettingString(CommunitySettingEntity data) {
        StringBuffer sb = new StringBuffer();
        sb.append("若产生其他费用或发生其他情况与平台无关。");
        // Surcharges follow two flags. No elevator with rain adds both amounts, and no elevator
        // without rain adds the walk-up fee. An elevator with rain adds the rain fee; an elevator
        // without rain, or any other values, adds neither. For example, isElevator 0, isRain 0 and
        // a walk-up fee of 5 add 若遇无电梯将加收费用5元，.
        if (data.getIsElevator() == 0 && data.getIsRain() == 1) {
            sb.append("若遇无电梯将加收费用");
            sb.append(data.getExtraWalkupMoney());
            sb.append("元，雨天将加收费用");
            sb.append(data.getExtraRainMoney());
            sb.append("元,");
        } else if (data.getIsElevator() == 0 && data.getIsRain() == 0) {
            sb.append("若遇无电梯将加收费用");
            sb.append(data.getExtraWalkupMoney());
            sb.append("元，");
        } else if (data.getIsElevator() == 1 && data.getIsRain() == 1) {
            sb.append("雨天将加收费用");
            sb.append(data.getExtraRainMoney());
            sb.append("元,");
        }

        // The fixed closing text and the service hours are appended in every case.
        sb.append("寄件费待管家确认后补单进行支付，或者自行付费给快递站。");
        sb.append("服务时间为").append(data.getBussinessTime());
        binding.tvTips.setText(sb.toString());
    }

    /**
     * 获取价格
     *
     * @param code        重量
     * @param communityId 小区id
     * @param quantity    数量
     * @param deliveryWay
     */
    private void getExpense(int code, String communityId, int quantity, int orderType) {
        // This screen always passes 4 as orderType. The price is fetched again on each weight,
        // quantity or address change.
        orderHelper.getExpense(code, communityId, quantity, orderType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<String>>() {
            @Override
            public void onNext(ResultObBean<String> data) {
                if (data.getStatus()) {
                    // An empty price leaves the previous total and orderMoney in place. Otherwise
                    // the same string feeds both labels: 12.5 shows as 12.5 and ￥12.5, and
                    // orderMoney becomes 12.5.
                    if (!TextUtils.isEmpty(data.getResultValue())) {
                        binding.includeSubmit.tvTotal.setText(data.getResultValue());
                        binding.tvPrice.setText("￥" + data.getResultValue());
                        orderMoney = Double.valueOf(data.getResultValue());
                    }
                } else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
}
