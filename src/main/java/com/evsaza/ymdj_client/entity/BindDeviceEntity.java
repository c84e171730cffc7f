/*
 * Read-only record of a bound device: its name, code and user type, all kept as strings with no
 * setters.
 */
package com.evsaza.ymdj_client.entity;

public class BindDeviceEntity {

    private String deviceName;
    private String deviceCode;
    private String userType;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getUserType() {
        return userType;
    }
}
