/*
 * Shows a pick-again prompt for one machine, filling the name, formatted distance and description
 * from the given Fet. The constructor only stores the Fet and the confirm listener. The views are
 * filled in onCreate, so the Fet must be set and non-null before the dialog is first shown. The
 * left button only closes the dialog. The right button closes it and then passes the clicked
 * button on to the confirm listener, if one was given.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;

import v1.ClickTracker;

public class ZZSSAlertMachinePickAgainTips extends ZZSSAlertView {

    private Context context;
    private View.OnClickListener onConfirmClickListener;
    private Fet fet;
    public ZZSSAlertMachinePickAgainTips(Context context, Fet fet,
                                         View.OnClickListener onConfirmClickListener, OnSelectRemindListener onSelectRemindListener) {
        super(context, R.layout.alert_view_machine_pick_again_tips);
        this.context = context;
        this.fet = fet;
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Calls super.dismiss only while the dialog is visible, so a second call after a button has
     * already closed it does nothing.
     */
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

    /**
     * Dereferences fet with no null check, so a null Fet fails here when the dialog is created,
     * not in the constructor.
     */
    public void initView() {
        TextView tvFetName = findViewById(R.id.tvFetName);
        TextView tvDistance = findViewById(R.id.tvDistance);
        TextView tvDesc = findViewById(R.id.tvDesc);

        tvFetName.setText(fet.mname);
        tvDistance.setText(Util.makeDistance(fet.distance));
        tvDesc.setText(fet.machineDesc);

        Button btnLeft = findViewById(R.id.btnLeft);
        Button btnRight = findViewById(R.id.btnRight);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dismiss();
            }
        });

        // Dismisses first and then notifies the caller, so the listener runs against a closed
        // dialog and receives the right button as its View.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dismiss();
                if (onConfirmClickListener !=null) {
                    onConfirmClickListener.onClick(v);
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnSelectRemindListener {
        void onClick(boolean isSelect);
    }
}
