/*
 * Shows the alert_view_taste_gift_detail_help_tips layout as a tip dialog. onCreate calls
 * initView, which makes btnKnow pass its tap to ClickTracker.trackClick and then close the dialog.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class ZZSSAlertTasteGiftDetailPointTips extends ZZSSAlertView {

    private Context context;

    public ZZSSAlertTasteGiftDetailPointTips(Context context) {
        super(context, R.layout.alert_view_taste_gift_detail_help_tips);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // The isShowing check makes a dismiss on an already closed dialog a no-op.
        if (isShowing()) super.dismiss();
    }

    public void initView() {
        Button btnKnow = findViewById(R.id.btnKnow);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
