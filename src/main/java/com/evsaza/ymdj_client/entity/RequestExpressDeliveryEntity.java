package com.evsaza.ymdj_client.entity;

import java.util.List;

/**
 * Write-only request body: community, receive id, pickup data as a string, coupon ids and money,
 * order and pay amounts, pay type, isOtherday, quantity and weightSize. All are set through
 * setters, and the class has no getters.
 */
public class RequestExpressDeliveryEntity {

    private String communityId;
    private String communityName;
    private String receiveId;
    /**
     * pickupJson is a plain string, so callers pass the pickup entries already encoded as text.
     */
    private String pickupJson;
    /**
     * setCouponId stores the caller's list itself, so later changes to that list show in this
     * request.
     */
    private List<String> couponId;
    private double couponMoney;
    private double orderMoney;
    /**
     * payMoney is a separate field; nothing here computes it from orderMoney or couponMoney, so
     * the three can disagree.
     */
    private double payMoney;
    private int payType;
    private int isOtherday;
    private int quantity;
    private String weightSize;

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setPickupJson(String pickupJson) {
        this.pickupJson = pickupJson;
    }

    public void setCouponId(List<String> couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setIsOtherday(int isOtherday) {
        this.isOtherday = isOtherday;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWeightSize(String weightSize) {
        this.weightSize = weightSize;
    }
}
