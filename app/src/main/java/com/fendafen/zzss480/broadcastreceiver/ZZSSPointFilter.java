/*
 * Reacts to package-added and package-removed broadcasts. When the newly added package matches
 * ApkInstaller.packageName, it opens ZZSSDialogForPoint; any other added package is only printed,
 * and removals are only logged.
 */
package com.fendafen.zzss480.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fendafen.zzss480.ZZSSDialogForPoint;
import com.fendafen.zzss480.util.ApkInstaller;

public class ZZSSPointFilter extends BroadcastReceiver{


	@Override
	public void onReceive(Context context, Intent intent) {
		
		if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {

			String packageName = intent.getDataString();
			
			// getDataString() carries a package URI of the form package:<name>, so the stored name
			// gets the same prefix before the two are compared.
			if(("package:" + ApkInstaller.packageName).equals(packageName)){
				
				Intent started = new Intent(context, ZZSSDialogForPoint.class);
				// A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required
				// to start an activity from here.
				started.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(started);
			}else{
				System.out.println("监听到add的包名------->"+packageName);
			}
		}
		if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
			Log.i("Test", "---------------PACKAGE_REMOVED"
					+ intent.getDataString());
		}

	}

}
