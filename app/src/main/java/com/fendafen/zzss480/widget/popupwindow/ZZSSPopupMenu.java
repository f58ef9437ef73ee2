/*
 * Popup whose content is a container inflated from a layout; callers fill it through addView and
 * empty it with clearView. It is focusable and closes on outside touches.
 */
package com.fendafen.zzss480.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fendafen.zzss480.R;

public class ZZSSPopupMenu extends PopupWindow {
    private ViewGroup popupView;

    public ZZSSPopupMenu(Context context) {

        this(context, R.layout.activity_layer_header_popmenu);
    }


    public void addView(View view) {
        popupView.addView(view);
    }

    public void clearView() {
        popupView.removeAllViews();
    }

    private ZZSSPopupMenu(Context context, int layout) {
        super(LayoutInflater.from(context).inflate(layout, null), ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The layout root must be a ViewGroup or this cast throws; addView and clearView both
        // depend on it.
        popupView = (ViewGroup) getContentView();
        ColorDrawable cd = new ColorDrawable(0);
        this.setBackgroundDrawable(cd);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.AnimationPreview);
    }
}
