/*
 * Sets a one-shot reminder alarm 10 minutes after the user leaves with the Home key or when
 * setTips is called, and clearTips cancels it. Each reminder is identified by its key string,
 * which becomes the Intent action for AlarmReceiver. An alarm is armed only while the stored value
 * for that key is "true".
 */
package com.fendafen.zzss480.receiver;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.fendafen.zzss480.global.G;

/**
 * 监听按 Home 键离开应用：有未支付订单时定时提醒（由 AlarmReceiver 显示通知），回到应用时取消提醒
 */
public class ZZSSHomeWatcherReceiver extends BroadcastReceiver {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    // 离开应用多久后提醒
    private static final long TIPS_DELAY = 10 * 60 * 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Home presses arrive as ACTION_CLOSE_SYSTEM_DIALOGS with the reason "homekey"; any other
        // reason is ignored.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            schedule(context, "TIPS_ORDER_UNPAID");
        }
    }

    /**
     * 该提醒的标志为 "true" 时定时提醒
     */
    public static void setTips(Activity activity, String tips) {
        schedule(activity, tips);
    }

    /**
     * 取消提醒
     */
    public static void clearTips(Activity activity, String tips) {
        AlarmManager alarmManager = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent(activity, tips));
        }
    }

    private static void schedule(Context context, String tips) {
        // Any value other than the exact string "true", including null, leaves no alarm set.
        if (!"true".equals(G.get(tips))) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + TIPS_DELAY,
                    pendingIntent(context, tips));
        }
    }

    /**
     * The same class, request code and action give an equal PendingIntent, so a second schedule
     * replaces the pending alarm and clearTips cancels it. Different keys differ by action and
     * stay separate. FLAG_IMMUTABLE is added from Android 12, which requires a mutability flag.
     */
    private static PendingIntent pendingIntent(Context context, String tips) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(tips);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getBroadcast(context, AlarmReceiver.REQUEST_CODE_HOME_KEY_CLICK, intent, flags);
    }
}
