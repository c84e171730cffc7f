// Stand-in for the hjq Toast library: only what the app calls.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        Context context = context();
        if (context == null || text == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void show(int id) {
        Context context = context();
        if (context != null) {
            show(context.getString(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    // 未调用 init 时用当前运行的 Application
    private static Context context() {
        try {
            // Toasts show here even when init was never called, because the running Application is
            // tried first; the library throws IllegalStateException if show comes before init.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (Exception ignored) {
        }
        return sApplication;
    }
}
