/*
 * Searches communities by name within a city handed over by BindHousingEstateAc, and binds the one
 * the user chooses. Pressing search or done on the keyboard sends the typed name with the current
 * city, adCode and cityCode. Picking another city (request 1001) repeats the last search there.
 * Binding runs the same server check as the list screen and opens EditAddressAc (request 109). A
 * successful result closes this screen with RESULT_OK, which in turn makes BindHousingEstateAc
 * close under request 107.
 */
package com.evsaza.ymdj_client.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcSearchHousingEstateBinding;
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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SearchHousingEstateAc extends BaseActivity<AcSearchHousingEstateBinding, BaseViewModel> {
    private OrderHelper orderHelper;
    /**
     * communityName holds the text of the last submitted search, so a later city change repeats
     * that same query in the new city.
     */
    private String communityName = "";
    private int pageIndex = 1;
    private int pageSize = 10;
    private BindHousingEstateAdapter bindHousingEstateAdapter;
    private static final int REQUEST_CODE = 3003;
    private String city;
    private String adCode;
    private String cityCode;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_search_housing_estate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // "city", "ad_code" and "CITY_CODE" are the extras BindHousingEstateAc puts in. Any may be null
            // before that screen has located or picked a city.
            city = getIntent().getStringExtra("city");
            adCode = getIntent().getStringExtra("ad_code");
            cityCode = getIntent().getStringExtra("CITY_CODE");
            binding.tvBindCity.setText(city);
        }
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .init();
        // finishAfterTransition plays the shared-element transition in reverse on the way back to
        // BindHousingEstateAc.
        binding.tvCancel.setOnClickListener(v -> ActivityCompat.finishAfterTransition(
                this));
        // This screen never creates an AMap location client. These consent calls are made again
        // even so.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        orderHelper = new OrderHelper();

        // 将光标定位到输入框内
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // showSoftInput only takes effect on a focused view, so focus is requested first.
                // The delayed post gives the screen time to lay out before the keyboard is asked
                // for.
                binding.etSearchData.setFocusable(true);
                binding.etSearchData.setFocusableInTouchMode(true);
                binding.etSearchData.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSearchData, 0);
            }
        }, 500);

        bindHousingEstateAdapter = new BindHousingEstateAdapter(null);
        bindHousingEstateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // As on the list screen, only a tap on the row's tv_bind_city child starts
                // validation, using the community at that position.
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

        binding.etSearchData.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and done both submit the query, and returning true consumes the action.
                // Any other IME action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty field is sent as-is, so communityName "" searches with no name
                    // filter.
                    communityName = binding.etSearchData.getText().toString();
                    getCommunityList(pageIndex, pageSize, cityCode, city, communityName, adCode, "");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            CityDetailEntity cityEntity = (CityDetailEntity) data.getSerializableExtra("detail");
            binding.tvBindCity.setText(cityEntity.getName());
            city = cityEntity.getName();
            adCode = String.valueOf(cityEntity.getCode());
            // The picked city carries only a name and a code, so cityCode is cleared to stop a
            // stale located value from going with the new adCode.
            cityCode = null;
            getCommunityList(pageIndex, pageSize, cityCode, city, communityName, adCode, "");
        } else if (requestCode == 109 && resultCode == RESULT_OK) {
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
                    // Each successful response replaces the results. The empty view is set again
                    // afterwards, so a search with no matches shows the empty message.
                    bindHousingEstateAdapter.setNewData(resultBean.getData());
                    View emptyView = LayoutInflater.from(SearchHousingEstateAc.this).inflate(R.layout.empty_default_no, null);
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

    private void validateIsBind(CommunityDetailEntity communityDetailEntity) {
        orderHelper.validateIsBind(communityDetailEntity.getCommunityId(), new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultBean) {
                // A status of true permits binding, and the community is copied into a
                // ReceiveAddressDetailEntity for the address editor. Unlike the list screen, every
                // failure here is only shown as a toast.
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
                    // "type" 1 and the "detail" entity are the same extras BindHousingEstateAc
                    // sends, so EditAddressAc opens the same way from either screen.
                    intent.putExtra("type", 1);
                    intent.setClass(SearchHousingEstateAc.this, EditAddressAc.class);
                    startActivityForResult(intent, 109);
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
}
