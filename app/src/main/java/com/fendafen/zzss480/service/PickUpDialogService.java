/*
 * Started service that polls the pick-up status endpoint every two seconds for one order, named
 * either by oid or by barcode plus apid, and forwards each answer as a pair of broadcasts. Beside
 * the poller, a five-minute watchdog sends the close broadcasts if the order never reaches status
 * 2. When status 2 arrives, polling stops and the service stops itself; if result is also 1, a
 * 15-second timer sends the close broadcasts. After 100 ticks without finishing, polling gives up
 * and posts an RxBus event instead.
 */
package com.fendafen.zzss480.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.OutOrderStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventPickUoTimeOutJumpCodeList;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PickUpDialogService extends Service implements NetKey {

    private int page;
    private int type;
    private String oid = "";
    private String apid = "";
    private String barcode = "";

    /**
     * Poller executor; when it is null or shut down, no polling is active.
     */
    ScheduledExecutorService scheduledExecutorService;
    private int requestCount = 0;
    /**
     * Runs on the poller thread 10 ms after start and then every 2000 ms, so tick n fires at about
     * 10 + (n-1)*2000 ms. Tick 100 lands near 198 s: only 99 requests are made before it sets the
     * flag, posts the jump event and stops polling. The watchdog keeps running.
     */
    Runnable runnableCheckBarcode = () -> {
        requestCount++;
        if (requestCount >= 100) {
            G.ActionFlag.showQrCodeRolling = true;
            goQrCodeListActivity();
            shutdownScheduledExecutorService();
        } else
            checkBarcode();
    };
    /**
     * Latest successful reply; the network callback writes it and the watchdog thread reads it to
     * spot status 2.
     */
    private OutOrderStruct struct = null;

    //出货中倒计时5分钟的任务
    private ScheduledExecutorService outingTimer = null;
    private TimerTask outingTimerTask = null;
    /**
     * Seconds counted by the watchdog, one per tick.
     */
    private int countTimeOut = 0;

    //出货结束后是否已关闭的倒计时任务
    private ScheduledExecutorService closeFloatDialogTimer;
    private TimerTask closeFloatDialogTimerTask;
    private int countEnd = 0;

    public PickUpDialogService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra reads as 0 for page and type, so type 0 selects the oid-based query.
        if (intent != null) {
            page = intent.getIntExtra("page", 0);
            type = intent.getIntExtra("type", 0);
            oid = intent.getStringExtra("oid");
            apid = intent.getStringExtra("apid");
            barcode = intent.getStringExtra("barcode");
            doCheckBarcode();
        }

        // 被系统终止后重启服务，并重发最后一条意图
        return START_REDELIVER_INTENT;
    }

    /**
     * Type 0 queries by oid; any other type queries by barcode and apid. A reply that is not a
     * JSON object, fails to parse, or fails at network level is dropped, and the next tick asks
     * again.
     */
    private void checkBarcode() {
        Map map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("show", "zs");
        map.put("page", page);
        if (type == 0) {
            map.put("oid", oid);
        } else {
            map.put("barcode", barcode);
            map.put("apid", apid);
        }
        map.put("type", type);

        GetData.getDataJson(false, U.SPIT_POLLING, null, map, parse -> {
            if (!parse.typeIsJsonObject()) return;
            JSONObject obj = parse.getJsonObject();
            try {
                if (obj.getBoolean("success")) {
                    OutOrderStruct struct = JCLoader.load(obj.getJSONObject("data"), OutOrderStruct.class);
                    // Stored before showOutStatus so the watchdog sees the new status on its next
                    // tick. Type is copied from this service so receivers get it with the struct.
                    this.struct = struct;
                    struct.type = type;
                    showOutStatus(struct);
                } else {
                    String msg = obj.getString("msg");
                    ZZSSLog.e("PickUpFloatUtil", "轮训接口false == " + msg);
                    // A false success flag ends polling, and both receivers get status -1.
                    showErrorMsg(msg);
                }
            } catch (Exception e) {
            }
        }, error -> {
        });
    }

    private void doCheckBarcode() {
        // The watchdog start is guarded inside, so a repeated start command does not reset the
        // five-minute count.
        startOutingTimer();

        //自提接口
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
            requestCount = 0;
            scheduledExecutorService.scheduleAtFixedRate(runnableCheckBarcode, 10, 2000, TimeUnit.MILLISECONDS);
        }
    }

    private void goQrCodeListActivity() {
        EventPickUoTimeOutJumpCodeList event = new EventPickUoTimeOutJumpCodeList();
        RxBus.getInstance().post(event);
    }

    /**
     * Every reply, in-progress ones included, goes out as status "0" to both the status screen and
     * the home page, limited to this app's package.
     */
    private void showOutStatus(OutOrderStruct struct) {
        ZZSSLog.e("PickUpFloatUtil", "轮训接口 ———— 正在出货.....");
        Intent intent = new Intent();
        intent.setAction("show_pick_up_status");
        intent.setPackage(getPackageName());
        intent.putExtra("order_struct", struct);
        intent.putExtra("status", "0");
        sendBroadcast(intent);

        //广播到首页，首页显示出货浮窗
        Intent intent2 = new Intent();
        intent2.setAction("show_pick_up_status_home");
        intent2.setPackage(getPackageName());
        intent2.putExtra("order_struct", struct);
        intent2.putExtra("status", "0");
        sendBroadcast(intent2);

        // Status 2 ends polling whatever the result; only result 1 starts the close timer. The
        // timers run on their own executor threads, which onDestroy does not shut down, so they
        // keep ticking after stopSelf.
        if (struct.status == 2) {
            if (struct.result == 1) {
                ZZSSLog.e("PickUpFloatUtil", "开始15s倒计时 == showOutStatus");
                startOutFinishedCloseFloatTimer();
            }
            shutdownScheduledExecutorService();
            stopSelf();
        }
    }

    /**
     * Stops polling but not the watchdog, so the close broadcasts still follow after five minutes.
     */
    private void showErrorMsg(String msg) {
        shutdownScheduledExecutorService();
        Intent intent = new Intent();
        intent.setAction("show_pick_up_status");
        intent.putExtra("error_msg", msg);
        intent.putExtra("status", "-1");
        sendBroadcast(intent);

        //广播到首页，首页显示取货异常浮窗
        Intent intent2 = new Intent();
        intent2.setAction("show_pick_up_status_home");
        intent2.putExtra("error_msg", msg);
        intent2.putExtra("status", "-1");
        sendBroadcast(intent2);
    }

    private void shutdownScheduledExecutorService() {
        // shutdownNow interrupts the poller thread; clearing the field lets doCheckBarcode build a
        // fresh executor.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    private void startOutingTimer() {
        if (outingTimer == null && outingTimerTask == null) {
            outingTimer = new ScheduledThreadPoolExecutor(1);
            countTimeOut = 0;
            // Fires at 0 s and then once a second, so the 300th tick, at about 299 s, sends the
            // close broadcasts. If status 2 is seen earlier, the watchdog stops without
            // broadcasting.
            outingTimerTask = new TimerTask() {
                @Override
                public void run() {
                    countTimeOut++;
                    ZZSSLog.e("PickUpFloatUtil", "5分钟倒计时 == " + countTimeOut);
                    if (countTimeOut >= 300) {
                        countTimeOut = 300;
                        cancelOutingTimer(true);
                    } else if (struct != null && struct.status == 2) {
                        cancelOutingTimer(false);
                    }
                }
            };
            outingTimer.scheduleAtFixedRate(outingTimerTask, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * isClose true sends the two close broadcasts first; false only stops the watchdog. A plain
     * shutdown is enough because a ScheduledThreadPoolExecutor drops periodic tasks on shutdown by
     * default. Clearing both fields lets startOutingTimer arm a new watchdog.
     */
    private void cancelOutingTimer(boolean isClose) {
        if (isClose) {
            Intent intent = new Intent();
            intent.setAction("close_pick_up_status_home");
            sendBroadcast(intent);

            //自提界面关闭
            Intent intent2 = new Intent();
            intent2.setAction("close_pick_up_status_other");
            sendBroadcast(intent2);
        }
        if (outingTimer != null) {
            outingTimer.shutdown();
            outingTimer = null;
        }
        if (outingTimerTask != null) {
            outingTimerTask.cancel();
            outingTimerTask = null;
        }
    }

    private void startOutFinishedCloseFloatTimer() {
        // The first tick runs at once, so the 15th tick, about 14 s in, sends the close
        // broadcasts.
        if (closeFloatDialogTimer == null && closeFloatDialogTimerTask == null) {
            closeFloatDialogTimer = new ScheduledThreadPoolExecutor(1);
            closeFloatDialogTimerTask = new TimerTask() {
                @Override
                public void run() {
                    countEnd++;
                    ZZSSLog.e("PickUpFloatUtil", "15s倒计时 == " + countEnd);
                    if (countEnd >= 15) {
                        countEnd = 15;
                        cancelCloseFloatTimer();
                    }
                }
            };
            ZZSSLog.e("PickUpFloatUtil", "15s倒计时开始");
            closeFloatDialogTimer.scheduleAtFixedRate(closeFloatDialogTimerTask, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void cancelCloseFloatTimer() {
        ZZSSLog.e("PickUpFloatUtil", "15s倒计时结束--- 发送广播开始");
        Intent intent = new Intent();
        intent.setAction("close_pick_up_status_home");
        sendBroadcast(intent);

        Intent intent2 = new Intent();
        intent2.setAction("close_pick_up_status_other");
        sendBroadcast(intent2);

        if (closeFloatDialogTimer != null && !closeFloatDialogTimer.isShutdown()) {
            closeFloatDialogTimer.shutdown();
            closeFloatDialogTimer = null;
        }

        if (closeFloatDialogTimerTask != null) {
            closeFloatDialogTimerTask.cancel();
            closeFloatDialogTimerTask = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
