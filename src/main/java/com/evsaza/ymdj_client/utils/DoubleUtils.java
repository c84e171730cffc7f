/*
 * Formats double amounts as text, with half-up rounding to two decimals.
 */
package com.evsaza.ymdj_client.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtils {

    /**
     * 金额：保留两位小数，如 12.5 -> "12.50"
     */
    public static String getMoney(double value) {
        // Going through String.valueOf keeps the printed value, so 2.675 rounds to 2.68 and not to
        // 2.67 from its binary value.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 价格：最多两位小数，去掉末尾的 0，如 12.50 -> "12.5"，10.0 -> "10"
     */
    public static String getFormat(double value) {
        // Zeros are stripped after rounding, so 3.999 becomes 4.00 and then 4; toPlainString keeps
        // 100 from showing as 1E+2.
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.toPlainString();
    }
}
