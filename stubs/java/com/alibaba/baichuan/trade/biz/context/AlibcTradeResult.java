// Stand-in for the Alibaba Baichuan trade SDK: type only.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
