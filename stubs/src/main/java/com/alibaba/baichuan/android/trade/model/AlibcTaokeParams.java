// Stand-in for the Alibaba Baichuan trade SDK's AlibcTaokeParams (affiliate parameters; always passed as null here).
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {
}
