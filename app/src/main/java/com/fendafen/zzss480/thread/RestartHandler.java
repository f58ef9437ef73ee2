/*
 * Relaunches StartActivity in a new, cleared task when any message arrives, then asks the
 * application to finish everything else. It holds only a weak reference to the activity, so a
 * queued message does not keep the activity alive.
 */
package com.fendafen.zzss480.thread;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.lang.ref.WeakReference;

public class RestartHandler extends Handler {
    private final WeakReference<Activity> reference;

    public RestartHandler(Activity reference) {
        this.reference = new WeakReference<>(reference);
    }

    @Override
    public void handleMessage(Message msg) {
        // If the activity has already been collected, the message is ignored and nothing restarts.
        ViewPageActivity viewPageActivity = (ViewPageActivity) reference.get();
        if (viewPageActivity != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(viewPageActivity, StartActivity.class);
            viewPageActivity.startActivity(intent);
            ZZSSApp.getInstance().restartAndfinishAll();
        }
    }
}
