/*
 * Immutable message carrying one int type code for receivers.
 */
package com.evsaza.ymdj_client.event;

/**
 * 刷新首页（type 103）
 */
public class RefreshHomeEvent {

    private int type;

    public RefreshHomeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
