/*
 * A screen with a titled toolbar whose back arrow finishes the activity; tapping the buy image
 * only shows an information popup and does nothing else.
 */
package com.evsaza.ui.buy;

import android.os.Bundle;

import com.evsaza.R;
import com.evsaza.databinding.AcBuyVegetablesBinding;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class BuyVegetablesAc extends BaseActivity<AcBuyVegetablesBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_buy_vegetables;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.include.tvTitle.setText("买菜");
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());

        // XPopup's asConfirm is given no listeners and true to hide the cancel button, so the
        // popup shows one confirm button that just closes it.
        binding.ivBuy.setOnClickListener(view -> new XPopup.Builder(this).hasNavigationBar(false).asConfirm("提示", "功能正在开发中", null, "确定",
                null, null, true, R.layout.xpopup_center_confirm).show());
    }
}
