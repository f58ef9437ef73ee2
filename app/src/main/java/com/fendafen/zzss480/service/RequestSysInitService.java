/*
 * Each start runs S.upLoadInfo, and the callback posts EventSysInitSuccess on RxBus before
 * stopping the service for that start id.
 */
package com.fendafen.zzss480.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventSysInitSuccess;

/**
 * 请求系统初始化数据（/open-sys/init/sysinit），成功后发出 EventSysInitSuccess，然后停止
 */
public class RequestSysInitService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        S.upLoadInfo(jsonObject -> {
            // A null result counts as failure: no event is posted, but the service still stops.
            if (jsonObject != null) {
                RxBus.getInstance().post(new EventSysInitSuccess());
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
