/*
 * Dialog that only inflates alert_view_out_of_stock through ZZSSAlertView and adds no behavior of
 * its own.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;

import com.fendafen.zzss480.R;

public class ZZSSAlertOutOfStock extends ZZSSAlertView {

    public ZZSSAlertOutOfStock(Context context) {
        super(context, R.layout.alert_view_out_of_stock);
    }
}
