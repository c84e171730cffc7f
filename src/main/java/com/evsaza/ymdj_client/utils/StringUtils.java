/*
 * Masks the fourth to seventh characters of a phone number.
 */
package com.evsaza.ymdj_client.utils;

public class StringUtils {

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String mobilePhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        // An input of exactly 7 characters has nothing after the mask, so 1234567 becomes 123****.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
