package com.evsaza.ymdj_client.entity;

/**
 * Write-only request body holding a device id, service address text, description, image id,
 * amount, pay type and isOtherday, set through setters with no getters.
 */
public class UniversalHelpRequestEntity {

    private String deviceId;
    private String serviceAddress;
    private String orderDesc;
    private String orderImageId;
    /**
     * Unset numeric fields stay 0 or 0.0, so a setter call that is left out leaves a zero that
     * cannot be told apart from a real one.
     */
    private double orderMoney;
    private int payType;
    private int isOtherday;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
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
}
