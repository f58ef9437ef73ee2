/*
 * Handles the checkout ("clearing") reply. On success it copies postage, discount, total, legs and
 * support from the reply into jump parameters and opens the shopping-cart pay screen. On failure
 * it passes the "invalid" array to util or, if that array is absent, shows the "msg" text.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import android.app.Activity;

import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ClearingResponseListener implements GetData.ResponseListener {

    final ShoppingCartUtil util;
    ClearingResponseListener(ShoppingCartUtil util) {
        this.util = util;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        if (parse.typeIsJsonObject()) {
            // Logged at error level even on success.
            ZZSSLog.e("clearing", parse.getResponseObject().toString());

            JSONObject jsonObject = (JSONObject) parse.getResponseObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    // Each read below throws if its key is missing or has the wrong type. The
                    // outer catch then takes over, so no screen opens and nothing is shown.
                    JumpPara para = new JumpPara();
                    para.put("postage", jsonObject.getString("postage"));
                    para.put("discount", jsonObject.getString("discount"));
                    para.put("total", jsonObject.getString("total"));
                    // legs is read as a long and support as a boolean, while the other three
                    // values are passed on as strings.
                    para.put("legs", jsonObject.getLong("legs"));
                    para.put("support", jsonObject.getBoolean("support"));
                    // util.context must be an Activity here, or the cast throws a
                    // ClassCastException.
                    JumpActivity.jump((Activity) util.context, "com.fendafen.intent.action.SHOPPINGCARTPAYZZSS", para);
                } else {
                    // without an "invalid" list, fall back to showing the message
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("invalid");

                        util.clearingErrorBecauseInvalid(jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // If "msg" is also missing, this read throws and the outer catch swallows
                        // it, so the user gets no feedback at all.
                        util.showToast(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
