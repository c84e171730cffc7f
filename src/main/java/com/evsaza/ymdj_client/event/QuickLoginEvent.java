/*
 * Immutable message carrying one int type code that receivers branch on.
 */
package com.evsaza.ymdj_client.event;

/**
 * 需要登录时发出（type 666），由 MainActivity 拉起一键登录
 */
public class QuickLoginEvent {

    private int type;

    public QuickLoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
