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
		// Gravity.CENTER also serves as the x and y offsets here, shifting the toast off centre by
		// that constant's value.
		toast.setGravity(Gravity.CENTER, Gravity.CENTER, Gravity.CENTER);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(view);
		toast.show();
	}
}
