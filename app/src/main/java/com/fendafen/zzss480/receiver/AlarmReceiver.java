/*
 * Turns alarm broadcasts into reminder notifications. onReceive matches the intent action against
 * five reminder kinds, builds a PendingIntent for what a tap should open, and passes it with a
 * title and text to showNotifyByType. That method builds the notification for the running API
 * level and posts it. A tap on the sign-in reminder sends a broadcast to
 * NotificationClickReceiver. The other four open StartActivity with a JSON string in "extraMap",
 * and the same string also goes to G.setAliCloudData. A null or unmatched action posts nothing.
 */
package com.fendafen.zzss480.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.global.G;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Distinct request codes keep the PendingIntents apart. Android treats PendingIntents with
     * matching intents and the same request code as one, and both sale reminders target
     * StartActivity with no action, so one reminder's extras would otherwise replace the other's.
     */
    public final static int REQUEST_CODE_SIGN_IN = 5001;                                  //签到提醒
    public final static int REQUEST_CODE_ADVANCE_NOTICE = 5002;                       //商品预抢提醒@提前15分钟
    public final static int REQUEST_CODE_PUNCTUAL_NOTICE = 5003;                      //商品准点开抢
    public final static int REQUEST_CODE_CRAB_LEGS_PRIZE_SET_ADDRESS = 5004;    //中奖后设置收货地址
    public final static int REQUEST_CODE_ORDER_UNPAID = 5005;                           //订单未付款提醒
    public final static int REQUEST_CODE_HOME_KEY_CLICK = 5006;


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    //按 action 显示对应的提醒通知
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if(action != null){

            // The sign-in, address and unpaid branches need the exact action. The two sale
            // reminders match by substring because their action also carries '#'-separated
            // segments.
            if(action.equals("signInRemind")){

                // A tap sends a broadcast to NotificationClickReceiver, which picks what to open
                // from Util.isForeground.
                Intent intent2 = new Intent(context, NotificationClickReceiver.class);
                intent2.putExtra("signInRemindNotify","notify");

                PendingIntent pendingIntent;
                // From Android 12 (S) every PendingIntent must state FLAG_IMMUTABLE or
                // FLAG_MUTABLE; before that this one is FLAG_ONE_SHOT, so it can be sent only
                // once.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    pendingIntent = PendingIntent.getBroadcast(
                            context,REQUEST_CODE_SIGN_IN,intent2,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }else{
                    pendingIntent = PendingIntent.getBroadcast(
                            context,REQUEST_CODE_SIGN_IN,intent2,PendingIntent.FLAG_ONE_SHOT);
                }

                // Type 0 is the only type that makes showNotifyByType record the sign-in reminder
                // as started.
                showNotifyByType(context, pendingIntent,
                        "趣拿", "趣拿提醒您：记得签到哦！",0);

            }else if(action.contains("TIPS_SPU_PREVUE_ADVANCE")){

                Intent tmpIntent = new Intent(context, StartActivity.class);
                String extStr;

                // The action must contain at least one '#', since splits[1] is read in both cases.
                // Example: "TIPS_SPU_PREVUE_ADVANCE#a#b" gives three parts and ext "a#b";
                // "TIPS_SPU_PREVUE_ADVANCE#a" gives two parts and ext "a". Any parts after the
                // third are dropped.
                String [] splits = action.split("#");
                if(splits.length > 2){
                    //更细化的去跳转
                    extStr = "{\"action\":4,\"target\":5,\"ext\":\"" + splits[1] + "#" + splits[2] + "\"}";
                }else{
                    extStr = "{\"action\":4,\"target\":5,\"ext\":\"" + splits[1] + "\"}";
                }

                tmpIntent.putExtra("extraMap",extStr);
                G.setAliCloudData(extStr);

                PendingIntent pendingIntent;
                // FLAG_UPDATE_CURRENT makes a re-fired reminder refresh the extras of an existing
                // matching PendingIntent, so a tap carries the newest extStr.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    pendingIntent = PendingIntent.getActivity(
                            context,REQUEST_CODE_ADVANCE_NOTICE,tmpIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                }else{
                    pendingIntent = PendingIntent.getActivity(
                            context,REQUEST_CODE_ADVANCE_NOTICE,tmpIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                }

                G.iniGlobal(context);
                // The full action, including its '#' segments, is the key passed to G.getS for the
                // text shown in the notification, and an empty string is written back under that
                // key right after reading.
                String descText = G.getS(action);
                G.setS(action,"");

                showNotifyByType(context,pendingIntent,
                        "开抢提醒","趣拿：您关注的 " + descText + " 将在15分钟后开抢，请提前准备好哦",1);

            }else if(action.contains("TIPS_SPU_PREVUE_PUNCTUAL")){

                Intent tmpIntent = new Intent(context, StartActivity.class);
                String extStr;

                // The parsing is the same as for the advance reminder, but with its own request
                // code and type 2, so both reminders for one item keep separate PendingIntents.
                String [] splits = action.split("#");
                if(splits.length > 2){
                    //更细化的去跳转
                    extStr = "{\"action\":4,\"target\":5,\"ext\":\"" + splits[1] + "#" + splits[2] + "\"}";
                }else{
                    extStr = "{\"action\":4,\"target\":5,\"ext\":\"" + splits[1] + "\"}";
                }

                tmpIntent.putExtra("extraMap",extStr);
                G.setAliCloudData(extStr);

                PendingIntent tmp;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    tmp = PendingIntent.getActivity(
                            context,REQUEST_CODE_PUNCTUAL_NOTICE,tmpIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                }else{
                    tmp = PendingIntent.getActivity(
                            context,REQUEST_CODE_PUNCTUAL_NOTICE,tmpIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                }

                G.iniGlobal(context);
                String descText = G.getS(action);
                G.setS(action,"");

                showNotifyByType(context,tmp,
                        "开抢提醒","趣拿：您关注的 " + descText + " 已经开抢，赶快前往哦",2);

            }else if(action.equals("TIPS_CRAB_LEGS_PRIZE_SET_ADDRESS")){

                Intent tmpIntent = new Intent(context, StartActivity.class);
                //设置地址
                String actStr = "{\"action\":2,\"link\":\"https://shop.example/web/crablegs/prize.html\"}";
                tmpIntent.putExtra("extraMap",actStr);
                G.setAliCloudData(actStr);

                PendingIntent pendingIntent;
                // On S and later only FLAG_MUTABLE is set, so an existing matching PendingIntent
                // is reused with its old extras; the JSON is constant, so a tap still carries the
                // same string.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    pendingIntent = PendingIntent.getActivity(
                            context,REQUEST_CODE_CRAB_LEGS_PRIZE_SET_ADDRESS,tmpIntent,PendingIntent.FLAG_MUTABLE);
                }else{
                    pendingIntent = PendingIntent.getActivity(
                            context,REQUEST_CODE_CRAB_LEGS_PRIZE_SET_ADDRESS,tmpIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                }

                //提醒后就将 TIPS_CRAB_LEGS_PRIZE_SET_ADDRESS 的 flag 置 false
                G.set("TIPS_CRAB_LEGS_PRIZE_SET_ADDRESS","false");

                showNotifyByType(context, pendingIntent,
                        "趣拿：您兑换的商品还未填写收货地址哦","戳我立即填写——>", 3);


            }else if(action.equals("TIPS_ORDER_UNPAID")){

                Intent tmpIntent = new Intent(context, StartActivity.class);
                String actStr = "{\"action\":3,\"target\":901}";
                tmpIntent.putExtra("extraMap",actStr);
                G.setAliCloudData(actStr);

                PendingIntent pendingIntent;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    pendingIntent = PendingIntent.getActivity(
                            context,REQUEST_CODE_ORDER_UNPAID,tmpIntent,PendingIntent.FLAG_MUTABLE);
                }else{
                    pendingIntent = PendingIntent.getActivity(
                            context,REQUEST_CODE_ORDER_UNPAID,tmpIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                }

                //提醒后就将 TIPS_ORDER_UNPAID 的 flag 置 false
                G.set("TIPS_ORDER_UNPAID","false");

                showNotifyByType(context, pendingIntent,
                        "趣拿：您有订单还未支付", "赶紧去支付吧~",4);
            }
        }
    }

    /**
     * Builds one notification and posts it. Of the type values, only 0 changes anything
     * afterwards; 1 to 4 just tag which branch called.
     */
    private void showNotifyByType(Context context, PendingIntent pendingIntent, String title, String content,int type){

        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification;
        // The channel id also serves as the notification id: Integer.parseInt("1001") gives 1001
        // for every reminder, so posting a new one replaces whichever reminder is still shown.
        String channelID = "1001";

        // From Android 8 (O) a notification must name an existing channel or it is not shown, so
        // the channel is created before building. Creating it again with the same id keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelID, "趣拿通知", NotificationManager.IMPORTANCE_HIGH);

            //是否可绕过免打扰
            notificationChannel.canBypassDnd();
            //通知是否显示指示灯
            notificationChannel.enableLights(true);
            //通知是否显示在锁屏界面
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            //设置指示灯颜色
            notificationChannel.setLightColor(Color.RED);
            //检测是否允许显示通知红点
            notificationChannel.canShowBadge();
            //设置是否允许震动
            notificationChannel.enableVibration(true);
            //获取通知声音设置AudioAttributes
            notificationChannel.getAudioAttributes();
            //获取通知组
            notificationChannel.getGroup();
            notificationChannel.setBypassDnd(true);
            //设置震动模式
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //是否显示指示灯
            notificationChannel.shouldShowLights();

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification.Builder builder = new Notification.Builder(context)
                    .setChannelId(channelID)
                    .setTicker("趣拿提示")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.iconnew);

            notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            // Channels do not exist before O; NotificationCompat ignores the channel id there, and
            // setOnlyAlertOnce keeps an update of a notification that is still showing silent.
            NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(context,channelID)
                    .setTicker("趣拿提示")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.iconnew)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setChannelId(channelID);
            notification = notificationCompat.build();
        }

        if (notificationManager != null) {
            notificationManager.notify(Integer.parseInt(channelID),notification);
        }

        // Only the sign-in reminder writes this key, and it is written even when the
        // NotificationManager was null and nothing was posted.
        if(type == 0){
            //签到提醒 标志置已提醒
            G.setS("is_start_sign_in_remind", "started");
        }

    }

}
