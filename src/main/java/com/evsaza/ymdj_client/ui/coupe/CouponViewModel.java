/*
 * View model for the coupon screen; initToolbar sets the toolbar title text through the shared
 * toolbar view model.
 */
package com.evsaza.ymdj_client.ui.coupe;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

/**
 * description :优惠券
 */
public class CouponViewModel extends ToolbarViewModel {

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("优惠券");
    }
}
