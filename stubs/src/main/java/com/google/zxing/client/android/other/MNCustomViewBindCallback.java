// Stand-in for MNZXingCode's MNCustomViewBindCallback: called with the custom view laid over the
// scanner once it is inflated.
package com.google.zxing.client.android.other;

import android.view.View;

public interface MNCustomViewBindCallback {

    void onBindView(View customView);
}
