package com.evsaza.ymdj_client.entity;

/**
 * Read-only banner with a master image, an ancillary image and a link URL, all kept as strings.
 */
public class BuyBannerEntity {

    private String masterImg;
    private String ancillaryImg;
    private String linkUrl;

    public String getMasterImg() {
        return masterImg;
    }

    public String getAncillaryImg() {
        return ancillaryImg;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
