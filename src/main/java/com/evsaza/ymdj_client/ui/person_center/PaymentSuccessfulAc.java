/*
 * Payment result screen. Its toolbar back arrow and its confirm button both close it with
 * RESULT_OK, so the screen that opened it gets the same result from either one. The title is set
 * in code on the included toolbar layout.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.app.Activity;
import android.os.Bundle;

import com.evsaza.R;
import com.evsaza.databinding.AcPaymentSuccessfulBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 订单支付成功
 */
public class PaymentSuccessfulAc extends BaseActivity<AcPaymentSuccessfulBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_payment_successful;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.include.tvTitle.setText("支付结果");
        binding.include.toolbar.setNavigationOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

    }
}
