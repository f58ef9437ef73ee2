/*
 * Second step of changing the account's mobile number: the user types a new number and an SMS
 * code, and the page submits both to U.MODIFY_USER_PHONE. Two text watchers share the flags
 * isCorrectMobile and isCorrectCode and recolour the submit button only when both are true.
 * getSmsCode starts a 60-tick countdown on a single-thread executor, and every tick is handed back
 * to the UI thread. After a successful bind the page posts three RxBus events, one of which closes
 * the identity-check screen, and then finishes itself. onDestroy stops the countdown so that no
 * further ticks are scheduled.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityModifyMobileBindNewNumberBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventCloseUpdateMobileDialog;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishModifyMobileVerifyFirstPage;
import com.fendafen.zzss480.rxbus.events.viewpage4.EventRefreshUserCenter;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 修改手机号，绑定新手机号
 */
public class ActivityModifyMobileBindNew extends ViewPageCheckLoginActivity implements C {

    /**
     * Created in initView through DataBindingUtil; every handler below reads the inputs and
     * buttons through it, so initView must run before any of them.
     */
    private ActivityModifyMobileBindNewNumberBinding binding;

    private ActivityModifyMobileBindNew activity;

    //验证码的时长
    private final int COUNT_TIME = 60;
    /**
     * Set by the phone watcher and read by the code watcher, and the other way round; the submit
     * button takes the main colour only when both are true, but neither flag gates modifyMobile,
     * which validates the inputs again on its own.
     */
    private boolean isCorrectMobile = false;
    private boolean isCorrectCode = false;
    /**
     * Seconds left in the countdown; it is reset to COUNT_TIME when a countdown starts and forced
     * to 0 when the server refuses to send a code.
     */
    int timerCount = 60;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.btnCode: //获取短信验证码
                Util.hideKeyboard(activity);
                getSmsCode();
                break;
            case R.id.btnModify: //点击修改按钮
                Util.hideKeyboard(activity);
                modifyMobile();
                break;
        }
    }
    /**
     * Holds the countdown executor while a countdown runs and is null otherwise; startCountTime
     * uses the null check to refuse a second countdown, so every place that stops the executor
     * also sets this back to null.
     */
    ScheduledExecutorService timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initView();
    }

    /**
     * Opens the keyboard only if the code field still has focus when the delayed post fires, so
     * moving focus to the phone field during the 500 ms wait means no keyboard appears.
     */
    Runnable keyboardDisplayRunnable = new Runnable(){
        @Override
        public void run() {
            if(binding.etCode.getEditText().hasFocus()){
                Util.showKeyboard(ActivityModifyMobileBindNew.this, binding.etCode.getEditText());
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);

        // When the code field already holds a valid code nothing is done, so the keyboard does not
        // reopen when the window regains focus; otherwise each gain of focus schedules
        // keyboardDisplayRunnable.
        if(!TextUtils.isEmpty(binding.etCode.getText()) && MatcherUtil.isVerificationCode(binding.etCode.getText())){

        }else {
            if (hasFocus) {
                //获取焦点后延迟弹出键盘
                new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable, 500);
            }
        }

    }

    /**
     * 初始化布局
     */
    private void initView() {
        binding = ((ActivityModifyMobileBindNewNumberBinding) DataBindingUtil.setContentView(activity, R.layout.activity_modify_mobile_bind_new_number));
        binding.etCode.setCustomLength(4);
        binding.etCode.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        TextWatcherUtil.setViewHeight(binding.viewLine1, 1);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5f);

        TextWatcherUtil.initEditTextFocusStatus(this, binding.etPhone, binding.etCode, binding.viewLine1, binding.viewLine2);
        //手机号输入
        TextWatcherUtil.addPhoneNumberTextWatcher(binding.etPhone.getEditText(), true, () -> {
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            // Spaces are stripped before validation, so a number shown grouped as "138 0000 0000"
            // is checked as "13800000000".
            String etText = binding.etPhone.getText().replaceAll(" ", "");
            if (MatcherUtil.isMobileNum(etText)) {
                isCorrectMobile = true;
                // A valid number gives the code button its active colour; the submit button lights
                // up, and the keyboard closes, only if the code watcher has already marked the
                // code valid.
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                if (isCorrectCode) {
                    binding.btnModify.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    Util.hideKeyboard(activity, binding.etPhone.getEditText());
                }
                // The underline colour set at the top of the callback is replaced with the border
                // colour once the number is valid, and the delete icon is hidden.
                binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_border));
                binding.etPhone.hideDeleteIcon();
            } else {
                // An invalid number dims both buttons whatever the code holds, but this only
                // changes colours; getSmsCode and modifyMobile still run on a tap and check the
                // number themselves.
                isCorrectMobile = false;
                binding.btnModify.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_border));
            }
        });
        //验证码输入
        TextWatcherUtil.addVerificationCodeTextWatcher(binding.etCode.getEditText(), true, () -> {
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            // Mirrors the phone watcher: a valid code lights the submit button only when
            // isCorrectMobile is already true.
            if (MatcherUtil.isVerificationCode(binding.etCode.getText())) {
                isCorrectCode = true;
                if (isCorrectMobile) {
                    binding.btnModify.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    Util.hideKeyboard(activity, binding.etCode.getEditText());
                }
            } else {
                isCorrectCode = false;
                binding.btnModify.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }

        });
        binding.btnCode.setOnClickListener(this);//点击获取验证码
        binding.btnModify.setOnClickListener(this);//点击绑定
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        String mobile = binding.etPhone.getText().replaceAll(" ", "");
        // The order of the checks decides which toast appears: an empty number first, then a bad
        // format, then no network; a code is requested only when all three checks pass.
        if (mobile.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
        } else if (!MatcherUtil.isMobileNum(mobile)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
        } else {
            if (!NetUtil.netWorkState(activity)) {
                toast("网络不给力哦");
            } else {
                // The countdown starts before the reply arrives, so the button is disabled at once;
                // a refused send stops it and enables the button again.
                startCountTime();
                S.getVerificationCode(mobile, object -> {
                    try {
                        // On a success reply, the current time in milliseconds is passed to G.setS
                        // under NOTIFY_CODE_TIME.
                        if (object.getBoolean("success")) {//请求成功，记录发送时间
                            G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + "");
                        } else {
                            toast(object.getString("msg"));
                            // Setting timer to null as well as shutting it down matters, because
                            // startCountTime starts a new countdown only when timer is null, so
                            // the next tap can start one again.
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }
                            timerCount = 0;
                            binding.btnCode.setText("获取验证码");
                            binding.btnCode.setEnabled(true);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                        }
                    } catch (JSONException e) {
                    }
                });
            }
            // Focus moves to the code field whenever the number passes validation, whether or not
            // the network check failed.
            binding.etCode.getEditText().setFocusable(true);
            binding.etCode.getEditText().requestFocus();
        }
    }

    /**
     * 点击绑定 - 校验输入的手机号与验证码，正确则进行提交
     */
    private void modifyMobile() {
        // Checks run in this order: empty number, number format, empty code, code format; the
        // first failure is shown as a toast and nothing is sent.
        String mobile = binding.etPhone.getText().replaceAll(" ", "");
        String code = binding.etCode.getText();
        String uid = G.getId();
        if (mobile.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
        } else if (!MatcherUtil.isMobileNum(mobile)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
        } else if (code.equals("")) {
            toast(getResources().getString(R.string.text_code_null_error));
        } else if (!MatcherUtil.isVerificationCode(code)) {
            toast(getResources().getString(R.string.text_code_format_error));
        } else {
            // The request carries userId, the space-stripped mobile and the code; uid is also
            // passed as the last argument of getDataSecuryJson.
            HashMap param = new HashMap<>();
            param.put("userId", uid);
            param.put("mobile", mobile);
            param.put("code", code);
            //提交接口
            GetData.getDataSecuryJson(U.MODIFY_USER_PHONE, null, param, parse -> {
                // A reply that is not a JSON object is dropped without a toast or a record.
                if (!parse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject = parse.getJsonObject();
                try {
                    // Each parsed outcome is recorded with rec101 under 11503: "1" on success, and
                    // otherwise "0" together with the server msg, a JSON parse note or a network
                    // note.
                    if (jsonObject.getBoolean("success")) {
                        //绑定成功了
                        S.record.rec101("11503", "1");
                        // On success the new number is saved under userMobileZZSS, then three
                        // events close the update dialog, refresh the user center and finish the
                        // identity-check page, and only then does this page finish.
                        G.setS("userMobileZZSS", mobile);
                        Util.showToast(this, "手机号码修改成功！");
                        RxBus.getInstance().post(new EventCloseUpdateMobileDialog());
                        RxBus.getInstance().post(new EventRefreshUserCenter());
                        RxBus.getInstance().post(new EventOnFinishModifyMobileVerifyFirstPage());
                        finish();
                    } else {
                        //绑定失败了
                        S.record.rec101("11503", "0", "", "", jsonObject.getString("msg"));
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    S.record.rec101("11503", "0", "", "", "JSON解析错误");
                }
            }, (GetData.ErrResponseListener) error -> {
                S.record.rec101("11503", "0", "", "", "网络错误");
                toast(getResources().getString(R.string.text_network_error_tips));
            }, uid);
        }
    }


    /**
     * 验证码倒计时
     */
    void startCountTime() {
        // While timer is set, a call does nothing. Trace: timerCount starts at 60, the first tick
        // runs at 0 ms and shows 重新发送(59s), and the sixtieth tick, about 59 s later, brings the
        // count to 0 and restores the button.
        if (timer == null) {
            timerCount = COUNT_TIME;
            runOnUiThread(() -> binding.btnCode.setEnabled(false));//设置为不可以点击
            timer = new ScheduledThreadPoolExecutor(1);
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The executor thread never touches views; each tick is posted to the UI
                    // thread, and the decrement and all view updates run there.
                    runOnUiThread(() -> {
                        if (--timerCount <= 0) {//倒计时结束，销毁线程
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }
                            binding.btnCode.setText("获取验证码");
                            binding.btnCode.setEnabled(true);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                            binding.etCode.getEditText().setFocusable(true);
                            binding.etCode.getEditText().requestFocus();
                        } else {
                            String getCodeTXT = "重新发送(" + (timerCount) + "s)";
                            binding.btnCode.setText(getCodeTXT);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_border));
                        }
                    });

                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the executor before the views are torn down, so no further ticks are scheduled
        // once the activity is destroyed.
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        super.onDestroy();
    }

}
