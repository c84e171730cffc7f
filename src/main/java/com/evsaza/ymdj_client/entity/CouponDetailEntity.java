package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * Serializable coupon record holding the id, amount, validity text, community scope, source text
 * and type, status code, and a local select flag.
 */
public class CouponDetailEntity implements Serializable {

    private String couponId;
    /**
     * couponMoney is a string, so totals need parsing: for example, Double.parseDouble("5") gives
     * 5.0, while a non-numeric value throws NumberFormatException.
     */
    private String couponMoney;
    private String validDate;
    private String useCommunityData;
    private String couponFrom;
    private int couponFromType;
    private int couponStatus;
    /**
     * Only select has a setter. It starts false, and because it is not transient, its value is
     * included when the object is serialized.
     */
    private boolean select;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getUseCommunityData() {
        return useCommunityData;
    }

    public String getCouponFrom() {
        return couponFrom;
    }

    public int getCouponFromType() {
        return couponFromType;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
