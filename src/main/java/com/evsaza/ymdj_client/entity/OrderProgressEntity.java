/*
 * Immutable progress step: its five fields are set once by the constructor and then only read,
 * since there are no setters.
 */
package com.evsaza.ymdj_client.entity;

/**
 * 订单进度的一步（接单 / 取货 / 完成）
 */
public class OrderProgressEntity {

    private String name;
    private boolean select;
    private int index;
    private String mobile;
    private String time;

    /**
     * Stores each argument as given; nothing here checks for null, so mobile or time may be null
     * if the caller passes null.
     */
    public OrderProgressEntity(String name, boolean select, int index, String mobile, String time) {
        this.name = name;
        this.select = select;
        this.index = index;
        this.mobile = mobile;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public int getIndex() {
        return index;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTime() {
        return time;
    }
}
