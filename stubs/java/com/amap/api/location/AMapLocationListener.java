// Stand-in for the AMap location SDK: only what the app implements.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
