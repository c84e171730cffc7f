/*
 * Lets the user choose a residential community to bind, either from the list for the current city
 * or through a separate search screen. Once location permission is granted, a single AMap location
 * fix fills in city, adCode and cityCode and loads the community list. Picking a city instead
 * (request 1001) reloads the list for that city, and the search button hands the same three fields
 * to SearchHousingEstateAc (request 107). Tapping an item's bind button first asks the server
 * whether the community can be bound, then opens EditAddressAc prefilled with it (request 109). A
 * successful result from either child screen is passed back as RESULT_OK and this screen closes.
 */
package com.evsaza.ymdj_client.ui.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcBindHousingEstateBinding;
import com.evsaza.ymdj_client.entity.CityDetailEntity;
import com.evsaza.ymdj_client.entity.CommunityDetailEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.address.EditAddressAc;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.map.adapter.BindHousingEstateAdapter;
import com.evsaza.ymdj_client.utils.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implementing AMapLocationListener lets initLocation register the activity itself, so the single
 * fix is delivered to onLocationChanged.
 */
public class BindHousingEstateAc extends BaseActivity<AcBindHousingEstateBinding, BaseViewModel> implements AMapLocationListener {
    private OrderHelper orderHelper;
    private String communityName = "";
    /**
     * Nothing in this class changes pageIndex or pageSize, so every list request asks for page 1
     * with 10 items.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private BindHousingEstateAdapter bindHousingEstateAdapter;
    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private AlertDialog.Builder builder;
    private static final int REQUEST_CODE = 3003;
    /**
     * These three fields are shared by the location callback, the city picker result and the
     * search launch; each is null until a fix arrives or a city is picked.
     */
    private String city;
    private String adCode;
    private String cityCode;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_bind_housing_estate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // AMap's privacy consent calls have to run before initLocation constructs
        // AMapLocationClient, which is why they come first.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        orderHelper = new OrderHelper();
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Location starts only when both coarse and fine location are granted; a
                        // partial grant leaves the list empty until the user picks a city.
                        if (!allGranted) {
                            return;
                        }
                        // initLocation declares throws Exception, because the AMapLocationClient
                        // constructor can throw, so the call is wrapped here.
                        try {
                            showLoadingDialog("定位中");
                            initLocation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                    }
                });

        // The adapter starts with no data; getCommunityList fills it later with setNewData.
        bindHousingEstateAdapter = new BindHousingEstateAdapter(null);
        bindHousingEstateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only a tap on the tv_bind_city child of a row starts binding. The row's
                // community is looked up by adapter position.
                if (view.getId() == R.id.tv_bind_city) {
                    validateIsBind(bindHousingEstateAdapter.getData().get(position));
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(bindHousingEstateAdapter);
        binding.tvBindCity.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, SelectCityAc.class);
            startActivityForResult(intent, 1001);
        });
        binding.tvSearchData.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, SearchHousingEstateAc.class);
            intent.putExtra("city", city);
            intent.putExtra("CITY_CODE", cityCode);
            intent.putExtra("ad_code", adCode);
            // The shared-element names "search" and "search_layout" must match the transition
            // names in SearchHousingEstateAc's layout, or the animation has nothing to pair with.
            startActivityForResult(intent, 107, ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(binding.tvSearchData, "search"), Pair.create(binding.rlSearch, "search_layout")).toBundle());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker returns a CityDetailEntity under "detail". Its code becomes adCode, and
        // cityCode keeps whatever value the location fix gave it.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            CityDetailEntity cityEntity = (CityDetailEntity) data.getSerializableExtra("detail");
            binding.tvBindCity.setText(cityEntity.getName());
            city = cityEntity.getName();
            adCode = String.valueOf(cityEntity.getCode());
            // On this path the city's code goes in the adCode slot and the cityCode slot is empty.
            // The location path does the opposite.
            getCommunityList(pageIndex, pageSize, "", city, "", adCode, "");
        } else if (requestCode == 109 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //获取小区列表
    private void getCommunityList(int pageIndex, int pageSize, String cityCode, String city, String communityName, String adCode, String houseNumOrName) {
        orderHelper.getCommunityList(pageIndex, pageSize, cityCode, city, communityName, adCode, houseNumOrName, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<CommunityDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<CommunityDetailEntity> resultBean) {
                if (resultBean.getStatus()) {
                    // Each successful response replaces the whole list. The empty view is set
                    // again after the data, so it appears whenever the returned list is empty.
                    bindHousingEstateAdapter.setNewData(resultBean.getData());
                    View emptyView = LayoutInflater.from(BindHousingEstateAc.this).inflate(R.layout.empty_default_no, null);
                    TextView view = emptyView.findViewById(R.id.tv_msg);
                    view.setText("附近没有小区，换个地方试试");
                    bindHousingEstateAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    private void bindCommunity(CommunityDetailEntity data) {
        // The whole entity is serialized with Gson and sent as a JSON request body. On success the
        // screen closes with RESULT_OK.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(data));
        orderHelper.bindCommunity(requestBody, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultBean) {
                if (resultBean.getStatus()) {
                    ToastUtils.show("绑定成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    private void validateIsBind(CommunityDetailEntity communityDetailEntity) {
        orderHelper.validateIsBind(communityDetailEntity.getCommunityId(), new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultBean) {
                // A status of true means the community may be bound. Its ids, names and address
                // are copied into a new ReceiveAddressDetailEntity so the address editor can open
                // prefilled.
                if (resultBean.getStatus()) {
                    Intent intent = new Intent();
                    ReceiveAddressDetailEntity addressDetailEntity = new ReceiveAddressDetailEntity();
                    addressDetailEntity.setCommunityId(communityDetailEntity.getCommunityId());
                    addressDetailEntity.setCommunityName(communityDetailEntity.getCommunityName());
                    addressDetailEntity.setProvinceName(communityDetailEntity.getProvinceName());
                    addressDetailEntity.setProvinceId(communityDetailEntity.getProvinceId());
                    addressDetailEntity.setCityName(communityDetailEntity.getCityName());
                    addressDetailEntity.setCityId(communityDetailEntity.getCityId());
                    addressDetailEntity.setDistrictName(communityDetailEntity.getDistrictName());
                    addressDetailEntity.setDistrictId(communityDetailEntity.getDistrictId());
                    addressDetailEntity.setAddress(communityDetailEntity.getAddress());
                    intent.putExtra("detail", addressDetailEntity);
                    // EditAddressAc receives "type" 1 along with the prefilled detail.
                    intent.putExtra("type", 1);
                    intent.setClass(BindHousingEstateAc.this, EditAddressAc.class);
                    startActivityForResult(intent, 109);
                } else if (resultBean.getStatusMessage().contains("该小区还未开通")) {
                    XPopup.Builder builder = new XPopup.Builder(BindHousingEstateAc.this).hasNavigationBar(false);
                    builder.asConfirm("提示", resultBean.getStatusMessage(), "取消", "拨打",
                            () -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // The phone number is everything after the first '打' in the status
                                // message. ACTION_DIAL only opens the dialer with the number
                                // filled in, so no call permission is needed.
                                Uri data = Uri.parse("tel:" + resultBean.getStatusMessage().substring(resultBean.getStatusMessage().indexOf("打") + 1));
                                intent.setData(data);
                                startActivity(intent);
                            }, null, false, R.layout.xpopup_center_confirm).show();
                } else {
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String e) {
                ToastUtils.show(e);
            }
        }, this, false, true));
    }

    private void initLocation() throws Exception {
        // Setting the listener and the options before startLocation makes the first fix reach
        // onLocationChanged with address fields filled in.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With one-shot mode and the cache off, each start gives exactly one fresh fix.
        // setNeedAddress(true) is what fills getCity and getAdCode.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationCacheEnable(false);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is AMap's success code. Every other code is logged and reported as a
            // failed location, and the loading dialog is closed on both branches.
            if (aMapLocation.getErrorCode() == 0) {
                // The located city is also saved under "city" in SPUtils, where other screens can
                // read it.
                SPUtils.getInstance().put("city", aMapLocation.getCity());
                city = aMapLocation.getCity();
                // The last two characters of the ad code are replaced with "00". For example,
                // "123456" becomes "1234" + "00" = "123400". An empty code becomes "".
                adCode = TextUtils.isEmpty(aMapLocation.getAdCode()) ? "" : aMapLocation.getAdCode().substring(0, aMapLocation.getAdCode().length() - 2) + "00";
                cityCode = aMapLocation.getCityCode();
                binding.tvBindCity.setText(city);
                hideLoadingDialog();
                getCommunityList(pageIndex, pageSize, adCode, aMapLocation.getCity(), "", "", "");
            } else {
                KLog.e(aMapLocation.getErrorCode() + "..." + aMapLocation.getErrorInfo());
                hideLoadingDialog();
                ToastUtils.show("获取定位失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mlocationClient is still null if permission was never granted, so the null check skips
        // the stop and destroy calls.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }
}
