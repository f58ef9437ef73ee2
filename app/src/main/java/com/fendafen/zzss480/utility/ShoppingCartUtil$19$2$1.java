/*
 * Result callback for a box removal confirmed in the dialog. It follows the no-dialog path but
 * reaches the row through two parent links: first the dialog listener, then the minus-button
 * listener. On success it deselects the row, zeroes its amount and reprices the cart; on failure
 * it shows the server's msg as a toast.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.widget.select.SelectBtn;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$19$2$1 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$19$2 parent;

    ShoppingCartUtil$19$2$1(ShoppingCartUtil$19$2 listener) {
        this.parent = listener;
    }

    @Override
    public void callBack(JSONObject object) {
        try {
            if (object.getBoolean("success")) {
                ShoppingCartBox box = parent.parent.shoppingCartUtil.listBox.get(parent.parent.position);
                View view = parent.parent.shoppingCartUtil.listBoxView.get(parent.parent.position);
                SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
                selectBtn.setSelect(false);
                box.amount = 0;
                // Deselecting first matters: getBoxSelectCount is read afterwards, and at 0 the
                // whole boxView is hidden instead of just this row.
                if (parent.parent.shoppingCartUtil.getBoxSelectCount() > 0) {
                    view.setVisibility(View.GONE);
                } else {
                    parent.parent.shoppingCartUtil.boxView.setVisibility(View.GONE);
                }

                parent.parent.shoppingCartUtil.countPrice();
            } else {
                parent.parent.shoppingCartUtil.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
