/*
 * Holds one order as a flat set of fields: type and description, addresses, device and contact
 * details, weight and quantity, money amounts, status codes, handler and timestamp strings,
 * replacement and refund details, a list of pickup entries and cancellation info. Almost every
 * member is a plain getter and setter pair. The exception is isCheck, which computes its answer
 * from orderType instead of reading the check field. Date-like values are Strings, while
 * refundDate and goodsUnitPrice are typed as Object.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization of an instance to succeed, every object it holds must also be
 * serializable. That includes the pickupJson list and its elements, goodsUnitPrice and refundDate;
 * otherwise writing the object throws NotSerializableException.
 */
public class OrderInfoEntity implements Serializable {

    private String orderTypeId;
    private String orderType;
    private String orderDesc;
    private String orderDescImage;
    private String orderCode;
    private String pickupAddress;
    private String receiveAddress;
    private String deviceName;
    private String deviceCode;
    private String linKMan;
    private String linKMobile;
    private String weightSize;
    private String weightDesc;
    private int quantity;
    private String orderDate;
    /**
     * orderMoney, couponMoney and payMoney are separate doubles. Nothing here computes one from
     * the others, so they stay as set even if they disagree.
     */
    private double orderMoney;
    private double couponMoney;
    private double payMoney;
    private String payType;
    /**
     * orderStatus is a plain int code, and this class defines no meaning or range for it.
     */
    private int orderStatus;
    private String handleOrderUser;
    private String handleOrderMobile;
    private String handleOrderDate;
    private String pickupOrderDate;
    private String pickupOrderImage;
    private String completeDate;
    private String openDeviceDate;
    private String picture;
    /**
     * isReplacement, replacementStatus, isOtherday and isDevice are int codes rather than
     * booleans. They are stored exactly as given.
     */
    private int isReplacement;
    private int replacementStatus;
    private int isOtherday;
    private int isDevice;

    private double replacementMoney;
    private String replacementPayDate;
    private String replacementDesc;
    private String replacementImage;
    private int replacementPayType;
    private int isRefund;
    /**
     * Typed as Object, so it can hold any value the setter receives. Callers must check the
     * runtime type, for example with instanceof, before casting.
     */
    private Object refundDate;

    /**
     * Holds PickupOrderEntity elements, not the nested PickupJsonEntity declared below. The getter
     * returns the stored reference without copying it.
     */
    private List<PickupOrderEntity> pickupJson;
    private String orderCancelDesc;
    private String orderCancelDate;

    /**
     * Written by setCheck, but isCheck does not read it.
     */
    private boolean check;

    /**
     * Typed as Object, like refundDate, so readers must check its runtime type before using it as
     * a number or text.
     */
    private Object goodsUnitPrice;

    /**
     * Returns true only when orderType equals the fixed literal below. Because equals is called on
     * the literal, a null orderType gives false instead of a NullPointerException. For example,
     * orderType null gives false, any other text gives false, and the exact literal gives true.
     */
    public boolean isCheck() {
        if("代取快递".equals(orderType)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Stores the flag, but isCheck's result depends only on orderType. To change what isCheck
     * returns, change orderType.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }



    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(String orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderDescImage() {
        return orderDescImage;
    }

    public void setOrderDescImage(String orderDescImage) {
        this.orderDescImage = orderDescImage;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getLinKMan() {
        return linKMan;
    }

    public void setLinKMan(String linKMan) {
        this.linKMan = linKMan;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLinKMobile() {
        return linKMobile;
    }

    public void setLinKMobile(String linKMobile) {
        this.linKMobile = linKMobile;
    }

    public String getWeightSize() {
        return weightSize;
    }

    public void setWeightSize(String weightSize) {
        this.weightSize = weightSize;
    }

    public String getWeightDesc() {
        return weightDesc;
    }

    public void setWeightDesc(String weightDesc) {
        this.weightDesc = weightDesc;
    }

    public Object getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public void setGoodsUnitPrice(Object goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * This setter sits apart from its getter, getReplacementMoney, further down, but both use the
     * same replacementMoney field.
     */
    public void setReplacementMoney(double replacementMoney) {
        this.replacementMoney = replacementMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getHandleOrderUser() {
        return handleOrderUser;
    }

    public void setHandleOrderUser(String handleOrderUser) {
        this.handleOrderUser = handleOrderUser;
    }

    public String getHandleOrderMobile() {
        return handleOrderMobile;
    }

    public void setHandleOrderMobile(String handleOrderMobile) {
        this.handleOrderMobile = handleOrderMobile;
    }

    public String getHandleOrderDate() {
        return handleOrderDate;
    }

    public void setHandleOrderDate(String handleOrderDate) {
        this.handleOrderDate = handleOrderDate;
    }

    public String getPickupOrderDate() {
        return pickupOrderDate;
    }

    public void setPickupOrderDate(String pickupOrderDate) {
        this.pickupOrderDate = pickupOrderDate;
    }

    public String getPickupOrderImage() {
        return pickupOrderImage;
    }

    public void setPickupOrderImage(String pickupOrderImage) {
        this.pickupOrderImage = pickupOrderImage;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getOpenDeviceDate() {
        return openDeviceDate;
    }

    public void setOpenDeviceDate(String openDeviceDate) {
        this.openDeviceDate = openDeviceDate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getIsReplacement() {
        return isReplacement;
    }

    public void setIsReplacement(int isReplacement) {
        this.isReplacement = isReplacement;
    }

    public int getReplacementStatus() {
        return replacementStatus;
    }

    public void setReplacementStatus(int replacementStatus) {
        this.replacementStatus = replacementStatus;
    }

    public double getReplacementMoney() {
        return replacementMoney;
    }



    public String getReplacementPayDate() {
        return replacementPayDate;
    }

    public void setReplacementPayDate(String replacementPayDate) {
        this.replacementPayDate = replacementPayDate;
    }

    public int getReplacementPayType() {
        return replacementPayType;
    }

    public void setReplacementPayType(int replacementPayType) {
        this.replacementPayType = replacementPayType;
    }

    public String getReplacementDesc() {
        return replacementDesc;
    }

    public void setReplacementDesc(String replacementDesc) {
        this.replacementDesc = replacementDesc;
    }

    public String getReplacementImage() {
        return replacementImage;
    }

    public void setReplacementImage(String replacementImage) {
        this.replacementImage = replacementImage;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public Object getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(Object refundDate) {
        this.refundDate = refundDate;
    }

    public int getIsOtherday() {
        return isOtherday;
    }

    public void setIsOtherday(int isOtherday) {
        this.isOtherday = isOtherday;
    }

    /**
     * A static nested class, so it can be created without an enclosing OrderInfoEntity. It holds
     * the string pair paddress and pcodes, and it is a different type from PickupOrderEntity,
     * which pickupJson uses.
     */
    public static class PickupJsonEntity {

        private String paddress;
        private String pcodes;

        public String getPaddress() {
            return paddress;
        }

        public void setPaddress(String paddress) {
            this.paddress = paddress;
        }

        public String getPcodes() {
            return pcodes;
        }

        public void setPcodes(String pcodes) {
            this.pcodes = pcodes;
        }
    }

    public List<PickupOrderEntity> getPickupJson() {
        return pickupJson;
    }

    public void setPickupJson(List<PickupOrderEntity> pickupJson) {
        this.pickupJson = pickupJson;
    }

    public String getOrderCancelDesc() {
        return orderCancelDesc;
    }

    public void setOrderCancelDesc(String orderCancelDesc) {
        this.orderCancelDesc = orderCancelDesc;
    }

    public String getOrderCancelDate() {
        return orderCancelDate;
    }

    public void setOrderCancelDate(String orderCancelDate) {
        this.orderCancelDate = orderCancelDate;
    }

    public int getIsDevice() {
        return isDevice;
    }

    public void setIsDevice(int isDevice) {
        this.isDevice = isDevice;
    }
}
