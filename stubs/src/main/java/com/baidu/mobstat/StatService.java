// Stand-in for the Baidu mobile statistics SDK (StatService). Analytics only: every call is a no-op.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
    }
}
