/*
 * Confirmation screen shown after coupons are received: it displays the count from the
 * ArtificialGetCouponEntity passed as the "detail" extra, closes on the toolbar's back icon, and
 * opens CouponAc from the look button.
 */
package com.evsaza.ymdj_client.ui.coupe;

import android.os.Bundle;

import com.evsaza.R;
import com.evsaza.databinding.AcReceiveCouponBinding;
import com.evsaza.ymdj_client.entity.ArtificialGetCouponEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ReceiveCouponAc extends BaseActivity<AcReceiveCouponBinding, BaseViewModel> {

    private ArtificialGetCouponEntity artificialGetCouponEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_receive_coupon;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());

        if (getIntent() != null) {
            artificialGetCouponEntity =
                    (ArtificialGetCouponEntity) getIntent().getSerializableExtra("detail");
            // Appending an empty string turns the count into text; this assumes the "detail" extra
            // is present, since a missing one leaves the entity null here.
            binding.tvCouponNum.setText(artificialGetCouponEntity.getNum() + "");
        }
        binding.tvLook.setOnClickListener(view -> {
            startActivity(CouponAc.class);
        });

    }
}
