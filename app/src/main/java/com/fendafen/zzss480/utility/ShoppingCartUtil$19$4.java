/*
 * Result callback for lowering a box item's amount by one. On success it decrements the stored
 * amount and updates the amount text. It saves coupon state through saveCouponStatusWhenClickMinus
 * and, for items with couponSupport, resets the coupon label to its prompt text. The valide flag
 * then decides whether getType or the server's msg is shown as an error, and the total is
 * recalculated. On failure msg is shown as a toast.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartBox;

import org.json.JSONException;
import org.json.JSONObject;

class ShoppingCartUtil$19$4 implements ShoppingCartUtil.ShoppingCartCallBack {
    final ShoppingCartUtil$19 parent;

    ShoppingCartUtil$19$4(ShoppingCartUtil$19 listener) {
        this.parent = listener;
    }

    @Override
    public void callBack(JSONObject object) {
        try {
            if (object.getBoolean("success")) {
                ShoppingCartBox box = parent.shoppingCartUtil.listBox.get(parent.position);
                View view = parent.shoppingCartUtil.listBoxView.get(parent.position);
                box.amount = box.amount - 1;
                ((TextView) view.findViewById(R.id.amount)).setText("" + box.amount);
                parent.shoppingCartUtil.saveCouponStatusWhenClickMinus(box.aid);
                if (box.couponSupport) {
                    ((TextView) view.findViewById(R.id.coupon)).setText("点击使用优惠券");
                }

                // Unlike the plus callback, valide is read with getBoolean here, so a response
                // without it throws into the catch below before countPrice runs.
                if (object.getBoolean("valide")) {
                    box.valid = true;
                    view.findViewById(R.id.error).setVisibility(View.GONE);
                    view.findViewById(R.id.getType).setVisibility(View.VISIBLE);
                } else {
                    box.valid = false;
                    view.findViewById(R.id.getType).setVisibility(View.GONE);
                    TextView errorView = (TextView) view.findViewById(R.id.error);
                    errorView.setText(object.getString("msg"));
                    errorView.setVisibility(View.VISIBLE);
                }

                parent.shoppingCartUtil.countPrice();
            } else {
                parent.shoppingCartUtil.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
