package com.evsaza.ymdj_client.entity;

/**
 * Write-only request body: community, receiveAddress as text, pickupDeviceId, order description,
 * image id, money, pay type, isOtherday, isSend, quantity and weightSize, filled through setters
 * only.
 */
public class SendExpressRequestEntity {

    private String communityId;
    private String communityName;
    /**
     * Unlike RequestExpressDeliveryEntity and TakeAwayRequestEntity, which take a receiveId, this
     * takes the address as text.
     */
    private String receiveAddress;
    private String pickupDeviceId;
    private String orderDesc;
    private String orderImageId;
    private double orderMoney;
    private int payType;
    private int isOtherday;
    private int isSend;
    /**
     * quantity and weightSize stay 0 and null when their setters are not called.
     */
    private int quantity;
    private String weightSize;

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setPickupDeviceId(String pickupDeviceId) {
        this.pickupDeviceId = pickupDeviceId;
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

    public void setIsOtherday(int isOtherday) {
        this.isOtherday = isOtherday;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWeightSize(String weightSize) {
        this.weightSize = weightSize;
    }
}
