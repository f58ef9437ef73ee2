/*
 * Handles a tap on a coupon field in the cart. It stores the tapped TextView and the item's aid on
 * util, then opens the coupon screen for that cart item.
 */
package com.fendafen.zzss480.utility;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.entity.ShoppingCartCommonness;
import com.fendafen.zzss480.entity.ShoppingCartVirtual;

class CouponClickListener implements View.OnClickListener {

    final ShoppingCartUtil util;
    final TextView coupon;
    final int position;
    CouponClickListener(ShoppingCartUtil util, TextView coupon, int position) {
        this.util = util;
        this.coupon = coupon;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // These temporary fields are set before jumpToCoupon runs and are overwritten on every
        // tap, so only the most recent tap is kept.
        util.temporaryClickCoupon = coupon;

        // The position was fixed when the listener was built and indexes listVirtual at the moment
        // of the click.
        ShoppingCartVirtual vir = util.listVirtual.get(position);
        util.temporaryAid = vir.aid;
        ShoppingCartCommonness com = new ShoppingCartCommonness(vir);
        util.jumpToCoupon(com);
    }
}
