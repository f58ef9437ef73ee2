/*
 * Shows the signed-in user's mobile number and offers two ways to confirm identity before face
 * info is recorded: a one-key check run through LoginUtils, or a jump to the SMS-code screen. Both
 * buttons record an event with the user id before acting. The screen closes itself when an
 * EventOnFinishSetFaceInfoVerifyFirstPage arrives on RxBus, and onCreate subscribes before the
 * layout is built. onDestroy ends that subscription.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySetFaceInfoOneKeyVerifyBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishSetFaceInfoVerifyFirstPage;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Description: 录入人脸-身份验证
 */
public class ActivitySetFaceInfoOneKeyVerify extends ViewPageActivity implements C, GlobalConstants {
    /**
     * Keeps this activity so the anonymous listeners below can use it as their context without
     * writing the outer class name.
     */
    private Activity activity;
    /**
     * Held so onDestroy can unsubscribe it; otherwise the bus would keep a reference to a
     * destroyed activity.
     */
    Subscription eventOnFinishSetFaceInfoVerifyFirstPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        register();
        initView();
    }

    private void initView(){
        // DataBindingUtil.setContentView both installs the layout and returns the generated
        // binding, so views are reached through its fields rather than findViewById.
        ActivitySetFaceInfoOneKeyVerifyBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_set_face_info_one_key_verify);
        // The stored mobile is formatted by G.getMobileWithGap before display; the raw value is
        // never shown.
        binding.tvPhoneNumber.setText(G.getMobileWithGap(G.getMobile()));
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("20042611", "", G.getId());
                // initAliAuth runs on every tap and always before getVerifyToken, so the token
                // request is made only after that setup call has returned; 1002 is passed through
                // as given.
                LoginUtils.getInstance().initAliAuth(activity);
                LoginUtils.getInstance().getVerifyToken(activity, 1002);
            }
        });
        binding.tvSmsCodeVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("20042612", "", G.getId());
                JumpPara jumpPara = new JumpPara();
                // The jump carries the extra from=set_face_info, which the target screen can read
                // to know which flow opened it.
                jumpPara.put("from", "set_face_info");
                JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_VALIDATE_MOBILE_BY_CODE", jumpPara, true);
            }
        });
    }

    /**
     * 注册事件
     */
    private void register() {
        // The returned Subscription is the only handle to this listener; dropping it would leave
        // no way to unsubscribe.
        eventOnFinishSetFaceInfoVerifyFirstPage = RxBus
                .getInstance()
                .register(EventOnFinishSetFaceInfoVerifyFirstPage.class, new Action1<EventOnFinishSetFaceInfoVerifyFirstPage>() {
                    @Override
                    public void call(EventOnFinishSetFaceInfoVerifyFirstPage event) {
                        // Another screen posting this event closes this page, so the user does not
                        // come back to it with Back.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing if the field was never assigned.
        if(eventOnFinishSetFaceInfoVerifyFirstPage != null){
            eventOnFinishSetFaceInfoVerifyFirstPage.unsubscribe();
        }
    }
}
