package com.evsaza.ymdj_client.entity;

/**
 * Read-only payload with a title, body, url and businessId; the fields mTitle and mBody are read
 * through getMTitle and getMBody.
 */
public class PayLoadBean {

    private String mTitle;
    private String mBody;
    private String url;
    private String businessId;

    public String getMTitle() {
        return mTitle;
    }

    public String getMBody() {
        return mBody;
    }

    public String getUrl() {
        return url;
    }

    public String getBusinessId() {
        return businessId;
    }
}
