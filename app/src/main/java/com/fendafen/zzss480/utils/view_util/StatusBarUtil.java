/*
 * Changes the status bar of an activity's window: a solid color, a transparent bar with content
 * laid out beneath it, or dark versus light icons. Each call edits the existing window and decor
 * flags rather than replacing them, so system UI flags set by one method are kept by the others.
 */
package com.fendafen.zzss480.utils.view_util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;

/**
 * 状态栏颜色和字体颜色
 */
public class StatusBarUtil {

    /**
     * 状态栏设为白色
     */
    public static void setStatusBarColor(Activity activity) {
        setStatusBarColor(activity, R.color.white);
    }

    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        // Drawing the bar background is required and the translucent flag must be cleared, or the
        // color set below does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void statusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏字体用深色
     */
    public static void statusBarLightMode(Activity activity) {
        statusBarLightMode(activity, true);
    }

    /**
     * @param dark true 时状态栏字体用深色（浅色背景），false 时用浅色
     */
    public static void statusBarLightMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only the light-status-bar bit, leaving layout flags such as those set by
            // statusBarTransparent intact.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
