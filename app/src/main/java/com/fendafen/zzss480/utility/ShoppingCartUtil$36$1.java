/*
 * Callback for the direct removal that ShoppingCartUtil$36 starts for a virtual item when its
 * amount is at most one and the confirm dialog is suppressed. On failure it toasts msg. On success
 * it unselects the row, sets amount to 0, hides the row and recounts.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartVirtual;
import com.fendafen.zzss480.widget.select.SelectBtn;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$36$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$36 parent;

    ShoppingCartUtil$36$1(ShoppingCartUtil$36 parent){
        this.parent = parent;
    }

    public void callBack(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                this.parent.shoppingCartUtil.showToast(response.getString("msg"));
            } else {
                ShoppingCartVirtual virtual = this.parent.shoppingCartUtil.listVirtual.get(this.parent.position);
                View view = this.parent.shoppingCartUtil.listVirtualView.get(this.parent.position);
                SelectBtn selectBtn = view.findViewById(R.id.selectBtn);
                selectBtn.setSelect(false);
                virtual.amount = 0;
                // The row is hidden, not removed, so listVirtual and listVirtualView stay aligned
                // with the positions other handlers hold.
                view.setVisibility(View.GONE);
                this.parent.shoppingCartUtil.countPrice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
