// Stand-in for the decode handler (com.google.zxing.decoding.CaptureActivityHandler) of the zxing
// capture module that page1_activity/ActivityCapture embeds. It would hand each decoded frame to the
// screen's handleDecode; with no camera here no frame comes, so it has nothing to hand on.
package com.google.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
    }

    /** Quits decoding. */
    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}
