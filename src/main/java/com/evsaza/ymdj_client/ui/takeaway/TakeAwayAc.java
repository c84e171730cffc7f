/*
 * Builds and submits a parcel-pickup order, then hands payment to Alipay or WeChat Pay, or skips
 * payment when nothing is owed. initData wires the click handlers, sets up the photo grid and
 * loads the weight options and the receiving addresses. The first address sets communityId, and
 * that id drives the requests for the coupon count, the service hours, the fee estimate and the
 * pickup points. The fee estimate and the coupon screen's result both write orderMoney, payMoney
 * and couponMoney, which placeAnOrder sends with the uploaded image ids. Payment outcomes come
 * back through the Handler for Alipay or through an EventBus event for WeChat, and each outcome
 * closes the screen.
 */
package com.evsaza.ymdj_client.ui.takeaway;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.evsaza.R;
import com.evsaza.databinding.AcTakeAwayBinding;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.SelectWeightEntity;
import com.evsaza.ymdj_client.entity.TakeAwayRequestEntity;
import com.evsaza.ymdj_client.entity.UploadImageBean;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.coupe.SelectCouponAc;
import com.evsaza.ymdj_client.ui.person_center.AddressManagementAc;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.person_center.SelectAddressPopup;
import com.evsaza.ymdj_client.ui.person_center.SelectWeightSizePopup;
import com.evsaza.ymdj_client.ui.takeaway.adapter.CommodityImageAdapter;
import com.evsaza.ymdj_client.ui.takeaway.adapter.PhotoAdapter;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.GlideEngine;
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
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代取快递 - 开单
 */
public class TakeAwayAc extends BaseActivity<AcTakeAwayBinding, TakeAwayViewModel> {
    /**
     * What value the Alipay worker thread puts in Message.what, so handleMessage can tell its
     * result apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String pickupAddress;
    /**
     * receiveId comes from the first address in getReceiveAddressList. couponNum holds the
     * server's coupon count text, which is shown again when a coupon selection is reset.
     */
    private String receiveId, couponNum;
    /**
     * code is the weight code sent as weightSize, first set from the first weight option.
     * isOtherDay is 0 for today and 1 for next day, set by the time radio group or forced to 1 by
     * disableRadioGroup.
     */
    private int code, isOtherDay = 0;
    private OrderHelper orderHelper;
    private double orderMoney;
    private double payMoney;
    /**
     * Index of the chosen weight option. It is passed back into SelectWeightSizePopup so the popup
     * opens with the current choice marked.
     */
    private int position;
    private List<CouponDetailEntity> couponDetailEntities;
    private double couponMoney;
    /**
     * Ids of the coupons selected on the coupon screen. The list is rebuilt on each coupon result
     * and cleared when the fee drops below the coupon total.
     */
    private List<String> couponId = new ArrayList<>();
    private ReceiveAddressDetailEntity chosenAddress;
    /**
     * -1 means no payment step. PayOrderPopup sets the value otherwise, and placeAnOrder treats 1
     * as WeChat Pay and 0 as Alipay.
     */
    private int payType = -1;
    /**
     * Item count, kept at 1 or more by the minus button and sent both to the fee estimate and with
     * the order.
     */
    private int quantity = 1;
    private String communityId;
    private String communityName;
    /**
     * Fixed order type string sent with every order from this screen.
     */
    private String type = "1";
    /**
     * Starts empty so the pickup-point click shows the no-points toast until getPickupAddressList
     * fills it.
     */
    private List<PickupAddressEntity> pickupAddressEntities = new ArrayList<>();
    private List<SelectWeightEntity> selectWeightEntities = new ArrayList<>();
    /**
     * Created during construction on the main thread with the no-argument constructor, so
     * handleMessage runs on the main thread and can touch the UI after the Alipay worker thread
     * posts to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" leads to the success screen, "6001" shows the cancel toast, and
                    // any other status shows the failure toast. The screen is finished in all
                    // three branches.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.show("支付取消");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.show("支付失败");
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private IWXAPI iwxapi;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData. Without it the bus would keep a reference to
        // this finished activity and keep delivering WxPayEvent to it.
        super.onDestroy();
        // 注销事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Type 1099 is handled like the Alipay
     * success branch. Types 555 and 444 only close the screen, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent msg) {
        // 接收到微信支付结果后的业务逻辑
        if (msg.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            finish();
        } else if (msg.getType() == 555) {
            finish();
        } else if (msg.getType() == 444) {
            finish();
        }
    }

    /**
     * Called once for the screen. The order of setup matters: the result launcher must exist
     * before any photo pick, and the weight and address loads start the chain of network requests
     * that fill in prices.
     */
    @Override
    public void initData() {
        // 注册事件总线
        EventBus.getDefault().register(this);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is created here and not when the gallery opens.
        launcherResult = createActivityResultLauncher();
        orderHelper = new OrderHelper();
        //使用DataBinding设置toolbar
        setSupportActionBar(binding.include.toolbar);
        //初始化标题栏据按钮事件
        viewModel.initToolbar();
        // 优惠券列表数据
        binding.rlSelectCoupon.setOnClickListener(v -> {
            // Sends the current coupon list (null before the first selection), the page index and
            // orderMoney, so the coupon screen can judge against the pre-discount amount. The
            // result comes back as request code 1002.
            Intent mIntent = new Intent();
            mIntent.setClass(this, SelectCouponAc.class);
            mIntent.putExtra("detail", (Serializable) couponDetailEntities);
            mIntent.putExtra("page_index", page_index);
            mIntent.putExtra("pay_money", orderMoney);
            startActivityForResult(mIntent, 1002);
        });
        // 选择重量
        binding.rlSelectWeight.setOnClickListener(v -> new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new SelectWeightSizePopup(this, selectWeightEntities, position, (weightCode, position) -> {
                    // The popup returns the chosen option and its index. The label, the weight
                    // code and the remembered index are updated, and a new estimate is fetched
                    // with comeTy 2, which picks the weight-range wording if coupons must be
                    // reset.
                    binding.tvSelectWeight.setText(weightCode.getDesc() + "/公斤");
                    code = weightCode.getCode();
                    this.position = position;
                    getExpense(code, communityId, quantity, 1, 2);
                })).show());

        // 照片九宫格数据判断
        setPhoto();
        // 获取重量费用枚举集合
        getWeightEnum();
        // 获取默认收件地址
        getReceiveAddressList();

        // 下单
        binding.includeSubmit.tvSubmitOrder.setOnClickListener(v -> {
            // The check reads the text view; the pickup-point popup sets it and the pickupAddress
            // field together.
            if(TextUtils.isEmpty(binding.tvPickupAddress.getText().toString())){
                // 如果取件地址为空，代表没有代取点信息，弹窗提示
                ToastUtils.show("请添加取件地址");
                return;
            }
            // payMoney decides the flow. Above zero, the pay-method popup sets payType before
            // placeAnOrder runs. At exactly zero, the order goes out with payType -1. Below zero,
            // neither branch runs and nothing is sent.
            if (payMoney > 0) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayOrderPopup(this, String.valueOf(payMoney), number -> {
                            payType = number;
                            placeAnOrder();
                        }))
                        .show();
            } else if (payMoney == 0) {
                payType = -1;
                placeAnOrder();
            }
        });
        // 代取点
        binding.llPickupAddress.setOnClickListener(v -> {
            // pickupAddressEntities stays empty when the server returns no points, because the
            // extra entry is only added to a non-empty list. So this toast is the only result in
            // that case.
            if (pickupAddressEntities == null || pickupAddressEntities.isEmpty()) {
                ToastUtils.show("暂无代收点信息");
                return;
            }
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SelectAddressPopup(this, pickupAddressEntities,
                            entity -> {
                                // An entry without an address, such as the appended extra entry,
                                // shows just its name. Otherwise name and address are joined with
                                // a colon, for example "A" and "B" give "A:B". The same text goes
                                // to the view and to pickupAddress.
                                if(TextUtils.isEmpty(entity.getAddress())){
                                    binding.tvPickupAddress.setText(entity.getName());
                                    pickupAddress = entity.getName();
                                }else {
                                    binding.tvPickupAddress.setText(entity.getName() + ":" + entity.getAddress());
                                    pickupAddress = entity.getName() + ":" + entity.getAddress();
                                }

                            }))
                    .show();
        });
        // 重量
        binding.includeNum.ibWeightAddition.setImageResource(R.mipmap.icon_enabled_addition);
        // The count shown starts at 1 to match quantity. The minus button is only set to its
        // disabled look once the count returns to 1.
        binding.includeNum.tvWeightNumber.setText(String.valueOf(quantity));
        //点击增加数量
        binding.includeNum.ibWeightAddition.setOnClickListener(v -> {
            // Each press raises the count, re-enables minus, and fetches a fresh estimate with
            // comeTy 1, so the price follows the count.
            quantity++;
            binding.includeNum.ibWeightSubtraction.setEnabled(true);
            binding.includeNum.tvWeightNumber.setText(quantity + "");
            binding.includeNum.ibWeightSubtraction.setImageResource(R.mipmap.icon_enabled_subtraction);
            getExpense(code, communityId, quantity, 1, 1);
        });
        //点击减少数量
        binding.includeNum.ibWeightSubtraction.setOnClickListener(v -> {
            // The count never goes below 1. Going from 2 to 1 disables the minus button and
            // refetches the price, while pressing at 1 only resets the icon and makes no request.
            if (quantity > 1) {
                quantity--;
                if (quantity == 1) {
                    binding.includeNum.ibWeightSubtraction.setImageResource(R.mipmap.icon_subtraction);
                    binding.includeNum.ibWeightSubtraction.setEnabled(false);
                }
                binding.includeNum.tvWeightNumber.setText(quantity + "");
                getExpense(code, communityId, quantity, 1, 1);
            } else {
                binding.includeNum.ibWeightSubtraction.setImageResource(R.mipmap.icon_subtraction);
            }
        });
        // 添加收件地址
        binding.llSendAddress.setOnClickListener(v -> {
            // Opens address management with request code 111. onActivityResult then reloads the
            // addresses with the picked one placed first.
            Intent mIntent = new Intent();
            mIntent.setClass(TakeAwayAc.this, AddressManagementAc.class);
            startActivityForResult(mIntent, 111);
        });
        // 时间radio选择
        binding.includeTime.radioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Reads the checked id from the group. An id matching neither button leaves isOtherDay
            // unchanged.
            int selectId = radioGroup.getCheckedRadioButtonId();
            switch (selectId) {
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
     * 获取优惠券
     */
    private void getCouponList(String communityId) {
        // Only the count in resultValue is used from this response. An empty value shows the
        // no-coupons text, and otherwise the count is shown followed by the unit character.
        orderHelper.getUseCouponPageList(communityId, 0,10,"", new RetrofitSubscriber<ResultListBean<CouponDetailEntity>>(new RetrofitInterface<ResultListBean<CouponDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<CouponDetailEntity> resultListBean) {
                if (resultListBean.getStatus()) {
                    try {
                        couponNum = resultListBean.getResultValue();
                        if(TextUtils.isEmpty(couponNum)){
                            binding.tvSelectCoupon.setText("暂无");
                        }else{
                            binding.tvSelectCoupon.setText(couponNum + "张");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    /**
     * 添加默认的+号图片
     */
    private void setDefaultPhoto(){
        feedImageVoList = new ArrayList<>();
        feedImageVoList.add(new UploadImageBean("", 0));
        imageAdapter = new CommodityImageAdapter(feedImageVoList, TakeAwayAc.this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.recyclerPhoto.setLayoutManager(layoutManager);
        binding.recyclerPhoto.setAdapter(imageAdapter);
    }
    PhotoAdapter photoAdapter;
    private CommodityImageAdapter imageAdapter;
    private List<UploadImageBean> feedImageVoList;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Sets up the photo grid. adapter data, selectLocalMediaList and orderImageIds run in
     * parallel: the n-th uploaded photo, its LocalMedia and its server id share index n. The empty
     * LocalMedia stays as the last, add-photo tile while fewer than maxSelectNum photos are held.
     */
    private void setPhoto(){
        // 因默认图为资源图片，无法转成LocalMedia适配器，添加一个空的Entity，在适配器中进行判空处理
        LocalMedia localMedia = new LocalMedia();
        // The empty LocalMedia has no path, so the click handler treats it as the add tile rather
        // than as a photo.
        localMediaList.add(localMedia);
        photoAdapter = new PhotoAdapter(localMediaList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Positions refer to adapter data. Real photos come before the add tile, so a photo's
        // position is also its index in selectLocalMediaList and orderImageIds.
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_head:
                    LocalMedia media = (LocalMedia) photoAdapter.getData().get(position);
                    String path;
                    // Picks the file path by processing state: the crop path when cropped but not
                    // compressed, the plain path when neither was done, and the compressed path in
                    // every other case.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (!media.isCut() && !media.isCompressed()) {
                        // 裁剪和压缩都没有执行
                        path = media.getPath();
                    } else {
                        // 执行了压缩
                        path = media.getCompressPath();
                    }
                    // An empty path only comes from the placeholder tile, so tapping it opens the
                    // gallery. Tapping a real photo opens the preview on selectLocalMediaList at
                    // the same index.
                    if(TextUtils.isEmpty(path)){
                        // 为空，无法转成LocalMedia适配器，代表默认图片，需打开相册
                        chosePhoto();
                    }else{
                        // 预览照片
                        PictureSelector.create(TakeAwayAc.this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    // When a photo is deleted in the preview, the three parallel
                                    // lists lose the same index. If the grid was full with no add
                                    // tile (grid size equals the selected count), a placeholder is
                                    // appended first, so the add tile comes back.
                                    @Override
                                    public void onPreviewDelete(int position) {
                                        // 预览时，进行删除
                                        if(photoAdapter.getData().size() == selectLocalMediaList.size()){
                                            photoAdapter.addData(new LocalMedia());
                                        }
                                        photoAdapter.remove(position);
                                        selectLocalMediaList.remove(position);
                                        orderImageIds.remove(position);
                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(position, true, selectLocalMediaList);
                    }
                    break;
                case R.id.iv_delete:
                    // Same rule as preview delete. With 6 photos and no add tile, a placeholder is
                    // appended, then index 2, for example, is removed from all three lists,
                    // leaving 5 photos plus the add tile.
                    if(photoAdapter.getData().size() == selectLocalMediaList.size()){
                        photoAdapter.addData(new LocalMedia());
                    }
                    photoAdapter.remove(position);
                    photoAdapter.notifyItemChanged(position);
                    orderImageIds.remove(position);
                    selectLocalMediaList.remove(position);
                    break;
            }
        });
        binding.recyclerPhoto.setLayoutManager(layoutManager);
        binding.recyclerPhoto.setAdapter(photoAdapter);
    }

    /**
     * Upper limit on photos. It caps both the gallery selection and the grid size after each
     * upload.
     */
    private int maxSelectNum = 6;

    /**
     * Lets the user pick only the remaining slots. With 2 photos already uploaded, the gallery
     * allows 4 more. Results arrive through launcherResult.
     */
    private void chosePhoto() {
        forResult(PictureSelector.create(TakeAwayAc.this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setCompressEngine(new AppUtils.ImageCompressEngine())
                .setMaxSelectNum(maxSelectNum - selectLocalMediaList.size())
                .isPreviewImage(true)
                .setImageEngine(GlideEngine.createGlideEngine()));
    }
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Starts the selector through the launcher created in initData, so its result reaches the
     * callback in createActivityResultLauncher.
     */
    private void forResult(PictureSelectionModel model) {
        model.forResult(launcherResult);
    }

    /**
     * 注册结果
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    int resultCode = result.getResultCode();
                    // A cancelled or failed pick brings no other result code, so nothing is
                    // uploaded unless the result is RESULT_OK.
                    if (resultCode == RESULT_OK) {
                        analyticalSelectResults(PictureSelector.obtainSelectorList(result.getData()));
                    }
                });
    }

    /**
     * 处理选取的图片数据
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        runOnUiThread(() -> {
            // Starts one upload per picked file, using its real path. Each upload finishes on its
            // own, so photos are added to the grid in completion order, not selection order.
            for (int i = 0; i < result.size(); i++) {
                uploadImage(new File(result.get(i).getRealPath()), result.get(i));
            }
        });
    }
    /**
     * Holds only photos whose upload succeeded, in the same order as orderImageIds. It is also the
     * list handed to the preview.
     */
    ArrayList<LocalMedia> selectLocalMediaList = new ArrayList<>();
    /**
     * 上传图片
     */
    private void uploadImage(File dir, LocalMedia result) {
        // The photo joins the lists only after the server accepts it. A failed upload shows the
        // message and changes no list.
        orderHelper.uploadImage(dir, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {
                    // Inserts before the last item, which is the add tile while one exists. With 5
                    // photos plus the tile (size 6), the new photo lands at index 5 and the size
                    // becomes 7. 7 is more than 6, so the last item, the tile, is dropped.
                    photoAdapter.addData(photoAdapter.getData().size() - 1, result);
                    if (photoAdapter.getData().size() > maxSelectNum) {
                        photoAdapter.remove(photoAdapter.getData().size() - 1);
                    }
                    // The media and the server id are appended together, which keeps their indices
                    // matched to the grid positions.
                    selectLocalMediaList.add(result);
                    orderImageIds.add(resultObBean.getResultValue());
                }else{
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, "正在上传", true, true));
    }

    /**
     * Page index reported back by the coupon screen and passed to it the next time it opens. It
     * falls back to 1 when the result omits it.
     */
    private int page_index = 0;
    /**
     * Server ids of uploaded images, joined with commas when the order is placed. Ids 11 and 12
     * are sent as "11,12".
     */
    List<String> orderImageIds = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                // -1 is Activity.RESULT_OK. Any other code leaves the coupon state as it was.
                if (resultCode == -1) {
                    if (data != null) {
                        couponDetailEntities = (List<CouponDetailEntity>) data.getSerializableExtra("detail");
                        page_index = data.getIntExtra("page_index", 1);
                        int qute = 0;
                        double couponTotal = 0;
                        couponId.clear();
                        // Counts the selected coupons and sums their amounts with BigDecimal from
                        // strings, which avoids binary rounding in the running total. Coupons of
                        // "5" and "3" give qute 2 and couponTotal 8.0.
                        for (int i = 0; i < couponDetailEntities.size(); i++) {
                            if (couponDetailEntities.get(i).isSelect()) {
                                qute++;
                                couponId.add(couponDetailEntities.get(i).getCouponId());
                                couponTotal = new BigDecimal(String.valueOf(couponTotal)).add(new BigDecimal(couponDetailEntities.get(i).getCouponMoney())).doubleValue();
                            }
                        }
                        KLog.e("优惠券金额" + couponTotal);
                        couponMoney = couponTotal;
                        // 实际支付金额
                        double pay_money = new BigDecimal(orderMoney).subtract(new BigDecimal(String.valueOf(couponTotal))).doubleValue();

                        payMoney = pay_money;
                        binding.tvSelectCoupon.setText("已选" + qute + "张优惠券");
                        binding.includeSubmit.tvTotal.setText("" + DoubleUtils.getMoney(pay_money));
                        binding.tvPrice.setText("￥" + DoubleUtils.getMoney(pay_money));
                    }
                }
                break;
            case 111://收件人选择
                if (resultCode == -1) {
                    // The picked address is kept and then inserted first into the reloaded list,
                    // so it, not the server's first entry, sets receiveId and the community.
                    chosenAddress = (ReceiveAddressDetailEntity) data.getSerializableExtra("detail");
                    getReceiveAddressList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 代取快递下单
     */
    private void placeAnOrder() {
        // Puts the screen state into one request and posts it as JSON. It must only run after the
        // pricing and address requests have set the money fields and the ids, since it reads them
        // as they stand.
        TakeAwayRequestEntity requestEntity = new TakeAwayRequestEntity();
        requestEntity.setCommunityId(communityId);
        requestEntity.setCommunityName(communityName );
        requestEntity.setCouponMoney(couponMoney);
        requestEntity.setCouponId(couponId);
        requestEntity.setIsOtherday(isOtherDay);
        requestEntity.setOrderDesc(binding.etOrderDesc.getText().toString());
        // 上传订单图片后拿到图片id，集合转成字符串，用逗号分隔
        requestEntity.setOrderImageId(String.join(",", orderImageIds));
        requestEntity.setOrderMoney(orderMoney);
        requestEntity.setPayMoney(payMoney);
        requestEntity.setPayType(payType);
        requestEntity.setPickupAddress(pickupAddress);
        requestEntity.setQuantity(quantity);
        requestEntity.setReceiveId(receiveId);
        requestEntity.setType(type);
        requestEntity.setWeightSize(String.valueOf(code));
        // The entity is serialized with Gson and sent with the application/json media type as the
        // raw request body.
        Gson gson = new Gson();
        String content = gson.toJson(requestEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),content);
        orderHelper.placeAnOrder(requestBody, new RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> resultObBean) {
                if (resultObBean.getStatus()) {
                    // The payment step is chosen from payType as it was when the order was built:
                    // 1 goes to WeChat Pay if the app is installed, 0 to Alipay with the order
                    // string in resultValue, and -1 straight to the success screen. Any other
                    // value does nothing after the order is created.
                    switch (payType) {
                        case 1:
                            if (AppUtils.isWeixinAvilible(TakeAwayAc.this)) {
                                toWXPay(resultObBean.getData());
                            } else {
                                ToastUtils.show("请先安装微信");
                            }
                            break;
                        case 0:
                            alipay(resultObBean.getResultValue());
                            break;
                        case -1:
                            ToastUtils.show(resultObBean.getStatusMessage());
                            startActivity(PaymentSuccessfulAc.class);
                            finish();
                            break;
                    }
                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }
    /**
     * 支付宝支付
     */
    private void alipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler, which reads it on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TakeAwayAc.this);
                // The second argument asks the SDK to show its loading indicator while the payment
                // runs.
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
     * 微信支付
     */
    private void toWXPay(PlaceAnOrderEntity datas) {
        // Fills the WeChat PayReq from the fields the order response returned, and uses the fixed
        // "Sign=WXPay" package value. The outcome is not returned here; it arrives later as a
        // WxPayEvent handled by onEvent.
        iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid  appid可以在开发平台获取
        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            request.appId = datas.getAppid();
            request.partnerId = datas.getMch_id();
            request.prepayId = datas.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = datas.getNonce_str();
            request.timeStamp = datas.getTimestamp();
            request.sign = datas.getSign();
            iwxapi.sendReq(request);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 获取重量费用枚举集合
     */
    private void getWeightEnum() {
        // The first option becomes the default weight label and code. The full list is kept for
        // the weight popup.
        orderHelper.getWeightEnum(new RetrofitSubscriber<ResultListBean<SelectWeightEntity>>(new RetrofitInterface<ResultListBean<SelectWeightEntity>>() {
            @Override
            public void onNext(ResultListBean<SelectWeightEntity> resultListBean) {
                if (resultListBean.getStatus()) {
                    selectWeightEntities = resultListBean.getData();
                    binding.tvSelectWeight.setText(selectWeightEntities.get(0).getDesc() + "/公斤");
                    code = selectWeightEntities.get(0).getCode();
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    /**
     * 获取默认收件地址
     */
    private void getReceiveAddressList() {
        // Loads the receiving addresses. When the list ends up empty the method returns early, so
        // communityId stays unset and none of the community requests are made.
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<ResultListBean<ReceiveAddressDetailEntity>>(new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ReceiveAddressDetailEntity> resultObBean) {
                if (resultObBean.getStatus()) {
                    // The chosen address, else the first returned one, is used. Its community drives
                    // every community-specific request that follows.
                    if (chosenAddress != null) resultObBean.getData().add(0, chosenAddress);
                    if (resultObBean.getData().isEmpty()) return;
                    receiveId = resultObBean.getData().get(0).getReceiveId();
                    communityId = resultObBean.getData().get(0).getCommunityId();
                    communityName = resultObBean.getData().get(0).getCommunityName();
                    binding.tvAddressArea.setText(communityName);
                    binding.tvAddressDetail.setText(resultObBean.getData().get(0).getReceiveAddress());
                    // The four community-specific requests start together and finish in any order.
                    // Each one writes its own fields and views.
                    getCouponList(communityId);
                    getCommunitySetting(communityId);
                    // comeTy 0 marks this estimate as coming from an address load. It only affects
                    // the wording of the coupon reset dialog.
                    getExpense(code, communityId, quantity, 1, 0);
                    getPickupAddressList(communityId);
                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    /**
     * 获取小区代收时静置
     */
    private void getCommunitySetting(String communityId) {
        // Loads the community's extra-fee flags and service hours. The tips text is built first,
        // so it shows even when the hours are missing and the time checks are skipped.
        orderHelper.getCommunitySetting(communityId, new RetrofitSubscriber<ResultObBean<CommunitySettingEntity>>(new RetrofitInterface<ResultObBean<CommunitySettingEntity>>() {
            @Override
            public void onNext(ResultObBean<CommunitySettingEntity> resultListBean) {
                if (resultListBean.getStatus()) {
                    setCommunitySettingString(resultListBean.getData());
                    try {
                        if(TextUtils.isEmpty(resultListBean.getData().getBussinessTime())){
                            return;
                        }
                        // Splits the hours at the first "-". "08:00-20:00" gives start "08:00" and
                        // end "20:00".
                        String endTime = resultListBean.getData().getBussinessTime().substring(resultListBean.getData().getBussinessTime().indexOf("-") + 1);
                        String startTime = resultListBean.getData().getBussinessTime().substring(0, resultListBean.getData().getBussinessTime().indexOf("-"));
                        // The current time is formatted as HH:mm and parsed back, so all three
                        // Dates carry only a time of day on the same base date and compare by
                        // clock time.
                        String currentTimeStr = sdf.format(new Date());
                        Date currentTime = sdf.parse(currentTimeStr);
                        Date startTimeDate = sdf.parse(startTime);
                        Date endTimeDate = sdf.parse(endTime);
                        // When TimeUtil reports the current time outside the hours, a notice is
                        // shown. The today option is also disabled if TimeUtil does not report the
                        // current time as after the end time.
                        if (!TimeUtil.isEffectiveDate(currentTime, startTimeDate, endTimeDate)) {
                            new XPopup.Builder(TakeAwayAc.this)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "服务时间：" + resultListBean.getData().getBussinessTime() + "\n未在服务时间，下单后将在服务时间内为您服务", null, "确定", null, null, true, R.layout.xpopup_center_confirm)
                                    .show();
                            if(!TimeUtil.isAfterDate(currentTime, endTimeDate)){
                                disableRadioGroup(binding.includeTime.radioGroup);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }
    /**
     * Disables the today button, checks next day (which sets isOtherDay to 1 through the group
     * listener), and gives the today button a 40 by 40 unselected icon and grey text.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        binding.includeTime.radioToday.setEnabled(false); // 禁用当前RadioButton
        binding.includeTime.radioNextDay.setChecked(true); // 设置为选中状态
        Drawable unselectedDrawable = getResources().getDrawable(R.mipmap.no_select_icon);
        unselectedDrawable.setBounds(0,0,40,40);
        binding.includeTime.radioToday.setCompoundDrawables(unselectedDrawable, null, null, null);
        binding.includeTime.radioToday.setTextColor(Color.parseColor("#999999"));
    }
    /**
     * Time-of-day format used to parse the service hours and the current time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * 设置小区代收时静置说明
     */
    private void setCommunitySettingString(CommunitySettingEntity communitySettingEntity) {
        // Builds the tip text from the two flags. The flag pairs 0/1, 0/0 and 1/1 add both
        // surcharges, the walk-up surcharge only, and the rain surcharge only, in that order. Any
        // other pair adds neither. The service hours are appended last.
        StringBuffer sb = new StringBuffer();
        sb.append("若产生其他费用或发生其他情况与平台无关。");
        // 是否电梯（1 是，0 否）
        // 是否收雨点通知 1是0否
        int isElevator = communitySettingEntity.getIsElevator();
        int isRain = communitySettingEntity.getIsRain();
        // Example: isElevator 0 and isRain 1, with walk-up fee 2 and rain fee 3, put both amounts
        // into the text, 2 then 3.
        if (isElevator == 0 && isRain == 1) {
            sb.append("若遇无电梯将加收费用");
            sb.append(communitySettingEntity.getExtraWalkupMoney());
            sb.append("元，雨天将加收费用");
            sb.append(communitySettingEntity.getExtraRainMoney());
            sb.append("元,");
        }else if(isElevator == 0 && isRain == 0){
            sb.append("若遇无电梯将加收费用");
            sb.append(communitySettingEntity.getExtraWalkupMoney());
            sb.append("元，");
        }else if(isElevator == 1 && isRain == 1){
            sb.append("雨天将加收费用");
            sb.append(communitySettingEntity.getExtraRainMoney());
            sb.append("元,");
        }
        sb.append("服务时间为");
        sb.append(communitySettingEntity.getBussinessTime());
        binding.tvTips.setText(sb.toString());
    }

    /**
     * 获取订单预估费用
     */
    private void getExpense(int weightSize, String communityId, int quantity, int orderType, int comeTy) {
        // Replaces both orderMoney and payMoney with the server's estimate, then applies the
        // current coupon total. comeTy only picks the dialog wording.
        orderHelper.getExpense(weightSize, communityId, quantity, orderType, new RetrofitSubscriber<ResultObBean<String>>(new RetrofitInterface<ResultObBean<String>>() {
            @Override
            public void onNext(ResultObBean<String> ResultObBean) {
                if (ResultObBean.getStatus()) {
                    payMoney = Double.valueOf(ResultObBean.getResultValue());
                    orderMoney = Double.valueOf(ResultObBean.getResultValue());
                    // 当使用优惠券并且实际支付费用低于优惠券金额时，清空已选优惠券信息
                    if(payMoney < couponMoney){
                        // couponMoney is above zero only after a coupon result, so the coupon list
                        // is set whenever this dialog can appear. Confirming zeroes couponMoney
                        // and clears the selection, and payMoney stays at the raw estimate.
                        new XPopup.Builder(TakeAwayAc.this)
                                .hasNavigationBar(false)
                                .asConfirm("提示", comeTy == 1 ? "订单金额低于优惠券金额，需要重新选择优惠券" : "该重量范围低于总优惠券金额，需要重新选择优惠券",
                                        null, "确定", () -> {
                                    binding.tvSelectCoupon.setText(couponNum + "张");
                                    couponMoney = 0;
                                    couponDetailEntities.clear();
                                    couponId.clear();
                                }, null, true, R.layout.xpopup_center_confirm)
                                .show();
                        // The raw estimate string is shown unformatted, since no coupon is applied
                        // in this branch.
                        binding.includeSubmit.tvTotal.setText(ResultObBean.getResultValue());
                        binding.tvPrice.setText("￥" + ResultObBean.getResultValue());
                    }else{
                        // Estimate 30 with couponMoney 5 gives orderTotal 25. That value becomes
                        // payMoney and is shown formatted in both price views.
                        double orderTotal = new BigDecimal(orderMoney).subtract(new BigDecimal(couponMoney)).doubleValue();
                        payMoney = orderTotal;
                        binding.includeSubmit.tvTotal.setText("" + DoubleUtils.getMoney(orderTotal));
                        binding.tvPrice.setText("￥" + DoubleUtils.getMoney(orderTotal));
                    }
                } else {
                    ToastUtils.show(ResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    /**
     * 获取代收点集合
     */
    private void getPickupAddressList(String communityId) {
        orderHelper.getPickupAddressList(communityId, new RetrofitSubscriber<ResultListBean<PickupAddressEntity>>(new RetrofitInterface<ResultListBean<PickupAddressEntity>>() {
            @Override
            public void onNext(ResultListBean<PickupAddressEntity> resultListBean) {
                if (resultListBean.getStatus()) {
                    pickupAddressEntities = resultListBean.getData();
                    // The extra named entry is appended only to a non-empty list. An empty or null
                    // result keeps the no-points toast on the pickup click.
                    if (pickupAddressEntities != null && !pickupAddressEntities.isEmpty()) {
                        pickupAddressEntities.add(new PickupAddressEntity("其他代收点"));
                    }
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_take_away;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
