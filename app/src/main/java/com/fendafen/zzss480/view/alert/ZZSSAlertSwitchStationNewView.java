/*
 * Shows a station's name, hours and address from a Fet, with confirm and switch buttons. Each
 * button closes the dialog and then calls its listener if one was set through the setters; with no
 * listener, a tap only closes the dialog. initView fills the views from onCreate, so the Fet must
 * be non-null by then.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;

import v1.ClickTracker;

public class ZZSSAlertSwitchStationNewView extends ZZSSAlertView {

    private final Fet fet;
    /**
     * Both listeners are optional and are read when a button is tapped, so they can be set before
     * or after show().
     */
    private OnClickConfirmListener onClickConfirmListener;
    private OnClickSwitchListener onClickSwitchListener;

    public ZZSSAlertSwitchStationNewView(Context context, Fet fet) {
        super(context, R.layout.alert_view_switch_station_new);
        this.fet = fet;
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void initView() {

        TextView tvFetName = findViewById(R.id.tvFetName);
        TextView tvFetDesc = findViewById(R.id.tvFetDesc);
        TextView tvFetAddress = findViewById(R.id.tvFetAddress);
        Button btnConfirm = findViewById(R.id.btnConfirm);
        Button btnSwitch = findViewById(R.id.btnSwitch);

        tvFetName.setText(fet.name);
        // machineDesc is appended after a fixed label, so a null value shows as the text null.
        tvFetDesc.setText("营业时间：" + fet.machineDesc);
        tvFetAddress.setText(fet.address);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // The dialog is dismissed before the callback, so anything the callback opens
                // appears with this dialog already closing.
                dismiss();
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onClick();
                }
            }
        });

        btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                dismiss();
                if (onClickSwitchListener != null) {
                    onClickSwitchListener.onSwitch();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    public void setOnClickSwitchListener(OnClickSwitchListener onClickSwitchListener) {
        this.onClickSwitchListener = onClickSwitchListener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnClickSwitchListener {
        void onSwitch();
    }

    public interface OnClickConfirmListener {
        void onClick();
    }
}
