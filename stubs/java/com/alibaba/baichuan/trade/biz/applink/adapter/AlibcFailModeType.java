// Stand-in for the Alibaba Baichuan trade SDK: only what the app calls.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
