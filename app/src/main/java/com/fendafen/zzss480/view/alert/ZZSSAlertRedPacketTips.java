/*
 * Shows the red-packet tips layout as a dialog whose close image records the click and then
 * dismisses it. dismiss() only acts while the dialog is showing, so extra close calls do nothing.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class ZZSSAlertRedPacketTips extends ZZSSAlertView {
    public ZZSSAlertRedPacketTips(Context context) {
        super(context, R.layout.alert_view_red_packet_tips);
    }

    @Override
    public void dismiss() {
        if (isShowing()){
            super.dismiss();
        }
    }

    public void initView(){
        ImageView ivClose = (ImageView)findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set the layout, so findViewById can find ivClose.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
