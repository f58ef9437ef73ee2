/*
 * Callback for the decrease request that ShoppingCartUtil$30 sends when the item's amount is above
 * one. On success it decrements and shows the local amount, calls saveCouponStatusWhenClickMinus,
 * resets the coupon label for coupon-enabled items, sets validity from the valide flag and then
 * recounts. On failure it toasts msg.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartFet;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$30$4 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$30 parent;

    ShoppingCartUtil$30$4(ShoppingCartUtil$30 parent){
        this.parent = parent;
    }

    public void callBack(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                this.parent.shoppingCartUtil.showToast(response.getString("msg"));
            } else {
                ShoppingCartFet fet = this.parent.shoppingCartUtil.listFet.get(this.parent.position);
                View view = this.parent.shoppingCartUtil.listFetView.get(this.parent.position);
                // The local amount changes only after the server confirms; for example, 3 becomes
                // 2 once success is true, and a failed reply leaves 3 on screen.
                --fet.amount;
                ((TextView)view.findViewById(R.id.amount)).setText("" + fet.amount);
                this.parent.shoppingCartUtil.saveCouponStatusWhenClickMinus(fet.aid);
                // For coupon-enabled items the label goes back to its tap-to-use prompt after a
                // minus.
                if (fet.couponSupport) {
                    ((TextView)view.findViewById(R.id.coupon)).setText("点击使用优惠券");
                }

                // valide must be present: without it getBoolean throws after the amount has
                // already dropped, and countPrice is not reached.
                if (response.getBoolean("valide")) {
                    fet.valid = true;
                    view.findViewById(R.id.error).setVisibility(View.GONE);
                    view.findViewById(R.id.getType).setVisibility(View.VISIBLE);
                } else {
                    fet.valid = false;
                    // An invalid item hides getType and shows the server msg in the error view
                    // instead.
                    view.findViewById(R.id.getType).setVisibility(View.GONE);
                    TextView error = (TextView)view.findViewById(R.id.error);
                    error.setText(response.getString("msg"));
                    error.setVisibility(View.VISIBLE);
                }

                this.parent.shoppingCartUtil.countPrice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
