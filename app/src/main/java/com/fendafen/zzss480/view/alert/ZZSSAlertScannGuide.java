/*
 * Shows a guide dialog that cannot be cancelled, anchored to the top of the window at
 * S.Hardware.screenHeight tall, with its codeBox pushed down by the marginTop passed to the
 * constructor. The confirm button is the only close path in this code, and it calls
 * G.remove("guide_scanner") before dismissing.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;

public class ZZSSAlertScannGuide extends ZZSSAlertView implements C {

    View codeBox;
    View buttConfirm;

    private int marginTop = 0;

    public ZZSSAlertScannGuide(Context context, int marginTop) {
        super(context, R.layout.alert_view_scann_guide);
        this.mContext = context;
        this.marginTop = marginTop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches do not close the dialog, so buttConfirm is the only
        // exit.
        setCancelable(false);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = S.Hardware.screenHeight;
        // TOP gravity together with the set height places the window at the top edge instead of
        // the default centred position.
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);

        codeBox = findViewById(R.id.codeBox);
        buttConfirm = findViewById(R.id.buttConfirm);

        // The cast requires codeBox to sit directly inside a LinearLayout in
        // alert_view_scann_guide.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) codeBox.getLayoutParams();
        // The topMargin value is in pixels, so marginTop must be given in pixels.
        layoutParams.topMargin = marginTop;
        codeBox.setLayoutParams(layoutParams);

        buttConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is removed before dismiss() so it is already gone when the dialog
                // closes.
                G.remove("guide_scanner");
                dismiss();
            }
        });
    }

    public void setData() {

    }
}
