/*
 * Supplies the order list toolbar; the activity's initData calls initToolbar to set its title.
 */
package com.evsaza.ui.buy;

import android.app.Application;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

/**
 *  商品订单
 */
public class MallOrderViewModel extends ToolbarViewModel {

    public MallOrderViewModel(Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("商品订单");
    }
}
