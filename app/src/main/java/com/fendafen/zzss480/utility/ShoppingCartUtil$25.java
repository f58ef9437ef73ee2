/*
 * On a network error only isRequest is reset to false; the pending callback is not invoked, so the
 * row stays unchanged.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;

class ShoppingCartUtil$25 implements GetData.ErrResponseListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$25(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onErrResponse(Exception e) {
        shoppingCartUtil.isRequest = false;
    }
}
