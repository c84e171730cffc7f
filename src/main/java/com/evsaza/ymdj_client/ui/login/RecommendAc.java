/*
 * Bare activity that only inflates the ac_recommend layout through BaseActivity, with no data
 * setup or listeners.
 */
package com.evsaza.ymdj_client.ui.login;

import android.os.Bundle;

import com.evsaza.R;
import com.evsaza.databinding.AcRecommendBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class RecommendAc extends BaseActivity<AcRecommendBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_recommend;
    }

    @Override
    public int initVariableId() {
        // Returns the same binding variable id, 2, as LoginAc.
        return 2;
    }
}
