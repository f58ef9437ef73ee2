// Stand-in for xUtils 2's LogUtils.d (debug log under the calling class's name).
package com.lidroid.xutils.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String content) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String tag = stack.length > 3 ? stack[3].getClassName() : "xUtils";
        Log.d(tag.substring(tag.lastIndexOf('.') + 1), content);
    }
}
