/*
 * Checks text for any web address using Android's URL pattern.
 */
package com.evsaza.ymdj_client.utils;

import android.util.Patterns;

public class ToolUtils {

    /**
     * 文本中是否含有网址
     */
    public static boolean checkLink(String text) {
        // find accepts a match anywhere in the text, not only one that covers the whole string.
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }
}
