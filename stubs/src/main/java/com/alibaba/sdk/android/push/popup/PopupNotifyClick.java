// Stand-in for the Alibaba Cloud push SDK's PopupNotifyClick (reads a vendor notification click out of
// the intent that opened an activity). Push is not served here: no intent carries a notification, so
// the listener is never called.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
    }
}
