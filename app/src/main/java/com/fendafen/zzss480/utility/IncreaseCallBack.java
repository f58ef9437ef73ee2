/*
 * Applies the result of an increase request to one cart row. It expects a non-null JSON reply. On
 * failure it toasts the "msg". On success it updates the item's validity, shows or hides the row's
 * error text, bumps the shown amount by one and recomputes the price.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartVirtual;

import org.json.JSONException;
import org.json.JSONObject;

class IncreaseCallBack implements ShoppingCartUtil.ShoppingCartCallBack {

    final IncreaseClickListener parent;
    IncreaseCallBack(IncreaseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void callBack(JSONObject jsonObject) {
        try {
            if (!jsonObject.getBoolean("success")) {
                parent.util.showToast(jsonObject.getString("msg"));
            } else {
                ShoppingCartVirtual sc_v = parent.util.listVirtual.get(parent.position);
                // The key is spelled "valide", and the item counts as valid when that key is
                // absent.
                sc_v.valid = jsonObject.optBoolean("valide", true);
                View view = parent.util.listVirtualView.get(parent.position);
                // The error text is only replaced when the item is invalid. The next line still
                // toggles visibility in both cases.
                if (!sc_v.valid) ((TextView)view.findViewById(R.id.error)).setText(jsonObject.getString("msg"));
                view.findViewById(R.id.error).setVisibility(sc_v.valid ? View.GONE : View.VISIBLE);
                TextView amount = (TextView)view.findViewById(R.id.amount);
                // The pre-increment changes the model first and then displays the new value, so an
                // amount of 2 becomes 3 on screen.
                amount.setText(String.valueOf(++sc_v.amount));
                // countPrice runs after the amount changes so the total includes the extra unit.
                parent.util.countPrice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
