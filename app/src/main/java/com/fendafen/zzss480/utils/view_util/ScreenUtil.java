/*
 * Reads screen sizes and sets view heights or margins from the status-bar height in S.Hardware
 * plus dp values converted through DimenUtil. Every method that takes a Context casts it to
 * Activity, so passing any other Context throws ClassCastException. Each layout setter changes the
 * view's current LayoutParams and sets them back so the new size takes effect, and needs the view
 * to already have LayoutParams.
 */
package com.fendafen.zzss480.utils.view_util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fendafen.zzss480.global.S;

public class ScreenUtil {

    /**
     * Returns {width, height} in pixels of the area the display reports for app use, which can
     * leave out system bars.
     */
    public static int[] getDisplayMetrics(Context context) {
        Activity activity = (Activity) context;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * Returns the full physical {width, height} in pixels, system bars included.
     */
    public static int[] getDisplayRealMetrics(Context context) {
        Activity activity = (Activity) context;
        Point outP = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(outP);
        return new int[]{outP.x, outP.y};
    }

    public static boolean getLocalVisibleRect(Context context, View view, int navigatorHeight) {
        Activity activity = (Activity) context;
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        int[] location = new int[2];
        location[1] += DimenUtil.dip2px(context, navigatorHeight);
        //获取在当前窗口内的绝对坐标
        view.getLocationInWindow(location);
        // The view's y position in the window is stored as its tag for callers to read later.
        view.setTag(location[1]);
        // The rect passed in is overwritten with the visible part of the view; the result is true
        // when any part of the view is on screen.
        return view.getLocalVisibleRect(rect);
    }

    public static int getRealScreenHeight(Context mContext) {
        int height = getDisplayRealMetrics(mContext)[1];
        // Falls back to the stored screen height when the real height reads as zero or less.
        return height <= 0 ? S.Hardware.screenHeight : height;
    }

    public static void setHeaderSetting(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = S.Hardware.statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    public static void setTopBarBgHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Status-bar height plus a 44 dp bar converted to pixels.
        layoutParams.height = S.Hardware.statusBarHeight + DimenUtil.Dp2Px(44);
        view.setLayoutParams(layoutParams);
    }

    public static void setTopBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = S.Hardware.statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    public static void setViewHeight(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DimenUtil.Dp2Px(value);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewPosition(View view, int topPxValue) {
        // Works only for views whose parent gives FrameLayout params; any other type throws
        // ClassCastException. topPxValue is already in pixels.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = topPxValue;
        view.setLayoutParams(layoutParams);
    }

    public static void setTopBarHeight(View view, float dpValue) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = S.Hardware.statusBarHeight + DimenUtil.Dp2Px(dpValue);
        view.setLayoutParams(layoutParams);
    }
}
