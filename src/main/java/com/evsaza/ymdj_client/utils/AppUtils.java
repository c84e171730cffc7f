/*
 * Static helpers for app checks, location-service state and dp conversion, plus a picker compress
 * engine that hands images back unchanged.
 */
package com.evsaza.ymdj_client.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public class AppUtils {

    /**
     * 接口签名用的 AppSecret（见 MD5Utils.MD5Encode）
     */
    public static String getBaseAppSecret() {
        return "YOUR_APP_SECRET";
    }

    /**
     * 微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Delegates to PackageUtils with a fixed package name.
        return PackageUtils.isInstallAvilible(context, "com.tencent.mm");
    }

    /**
     * 系统定位服务（GPS 或网络定位）是否打开
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service, no provider can be on, so the result is false.
        if (locationManager == null) {
            return false;
        }
        // Either provider being on is enough for true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 选图时的压缩引擎：这里不压缩，原图交回（上传时 UpLoadImageUtils 再用 Luban 压缩）
     */
    public static class ImageCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                if (call != null) {
                    // One callback per image: the source URI string is the key and the result path
                    // is null.
                    call.onCallback(uri.toString(), null);
                }
            }
        }
    }
}
