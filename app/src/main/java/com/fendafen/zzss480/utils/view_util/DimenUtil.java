/*
 * Converts between dp and px using the display density, adding 0.5 before the int cast so positive
 * results round to the nearest pixel.
 */
package com.fendafen.zzss480.utils.view_util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp、px 换算
 */
public class DimenUtil {

    /**
     * 按系统的屏幕密度把 dp 换成 px（四舍五入）
     */
    public static int Dp2Px(float dp) {
        // Example: 10 dp at density 2.75 gives (int)(27.5 + 0.5) = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return Dp2Px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
