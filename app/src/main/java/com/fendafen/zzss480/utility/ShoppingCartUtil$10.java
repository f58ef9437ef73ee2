/*
 * Error listener that only stops the swipe layout's refresh spinner, so a failed load does not
 * leave the spinner running.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;

class ShoppingCartUtil$10 implements GetData.ErrResponseListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$10(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onErrResponse(Exception e) {
        shoppingCartUtil.swipeRefreshLayout.setRefreshing(false);
    }
}
