/*
 * Handles the server's reply to a put request on the cart. On a JSON object whose "success" flag
 * is true it calls the stored callback with null. Otherwise it logs the failing endpoint with the
 * server's "msg" and shows that message as a toast. Unlike the add handler, it records no extra
 * event on failure.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONException;
import org.json.JSONObject;

class PutResponseListener implements GetData.ResponseListener {

    final ShoppingCartUtil.ShoppingCartCallBack callBack;
    final ShoppingCartUtil util;

    PutResponseListener(ShoppingCartUtil util, ShoppingCartUtil.ShoppingCartCallBack callBack) {
        this.util = util;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        // Logged before the type check, so replies that are not JSON objects are logged and then
        // dropped.
        ZZSSLog.d("SHOPPING_CART_PUT", parse.toString());
        if (parse.typeIsJsonObject()) {

            JSONObject jsonObject = parse.getJsonObject();

            try {
                if (jsonObject.getBoolean("success")) {
                    // The callback gets null, so any callback passed here must not dereference its
                    // argument.
                    this.callBack.callBack(null);
                } else {
                    ZZSSLog.e("SHOPPING_CART_PUT", "err at " + U.SHOPPING_CART_PUT + " msg->" + jsonObject.getString("msg"));
                    util.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // A missing "success" or "msg" key lands here, and neither the callback nor a
                // toast is triggered.
                e.printStackTrace();
            }
        }
    }
}
