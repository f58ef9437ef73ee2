/*
 * Shows the security center screen. Its login password entry records the click and then opens the
 * one-key password reset flow through JumpActivity, using an intent action string. Each creation
 * of the screen also sends one record event with the user id from G.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.security;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4SecurityBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import v1.ClickTracker;

/**
 * 安全中心
 */
public class ActivitySecurity extends ViewPageActivity implements JumpAction, GlobalConstants {

    private void initView(){
        ViewPage4SecurityBinding binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_security);
        binding.loginPassword.setOnClickListener(v -> {
            // The click is tracked before the jump, while the view is still on screen.
            ClickTracker.trackClick(v);
            JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_RESET_PASSWORD_ONE_KEY_VERIFY");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initView();

        // Sent once per creation, after the layout and listener are in place.
        S.record.rec101("19052186", "", G.getId());
    }

    @Override
    protected void onResume(){
        super.onResume();
    }
}
