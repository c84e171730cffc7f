package com.evsaza.ymdj_client.entity;

/**
 * One product option with an id, a price and a discount price, plus a mutable select flag that is
 * false until setSelect is called.
 */
public class ChargeMetaDetailEntity {

    private String productId;
    private double price;
    private double discountPrice;
    private boolean select;

    public String getProductId() {
        return productId;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
