// Stand-in for the inactivity timer (com.google.zxing.e.f) of the obfuscated zxing capture module
// that page1_activity/ActivityCapture embeds: it would close the screen after minutes without a
// scan. Here it never fires.
package com.google.zxing.e;

import android.app.Activity;

public final class f {

    public f(Activity activity) {
    }

    /** A code was decoded: the screen is in use. */
    public void a() {
    }

    /** Shuts the timer down. */
    public void b() {
    }
}
