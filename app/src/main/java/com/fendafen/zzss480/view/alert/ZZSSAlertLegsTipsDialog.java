/*
 * Shows a crab-leg usage notice built from a CrabLegs value and caller text, with one OK button
 * that closes the dialog and then notifies an optional listener.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertLegsTipsDialog extends ZZSSAlertView {
    private final OnClickRightBtnListener onClickRightBtnListener;
    private String content;
    private String legsTips;
    /**
     * Must be non-null by the time onCreate runs, since initView reads usedLeg and usedDuc from
     * it.
     */
    private CrabLegs mCrabLegs;


    public ZZSSAlertLegsTipsDialog(Context context, CrabLegs crabLegs, String content, String legsTips,OnClickRightBtnListener onClickRightBtnListener) {
        super(context, R.layout.alert_view_legs_tips_dialog);
        this.onClickRightBtnListener=onClickRightBtnListener;
        this.content=content;
        this.legsTips=legsTips;
        this.mCrabLegs=crabLegs;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        TextView tvContent = findViewById(R.id.tvContent); 
        TextView tvLegs = findViewById(R.id.tvLegs); 
        TextView tvLegsPrice = findViewById(R.id.tvLegsPrice); 
        RoundButton btnOk = findViewById(R.id.btnOk);
        tvContent.setText(content);
        // Concatenating with an empty string makes setText receive a CharSequence, whatever the
        // type of usedLeg.
        tvLegs.setText(""+mCrabLegs.usedLeg);
        // usedDuc goes through Util.convert and then Util.setFormatPriceValue, and the result is
        // shown after a ¥ sign.
        tvLegsPrice.setText("¥"+Util.setFormatPriceValue(Util.convert(mCrabLegs.usedDuc)));
        btnOk.setOnClickListener(v -> {
                    ClickTracker.trackViewClick(v);
                    // The dialog is dismissed before the listener runs, so the callback receives
                    // an already closed dialog and may open another one.
                    dismiss();
                    if (onClickRightBtnListener != null) {
                        onClickRightBtnListener.onClick(ZZSSAlertLegsTipsDialog.this);
                    }
                }
        );
    }

    public interface OnClickRightBtnListener {
        void onClick(ZZSSAlertLegsTipsDialog alert);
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
