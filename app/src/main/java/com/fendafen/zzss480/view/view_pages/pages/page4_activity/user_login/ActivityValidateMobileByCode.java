/*
 * SMS code check of the account's mobile number, shared by three flows named by the "from" extra:
 * change mobile, reset password and set face info. A send starts a 60-second countdown on a
 * one-thread scheduler, and each tick posts its UI work to the main thread. The send time is saved
 * under "NOTIFY_CODE_TIME", so reopening the screen continues a countdown still running. Confirm
 * sends the typed code to GetQuna.validateMobile. On success the screen routes by "from": to the
 * new-mobile page, to the last reset page, or through a face-info request to face detection.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityValidateMobileByCodeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class ActivityValidateMobileByCode extends ViewPageActivity
        implements GlobalConstants, C {
    /* 修改手机号 */
    public static final String MODIFY_MOBILE = "modify_mobile";
    /* 设置人脸信息 */
    public static final String SET_FACE_INFO = "set_face_info";
    /* 重置登录密码 */
    public static final String RESET_PASSWORD = "reset_password";

    private Activity activity;

    private ActivityValidateMobileByCodeBinding binding;

    /**
     * Read once from the intent. It may be null, in which case initView leaves the layout's
     * default title and tips.
     */
    private String from;

    private final int COUNT_TIME = 60; // 倒计时时间
    /**
     * Seconds left in the countdown. startCountTime sets it to its start value and each tick takes
     * one off.
     */
    int timerCount = COUNT_TIME;

    /**
     * Null means no countdown is running. startCountTime returns early while it is set, which
     * prevents two schedulers ticking at once.
     */
    ScheduledExecutorService timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        initIntentData();

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further scheduled ticks once the screen is gone.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
    }

    private void initIntentData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_validate_mobile_by_code);

        binding.tvPhoneNumber.setText(G.getMobileWithGap(G.getMobile()));

        // 获取验证码
        binding.btnCode.setOnClickListener(new MyOnClickListener(0));
        // 确定
        binding.btnConfirm.setOnClickListener(new MyOnClickListener(1));

        // An unknown "from" value falls to default and also keeps the layout's own texts.
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                case MODIFY_MOBILE:
                    binding.tvTitle.setText("修改手机号码");
                    binding.tvDescTips.setText("您正在修改手机号码，请先验证身份");
                    break;
                case RESET_PASSWORD:
                    binding.tvTitle.setText("重置登录密码");
                    binding.tvDescTips.setText("您正在重置登录密码，请先验证身份");
                    break;
                case SET_FACE_INFO:
                    binding.tvTitle.setText("身份认证");
                    binding.tvDescTips.setText("您正在修改人脸信息，请先验证身份");
                    break;
                default:
                    break;
            }
        }

        // 验证码改变监听
        TextWatcherUtil.addVerificationCodeTextWatcher(binding.etCode.getEditText(), true, () -> {
            // 信箱线变色
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));

            // 判断验证码
            if (MatcherUtil.isVerificationCode(binding.etCode.getText())) {
                // Once the code matches the format, the button shows the active colour and the
                // keyboard is hidden. The check itself still happens on the server when confirm is
                // pressed.
                binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                //隐藏键盘
                Util.hideKeyboard(activity);
            } else {
                // 确认按钮恢复初始状态
                binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });

        // 继续上次未结束的倒计时
        long lastSmsTime = 0;
        // A missing or unparsable saved time leaves lastSmsTime at 0, so the elapsed time is huge
        // and no countdown resumes.
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) {
                lastSmsTime = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception e) {}
        // Example: a code sent 20 s ago gives elapsedTime 20000, so leftTime = 60 - 20 = 40 and
        // the countdown resumes at 40. A send over 60 s ago gives zero or less and the button
        // stays enabled.
        long elapsedTime = System.currentTimeMillis() - lastSmsTime;
        int leftTime = COUNT_TIME - (int) (elapsedTime / 1000);
        if (leftTime > 0) {
            startCountTime(leftTime);
        }
    }

    /**
     * Checks that the stored mobile is non-empty, matches the mobile format and that the network
     * is up. Only then does it request a code.
     */
    private void getSmsCode() {
        String mobile = G.getMobile();

        if (mobile.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
        } else if (!MatcherUtil.isMobileNum(mobile)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
        } else {
            // The countdown starts before the reply arrives, so the button is disabled during the
            // request. A failed reply below rolls it back.
            if (!NetUtil.netWorkState(activity)) {
                toast("网络不给力哦");
            } else {
                // 设置获取验证码按钮不可点击
                startCountTime(60);
                // 获取验证码
                S.getVerificationCode(mobile, ret -> {
                    try {
                        boolean success = ret.getBoolean("success");
                        // 判断是否获取成功
                        if (success) {
                            // The send time is saved only on success, so a failed send is never
                            // resumed as a countdown on reopen.
                            G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis()+"");
                        } else {
                            // 恢复验证码获取按钮的可点击状态
                            toast(ret.getString("msg"));
                            // Rollback on failure: stop and clear the scheduler so startCountTime
                            // can run again, zero the count, and restore the button text, state
                            // and colour.
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                            }
                            timer = null;
                            timerCount = 0;
                            binding.btnCode.setText("获取验证码");
                            binding.btnCode.setEnabled(true);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                        }
                    } catch (JSONException e) {
                    }
                });
            }

            // Focus moves to the code field whenever the mobile checks pass, even when the network
            // check failed.
            binding.etCode.getEditText().setFocusable(true);
            binding.etCode.getEditText().requestFocus();
        }
    }

    private class MyOnClickListener extends OnZZSSClickListener {

        /**
         * Selects the action: 0 requests a code and 1 confirms the typed code.
         */
        private final int type;

        MyOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View view) {
            Util.hideKeyboard(activity);

            switch (type) {
                case 0: // 点击了获取验证码按钮
                    // Only the change-mobile flow passes a fixed code to S.record.rec101 on this
                    // click; the other flows go straight to getSmsCode.
                    if (!TextUtils.isEmpty(from)) {
                        switch (from) {
                            case MODIFY_MOBILE:
                                S.record.rec101("20042615", "", G.getId());
                                break;
                            default:
                                break;
                        }
                    }
                    getSmsCode();
                    break;
                case 1: // 点击了确认按钮
                    validateMobile();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Once a valid code is already typed, regaining focus does not bring the keyboard back.
        if (!TextUtils.isEmpty(binding.etCode.getText())
                && MatcherUtil.isVerificationCode(binding.etCode.getText())) {
            return;
        }

        if (hasFocus) {
            // The keyboard is shown 500 ms later. The runnable checks focus when it runs, not when
            // it is posted.
            new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable, 500);
        }
    }

    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.etCode.getEditText().hasFocus()) {
                // 弹出键盘
                Util.showKeyboard(activity, binding.etCode.getEditText());
            }
        }
    };

    /**
     * Example for time = 60: the first tick runs at once and shows 59 s, and one tick per second
     * follows. The tick that reaches 0, about 59 s after the start, re-enables the button.
     */
    void startCountTime(int time) {
        if (timer != null) {
            return;
        }
        runOnUiThread(() -> binding.btnCode.setEnabled(false));
        timer = new ScheduledThreadPoolExecutor(1);
        timerCount = time;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    // The scheduled task runs on the executor thread and only posts this block, so
                    // timerCount, timer and the button change on the UI thread.
                    timerCount--;
                    if (timerCount <= 0) {
                        if (timer != null && !timer.isShutdown()) {
                            timer.shutdownNow();
                            // Nulling timer here lets the next startCountTime call create a new
                            // scheduler.
                            timer = null;
                        }
                        binding.btnCode.setText("获取验证码");
                        binding.btnCode.setEnabled(true);
                        binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                    } else {
                        String text = "重新发送(" + timerCount + "s)";
                        binding.btnCode.setText(text);
                        binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_color_lighter));
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends the typed code with the stored mobile as is. The format check from the watcher is not
     * repeated here.
     */
    private void validateMobile() {
        String verifyCode = binding.etCode.getText();
        String mobile = G.getMobile();
        GetQuna.validateMobile(
                activity,
                verifyCode,
                mobile,
                ret -> {
                    try {
                        boolean success = ret.getBoolean("success");
                        if (success) {
                            Util.showToast(activity, "验证成功");
                            G.setValidateMobileFlag(false);

                            // 隐藏键盘
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> Util.hideKeyboard(activity),
                                    200);

                            // A null "from" makes this switch throw, and the catch below ends the
                            // callback with no navigation.
                            switch (from) {
                                case MODIFY_MOBILE:
                                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_MODIFY_MOBILE_BIND_NEW", true);
                                    break;
                                case RESET_PASSWORD:
                                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_RESET_PASSWORD_LAST_PAGE", true);
                                    break;
                                case SET_FACE_INFO:
                                    // Face info needs a second request with the same mobile and
                                    // code. Only its success stores "face_info_status" as "1" and
                                    // opens face detection; a failure shows its message.
                                    GetQuna.initFaceInfo(mobile, verifyCode, new GetQuna.InitFaceInfoCallback() {
                                        @Override
                                        public void onFailure(String msg) {
                                            toast(msg);
                                        }

                                        @Override
                                        public void onSuccess(String appToken) {
                                            G.setS("face_info_status", "1");
                                            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION");
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // A false "success" shows the server's "msg" and keeps the user here
                            // to enter the code again.
                            Util.showToast(activity, ret.getString("msg"));
                        }
                    } catch (Exception e) {
                    }
                });
    }
}
