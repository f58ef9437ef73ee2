/*
 * Handles the increase button for one cart row. It looks up the item at the fixed position and
 * asks util to increase it by aid. The reply goes to IncreaseCallBack, which reads this listener's
 * util and position.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.entity.ShoppingCartVirtual;

class IncreaseClickListener implements View.OnClickListener {

    final ShoppingCartUtil util;
    final int position;
    IncreaseClickListener(ShoppingCartUtil util, int position) {
        this.util = util;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        ShoppingCartVirtual sc_v = util.listVirtual.get(position);

        util.increase(sc_v.aid, new IncreaseCallBack(this));
    }
}
