/*
 * Callback for the direct removal that ShoppingCartUtil$30 starts when the item's amount is at
 * most one and the confirm dialog is suppressed. On failure it toasts the server msg. On success
 * it unselects the row's selectBtn, zeroes the item's amount, hides the row and recounts with
 * countPrice.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.widget.select.SelectBtn;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$30$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$30 parent;

    ShoppingCartUtil$30$1(ShoppingCartUtil$30 parent){
        this.parent = parent;
    }

    public void callBack(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                this.parent.shoppingCartUtil.showToast(response.getString("msg"));
            } else {
                ShoppingCartFet fet = this.parent.shoppingCartUtil.listFet.get(this.parent.position);
                View view = this.parent.shoppingCartUtil.listFetView.get(this.parent.position);
                SelectBtn selectBtn = view.findViewById(R.id.selectBtn);
                // The selection and amount are cleared before countPrice, so the recount sees this
                // row as unselected with zero quantity.
                selectBtn.setSelect(false);
                fet.amount = 0;
                // The row is hidden, not removed from listFet or listFetView, so the indexes
                // captured by other rows' handlers still point at their own items.
                view.setVisibility(View.GONE);
                this.parent.shoppingCartUtil.countPrice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
