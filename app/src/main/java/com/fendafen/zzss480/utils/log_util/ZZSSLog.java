/*
 * Wraps android.util.Log so that every call is dropped unless the static DEBUG switch has been
 * turned on with setDEBUG. The one-argument overloads log under the fixed tag, and the
 * two-argument ones use the caller's tag. The error overload with a tag draws a boxed banner
 * around the message, and the two timing helpers go through it to report elapsed milliseconds.
 */
package com.fendafen.zzss480.utils.log_util;

import android.util.Log;

/**
 * 拥有更多功能的日志类
 */
public class ZZSSLog {

    private static String TAG = "ZZSSLog";

    /**
     * Starts as false, so nothing is logged until setDEBUG(true) is called; the flag is one static
     * value shared by all callers.
     */
    private static boolean DEBUG = false;

    public static void setDEBUG(boolean DEBUG) {
        ZZSSLog.DEBUG = DEBUG;
    }

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Emits seven separate error-level lines: two rule lines, four bar lines and the message
     * behind a leading bar. The message line is not padded to the box width, so long text runs
     * past the frame.
     */
    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, "=======================================================================================================================");
            Log.e(tag, "|                                                                                                                     |");
            Log.e(tag, "|                                                                                                                     |");
            Log.e(tag, "|       " + msg);
            Log.e(tag, "|                                                                                                                     |");
            Log.e(tag, "|                                                                                                                     |");
            Log.e(tag, "=======================================================================================================================");
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void v(String msg) {
        if (DEBUG) {
            Log.v(TAG, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            Log.w(TAG, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }


    /**
     *         界面请求时间
     */
    public static void logRequestTime(Class<?> xClass, String url, long time1) {
        if (DEBUG) {
            long time2 = System.currentTimeMillis();
            // The elapsed time is appended right after the URL with no separator: a url of "a" and
            // 250 ms between time1 and now gives "<SimpleName>：url---->a250". time1 must come from
            // System.currentTimeMillis for the difference to be milliseconds.
            ZZSSLog.e("PageDrawTime", xClass.getSimpleName() + "：url---->" + url + (time2 - time1));
        }
    }

    /**
     *         界面绘制时间
     */
    public static void logDrawTime(Class<?> xClass, long time1) {
        if (DEBUG) {
            long time2 = System.currentTimeMillis();
            // Logs through the boxed e(tag, msg) banner; if time1 is 1000 and the clock now reads
            // 1340, the message ends with "---->340".
            ZZSSLog.e("PageDrawTime", xClass.getSimpleName() + "---->" + (time2 - time1));
        }
    }
}
