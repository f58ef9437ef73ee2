// Stand-in for the Alibaba Baichuan trade SDK's AlibcShopPage (a shop page by shop id).
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {

    private final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }
}
