/*
 * Handles the reply that loads the cart. It clears the old data, rebuilds the lists and row views
 * from the JSON object, recomputes the price and starts the timer. If any step throws, it shows
 * the empty view instead.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONObject;

class InitResponseListener implements GetData.ResponseListener {

    final ShoppingCartUtil util;
    InitResponseListener(ShoppingCartUtil util) {
        this.util = util;
    }

    @Override
    public void onResponse(ResponseParse parse) {
        // The refresh spinner stops first, whatever the reply type, so it never keeps spinning
        // after a response arrives.
        this.util.swipeRefreshLayout.setRefreshing(false);
        if (parse.typeIsJsonObject()) {
            try {
                this.util.emptyView.setVisibility(View.GONE);
                JSONObject object = (JSONObject) parse.getResponseObject();

                // Old data is cleared before initLists so earlier entries are not mixed with the
                // new ones.
                this.util.clearData();

                this.util.initLists(object);
                this.util.initContent();
                this.util.countPrice();
                this.util.initTimer();
            } catch (Exception e) {
                // The catch covers every exception, not only JSON ones, so a failure in any step
                // shows the empty view.
                e.printStackTrace();
                this.util.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
