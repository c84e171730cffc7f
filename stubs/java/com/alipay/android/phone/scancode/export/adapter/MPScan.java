// Stand-in for the mPaaS scan SDK, a camera device: the scanned text is the system property app.scan.text.
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.android.phone.scancode.export.ScanRequest;

public class MPScan {

    /**
     * 读取 app.scan.text（调用时读取）；未设置时视为用户退出扫码，不回调
     */
    public static void startMPaasScanFullScreenActivity(Activity activity, ScanRequest request, MPScanCallbackAdapter callback) {
        String text = System.getProperty("app.scan.text");
        if (text == null || text.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onScanFinish(new ScanScreen(activity), new MPScanResult(text), new MPScanStarter() {
                }));
    }

    /**
     * 扫码页：回调里 app 会 finish() 它；这里没有真实页面，finish 不做事
     */
    private static class ScanScreen extends Activity {
        ScanScreen(Context base) {
            attachBaseContext(base);
        }

        @Override
        public void finish() {
        }
    }
}
