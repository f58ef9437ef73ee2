/*
 * Identity check shown before the mobile number is changed: it displays the current number with
 * gaps and offers two routes, a one-tap check through LoginUtils or a jump to the SMS-code
 * validation page marked from=modify_mobile. It subscribes to
 * EventOnFinishModifyMobileVerifyFirstPage so that it closes once the new number has been bound,
 * and it drops that subscription in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityModifyMobileOneKeyVerifyBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishModifyMobileVerifyFirstPage;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import rx.Subscription;
import v1.ClickTracker;

/**
 * 修改手机号时，弹出的验证身份
 */
public class ActivityModifyMobileOneKeyVerify extends ViewPageActivity implements GlobalConstants, C {

    private Activity activity;
    /**
     * Kept so that onDestroy can end the RxBus subscription made in register.
     */
    Subscription eventOnFinishModifyMobileVerifyFirstPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // The subscription is made before the layout is built, so the finish event is caught from
        // the moment the page exists.
        register();
        initView();
    }

    private void initView() {
        ActivityModifyMobileOneKeyVerifyBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_modify_mobile_one_key_verify);
        binding.tvPhoneNumber.setText(G.getMobileWithGap(G.getMobile()));
        binding.btnVerify.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            //点击埋点
            S.record.rec101("20042617", "", G.getId());
            // Each tap records click 20042617, then calls initAliAuth and getVerifyToken on the
            // LoginUtils instance, in that order.
            LoginUtils.getInstance().initAliAuth(activity);
            LoginUtils.getInstance().getVerifyToken(activity, 1000);

        });
        binding.tvSmsCodeVerify.setOnClickListener(view ->{
            ClickTracker.trackClick(view);
            //点击埋点
            S.record.rec101("20042618", "", G.getId());
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("from", "modify_mobile");
            // This page is not finished here; it closes only when the RxBus finish event arrives.
            JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_VALIDATE_MOBILE_BY_CODE", jumpPara, true);
        });
    }

    private void register() {
        eventOnFinishModifyMobileVerifyFirstPage = RxBus.getInstance().register(EventOnFinishModifyMobileVerifyFirstPage.class, page -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventOnFinishModifyMobileVerifyFirstPage != null) {
            eventOnFinishModifyMobileVerifyFirstPage.unsubscribe();
        }
    }
}
