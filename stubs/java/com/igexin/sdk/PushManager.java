// Stand-in for the GeTui push SDK: only what the app calls. Initialises and starts the app's push service; no pushes arrive.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Unlike the GeTui SDK, which also connects to its push servers, initialize here only starts
 * manifest services that extend PushService, so no client id or push ever arrives.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("initialize");
        // 启动清单里声明的 PushService 子类
        try {
            for (ServiceInfo s : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
                if (PushService.class.isAssignableFrom(Class.forName(s.name))) {
                    context.startService(new Intent().setClassName(context, s.name));
                }
            }
        } catch (Exception e) {
            log("initialize: " + e);
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public boolean bindAlias(Context context, String alias) {
        log("bindAlias " + alias);
        return true;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}
