/*
 * A dialog telling the user they are too far away. The close button and the main button both just
 * dismiss it, through one shared listener attached after super.show().
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_alert;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityUnity;

public class UnityAlertTooFar extends ZZSSAlertDialog{
    private ActivityUnity activity;

    /**
     * Both buttons share this listener; dismissing the dialog is its only action.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public UnityAlertTooFar(ActivityUnity activity){
        super(activity,R.layout.unity_alert_too_far);
        this.activity = activity;
    }

    @Override
    public void show() {
        super.show();

        findViewById(R.id.close).setOnClickListener(onClickListener);
        findViewById(R.id.btn).setOnClickListener(onClickListener);
    }

    public interface ButtListener{
        void click();
    }
}
