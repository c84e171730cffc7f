// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class ToastUtils {
    public static void showShort(String message) {
        Context context = BaseApplication.getInstance();
        if (context == null || message == null) {
            return;
        }
        // Each call makes a new toast, whereas the library first cancels the toast still showing.
        Runnable show = () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
