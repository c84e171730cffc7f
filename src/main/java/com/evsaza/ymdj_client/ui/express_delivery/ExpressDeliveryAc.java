/*
 * Runs the express pickup order screen. The user collects pickup codes for parcels, chooses a
 * weight tier, a receive address and coupons, and then submits. The receive address supplies the
 * community. That community drives the service-hours check, the fee notice and the coupon count.
 * Each change to the pickup list or the weight asks the server for a new price (getExpense).
 * Coupon totals are then taken off that price to get payMoney. On submit, the order JSON is posted
 * and then either finishes straight away or hands off to the Alipay SDK or the WeChat SDK. All
 * price and selection state is held in activity fields shared by the network callbacks and click
 * handlers.
 */
package com.evsaza.ymdj_client.ui.express_delivery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcExpressDeliveryBinding;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.evsaza.ymdj_client.entity.ExpressInfoEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.entity.PickupEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.RequestExpressDeliveryEntity;
import com.evsaza.ymdj_client.entity.SelectWeightEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.coupe.SelectCouponAc;
import com.evsaza.ymdj_client.ui.express_delivery.adapter.ExpressDeliveryAllAdapter;
import com.evsaza.ymdj_client.ui.person_center.AddressManagementAc;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.person_center.SelectWeightSizePopup;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.TimeUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
 * The view model handles only the toolbar here. Every network call goes through OrderHelper with
 * RetrofitSubscriber callbacks, which update the fields below and the binding views.
 */
public class ExpressDeliveryAc extends BaseActivity<AcExpressDeliveryBinding, ExpressDeliveryViewModel> {
    private ExpressDeliveryAllAdapter addExpressDeliveryAdapter;
    /**
     * Raw pickup list as returned by AddExpressDeliveryInformationAc. It is sent back to that
     * screen on each edit, so item deletions here must also be applied to it to keep both screens
     * in step.
     */
    private List<PickupAddressEntity> pickupAddressEntities;
    /**
     * Cleaned copy of pickupAddressEntities built by filterData. It is the source for the adapter,
     * for the quantity count and for the pickupJson sent on submit.
     */
    private List<PickupAddressEntity> filterPickupAddress;
    private List<SelectWeightEntity> selectWeightEntities = new ArrayList<>();
    /**
     * Weight tier code from the selected SelectWeightEntity. It is sent as weightSize to
     * getExpense and as a string in the order request.
     */
    private int code;
    /**
     * quantity counts pickup codes with non-blank names. isOtherDay mirrors the today/next-day
     * radio buttons as 0 or 1.
     */
    private int quantity,isOtherDay;
    private String receiveId,communityId,communityName,couponNum;
    /**
     * orderMoney is the server price before coupons. payMoney is what the user pays after
     * couponMoney is subtracted. Both are overwritten together each time getExpense succeeds.
     */
    private double orderMoney = 0,  payMoney = 0;
    /**
     * payType is set by PayOrderPopup, or forced to -1, just before placeExpressOrder. position is
     * the index of the chosen weight, passed back to the popup so it can mark the current choice.
     */
    private int payType = -1,position;
    /**
     * IDs of the coupons marked selected in the last SelectCouponAc result. The list is cleared
     * and refilled on each result, and cleared when getExpense finds the coupons exceed the price.
     */
    private List<String> couponId = new ArrayList<>();
    private List<CouponDetailEntity> couponDetailEntities;
    private OrderHelper orderHelper;
    /**
     * Sum of the selected coupons' values. It is compared with and subtracted from the server
     * price in getExpense.
     */
    private double couponMoney;
    /**
     * Address returned by AddressManagementAc. getReceiveAddressList puts it at the front of the
     * server list so it wins over the default first entry.
     */
    private ReceiveAddressDetailEntity chosenAddress;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the finished activity stops receiving
        // WxPayEvent posts.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_express_delivery;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        // WxPayEvent posts are delivered here on the main thread, so UI calls are allowed. Type
        // 1099 is handled as a successful payment and opens PaymentSuccessfulAc. Types 555 and 444
        // only close the screen, and other types are ignored.
        if (event.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            finish();
        } else if (event.getType() == 555) {
            finish();
        } else if (event.getType() == 444) {
            finish();
        }
    }

    @Override
    public void initData() {
        // Registered first so that no WxPayEvent posted while the screen is alive is missed.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        orderHelper = new OrderHelper();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        binding.rlCoupon.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ExpressDeliveryAc.this, SelectCouponAc.class);
            // Passes the previous selection and page back so SelectCouponAc can restore it.
            // pay_money lets that screen compare coupons against the pre-coupon price.
            intent.putExtra("detail", (Serializable) couponDetailEntities);
            intent.putExtra("page_index", page_index);
            intent.putExtra("pay_money", orderMoney);
            startActivityForResult(intent, 1002);
        });
        binding.rlSelectAddress.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ExpressDeliveryAc.this, AddressManagementAc.class);
            startActivityForResult(intent,111);
        });
        binding.includeSubmit.tvSubmitOrder.setOnClickListener(view -> {
            // An order needs at least one pickup code in the visible list, or submission stops
            // with a toast.
            if(addExpressDeliveryAdapter.getData()==null||addExpressDeliveryAdapter.getData().size()==0){
                ToastUtils.show("请添加取件码");
                return;
            }
            // A positive amount opens the payment-method popup, whose callback stores payType and
            // submits. When coupons cover the whole price (payMoney zero or below), the order goes
            // out with payType -1, which onNext handles as finished with no SDK step.
            if(payMoney>0){
                new XPopup.Builder(ExpressDeliveryAc.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayOrderPopup(ExpressDeliveryAc.this, String.valueOf(payMoney),payType -> {
                            this.payType = payType;
                            placeExpressOrder();
                        })).show();
            }else {
                payType = -1;
                placeExpressOrder();
            }
        });
        // Delete callback for one pickup code. It removes every item with the same name from the
        // matching group in pickupAddressEntities, then removes the entry at mainPosition/position
        // from filterPickupAddress. showContractData keeps the group order and item prefixes, so
        // these indices refer to the same entries whether the list is collapsed or expanded.
        addExpressDeliveryAdapter = new ExpressDeliveryAllAdapter(null,(mainPosition, position, entity, childContent) -> {
            for (int i = 0; i < pickupAddressEntities.size(); i++) {
                if(pickupAddressEntities.get(i).getName().equals(entity.getName())){
                    for (int j = 0; j < pickupAddressEntities.get(i).getItems().size(); j++) {
                        if(pickupAddressEntities.get(i).getItems().get(j).getName().equals(childContent)){
                            pickupAddressEntities.get(i).getItems().remove(j);
                        }
                    }
                }
            }
            filterPickupAddress.get(mainPosition).getItems().remove(position);
            // A group left with no codes is dropped, so no empty address header is shown or
            // submitted.
            if(filterPickupAddress.get(mainPosition).getItems()==null||filterPickupAddress.get(mainPosition).getItems().isEmpty()){
                filterPickupAddress.remove(mainPosition);
            }
            // Redraws in the current expand state. The count, the show-more label and the price
            // are then refreshed, with comeType 1 selecting the order-amount wording if coupons no
            // longer fit.
            if(isAll){
                addExpressDeliveryAdapter.setNewData(filterPickupAddress);
            }else {
                addExpressDeliveryAdapter.setNewData(showContractData(filterPickupAddress));
            }
            quantity = getQuantity(filterPickupAddress);
            showAdd(quantity);
            binding.includeWeight.tvWeightNumber.setText(String.valueOf(quantity));
             getExpense(code,communityId,quantity,0,1);
        });
        binding.recyclerViewExpress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewExpress.setAdapter(addExpressDeliveryAdapter);
        // A row click and the add button both open the editor with the full current list under
        // request 1000. The result replaces the list in onActivityResult.
        addExpressDeliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("communityId", communityId);
                intent.putExtra("pickupAddressEntities", (Serializable) pickupAddressEntities);
                intent.setClass(ExpressDeliveryAc.this, AddExpressDeliveryInformationAc.class);
                startActivityForResult(intent, 1000);
            }
        });
        binding.llAddExpress.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("communityId", communityId);
            intent.putExtra("pickupAddressEntities", (Serializable) pickupAddressEntities);
            intent.setClass(ExpressDeliveryAc.this, AddExpressDeliveryInformationAc.class);
            startActivityForResult(intent, 1000);
        });
        // The weight popup receives the current position to show the active choice. Its callback
        // stores the new code and index, then reprices with comeType 2 so any coupon-conflict
        // message refers to the weight range.
        binding.rlSelectWeight.setOnClickListener((v) -> new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new SelectWeightSizePopup(ExpressDeliveryAc.this,selectWeightEntities, position, (entity, position1) -> {
                    binding.tvSelectWeight.setText(entity.getDesc()+"/公斤");
                    code = entity.getCode();
                    this.position = position1;
                    getExpense(code,communityId,quantity,0,2);
                })).show());
        // Both requests are async and independent. The weight list sets the default code, and the
        // address list goes on to load the community settings and coupons.
        getWeightEnum();
        getReceiveAddressList();
        // Keeps isOtherDay in step with the buttons. This includes the programmatic setChecked in
        // disableRadioGroup, which sets it to 1.
        binding.switchDay.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.radio_today:
                    isOtherDay = 0;
                    break;
                case R.id.radio_next_day:
                    isOtherDay = 1;
                    break;
            }
        });
        // Toggles between the full filterPickupAddress and the two-item collapsed copy. The arrow
        // icon flips to match, and isAll records the state for the delete callback.
        binding.tvShowMore.setOnClickListener(view -> {
            if(isAll){
                addExpressDeliveryAdapter.setNewData(showContractData(filterPickupAddress));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_down_bind);
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                binding.tvShowMore.setCompoundDrawablePadding(10);
                isAll = false;
            }else {
                addExpressDeliveryAdapter.setNewData(filterPickupAddress);
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_down_icon);
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                binding.tvShowMore.setCompoundDrawablePadding(10);
                isAll = true;
            }

        });
        // Starts with both day options enabled. getCommunitySetting may later disable "today" once
        // the service hours are known.
        enableRadioGroup(binding.switchDay.radioGroup);


    }
    //    禁用      默认选中第二个（预约）
    public void disableRadioGroup(RadioGroup radioGroup) {
        // Forces the next-day option. Because the change listener is already attached, checking it
        // also sets isOtherDay to 1. The grey icon and text mark "today" as unavailable.
        binding.switchDay.radioToday.setEnabled(false);
        binding.switchDay.radioNextDay.setChecked(true);
        Drawable drawable= getResources().getDrawable(R.mipmap.no_select_icon);
//setBounds方法必须调用，否则不显示图片
        drawable.setBounds(0,0,40,40);
        binding.switchDay.radioToday.setCompoundDrawables(drawable, null, null,null);
        binding.switchDay.radioToday.setTextColor(Color.parseColor("#999999"));

    }
    //    启用
        public void enableRadioGroup(RadioGroup radioGroup) {
            // Enables every child of the given group, whether or not it is a radio button.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                radioGroup.getChildAt(i).setEnabled(true);
            }
        }
    /**
     * Formats and parses only hour and minute, so parsed times all fall on the same base day and
     * can be compared.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private void getCommunitySetting(String communityId){
        orderHelper.getCommunitySetting(communityId, new RetrofitSubscriber<ResultObBean<CommunitySettingEntity>>(new RetrofitInterface<ResultObBean<CommunitySettingEntity>>() {
            @Override
            public void onNext(ResultObBean<CommunitySettingEntity> entityResultObBean) {
                // A successful status first builds the fee tips text. It then checks the current
                // time against the service hours, and only if those hours are present.
                if(entityResultObBean.getStatus()){
                     setCommunitySettingString(entityResultObBean.getData());
                     try {
                         if(TextUtils.isEmpty(entityResultObBean.getData().getBussinessTime())){
                             return;
                         }
                        // Expects bussinessTime as "start-end" split at the first hyphen. For
                        // "08:00-20:00" this gives start "08:00" and end "20:00".
                        String endTime = entityResultObBean.getData().getBussinessTime().substring(entityResultObBean.getData().getBussinessTime().indexOf("-")+1);
                         String startTime = entityResultObBean.getData().getBussinessTime().substring(0,entityResultObBean.getData().getBussinessTime().indexOf("-"));
                         // Now is formatted to HH:mm and parsed back so it shares the base day of
                         // start and end. For example, 21:30 compared with 08:00–20:00 falls
                         // outside the window.
                         String date1 = sdf.format(new Date());
                         Date date = sdf.parse(date1);
                         Date date2 = sdf.parse(startTime);
                         Date date3 = sdf.parse(endTime);
                         // Outside the service window, a notice shows the hours and says the order
                         // will be served within them. "Today" is disabled only when
                         // TimeUtil.isAfterDate(now, end) returns false.
                         if (!TimeUtil.isEffectiveDate(date, date2, date3)) {
                             new XPopup.Builder(ExpressDeliveryAc.this)
                                     .dismissOnTouchOutside(false)
                                     .asConfirm("提示", "服务时间："+entityResultObBean.getData().getBussinessTime()+"\n未在服务时间，下单后将在服务时间内为您服务",
                                             null, "确定",
                                             null, null, true, R.layout.xpopup_center_confirm).show();
                             if(!TimeUtil.isAfterDate(date, date3)){
                                 disableRadioGroup(binding.switchDay.radioGroup);
                             }
                         }
                     } catch (ParseException e) {
                         e.printStackTrace();
                     }
                }else {
                    ToastUtils.show(entityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    private void setCommunitySettingString(CommunitySettingEntity data) {
        // The notice always starts with the disclaimer and ends with the service hours. Between
        // them a surcharge sentence depends on the flags: isElevator 0 adds the walk-up fee, and
        // isRain 1 adds the rain fee. Elevator 1 with rain 0 adds neither.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("若产生其他费用或发生其他情况与平台无关。");
        if(data.getIsElevator()==0&&data.getIsRain()==1){
            stringBuffer.append("若遇无电梯将加收费用").append(data.getExtraWalkupMoney()).append("元，雨天将加收费用").append(data.getExtraRainMoney()).append("元,");
        }else if(data.getIsElevator()==0&&data.getIsRain()==0){
            stringBuffer.append("若遇无电梯将加收费用").append(data.getExtraWalkupMoney()).append("元，");
        }else if (data.getIsElevator()==1&&data.getIsRain()==1){
            stringBuffer.append("雨天将加收费用").append(data.getExtraRainMoney()).append("元,");
        }
        stringBuffer.append("服务时间为").append(data.getBussinessTime());
        binding.tvTips.setText((stringBuffer.toString()));
    }
    /**
     * Coupon page index handed to SelectCouponAc and read back from its result. If the result
     * lacks it, it falls back to 1.
     */
    private int page_index = 0;

    private void getCouponList(String communityId){
        // Asks for a first page of 10 usable coupons for the community. Only resultValue is used,
        // as the count shown beside the coupon row. An empty value shows "暂无" (none available).
        orderHelper.getUseCouponPageList( communityId, 0, 10,"", new RetrofitSubscriber<ResultListBean<CouponDetailEntity>>(new RetrofitInterface<ResultListBean<CouponDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<CouponDetailEntity> couponDetailEntityResultListBean) {
                if(couponDetailEntityResultListBean.getStatus()){
                    try {
                        // The count is kept in couponNum so the conflict dialog in getExpense can
                        // restore this label after clearing a selection.
                        couponNum =  couponDetailEntityResultListBean.getResultValue();
                        if(TextUtils.isEmpty(couponNum)){
                            binding.tvCouponNumber.setText("暂无");
                            return;
                        }
                        binding.tvCouponNumber.setText(couponNum+"张");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastUtils.show(couponDetailEntityResultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
    /**
     * Rebuilds each group with fresh ExpressInfoEntity objects marked selected. Blank-named codes
     * are skipped, and groups whose items are null or empty are dropped. A group whose codes are
     * all blank is kept with an empty list. The constructor receives the original index plus one,
     * so items ["x","","y"] are built with 1 and 3.
     */
    private List<PickupAddressEntity> filterData(List<PickupAddressEntity> data) {
        List<PickupAddressEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PickupAddressEntity pickupAddressEntity = new PickupAddressEntity(false);
            pickupAddressEntity.setName(data.get(i).getName());
            pickupAddressEntity.setAddress(data.get(i).getAddress());
            pickupAddressEntity.setAddressType(data.get(i).getAddressType());
            List<ExpressInfoEntity> expressInfoEntities = new ArrayList<>();
            if (data.get(i).getItems() != null && !data.get(i).getItems().isEmpty()) {
                for (int j = 0; j < data.get(i).getItems().size(); j++) {
                    ExpressInfoEntity expressInfoEntity;
                    if (!TextUtils.isEmpty(data.get(i).getItems().get(j).getName())) {
                        expressInfoEntity = new ExpressInfoEntity(j+1);
                        expressInfoEntity.setSelect(true);
                        expressInfoEntity.setName(data.get(i).getItems().get(j).getName());
                        expressInfoEntities.add(expressInfoEntity);
                    }
                }
                pickupAddressEntity.setItems(expressInfoEntities);
                list.add(pickupAddressEntity);
            }
        }
        return list;
    }

    //    是否显示
//    默认最多两条 展开全部有几条展示几条
    private void showAdd( int quantity){
        // Empty adapter data shows the add button in place of the list. Once items exist, the add
        // entry is reached through a row click.
        if(addExpressDeliveryAdapter.getData()==null||addExpressDeliveryAdapter.getData().isEmpty()){
            binding.rlList.setVisibility(View.GONE);
            binding.llAddExpress.setVisibility(View.VISIBLE);
        }else {
            binding.rlList.setVisibility(View.VISIBLE);
            binding.llAddExpress.setVisibility(View.GONE);
        }
        // The "共N件" (N items in total) toggle appears only when there are more than two codes,
        // because the collapsed view already shows up to two.
        if(quantity>2){
            binding.tvShowMore.setVisibility(View.VISIBLE);
            binding.tvShowMore.setText("共"+quantity+"件");
        }else {
            binding.tvShowMore.setVisibility(View.GONE);
        }
    }
    private boolean isAll = false;
//    折叠时最多取两条
    private List<PickupAddressEntity> showContractData(List<PickupAddressEntity> list){
        // list2 counts codes across groups and stops at the second. For groups A[a1] and
        // B[b1,b2,b3], the result is A[a1], B[b1]. The copied groups share the original item
        // objects.
        List<ExpressInfoEntity> list2 = new ArrayList<>();
        List<PickupAddressEntity> list3 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PickupAddressEntity pickupAddressEntity = new PickupAddressEntity(false);
            pickupAddressEntity.setAddress(list.get(i).getAddress());
            pickupAddressEntity.setAddressType(list.get(i).getAddressType());
            pickupAddressEntity.setName(list.get(i).getName());
            List<ExpressInfoEntity> expressInfoEntities = new ArrayList<>();
            for (int j = 0; j < list.get(i).getItems().size(); j++) {
                list2.add(list.get(i).getItems().get(j));
                expressInfoEntities.add(list.get(i).getItems().get(j));
                pickupAddressEntity.setItems(expressInfoEntities);
                if(list2.size()==2){        //展示两条
                    list3.add(pickupAddressEntity);
                    return list3;
                }
            }
            list3.add(pickupAddressEntity);
        }
        return list3;

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The editor returns the whole updated list, which replaces both the raw and the
            // filtered copies. The view resets to collapsed, and the price is recomputed with
            // comeType 1.
            pickupAddressEntities = (List<PickupAddressEntity>) data.getSerializableExtra("detail");
             filterPickupAddress = filterData(pickupAddressEntities);
            List<PickupAddressEntity> collapseList = showContractData(filterPickupAddress);
            addExpressDeliveryAdapter.setNewData(collapseList);
            isAll = false;
            binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_down_bind), null);
            quantity = getQuantity(pickupAddressEntities);
            showAdd(quantity);
            binding.includeWeight.tvWeightNumber.setText(String.valueOf(quantity));
            getExpense(code,communityId,quantity,0,1);
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                couponDetailEntities = (List<CouponDetailEntity>) data.getSerializableExtra("detail");
                // Rebuilds the coupon selection from scratch. Selected coupon values are summed
                // with BigDecimal to avoid double rounding drift, and then subtracted from
                // orderMoney.
                page_index = data.getIntExtra("page_index",1);
                couponId.clear();
                int couponNum = 0;
                double money = 0;
                for (int i = 0; i < couponDetailEntities.size(); i++) {
                    if(couponDetailEntities.get(i).isSelect()){
                        couponNum++;
                        couponId.add(couponDetailEntities.get(i).getCouponId());
                        money = new BigDecimal(String.valueOf(money)).add(new BigDecimal(couponDetailEntities.get(i).getCouponMoney())).doubleValue();
                    }
                }
                KLog.e("优惠券金额"+money);
                couponMoney = money;
                // Example: orderMoney 12.0 with coupons of 3.5 and 2 selected gives money 5.5 and
                // payMoney 6.5. getExpense reapplies the same subtraction after later price
                // changes.
                payMoney = new BigDecimal(orderMoney).subtract(new BigDecimal(String.valueOf(money))).doubleValue();
                binding.tvCouponNumber.setText("已选"+couponNum+"张优惠券");
                binding.includeSubmit.tvTotal.setText(""+ DoubleUtils.getMoney(payMoney));
                binding.tvPrice.setText("￥"+DoubleUtils.getMoney(payMoney));

            }
        }
        else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
           // With RESULT_OK the returned address is stored and the list is reloaded so it takes
           // effect. Any other result still reloads the list, keeping any previously chosen
           // address.
           chosenAddress = (ReceiveAddressDetailEntity) data.getSerializableExtra("detail");
           getReceiveAddressList();
        }else if (requestCode == 111){
            getReceiveAddressList();
        }

    }

    //    取件地址及取件码列表，用于提交订单
    private List<PickupEntity> getQuantitySize(List<PickupAddressEntity> list) {
        // Builds one PickupEntity per non-empty group. pAddress is "name:address", and pCode joins
        // the group's non-blank codes with commas via getResult.
        List<PickupEntity> pickupEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItems() != null && !list.get(i).getItems().isEmpty()) {
                PickupEntity pickupEntity = new PickupEntity();
                pickupEntity.setpAddress(list.get(i).getName()+":"+(list.get(i).getAddress()));
                ArrayList<String> code = new ArrayList<>();
                for (int j = 0; j < list.get(i).getItems().size(); j++) {
                    if (!TextUtils.isEmpty(list.get(i).getItems().get(j).getName())) {
                        code.add(list.get(i).getItems().get(j).getName());
                    }
                }
                pickupEntity.setpCode(getResult(code));

                pickupEntities.add(pickupEntity);
            }

        }
        return pickupEntities;
    }

    /**
     * Counts non-blank codes across all groups. For A["a1",""] and B["b1","b2"] it returns 3.
     */
    private int getQuantity(List<PickupAddressEntity> list) {
        int quantity = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItems() != null && !list.isEmpty()) {

                for (int j = 0; j < list.get(i).getItems().size(); j++) {
                    if (!TextUtils.isEmpty(list.get(i).getItems().get(j).getName())) {
                        quantity = quantity + 1;
                    }
                }
            }

        }
        return quantity;
    }

    /**
     * Joins with commas and no trailing separator. ["a","b","c"] gives "a,b,c", an empty list
     * gives "", and null also returns "".
     */
    private String getResult(ArrayList<String> cityList) {

        if (cityList != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i <= cityList.size() - 1; i++) {

                if (i < cityList.size() - 1) {
                    buffer.append(cityList.get(i) + ",");
                } else {
                    buffer.append(cityList.get(i));
                }
            }
            return buffer.toString();
        } else {
            return "";
        }


    }
//    payType   -1优惠券/0 支付宝/1微信
//    提交订单
    private void placeExpressOrder(){
        // pickupJson is itself a JSON string embedded in the request. The coupon, price and
        // payType fields come from the current field values, so this must run after payType is
        // set.
        RequestExpressDeliveryEntity requestExpressDeliveryEntity = new RequestExpressDeliveryEntity();
        requestExpressDeliveryEntity.setPickupJson(new Gson().toJson(getQuantitySize(filterPickupAddress)));
        requestExpressDeliveryEntity.setCouponId(couponId);
        requestExpressDeliveryEntity.setCommunityId(communityId);
        requestExpressDeliveryEntity.setCommunityName(communityName);
        requestExpressDeliveryEntity.setCouponMoney(couponMoney);
        requestExpressDeliveryEntity.setIsOtherday(isOtherDay);
        requestExpressDeliveryEntity.setOrderMoney(orderMoney);
        requestExpressDeliveryEntity.setPayMoney(payMoney);
        requestExpressDeliveryEntity.setPayType(payType);
        requestExpressDeliveryEntity.setQuantity(quantity);
        requestExpressDeliveryEntity.setReceiveId(receiveId);
        requestExpressDeliveryEntity.setWeightSize(code+"");
        // The whole request is sent as a JSON body with content type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(requestExpressDeliveryEntity));
        orderHelper.placeExpressOrder(body,new RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> entityResultObBean) {
                if(entityResultObBean.getStatus()){
                    // On success the next step follows payType. -1 goes straight to the success
                    // page. 0 hands resultValue to the Alipay SDK. 1 passes the WeChat parameters
                    // in data to the WeChat SDK, but only if WeChat is installed.
                    switch (payType){
                        case -1:
                            ToastUtils.show(entityResultObBean.getStatusMessage());
                            startActivity(PaymentSuccessfulAc.class);
                            finish();
                            break;
                        case 0:
                            alipay(entityResultObBean.getResultValue());
                            break;
                        case 1:
                            if (AppUtils.isWeixinAvilible(ExpressDeliveryAc.this)) {
                                toWXPay(entityResultObBean.getData());
                            }else {
                                ToastUtils.show("请先安装微信");
                            }
                            break;
                            default:
                                break;
                    }
                }else {
                    ToastUtils.show(entityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
    private void getWeightEnum(){
        orderHelper.getWeightEnum(new RetrofitSubscriber<ResultListBean<SelectWeightEntity>>(new RetrofitInterface<ResultListBean<SelectWeightEntity>>() {

            @Override
            public void onNext(ResultListBean<SelectWeightEntity> expiredStockEntityResultListBean) {
                if(expiredStockEntityResultListBean.getStatus()){
                    // The server list replaces the default empty list, and an empty result leaves
                    // the label and code unchanged. The first entry becomes the default tier. This
                    // matches position starting at 0.
                    selectWeightEntities = expiredStockEntityResultListBean.getData();
                    if(selectWeightEntities==null||selectWeightEntities.isEmpty()){
                        return;
                    }
                    binding.tvSelectWeight.setText(selectWeightEntities.get(0).getDesc()+"/公斤");
                    code = selectWeightEntities.get(0).getCode();
                }else {
                    ToastUtils.show(expiredStockEntityResultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * Marks the message that carries an Alipay result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private void alipay(String payinfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on a new thread. Its result
                // map is posted to mHandler for handling on the main thread.
                PayTask alipay = new PayTask(ExpressDeliveryAc.this);
                Map<String, String> result = alipay.payV2(payinfo, true);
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
     * Created during activity construction on the main thread, so it uses the main looper. That
     * lets handleMessage show toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                    } else if(TextUtils.equals(resultStatus, "6001")){
                        ToastUtils.show("支付取消");
                        finish();
                    }else {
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
    private String appID = "YOUR_WX_APP_ID";
    private IWXAPI iwxapi;

    private void toWXPay(PlaceAnOrderEntity data) {
        // The app is registered with the WeChat API before any request. The request is built from
        // the order response and sent on a separate thread. The payment outcome comes back through
        // onEvent, not here.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(appID);
        Runnable payRunnable = () -> {
            PayReq request = new PayReq();  //调起微信APP的对象
            //请求APP支付的参数
            request.appId = data.getAppid();
            request.partnerId = data.getMch_id();
            request.prepayId = data.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getNonce_str();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            iwxapi.sendReq(request);

        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The chosen, else the first, receive address supplies receiveId and the community. An empty list keeps the
     * previous values.
     */
    private void getReceiveAddressList(){
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<ResultListBean<ReceiveAddressDetailEntity>>(new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ReceiveAddressDetailEntity> receiveAddressDetailEntityResultListBean) {
                if(receiveAddressDetailEntityResultListBean.getStatus()){
                    if(receiveAddressDetailEntityResultListBean.getData()==null||receiveAddressDetailEntityResultListBean.getData().isEmpty()){
                        return;
                    }
                    // Inserting at index 0 makes the chosen address win over the server's first
                    // entry. This changes the list held by the response object.
                    if (chosenAddress != null) receiveAddressDetailEntityResultListBean.getData().add(0, chosenAddress);
                    //取第一个收货地址
                    receiveId = receiveAddressDetailEntityResultListBean.getData().get(0).getReceiveId();
                    communityId = receiveAddressDetailEntityResultListBean.getData().get(0).getCommunityId();
                    communityName = receiveAddressDetailEntityResultListBean.getData().get(0).getCommunityName();
                    binding.tvAddressArea.setText(receiveAddressDetailEntityResultListBean.getData().get(0).getCommunityName());
                    binding.tvAddressDetail.setText(receiveAddressDetailEntityResultListBean.getData().get(0).getReceiveAddress());
                    // The community settings and the coupon count both need communityId. They are
                    // therefore started only after an address has supplied it, not from initData.
                    getCommunitySetting(communityId);
                    getCouponList(communityId);
                }else {
                    ToastUtils.show(receiveAddressDetailEntityResultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
//    查询费用
     private void getExpense(int weightSize,String communityId,int quantity,int orderType,int comeType){
        orderHelper.getExpense(weightSize,communityId,quantity,orderType, new RetrofitSubscriber<ResultObBean<String>>(new RetrofitInterface<ResultObBean<String>>() {

            @Override
            public void onNext(ResultObBean<String> stringResultObBean) {
                if(stringResultObBean.getStatus()){
                    // The server price resets both amounts. This undoes any earlier coupon
                    // subtraction before it is applied again below.
                    payMoney = Double.valueOf(stringResultObBean.getResultValue());
                    orderMoney = Double.valueOf(stringResultObBean.getResultValue());
                    // When coupons exceed the new price, confirming the dialog drops the whole
                    // selection and shows the undiscounted price. payMoney already holds that
                    // price, so it stays consistent with the cleared couponMoney.
                    if(payMoney<couponMoney){
                        new XPopup.Builder(ExpressDeliveryAc.this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .hasNavigationBar(false)
                                .asConfirm("提示", comeType==1?"订单金额低于优惠券金额，需要重新选择优惠券":"该重量范围低于总优惠券金额，需要重新选择优惠券",
                                        null, "确定",
                                        () -> {
                                            binding.tvCouponNumber.setText(couponNum+"张");
                                            couponMoney = 0;
                                            couponDetailEntities.clear();
                                            couponId.clear();
                                            binding.includeSubmit.tvTotal.setText(stringResultObBean.getResultValue());
                                            binding.tvPrice.setText("￥"+stringResultObBean.getResultValue());
                                        }, null, true, R.layout.xpopup_center_confirm).show();
                    }else {
                        // Example: a server price of 10 with couponMoney 3 gives payMoney 7, shown
                        // in both the total bar and the price label.
                        payMoney = new BigDecimal(orderMoney).subtract(new BigDecimal(couponMoney)).doubleValue();
                        binding.includeSubmit.tvTotal.setText(""+ DoubleUtils.getMoney(payMoney));
                        binding.tvPrice.setText("￥"+DoubleUtils.getMoney(payMoney));
                    }

                }else {
                    ToastUtils.show(stringResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }


}
