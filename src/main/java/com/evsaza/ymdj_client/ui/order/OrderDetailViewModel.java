/*
 * Holds one order for the detail layout. setEntity replaces the observable value, which notifies
 * the bound views.
 */
package com.evsaza.ymdj_client.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evsaza.ymdj_client.entity.OrderInfoEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 订单详情，ac_order_detail通过entity绑定订单数据
 */
public class OrderDetailViewModel extends BaseViewModel {
    /**
     * Null until setEntity is called, so bound expressions first see no order.
     */
    public ObservableField<OrderInfoEntity> entity = new ObservableField<>();

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setEntity(OrderInfoEntity orderInfoEntity) {
        entity.set(orderInfoEntity);
    }
}
