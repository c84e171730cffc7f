/*
 * Read-only pair of a picture URL and a jump URL, exposed through getters only.
 */
package com.evsaza.ymdj_client.entity;

public class BannerDetailEntity {

    private String pictureUrl;
    private String jumpUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
