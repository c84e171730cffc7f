package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * Serializable, read-only device row holding the name, code, address, user type and creation time,
 * all as strings.
 */
public class DeviceItemEntity implements Serializable {

    private String deviceName;
    private String deviceCode;
    private String deviceAddress;
    private String userType;
    /**
     * createOn is kept as unparsed text, so comparing or sorting by it as a date needs parsing
     * first.
     */
    private String createOn;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getUserType() {
        return userType;
    }

    public String getCreateOn() {
        return createOn;
    }
}
