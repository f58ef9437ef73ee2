/*
 * Broadcast receiver holding a class-wide notification flag and timer, with a per-instance task
 * that resets the flag.
 */
package com.fendafen.zzss480.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Timer;
import java.util.TimerTask;

public class ZZSSGetuiPushReceiver extends BroadcastReceiver {
	final String TAG = ZZSSGetuiPushReceiver.class.getSimpleName();
	/**
	 * Static, so every receiver instance and EnableNotifiTask share one flag; it starts enabled.
	 */
	static boolean enableNotifi = true;
	static Timer notificationTimer = new Timer();
	TimerTask notificationTimerTask = new EnableNotifiTask(this);
	
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
