// Stand-in for the camera manager (com.google.zxing.b.c_2) of the obfuscated zxing capture module
// that page1_activity/ActivityCapture embeds. There is no camera here: opening it on a surface starts
// no preview, so no frame ever comes.
package com.google.zxing.b;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class c_2 {

    private static c_2 manager;

    private c_2() {
    }

    /** Makes the one camera manager of the app. */
    public static void a(Context context) {
        if (manager == null) {
            manager = new c_2();
        }
    }

    public static c_2 a() {
        return manager;
    }

    /** Opens the camera onto the surface. */
    public void a(SurfaceHolder surfaceHolder) throws IOException {
    }

    /** Closes the camera. */
    public void b() {
    }
}
