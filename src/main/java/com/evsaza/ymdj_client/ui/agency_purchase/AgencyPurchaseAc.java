/*
 * Runs the agency-purchase order screen. It loads the user's receiving address, then that
 * community's service settings and the fee. The user can attach up to six uploaded photos, choose
 * a day, add a note and optionally pick a store. On submit it places the order and hands the
 * returned payment data to Alipay or WeChat. Address, community and fee values are stored in
 * fields by network callbacks and read later when the order request is built. Photos live in three
 * index-aligned lists: the adapter data (photos plus a trailing add tile), the picked media and
 * the server image ids.
 */
package com.evsaza.ymdj_client.ui.agency_purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.evsaza.R;
import com.evsaza.databinding.AcAgencyPurchaseBinding;
import com.evsaza.ymdj_client.entity.BugGoodsRequestEntity;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.StoreDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.person_center.AddressManagementAc;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.takeaway.adapter.PhotoAdapter;
import com.evsaza.ymdj_client.utils.AppUtils;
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

public class AgencyPurchaseAc extends BaseActivity<AcAgencyPurchaseBinding, AgencyPurchaseViewModel> {
    /**
     * 0表示今天，1表示第二天
     */
    private int isOtherDay = 0;

    private List<PickupAddressEntity> pickupAddressEntities = new ArrayList<>();
    /**
     * Filled from the head of the list loaded by getReceiveAddressList and sent as the order's
     * receiving address id.
     */
    private String receiveId;
    /**
     * Set from the address screen's result; getReceiveAddressList puts it at the head of the
     * fetched list, so it takes priority over the server's first address.
     */
    private ReceiveAddressDetailEntity chosenAddress;

    /**
     * Community of the current address; it is also passed to the store picker and used for the
     * settings and fee requests.
     */
    private String communityId;
    private String communityName;
    private String pickupAddress;
    /**
     * Created in initData before any request is made; every network call on this screen goes
     * through it.
     */
    private OrderHelper orderHelper;
    private String orderImageId;

    PhotoAdapter photoAdapter;
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Fee from getExpense; it stays 0 until that call succeeds, so until then the pay popup shows
     * "0.0".
     */
    private double orderMoney;
    /**
     * Set from the pay popup; the order response starts Alipay for 0 and WeChat for 1, and any
     * other value starts no payment.
     */
    private int payType;
    private IWXAPI iwxapi;
    /**
     * Tags the Alipay result message posted from the pay thread, so mHandler can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in initData, so a destroyed activity no longer
        // receives WxPayEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the WeChat payment result through EventBus on the main thread; only event type 1099
     * opens the success screen, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        if (event.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            finish();
        }
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread creating the
     * activity, the main thread; the Alipay thread posts its result here so the UI is touched only
     * on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in alipay(); PayResult reads
                    // the status and result text from it.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show("支付成功");

                        startActivity(PaymentSuccessfulAc.class);
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                        if (TextUtils.equals(resultStatus, "6001")) {
                            // Status 6001 shows a cancel message; every other status except 9000
                            // shows a failure message.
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

    /**
     * Sets things up in an order later steps rely on. EventBus is registered first so a WeChat
     * result can arrive. The helper exists before the address request that uses it. The picker
     * launcher is registered before any photo pick. Loading the address then chains to the
     * community settings and the fee.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        launcherResult = createActivityResultLauncher();
        getReceiveAddressList();
        // The popup shows the current fee and cannot be dismissed by touching outside; the chosen
        // pay type is stored in the field before the order is placed, because bugGoodsAnOrder
        // reads it from there.
        binding.includeSubmit.tvSubmitOrder.setOnClickListener(view -> new XPopup.Builder(AgencyPurchaseAc.this)
                .dismissOnTouchOutside(false)
                .asCustom(new PayOrderPopup(AgencyPurchaseAc.this, String.valueOf(orderMoney), payType -> {
                    AgencyPurchaseAc.this.payType = payType;
                    bugGoodsAnOrder();
                }))
                .show());

        // Opens address management; a result with request code 111 reloads the address in
        // onActivityResult.
        binding.llPickupAddress.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(AgencyPurchaseAc.this, AddressManagementAc.class);
            startActivityForResult(intent, 111);
        });

        // Opens store selection for the current community; request code 2001 brings the chosen
        // store back.
        binding.llSelectStore.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(AgencyPurchaseAc.this, SelectStoreAc.class);
            intent.putExtra("communityId", communityId);
            startActivityForResult(intent, 2001);
        });

        // Keeps isOtherDay in step with the checked button; it also fires when disableRadioGroup
        // checks the next-day button, which sets isOtherDay to 1.
        binding.includeTime.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.radio_next_day:
                    isOtherDay = 1;

                    break;
                case R.id.radio_today:
                    isOtherDay = 0;
                    break;
            }
        });

        setPhoto();
    }

    /**
     * Handles only hours and minutes, so dates parsed with it fall on the same day and compare by
     * time of day alone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_agency_purchase;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Sets up a four-column photo grid whose data starts with one empty LocalMedia acting as the
     * add tile. Because the tile has no path, tapping it opens the gallery, while tapping a real
     * photo previews it. Photos are kept before the tile, so adapter positions match indexes in
     * selectLocalMediaList and orderImageIds.
     */
    private void setPhoto() {

        localMediaList.add(new LocalMedia());
        photoAdapter = new PhotoAdapter(localMediaList);

        GridLayoutManager manager = new GridLayoutManager(this, 4);

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_head:

                    LocalMedia media = photoAdapter.getData().get(position);
                    String mediaPath;
                    // Picks the path of the form actually stored: the cropped file if cropped but
                    // not compressed, the original if neither, otherwise the compressed file.
                    if (media.isCut() && !media.isCompressed()) {
                        mediaPath = media.getCutPath();
                    } else if (!media.isCut() && !media.isCompressed()) {
                        mediaPath = media.getPath();
                    } else {
                        mediaPath = media.getCompressPath();
                    }

                    // Only the add tile has no path, so this branch opens the picker for it.
                    if (TextUtils.isEmpty(mediaPath)) {
                        chosePhoto();
                    } else {
                        PictureSelector.create(AgencyPurchaseAc.this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int position) {
                                        // The sizes are equal only when six photos fill the grid
                                        // and the tile was dropped. Example: with 6 photos,
                                        // appending the tile gives 7 items, and removing position
                                        // 2 leaves 5 photos and the tile.
                                        if (photoAdapter.getData().size() == selectLocalMediaList.size()) {
                                            // 满足时重新添加，为了上传的添加照片处于页尾
                                            photoAdapter.addData(new LocalMedia());
                                        }
                                        // The photo, its media and its server id are removed at
                                        // the same position so the three lists stay aligned.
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

                    // Same removal as the preview delete: all three lists are trimmed at one
                    // position so they stay aligned.
                    if (photoAdapter.getData().size() == selectLocalMediaList.size()) {
                        // 满足时重新添加，为了上传的添加照片处于页尾
                        photoAdapter.addData(new LocalMedia());
                    }
                    photoAdapter.remove(position);
                    photoAdapter.notifyItemChanged(position);
                    orderImageIds.remove(position);
                    selectLocalMediaList.remove(position);
                    break;
            }
        });

        binding.recyclerPhoto.setLayoutManager(manager);
        binding.recyclerPhoto.setAdapter(photoAdapter);

    }

    /**
     * Limits the pick to the slots left: with 2 photos attached, up to 4 more of the 6 may be
     * chosen.
     */
    private void chosePhoto() {
        forResult(
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new AppUtils.ImageCompressEngine())
                        .setMaxSelectNum(maxSelectNum - selectLocalMediaList.size())
                        .isPreviewImage(true)
                        .setImageEngine(GlideEngine.createGlideEngine())

        );
    }

    private void forResult(PictureSelectionModel model) {
        model.forResult(launcherResult);
    }

    /**
     * Registered once in initData and reused by every gallery pick, since AndroidX requires result
     * launchers to be registered before the activity is started. Only a RESULT_OK pick is
     * processed.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                analyticalSelectResults(selectList);
            }
        });
    }

    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    ArrayList<LocalMedia> selectLocalMediaList = new ArrayList<>();
    private int maxSelectNum = 6;

    /**
     * Starts one upload per picked image, from its real file path; each photo joins the grid only
     * when its own upload succeeds.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {

        runOnUiThread(() -> {
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);

                File file = new File(result.get(i).getRealPath());
                uploadImage(file, media);


            }

        });
    }

    /**
     * Server ids of uploaded photos, index-aligned with selectLocalMediaList and joined with
     * commas in the order request.
     */
    List<String> orderImageIds = new ArrayList<>();

    /**
     * Uploads one file. On success it inserts the photo just before the add tile and records both
     * the media and the returned id. A failed upload leaves all three lists unchanged and shows
     * the server message or error text.
     */
    private void uploadImage(File file, LocalMedia result) {
        orderHelper.uploadImage(file, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {

                    // Example: [A, tile] has size 2, so B is inserted at 1, giving [A, B, tile].
                    // Adding a sixth photo brings the size to 7, over maxSelectNum, so the
                    // trailing tile is removed and no more photos can be added.
                    photoAdapter.addData(photoAdapter.getData().size() - 1, result);
                    if (photoAdapter.getData().size() > maxSelectNum) {
                        photoAdapter.remove(photoAdapter.getData().size() - 1);
                    }

                    selectLocalMediaList.add(result);
                    orderImageIds.add(resultObBean.getResultValue());

                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, this, "正在上传", true, true));
    }

    /**
     * Handles the two screens started from initData: 2001 for store selection and 111 for address
     * management.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (data != null) {
                StoreDetailEntity storeDetailEntity = (StoreDetailEntity) data.getSerializableExtra("detail");
                // The text "name:address" set here is later sent as the order's shop address.
                binding.tvSelectStore.setText(storeDetailEntity.getShopName() + ":" + storeDetailEntity.getShopAddress());
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            // The address may have been changed on the other screen, so the chosen address,
            // settings and fee are loaded again.
            chosenAddress = (ReceiveAddressDetailEntity) data.getSerializableExtra("detail");
            getReceiveAddressList();
        }
    }

    /**
     * Builds the order from fields filled by the address, fee, day, photo and popup steps, then
     * posts it as JSON. On success it starts payment with the response: the result value string
     * for Alipay, or the data entity for WeChat.
     */
    private void bugGoodsAnOrder() {

        BugGoodsRequestEntity requestEntity = new BugGoodsRequestEntity();
        requestEntity.setCommunityId(communityId);
        requestEntity.setCommunityName(communityName);
        requestEntity.setIsOtherday(isOtherDay);
        requestEntity.setOrderDesc(binding.etOrderDesc.getText().toString());
        // Example: ids "a" and "b" give "a,b"; with no photos the value is an empty string.
        requestEntity.setOrderImageId(String.join(",", orderImageIds));
        requestEntity.setOrderMoney(orderMoney);
        requestEntity.setPayType(payType);
        requestEntity.setReceiveId(receiveId);
        // With no store chosen the text is empty, and a fixed "no store specified" label is sent
        // instead.
        requestEntity.setShopAddress(TextUtils.isEmpty(binding.tvSelectStore.getText().toString()) ? "不指定购买商店" : binding.tvSelectStore.getText().toString());

        Gson gson = new Gson();
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), gson.toJson(requestEntity));
        orderHelper.bugGoodsAnOrder(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> resultObBean) {
                if (resultObBean.getStatus()) {

                    String payInfo = resultObBean.getResultValue();
                    switch (payType) {
                        case 0:
                            alipay(payInfo);
                            break;
                        case 1:
                            // WeChat payment starts only if the WeChat app is installed; otherwise
                            // the user is asked to install it and no payment begins.
                            if (AppUtils.isWeixinAvilible(AgencyPurchaseAc.this)) {
                                toWXPay(resultObBean.getData());
                            }else {
                                ToastUtils.show("请先安装微信");
                            }
                            break;
                    }

                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, this, false, true));
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler, which reports the outcome on the main thread.
     */
    private void alipay(String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AgencyPurchaseAc.this);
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
     * Builds a WeChat PayReq from the prepay fields returned by the order call and sends it on a
     * separate thread; this screen reacts to the outcome only through the WxPayEvent handled in
     * onEvent.
     */
    private void toWXPay(PlaceAnOrderEntity prepayInfo) {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");

        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            //调用api接口，发送数据到微信
            request.appId = prepayInfo.getAppid();
            request.partnerId = prepayInfo.getMch_id();
            request.prepayId = prepayInfo.getPrepay_id();
            // The fixed package value the WeChat SDK app-pay request expects; every other field
            // comes from the server's prepay response.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = prepayInfo.getNonce_str();
            request.timeStamp = prepayInfo.getTimestamp();
            request.sign = prepayInfo.getSign();
            iwxapi.sendReq(request);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Uses the chosen address, else the first in the list. When the list is empty, nothing is loaded.
     * Community settings and the fee are then requested for that address's community.
     */
    private void getReceiveAddressList() {
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<>
                (new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
                    @Override
                    public void onNext(ResultListBean<ReceiveAddressDetailEntity> resultListBean) {
                        if (resultListBean.getStatus()) {
                            // Putting the chosen address at index 0 makes the reads below use it
                            // instead of the server's first entry.
                            if (chosenAddress != null) resultListBean.getData().add(0, chosenAddress);
                            if (resultListBean.getData().isEmpty()) return;
                            receiveId = resultListBean.getData().get(0).getReceiveId();
                            communityId = resultListBean.getData().get(0).getCommunityId();
                            communityName = resultListBean.getData().get(0).getCommunityName();
                            pickupAddress = resultListBean.getData().get(0).getReceiveAddress();
                            binding.tvAddressArea.setText(communityName);
                            binding.tvAddressDetail.setText(pickupAddress);
                            getCommunitySetting(communityId);

                            // The fee is fetched only from here, with shopId 0, one item and
                            // order type 2. Changing the day buttons does not fetch it again.
                            getExpense(0, communityId, 1, 2);

                        } else {
                            ToastUtils.show(resultListBean.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        ToastUtils.show(errorMessage);
                    }
                }, this, false, true));
    }

    /**
     * Shows the community's fee notes, then checks the current time against its business hours.
     * Outside them a notice is shown and, depending on TimeUtil.isAfterDate, the today option is
     * disabled. With an empty business time it stops after the notes are shown.
     */
    private void getCommunitySetting(String communityId) {
        orderHelper.getCommunitySetting(communityId, new RetrofitSubscriber<>
                (new RetrofitInterface<ResultObBean<CommunitySettingEntity>>() {
                    @Override
                    public void onNext(ResultObBean<CommunitySettingEntity> resultObBean) {
                        if (resultObBean.getStatus()) {
                            setCommunitySettingString(resultObBean.getData());


                            try {
                                if (TextUtils.isEmpty(resultObBean.getData().getBussinessTime())) {
                                    return;
                                }

                                // Splits "start-end" at the first dash. Example: "08:00-20:00"
                                // gives start "08:00" and end "20:00".
                                String endTime = resultObBean.getData().getBussinessTime().substring(resultObBean.getData().getBussinessTime().indexOf("-") + 1);
                                String startTime = resultObBean.getData().getBussinessTime().substring(0, resultObBean.getData().getBussinessTime().indexOf("-"));

                                // Now is formatted to HH:mm and parsed back, so like the two
                                // bounds it carries only the time of day and the comparison
                                // ignores the date.
                                String now_system = sdf.format(new Date());
                                Date nowTime = sdf.parse(now_system);
                                Date btime = sdf.parse(startTime);
                                Date atime = sdf.parse(endTime);

                                // Outside the window the user is only warned; placing the order is
                                // still allowed.
                                if (!TimeUtil.isEffectiveDate(nowTime, btime, atime)) {

                                    new XPopup.Builder(AgencyPurchaseAc.this)
                                            .dismissOnTouchOutside(false)
                                            .asConfirm("提示", "服务时间：" + resultObBean.getData().getBussinessTime() + "\n" +
                                                            "未在服务时间，下单后将在服务时间内为您服务"
                                                    , null, "确定",
                                                    null, null, true, R.layout.xpopup_center_confirm)
                                            .show();

                                    // When isAfterDate(nowTime, atime) is false, only the next-day
                                    // option remains selectable.
                                    if (!TimeUtil.isAfterDate(nowTime, atime)) {
                                        disableRadioGroup(binding.includeTime.radioGroup);
                                    }

                                }
                            } catch (ParseException e) {
                                // A bound that does not parse as HH:mm skips the check, leaving
                                // both day options enabled.
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtils.show(resultObBean.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        ToastUtils.show(errorMessage);
                    }
                }, this, false, true));
    }

    /**
     * Acts on the included time buttons through the binding. Today is disabled and given a greyed
     * icon and text, and checking next day fires the group listener, so isOtherDay becomes 1.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        // 禁用“今天”选项并改选“第二天”
        binding.includeTime.radioToday.setEnabled(false);
        binding.includeTime.radioNextDay.setChecked(true);
        Drawable mDrawabletop = getResources().getDrawable(R.mipmap.no_select_icon);
        // setCompoundDrawables draws with the bounds already set on the drawable, so a 40 by 40
        // box is set first; with its default empty bounds the icon would not show.
        mDrawabletop.setBounds(0, 0, 40, 40);
        binding.includeTime.radioToday.setCompoundDrawables(mDrawabletop, null, null, null);
        binding.includeTime.radioToday.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Builds the tips text from the settings flags. With isElevator 0 the walk-up surcharge is
     * added, plus the rain one when isRain is 1; an isRain other than 0 or 1 adds neither. With
     * isElevator 1, only isRain 1 adds the rain surcharge. The business time always ends the text.
     * Example: isElevator 0, isRain 1, walk-up 5 and rain 3 add the walk-up 5 and rain 3 sentences
     * before the service time.
     */
    private void setCommunitySettingString(CommunitySettingEntity communitySettingEntity) {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("若产生其他费用或发生其他情况与平台无关。");


        if (communitySettingEntity.getIsElevator() == 0) {
            if (communitySettingEntity.getIsRain() == 1) {
                stringBuffer.append("若遇无电梯将加收费用");
                stringBuffer.append(communitySettingEntity.getExtraWalkupMoney());
                stringBuffer.append("元，雨天将加收费用");
                stringBuffer.append(communitySettingEntity.getExtraRainMoney());
                stringBuffer.append("元,");

            } else if (communitySettingEntity.getIsRain() == 0) {
                stringBuffer.append("若遇无电梯将加收费用");
                stringBuffer.append(communitySettingEntity.getExtraWalkupMoney());
                stringBuffer.append("元，");
            }
        } else if (communitySettingEntity.getIsElevator() == 1) {
            if (communitySettingEntity.getIsRain() == 1) {
                stringBuffer.append("雨天将加收费用");
                stringBuffer.append(communitySettingEntity.getExtraRainMoney());
                stringBuffer.append("元,");

            }
        }

        stringBuffer.append("服务时间为").append(communitySettingEntity.getBussinessTime());

        binding.tvTips.setText(stringBuffer.toString());

    }

    /**
     * Shows the returned fee in the total and in the price with a ￥ sign, and stores it as
     * orderMoney for the popup and the order. Example: "12.5" shows 12.5 and ￥12.5 and sets
     * orderMoney to 12.5. A value that is not a number throws NumberFormatException after both
     * labels are set.
     */
    private void getExpense(int shopId, String communityId, int itemCount, int orderType) {
        orderHelper.getExpense(shopId, communityId, itemCount, orderType, new RetrofitSubscriber<>
                (new RetrofitInterface<ResultObBean<String>>() {
                    @Override
                    public void onNext(ResultObBean<String> resultObBean) {
                        if (resultObBean.getStatus()) {
                            binding.includeSubmit.tvTotal.setText(resultObBean.getResultValue());
                            binding.tvPrice.setText("￥" + resultObBean.getResultValue());
                            orderMoney = Double.valueOf(resultObBean.getResultValue());
                        } else {
                            ToastUtils.show(resultObBean.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        ToastUtils.show(errorMessage);
                    }
                }, this, false, true));
    }


}
