// Stand-in for the Alibaba Baichuan trade SDK's AlibcDetailPage (a goods detail page by item id).
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {

    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
