/*
 * Shows a push message in PushFloatUtil's pick-up dialog: on its own action it passes the title,
 * summary and extra map from the intent to showPickUpDialog.
 */
package com.fendafen.zzss480.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendafen.zzss480.widget.floatview.PushFloatUtil;

import java.util.Map;

public class PushDialogReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first means a null action is ignored instead of throwing.
        if("push_dialog_receiver".equals(intent.getAction())){

            String title = intent.getStringExtra("title");
            String summary = intent.getStringExtra("summary");
            Map map = (Map) intent.getSerializableExtra("extraMap");

            //用取货弹窗展示推送内容
            PushFloatUtil.getInstance().showPickUpDialog(context,title,summary,map);

        }
    }
}
