package com.evsaza.ymdj_client.utils;

import java.util.Date;

public class TimeUtil {

    /**
     * 当前时间戳（毫秒），请求头 appTimestamp
     */
    public static String getTimetamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * nowTime 是否在 [startTime, endTime] 之间（含两端）
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        return !nowTime.before(startTime) && !nowTime.after(endTime);
    }

    /**
     * 是否还没到结束时间（nowTime 早于 endTime）；为 false 时当天已结束营业
     */
    public static boolean isAfterDate(Date nowTime, Date endTime) {
        return nowTime.before(endTime);
    }
}
