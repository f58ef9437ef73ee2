/*
 * Shows a focusable popup whose inflated root ViewGroup is a container that callers fill with
 * addView and empty with clearView. A touch outside the popup closes it.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fendafen.zzss480.R;

public class ZZSSPopupMenu extends PopupWindow {
    private Context mContext;
    private ViewGroup popupView;

    public ZZSSPopupMenu(Context context) {
        this(context, R.layout.activity_layer_header_popmenu);
    }

    public ZZSSPopupMenu(Context context, int layoutId) {
        // The layout root is cast to ViewGroup below, so any layout passed in must have a
        // ViewGroup root.
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);

        mContext = context;
        popupView = (ViewGroup) getContentView();

        // Gives the popup a fully transparent background; with outside-touchable set, touches
        // beyond the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimationPreview);
    }

    public void addView(View view) {
        popupView.addView(view);
    }

    public void clearView() {
        popupView.removeAllViews();
    }
}
