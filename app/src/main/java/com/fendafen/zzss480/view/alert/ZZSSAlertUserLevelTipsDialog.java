/*
 * Shows a tip dialog saying that an item needs a given user level. Its cancel button closes the
 * dialog, and its task button opens the task-center web page and then closes it. onCreate wires
 * both buttons to the shared click listener and fills the text from the level passed to the
 * constructor.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;

import v1.ClickTracker;

public class ZZSSAlertUserLevelTipsDialog extends ZZSSAlertView implements NetKey {
    /**
     * Zero means no level was given, and initView then leaves the layout's own text in place.
     */
    private int userLevel = 0;
    private Context context;
    public ZZSSAlertUserLevelTipsDialog(Context context,int userLevel) {
        super(context, R.layout.alert_user_level_tips_dialog);
        this.context = context;
        this.userLevel = userLevel;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (v.getId()) {
                case R.id.btnCancel:
                    dismiss();
                    break;
                case R.id.btnDoTask:
                    // The context must be an Activity, because it is cast here before the jump.
                    JumpActivity.jumpToUrl((Activity)context, U.AppH5Page.H5_TASK_CENTER.toString());
                    dismiss();
                    break;

            }
        }
    };


    @Override
    public void dismiss() {
        // Calling super only while showing makes a second dismiss call do nothing.
        if (isShowing()){
            super.dismiss();
        }
    }

    public void initView() {
        setCanceledOnTouchOutside(true);
        final Button btnCancel = (Button) findViewById(R.id.btnCancel);
        final Button btnDoTask = (Button) findViewById(R.id.btnDoTask);
        final TextView tvContent = (TextView) findViewById(R.id.tvContent);
        btnCancel.setOnClickListener(onClickListener);
        btnDoTask.setOnClickListener(onClickListener);
        if (userLevel != 0) {
            // For userLevel 3 this reads 本商品限LV3及更高等级用户可领取.
            tvContent.setText("本商品限LV"+userLevel+"及更高等级用户可领取");
        }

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
