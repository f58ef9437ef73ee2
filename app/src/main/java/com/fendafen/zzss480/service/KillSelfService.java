/*
 * Started service that waits for the "Delayed" extra in milliseconds (2000 if absent) and then
 * starts the launch intent of the package named in "PackageName" before stopping itself.
 */
package com.fendafen.zzss480.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class KillSelfService extends Service {

    private String PackageName;
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by every instance and each start command overwrites it.
     */
    private static long stopDelayed = 2000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no package to launch, so the service stops at once and asks not to
        // be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        stopDelayed = intent.getLongExtra("Delayed", 2000);
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getPackageManager().getLaunchIntentForPackage(PackageName);
                startActivity(intent);
                KillSelfService.this.stopSelf();
            }
        }, stopDelayed);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
