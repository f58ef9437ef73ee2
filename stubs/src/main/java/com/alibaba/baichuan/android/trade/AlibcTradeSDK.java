// Stand-in for the Alibaba Baichuan trade SDK's AlibcTradeSDK (set-up and tear-down). Not served here.
package com.alibaba.baichuan.android.trade;

public final class AlibcTradeSDK {

    private AlibcTradeSDK() {
    }

    public static void destory() {
    }
}
