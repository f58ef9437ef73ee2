/*
 * A dialog that cannot be cancelled and asks the logged-in user to confirm the stored mobile
 * number with an SMS code. Tapping the get-code button requests a code through S, saves the send
 * time under NOTIFY_CODE_TIME and starts a countdown that keeps the button disabled; show() picks
 * up any countdown still running from that saved time. Every edit of the code field re-checks its
 * format to enable or disable the validate button. Validation goes through GetQuna: success clears
 * the validate flag and hides the dialog, while the second failure logs the user out, as the
 * relist button does.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ZZSSAlertValidateMobile extends ZZSSAlertDialog implements C, NetKey, View.OnClickListener {
    private TextView mobile;
    private TextView getVerificationCodeBtn;
    private EditText verificationCode;
    private RoundButton validateBtn;

    Activity activity;
    private String mobileStr;

    /**
     * Counts failed validations since the last show(), which resets it; reaching ERROR_MAX_COUNT
     * (2) forces a logout.
     */
    private int errorCount = 0;
    private static final int ERROR_MAX_COUNT = 2;

    /**
     * Seconds that must pass between code requests; show() also uses it to work out the wait that
     * is left.
     */
    private final int COUNT_TIME = 60;
    private int timerCount = 60;
    /**
     * Non-null while a countdown runs. startCountTime returns early in that case, so at most one
     * ticker exists at a time.
     */
    private ScheduledExecutorService timer = null;

    /**
     * Posted from onWindowFocusChanged; it opens the keyboard only if the code field still has
     * focus when it runs 500 ms later.
     */
    private Runnable keybordDisplayRunable =  new Runnable() {
        @Override
        public void run() {
            if (verificationCode.hasFocus()){
                Util.showKeyboard(activity, verificationCode);
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // This is the only callback in use: each change re-checks the code format.
        @Override
        public void afterTextChanged(Editable s) {
            matcherVerificationCode();
        }
    };

    /**
     * Stops the ticker at once and nulls the field so a later startCountTime can create a new one;
     * it does nothing when no timer is running.
     */
    private void clearTimer(){
        if (timer != null && !timer.isShutdown()){
            timer.shutdownNow();
            timer = null;
        }
    }

    /**
     * Focuses the field and opens the keyboard right away, without waiting for the reply. On
     * success the send time is saved so a reopened dialog can resume the countdown; a failed reply
     * shows the server's msg, and a JSON error shows a generic toast.
     */
    private void getVerificationCode(){
        S.getVerificationCode(mobileStr, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject object) {
                try {
                    if (object.getBoolean("success")){
                        G.setS("NOTIFY_CODE_TIME", "" + System.currentTimeMillis());
                        startCountTime(COUNT_TIME);
                    } else {
                        Util.showToast(activity, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    Util.showToast(activity, "获取验证码失败");
                }
            }
        });
        verificationCode.setFocusable(true);
        verificationCode.requestFocus();
        Util.showKeyboard(activity, verificationCode);
    }

    private void initView(){
        mobile = (TextView)findViewById(R.id.mobile);
        getVerificationCodeBtn = (TextView) findViewById(R.id.getVerificationCodeBtn);
        verificationCode = (EditText)findViewById(R.id.verificationCode);
        validateBtn = (RoundButton)findViewById(R.id.validateBtn);
        TextView relist = (TextView)findViewById(R.id.relist);

        // Removing the watcher first keeps it attached only once if initView runs again.
        verificationCode.removeTextChangedListener(textWatcher);
        verificationCode.addTextChangedListener(textWatcher);

        getVerificationCodeBtn.setOnClickListener(this);
        validateBtn.setOnClickListener(this);
        relist.setOnClickListener(this);
    }

    private void logout() {
        A.logout(null, new A.Callback() {
            @Override
            public void callback() {
                clearTimer();
                dismiss();
                JumpActivity.jumpToZZSSMain(activity, "com.fendafen.intent.action.USERINFOZZSS");
            }
        }, false);
    }

    /**
     * Green and enabled when MatcherUtil accepts the text, grey and disabled otherwise.
     */
    private void matcherVerificationCode(){
        if (MatcherUtil.isVerificationCode(verificationCode.getText().toString())){
            validateBtn.setBodyColor(activity.getResources().getColor(R.color.theme_color_green));
            validateBtn.setEnabled(true);
        } else {
            validateBtn.setBodyColor(activity.getResources().getColor(R.color.theme_color_grey_dark));
            validateBtn.setEnabled(false);
        }
    }

    /**
     * The executor thread ticks every second with no initial delay, but the decrement and all view
     * changes run on the UI thread. Example: starting from 60, the first tick at once shows 59
     * seconds; after 60 ticks the count reaches 0, the timer is cleared and the button is
     * restored.
     */
    private void startCountTime(final int startCountTime) {
        if (timer != null){
            return;
        }

        // Posted with runOnUiThread, so starting the countdown works whichever thread calls this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getVerificationCodeBtn.setEnabled(false);
            }
        });

        timer = new ScheduledThreadPoolExecutor(1);
        timerCount = startCountTime;
        timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timerCount --;
                        if (timerCount <= 0){
                            clearTimer();
                            getVerificationCodeBtn.setText("获取验证码");
                            getVerificationCodeBtn.setEnabled(true);
                        } else {
                            String text = "重新发送" + timerCount + "秒";
                            getVerificationCodeBtn.setText(text);
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void validateMobile(){
        String code = verificationCode.getText().toString();

        // Sends the typed code together with the stored number instead of the text shown in the
        // dialog.
        GetQuna.validateMobile(mContext, code, G.getMobile(), new GetQuna.ValidateMobileCallback() {
            @Override
            public void callback(JSONObject result) {
                try {
                    if (result.getBoolean("success")){
                        clearTimer();
                        Util.showToast(mContext, "验证成功");
                        G.setValidateMobileFlag(false);
                        // hide() keeps the dialog instance for later shows; the keyboard is hidden
                        // 200 ms later through the main looper.
                        hide();

                        new Handler(Looper.getMainLooper()).postDelayed(() -> Util.hideKeyboard(activity), 200);
                    } else {
                        // Example: the first failure (count 1) shows the server message; the
                        // second (count 2, which is at least 2) shows a toast and logs out.
                        errorCount ++;
                        if (errorCount >= ERROR_MAX_COUNT){
                            Util.showToast(mContext, "请重新登录");
                            logout();
                        } else {
                            Util.showToast(mContext, result.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    Util.showToast(mContext, "验证失败");
                }
            }
        });
    }

    public ZZSSAlertValidateMobile(Context context) {
        super(context, R.layout.view_alert_validate_mobile);

        // The context must be an Activity, because the cast throws otherwise; the activity is
        // needed for runOnUiThread, the keyboard and navigation.
        activity = (Activity)context;
        // The back key and outside taps do not close it, so the user leaves only by validating or
        // by logging out.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mobileStr = G.getMobile();
        // Without a stored number setup stops here; show() makes the same check before it displays
        // anything.
        if (TextUtils.isEmpty(mobileStr)){
            return;
        }

        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            new Handler(Looper.getMainLooper()).postDelayed(keybordDisplayRunable, 500);
        }
    }

    @Override
    public void show() {
        // Cleared before the number check, so it is reset even when the dialog then stays hidden.
        G.InternetFlag.isValidatingMobile = false;

        mobileStr = G.getMobile();
        if (TextUtils.isEmpty(mobileStr)){
            return;
        }

        // Must come before the views are used: on the first show this runs onCreate, which looks
        // them up.
        super.show();

        errorCount = 0;

        String mobileStr = "手机号码：" + this.mobileStr;
        mobile.setText(mobileStr);

        // Resumes a countdown from the last request. Example: a code sent 25 s ago leaves 60 - 25
        // = 35 s. A missing or unparsable time leaves notifyTime at 0, which gives a large elapsed
        // time and a negative remainder, so no countdown starts.
        long notifyTime = 0;
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))){
                notifyTime = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception e) {

        }
        int spaceTime = (int)((System.currentTimeMillis() - notifyTime) / 1000);
        int newNotifyTime =  COUNT_TIME - spaceTime;
        if (newNotifyTime > 0){
            startCountTime(newNotifyTime);
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.getVerificationCodeBtn:
                getVerificationCode();
                break;
            case R.id.validateBtn:
                validateMobile();
                break;
            case R.id.relist:
                logout();
                break;
        }
    }
}
