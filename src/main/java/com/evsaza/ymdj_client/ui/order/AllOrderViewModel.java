/*
 * Holds the order screen's toolbar state, and initToolbar must be called to set its title text.
 */
package com.evsaza.ymdj_client.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

public class AllOrderViewModel extends ToolbarViewModel {
    public AllOrderViewModel(@NonNull Application application) {
        super(application);
    }
    public void initToolbar() {
        setTitleText("我的订单");
    }
}
