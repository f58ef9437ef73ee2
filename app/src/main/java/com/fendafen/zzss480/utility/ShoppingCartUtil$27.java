/*
 * Error listener whose only effect is resetting isRequest to false, which leaves the cart and the
 * callback untouched when the request fails.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;

class ShoppingCartUtil$27 implements GetData.ErrResponseListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$27(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onErrResponse(Exception e) {
        shoppingCartUtil.isRequest = false;
    }
}
