/*
 * Coupon-label click handler for one box row. Before jumping to coupon selection, it saves the
 * clicked coupon TextView and the item's aid in the util's temporaryClickCoupon and temporaryAid
 * fields, overwriting any earlier values. It then wraps the item as ShoppingCartCommonness and
 * passes it to jumpToCoupon.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.entity.ShoppingCartCommonness;

class ShoppingCartUtil$21 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final TextView coupon;
    final int position;

    ShoppingCartUtil$21(ShoppingCartUtil util, TextView coupon, int position) {
        this.shoppingCartUtil = util;
        this.coupon = coupon;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        shoppingCartUtil.temporaryClickCoupon = coupon;
        ShoppingCartBox box = shoppingCartUtil.listBox.get(position);
        shoppingCartUtil.temporaryAid = box.aid;
        ShoppingCartCommonness commonness = new ShoppingCartCommonness(box);
        shoppingCartUtil.jumpToCoupon(commonness);
    }
}
