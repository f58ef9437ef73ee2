/*
 * Callback for the increase request sent by ShoppingCartUtil$31. On success it sets validity from
 * valide, shows or hides the error and getType views to match, increments and shows the amount,
 * and recounts with countPrice. On failure it toasts msg.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartFet;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$31$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$31 parent;

    ShoppingCartUtil$31$1(ShoppingCartUtil$31 parent){
        this.parent = parent;
    }

    public void callBack(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                this.parent.shoppingCartUtil.showToast(response.getString("msg"));
            } else {
                ShoppingCartFet fet = this.parent.shoppingCartUtil.listFet.get(this.parent.position);
                // optBoolean treats a missing valide as valid, whereas the decrease callbacks
                // require the key.
                fet.valid = response.optBoolean("valide", true);
                View view = this.parent.shoppingCartUtil.listFetView.get(this.parent.position);
                // The error text is set only for an invalid item. In that case msg must exist, or
                // getString throws before the amount changes.
                if (!fet.valid) ((TextView)view.findViewById(R.id.error)).setText(response.getString("msg"));
                view.findViewById(R.id.error).setVisibility(fet.valid ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.getType).setVisibility(fet.valid ? View.VISIBLE : View.GONE);
                TextView amount = view.findViewById(R.id.amount);
                // The amount rises only after the server confirms; for example, 2 becomes 3.
                ++fet.amount;
                amount.setText("" + fet.amount);
                this.parent.shoppingCartUtil.countPrice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
