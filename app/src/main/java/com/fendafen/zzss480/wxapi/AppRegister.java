/*
 * Broadcast receiver that, for any broadcast it receives, creates a WeChat API instance with a
 * null app ID and registers the ID from G.getWXAppId().
 */
package com.fendafen.zzss480.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendafen.zzss480.global.G;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(G.getWXAppId());
    }
}
