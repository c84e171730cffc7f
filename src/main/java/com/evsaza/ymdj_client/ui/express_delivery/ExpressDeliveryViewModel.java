/*
 * Screen model for the pickup screen. initToolbar sets the toolbar title, and onCreate adds
 * nothing beyond the base class.
 */
package com.evsaza.ymdj_client.ui.express_delivery;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

public class ExpressDeliveryViewModel extends ToolbarViewModel {

    public ExpressDeliveryViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void initToolbar() {
        setTitleText("取快递");

    }


}
