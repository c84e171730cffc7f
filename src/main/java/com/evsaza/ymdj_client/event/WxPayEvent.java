/*
 * Immutable result message holding an int result code and a refresh flag, both set at
 * construction.
 */
package com.evsaza.ymdj_client.event;

/**
 * 微信支付结果：1099 成功，444 失败，555 取消
 */
public class WxPayEvent {

    private int type;
    private boolean refresh;

    public WxPayEvent(int type, boolean refresh) {
        this.type = type;
        this.refresh = refresh;
    }

    public int getType() {
        return type;
    }
}
