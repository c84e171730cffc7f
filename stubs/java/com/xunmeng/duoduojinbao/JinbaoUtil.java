// Stand-in for the PDD Jinbao SDK: the PDD app is absent; init succeeds and links open in a browser when one resolves.
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class JinbaoUtil {
    private static Context context;

    public interface IOnInitCallback {
        void onInitEnd(boolean success);
    }

    public static void init(Context ctx, IOnInitCallback callback) {
        context = ctx.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitEnd(true));
    }

    public static void openPdd(String url, String backScheme) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
