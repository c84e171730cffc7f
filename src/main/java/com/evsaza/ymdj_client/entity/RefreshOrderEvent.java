/*
 * Immutable event carrying one int type, fixed by the constructor.
 */
package com.evsaza.ymdj_client.entity;

/**
 * 刷新订单列表
 */
public class RefreshOrderEvent {

    private int type;

    public RefreshOrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
