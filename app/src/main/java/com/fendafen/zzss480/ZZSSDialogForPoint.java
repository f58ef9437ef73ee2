/*
 * Shows one dialog that cannot be cancelled, using ApkInstaller.dialogMessage as its message, with
 * confirmation handled by PointDialogListener.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.fendafen.zzss480.util.ApkInstaller;

public class ZZSSDialogForPoint extends Activity {
	private AlertDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 AlertDialog.Builder builder = new AlertDialog.Builder(this)
	        .setMessage(ApkInstaller.dialogMessage)
	        .setPositiveButton("确定", new PointDialogListener(this));
	      builder.setCancelable(false);
	      dialog = builder.create();
	      dialog.show();
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing is dismissed here so its window does not outlive the activity.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}
	
}
