package com.evsaza.ymdj_client.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable brand record with logo, name, introduction and its goods as ItemDetailEntity
 * entries; Java serialization succeeds only if the held list and each item in it are serializable
 * too.
 */
public class BrandGoodsEntity implements Serializable {

    private String brandLogo;
    private String brandName;
    private String introduce;
    private List<ItemDetailEntity> items;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show up in this entity; null
     * when never set.
     */
    public List<ItemDetailEntity> getItems() {
        return items;
    }
}
