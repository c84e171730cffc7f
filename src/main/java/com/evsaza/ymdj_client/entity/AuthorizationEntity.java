/*
 * Holds one authorization record's id, mobile number, time and description as strings. With no
 * setters, each stays null unless something outside these methods assigns it.
 */
package com.evsaza.ymdj_client.entity;

public class AuthorizationEntity {

    private String authId;
    private String authMobile;
    private String authTime;
    private String authDesc;

    public String getAuthId() {
        return authId;
    }

    public String getAuthMobile() {
        return authMobile;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getAuthDesc() {
        return authDesc;
    }
}
