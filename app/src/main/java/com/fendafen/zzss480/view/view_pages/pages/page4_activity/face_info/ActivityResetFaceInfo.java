/*
 * Registers face information after an SMS check. The user's stored mobile is shown, and a code
 * button requests an SMS code and then counts down 60 seconds. The entered code is checked for
 * format, then sent with the phone number to GetQuna.initFaceInfo. On success, face_info_status is
 * set to "1" and the face scan opens. The countdown state (timer, timerCount) is changed only
 * inside runOnUiThread. A stored NOTIFY_CODE_TIME timestamp lets a reopened screen resume an
 * unfinished countdown.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.edittext.ClearEditText;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

// 注册人脸信息
public class ActivityResetFaceInfo extends ViewPageActivity implements C, JumpAction, GlobalConstants {

    private ClearEditText mEtCode;
    private Button mBtnCode;
    private Button mBtnRecordFace;

    private String phoneNumber;

    /**
     * Countdown length in seconds. onCreate also uses it to work out how much of an earlier
     * countdown remains.
     */
    private final int COUNT_TIME = 60;
    int timerCount = COUNT_TIME;
    /**
     * Null means no countdown is running. startCountTime starts one only when this is null, so
     * repeated calls during a countdown are ignored.
     */
    ScheduledExecutorService timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_face_info_layout);
        S.record.rec101("19052188", "", G.getId());

        TextView tvPhone = findViewById(R.id.tv_phone);
        mEtCode = findViewById(R.id.et_code);
        mBtnCode = findViewById(R.id.btn_code);
        mBtnRecordFace = findViewById(R.id.btn_record_face);

        mEtCode.setCustomLength(4);
        mEtCode.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

        // The raw number is kept for requests, while tvPhone shows the spaced form.
        phoneNumber = G.getMobile();
        tvPhone.setText(G.getMobileWithGap());

        mBtnCode.setOnClickListener(new MyOnClickListener(0));
        mBtnRecordFace.setOnClickListener(new MyOnClickListener(1));

        // 验证码监听
        TextWatcherUtil.addVerificationCodeTextWatcher(mEtCode.getEditText(), true, () -> matcherCode());
        // Resumes an earlier countdown. If a code was sent 20 s ago, count = 60 - 20 = 40 and the
        // button counts down from 40. A missing or unparsable timestamp stays 0, which makes count
        // far below zero, so no countdown starts.
        long notifyCodeTime = 0;
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) {
                notifyCodeTime = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception ignore) {}
        int count = COUNT_TIME - (int) ((System.currentTimeMillis() - notifyCodeTime) / 1000);
        if (count > 0) {
            startCountTime(count);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer post button updates after the activity is gone.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
    }

    // 检测验证码格式
    private void matcherCode() {
        // Only changes the look: a valid format turns the button red and hides the keyboard,
        // otherwise it turns gray. The button stays clickable, and checkCode checks the format
        // again.
        String code = mEtCode.getText();
        if (MatcherUtil.isVerificationCode(code)) {
            mBtnRecordFace.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            Util.hideKeyboard(this, mEtCode.getEditText());
        } else {
            mBtnRecordFace.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        }
    }

    // 检测输入的验证码
    private void checkCode() {
        String code = mEtCode.getText();
        // Spaces are removed before sending; empty or badly formed codes stop here with a toast
        // and no request.
        String noGapPhoneNumber = phoneNumber.replace(" ", "");
        if (code.equals("")) {
            toast(getResources().getString(R.string.text_code_null_error));
            return;
        }
        if (!MatcherUtil.isVerificationCode(code)) {
            toast(getResources().getString(R.string.text_code_format_error));
            return;
        }

        GetQuna.initFaceInfo(noGapPhoneNumber, code, new GetQuna.InitFaceInfoCallback() {
            @Override
            public void onFailure(String errMsg) {
                toast(errMsg);
            }

            @Override
            public void onSuccess(String displayMsg) {
                G.setS("face_info_status", "1");
                JumpFaceScanUtil.jumpFaceScan(ActivityResetFaceInfo.this, true);
            }
        });
    }

    private void getSmsCode(){
        if (phoneNumber.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
        } else if (!MatcherUtil.isMobileNum(phoneNumber)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
        } else {
            if (!NetUtil.netWorkState(this)) {
                toast("网络不给力哦");
            } else {
                startCountTime(COUNT_TIME);
                // The countdown has already started, so the button is disabled before the reply.
                // The success timestamp is what onCreate later reads to resume. A failure reply or
                // a JSON error stops the countdown and re-enables the button.
                S.getVerificationCode(phoneNumber, response -> {
                    try {
                        if (response.getBoolean("success")) {
                            G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + "");
                        } else {
                            stopCountTime();
                            toast(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        stopCountTime();
                        toast("获取验证码失败");
                    }
                });
            }
            // Reached after a valid number even when offline, so focus still moves to the code
            // field.
            mEtCode.getEditText().setFocusable(true);
            mEtCode.getEditText().requestFocus();
        }
    }

    /**
     * type 0 requests an SMS code and type 1 records an event and then submits the code.
     */
    private class MyOnClickListener extends OnZZSSClickListener {

        private int type;

        MyOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View v) {
            switch (type) {
                case 0: // 获取验证码
                    getSmsCode();
                    break;
                case 1: // 点击注册人脸
                    S.record.rec101("19052189", "", G.getId());
                    checkCode();
                    break;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 如果已经输入了验证码，则不强行弹键盘
        if (!TextUtils.isEmpty(mEtCode.getText()) && MatcherUtil.isVerificationCode(mEtCode.getText())) {
            return;
        }
        if (hasFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable, 500);
        }
    }

    /**
     * Clears timer and timerCount so that a later startCountTime can begin a fresh countdown.
     */
    private void stopCountTime() {
        runOnUiThread(() -> {
            if (timer != null && !timer.isShutdown()) {
                timer.shutdownNow();
            }
            timer = null;
            timerCount = 0;
            mBtnCode.setText("获取验证码");
            mBtnCode.setEnabled(true);
            mBtnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        });
    }

    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked when the delayed post runs, so the keyboard appears only if the field still
            // has focus after 500 ms.
            if (mEtCode.getEditText().hasFocus()) {
                Util.showKeyboard(ActivityResetFaceInfo.this, mEtCode.getEditText());
            }
        }
    };

    /**
     * Ticks run every 1000 ms on the executor thread, but each tick decrements and updates the
     * button on the UI thread.
     */
    void startCountTime(int count){
        if (timer == null) {
            runOnUiThread(() -> mBtnCode.setEnabled(false));
            timer =new ScheduledThreadPoolExecutor(1);
            timerCount = count;
            // The first tick fires at once and decrements first, so count 60 shows "59s" right
            // away. The 60th tick reaches 0, shuts the executor down and restores the button,
            // about 59 s after the start.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        if ((--timerCount) <= 0) {
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }
                            mBtnCode.setText("获取验证码");
                            mBtnCode.setEnabled(true);
                            mBtnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                        } else {
                            String timeStr = timerCount + "s";
                            mBtnCode.setText(timeStr);
                            mBtnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                        }
                    });
                }
            },0,1000, TimeUnit.MILLISECONDS);
        }
    }
}
