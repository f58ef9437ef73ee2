/*
 * Response listener for a request tied to one article aid. It clears isRequest, and for a JSON
 * object reply it records an event with the aid through S.record.rec101 when success is true. It
 * then calls the callback and checkShowEmptyView for every JSON object reply.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$26 implements GetData.ResponseListener {
    final ShoppingCartUtil shoppingCartUtil;
    final String aid;
    final ShoppingCartUtil.ShoppingCartCallBack callBack;

    ShoppingCartUtil$26(ShoppingCartUtil util, String aid, ShoppingCartUtil.ShoppingCartCallBack callBack) {
        this.shoppingCartUtil = util;
        this.aid = aid;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        shoppingCartUtil.isRequest = false;
        if (parse.typeIsJsonObject()) {
            JSONObject responseObject = (JSONObject) parse.getResponseObject();

            try {
                if (responseObject.getBoolean("success")) {
                    S.record.rec101("12503", "", this.aid);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.callBack.callBack(responseObject);
            shoppingCartUtil.checkShowEmptyView();
        }

    }
}
