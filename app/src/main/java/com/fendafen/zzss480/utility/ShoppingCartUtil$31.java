/*
 * Plus-button handler for a cart item row: it reads the item at the captured position and sends
 * increase for its aid, leaving every local change to ShoppingCartUtil$31$1.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartFet;

class ShoppingCartUtil$31 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$31(ShoppingCartUtil util, int position){
        this.shoppingCartUtil = util;
        this.position = position;
    }

    public void onClick(View v) {
        ShoppingCartFet fet = this.shoppingCartUtil.listFet.get(this.position);
        this.shoppingCartUtil.increase(fet.aid, new ShoppingCartUtil$31$1(this));
    }
}
