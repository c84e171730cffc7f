/*
 * Mutable pickup-code slot created with only its number; name and select are filled in later
 * through setters.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * 一个取件码：number 为序号，name 为取件码内容，select 表示已填写
 */
public class ExpressInfoEntity implements Serializable {

    /**
     * number has no getter and is assigned only by the constructor, so it cannot change after
     * creation.
     */
    private int number;
    private String name;
    private boolean select;

    public ExpressInfoEntity(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
