/*
 * Result callback for removing a box item without asking first. On success it deselects the row's
 * select button, sets the item's amount to 0 and recalculates the total price; on failure it shows
 * the server's msg as a toast.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.widget.select.SelectBtn;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$19$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$19 parent;

    ShoppingCartUtil$19$1(ShoppingCartUtil$19 listener) {
        this.parent = listener;
    }

    @Override
    public void callBack(JSONObject object) {
        try {
            if (object.getBoolean("success")) {
                ShoppingCartBox box = parent.shoppingCartUtil.listBox.get(parent.position);
                View view = parent.shoppingCartUtil.listBoxView.get(parent.position);
                SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
                selectBtn.setSelect(false);
                box.amount = 0;
                // If getBoxSelectCount is still above 0 after deselecting, only this row is
                // hidden; at 0 the whole boxView section is hidden.
                if (parent.shoppingCartUtil.getBoxSelectCount() > 0) {
                    view.setVisibility(View.GONE);
                } else {
                    parent.shoppingCartUtil.boxView.setVisibility(View.GONE);
                }

                parent.shoppingCartUtil.countPrice();
            } else {
                parent.shoppingCartUtil.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            // A response missing success or msg ends up here and leaves the row unchanged.
            e.printStackTrace();
        }
    }
}
