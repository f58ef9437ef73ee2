/*
 * Shows a follow-up dialog with two choices, reading the agreement again or refusing and exiting,
 * each reporting to its own caller-set listener and then closing the dialog. Views are wired in
 * initView after the base onCreate.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.yc.roundcorner.view.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertAgreementBack extends ZZSSAlertView {
    private OnClickLookListener onClickLookListener;
    private OnClickExitAppListener onClickExitAppListener;
    private final int pos;

    public ZZSSAlertAgreementBack(Context context,int pos) {
        super(context, R.layout.alert_view_agreement_back);
        this.pos = pos;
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

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {

        TextView tvRefuseAndExit = findViewById(R.id.tvRefuseAndView);
        RoundButton btnLook = findViewById(R.id.btnLookAgreementAgain);

        // The listener runs before dismiss; with no listener set, the tap only closes the dialog.
        btnLook.setOnClickListener((View v)->{
            ClickTracker.trackClick(v);

            if (onClickLookListener != null) {
                onClickLookListener.onClickLook();
            }

            dismiss();
        });

        tvRefuseAndExit.setOnClickListener((View v)->{
            ClickTracker.trackClick(v);

            if (onClickExitAppListener != null) {
                onClickExitAppListener.onClickExit();
            }

            dismiss();
        });
    }

    public void setOnClickLookListener(OnClickLookListener listener) {
        this.onClickLookListener = listener;
    }

    public void setOnClickExitAppListener(OnClickExitAppListener listener){
        this.onClickExitAppListener = listener;
    }

    public interface OnClickLookListener {
        void onClickLook();
    }

    public interface OnClickExitAppListener {
        void onClickExit();
    }
}
