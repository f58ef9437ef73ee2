/*
 * Callback for the decrease request that ShoppingCartUtil$36 sends for a virtual item whose amount
 * is above one. On success it decrements and shows the amount, calls
 * saveCouponStatusWhenClickMinus, resets the coupon label when couponSupport is set, sets validity
 * from valide and toggles the error view, then recounts. It never touches a getType view.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartVirtual;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$36$4 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$36 parent;

    ShoppingCartUtil$36$4(ShoppingCartUtil$36 parent){
        this.parent = parent;
    }

    public void callBack(JSONObject response) {
        try {
            if (!response.getBoolean("success")) {
                this.parent.shoppingCartUtil.showToast(response.getString("msg"));
            } else {
                ShoppingCartVirtual virtual = this.parent.shoppingCartUtil.listVirtual.get(this.parent.position);
                // valid is set again from valide below, so its final value comes from the
                // response.
                virtual.valid = true;
                View view = this.parent.shoppingCartUtil.listVirtualView.get(this.parent.position);
                // The amount drops only after the server confirms; for example, 5 becomes 4.
                --virtual.amount;
                ((TextView)view.findViewById(R.id.amount)).setText("" + virtual.amount);
                this.parent.shoppingCartUtil.saveCouponStatusWhenClickMinus(virtual.aid);
                if (virtual.couponSupport) {
                    ((TextView)view.findViewById(R.id.coupon)).setText("点击使用优惠券");
                }

                // valide must be present: without it getBoolean throws after the decrement, and
                // countPrice is skipped.
                if (response.getBoolean("valide")) {
                    virtual.valid = true;
                    view.findViewById(R.id.error).setVisibility(View.GONE);
                } else {
                    virtual.valid = false;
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
