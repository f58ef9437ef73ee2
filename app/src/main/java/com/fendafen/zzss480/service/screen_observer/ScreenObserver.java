/*
 * Reports screen on and off to one listener. requestScreenStateUpdate stores the listener,
 * registers a receiver for screen-on, screen-off and user-present broadcasts, then reports the
 * current state, read by calling PowerManager.isScreenOn through reflection. stopScreenStateUpdate
 * unregisters the receiver and should follow a request, since the platform throws when
 * unregistering a receiver that is not registered. The static helpers separately check the
 * keyguard and whether the top running task belongs to another package.
 */
package com.fendafen.zzss480.service.screen_observer;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.Log;

import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 监测锁屏、按Home键的工具类
 */
public class ScreenObserver {
    private static String TAG = "ScreenObserver";
    private Context mContext;
    private ScreenStateListener mScreenStateListener;

    private ScreenBroadcastReceiver mScreenReceiver;
    /**
     * Static and looked up again by each constructor; it stays null if the lookup fails.
     */
    private static Method mReflectScreenState;

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                // The listener is set before the receiver is registered, so it is present when
                // broadcasts arrive.
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                // Unlock is only logged; the listener has no callback for it.
                LogUtils.d("---->屏幕解锁完成");
            }
        }
    }

    public interface ScreenStateListener {// 返回给调用者屏幕状态信息
        void onScreenOn();

        void onScreenOff();
    }

    public ScreenObserver(Context context) {
        mContext = context;
        mScreenReceiver = new ScreenBroadcastReceiver();
        try {
            mReflectScreenState = PowerManager.class.getMethod("isScreenOn");
        } catch (NoSuchMethodException nsme) {
            Log.d(TAG, "API < 7," + nsme);
        }
    }

    /**
     * 请求屏幕状态更新
     */
    public void requestScreenStateUpdate(ScreenStateListener listener) {
        // Order matters: the listener must exist before registration and before the initial
        // report, or those calls would have no listener.
        mScreenStateListener = listener;
        startScreenBroadcastReceiver();
        firstGetScreenState();
    }

    /**
     * 第一次请求屏幕状态
     */
    private void firstGetScreenState() {
        PowerManager pm = (PowerManager)
                mContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (isScreenOn(pm)) {
            if (mScreenStateListener != null) {
                mScreenStateListener.onScreenOn();
            }
        } else {
            if (mScreenStateListener != null) {
                mScreenStateListener.onScreenOff();
            }
        }
    }

    /**
     * 停止请求屏幕状态
     */
    public void stopScreenStateUpdate() {
        if (mContext != null && mScreenReceiver != null)
            mContext.unregisterReceiver(mScreenReceiver);
    }

    /**
     * 启动屏幕广播接收器
     */
    private void startScreenBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        if (mContext != null && mScreenReceiver != null)
            mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * 判断是否亮屏
     */
    private static boolean isScreenOn(PowerManager manager) {
        boolean screenState = false;
        try {
            // If the reflected method is null or the call fails, the exception is swallowed and
            // the screen is reported as off.
            screenState = (Boolean) mReflectScreenState.invoke(manager);
        } catch (Exception e) {
        }
        return screenState;
    }

    /**
     * 判断是否锁屏
     */
    public static boolean isScreenLocked(Context c) {
        KeyguardManager mKeyguardManager = (KeyguardManager)
                c.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (mKeyguardManager != null) {
            // A missing KeyguardManager is treated as unlocked.
            return mKeyguardManager.inKeyguardRestrictedInputMode();
        } else {
            return false;
        }
    }

    /**
     * 判断APP是否处于后台
     */
    public static boolean isApplicationBroughtToBackground(Context c) {
        ActivityManager am = (ActivityManager) c.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        //判断当前是否运行在前台
        if (am != null) {
            // Only the topmost task is requested.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            if (!runningTaskInfos.isEmpty()) {
                ComponentName topActivity = runningTaskInfos.get(0).topActivity;
                // True when the top activity comes from another package; an empty task list counts
                // as foreground.
                return !topActivity.getPackageName().equals(c.getPackageName());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
