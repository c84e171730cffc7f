package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * Serializable id and name pair for one category, exposed through getters only.
 */
public class CategoryListEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
