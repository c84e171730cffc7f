/*
 * Mixed helpers: binding the user id as a push alias through the app context, converting between
 * text and two-digit hex, checking for a plain decimal number, and computing a rounded percentage.
 */
package com.evsaza.ymdj_client.utils;

import com.evsaza.base.App;
import com.igexin.sdk.PushManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    /**
     * 个推：用户 id 绑定为推送别名
     */
    public static void bindAlias(String userId) {
        if (userId == null || userId.isEmpty() || App.getmContext() == null) {
            return;
        }
        PushManager.getInstance().bindAlias(App.getmContext(), userId);
    }

    /**
     * 十六进制字符串转 ASCII 文本，如 "4f50454e" -> "OPEN"
     */
    public static String hexToAscii(String hexStr) {
        StringBuilder output = new StringBuilder();
        // Reads two characters at a time; an odd trailing character is dropped, and a pair that
        // isn't hex throws NumberFormatException.
        for (int i = 0; i + 1 < hexStr.length(); i += 2) {
            output.append((char) Integer.parseInt(hexStr.substring(i, i + 2), 16));
        }
        return output.toString();
    }

    /**
     * 文本转十六进制字符串，如 "LKK3" -> "4C4B4B33"
     */
    public static String stringToHexString(String s) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Only the low byte of each char is kept, so characters above 0xFF lose their high
            // byte.
            hex.append(String.format("%02X", (int) s.charAt(i) & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 是否为数字（可带小数点，如电池电压 "4.25"）
     */
    public static boolean isNumeric(String str) {
        // Signs, exponents and a leading or trailing dot don't match, so "-1" and ".5" are false.
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * value 占 max 的百分比，保留 scale 位小数
     */
    public static double getpppp(double value, double max, int scale) {
        // A max of zero gives infinity or NaN, which the BigDecimal constructor rejects with
        // NumberFormatException.
        return new BigDecimal(value * 100 / max).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
