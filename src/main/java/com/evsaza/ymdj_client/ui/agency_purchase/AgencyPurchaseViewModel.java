/*
 * Supplies the agency-purchase toolbar: initToolbar, called by the activity, sets the title and
 * shows a right-hand text whose tap opens OutsourcingStrategyAc.
 */
package com.evsaza.ymdj_client.ui.agency_purchase;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel;

public class AgencyPurchaseViewModel extends ToolbarViewModel {

    public AgencyPurchaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    public void initToolbar(){
        setRightTextVisible(View.VISIBLE);
        setRightText("代购攻略");
        setTitleText("代购商品");
    }

    @Override
    protected void rightTextOnClick() {
        startActivity(OutsourcingStrategyAc.class);
    }
}
