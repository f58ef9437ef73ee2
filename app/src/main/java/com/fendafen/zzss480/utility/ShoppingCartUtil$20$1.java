/*
 * Result callback for the plus button of a box row. On success it applies the row's validity,
 * raises the stored amount by one, writes it into the amount view and recalculates the price. On
 * failure the server's msg is shown as a toast.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartBox;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$20$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$20 parent;

    ShoppingCartUtil$20$1(ShoppingCartUtil$20 listener) {
        this.parent = listener;
    }

    @Override
    public void callBack(JSONObject object) {
        try {
            if (object.getBoolean("success")) {
                ShoppingCartBox box = parent.shoppingCartUtil.listBox.get(parent.position);
                // As for the minus button, "valide" decides whether the error text (msg) or
                // getType is shown; without it the row counts as valid.
                box.valid = object.optBoolean("valide", true);
                View view = parent.shoppingCartUtil.listBoxView.get(parent.position);
                // msg is read only when the row is invalid, so a valid response needs no msg key;
                // getString throws if an invalid response lacks it.
                if (!box.valid) ((TextView) view.findViewById(R.id.error)).setText(object.getString("msg"));
                view.findViewById(R.id.error).setVisibility(box.valid ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.getType).setVisibility(box.valid ? View.VISIBLE : View.GONE);
                TextView amountView = (TextView) view.findViewById(R.id.amount);
                // The amount is changed locally rather than read from the response, so an amount
                // of 2 becomes 3.
                box.amount = box.amount + 1;
                amountView.setText("" + box.amount);
                parent.shoppingCartUtil.countPrice();
            } else {
                parent.shoppingCartUtil.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
