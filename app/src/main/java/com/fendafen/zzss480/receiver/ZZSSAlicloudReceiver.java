/*
 * Handles callbacks from the Alibaba Cloud push SDK, and most of them are only logged. Custom
 * messages and arriving notifications are rebroadcast inside the app as a "push_dialog_receiver"
 * intent carrying the title, the summary and any extras. When a notification is opened, its extras
 * string is stored in G. If the app is not in the foreground, StartActivity is launched in a new
 * task. In every case an EventClickNotificationToZZSSMain is posted on RxBus.
 */
package com.fendafen.zzss480.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventClickNotificationToZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.io.Serializable;
import java.util.Map;

public class ZZSSAlicloudReceiver extends MessageReceiver {

    public static final String REC_TAG = "ZZSSAlicloudReceiver";

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        // The try covers only the log call, so a failure while logging is itself logged and does
        // not stop the rebroadcast below.
        try {
            ZZSSLog.d(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle());
        } catch (Exception e) {
            ZZSSLog.d(REC_TAG, e.toString());
        }

        // Custom messages have no extras map, so the broadcast goes out without an "extraMap"
        // extra.
        sendReceiverToBaseActivity(context, cPushMessage.getTitle(), cPushMessage.getContent(), null);

    }

    // 当收到一条通知栏消息时，会执行回调函数，通知栏消息是由阿里云推送 SDK 在网络上收取并直接展示在系统通知栏上的。
    @Override
    public void onNotification(Context applicationContext, String title, String content, Map<String, String> extraMap) {
        // The extras are only logged here, and the whole map is forwarded unchanged below.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                ZZSSLog.d(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            ZZSSLog.d(REC_TAG, "@收到通知 && 自定义消息为空");
        }

        ZZSSLog.d(REC_TAG, "收到一条推送通知 ： " + title);

        sendReceiverToBaseActivity(applicationContext, title, content, extraMap);

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context applicationContext, String title, String content, String extraMap) {
        ZZSSLog.d(REC_TAG, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + content + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationOpened(Context applicationContext, String title, String summary, String extraMap) {

        ZZSSLog.d(REC_TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap + " : " + applicationContext.getClass().getName());

        // 点击通知后的把存储的数据存储给静态的bean
        if (!TextUtils.isEmpty(extraMap)) {
            G.setAliCloudData(extraMap);
        } else {
            G.setAliCloudData("");
        }

        // From a non-activity context Android requires FLAG_ACTIVITY_NEW_TASK to start an
        // activity. The raw extras string also travels to StartActivity as the "extraMap" extra.
        if (!Util.isForeground(applicationContext)) {
            ZZSSLog.d(REC_TAG, "app运行在后台：" + title);
            Intent intent = new Intent(applicationContext, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extraMap", extraMap);
            applicationContext.startActivity(intent);
        } else {
            ZZSSLog.d(REC_TAG, "app运行在后台：" + title);
        }

        // The event is posted in both branches, after any activity launch has been requested.
        RxBus.getInstance().post(new EventClickNotificationToZZSSMain());

    }

    @Override
    protected void onNotificationReceivedInApp(Context applicationContext, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        ZZSSLog.d(REC_TAG, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context applicationContext, String messageID) {
        ZZSSLog.d(REC_TAG, "onNotificationRemoved ： " + messageID);

    }

    /**
     * Rebroadcasts with action "push_dialog_receiver" to the app's own package. Listeners must
     * handle a missing "extraMap" extra.
     */
    private void sendReceiverToBaseActivity(Context context, String title, String content, Map<String, String> extraMap) {
        Intent intent = new Intent();
        intent.setAction("push_dialog_receiver");
        intent.setPackage(context.getPackageName());
        intent.putExtra("title", title);
        // The content goes under the key "summary", not "content", so listeners must read it by
        // that key.
        intent.putExtra("summary", content);
        if (extraMap != null) {
            // putExtra receives the map as a Serializable, so the SDK's map implementation must be
            // serializable for this cast to succeed.
            intent.putExtra("extraMap", (Serializable) extraMap);
        }

        context.sendBroadcast(intent);

    }

}
