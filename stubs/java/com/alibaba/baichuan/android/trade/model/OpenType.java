// Stand-in for the Alibaba Baichuan trade SDK: only what the app calls.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
