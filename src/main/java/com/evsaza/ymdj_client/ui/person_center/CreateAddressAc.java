/*
 * Shows the new-address layout with a toolbar whose back button closes the activity.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.os.Bundle;
import android.view.View;

import com.evsaza.R;
import com.evsaza.databinding.AcCreateAddressBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 新建地址
 */
public class CreateAddressAc extends BaseActivity<AcCreateAddressBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_create_address;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Back navigation is the only handler this class attaches; nothing here reads or submits
        // the layout's fields.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
