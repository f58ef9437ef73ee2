/*
 * Tells the user about a machine's status and offers to switch to a nearby station taken from the
 * given Fet. Both buttons share one listener that branches on the view id. Each button records its
 * own event code through S.record.rec101 with G.getId(), then dismisses. Only the switch button
 * goes on to call onSwitchStation. A touch outside the dialog also closes it, and no event is
 * recorded in that case.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;

import v1.ClickTracker;

public class ZZSSAlertMachineStatusTipsDialog extends ZZSSAlertView implements NetKey {

    private String title;
    private Context context;
    private Fet fet;
    private OnButtonClickListener clickListener;

    public ZZSSAlertMachineStatusTipsDialog(Context context, String title, Fet fet, OnButtonClickListener clickListener) {
        super(context, R.layout.alert_machine_status_tips_dialog);
        this.title = title;
        this.context = context;
        this.fet = fet;
        this.clickListener = clickListener;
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
        // Lets a tap outside the card cancel the dialog; this path records nothing and does not
        // call the listener.
        setCanceledOnTouchOutside(true);
        Button btnCancel = findViewById(R.id.btnCancel);
        Button btnSwitchStation = findViewById(R.id.btnSwitchStation);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvNearestMachine = findViewById(R.id.tvNearestMachine);
        TextView tvDistance = findViewById(R.id.tvDistance);

        btnCancel.setOnClickListener(onClickListener);
        btnSwitchStation.setOnClickListener(onClickListener);
        tvTitle.setText(title);

        // With a null Fet, the station and distance views keep the layout's contents.
        if(fet != null) {
            String markText = "";
            // A non-empty mname wins over name because it is assigned second; with name "A" and
            // mname "B" the label ends with "B". If both are empty, the label is set to "", which
            // clears it.
            if(!TextUtils.isEmpty(fet.name)) markText = "附近体验站：" + fet.name;
            if(!TextUtils.isEmpty(fet.mname)) markText = "附近体验站：" + fet.mname;
            tvNearestMachine.setText(markText);

            tvDistance.setText(Util.makeDistance(fet.distance));
        }
    }

    @Override
    public void show() {
        super.show();
    }




    /**
     * A field initializer runs while the object is being constructed, so the listener already
     * exists when initView attaches it in onCreate.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            int id = v.getId();
            if (id == R.id.btnCancel) {
                S.record.rec101(
                        "20062910",
                        "",
                        G.getId()
                );
                dismiss();
            } else if (id == R.id.btnSwitchStation) {
                S.record.rec101(
                        "20062909",
                        "",
                        G.getId()
                );
                dismiss();
                if (clickListener != null) {
                    clickListener.onSwitchStation();
                }
            }

        }
    };

    /**
     * Callback for the switch-station button only; cancelling has no callback.
     */
    public interface OnButtonClickListener {
        void onSwitchStation();
    }

}
