/*
 * Coupon-label click handler for a cart item row. It records the tapped TextView and the item's
 * aid in the shared temporaryClickCoupon and temporaryAid fields, then wraps the item in a
 * ShoppingCartCommonness and passes it to jumpToCoupon.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.entity.ShoppingCartCommonness;
import com.fendafen.zzss480.entity.ShoppingCartFet;

class ShoppingCartUtil$32 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final TextView coupon;
    final int position;

    ShoppingCartUtil$32(ShoppingCartUtil util, TextView coupon, int position){
        this.shoppingCartUtil = util;
        this.coupon = coupon;
        this.position = position;
    }

    public void onClick(View v) {
        // Both temporary fields are set before jumpToCoupon, so they already name this row when it
        // runs.
        this.shoppingCartUtil.temporaryClickCoupon = this.coupon;
        ShoppingCartFet fet = this.shoppingCartUtil.listFet.get(this.position);
        this.shoppingCartUtil.temporaryAid = fet.aid;
        ShoppingCartCommonness commonness = new ShoppingCartCommonness(fet);
        this.shoppingCartUtil.jumpToCoupon(commonness);
    }
}
