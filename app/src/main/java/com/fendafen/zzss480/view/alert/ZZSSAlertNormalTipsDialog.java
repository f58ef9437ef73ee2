/*
 * Shows a tip with optional title, content, confirm and cancel buttons. Title and content are
 * hidden when Util.isNullString says they are empty. The cancel button appears only when its text
 * is non-empty. Confirm dismisses unless noHideDialog is set and then calls its listener. Cancel
 * calls its listener first and then always dismisses.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.Util;

import v1.ClickTracker;

public class ZZSSAlertNormalTipsDialog extends ZZSSAlertView {
    private final String content;
    private final String title;
    private final View.OnClickListener btnClickListener;
    private final String btnText;
    /**
     * When true, confirming leaves the dialog open, and the caller's listener must dismiss it.
     */
    private final boolean noHideDialog;

    /**
     * Doubles as the switch for the cancel button: empty text hides it.
     */
    private final String cleTetx;
    private final View.OnClickListener btnCanCleClickListener;

    public ZZSSAlertNormalTipsDialog(Context context, String title, String content
            , String ok, String cle, boolean noHideDialog,
                                     View.OnClickListener onClickListener, View.OnClickListener onCleClickListener) {
        super(context, R.layout.alert_view_normal_tips_dialog);
        this.content = content;
        this.title = title;
        this.btnText = ok;
        this.btnClickListener = onClickListener;
        this.noHideDialog = noHideDialog;
        this.btnCanCleClickListener = onCleClickListener;
        this.cleTetx = cle;

    }


    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        Button btnOk = findViewById(R.id.btnOk);
        Button btnCancle = findViewById(R.id.btnCancle);

        // A hidden cancel button cannot be tapped, so its listener is then never reached through
        // the dialog.
        if (TextUtils.isEmpty(cleTetx)) {
            btnCancle.setVisibility(View.GONE);
        } else {
            btnCancle.setVisibility(View.VISIBLE);
            btnCancle.setText(cleTetx);
        }

        if (!Util.isNullString(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!Util.isNullString(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // An empty confirm label keeps the text set in the layout.
        if (!Util.isNullString(btnText)) {
            btnOk.setText(btnText);
        }
        btnOk.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            // Skipping dismiss here lets the listener check input or show an error while the
            // dialog stays up.
            if (!noHideDialog) {
                dismiss();
            }
            if (btnClickListener != null) {
                btnClickListener.onClick(v);
            }
        });
        // Runs the listener while the dialog is still showing, then dismisses whatever
        // noHideDialog says.
        btnCancle.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            if (btnCanCleClickListener != null) {
                btnCanCleClickListener.onClick(v);
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
