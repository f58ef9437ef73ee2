/*
 * Response listener for a request tied to one cart item row and a Fet object. On a success reply
 * it resets the amount to 1. If valide is true, it copies the Fet's id and name into mid and
 * mname, shows the name in the dark text colour and swaps error for getType. Otherwise it marks
 * the item invalid and shows msg in the name field in the main theme colour. It then recounts; on
 * failure it toasts msg.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$33 implements GetData.ResponseListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;
    final Fet fetObj;

    ShoppingCartUtil$33(ShoppingCartUtil util, int position, Fet fetObj){
        this.shoppingCartUtil = util;
        this.position = position;
        this.fetObj = fetObj;
    }

    public void onResponse(ResponseParse responseParse) {
        // isRequest is cleared before any parsing, so a non-object or malformed reply still lets
        // the next request start; ShoppingCartUtil$34 does the same on errors.
        this.shoppingCartUtil.isRequest = false;
        if (responseParse.typeIsJsonObject()) {
            JSONObject response = (JSONObject)responseParse.getResponseObject();

            try {
                if (response.getBoolean("success")) {
                    ShoppingCartFet fet = this.shoppingCartUtil.listFet.get(this.position);
                    // The amount is set to 1 whatever valide says; for example, an item at 4 shows
                    // 1 after this reply.
                    fet.amount = 1;
                    View view = this.shoppingCartUtil.listFetView.get(this.position);
                    ((TextView)view.findViewById(R.id.amount)).setText("1");
                    TextView fetName = view.findViewById(R.id.fetName);
                    // valide is required here: a success reply without it throws after the amount
                    // was already set to 1, and countPrice is skipped.
                    if (response.getBoolean("valide")) {
                        fet.valid = true;
                        fet.mid = this.fetObj.id;
                        fet.mname = this.fetObj.name;
                        fetName.setText("" + this.fetObj.name);
                        fetName.setTextColor(this.shoppingCartUtil.context.getResources().getColor(R.color.theme_text_color_dark));
                        view.findViewById(R.id.error).setVisibility(View.GONE);
                        view.findViewById(R.id.getType).setVisibility(View.VISIBLE);
                    } else {
                        fet.valid = false;
                        fetName.setText(response.getString("msg"));
                        fetName.setTextColor(this.shoppingCartUtil.context.getResources().getColor(R.color.theme_color_main));
                    }

                    this.shoppingCartUtil.countPrice();
                } else {
                    this.shoppingCartUtil.showToast(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
