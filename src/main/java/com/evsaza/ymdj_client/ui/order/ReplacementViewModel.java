/*
 * Holds the order shown by the replacement and express-delivery screens in an observable field
 * that the bound layout can read; each activity fills it once through setEntity in initData.
 */
package com.evsaza.ymdj_client.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evsaza.ymdj_client.entity.OrderInfoEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ReplacementViewModel extends BaseViewModel {
    public ObservableField<OrderInfoEntity> orderInfoEntities = new ObservableField<>();

    public ReplacementViewModel(@NonNull Application application) {
        super(application);
    }



    public void setEntity(OrderInfoEntity orderInfoEntity) {
        orderInfoEntities.set(orderInfoEntity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the field is null, so setEntity must not be called again.
        orderInfoEntities = null;
    }
}
