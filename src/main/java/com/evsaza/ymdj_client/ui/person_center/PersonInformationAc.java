/*
 * Profile screen for editing the user name. initData fills the field from the "user_name" value in
 * SPUtils and wires the save button. updateUserInfo sends the field's current text and closes with
 * RESULT_OK once the server reports success; otherwise it stays open and shows the server's
 * message.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evsaza.R;
import com.evsaza.databinding.AcPersonInformationBinding;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 个人资料
 *
 */
public class PersonInformationAc extends BaseActivity<AcPersonInformationBinding, BaseViewModel> {

    private PersonHelper personHelper;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_person_information;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.include.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        binding.include.tvTitle.setText("个人资料");
        personHelper = new PersonHelper();

        // The stored name is copied in only when non-empty, so a missing value leaves the field
        // with the layout's own text.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("user_name"))) {
            binding.etUserName.setText(SPUtils.getInstance().getString("user_name"));
        }


        binding.tvSave.setOnClickListener(v ->{
            updateUserInfo();
        });

        binding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * The text is sent exactly as typed, with no trimming or empty check. On a false status or an
     * error the screen stays open, so the user can edit and save again.
     */
    private void updateUserInfo(){
        personHelper.updateUserInfo(binding.etUserName.getText().toString(), new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.getStatus()) {
                    ToastUtils.show("保存成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    ToastUtils.show(result.getStatusMessage());
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, PersonInformationAc.this));
    }


}
