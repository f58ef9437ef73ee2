/*
 * An AlertDialog that sets dialog_layout as its content when created, with an optional theme.
 */
package com.fendafen.zzss480.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.fendafen.zzss480.R;

public class MyDialog extends AlertDialog{
	
	public MyDialog(Context context) {
		super(context);
	}
	
	public MyDialog(Context context, int theme) {
		super(context, theme);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_layout);
	}

}
