/*
 * Toolbar view model for the help screen; its title is set only when initToolbar is called, since
 * onCreate adds nothing to the base.
 */
package com.evsaza.ymdj_client.ui.universal_help;

import android.app.Application;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

public class UniversalHelpViewModel extends ToolbarViewModel {
    public UniversalHelpViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        setTitleText("万能帮");
    }
}
