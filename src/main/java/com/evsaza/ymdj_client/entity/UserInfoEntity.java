/*
 * Read-only user profile values. With no setters or constructor arguments, these fields can only
 * be written by reflection, as the Gson converter in RetrofitAPI does for response bodies. Absent
 * fields stay null, and pddPromstatus stays 0.
 */
package com.evsaza.ymdj_client.entity;

public class UserInfoEntity {

    private String userId;
    private String mobile;
    private String userName;
    private String taobaoRelationId;
    private int pddPromstatus;

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getTaobaoRelationId() {
        return taobaoRelationId;
    }

    public int getPddPromstatus() {
        return pddPromstatus;
    }
}
