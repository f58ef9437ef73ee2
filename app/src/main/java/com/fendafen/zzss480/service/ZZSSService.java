/*
 * Started service for one-shot device feedback: it reads an array of ACTION values from the start
 * intent and, in array order, plays the system notification sound or vibrates for 500 ms.
 */
package com.fendafen.zzss480.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendafen.zzss480.utils.sys_util.SysUtil;

import java.io.Serializable;

public class ZZSSService extends Service {

    public final String ACTIONSTR = "action";

    public enum ACTION {
        PLAY_NOTIFY_ADUIO,
        DO_VIBRATOR
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An ACTION[] also passes the Object[] check below because Java arrays are covariant. Any
        // other extra type, or any element that is not an ACTION, is ignored.
        Serializable o = intent.getSerializableExtra(ACTIONSTR);
        // With no action extra, the base class result is returned.
        if(o == null) return super.onStartCommand(intent, flags, startId);
        if(o instanceof Object[]) {
            Object[] os = (Object[]) o;
            for(Object oo : os) {
                if(oo instanceof ACTION) {
                    ACTION a = (ACTION) oo;
                    switch (a){
                        case PLAY_NOTIFY_ADUIO:
                            SysUtil.playSysNotifyAudio(this);
                            break;

                        case DO_VIBRATOR:
                            SysUtil.vibrator(this, 500L);
                            break;
                    }
                }
            }
        }

        // START_NOT_STICKY service被系统终止后不会自动重启
        // START_STICKY service被系统终止后自动重启服务，传入空的意图
        // START_REDELIVER_INTENT service被系统终止后自动重启服务，并重发最后一条意图
        return START_NOT_STICKY;
    }

}
