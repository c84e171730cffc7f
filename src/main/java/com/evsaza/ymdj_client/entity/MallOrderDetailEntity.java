package com.evsaza.ymdj_client.entity;

/**
 * Read-only order line: the order id, type and creation time; one item's title, image, price and
 * count; and an isCoupon flag with a noCouponReason text.
 */
public class MallOrderDetailEntity {

    private String orderId;
    private String orderType;
    private String orderCreateTime;
    private String itemTitle;
    private String itemImage;
    /**
     * itemPrice is a string while itemNum is an int, so a line total needs the price parsed first:
     * for example, "2.5" with a count of 3 gives 7.5.
     */
    private String itemPrice;
    private int itemNum;
    private int isCoupon;
    private String noCouponReason;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public String getNoCouponReason() {
        return noCouponReason;
    }
}
