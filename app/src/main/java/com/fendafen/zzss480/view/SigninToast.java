/*
 * Shows a short toast whose content is a custom inflated layout with the given message set into
 * its message text view. Each call builds and shows a new toast.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;

public class SigninToast {
	public static void showToast(Context context, String msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.activity_signin_toast, null);
		TextView message = (TextView) view.findViewById(R.id.message);
		message.setText(msg);
		final Toast toast = new Toast(context);
		// The toast is centred with no x or y offset.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		// The inflated layout replaces the toast's default look entirely.
		toast.setView(view);
		toast.show();
	}
}
