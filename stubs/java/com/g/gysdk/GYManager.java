// Stand-in for the GY one-key login SDK: init reports to the app's receiver; no SIM here, so pre-login and one-key login always fail.
package com.g.gysdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class GYManager {
    private static final GYManager INSTANCE = new GYManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, GyCallBack callBack) {
        handler.post(() -> callBack.onSuccess(new GYResponse(true, 30000, "init success", null)));
        // 初始化结果也广播给清单里声明的 GyMessageReceiver 子类
        try {
            for (ActivityInfo r : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
                if (GyMessageReceiver.class.isAssignableFrom(Class.forName(r.name))) {
                    context.sendBroadcast(new Intent().setClassName(context, r.name).putExtra("init", true));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The timeout is ignored and the failure is posted at once, whereas the SDK itself limits the
     * pre-login request by this timeout.
     */
    public void ePreLogin(int timeout, GyCallBack callBack) {
        handler.post(() -> callBack.onFailed(new GYResponse(false, 30005, "no sim / pre-login failed", null)));
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    /**
     * 无预登录结果：协议名与地址为空
     */
    public GyPreloginResult getPreLoginResult() {
        return new GyPreloginResult("", "");
    }

    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        handler.post(() -> callBack.onFailed(new GYResponse(false, 30005, "no sim / pre-login failed", null)));
    }

    public void stopLoading() {
    }
}
