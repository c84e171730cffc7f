/*
 * Lets the user edit the detail text of a receive address in one of two modes chosen by the
 * integer "type" extra. initData reads that extra and the serialized "detail" entity, fills the
 * form from it and wires the submit button. Both request methods later read the stored mode and
 * entity. Non-empty text goes to bindCommunity when type is non-zero, or to editAddress when it is
 * zero. Either path sets RESULT_OK and closes on a true status; otherwise it toasts the message
 * and stays open.
 */
package com.evsaza.ymdj_client.ui.address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evsaza.R;
import com.evsaza.databinding.AcEditAddressBinding;
import com.evsaza.ymdj_client.entity.CommunityDetailEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditAddressAc extends BaseActivity<AcEditAddressBinding, BaseViewModel> {
    /**
     * Mode from the "type" extra, defaulting to 0. Zero selects editing an existing receive
     * address; any other value selects binding a community with new detail text.
     */
    private int type ;
    /**
     * Entity from the "detail" extra. It supplies the prefilled text, the receiveId used when
     * editing, and the community, province, city and district fields copied when binding.
     */
    private ReceiveAddressDetailEntity receiveAddressDetailEntity ;

    private OrderHelper orderHelper ;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_edit_address;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper() ;
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        if(getIntent()!=null) {
            type = getIntent().getIntExtra("type", 0);
            receiveAddressDetailEntity = (ReceiveAddressDetailEntity) getIntent().getSerializableExtra("detail");
            binding.tvArea.setText(receiveAddressDetailEntity.getCommunityName());
            // The prefill differs by mode: getAddress in bind mode, getReceiveAddress in edit
            // mode. The text watcher is added further down, so this prefill does not change the
            // button background.
            binding.etAddressDetail.setText(type != 0 ? receiveAddressDetailEntity.getAddress() : receiveAddressDetailEntity.getReceiveAddress());
            if (type != 0) {
                binding.tvTitle.setText("详细地址");
                binding.llCityArea.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setText("编辑地址");
                binding.llCityArea.setVisibility(View.VISIBLE);
            }
        }
        binding.tvCreateNewAddress.setOnClickListener(v -> {
                // Emptiness is checked again on every click, regardless of the button background.
                // Whitespace-only text is not empty and is sent.
                if(TextUtils.isEmpty(binding.etAddressDetail.getText().toString())){
                    ToastUtils.show("请填写详细地址");
                }else{
                    if (type != 0) {
                        //绑定地址
                        bindCommunity();
                    } else {
                        //修改地址
                        editAddress(binding.etAddressDetail.getText().toString(),receiveAddressDetailEntity.getReceiveId());
                    }
                }
        });
        binding.etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only swaps the submit button's drawable between the empty and non-empty
                // looks; it does not enable or disable the button.
                if(TextUtils.isEmpty(s.toString())){
                    binding.tvCreateNewAddress.setBackgroundResource(R.drawable.default_btn_un);
                }else{
                    binding.tvCreateNewAddress.setBackgroundResource(R.drawable.default_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies the passed entity's community, province, city and district ids and names, plus the
     * typed text, into a CommunityDetailEntity. It then serializes that with Gson and posts it as
     * a JSON request body.
     */
    private void bindCommunity() {
        CommunityDetailEntity communityDetailEntity = new CommunityDetailEntity() ;
        communityDetailEntity.setCommunityId(receiveAddressDetailEntity.getCommunityId());
        communityDetailEntity.setCommunityName(receiveAddressDetailEntity.getCommunityName());
        communityDetailEntity.setProvinceName(receiveAddressDetailEntity.getProvinceName());
        communityDetailEntity.setProvinceId(receiveAddressDetailEntity.getProvinceId());
        communityDetailEntity.setCityName(receiveAddressDetailEntity.getCityName());
        communityDetailEntity.setCityId(receiveAddressDetailEntity.getCityId());
        communityDetailEntity.setDistrictName(receiveAddressDetailEntity.getDistrictName());
        communityDetailEntity.setDistrictId(receiveAddressDetailEntity.getDistrictId());
        communityDetailEntity.setAddress(binding.etAddressDetail.getText().toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(communityDetailEntity));
        orderHelper.bindCommunity(body,new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean map) {
                // A delivered response can still carry a false status. Only a true status sets
                // RESULT_OK; the toolbar back arrow finishes without setting any result.
                if (map.getStatus()) {
                    ToastUtils.show("绑定成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(map.getStatusMessage());
                }
            }

            @Override
            public void onError(int code,String message) {
                ToastUtils.show(message);
            }

        }, this, false, true));
    }

    /**
     * Sends the typed text and the entity's receiveId through orderHelper.editAddress. A true
     * status sets RESULT_OK and closes; a false status or an error toasts and keeps the screen
     * open.
     */
    private void editAddress(String address, String receiveId) {
        orderHelper.editAddress( address,receiveId,new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean map) {
                if (map.getStatus()) {
                    ToastUtils.show("保存成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(map.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }

        }, this, false, true));
    }



}
