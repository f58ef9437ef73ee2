/*
 * Schedules and cancels a daily sign-in reminder broadcast to AlarmReceiver. openSignInRemind goes
 * through NotificationSetUtil and arms the alarm only when notifications are already enabled.
 * setSignInRemind computes the delay to the next 10:00 in GMT+8 and sets a repeating alarm on the
 * elapsed-realtime clock. closeSignInRemind rebuilds a matching PendingIntent so the alarm can be
 * cancelled, and both paths keep the SetTips flag in step.
 */
package com.fendafen.zzss480.utils.notify_util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.receiver.AlarmReceiver;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 签到提醒工具类
 */
public class SignInUtil implements GlobalConstants {
	/**
	 * Setting and cancelling must use this same request code, together with the same receiver and
	 * action, or their PendingIntents will not match.
	 */
	private final static int SIGN_IN_REQUEST_CODE = 1001;	//签到提醒

	// 开启签到提醒
	public static void openSignInRemind(final Context context){
		NotificationSetUtil.openNotificationSetting(context, "", () -> {
			ZZSSLog.d("ZZSSMain", "已开启通知权限");

			setSignInRemind(context);
		});
	}

	// 设置签到提醒
	private static void setSignInRemind(Context context){
		// 签到提醒定时器
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction("signInRemind");
		PendingIntent signInPi = null;

		// From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
		// added there.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
			signInPi = PendingIntent.getBroadcast(context, SIGN_IN_REQUEST_CODE, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		else
			signInPi = PendingIntent.getBroadcast(context, SIGN_IN_REQUEST_CODE, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

		// 签到提醒的首次触发时间
		long firstTriggerTime = SystemClock.elapsedRealtime();
		// 签到提醒的间隔
		long intervalTIme = 24 * 3600 * 1000;// 24 小时
		// 设置签到提醒的定时器时间。。。间隔为24 小时。
		Calendar setTime = Calendar.getInstance();
		setTime.setTimeInMillis(System.currentTimeMillis());
		// 设置时区为中国时区（GMT+8）
		setTime.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		// Because the zone is set first, these fields give 10:00:00.000 GMT+8 on today's date
		// there, whatever the device's time zone.
		setTime.set(Calendar.HOUR_OF_DAY, 10);// 设置为中国时区 10 点钟
		setTime.set(Calendar.MINUTE, 0);
		setTime.set(Calendar.SECOND, 0);
		setTime.set(Calendar.MILLISECOND, 0);

		long selectTime = setTime.getTimeInMillis();// 预设定的时间
		// 当前的时间。。以便校准。。。
		Calendar nowTimes = Calendar.getInstance();
		nowTimes.setTimeInMillis(System.currentTimeMillis());// 当前系统时间
		nowTimes.setTimeZone(TimeZone.getTimeZone("GMT+8"));// 当前系统时间
		long nowTIme = nowTimes.getTimeInMillis();// 当前系统时间
		// Example: at 11:30 GMT+8 the preset 10:00 has passed, so it moves to tomorrow and
		// preMillis is 81,000,000 ms (22.5 hours). At 09:00 it stays today and preMillis is
		// 3,600,000 ms. At exactly 10:00 it also stays today, with a delay of 0.
		if (nowTIme > selectTime)// 当前时间大于预设时间，取第二天的此时刻为预设時間
		{
			setTime.add(Calendar.DATE, 1);
			selectTime = setTime.getTimeInMillis();// 预设定的时间
		}

		// 距预设时间的差值，单位毫秒
		long preMillis = selectTime - nowTIme;

		// 首次触发时间 = 当前开机时长 + 距预设时间的差值
		firstTriggerTime = firstTriggerTime + preMillis;

		AlarmManager alarmManager = (AlarmManager)context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		if (alarmManager != null) {
			// ELAPSED_REALTIME_WAKEUP counts from boot, which is why the delay is added to
			// elapsedRealtime. Newer Android versions may deliver setRepeating alarms inexactly.
			alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTriggerTime, intervalTIme, signInPi);
		}

		// SetTips records that the reminder is scheduled; closeSignInRemind clears it.
		G.setB("SetTips", true);
    }

    // 关闭签到提醒
    public static void closeSignInRemind(Context context) {
        // 签到提醒定时器
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("signInRemind");
        PendingIntent signInPi = null;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            signInPi = PendingIntent.getBroadcast(context, SIGN_IN_REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            signInPi = PendingIntent.getBroadcast(context, SIGN_IN_REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

        // The alarm manager matches by receiver, action and request code, not by flags, so this
        // rebuilt PendingIntent finds the alarm set in setSignInRemind.
        AlarmManager alarmManager = (AlarmManager)context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if(alarmManager != null)
            alarmManager.cancel(signInPi);

        G.clearZZSS("SetTips");
		G.clearZZSS("is_start_sign_in_remind");
    }
}
