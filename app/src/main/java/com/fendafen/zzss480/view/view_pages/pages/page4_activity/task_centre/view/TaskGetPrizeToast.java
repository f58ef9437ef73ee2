/*
 * Shows a short toast from a custom layout, centred on screen. It is called when a prize is
 * claimed from the task list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;

public class TaskGetPrizeToast {

    public static void showToast(Context context) {
        // Inflated with no parent, and a new toast is built on every call.
        View layout = LayoutInflater.from(context).inflate(R.layout.activity_getprize_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.message);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
