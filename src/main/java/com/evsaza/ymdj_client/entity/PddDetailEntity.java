package com.evsaza.ymdj_client.entity;

/**
 * Read-only triple of user_name, page_path and url, with getters that keep the snake_case names.
 */
public class PddDetailEntity {

    private String user_name;
    private String page_path;
    private String url;

    public String getUser_name() {
        return user_name;
    }

    public String getPage_path() {
        return page_path;
    }

    public String getUrl() {
        return url;
    }
}
