/*
 * Handles the reply to removing all expired items. On success it hides the expired section,
 * empties listExpired and lets util decide whether to show the empty view. On failure it shows the
 * server's "msg".
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import android.view.View;

import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONException;
import org.json.JSONObject;

class ExpiredClearResponseListener implements GetData.ResponseListener {

    final ShoppingCartUtil util;
    ExpiredClearResponseListener(ShoppingCartUtil util) {
        this.util = util;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        if (parse.typeIsJsonObject()) {
            ZZSSLog.d("receive data", parse.toString());

            JSONObject jsonObject = (JSONObject) parse.getResponseObject();

            try {
                if (jsonObject.getBoolean("success")) {
                    // The view is hidden before the list is cleared, and checkShowEmptyView runs
                    // last, so it sees the list already empty.
                    util.expiredView.setVisibility(View.GONE);
                    util.listExpired.clear();
                    util.checkShowEmptyView();
                } else {
                    // A reply without "success" or "msg" throws and is only printed, so the
                    // expired list and the view stay unchanged.
                    util.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
