package com.evsaza.ymdj_client.entity;

import java.util.List;

/**
 * Read-only order summary holding the code, type, pickup and receive addresses, order date, status
 * and replacement status codes, replacement money, and the pickup entries.
 */
public class OrderItemEntity {

    private String orderCode;
    private String type;
    private String pickupAddress;
    private String receiveAddress;
    private String orderDate;
    private int orderStatus;
    private int replacementStatus;
    private double replacementMoney;
    /**
     * Despite the name, pickupJson is a typed list of PickupOrderEntity, not a JSON string; each
     * entry pairs an address with its codes.
     */
    private List<PickupOrderEntity> pickupJson;

    public String getOrderCode() {
        return orderCode;
    }

    public String getType() {
        return type;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getReplacementStatus() {
        return replacementStatus;
    }

    public double getReplacementMoney() {
        return replacementMoney;
    }

    public List<PickupOrderEntity> getPickupJson() {
        return pickupJson;
    }
}
