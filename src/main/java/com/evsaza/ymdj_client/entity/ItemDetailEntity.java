/*
 * Holds one listed item's data: identifiers, titles, image, prices, coupon and commission amounts,
 * sales figures, shop and source codes, labels and a discount string. Each field has a getter and
 * setter that store and return the value with no checks or conversions. The class implements
 * Serializable, and its declared field types are primitives, String and a List of String.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;
import java.util.List;

public class ItemDetailEntity implements Serializable {

    private String itemId;
    private String itemShortTitle;
    private String itemTitle;
    private String itemImage;
    /**
     * Money values are doubles, so sums and differences can carry binary rounding. For example,
     * 0.1 + 0.2 gives 0.30000000000000004, so format the result before showing it.
     */
    private double itemPrice;
    private int itemSale;
    private double strikePrice;
    private double couponMoney;
    private double preCommission;
    private double commissionClacMoney;
    /**
     * hasCoupon is an int, not a boolean. The class gives no meaning to its values and only stores
     * what the setter receives.
     */
    private int hasCoupon;
    private int downType;
    private String shopname;
    private int itemFrom;
    private int realFrom;
    /**
     * The getter returns the same list reference the setter received, with no copy made here.
     * Changes made through either side are shared, and the field is null until it is set.
     */
    private List<String> newLabel;
    /**
     * discount is a String, unlike the numeric price fields, so it must be parsed before any
     * arithmetic.
     */
    private String discount;

    /**
     * itemSaleTip is a separate text field and is not derived from the int itemSale count.
     */
    private String itemSaleTip;

    public List<String> getNewLabel() {
        return newLabel;
    }

    public void setNewLabel(List<String> newLabel) {
        this.newLabel = newLabel;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getItemFrom() {
        return itemFrom;
    }

    public void setItemFrom(int itemFrom) {
        this.itemFrom = itemFrom;
    }

    public int getRealFrom() {
        return realFrom;
    }

    public void setRealFrom(int realFrom) {
        this.realFrom = realFrom;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public double getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public int getItemSale() {
        return itemSale;
    }

    public void setItemSale(int itemSale) {
        this.itemSale = itemSale;
    }

    public String getItemSaleTip() {
        return itemSaleTip;
    }

    public void setItemSaleTip(String itemSaleTip) {
        this.itemSaleTip = itemSaleTip;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getCommissionClacMoney() {
        return commissionClacMoney;
    }

    public void setCommissionClacMoney(double commissionClacMoney) {
        this.commissionClacMoney = commissionClacMoney;
    }

    public double getPreCommission() {
        return preCommission;
    }

    public void setPreCommission(double preCommission) {
        this.preCommission = preCommission;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public int getDownType() {
        return downType;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }
}
