/*
 * Tells whether an app with a given package name is installed, in two ways: scanning the whole
 * installed-package list, or asking for that one package's ApplicationInfo. Both return false for
 * a null context or a null name.
 */
package com.evsaza.ymdj_client.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {

    /**
     * 在已安装应用列表里查找包名
     */
    public static boolean isInstallAvilible(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        // Flag 0 asks for no extra details, but the whole list is still fetched, which costs more
        // than the direct lookup below.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo info : packageInfos) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 直接按包名取应用信息，取不到即未安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
