/*
 * Passes a JSON-object reply straight to a shopping-cart callback without checking any "success"
 * flag, leaving all interpretation to the callback.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONObject;

class CallBackResponseListener implements GetData.ResponseListener {

    final ShoppingCartUtil.ShoppingCartCallBack callBack;
    final ShoppingCartUtil util;
    CallBackResponseListener(ShoppingCartUtil util, ShoppingCartUtil.ShoppingCartCallBack callBack) {
        this.util = util;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        // Replies of any other type are dropped without calling the callback, so the caller is
        // never notified of them.
        if (parse.typeIsJsonObject()) {
            ZZSSLog.d("receive data", parse.toString());

            JSONObject object = (JSONObject) parse.getResponseObject();

            callBack.callBack(object);
        }
    }
}
