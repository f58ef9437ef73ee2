/*
 * Plus-button handler for one box row: it reads the item at position and sends an increase request
 * for its aid, leaving all UI updates to $20$1.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartBox;

class ShoppingCartUtil$20 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;
    final int position;

    ShoppingCartUtil$20(ShoppingCartUtil util, int position) {
        this.shoppingCartUtil = util;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ShoppingCartBox box = shoppingCartUtil.listBox.get(position);
        shoppingCartUtil.increase(box.aid, new ShoppingCartUtil$20$1(this));
    }
}
