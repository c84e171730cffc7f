/*
 * Collects an order from the user (a category, a commission amount, a service address, a
 * description and uploaded photos) and then pays for it. Setup in initData loads the category list
 * through getTypeSetting. It also loads the receive address list, and the first address's
 * community id is passed to getCommunitySetting, which fills the fee notice and warns when the
 * current time falls outside the business hours. On submit, the commission is checked against the
 * chosen category's minPrice and the user may pick a payment method in a popup. agentAnythingOrder
 * then posts JSON and branches on payType into an Alipay call, a WeChat request or an immediate
 * balance success. Photo state is kept in three lists that share indices: the photo adapter data,
 * which ends in a blank "add" cell, selectLocalMediaList and orderImageIds.
 */
package com.evsaza.ymdj_client.ui.universal_help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcUniversalHelpBinding;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.UniversalHelpEntity;
import com.evsaza.ymdj_client.entity.UniversalHelpRequestEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.takeaway.adapter.PhotoAdapter;
import com.evsaza.ymdj_client.ui.universal_help.adapter.UniversalHelpAdapter;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.DoubleUtils;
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
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding and viewModel come from BaseActivity; most setup runs in the initData override rather
 * than in onCreate.
 */
public class UniversalHelpAc extends BaseActivity<AcUniversalHelpBinding, UniversalHelpViewModel> {

    private OrderHelper orderHelper;
    private UniversalHelpAdapter universalHelpAdapter;
    /**
     * Nothing in this class assigns it, so the request is always sent with 0.
     */
    private int isOtherDay = 0;
    /**
     * Set from the category price when a category is tapped, then overwritten from the commission
     * field on submit; both the popup amount and the request use it.
     */
    private double orderMoney;
    private String orderImageId;
    /**
     * Stays -1 until the pay popup reports a choice. When the commission is 0 the popup is
     * skipped, so the order goes out with the last stored value, which is -1 on a first submit.
     */
    private int payType = -1; //0：支付宝  1：微信  -1：余额
    // 微信支付对象
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens and resizes the window so that input
        // fields move above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        SoftHideKeyBoardUtil.assistActivity(this);

        // 软键盘弹出时隐藏底部提交栏
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height > 0) {
                binding.includeSubmit.rlSubmit.setVisibility(View.GONE);
            } else {
                binding.includeSubmit.rlSubmit.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it, a destroyed screen would keep
        // receiving WxPayEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        // Only type 1099 is treated as a completed payment; every other type is ignored.
        if (event.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            finish();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();

        // registerForActivityResult must run during setup, before the activity reaches STARTED, so
        // the launcher is created here rather than when the picker opens.
        launcherResult = createActivityResultLauncher();
        setSupportActionBar(binding.include.toolbar);
        //显示标题
        viewModel.initToolbar();

        // Starts empty; getTypeSetting fills it once the server replies.
        universalHelpAdapter = new UniversalHelpAdapter(null);
        binding.recyclerView.setAdapter(universalHelpAdapter);
        universalHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the clicked row is selected and every other selected row is
                // cleared. Tapping a row that is already selected does nothing, so the fields it
                // prefilled are not reset. Example: rows A (10) and B (15), B tapped → B selected,
                // commission "15", minPrice 15, A cleared.
                for (int i = 0; i < universalHelpAdapter.getData().size(); i++) {
                    if (position == i) {
                        if (!universalHelpAdapter.getData().get(i).isSelect()) {
                            universalHelpAdapter.getData().get(i).setSelect(true);
                            universalHelpAdapter.notifyItemChanged(i);
                            // typePrice is a string and is parsed here and again for minPrice.
                            orderMoney = Double.valueOf(universalHelpAdapter.getData().get(i).getTypePrice());
                            // Setting this text also fires the watcher, which copies it to
                            // tvTotal.
                            binding.etCommission.setText(universalHelpAdapter.getData().get(i).getTypePrice());
                            binding.includeSubmit.tvTotal.setText(universalHelpAdapter.getData().get(i).getTypePrice());
                            binding.tvCommissionDescription.setVisibility(View.VISIBLE);
                            binding.tvCommissionDescription.setText(universalHelpAdapter.getData().get(i).getTypeDesc());

                            // Replaces whatever description the user had typed with "#" plus the
                            // category name.
                            binding.etOrderDesc.setText("#" + universalHelpAdapter.getData().get(i).getTypeName());
                            // Becomes the floor checked on submit; before any category is chosen
                            // it is 0.
                            minPrice = Double.valueOf(universalHelpAdapter.getData().get(i).getTypePrice());
                        }
                    } else {
                        if (universalHelpAdapter.getData().get(i).isSelect()) {
                            universalHelpAdapter.getData().get(i).setSelect(false);
                            universalHelpAdapter.notifyItemChanged(i);
                        }
                    }
                }

            }
        });

        binding.etCommission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the total label equal to whatever is in the commission field, including
                // manual edits.
                binding.includeSubmit.tvTotal.setText(binding.etCommission.getText().toString());
            }
        });

        setPhoto();

        // 获取收货地址
        getReceiveAddressList();
        // The category list uses the community id stored in preferences, while the community
        // settings use the id from the first receive address.
        getTypeSetting(SPUtils.getInstance().getString("communityId"));

        binding.includeSubmit.tvSubmitOrder.setOnClickListener(v -> {
            // Floor check runs before the other checks. Example: minPrice 15 and input "10" →
            // toast, the field is reset to the formatted 15, and submission stops.
            if (!TextUtils.isEmpty(binding.etCommission.getText().toString())) {
                if (new BigDecimal(binding.etCommission.getText().toString()).doubleValue() < minPrice) {
                    ToastUtils.show("小于最低佣金" + DoubleUtils.getMoney(minPrice) + "元，请修改后重试");
                    binding.etCommission.setText(DoubleUtils.getMoney(minPrice) + "");
                    // Puts the cursor at the end of the reset amount so the user can edit it
                    // straight away.
                    binding.etCommission.setSelection(binding.etCommission.getText().length());
                    return;
                }
            }

            // The address check comes first, so with both fields empty only the address toast
            // appears.
            if (TextUtils.isEmpty(binding.etServiceAddress.getText().toString())) {
                ToastUtils.show("请填写服务地址");
                return;
            }

            if (TextUtils.isEmpty(binding.etCommission.getText().toString())) {
                ToastUtils.show("请输入佣金金额");
                return;
            }

            // The typed amount replaces any category price stored earlier.
            orderMoney = Double.valueOf(binding.etCommission.getText().toString());

            // A zero amount skips the pay popup and submits directly with the current payType.
            if (orderMoney > 0) {
                // 支付弹窗
                new XPopup.Builder(UniversalHelpAc.this).dismissOnTouchOutside(false).asCustom(new PayOrderPopup(UniversalHelpAc.this, orderMoney + "", payType -> {
                    UniversalHelpAc.this.payType = payType;
                    agentAnythingOrder();
                })).show();
            } else {
                agentAnythingOrder();
            }
        });

        // 上传图片
        binding.ivAddPhoto.setOnClickListener(v -> chosePhoto());

        binding.etCommission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds the order request from the form fields and the uploaded image ids, then routes the
     * server reply to the payment step that matches payType.
     */
    private void agentAnythingOrder() {
        UniversalHelpRequestEntity universalHelpRequestEntity = new UniversalHelpRequestEntity();
        universalHelpRequestEntity.setDeviceId(SPUtils.getInstance().getString("deviceCode"));
        universalHelpRequestEntity.setIsOtherday(isOtherDay);
        universalHelpRequestEntity.setOrderDesc(binding.etOrderDesc.getText().toString());
        // Image ids are comma-joined in upload order, for example ["a","b"] becomes "a,b".
        universalHelpRequestEntity.setOrderImageId(String.join(",", orderImageIds));
        universalHelpRequestEntity.setOrderMoney(orderMoney);
        universalHelpRequestEntity.setPayType(payType);
        universalHelpRequestEntity.setServiceAddress(binding.etServiceAddress.getText().toString());

        // The request is sent as a JSON body serialized by Gson.
        RequestBody bodyType = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(universalHelpRequestEntity));

        orderHelper.agentAnythingOrder(bodyType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> t) {
                // Alipay gets the server's resultValue as its order string, WeChat gets the data
                // entity with the signing fields, and balance (-1) needs no client step, so it
                // goes straight to the success screen.
                if (t.getStatus()) {
                    switch (payType) {
                        case 0:
                            alipay(t.getResultValue());
                            break;
                        case 1:
                            // The WeChat request is only sent when the WeChat app is present;
                            // otherwise the user is told to install it.
                            if (AppUtils.isWeixinAvilible(UniversalHelpAc.this)) {
                                toWXPay(t.getData());
                            } else {
                                ToastUtils.show("请先安装微信");
                            }
                            break;
                        case -1:
                            ToastUtils.show(t.getStatusMessage());
                            startActivity(PaymentSuccessfulAc.class);
                            finish();
                            break;
                        default:
                            break;
                    }
                } else {

                    // A failed status shows the server's message and leaves the form as it is.
                    ToastUtils.show(t.getStatusMessage());

                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
            }
        }, UniversalHelpAc.this, false, true));
    }

    /**
     * Tags messages posted from the Alipay thread so that handleMessage can recognize them.
     */
    private static final int SDK_PAY_FLAG = 1;
    //阿里支付获取支付信息的
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                    } else {
                        String code = payResult.getResultStatus();
                        if (TextUtils.equals(code, "6001")) {
                            ToastUtils.show("支付取消");
                        } else {
                            ToastUtils.show("支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 阿里支付
     */
    private void alipay(String orderInfo) {
        // payV2 runs on a new thread, and its result map is handed to mHandler so that the outcome
        // is handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(UniversalHelpAc.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void toWXPay(PlaceAnOrderEntity workSignApiBean) {
        // A new API object is created and registered each time a payment starts.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        Runnable payRunnable = () -> {

            // The fields come straight from the server's prepay response and packageValue is
            // fixed. The outcome is not handled here; it arrives later as a WxPayEvent.
            PayReq request = new PayReq();
            request.appId = workSignApiBean.getAppid();
            request.partnerId = workSignApiBean.getMch_id();
            request.prepayId = workSignApiBean.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = workSignApiBean.getNonce_str();
            request.timeStamp = workSignApiBean.getTimestamp();
            request.sign = workSignApiBean.getSign();
            iwxapi.sendReq(request);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_universal_help;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * 上传照片
     */
    PhotoAdapter photoAdapter;
    /**
     * Kept index-aligned with selectLocalMediaList and with the filled cells of photoAdapter, so
     * that a removal at one position removes the same photo from all three.
     */
    List<String> orderImageIds = new ArrayList<>();//订单图片ID集合
    /**
     * Backing list of the photo grid; it starts with one blank LocalMedia that acts as the add
     * cell.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Photos that uploaded successfully; the preview shows these.
     */
    ArrayList<LocalMedia> selectLocalMediaList = new ArrayList<>();

    /**
     * 上传照片设置
     */
    private void setPhoto() {
        // The blank entry has no path, so tapping it opens the picker instead of the preview.
        localMediaList.add(new LocalMedia());
        photoAdapter = new PhotoAdapter(localMediaList);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_head:
                    LocalMedia media = photoAdapter.getData().get(position);
                    String path;
                    // Chooses the file to preview: the crop path when the photo was only cropped,
                    // the original path when it was neither cropped nor compressed, and otherwise
                    // the compressed path.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (!media.isCut() && !media.isCompressed()) {
                        // 原图
                        path = media.getPath();
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    }
                    // An empty path identifies the blank add cell.
                    if (TextUtils.isEmpty(path)) {
                        chosePhoto();
                    } else {
                        PictureSelector.create(UniversalHelpAc.this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int position) {
                                        // When the grid is full, the adapter holds only photos and
                                        // its size equals the selected count, so a blank cell is
                                        // appended before removing. Example: 6 photos → 7 cells →
                                        // remove one → 5 photos plus the add cell.
                                        if (photoAdapter.getData().size() == selectLocalMediaList.size()) {
                                            photoAdapter.addData(new LocalMedia());
                                        }
                                        photoAdapter.remove(position);
                                        selectLocalMediaList.remove(position);
                                        // All three lists drop the same index to stay aligned.
                                        orderImageIds.remove(position);
                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }
                                }).startActivityPreview(position, true, selectLocalMediaList);
                    }
                    break;
                case R.id.iv_delete:

                    // Same full-grid handling as in the preview delete: the add cell is restored
                    // before the photo is removed.
                    if (photoAdapter.getData().size() == selectLocalMediaList.size()) {
                        photoAdapter.addData(new LocalMedia());
                    }
                    photoAdapter.remove(position);
                    photoAdapter.notifyItemChanged(position);
                    orderImageIds.remove(position);
                    selectLocalMediaList.remove(position);
                    break;
            }
        });
        // Four photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerPhoto.setLayoutManager(gridLayoutManager);
        binding.recyclerPhoto.setAdapter(photoAdapter);

    }

    /**
     * 获取收货地址
     */
    private void getReceiveAddressList() {
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
                    @Override
                    public void onNext(ResultListBean<ReceiveAddressDetailEntity> t) {
                        if (t.getStatus()) {

                            if (t.getData() != null && !t.getData().isEmpty()) {
                                // Only the first address is used to pick the community whose
                                // settings are loaded.
                                String adCommunityId = t.getData().get(0).getCommunityId();
                                getCommunitySetting(adCommunityId);
                            }

                        } else {
                            ToastUtils.show(t.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.show(error);
                    }
                }, UniversalHelpAc.this, false, true)
        );
    }

    /**
     * 获取社区设置
     */
    private void getCommunitySetting(String communityId) {
        orderHelper.getCommunitySetting(communityId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<CommunitySettingEntity>>() {
                    @Override
                    public void onNext(ResultObBean<CommunitySettingEntity> t) {
                        if (t.getStatus()) {
                            // The notice is filled before the hours check, so it still shows when
                            // the business time is empty or fails to parse.
                            setCommunitySettingString(t.getData());

                            try {
                                if (TextUtils.isEmpty(t.getData().getBussinessTime())) {
                                    return;
                                }
                                // Splits at the first "-", for example "08:00-20:00" gives start
                                // "08:00" and end "20:00".
                                String end = t.getData().getBussinessTime().substring(t.getData().getBussinessTime().indexOf("-") + 1);//分割字符串
                                String start = t.getData().getBussinessTime().substring(0, t.getData().getBussinessTime().indexOf("-"));//分割字符串
                                // The current time is formatted and parsed back so that only hours
                                // and minutes are compared and the date is ignored.
                                String currentTime = sdf.format(new Date());
                                // 判断时间是否在营业时间内
                                if (!TimeUtil.isEffectiveDate(sdf.parse(currentTime), sdf.parse(start), sdf.parse(end))) {
                                    // The popup only informs the user; ordering is still allowed
                                    // outside business hours.
                                    new XPopup.Builder(UniversalHelpAc.this).dismissOnTouchOutside(false)
                                            .asConfirm("提示", "服务时间：" + t.getData().getBussinessTime() + "\n未在服务时间，下单后将在服务时间内为您服务", null,
                                                    "确定", null, null, true,
                                                    R.layout.xpopup_center_confirm).show();
                                }
                            } catch (ParseException e) {
                                // An unparsable time is only logged, and no popup appears.
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtils.show(t.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.show(error);
                    }
                }, UniversalHelpAc.this, false, true)
        );
    }

    /**
     * 24-hour pattern, used both to format the current time and to parse the business hours.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");


    /**
     * 设置提醒文字
     *
     * @param communitySettingEntity
     */
    private void setCommunitySettingString(CommunitySettingEntity communitySettingEntity) {
        // The surcharge text depends on two flags: isElevator 0 adds the walk-up fee and isRain 1
        // adds the rain fee. Example: elevator 0, rain 1, walk-up 5, rain 3 → both fees are
        // listed. Elevator 1 with rain 0, or any value other than 0 or 1, adds no fee text.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("若产生其他费用或发生其他情况与平台无关。");
        if (communitySettingEntity.getIsElevator() == 0 && communitySettingEntity.getIsRain() == 1) {
            stringBuffer.append("若遇无电梯将加收费用");
            stringBuffer.append(communitySettingEntity.getExtraWalkupMoney());
            stringBuffer.append("元，雨天将加收费用");
            stringBuffer.append(communitySettingEntity.getExtraRainMoney());
            stringBuffer.append("元,");
        } else if (communitySettingEntity.getIsElevator() == 0 && communitySettingEntity.getIsRain() == 0) {
            stringBuffer.append("若遇无电梯将加收费用");
            stringBuffer.append(communitySettingEntity.getExtraWalkupMoney());
            stringBuffer.append("元，");

        } else if (communitySettingEntity.getIsElevator() == 1 && communitySettingEntity.getIsRain() == 1) {
            stringBuffer.append("雨天将加收费用");
            stringBuffer.append(communitySettingEntity.getExtraRainMoney());
            stringBuffer.append("元,");
        }
        // The business time is appended in every case, after any fee text.
        stringBuffer.append("服务时间为").append(communitySettingEntity.getBussinessTime());
        binding.tvTips.setText(stringBuffer.toString());
    }


    private ActivityResultLauncher<Intent> launcherResult;

    // 选择图片
    private void chosePhoto() {
        // The picker limit is the remaining room, for example 2 uploaded photos leave 6 - 2 = 4
        // more.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(new AppUtils.ImageCompressEngine())
                .setMaxSelectNum(maxSelectNum - selectLocalMediaList.size())
                .isPreviewImage(true)
                .setImageEngine(GlideEngine.createGlideEngine());
        forResult(pictureSelectionModel);

    }

    private void forResult(PictureSelectionModel model) {
        // The selection comes back through launcherResult to the callback registered in
        // createActivityResultLauncher.
        model.forResult(launcherResult);
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker returns a code other than RESULT_OK and is ignored.
                    if (result.getResultCode() == RESULT_OK) {
                        ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                        analyticalSelectResults(selectList);
                    }
                });
    }


    /**
     * Shared by the picker limit and the grid trim in uploadImage.
     */
    private int maxSelectNum = 6;

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Each picked file starts its own upload, so photos enter the lists in the order their
        // uploads finish.
        runOnUiThread(() -> {
            for (int i = 0; i < result.size(); i++) {
                File file = new File(result.get(i).getRealPath());
                uploadImage(file, result.get(i));
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file, LocalMedia result) {
        orderHelper.uploadImage(file, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean t) {
                if (t.getStatus()) {
                    // The new photo is inserted before the last cell, which is the add cell, for
                    // example [p1, add] becomes [p1, new, add]. When this pushes the grid past 6
                    // cells, the trailing add cell is dropped so the full grid shows only photos.
                    photoAdapter.addData(photoAdapter.getData().size() - 1, result);
                    if (photoAdapter.getData().size() > maxSelectNum) {
                        photoAdapter.remove(photoAdapter.getData().size() - 1);
                    }
                    // Both lists grow only on a successful upload, so a failed upload leaves them
                    // unchanged.
                    selectLocalMediaList.add(result);
                    // resultValue holds the server's image id, which is later sent in the order.
                    orderImageIds.add(t.getResultValue());
                } else {
                    ToastUtils.show(t.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
            }
        }, UniversalHelpAc.this, "正在上传", true, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获得分类的设置
     */
    private void getTypeSetting(String communityId) {
        orderHelper.getTypeSetting(communityId, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<UniversalHelpEntity>>() {
            @Override
            public void onNext(ResultListBean<UniversalHelpEntity> t) {
                if (t.getStatus()) {
                    // Replaces the whole list, so any earlier category selection is discarded.
                    universalHelpAdapter.setNewData(t.getData());

                } else {
                    ToastUtils.show(t.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
            }
        }, UniversalHelpAc.this, true, true));
    }

    /**
     * Price of the currently selected category, used as the lowest commission allowed on submit.
     */
    private double minPrice;
}
