/*
 * LinearLayout with a rounded background. It keeps one GradientDrawable with a 4dp corner radius,
 * and setBodyColor recolors it.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角底色布局, 底色由 setBodyColor 设置
 */
public class RoundWaveLayout extends LinearLayout {

    private final GradientDrawable body = new GradientDrawable();

    public RoundWaveLayout(Context context) {
        this(context, null);
    }

    public RoundWaveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        body.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        // A background set from XML is kept; otherwise a transparent rounded body is installed.
        if (getBackground() == null) {
            body.setColor(Color.TRANSPARENT);
            setBackground(body);
        }
    }

    public void setBodyColor(int color) {
        body.setColor(color);
        // Calling this replaces any XML background with the rounded body.
        setBackground(body);
    }
}
