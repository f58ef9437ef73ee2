// Stand-in for MNZXingCode's MNScanManager (com.google.zxing.client.android, an open-source scanner
// library no registry here serves): opens the scanner page, and lets its custom view open the album
// or close the page. The result reaches the callback given to startScan.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;

public final class MNScanManager {

    /** Result codes given to the callback. */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;

    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    static MNScanConfig config;
    static MNScanCallback callback;

    private MNScanManager() {
    }

    public static void startScan(Activity activity, MNScanConfig scanConfig, MNScanCallback scanCallback) {
        config = scanConfig != null ? scanConfig : new MNScanConfig.Builder().builder();
        callback = scanCallback;
        activity.startActivity(new Intent(activity, CaptureActivity.class));
        if (config.getActivityOpenAnime() != 0) {
            activity.overridePendingTransition(config.getActivityOpenAnime(), android.R.anim.fade_out);
        }
    }

    public static void openAlbumPage() {
        CaptureActivity page = CaptureActivity.current;
        if (page != null) {
            page.openAlbum();
        }
    }

    public static void closeScanPage() {
        CaptureActivity page = CaptureActivity.current;
        if (page != null) {
            page.finishWith(RESULT_CANCLE, new Intent());
        }
    }

    static void deliver(int resultCode, Intent data) {
        MNScanCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onActivityResult(resultCode, data);
        }
    }
}
