package com.evsaza.ymdj_client.entity;

/**
 * Read-only counts of unpaid orders and coupons; each is 0 when never set.
 */
public class PersonalDataEntity {

    private int unPayOrderCount;
    private int couponCount;

    public int getUnPayOrderCount() {
        return unPayOrderCount;
    }

    public int getCouponCount() {
        return couponCount;
    }
}
