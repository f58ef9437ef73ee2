/*
 * Success listener that ignores the response body and reloads the whole cart list, so the screen
 * is rebuilt from server data after the request.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

class ShoppingCartUtil$12 implements GetData.ResponseListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$12(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        shoppingCartUtil.requestShoppingCartList(shoppingCartUtil.context);
    }
}
