/*
 * Sends a click straight to util.removeAllExpired() without checking which view was clicked.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

class RemoveExpiredClickListener implements View.OnClickListener {

    final ShoppingCartUtil util;
    RemoveExpiredClickListener(ShoppingCartUtil util) {
        this.util = util;
    }

    @Override
    public void onClick(View v) {
        util.removeAllExpired();
    }
}
