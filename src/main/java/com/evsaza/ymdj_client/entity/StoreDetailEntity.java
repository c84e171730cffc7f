package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * Serializable, read-only shop record: name, address, image URL, business hours text and an int
 * shopStatus code.
 */
public class StoreDetailEntity implements Serializable {

    private String shopName;
    private String shopAddress;
    private String shopImageUrl;
    /**
     * Business hours are free text, so checking whether the shop is open needs parsing first.
     */
    private String bussinessTime;
    private int shopStatus;

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopImageUrl() {
        return shopImageUrl;
    }

    public String getBussinessTime() {
        return bussinessTime;
    }

    public int getShopStatus() {
        return shopStatus;
    }
}
