/*
 * Holds a coupon's amount, count, validity date and community data. Amount and date stay strings
 * with no parsing here, and num is 0 when not filled.
 */
package com.evsaza.ymdj_client.entity;

public class AutoCouponEntity {

    private String couponMoney;
    private int num;
    private String validaDate;
    private String communityData;

    public String getCouponMoney() {
        return couponMoney;
    }

    public int getNum() {
        return num;
    }

    public String getValidaDate() {
        return validaDate;
    }

    public String getCommunityData() {
        return communityData;
    }
}
