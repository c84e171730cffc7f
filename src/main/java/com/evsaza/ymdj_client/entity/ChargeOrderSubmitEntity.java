package com.evsaza.ymdj_client.entity;

/**
 * Holds a single order id, readable through its getter only.
 */
public class ChargeOrderSubmitEntity {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
