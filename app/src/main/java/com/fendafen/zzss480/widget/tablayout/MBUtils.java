/*
 * Shared tap debounce that reports whether a call came within 1300 ms of the previous call.
 */
package com.fendafen.zzss480.widget.tablayout;

public class MBUtils {
    private static long lastClickTime;
    private static final long MIN_CLICK_DELAY_TIME = 1300;

    /*** 快速点击*/
    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        // The time is stored even on a fast click, so steady taps keep extending the blocked
        // window; the first call returns false because lastClickTime starts at 0.
        lastClickTime = currentTime;
        return flag;
    }
}
