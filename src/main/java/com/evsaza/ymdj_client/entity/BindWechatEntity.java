/*
 * Read-only binding flag plus an openid; the flag is false whenever it was never set.
 */
package com.evsaza.ymdj_client.entity;

public class BindWechatEntity {

    private boolean isBlinded;
    private String openid;

    public boolean isBlinded() {
        return isBlinded;
    }

    public String getOpenid() {
        return openid;
    }
}
