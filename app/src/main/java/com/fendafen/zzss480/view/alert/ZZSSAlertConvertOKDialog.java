/*
 * Shows a confirmation dialog with the Theme_ZZSS_Dialog style and the alert_convert_coupon_ok
 * layout; tapping the iv_show view records the click and closes the dialog.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class ZZSSAlertConvertOKDialog extends Dialog {
    private TextView iv_show;
    Context mContext;

    public ZZSSAlertConvertOKDialog(Context context) {
        super(context, R.style.Theme_ZZSS_Dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set on first creation, so iv_show can only be looked up after this call.
        setContentView(R.layout.alert_convert_coupon_ok);

        iv_show = findViewById(R.id.iv_show);
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackViewClick(view);
                ZZSSAlertConvertOKDialog.this.dismiss();
            }
        });
    }
}
