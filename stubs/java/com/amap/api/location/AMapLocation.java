// Stand-in for the AMap location SDK: only what the app reads.
package com.amap.api.location;

public class AMapLocation {
    int errorCode;
    String errorInfo;
    String city;
    String adCode;
    String cityCode;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
