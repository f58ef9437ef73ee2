/*
 * Response listener for a cart request: it clears the util's isRequest flag first, then passes the
 * body to the callback only when it parsed as a JSON object, so other response types reach no
 * callback.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONObject;

class ShoppingCartUtil$22 implements GetData.ResponseListener {
    final ShoppingCartUtil shoppingCartUtil;
    final ShoppingCartUtil.ShoppingCartCallBack callBack;

    ShoppingCartUtil$22(ShoppingCartUtil util, ShoppingCartUtil.ShoppingCartCallBack callBack) {
        this.shoppingCartUtil = util;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        shoppingCartUtil.isRequest = false;
        if (parse.typeIsJsonObject()) {
            this.callBack.callBack((JSONObject) parse.getResponseObject());
        }

    }
}
