/*
 * Handles a tap on the sign-in reminder posted by AlarmReceiver. Both branches pass the same fixed
 * JSON to G.setAliCloudData and differ only in how the app is brought up.
 */
package com.fendafen.zzss480.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.ActivityUserSignin;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // When Util.isForeground is true, the sign-in screen opens over ZZSSMain; otherwise the
        // package's launch intent is started with the JSON in "extraMap".
        if(Util.isForeground(context)){

            //the app process is alive
            Log.i("NotificationReceiver","the app process is alive");

            // startActivities builds a back stack with ActivityUserSignin on top of ZZSSMain;
            // NEW_TASK on the first intent is needed because a receiver's context is not an
            // activity.
            Intent[] intentsToStartDetailActivity = {
                    new Intent(context,ZZSSMain.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), new Intent(context, ActivityUserSignin.class)
            };

            G.setAliCloudData("{\"action\":3,\"target\":99}");
            context.startActivities(intentsToStartDetailActivity);

        } else {
            //the app process is dead
            Log.i("NotificationReceiver","the app process is dead");

            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
            G.setAliCloudData("{\"action\":3,\"target\":99}");
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.putExtra("extraMap","{\"action\":3,\"target\":99}");
            }

            context.startActivity(launchIntent);
        }

    }
}
