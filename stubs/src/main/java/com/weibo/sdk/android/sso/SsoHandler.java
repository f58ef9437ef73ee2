// Stand-in for the old Weibo SDK's SsoHandler (single sign-on through the Weibo app). Not served here:
// no sign-in is started, so an activity result is never one of its own.
package com.weibo.sdk.android.sso;

import android.content.Intent;

public class SsoHandler {

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
