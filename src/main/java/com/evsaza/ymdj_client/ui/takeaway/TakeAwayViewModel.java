/*
 * View model for a toolbar screen; initToolbar sets a fixed title text, while onCreate adds
 * nothing beyond the parent's behaviour.
 */
package com.evsaza.ymdj_client.ui.takeaway;

import android.app.Application;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

public class TakeAwayViewModel extends ToolbarViewModel {


    public TakeAwayViewModel(Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("取外卖");
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
