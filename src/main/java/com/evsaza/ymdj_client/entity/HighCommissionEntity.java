/*
 * Read-only result holding a short URL, a schema URL, tbkPwd and a nested WeAppInfoBean.
 */
package com.evsaza.ymdj_client.entity;

/**
 * 高佣转链结果
 */
public class HighCommissionEntity {

    private String shortUrl;
    private String schemaUrl;
    private String tbkPwd;
    private WeAppInfoBean weAppInfo;

    public String getShortUrl() {
        return shortUrl;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public String getTbkPwd() {
        return tbkPwd;
    }

    /**
     * Returns null when weAppInfo was never set, so check it before reading userName or pagePath.
     */
    public WeAppInfoBean getWeAppInfo() {
        return weAppInfo;
    }

    /**
     * 小程序信息：userName 为小程序原始 id，pagePath 为页面路径
     */
    public static class WeAppInfoBean {

        private String userName;
        private String pagePath;

        public String getUserName() {
            return userName;
        }

        public String getPagePath() {
            return pagePath;
        }
    }
}
