/*
 * FrameLayout that sets its elevation to 2dp in the constructor, so the platform draws a shadow
 * around it.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的布局
 */
public class ShadowLayoutView extends FrameLayout {

    public ShadowLayoutView(Context context) {
        this(context, null);
    }

    public ShadowLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(2 * context.getResources().getDisplayMetrics().density);
    }
}
