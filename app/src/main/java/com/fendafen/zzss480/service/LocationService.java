/*
 * Each start asks LocationUtil for a location. Every callback outcome, whether success, failure or
 * permission, calls stopSelf with that start's id, so the service lives until the request ends and
 * a newer start keeps it running.
 */
package com.fendafen.zzss480.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendafen.zzss480.utils.location_util.LocationUtil;

/**
 * 在后台定位一次，定位结束后停止
 */
public class LocationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationUtil.getInstance().initLocation(this, new LocationUtil.LocationCallback() {
            @Override
            public void onSuccess(LocationUtil.BDLocation bdLocation) {
                stopSelf(startId);
            }

            @Override
            public void onFailed() {
                stopSelf(startId);
            }

            @Override
            public void onPermission() {
                stopSelf(startId);
            }
        });
        // The service is not recreated if the process is killed mid-request.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
