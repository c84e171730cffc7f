/*
 * Write-only holder whose setters use a lower-case p prefix, setpAddress and setpCode; no getters
 * exist.
 */
package com.evsaza.ymdj_client.entity;

/**
 * 下单时提交的取件信息：pAddress 为 "代收点名称:地址"，pCode 为逗号分隔的取件码
 */
public class PickupEntity {

    private String pAddress;
    private String pCode;

    public void setpAddress(String pAddress) {
        this.pAddress = pAddress;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
