/*
 * Builds an uppercase hex MD5 signature from a fixed prefix, the app secret and a caller-supplied
 * padding, joined by '@'.
 */
package com.evsaza.ymdj_client.utils;

import java.security.MessageDigest;

public class MD5Utils {
    private static final String[] hexDigIts = {"0", "1", "2",
            "3", "4", "5", "6", "7", "8", "9", "A",
            "B", "C", "D", "E", "F"};

    /**
     * 获取接口加密串
     * 接口加密串：ymdj@AppSecret@上送的padding
     */
    public static String MD5Encode(String padding) {
        String origin = "ymdj@" + AppUtils.getBaseAppSecret() + "@" + padding;
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            resultString = byteArrayToHexString(md
                    .digest(resultString.getBytes("utf8")));
        } catch (Exception ex) {
        }
        return resultString.toUpperCase();
    }

    public static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    public static String byteToHexString(byte b) {
        // Java bytes are signed, so adding 256 maps a negative value into 0..255. For example, -1
        // becomes 255, which gives d1 = 15 and d2 = 15, or "FF".
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        // d1 is the high nibble and d2 the low nibble, so every byte yields exactly two
        // characters.
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigIts[d1] + hexDigIts[d2];
    }
}
