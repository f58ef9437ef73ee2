/*
 * Shows a new-user prize with a formatted price, binding its views inside show rather than
 * onCreate. The views are looked up after super.show, so each call to show looks them up again and
 * replaces their listeners. The receive image closes the dialog and then runs the caller's
 * listener; the close image only closes it. Any exception raised while showing or binding is
 * swallowed, leaving the dialog unshown or partly bound with no error.
 */
package com.fendafen.zzss480.view.alert.coupon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;

import v1.ClickTracker;

public class ZZSSAlertNewUserPrizeDialog extends ZZSSAlertDialog {

    private Context mContext;
    /**
     * Raw value; show passes it through Util.convertStr and Util.setFormatPriceValue and appends a
     * trailing space.
     */
    private final String price;
    private final ButtonListener listener;

    public interface ButtonListener {
        void click();
    }

    public ZZSSAlertNewUserPrizeDialog(Context context, String price, ButtonListener listener) {
        super(context, R.layout.view_alert_new_user_prize);
        this.mContext = context;
        this.listener = listener;
        this.price = price;
    }

    @Override
    public void show() {
        try {
            // Views are looked up only after super.show, once the dialog has been created.
            super.show();
            ImageView ivReceive = findViewById(R.id.ivReceive);
            ImageView ivClose = findViewById(R.id.ivClose);
            TextView tvPrice = findViewById(R.id.tvPrice);
            tvPrice.setText(Util.setFormatPriceValue(Util.convertStr(price)) + " ");
            ivReceive.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    // Dismiss comes first, so the listener runs with the dialog already closed.
                    dismiss();
                    if (listener != null) {
                        listener.click();
                    }
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

}
