package com.evsaza.ymdj_client.entity;

/**
 * Read-only order record holding the code, goods name, mobile, recharge and pay amounts, pay type
 * and creation time. Only orderStatus can be changed after creation, through its setter.
 */
public class ChargeOrderEntity {

    private String orderCode;
    private String goodsName;
    private String rechargeMobile;
    /**
     * rechargeMoney and payMoney are separate fields, so the two amounts are stored independently
     * and can hold different values.
     */
    private double rechargeMoney;
    private double payMoney;
    private int orderStatus;
    private String payType;
    private String createOn;

    public String getOrderCode() {
        return orderCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getRechargeMobile() {
        return rechargeMobile;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Changes only this object's status; nothing in this class sends the new value anywhere.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getCreateOn() {
        return createOn;
    }
}
