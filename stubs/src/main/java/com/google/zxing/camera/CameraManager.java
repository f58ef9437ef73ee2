// Stand-in for the camera manager (com.google.zxing.camera.CameraManager) of the zxing capture module
// that page1_activity/ActivityCapture embeds. There is no camera here: opening it on a surface starts
// no preview, so no frame ever comes.
package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager manager;

    private CameraManager() {
    }

    /** Makes the one camera manager of the app. */
    public static void init(Context context) {
        if (manager == null) {
            manager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return manager;
    }

    /** Opens the camera onto the surface. */
    public void openDriver(SurfaceHolder surfaceHolder) throws IOException {
    }

    /** Closes the camera. */
    public void closeDriver() {
    }
}
