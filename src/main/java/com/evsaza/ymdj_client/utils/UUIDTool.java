/*
 * Produces a random UUID as 32 hex characters without hyphens.
 */
package com.evsaza.ymdj_client.utils;

import java.util.UUID;

public class UUIDTool {

    /**
     * 32 位 UUID（去掉 "-"）
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
