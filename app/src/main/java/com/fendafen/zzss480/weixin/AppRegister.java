/*
 * Broadcast receiver that, on any intent it receives, creates a WeChat API handle and registers
 * the app id from G with it.
 */
package com.fendafen.zzss480.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendafen.zzss480.global.G;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// The handle is created fresh on each broadcast, with a null app id; the id is supplied by
		// registerApp below.
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		msgApi.registerApp(G.getWXAppId());
	}

}
