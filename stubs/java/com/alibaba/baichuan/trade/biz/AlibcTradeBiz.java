// Stand-in for the Alibaba Baichuan trade SDK: only what the app calls.
package com.alibaba.baichuan.trade.biz;

public class AlibcTradeBiz {
    public static void turnOnDebug() {
    }
}
