/*
 * Supplies the toolbar for a consignment-sending screen: initToolbar sets the title text through
 * the inherited toolbar view model, and onCreate only runs the parent's setup.
 */
package com.evsaza.ymdj_client.ui.consignment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

/**
 * description :代寄送
 */
public class ConsignmentViewModel extends ToolbarViewModel {

    public ConsignmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        setTitleText("代寄送");
    }

}
