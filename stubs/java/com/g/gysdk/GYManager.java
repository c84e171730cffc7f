// Stand-in for the GY one-key login SDK: no SIM here, so pre-login and one-key login always fail.
package com.g.gysdk;

import android.content.Context;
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
    }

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
