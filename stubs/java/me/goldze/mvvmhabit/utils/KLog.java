// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean isShowLog = false;

    public static void init(boolean isShowLog) {
        KLog.isShowLog = isShowLog;
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (isShowLog) {
            // This is a plain Log call, whereas the library also prefixes the caller's file, line
            // and method.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, Object msg) {
        if (isShowLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, Object msg) {
        if (isShowLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
