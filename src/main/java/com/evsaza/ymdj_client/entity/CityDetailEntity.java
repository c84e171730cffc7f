/*
 * Implements MultiItemEntity so that a list adapter can pick each row's view type from
 * getItemType. Two constructors build the two kinds of row.
 */
package com.evsaza.ymdj_client.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 城市列表的一行：itemType 1 为首字母标题，0 为城市（code 为城市 adcode）
 */
public class CityDetailEntity implements MultiItemEntity, Serializable {

    private int code;
    private String name;
    private String pinyin;
    private int itemType;

    /**
     * Header-row constructor: code stays 0, and itemType is whatever the caller passes.
     */
    public CityDetailEntity(String pinyin, String name, int itemType) {
        this.pinyin = pinyin;
        this.name = name;
        this.itemType = itemType;
    }

    /**
     * City-row constructor: itemType keeps its default of 0, the city kind, so callers need not
     * pass it. Its parameters run in a different order from the header constructor, though name is
     * in the middle in both.
     */
    public CityDetailEntity(int code, String name, String pinyin) {
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
