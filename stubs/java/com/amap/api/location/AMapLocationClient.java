// Stand-in for the AMap location SDK, a GPS device: the place comes from the system properties
// app.location.city / app.location.adcode / app.location.citycode.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    /**
     * Never throws, even without the privacy calls; the AMap SDK throws until privacy show and
     * agree are set.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Options are ignored: each startLocation posts one result.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation();
        location.city = System.getProperty("app.location.city");
        if (location.city == null) {
            location.errorCode = 12;
            location.errorInfo = "定位失败";
        } else {
            location.adCode = System.getProperty("app.location.adcode");
            location.cityCode = System.getProperty("app.location.citycode");
            location.errorInfo = "success";
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
