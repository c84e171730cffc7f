package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * Serializable, read-only item with title, image and url strings, exposed through getters only.
 */
public class HighItemsEntity implements Serializable {

    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
