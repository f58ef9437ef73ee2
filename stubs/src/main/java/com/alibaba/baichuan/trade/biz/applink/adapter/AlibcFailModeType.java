// Stand-in for the Alibaba Baichuan trade SDK's AlibcFailModeType (what to do when the app cannot be woken).
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpDOWNLOAD
}
