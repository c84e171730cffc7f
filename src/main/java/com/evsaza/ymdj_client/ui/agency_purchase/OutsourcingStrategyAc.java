/*
 * Shows a static purchase-on-behalf guide screen: the base activity inflates
 * ac_out_sourcing_strategy from initContentView, then initData titles the shared toolbar "代买攻略"
 * (buying guide) and makes its back navigation close the activity.
 */
package com.evsaza.ymdj_client.ui.agency_purchase;

import android.os.Bundle;

import com.evsaza.R;
import com.evsaza.databinding.AcOutSourcingStrategyBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class OutsourcingStrategyAc extends BaseActivity<AcOutSourcingStrategyBinding,BaseViewModel> {
    @Override
    public void initData() {
        binding.include.tvTitle.setText("代买攻略");
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_out_sourcing_strategy;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
