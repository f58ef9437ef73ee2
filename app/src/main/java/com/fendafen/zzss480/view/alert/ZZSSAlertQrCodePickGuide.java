/*
 * Shows the qr_code_pick_guide_dialog layout as a dialog. The dialog closes on a tap outside it or
 * on the ivClose image, and a close tap is first passed to ClickTracker.trackClick.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;

import v1.ClickTracker;

public class ZZSSAlertQrCodePickGuide extends ZZSSAlertView implements NetKey {

    public ZZSSAlertQrCodePickGuide(Context context) {
        super(context, R.layout.qr_code_pick_guide_dialog);
    }

    @Override
    public void dismiss() {
        // Forwarding only while the dialog is showing turns a repeated dismiss, such as a close
        // tap after an outside tap, into a no-op.
        if (isShowing()) super.dismiss();
    }

    public void initView() {
        setCanceledOnTouchOutside(true);
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(v -> {

            ClickTracker.trackClick(v);

            dismiss();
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
