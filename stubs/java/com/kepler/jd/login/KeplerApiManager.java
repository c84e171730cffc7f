// Stand-in for the JD Kepler SDK: the JD app is absent; init succeeds and pages open in a browser when one resolves.
package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static void asyncInitSdk(Application application, String appKey, String appSecret, String uuid,
                                    Listener.IOaidCallBck oaidCallBck, Listener.AsyncInitListener listener) {
        // Reports success on the main thread without checking appKey or appSecret, whereas the
        // Kepler SDK validates them and can call onFailure.
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, Object openAppAction) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
