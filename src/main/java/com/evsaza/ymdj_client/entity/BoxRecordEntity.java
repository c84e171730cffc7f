/*
 * Read-only log entry for one operation: the operate text, the operator's mobile, a numeric
 * operator user type, and the creation time kept as an unparsed string.
 */
package com.evsaza.ymdj_client.entity;

public class BoxRecordEntity {

    private String operate;
    private String operateUserMobile;
    private int operateUserType;
    private String createOn;

    public String getOperate() {
        return operate;
    }

    public String getOperateUserMobile() {
        return operateUserMobile;
    }

    public int getOperateUserType() {
        return operateUserType;
    }

    public String getCreateOn() {
        return createOn;
    }
}
