/*
 * Shows a refund-failure dialog whose btnService button closes it and then opens the help web page
 * from G.getH5HelpUrl() through JumpActivity.jumpToUrl. The Context passed to the constructor is
 * kept for that jump.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

import v1.ClickTracker;

public class ZZSSAlertRefundFailedDialog extends ZZSSAlertView {

    /**
     * This is cast to Activity when the button is tapped, so the dialog must be constructed with
     * an Activity or the tap throws ClassCastException.
     */
    private final Context context;

    public ZZSSAlertRefundFailedDialog(Context context) {
        super(context, R.layout.alert_view_refund_fail_dialog);
        this.context = context;
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void initView() {

        RoundWaveLayout btnService = findViewById(R.id.btnService);

        btnService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // The dialog is dismissed before the jump, so it is already closing when the help
                // page opens.
                dismiss();
                JumpActivity.jumpToUrl((Activity) context, G.getH5HelpUrl());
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
