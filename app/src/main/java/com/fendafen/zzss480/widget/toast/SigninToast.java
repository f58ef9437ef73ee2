/*
 * Shows a short toast centred on screen, using a view inflated from a custom layout with the given
 * message written into its message text. Each call builds and shows a new toast.
 */
package com.fendafen.zzss480.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;

public class SigninToast {

    public static void showToast(Context context, String message) {
        // The layout is inflated with no parent, because the toast holds the view.
        View layout = LayoutInflater.from(context).inflate(R.layout.activity_signin_toast, null);
        ((TextView) layout.findViewById(R.id.message)).setText(message);

        Toast toast = new Toast(context);
        // The toast is centred with no x or y offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

}
