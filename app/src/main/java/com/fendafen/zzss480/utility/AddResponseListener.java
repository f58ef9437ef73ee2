/*
 * Handles the server's reply to an add-to-cart request. On a JSON object whose "success" flag is
 * true it calls the stored callback with null. Otherwise it logs and records the failure and shows
 * the server's "msg" as a toast.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONException;
import org.json.JSONObject;

class AddResponseListener implements GetData.ResponseListener {

    final ShoppingCartUtil.ShoppingCartCallBack callBack;
    final ShoppingCartUtil util;

    AddResponseListener(ShoppingCartUtil util, ShoppingCartUtil.ShoppingCartCallBack callBack) {
        this.util = util;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        // The raw response is logged before the type check, so replies that are not JSON objects
        // also appear in the log.
        ZZSSLog.d("SHOPPING_CART_ADD", parse.toString());
        if (parse.typeIsJsonObject()) {

            JSONObject jsonObject = parse.getJsonObject();

            try {
                if (jsonObject.getBoolean("success")) {
                    // The callback gets null, not the response, so a callback passed here must not
                    // read its argument.
                    this.callBack.callBack(null);
                } else {
                    ZZSSLog.e("SHOPPING_CART_ADD", "err at " + U.SHOPPING_CART_ADD + " msg->" + jsonObject.getString("msg"));
                    S.record.rec101("12804");
                    util.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // A missing "success" or "msg" key ends up here, so the user sees no toast and the
                // callback is not called.
                e.printStackTrace();
            }
        }
    }
}
