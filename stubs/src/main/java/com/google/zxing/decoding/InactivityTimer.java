// Stand-in for the inactivity timer (com.google.zxing.decoding.InactivityTimer) of the zxing capture
// module that page1_activity/ActivityCapture embeds: it would close the screen after minutes without a
// scan. Here it never fires.
package com.google.zxing.decoding;

import android.app.Activity;

public final class InactivityTimer {

    public InactivityTimer(Activity activity) {
    }

    /** A code was decoded: the screen is in use. */
    public void onActivity() {
    }

    /** Shuts the timer down. */
    public void shutdown() {
    }
}
