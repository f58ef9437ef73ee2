/*
 * Base dialog built from a given layout id. If that layout has a view with the id close, tapping
 * it records the click and dismisses the dialog; layouts without one are left alone.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class ZZSSAlertView extends ZZSSAlertDialog {
    public ZZSSAlertView(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View close = findViewById(R.id.close);
        if (close != null){
            close.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                dismiss();
            });
        }
    }
}
