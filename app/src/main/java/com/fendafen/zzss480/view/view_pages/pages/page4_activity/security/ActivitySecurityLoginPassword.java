/*
 * Resets the current user's login password using a verification code sent to the user's stored
 * mobile number. Text watchers enable the submit button only while both fields pass MatcherUtil's
 * formats. On submit the fields are checked again and guarded by the shared
 * G.InternetFlag.isSettingSecurity flag. The request sends uid, mobile, password and code, and on
 * success closes the screen and posts an EventCheckShowSecurityQuestionAlert on RxBus. Requesting
 * a code starts a 60-second countdown on a one-thread scheduled executor whose ticks run on the UI
 * thread. The send time is stored under "NOTIFY_CODE_TIME", so reopening the screen resumes
 * whatever is left of the countdown.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.security;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventCheckShowSecurityQuestionAlert;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySecurityLoginPassword extends ViewPageActivity implements View.OnClickListener, C, GlobalConstants {
    RoundButton registBtn = null;
    TextView getVerificationCodeBtn = null;
    EditText passWordValueEditText = null;
    EditText verificationCodeText = null;

    /**
     * Cooldown in seconds between verification code requests.
     */
    private final int COUNT_TIME = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_security_login_password);
        // Clears the shared in-flight flag on open, so a value left true elsewhere cannot block
        // the first submit.
        G.InternetFlag.isSettingSecurity = false;
        initView();
    }

    private void initView() {
        ((TextView)findViewById(R.id.mobileNum)).setText(G.getMobileWithGap());

        registBtn = (RoundButton) findViewById(R.id.registBtn);
        getVerificationCodeBtn = (TextView) findViewById(R.id.getVerificationCodeBtn);
        passWordValueEditText = (EditText) findViewById(R.id.passWordValue);
        verificationCodeText = (EditText) findViewById(R.id.verificationCode);
        TextWatcherUtil.addPasswordTextWatcher(passWordValueEditText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndPassWordValueAndVerificationCode();
            }
        });
        TextWatcherUtil.addVerificationCodeTextWatcher(verificationCodeText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndPassWordValueAndVerificationCode();
            }
        });

        registBtn.setOnClickListener(this);
        getVerificationCodeBtn.setOnClickListener(this);

        // Stays 0 when no send time is stored or it does not parse, which makes the elapsed time
        // huge and remain negative, so no countdown starts.
        long temp = 0;
        try {
            temp = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
        } catch (Exception e) {

        }
        // If the code was sent 20 seconds ago, remain is 60 - 20 = 40 and the countdown resumes at
        // 40.
        int remain = COUNT_TIME - (int)((System.currentTimeMillis() - temp) / 1000);
        if (remain > 0)
            startCountTime(remain);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Posted again on every focus gain; after half a second the runnable opens the
            // keyboard only for whichever of the two fields has focus.
            new Handler().postDelayed(keybordDisplayRunable, 500);
        }
    }

    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            if (passWordValueEditText.hasFocus()) {
                Util.showKeyboard(ActivitySecurityLoginPassword.this, passWordValueEditText);
            } else if (verificationCodeText.hasFocus()){
                Util.showKeyboard(ActivitySecurityLoginPassword.this, verificationCodeText);
            }
        }
    };

    /**
     * Runs on every text change in either field; the button turns full green and is enabled only
     * when both values match, otherwise it is light green and disabled.
     */
    private void matcherMobileNumAndPassWordValueAndVerificationCode(){
        if(MatcherUtil.isPassWord((passWordValueEditText.getText().toString()))
                && MatcherUtil.isVerificationCode(verificationCodeText.getText().toString())){
            registBtn.setBodyColor(getResources().getColor(R.color.theme_color_green));
            registBtn.setEnabled(true);
        }else{
            registBtn.setBodyColor(getResources().getColor(R.color.theme_color_green_light));
            registBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.registBtn:
                HashMap map = new HashMap();
                String verificationCode = verificationCodeText.getText().toString();
                String password = passWordValueEditText.getText().toString();
                // The same checks are repeated here even though the button is enabled only for
                // valid input; each failure shows its own toast and sends nothing.
                if (verificationCode.equals("")) {
                    toast("验证码不能为空!");
                    break;
                } else if (!MatcherUtil.isVerificationCode((verificationCodeText.getText().toString()))){
                    toast("验证码格式不正确!");
                    break;
                } else if (password.equals("")) {
                    toast("密码不能为空!");
                    break;
                } else if (!MatcherUtil.isPassWord(passWordValueEditText.getText().toString())){
                    toast("密码格式不正确!");
                    break;
                }
                // Blocks a second reset while one is in flight; the flag is set just below and
                // cleared in both callbacks.
                if (G.InternetFlag.isSettingSecurity) {
                    toast("正在重置中，请稍等哦~");
                    break;
                }

                G.InternetFlag.isSettingSecurity = true;
                map.put("uid", G.getId());
                map.put("mb", G.getMobile());
                map.put("pwd", password);
                map.put("vcode", verificationCode);

                GetData.getDataSecuryJson(U.SECURITY_LOGIN_PASSWORD_RESET.setAddition("?time=" + System.currentTimeMillis()),
                        null,
                        map,
                        new GetData.ResponseListener() {
                            @Override
                            public void onResponse(ResponseParse responseParse) {
                                G.InternetFlag.isSettingSecurity = false;
                                // The flag is cleared before the type check, so even a non-JSON
                                // reply unlocks further submits.
                                if (!responseParse.typeIsJsonObject())
                                    return;

                                JSONObject result = (JSONObject) responseParse.getResponseObject();
                                try {
                                    if (result.getBoolean("success")){
                                        toast("重置密码成功");
                                        finish();
                                        // finish() does not stop this method, so the event is
                                        // still posted after the screen starts closing.
                                        RxBus.getInstance().post(new EventCheckShowSecurityQuestionAlert());
                                    }else {
                                        toast(result.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new GetData.ErrResponseListener() {
                            @Override
                            public void onErrResponse(Exception e) {
                                G.InternetFlag.isSettingSecurity = false;
                                toast("网络连接失败！");
                            }
                        },
                        G.getId());
                break;
            case R.id.getVerificationCodeBtn:
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("sendNum", G.getMobile());
                // No error listener is passed; the countdown starts only when the reply's
                // "success" reads as "true", while focus moves to the code field at once whatever
                // the outcome.
                GetData.getDataSecuryNormal(U.NOTIFY_CODE_URL, null, map1, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()){
                            return;
                        }
                        JSONObject result = (JSONObject) responseParse.getResponseObject();
                        try {
                            // Compared as a string; org.json's getString turns a boolean true into
                            // "true", so both a boolean and a string value match.
                            if (result.getString("success").equals("true")){
                                //保存发送验证码的时间
                                G.setS("NOTIFY_CODE_TIME", "" + System.currentTimeMillis());
                                startCountTime(COUNT_TIME);
                            }else {
                                Util.showToast(ActivitySecurityLoginPassword.this, result.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, G.getMobile());
                verificationCodeText.setFocusable(true);
                verificationCodeText.requestFocus();
                break;
            default:
        }
    }

    /**
     * Null means no countdown is running; startCountTime ignores calls while it is set, so a
     * second tap cannot restart or double the countdown.
     */
    ScheduledExecutorService timer = null;
    /**
     * Seconds left; only changed inside runOnUiThread, so all reads and writes happen on the UI
     * thread.
     */
    int timerCount = COUNT_TIME;

    @SuppressWarnings("deprecation")
    void startCountTime(int countTime) {
        if (timer == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getVerificationCodeBtn.setBackgroundColor(getResources().getColor(R.color.theme_color_grey_dark));
                    getVerificationCodeBtn.setEnabled(false);
                }
            });
            timer = new ScheduledThreadPoolExecutor(1);
            timerCount = countTime;
            // The first tick runs at once with delay 0. With countTime 60 the label first shows
            // 59, and the 60th tick reaches 0, stops the executor and restores the button.
            timer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            timerCount--;
                            if (timerCount <= 0) {
                                // Nulling the field after shutdown lets a later code request start
                                // a fresh countdown.
                                if (timer != null && !timer.isShutdown()) {
                                    timer.shutdownNow();
                                    timer = null;
                                }

                                getVerificationCodeBtn.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                                getVerificationCodeBtn.setText("获取验证码");
                                getVerificationCodeBtn.setEnabled(true);
                            } else {
                                getVerificationCodeBtn.setText("重新发送" + timerCount + "秒");
                            }
                        }
                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the activity is destroyed, so no further updates reach its views.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
    }
}
