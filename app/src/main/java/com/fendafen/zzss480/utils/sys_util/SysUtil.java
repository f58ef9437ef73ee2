/*
 * Small static helpers for an Android app. They count today's app launches and remember once-a-day
 * dialogs through string values read with G.getS and written with G.setS. They also read and set
 * screen brightness, step the media volume, play the default notification sound, vibrate, and turn
 * on StrictMode for debuggable builds only. Counters and timestamps are kept as decimal text, with
 * times in epoch milliseconds, so the readers here parse them back with Integer.parseInt,
 * Long.parseLong or TimeUtil.isToday. The class has no fields, so no state is held between calls.
 */
package com.fendafen.zzss480.utils.sys_util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Window;
import android.view.WindowManager;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.time_util.TimeUtil;

public class SysUtil {

    public static int getAppOpenCount() {
        String countStr = G.getS("app_open_count");
        if (!TextUtils.isEmpty(countStr)) {
            // An empty or absent value counts as zero; a stored value that is not a decimal
            // integer makes parseInt throw NumberFormatException.
            return Integer.parseInt(countStr);
        } else {
            return 0;
        }
    }

    // 获取屏幕的亮度
    public static int getScreenBrightness(Activity activity) {
        // This stays 0 when the brightness setting cannot be found, so callers get 0 instead of an
        // exception.
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        return nowBrightnessValue;
    }

    //是否为debug模式
    public static boolean isDebugMode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // Reads the debuggable flag from the installed package's application info; if the
            // package name is unknown, the result is false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //判断今日是否已展示过指定内容的弹层
    public static boolean isShowedDialog(String key, String time_key) {
        String date = G.getS(time_key);
        String realKey = G.getS(key);
        // Both a non-empty marker under key and a time_key value falling on the current local day
        // are needed, as written by recordShowedDialogs; because && short-circuits, the time is
        // parsed only once the marker is present.
        return !TextUtils.isEmpty(realKey) && TimeUtil.isToday(date);
    }

    // 直接播放系统的通知声音
    public static void playSysNotifyAudio(Context context) {
        if (context != null) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone rt = RingtoneManager.getRingtone(context, uri);
            rt.play();
        }
    }

    //已展示过弹层情况记录在本地
    public static void recordShowedDialogs(String key, String time_key) {
        G.setS(key, "1");
        // The time is stored as epoch milliseconds in decimal text so that isShowedDialog can hand
        // it to TimeUtil.isToday(String).
        G.setS(time_key, System.currentTimeMillis() + "");
    }

    //记录app当日打开次数
    public static void saveAppOpenStatus() {
        String lastTimeStr = G.getS("app_open_time");
        // A stored time from today plus a stored count bumps the count and refreshes the time; a
        // time from another day, or no time at all, restarts the count at 1. If the time is from
        // today but no count is stored, neither value is written.
        if (!TextUtils.isEmpty(lastTimeStr)) {
            if (DateUtils.isToday(Long.parseLong(lastTimeStr))) {
                if (!TextUtils.isEmpty(G.getS("app_open_count"))) {
                    int count = getAppOpenCount() + 1;
                    G.setS("app_open_count", count + "");
                    G.setS("app_open_time", System.currentTimeMillis() + "");
                }
            } else {
                G.setS("app_open_count", 1 + "");
                G.setS("app_open_time", System.currentTimeMillis() + "");
            }
        } else {
            G.setS("app_open_count", 1 + "");
            G.setS("app_open_time", System.currentTimeMillis() + "");
        }
    }

    //改变当前屏幕亮度,brightness为-1时自动调节屏幕亮度
    public static void setScreenBrightness(Activity activity, int brightness) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        if (brightness == -1) {
            // -1 removes the per-window override so the system brightness applies again.
            localLayoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // The input is read as 0 to 255 and scaled to the window's 0.0 to 1.0 range, with a
            // floor of 1: 128 gives about 0.502, and 0 is raised to 1/255, about 0.0039.
            localLayoutParams.screenBrightness = Math.max(brightness, 1) / 255.0f;
        }
        localWindow.setAttributes(localLayoutParams);
    }

    public static void setVoiceVolume(float y, Context context) {
        // Any exception, such as from a null audio service, is swallowed and the volume is left
        // unchanged.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVoice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVoice = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Moves the music stream by a tenth of its maximum, down for positive y and up
            // otherwise, truncated by the int cast. With max 15 and current 7, a positive y gives
            // 7 - 1.5 = 5.5, so 5; otherwise 8.5, so 8.
            int mChangeVoice = (int) (currentVoice + (y > 0 ? -1 : 1) * (1/10.0) * maxVoice);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mChangeVoice, 0);
        } catch (Exception e) {
        }
    }

    /**
     * 启用StrictMode
     *
     * @param context
     */
    public static void startStrictMode(Context context) {
        // debug模式且SDK大于等于24的情况下启动
        if (!isDebugMode(context)) {
            return;
        }
        // Both the thread policy and the VM policy detect every check and only log violations.
        if (Build.VERSION.SDK_INT >= 24) {
            //检测线程中的违规行为
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll()
                    .penaltyLog().build());
            //检测VM中的违规行为
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll()
                    .penaltyLog().build());
        }
    }

    //震动提醒
    public static void vibrator(Context mContext, long duration) {
        // The system service is looked up through the application context; if no vibrator service
        // comes back, nothing happens.
        Vibrator vibrator = (Vibrator) mContext.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(duration);
    }
}
