/*
 * Login-gated base page: after the base onCreate, a user whom G.isLogging reports as not logged in
 * is sent to login, and this page finishes.
 */
package com.fendafen.zzss480.view.view_pages.base;

import android.os.Bundle;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;

/** 注意如果你的页面没有前置校验登录，请继承ViewPageActivity，然后自己做判断 **/
public class ViewPageCheckLoginActivity extends ViewPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            finish();
        }
    }
}
