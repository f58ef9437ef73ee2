/*
 * Select-all toggle: it flips the shared selectAll flag (XOR with true negates it) and applies the
 * new value through setSelectAll.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

class ShoppingCartUtil$2 implements View.OnClickListener {
    final ShoppingCartUtil shoppingCartUtil;

    ShoppingCartUtil$2(ShoppingCartUtil util) {
        this.shoppingCartUtil = util;
    }

    @Override
    public void onClick(View view) {
        shoppingCartUtil.selectAll = shoppingCartUtil.selectAll ^ true;
        shoppingCartUtil.setSelectAll(shoppingCartUtil.selectAll);
    }
}
