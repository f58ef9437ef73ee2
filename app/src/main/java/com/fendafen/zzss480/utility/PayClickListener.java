/*
 * Sends clicks on the pay button to util.clearing(), which starts checkout. Clicks on views with
 * any other id are ignored.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;

class PayClickListener extends OnZZSSClickListener {

    final ShoppingCartUtil util;
    PayClickListener(ShoppingCartUtil util) {
        this.util = util;
    }

    @Override
    public void onZZSSClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                util.clearing();
                break;
        }
    }
}
