/*
 * Immutable message pairing an int type code with an authorization code string.
 */
package com.evsaza.ymdj_client.event;

/**
 * 微信授权登录结果：type 777，code 为授权码
 */
public class WxLoginEvent {

    private int type;
    private String code;

    public WxLoginEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
