/*
 * Started service that calls AdUtil.downloadHomeAdInfo and then stopSelf(startId), which stops it
 * only if no newer start arrived; START_NOT_STICKY means no restart after the process is killed.
 */
package com.fendafen.zzss480.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendafen.zzss480.utils.data_util.AdUtil;

/**
 * 下载首页广告信息（结果由 AdUtil 以广播发出），然后停止
 */
public class DownloadHomeAdService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AdUtil.downloadHomeAdInfo(this);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
