/*
 * Write-only request body: callers fill the community, receive id, shop address, order text, image
 * id, money, pay type and isOtherday through setters. The class declares no getters, so its values
 * leave it only through code that reads the fields directly.
 */
package com.evsaza.ymdj_client.entity;

public class BugGoodsRequestEntity {

    private String communityId;
    private String communityName;
    /**
     * Unset numeric fields stay at 0 or 0.0, and such a value cannot be told apart from an
     * explicit zero.
     */
    private int isOtherday;
    private String orderDesc;
    private String orderImageId;
    /**
     * A double holds decimal amounts only approximately; for example, 0.1 is stored as the nearest
     * binary value.
     */
    private double orderMoney;
    private int payType;
    private String receiveId;
    private String shopAddress;

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setIsOtherday(int isOtherday) {
        this.isOtherday = isOtherday;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderImageId(String orderImageId) {
        this.orderImageId = orderImageId;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }
}
