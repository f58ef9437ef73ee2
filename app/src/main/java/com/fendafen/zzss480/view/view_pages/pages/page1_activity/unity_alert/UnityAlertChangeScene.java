/*
 * A dialog that offers to return the ActivityUnity screen to its starting view. The confirm button
 * dismisses it and then, on the UI thread, calls initViewByPosition(1); the close button only
 * dismisses it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_alert;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityUnity;

public class UnityAlertChangeScene extends ZZSSAlertDialog implements View.OnClickListener{
    private ActivityUnity activity;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.btn){
            dismiss();
            //返回到初始画面
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.initViewByPosition(1);
                }
            });
        } else if(id==R.id.close){
            dismiss();
        }
    }

    public UnityAlertChangeScene(ActivityUnity activity){
        super(activity,R.layout.unity_alert_change_scene);
        this.activity = activity;
    }

    @Override
    public void show() {
        super.show();

        // The listeners are attached after super.show(), once the dialog's layout views can be
        // found.
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
    }

    public interface ButtListener{
        void click();
    }
}
