/*
 * Shows the about screen. The toolbar back button closes it, and tapping the phone field opens a
 * call dialog for the number shown in that field.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.evsaza.R;
import com.evsaza.databinding.AcAboutUsBinding;
import com.evsaza.ymdj_client.utils.CallPhoneDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 关于我们
 */
public class AboutUsAc extends BaseActivity<AcAboutUsBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_about_us;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvPhone.setText("4001234567");
        // The dialog gets the same literal number that the text view shows, so edit both together.
        // The title is set after show(), so it is applied to a dialog that is already on screen.
        binding.tvPhone.setOnClickListener(view -> {
            CallPhoneDialog callPhoneDialog = new CallPhoneDialog(AboutUsAc.this, "4001234567");
            callPhoneDialog.show();
            callPhoneDialog.setTitle("联系我们");
        });
    }
}
