/*
 * Handles taps on push notifications through the push SDK's popup activity base class.
 * onSysNoticeOpened passes the notification's title, summary and extra map to showNoticeInfo. That
 * method turns the extras into a string, hands it to G.setAliCloudData, and starts StartActivity
 * with the same string in the "extraMap" extra. The activity then finishes itself and posts an
 * EventClickNotificationToZZSSMain on RxBus. A null extra map is only logged.
 */
package com.fendafen.zzss480.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventClickNotificationToZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    final static String TAG = "PopupPushActivity";

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        Log.d(TAG, "onSysNoticeOpened, title: " + title + ", content: " + summary + ", extMap: " + extraMap);
        showNoticeInfo(title,summary,extraMap);

        ZZSSLog.d(TAG,"收到一条推送通知 ： " + title);
    }

    //点击通知后把自定义参数交给 StartActivity 处理
    private void showNoticeInfo(String title, String summary, Map<String, String> extraMap) {

        //aliCloud 推送相关
        if(extraMap != null){
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                ZZSSLog.d(TAG,"@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }

            // TextUtils.isEmpty treats null and "" alike, so G.setAliCloudData gets a non-null
            // string even when the conversion returns null, while the intent extra gets cloudData
            // as it is.
            String cloudData = Util.hashMapToJson(extraMap);
            if(!TextUtils.isEmpty(cloudData)){
                G.setAliCloudData(cloudData);
            }else{
                G.setAliCloudData("");
            }

            ZZSSLog.d(TAG,"app运行在后台：" + title);
            Intent intent = new Intent(PopupPushActivity.this,StartActivity.class);

            //把数据包装到 intent 中，交给 StartActivity 处理跳转
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extraMap",cloudData);
            // StartActivity is started before finish(), and the RxBus event is posted only after
            // both.
            startActivity(intent);
            this.finish();

            RxBus.getInstance().post(new EventClickNotificationToZZSSMain());
        }else{
            ZZSSLog.d(TAG,"@收到通知 && 自定义消息为空");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_push_activity);
    }

}
