// Stand-in for MNZXingCode's MNScanCallback: the end of a scan (0 success, 1 failure, 2 cancelled),
// with the result intent.
package com.google.zxing.client.android.other;

import android.content.Intent;

public interface MNScanCallback {

    void onActivityResult(int resultCode, Intent data);
}
