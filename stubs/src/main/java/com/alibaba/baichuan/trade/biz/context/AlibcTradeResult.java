// Stand-in for the Alibaba Baichuan trade SDK's AlibcTradeResult (never produced here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
