/*
 * Response listener for the add-to-cart request, as its log tag and U.SHOPPING_CART_ADD show. It
 * logs every response. When the body is a JSON object it reads success: on true it calls the
 * caller's callback, and on false it logs and toasts the server msg.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$3 implements GetData.ResponseListener {
    final ShoppingCartUtil shoppingCartUtil;
    final ShoppingCartUtil.ShoppingCartCallBack callBack;

    ShoppingCartUtil$3(ShoppingCartUtil util, ShoppingCartUtil.ShoppingCartCallBack callBack){
        this.shoppingCartUtil = util;
        this.callBack = callBack;
    }

    public void onResponse(ResponseParse responseParse) {
        ZZSSLog.d("SHOPPING_CART_ADD", responseParse.toString());
        // A response that is not a JSON object is only logged, and the callback is not called.
        if (responseParse.typeIsJsonObject()) {
            JSONObject jsonObject = responseParse.getJsonObject();

            try {
                if (jsonObject.getBoolean("success")) {
                    // Success passes null instead of the response, so callbacks given to the add
                    // request must not read their argument.
                    this.callBack.callBack(null);
                } else {
                    ZZSSLog.e("SHOPPING_CART_ADD", "err at " + U.SHOPPING_CART_ADD + " msg->" + jsonObject.getString("msg"));
                    this.shoppingCartUtil.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
