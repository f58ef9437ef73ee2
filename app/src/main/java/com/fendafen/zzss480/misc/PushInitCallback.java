/*
 * Receives the result of starting the cloud push service: on success it saves the service's device
 * id and logs, and on failure it only logs.
 */
package com.fendafen.zzss480.misc;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

class PushInitCallback implements CommonCallback {
    final ZZSSApp zzssApp;
    final CloudPushService pushService;

    PushInitCallback(ZZSSApp zzssApp, CloudPushService pushService) {
        this.zzssApp = zzssApp;
        this.pushService = pushService;
    }

    /**
     * Neither failure argument is logged or kept.
     */
    @Override public void onFailed(String s, String s1) {
        ZZSSLog.d("Alicloud", "init failed");
    }

    @Override public void onSuccess(String s) {
        Util.savePushDeviceId(pushService.getDeviceId());
        ZZSSLog.d("Alicloud", "init success");
    }
}
