// Part of the stand-in for YCWidgetLib's round-corner views (com.yc.roundcorner, an open-source library
// no registry here serves): clips a view to a rounded rectangle through its outline. The radius is the
// layout's app:cornerRadius (the attribute the material library declares), 0 when not given.
package com.yc.roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundCorner {

    private RoundCorner() {
    }

    public static void apply(View view, Context context, AttributeSet attrs) {
        final float radius = radius(context, attrs);
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    private static float radius(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        int attr = context.getResources().getIdentifier("cornerRadius", "attr", context.getPackageName());
        if (attr == 0) {
            return 0;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getDimension(0, 0);
        } finally {
            a.recycle();
        }
    }
}
