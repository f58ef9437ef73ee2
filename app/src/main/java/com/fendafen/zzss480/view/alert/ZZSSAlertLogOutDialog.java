/*
 * Shows a logout confirmation with cancel and logout buttons. Each tap closes the dialog first and
 * then reports the choice through OnButtonClickListener: left for cancel, right for logout.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;

import v1.ClickTracker;

public class ZZSSAlertLogOutDialog extends ZZSSAlertView implements NetKey {
    private final OnButtonClickListener clickListener;
    /**
     * Shared by both buttons; the button id picks the callback. With a null clickListener, either
     * button only closes the dialog.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            switch (v.getId()) {
                case R.id.btnCancel:
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onClickLeft();
                    }
                    break;
                case R.id.btnLogout:
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onClickRight();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public ZZSSAlertLogOutDialog(Context context, OnButtonClickListener clickListener) {
        super(context, R.layout.alert_log_out_dialog_layout);

        this.clickListener=clickListener;

    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        // Touching outside closes the dialog without calling either listener method, because only
        // the button handler makes those calls.
        setCanceledOnTouchOutside(true);

        Button btnCancel = findViewById(R.id.btnCancel);
        Button btnLogout = findViewById(R.id.btnLogout);

        btnCancel.setOnClickListener(onClickListener);
        btnLogout.setOnClickListener(onClickListener);
    }

    /**
     * onClickLeft follows a cancel tap and onClickRight a logout tap, each after the dialog is
     * dismissed.
     */
    public interface OnButtonClickListener{
        void onClickLeft();
        void onClickRight();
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
