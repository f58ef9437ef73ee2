// Stand-in for the Alibaba Cloud push SDK's AndroidPopupActivity (base of the activity a vendor
// notification opens). Push is not served here: no notification opens it, so onSysNoticeOpened is
// never called.
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
