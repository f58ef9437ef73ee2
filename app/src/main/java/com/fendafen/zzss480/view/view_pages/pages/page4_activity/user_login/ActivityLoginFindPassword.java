/*
 * Runs the find-password screen, where a user enters a phone number and an SMS code, gets the
 * number checked as registered, and gets the pair verified before being sent on to the
 * set-password screen. onCreate reads an optional mobile extra, then initView binds the layout,
 * prefills the phone, and attaches watchers that update two validity flags and the button colours.
 * The code button leads to getSmsCode and startCountTime; the confirm button leads to
 * judgePhoneIsRegistered and then validateMobile. The timer and timerCount fields are shared by
 * startCountTime, the send-failure path in getSmsCode and onDestroy, and the last send time is
 * cached under NOTIFY_CODE_TIME so a countdown resumes when the screen is reopened.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLoginFindPasswordBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import toast.Toast2;

public class ActivityLoginFindPassword extends ViewPageActivity implements
        C, GlobalConstants {

    private Activity activity;
    private ActivityLoginFindPasswordBinding binding;

    private String phoneNumber;
    /**
     * Length of the resend countdown in seconds, used both for a fresh send and for working out
     * how much of the last countdown is left.
     */
    private final int COUNT_TIME = 60;
    /**
     * These flags only change colours and keyboard behaviour; the confirm click handler does not
     * check them.
     */
    private boolean isCorrectMobile = false;
    private boolean isCorrectCode = false;

    /**
     * Seconds left on the countdown, decremented by each timer tick; the send-failure path sets it
     * to 0.
     */
    int timerCount = COUNT_TIME;
    /**
     * A non-null value means a countdown is running, and startCountTime will not start a second
     * one while it is set.
     */
    ScheduledExecutorService timer = null;

    /**
     * 初始化Intent传参数
     */
    private void initIntentData() {
        // May be null when the caller passed no mobile extra, which initView handles with its
        // isEmpty check.
        phoneNumber = getIntent().getStringExtra("mobile");
    }

    /**
     * 初始化UI
     */
    private void initView() {
        binding = (ActivityLoginFindPasswordBinding) DataBindingUtil.setContentView(activity, R.layout.activity_login_find_password);

        binding.etCode.setCustomLength(4);
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.etPhone.getEditText().setText(G.getMobileWithGap(phoneNumber));
            binding.etPhone.getEditText().getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            // A valid prefilled number sets only the phone flag, so confirm stays dimmed until a
            // valid code is also typed.
            if (MatcherUtil.isMobileNum(phoneNumber)) {
                isCorrectMobile = true;
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
            }
        }

        binding.btnCode.setOnClickListener(new MyOnClickListener(0));
        binding.btnConfirm.setOnClickListener(new MyOnClickListener(1));

        //定义分割线粗细
        TextWatcherUtil.setViewHeight(binding.viewLine1, 1);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5f);

        //初始化输入框的焦点状态
        TextWatcherUtil.initEditTextFocusStatus(this, binding.etPhone, binding.etCode, binding.viewLine1, binding.viewLine2);

        //添加手机号输入框输入监听
        TextWatcherUtil.addPhoneNumberTextWatcher(binding.etPhone.getEditText(), true, () -> {
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            // Spaces are stripped because the field shows the number with gaps, and the matcher is
            // given the bare digits.
            if (MatcherUtil.isMobileNum(binding.etPhone.getText().replaceAll(" ", ""))) { //手机号验证
                //有效手机号
                isCorrectMobile = true;
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                // Confirm is highlighted only when both the phone and the code are valid,
                // whichever field became valid last.
                if (isCorrectCode) {
                    binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    Util.hideKeyboard(activity, binding.etPhone.getEditText());
                }
                binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_border));
                binding.etPhone.hideDeleteIcon();
            } else {
                //无效手机号
                isCorrectMobile = false;
                binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_color_lighter));
            }
        });

        //添加验证码输入框输入监听
        TextWatcherUtil.addVerificationCodeTextWatcher(binding.etCode.getEditText(), true, () -> {
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            if (MatcherUtil.isVerificationCode(binding.etCode.getText())) {
                //验证码有效
                isCorrectCode = true;
                if (isCorrectMobile) {
                    binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    Util.hideKeyboard(activity, binding.etCode.getEditText());
                }
            } else {
                //验证码无效
                isCorrectCode = false;
                binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });

        // Stays 0 when nothing is cached or the cached value fails to parse; the exception is
        // swallowed, so a bad value just means no countdown.
        long lastSendTime = 0;
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) { //本地缓存了发送验证码的时间
                lastSendTime = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception ignored) {

        }

        // For example, with a send recorded 15 s ago, duration is 60 - 15 = 45 and the countdown
        // resumes at 45. With lastSendTime still 0, the elapsed seconds are huge, duration is
        // negative and nothing starts.
        int duration = COUNT_TIME - (int) ((System.currentTimeMillis() - lastSendTime) / 1000L); //如果距离上次发送短信不到60秒，直接开启倒计时
        if (duration > 0) {
            startCountTime(duration);
        }
    }

        /* -----------------------  页面逻辑  ----------------------- */

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // The number is re-read from the field rather than taken from the intent, so edits made
        // after prefill are used.
        phoneNumber = binding.etPhone.getText().replaceAll(" ", "");

        if (phoneNumber.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
            return;
        } else if (!MatcherUtil.isMobileNum(phoneNumber)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
            return;
        }

        if (!NetUtil.netWorkState(this)) {
            toast("网络不给力哦");
        } else {
            // The countdown starts before the request returns, so the button is disabled at once;
            // the failure branch below undoes this.
            startCountTime(COUNT_TIME);

            S.getVerificationCode(phoneNumber, response -> {
                try {
                    if (response.getBoolean("success")) {  //验证码发送成功
                        // Only successful sends are timestamped, so initView resumes a countdown
                        // only for sends the server accepted.
                        G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + ""); //记录本次验证码发送的时间
                    } else {
                        toast(response.getString("msg"));
                        // The failure branch stops the running countdown, zeroes the counter and
                        // restores the button so the user can retry right away.
                        if (timer != null && !timer.isShutdown()) {
                            timer.shutdownNow();
                            timer = null;
                        }
                        timerCount = 0;
                        binding.btnCode.setText("获取验证码");
                        binding.btnCode.setEnabled(true);
                        binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                    }
                } catch (JSONException ignore) {

                }
            });

        }

        // Reached after the network check whether or not a request was made, but not when the
        // phone number was rejected above.
        binding.etCode.getEditText().setFocusable(true);
        binding.etCode.getEditText().requestFocus();
    }

    /**
     * 验证手机号是否已注册
     */
    private void judgePhoneIsRegistered() {
        phoneNumber = binding.etPhone.getText().replaceAll(" ", "");

        JumpPara params = new JumpPara();
        params.put("mobile", phoneNumber);

        // A "data" value of true means the number is registered and goes on to code verification;
        // false sends the user to the login screen. Non-JSON responses and request errors are
        // ignored.
        GetData.getDataNormal(false, false, U.PHONE_IS_REGISTERED, null, params, parse -> {
            if (!parse.typeIsJsonObject()) return;

            JSONObject jsonObject = (JSONObject)parse.getResponseObject();
            try {
                if (jsonObject.getBoolean("success")) { //查询成功
                    if (jsonObject.getBoolean("data")) {
                        validateMobile();
                    } else {
                        JumpActivity.jumpToLogin(activity);
                    }
                } else {
                    // A failed query shows its message only when the message is non-empty.
                    if (!TextUtils.isEmpty(jsonObject.getString("msg")))
                        Toast2.show(jsonObject.getString("msg"), R.mipmap.icon_dialog_warning);
                }
            } catch (JSONException ignore) {}

        }, error -> {
            //请求失败回调
        });
    }

    /**
     * 验证手机号与验证码是否正确
     */
    private void validateMobile() {
        // The code is sent as typed; no format check is made here beyond what the watcher did.
        String code = binding.etCode.getText();
        phoneNumber = binding.etPhone.getText().replaceAll(" ", "");

        GetQuna.validateMobile(activity, code, phoneNumber, object -> {
            try {
                if (object.getBoolean("success")) { //验证成功
                    Util.showToast(activity, "验证成功");
                    G.setValidateMobileFlag(false);

                    // Hiding the keyboard is delayed 200 ms on the main looper rather than done
                    // inside the callback.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> Util.hideKeyboard(activity), 200);

                    // The verified number and code are passed on to the set-password screen along
                    // with a "from" value of "1".
                    JumpPara params = new JumpPara();
                    params.put("mobile", phoneNumber);
                    params.put("code", code);
                    params.put("from", "1");
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_SUCCESS_BY_CODE_AND_SET_PWD", params, true);

                } else {
                    Util.showToast(activity, object.getString("msg"));
                }
            } catch (Exception ignore) {}
        });
    }

    /**
     * 窗口获得焦点后，为当前获得焦点的输入框重新弹出键盘
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        // Checks the code field first, so when both fields could report focus the keyboard opens
        // for the code field.
        @Override
        public void run() {
            if (binding.etCode.getEditText().hasFocus()) {
                Util.showKeyboard(ActivityLoginFindPassword.this, binding.etCode.getEditText());
            } else if (binding.etPhone.getEditText().hasFocus()) {
                Util.showKeyboard(ActivityLoginFindPassword.this, binding.etPhone.getEditText());
            }
        }
    };

    /* -----------------------  OnClickListener  ----------------------- */

    private class MyOnClickListener extends OnZZSSClickListener {
        //type: 0 获取验证码，1 确认
        private final int type;

        /**
         * The type is 0 for requesting a code and 1 for confirming; any other value does nothing.
         */
        MyOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View view) {
            // The keyboard is hidden before either action runs.
            Util.hideKeyboard(activity);
            switch (type) {
                case 0: //获取验证码
                    getSmsCode();
                    break;
                case 1: //确认
                    judgePhoneIsRegistered();
                    break;
                default:
            }
        }
    }

    /* -----------------------  生命周期方法  ----------------------- */

    /**
     * 页面创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before initView, whose listeners and colour lookups use this field.
        activity = this;

        initIntentData();
        initView();
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // shutdownNow stops further ticks, so no more UI updates are queued against the binding
        // after destroy.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Each gain of window focus posts the runnable again after 500 ms, giving the window
            // time to settle before the keyboard is shown.
            handler.postDelayed(keyboardDisplayRunnable, 500);
        }
    }

    /**
     * 获取验证码倒计时
     *
     * @param n 剩余多少秒
     */
    void startCountTime(int n) {
        // If a countdown is already running, the call does nothing, including ignoring a different
        // n.
        if (timer == null) {
            runOnUiThread(() -> binding.btnCode.setEnabled(false));
            timer = new ScheduledThreadPoolExecutor(1);

            timerCount = n;

            // With no initial delay, the first tick runs at once and decrements. For example, n =
            // 60 shows "重新发送(59s)" right away, and with n = 3 the ticks show 2s, then 1s, and the
            // third tick resets the button.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        // The decrement and check run inside the UI-thread runnable, so the count
                        // and the button text change together.
                        --timerCount;

                        // The check uses <= 0 rather than == 0, so a tick already queued when the
                        // failure path set the count to 0 drops it to -1 and still lands in the
                        // reset branch.
                        if (timerCount <= 0) {
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }

                            binding.btnCode.setText("获取验证码");
                            binding.btnCode.setEnabled(true);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                        } else {
                            String count = "重新发送(" + timerCount + "s)";
                            binding.btnCode.setText(count);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_color_lighter));
                        }
                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

}
