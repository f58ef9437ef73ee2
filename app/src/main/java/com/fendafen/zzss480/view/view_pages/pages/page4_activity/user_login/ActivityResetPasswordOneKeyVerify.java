/*
 * First step of the password reset: it shows the account's mobile number and offers two ways to
 * verify it. One-key verify goes through LoginUtils. SMS verify opens ActivityValidateMobileByCode
 * with "from" set to RESET_PASSWORD. In onCreate the screen subscribes on RxBus to
 * EventOnFinishResetPasswordVerifyFirstPage, which the last reset page posts after a successful
 * reset, and it finishes when that arrives. The subscription is released in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityResetPasswordOneKeyVerifyBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishResetPasswordVerifyFirstPage;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import rx.Subscription;

import v1.ClickTracker;

public class ActivityResetPasswordOneKeyVerify extends ViewPageActivity
        implements GlobalConstants, C {

    private Activity activity;

    /**
     * Holds the RxBus subscription from register(), so onDestroy can unsubscribe it and a closed
     * screen receives no more events.
     */
    Subscription eventOnFinishResetPasswordVerifyFirstPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        register();

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null-checked so onDestroy does not fail if the subscription was never assigned.
        if (eventOnFinishResetPasswordVerifyFirstPage != null) {
            eventOnFinishResetPasswordVerifyFirstPage.unsubscribe();
        }
    }

    private void initView() {
        ActivityResetPasswordOneKeyVerifyBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_reset_password_one_key_verify);

        binding.tvPhoneNumber.setText(G.getMobileWithGap(G.getMobile()));

        binding.btnVerify.setOnClickListener(view -> {
            ClickTracker.onClick(view);

            S.record.rec101("20042613", "", G.getId());

            // The auth setup runs on every tap, right before the token request, so the token
            // request always follows a fresh init call.
            LoginUtils.getInstance().initAliAuth(activity);
            LoginUtils.getInstance().getVerifyToken(activity, 1001);
        });

        binding.tvSmsCodeVerify.setOnClickListener(view -> {
            ClickTracker.onClick(view);

            S.record.rec101("20042614", "", G.getId());

            JumpPara para = new JumpPara();
            // The "from" value tells the next screen which title to show and where to go after the
            // code is checked, here the last reset page.
            para.put("from", ActivityValidateMobileByCode.RESET_PASSWORD);
            JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_VALIDATE_MOBILE_BY_CODE", para, true);
        });
    }

    private void register() {
        // When the event arrives, the lambda just calls finish(), closing this first page.
        eventOnFinishResetPasswordVerifyFirstPage = RxBus.getInstance().register(EventOnFinishResetPasswordVerifyFirstPage.class, eventObject -> finish());
    }
}
