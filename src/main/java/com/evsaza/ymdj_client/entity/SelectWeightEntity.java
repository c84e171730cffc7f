package com.evsaza.ymdj_client.entity;

/**
 * Read-only int code with its text description, exposed through getters only.
 */
public class SelectWeightEntity {

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
