/*
 * Error listener that only clears the shared isRequest flag, the same flag ShoppingCartUtil$33
 * clears on a reply, so a failed request does not leave it set.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;

class ShoppingCartUtil$34 implements GetData.ErrResponseListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$34(ShoppingCartUtil util){
        this.shoppingCartUtil = util;
    }

    public void onErrResponse(Exception e) {
        this.shoppingCartUtil.isRequest = false;
    }
}
