/*
 * Asks the logged-in user to confirm their stored mobile number. It offers one-tap verification
 * through LoginUtils' Ali auth flow, a switch to the SMS code dialog, logout, or the user
 * agreement page. The dialog only appears when G.getMobile returns a non-empty number: show checks
 * this before super.show, and onCreate checks again before binding views. An optional callback is
 * handed on to whichever verification path the user picks.
 */
package com.fendafen.zzss480.view.alert.verify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;

import v1.ClickTracker;

public class ZZSSAlertValidateMobileByAliAuth extends ZZSSAlertDialog implements C, NetKey, View.OnClickListener {

    private final Activity activity;
    /**
     * Stays null with the one-argument constructor; then the SMS dialog is built without a
     * callback and getVerifyToken receives null.
     */
    private CodeUtil.GetCheckResultCallback callback = null;

    private String mobileStr;

    public ZZSSAlertValidateMobileByAliAuth(Activity activity, CodeUtil.GetCheckResultCallback callback) {
        super(activity, R.layout.view_alert_validate_mobile_by_ali_auth);
        this.activity = activity;
        this.callback = callback;
        // With cancelable off, back presses and outside taps do not close it; only the verify, SMS
        // and logout handlers dismiss it.
        this.setCancelable(false);
    }

    public ZZSSAlertValidateMobileByAliAuth(Activity activity) {
        super(activity, R.layout.view_alert_validate_mobile_by_ali_auth);
        this.activity = activity;
        this.setCancelable(false);
    }

    private void initView() {
        //根布局
        LinearLayout parentView = findViewById(R.id.parentView);
        final int viewWidth = 292;
        // Scales the 292-wide design to the screen width; multiplying before dividing keeps
        // integer precision. For example, 1080 * 292 / 375 = 840, whereas 292 / 375 alone would be
        // 0.
        int width = S.Hardware.screenWidth * viewWidth / 375;
        parentView.getLayoutParams().width = width;

        TextView tvMobile = findViewById(R.id.tvMobile);
        Button btnVerify = findViewById(R.id.btnVerify);
        TextView tvVerifyByCode = findViewById(R.id.tvVerifyByCode);
        TextView tvLogOut = findViewById(R.id.tvLogOut);
        TextView tvAgreement = findViewById(R.id.tvAgreement);

        tvLogOut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        btnVerify.setOnClickListener(this);
        tvVerifyByCode.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);

        // The number is passed through MatcherUtil.filterMobile before display rather than shown
        // raw.
        tvMobile.setText(MatcherUtil.filterMobile(G.getMobile()));
    }

    private void logout() {
        A.logout(activity, () -> JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1"), false);
    }

    /**
     * Picks the constructor that matches whether a callback exists, so the SMS path reports to the
     * same callback.
     */
    private void showSmsVerifyDialog() {
        ZZSSAlertDialog zzSSAlertValidateMobileBySmsCode;
        if (callback != null) {
            zzSSAlertValidateMobileBySmsCode = new ZZSSAlertValidateMobileBySmsCode(activity, callback);
        } else {
            zzSSAlertValidateMobileBySmsCode = new ZZSSAlertValidateMobileBySmsCode(activity);
        }
        zzSSAlertValidateMobileBySmsCode.show();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            //一键快速登录
            case R.id.btnVerify:
                S.record.rec101("20042609", "", G.getId());

                // initAliAuth runs before getVerifyToken on the same activity, and this dialog is
                // closed afterwards.
                LoginUtils.getInstance().initAliAuth(activity);
                LoginUtils.getInstance().getVerifyToken(activity, 1003, callback);
                dismiss();
                break;

            //短信验证
            case R.id.tvVerifyByCode:
                S.record.rec101("20042610", "", G.getId());

                // The SMS dialog is shown before this one is dismissed.
                showSmsVerifyDialog();
                dismiss();
                break;

            //退出登录
            case R.id.tvLogOut:
                logout();
                dismiss();
                break;

            // Opening the agreement page leaves this dialog open.
            case R.id.tvAgreement:
                JumpActivity.jumpToUrl(activity, "https://agreement.example/manager/appweb/user-agreement.html");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileStr = G.getMobile();
        // Without a stored mobile, initView is skipped, so no click listeners are attached.
        if (TextUtils.isEmpty(mobileStr)) {
            return;
        }

        initView();

    }

    @Override
    public void show() {
        // The flag is cleared before the mobile check, so it is reset even when the dialog ends up
        // not showing.
        G.InternetFlag.isValidatingMobile = false;

        mobileStr = G.getMobile();
        if (TextUtils.isEmpty(mobileStr)) {
            return;
        }

        super.show();
    }
}
