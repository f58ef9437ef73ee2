/*
 * Lets the user replace the account mobile number by requesting an SMS code and then submitting
 * the number together with that code. Clicks on the two buttons go through onClick to getSmsCode
 * or modifyMobile, and both text watchers call matcherMobileAndCode to recolor the modify button.
 * A single-thread scheduled executor held in timer drives a 60-second countdown on the code
 * button. The time of the last successful request is saved under NOTIFY_CODE_TIME, so onCreate can
 * resume the remaining seconds when the screen is reopened. The executor is shut down when the
 * request fails, when the count reaches zero, and in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage4.EventRefreshUserCenter;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.edittext.ClearEditText;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityUserMobileEdit extends ViewPageCheckLoginActivity implements C {
    private ClearEditText etPhone;
    private ClearEditText etCode;
    private Button btnCode;
    private Button btnModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_userinfo_usermobile_edit);

        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        btnCode = findViewById(R.id.btn_code);
        btnModify = findViewById(R.id.btn_modify);

        etCode.setCustomLength(4);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Both watchers run the same check, so after any edit to either field the modify button's
        // color reflects the current pair of inputs.
        TextWatcherUtil.addPhoneNumberTextWatcher(etPhone.getEditText(), true,
                ActivityUserMobileEdit.this::matcherMobileAndCode);
        TextWatcherUtil.addVerificationCodeTextWatcher(etCode.getEditText(), true,
                ActivityUserMobileEdit.this::matcherMobileAndCode);

        btnCode.setOnClickListener(this);
        btnModify.setOnClickListener(this);
        // Resumes a countdown left over from an earlier request. If the stored time is 20 s in the
        // past, diff is 20 and count is 40, so the button stays locked for the rest of the 60 s. A
        // missing or unparsable value leaves lastMillis at 0, which makes count negative, so no
        // countdown starts.
        long lastMillis = 0;
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) {
                lastMillis = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception e) {
            lastMillis = 0;
        }
        long now = System.currentTimeMillis();
        int diff = (int) ((now - lastMillis) / 1000);
        int count = COUNT_TIME - diff;
        if (count > 0) {
            startCountTime(count);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard is scheduled only when the code field is empty or does not hold a valid
        // code. keyboardDisplayRunnable runs 500 ms later and shows it only if the code field
        // still has focus.
        if (!TextUtils.isEmpty(etCode.getText()) && MatcherUtil.isVerificationCode(etCode.getText())) {
        } else {
            if (hasFocus) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(keyboardDisplayRunnable, 500);
            }
        }
    }

    private void getSmsCode() {
        // Spaces are removed before any check, and the checks run in order (empty, format,
        // network); the first failure shows a toast and stops the request.
        final String mobile = etPhone.getText().replaceAll(" ", "");

        if (mobile.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));

        } else {
            if (!MatcherUtil.isMobileNum(mobile)) {
                toast(getResources().getString(R.string.text_mobile_format_error));
            } else {
                if (!NetUtil.netWorkState(this)) {
                    toast("网络不给力哦");
                } else {
                    // The countdown starts before the reply arrives, so the button is disabled at
                    // once. On success the send time is saved for onCreate. On failure the server
                    // message is shown, the executor is stopped, timerCount is zeroed, and the
                    // button is restored to its enabled red state with its original label.
                    startCountTime(COUNT_TIME);
                    S.getVerificationCode(mobile, object -> {
                        try {
                            if (object.getBoolean("success")) {
                                //获取短信验证码
                                G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + "");
                            } else {
                                toast(object.getString("msg"));
                                if (timer != null) {
                                    timer.shutdownNow();
                                    timer = null;
                                }
                                timerCount = 0;
                                btnCode.setText("获取验证码");
                                btnCode.setEnabled(true);
                                btnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                            }
                        } catch (JSONException e) {
                        }
                    });
                }
                // Focus moves to the code field whenever the number is valid, even when the
                // network check failed.
                etCode.getEditText().setFocusable(true);
                etCode.getEditText().requestFocus();
            }
        }
    }

    /**
     * COUNT_TIME is the countdown length in seconds and timerCount holds the seconds left. timer
     * is null whenever no countdown runs, and startCountTime uses that as its guard.
     */
    final int COUNT_TIME = 60;
    int timerCount = COUNT_TIME;
    ScheduledExecutorService timer = null;

    /**
     * Does nothing while a countdown is already running. Ticks fire every 1000 ms, starting
     * immediately, and each tick's work is posted to the UI thread, so timerCount and the button
     * change only there. With second = 60, the first tick shows 59s; the 60th tick, about 59 s
     * later, reaches 0, shuts the executor down, clears timer and re-enables the red button.
     */
    void startCountTime(int second) {
        if (timer == null) {
            runOnUiThread(() -> btnCode.setEnabled(false));
            timer = new ScheduledThreadPoolExecutor(1);
            timerCount = second;
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        timerCount = timerCount - 1;
                        if (timerCount <= 0) {
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }
                            btnCode.setText("获取验证码");
                            btnCode.setEnabled(true);
                            btnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_red);

                        } else {
                            String countTime = timerCount + "s";
                            btnCode.setText(countTime);
                            btnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                        }

                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 判断输入框格式正确与否，格式正确时修改按钮显示为红色背景并收起键盘，否则显示灰色背景
     */
    private void matcherMobileAndCode() {
        // Only the background changes here. btnModify stays clickable either way, and modifyMobile
        // repeats the checks when it is clicked.
        String mobile = etPhone.getText().replaceAll(" ", "");
        if (MatcherUtil.isMobileNum(mobile) && MatcherUtil.isVerificationCode(etCode.getText())) {
            btnModify.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            Util.hideKeyboard(this, etPhone.getEditText());
        } else {
            btnModify.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        }
    }


    /**
     * Checks the number and then the code, stopping with a toast at the first failure. It then
     * sends userId, mobile and code to U.MODIFY_USER_PHONE and passes the user id again as the
     * last argument.
     */
    private void modifyMobile() {
        final String mobile = etPhone.getText()
                .replaceAll(" ", "");
        final String code = etCode.getText();
        final String uid = G.getId();

        if (mobile.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
            return;
        }

        if (!MatcherUtil.isMobileNum(mobile)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
            return;
        }

        if (code.equals("")) {
            toast(getResources().getString(R.string.text_code_null_error));
            return;
        }

        if (!MatcherUtil.isVerificationCode(code)) {
            toast(getResources().getString(R.string.text_code_format_error));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", uid);
        params.put("mobile", mobile);
        params.put("code", code);

        GetData.getDataSecuryJson(
                U.MODIFY_USER_PHONE,
                null,
                params,
                rp -> {
                    // A reply that is not a JSON object is dropped, with no toast and no record.
                    if (!rp.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = rp.getJsonObject();

                    try {
                        // On success the new number is stored under userMobileZZSS,
                        // EventRefreshUserCenter is posted on RxBus and the screen closes. Every
                        // outcome is recorded under 11503: 1 for success, or 0 plus the server
                        // message or the failure reason.
                        if (object.getBoolean("success")) {
                            S.record.rec101("11503", "1");
                            G.setS("userMobileZZSS", mobile);
                            Util.showToast(ActivityUserMobileEdit.this, "手机号码修改成功！");
                            // 个人信息的手机号码修改
                            RxBus.getInstance().post(new EventRefreshUserCenter());
                            finish();

                        } else {
                            S.record.rec101("11503", "0", "", "", object.getString("msg"));
                            toast(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        S.record.rec101("11503", "0", "", "", "JSON解析错误");
                    }
                },
                e -> {
                    S.record.rec101("11503", "0", "", "", "网络错误");
                    toast(getResources().getString(R.string.text_network_error_tips));
                },
                uid
        );
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The click is tracked first, then dispatched by view id to one of the two actions.
        if (v.getId() == R.id.btn_code) {
            getSmsCode();

        } else if (v.getId() == R.id.btn_modify) {
            modifyMobile();

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks are posted to the UI once the activity is
        // destroyed.
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the keyboard for the code field only if that field still has focus when the delayed
     * post runs.
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (etCode.getEditText().hasFocus()) {
                Util.showKeyboard(ActivityUserMobileEdit.this, etCode.getEditText());
            }
        }
    };
}
