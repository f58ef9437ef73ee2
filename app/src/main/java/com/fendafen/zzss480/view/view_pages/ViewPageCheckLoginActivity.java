/*
 * Runs the base page setup, then, if no user is logged in, opens the login screen and finishes
 * this activity.
 */
package com.fendafen.zzss480.view.view_pages;

import android.os.Bundle;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.activity.JumpActivity;

public class ViewPageCheckLoginActivity extends ViewPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!G.isLogging()){
            JumpActivity.jumpToLogin(this, true);
            finish();
        }
    }
}
