/*
 * Copies plain text to the system clipboard through the application context. The clip is labeled
 * with the package name, and nothing happens if no clipboard service is returned.
 */
package com.evsaza.ymdj_client.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evsaza.base.App;

public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) App.getmContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(App.getmContext().getPackageName(), text));
        }
    }
}
