/*
 * Callback for the removal confirmed in the dialog of ShoppingCartUtil$30$2. It reaches the row
 * through two parent links to ShoppingCartUtil$30, and on success it does what
 * ShoppingCartUtil$30$1 does: unselect, set amount to 0, hide the row and call countPrice.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.widget.select.SelectBtn;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$30$2$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$30$2 parent;

    ShoppingCartUtil$30$2$1(ShoppingCartUtil$30$2 parent){
        this.parent = parent;
    }

    public void callBack(JSONObject response) {
        // A response without success, or a failed one without msg, throws here and is only
        // printed, which leaves the row unchanged.
        try {
            if (!response.getBoolean("success")) {
                this.parent.parent.shoppingCartUtil.showToast(response.getString("msg"));
            } else {
                ShoppingCartFet fet = this.parent.parent.shoppingCartUtil.listFet.get(this.parent.parent.position);
                View view = this.parent.parent.shoppingCartUtil.listFetView.get(this.parent.parent.position);
                SelectBtn selectBtn = view.findViewById(R.id.selectBtn);
                selectBtn.setSelect(false);
                fet.amount = 0;
                view.setVisibility(View.GONE);
                this.parent.parent.shoppingCartUtil.countPrice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
