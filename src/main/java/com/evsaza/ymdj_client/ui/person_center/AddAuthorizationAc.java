/*
 * Lets the user grant another person authorization on one device. The device arrives as a
 * serialized "detail" extra. The user enters a phone number and a remark, which can be filled from
 * preset labels, and the submit button validates the phone before sending the request through
 * PersonHelper. On success the activity sets RESULT_OK and closes, which tells the caller to
 * reload. On a false status or an error, the message is shown as a toast and the screen stays open
 * with its input intact.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.evsaza.R;
import com.evsaza.databinding.AcAddAuthorizationBinding;
import com.evsaza.ymdj_client.entity.DeviceItemEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 添加授权
 */
public class AddAuthorizationAc extends BaseActivity<AcAddAuthorizationBinding, BaseViewModel> {
    /**
     * Created in initData before any listener is attached, so it exists by the time addAuthInfo
     * runs.
     */
    private PersonHelper personHelper;
    /**
     * Filled from the "detail" extra, and its device code goes with the add request. A missing
     * extra leaves it null, so the getter calls below and in the submit handler would fail.
     */
    private DeviceItemEntity deviceItemEntity;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add_authorization;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            deviceItemEntity = (DeviceItemEntity) getIntent().getSerializableExtra("detail");
            binding.tvDeviceName.setText(deviceItemEntity.getDeviceName());
            binding.tvDeviceCode.setText(deviceItemEntity.getDeviceCode());
        }
        personHelper = new PersonHelper();
        binding.include.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.include.tvTitle.setText("添加授权");
        List<String> data = new ArrayList<>();
        data.add("管家");
        data.add("跑腿");
        data.add("家人");
        data.add("其他");
        binding.labelView.setLabels(data);
        // Tapping a preset label replaces the whole remark with that label rather than appending
        // to it, then moves the cursor to the end.
        binding.labelView.setOnLabelClickListener((view, label, position) -> {
            binding.etAuthorizationRemarks.setText((String) label);
            binding.etAuthorizationRemarks.setSelection(binding.etAuthorizationRemarks.getText().toString().length());
        });

        // Only onTextChanged does any work; it keeps the character counter current and enforces
        // the 200-character cap.
        binding.etAuthorizationRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the raw length first. If a paste brings it to 205, the text is
                // cut to its first 200 characters. That setText fires this listener again with
                // length 200, which sets the counter to 200 and stops, because 200 is not greater
                // than 200.
                binding.tvRemarksNumber.setText(String.valueOf(charSequence.length()));
                if (charSequence.length() > 200) {
                    binding.etAuthorizationRemarks.setText(charSequence.toString().substring(0, 200));
                    binding.etAuthorizationRemarks.setSelection(200);
                    ToastUtils.showShort("最多输入200文字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvAddAuthorization.setOnClickListener(view -> {
            // The checks run in order: empty phone, then exact mobile format via RegexUtils. Only
            // a number that passes both reaches the request, while the remark may be empty.
            if(TextUtils.isEmpty(binding.etPhone.getText().toString())){
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if(!RegexUtils.isMobileExact(binding.etPhone.getText().toString())){
                com.hjq.toast.ToastUtils.show("请输入正确的手机号");
                return;
            }
            // This screen always sends the device type as the constant "1", along with the device
            // code taken from the entity passed in.
            addAuthInfo(binding.etAuthorizationRemarks.getText().toString(),
                    binding.etPhone.getText().toString(),
                    "1",
                    deviceItemEntity.getDeviceCode());
        });

    }

    /**
     * 添加授权
     */
    private void addAuthInfo(String authUserInfo, String authContact, String deviceType, String deviceCode) {
        // On a true status the screen closes with RESULT_OK. On a false status it shows the
        // message and keeps the entered values so the user can retry.
        personHelper.addAuthInfo(authUserInfo, authContact, deviceType, deviceCode, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean data) {
                if (data.getStatus()) {
                    com.hjq.toast.ToastUtils.show("添加成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    com.hjq.toast.ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                com.hjq.toast.ToastUtils.show(error);
            }

        }, AddAuthorizationAc.this, false, true));
    }
}
