/*
 * Application entry point that keeps a static instance, runs the global set-up in onCreate and
 * tracks open activities so they can be queried or finished together. The record set-up in init
 * runs at startup only when a stored opened-home flag is non-empty; otherwise another caller must
 * invoke init later. initPushChannel is not called here; when invoked, it creates the notification
 * channel and registers push with PushInitCallback.
 */
package com.fendafen.zzss480.misc;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.GetData;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 应用：保存实例、记录打开的页面，同意协议后初始化日志记录，第二次启动起初始化推送
 */
public class ZZSSApp extends Application {

    private static final String PUSH_CHANNEL_ID = "1";

    private static ZZSSApp instance;

    // 打开的页面
    private final LinkedList<Activity> activities = new LinkedList<>();

    /**
     * Guards init so the record set-up runs at most once, even if init is called both from
     * onCreate and later.
     */
    private boolean inited;

    public static ZZSSApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the global set-up calls, so getInstance is already non-null while they run.
        instance = this;
        G.iniGlobal(this);
        S.sysIni(this);
        GetData.iniGetData(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleController());

        // 已同意协议、进过首页的，启动时就初始化；第一次安装的在引导页同意后调用 init
        if (!TextUtils.isEmpty(G.getS("installed_and_opened_home"))) {
            init();
        }
    }

    /**
     * 同意协议后的初始化（只做一次）
     */
    public synchronized void init() {
        if (inited) {
            return;
        }
        inited = true;
        if (S.record == null) {
            S.recordIni();
        }
    }

    /**
     * 建立推送的通知渠道并注册推送服务，注册成功后保存推送设备 id
     */
    public void initPushChannel() {
        // Notification channels exist from Android 8.0 (API 26) on; older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, "趣拿通知", NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
            }
        }
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new PushInitCallback(this, pushService));
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity listed once, even if it is added twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 主页是否已打开
     */
    public boolean getMainInited() {
        for (Activity activity : activities) {
            // A main page that is finishing counts as closed.
            if (activity instanceof ZZSSMain && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivities() {
        // Iterating over a copy keeps the loop valid if the list changes while activities finish;
        // whatever remains is cleared afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 关闭所有页面（重新启动时，新的启动页已经打开）
     */
    public void restartAndfinishAll() {
        finishAllActivities();
    }

    /**
     * 退出应用：关闭所有页面、停止服务、结束进程
     */
    public void exitAPP() {
        finishAllActivities();
        S.stopService();
        // Killing the process comes last, so the activities and the service are asked to stop
        // first.
        Process.killProcess(Process.myPid());
    }
}
