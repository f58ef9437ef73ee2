/*
 * Runs a phone-number registration screen in which three text fields gate the register button, one
 * button requests an SMS code and starts a per-second countdown, and the register button posts the
 * form and handles the returned user data. onCreate wires the watchers and click listeners,
 * resumes any countdown still under 60 seconds old, prefills fields from the intent and subscribes
 * to EventOnLoginFinished. A successful login chains two further requests before loginFinished
 * posts that event, and the subscription answers it by closing the screen. The countdown runs on a
 * single-thread scheduler whose ticks update the code button on the UI thread, and onDestroy stops
 * it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetDetail;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginFinished;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityLoginRegist extends ViewPageActivity implements View.OnClickListener, C, GlobalConstants {

    RoundButton registBtn = null;
    RoundButton getVerificationCodeBtn = null;

    EditText mobileNumEditText = null;
    EditText passWordValueEditText = null;
    EditText verificationCodeText = null;

    /**
     * Written by both click branches with spaces removed; the login failure path reads this field
     * when the response arrives, not the value it had when the request was sent.
     */
    String mobile = "";
    /**
     * Held so unRegister can unsubscribe it, both after a finished login and in onDestroy.
     */
    Subscription eventOnLoginFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_login_regist);

        // Clears the in-flight login guard on every new screen, so a guard left set elsewhere
        // cannot block the register button here.
        G.InternetFlag.isLogining = false;

        registBtn = (RoundButton) findViewById(R.id.registBtn);
        getVerificationCodeBtn = (RoundButton) findViewById(R.id.getVerificationCodeBtn);
        mobileNumEditText = (EditText) findViewById(R.id.mobileNum);
        passWordValueEditText = (EditText) findViewById(R.id.passWordValue);
        verificationCodeText = (EditText) findViewById(R.id.verificationCode);

        // All three watchers call the same check, so the register button's state always reflects
        // all three fields together, whichever field changed.
        TextWatcherUtil.addPhoneNumberTextWatcher(mobileNumEditText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndPassWordValueAndVerificationCode();
            }
        });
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

        findViewById(R.id.userAgreement).setOnClickListener(this);
        registBtn.setOnClickListener(this);
        getVerificationCodeBtn.setOnClickListener(this);

        // Stays 0 when the stored value is missing or not a number; the remaining time is then far
        // below zero and no countdown starts.
        long time = 0L;
        try {
            time = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
        } catch (Exception e) {
        }

        // Seconds left of the 60-second wait since the last successful code request; e.g. a code
        // sent 15 seconds ago gives 60 - 15 = 45, so the countdown resumes at 45.
        int timeRemaining = 60 - (int) ((System.currentTimeMillis() - time) / 1000);
        if (timeRemaining > 0) {
            startCountTime(timeRemaining);
        }

        initIntent();

        // Subscribes last, once every view the screen uses has been bound.
        register();
    }

    /**
     * Prefills the phone and password fields from the "mobile" and "password" extras; a null or
     * empty extra leaves its field as it is.
     */
    private void initIntent() {
        Intent intent = getIntent();
        String mobile = intent.getStringExtra("mobile");
        String passWord = intent.getStringExtra("password");
        if (!TextUtils.isEmpty(mobile)) {
            mobileNumEditText.setText(mobile);
        }
        if (!TextUtils.isEmpty(passWord)) {
            passWordValueEditText.setText(passWord);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Waits 500 ms after the window gains focus, then opens the keyboard for whichever
            // field holds focus; a new Handler created here posts to the UI thread.
            new Handler().postDelayed(keybordDisplayRunable, 500);
        }
    }

    /**
     * Checks the fields in order (phone, password, code) and shows the keyboard only for the first
     * one found focused; if none has focus, nothing happens.
     */
    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            if (mobileNumEditText.hasFocus()) {
                Util.showKeyboard(ActivityLoginRegist.this, mobileNumEditText);
            } else if (passWordValueEditText.hasFocus()) {
                Util.showKeyboard(ActivityLoginRegist.this, passWordValueEditText);
            } else if (verificationCodeText.hasFocus()) {
                Util.showKeyboard(ActivityLoginRegist.this, verificationCodeText);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegister();
        // Stops the countdown so its UI-thread ticks no longer touch this screen's button after it
        // is destroyed.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
    }

    //检查手机号、密码和验证码有效性
    private void matcherMobileNumAndPassWordValueAndVerificationCode() {
        // Spaces are removed from the phone number before matching, so "138 0000 0000" is checked
        // as 13800000000; if any of the three checks fails the button is greyed and disabled,
        // otherwise it gets the active colour and is enabled.
        if (!MatcherUtil.isMobileNum(
                        mobileNumEditText.getText().toString().replaceAll(" ", ""))
                || !MatcherUtil.isPassWord(passWordValueEditText.getText().toString())
                || !MatcherUtil.isVerificationCode(verificationCodeText.getText().toString())) {
            registBtn.setBodyColor(ContextCompat.getColor(this,R.color.login_btn_disable));
            registBtn.setEnabled(false);
        } else {
            registBtn.setBodyColor(ContextCompat.getColor(this,R.color.login_btn));
            registBtn.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getVerificationCodeBtn:
                // The spaces are stripped here too, so the number sent is the same one the
                // validation checked.
                mobile = mobileNumEditText.getText().toString();
                mobile = mobile.replaceAll(" ", "");
                if (mobile.equals("")) {
                    Util.showToast(ActivityLoginRegist.this, "手机号码不能为空!");
                } else if (!MatcherUtil.isMobileNum(mobile)) {
                    Util.showToast(ActivityLoginRegist.this, "手机号码格式不正确!");
                } else {
                    HashMap<String, Object> p = new HashMap<>();
                    p.put("sendNum", mobile);
                    // Sends the number under "sendNum"; only a JSON object reply is handled, and
                    // any other reply type is ignored without a message.
                    GetData.getDataSecuryNormal(U.NOTIFY_CODE_URL, null, p,
                            new GetData.ResponseListener() {
                                @Override
                                public void onResponse(ResponseParse responseParse) {
                                    if (responseParse.typeIsJsonObject()) {
                                        try {
                                            JSONObject response = (JSONObject) responseParse
                                                    .getResponseObject();
                                            // The "success" value is compared as the string
                                            // "true"; on success the send time is stored under the
                                            // key read in onCreate, so reopening the screen
                                            // resumes the same wait.
                                            if (response.getString("success").equals("true")) {
                                                G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + "");
                                                startCountTime(COUNT_TIME);
                                            } else {
                                                Util.showToast(ActivityLoginRegist.this,
                                                        response.getString("msg"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, mobile);
                    // Moves focus to the code field right away, without waiting for the reply.
                    verificationCodeText.setFocusable(true);
                    verificationCodeText.requestFocus();
                }
                break;
            case R.id.registBtn:
                HashMap<String, Object> p = new HashMap<>();
                mobile = mobileNumEditText.getText().toString();
                mobile = mobile.replaceAll(" ", "");
                String verificationCode = verificationCodeText.getText().toString();
                String passWordValue = passWordValueEditText.getText().toString();
                String deviceId = G.getDeviceId();
                String macAddress = Util.getMacAddress(ActivityLoginRegist.this);
                // Checks run in order phone, code, password, and only the first failure is shown,
                // so an empty phone number hides every later error.
                if (mobile.equals("")) {
                    Util.showToast(ActivityLoginRegist.this, "手机号码不能为空!");
                } else if (!MatcherUtil.isMobileNum(mobile)) {
                    Util.showToast(ActivityLoginRegist.this, "手机号码格式不正确!");
                } else if (verificationCode.equals("")) {
                    toast("验证码不能为空!");
                } else if (!MatcherUtil.isVerificationCode(verificationCode)) {
                    toast("验证码格式不正确!");
                } else if (passWordValue.equals("")) {
                    toast("密码不能为空!");
                } else if (!MatcherUtil.isPassWord(passWordValue)) {
                    toast("密码格式不正确!");
                } else {
                    // Blocks a second submit while one is in flight; both the response and the
                    // error listener clear the flag, so either outcome frees the button.
                    if(G.InternetFlag.isLogining){
                        toast("正在登陆中，请稍等哦~");
                        break;
                    }else{
                        G.InternetFlag.isLogining = true;
                    }
                    p.put("mb", mobile);

                    p.put("vcode", verificationCode);
                    p.put("pwd", passWordValue);
                    p.put("did", deviceId);
                    p.put("mac", macAddress);
                    p.put("type", "zzss");
                    p.put("from", 1);
                    // Appends the current milliseconds as a time query parameter, so each login
                    // request URL differs.
                    GetData.getDataSecuryJson(U.LOGIN_REGIST.setAddition("?time=" + System.currentTimeMillis()), null, p,
                            new GetData.ResponseListener() {
                                @Override
                                public void onResponse(ResponseParse responseParse) {
                                    ZZSSLog.d("login_receive",responseParse.toString());
                                    // Cleared before any parsing, so a reply that is not a JSON
                                    // object, or a JSON error, still frees the guard.
                                    G.InternetFlag.isLogining = false;
                                    if (responseParse.typeIsJsonObject()) {
                                        JSONObject response = (JSONObject) responseParse
                                                .getResponseObject();

                                        try {
                                            // json正常返回解析
                                            if (response.getBoolean("success")) {
                                                // Maps the "msg" object onto LoginJsonBean; any
                                                // field the reply lacks keeps its default, e.g.
                                                // status stays "2" and sex stays "female".
                                                LoginJsonBean bean = JCLoader.
                                                        load(response.getJSONObject("msg"), LoginJsonBean.class);

                                                HashMap<String, Object> sharedParams = new HashMap<>();
                                                sharedParams.put("userMobileZZSS", bean.userMobile);
                                                sharedParams.put("idZZSS", bean.id);
                                                sharedParams.put("userNameZZSS", bean.userName);
                                                sharedParams.put("sexZZSS", bean.sex);
                                                sharedParams.put("inviteCodeZZSS", bean.inviteCode);
                                                sharedParams.put("inviterZZSS", bean.inviter);
                                                sharedParams.put("accountTypeZZSS", bean.type);
                                                sharedParams.put("compZZSS", bean.comp);
                                                sharedParams.put("gradeZZSS", bean.grade);
                                                sharedParams.put("headZZSS", bean.head);
                                                sharedParams.put("createTimeZZSS", bean.createTime);
                                                sharedParams.put("nickNameZZSS", bean.nickName);
                                                // An empty nickname is replaced by the phone number,
                                                // overwriting the nickName entry already put in the
                                                // map.
                                                if (TextUtils.isEmpty(bean.nickName)) {
                                                    sharedParams.put("nickNameZZSS", bean.userMobile);
                                                }
                                                G.setB("newUserZZSS", bean.newUser);

                                                // Only status "3" raises the default-machine prompt
                                                // flag; any other status leaves the flag as it was.
                                                if ("3".equals(bean.status)){
                                                    G.ActionFlag.needShowSetDefaultMachine = true;
                                                }

                                                // When the parsed list is non-empty, the raw "addrs"
                                                // value from the reply is stored as JSON text rather
                                                // than the parsed beans; an empty list stores
                                                // nothing under that key.
                                                if (bean.addrs.size() > 0) {
                                                    try {
                                                        sharedParams.put("prizeAddressZZSS",
                                                                response.getJSONObject("msg").getString("addrs"));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The flag is set both ways, so a value left from an
                                                // earlier login is always overwritten.
                                                if(bean.pop){
                                                    G.setValidateMobileFlag(true);
                                                }else{
                                                    G.setValidateMobileFlag(false);
                                                }

                                                // Passes the whole map at once, after every entry,
                                                // including the nickname fallback and addresses, has
                                                // been filled.
                                                G.setS(sharedParams);
                                                G.clearHeadimgCache();

                                                S.record.rec101("11401");

                                                //标记各页面需要刷新数据
                                                G.ActionFlag.needRefreshTreasureData = true;
                                                G.ActionFlag.needRefreshFragment1 = true;
                                                G.ActionFlag.needRefreshFragment2 = true;
                                                G.ActionFlag.needRefreshFragment4 = true;
                                                G.ActionFlag.needRefreshFragment5 = true;
                                                A.UploadData.bindAccountOnAlicloud(bean.userMobile);
                                                // A machine is saved only when all four fields are
                                                // non-empty and the id is not the literal text
                                                // "null"; with the bean's empty defaults nothing is
                                                // saved.
                                                if (!TextUtils.isEmpty(bean.mid) && !TextUtils.isEmpty(bean.mname)
                                                        && !TextUtils.isEmpty(bean.mno) && !TextUtils.isEmpty(bean.cityid)){
                                                    String fetId = bean.mid;
                                                    String fetName = bean.mname;
                                                    String fetNo = bean.mno;
                                                    String fetCityId = bean.cityid;
                                                    if(!TextUtils.isEmpty(fetId) && !"null".equals(fetId)){
                                                        G.saveFet(fetId, fetNo, fetName, G.getCityNameById(fetCityId));
                                                    }
                                                }
                                                // Chains requests: the default machine upload must
                                                // succeed before the test-group request runs, and
                                                // only that request's callback calls loginFinished.
                                                S.uploadUserDefaultMachine(new S.JSONObjectCallBack() {
                                                    @Override
                                                    public void callBack(JSONObject jsonObject) {
                                                        try {
                                                            if (jsonObject.getBoolean("success")){
                                                                S.getUserABTEST(new S.JSONObjectCallBack() {
                                                                    @Override
                                                                    public void callBack(JSONObject jsonObject) {
                                                                        try {
                                                                            if (jsonObject.getBoolean("success")){
                                                                                String ABGroup = jsonObject.getJSONObject("msg").getString("group");
                                                                                if (!TextUtils.isEmpty(ABGroup)) {
                                                                                    G.setABGroup(ABGroup);
                                                                                }
                                                                            }
                                                                        }catch (JSONException e){
                                                                            e.printStackTrace();
                                                                        }
                                                                        // Runs even when the group request reports failure
                                                                        // or its JSON cannot be read, so login completes
                                                                        // whatever the group result.
                                                                        loginFinished();
                                                                    }
                                                                });
                                                            }else{
                                                                // On upload failure only the server message is
                                                                // shown; loginFinished is not called and the screen
                                                                // stays open.
                                                                Util.showToast(ActivityLoginRegist.this, jsonObject.getString("msg"));
                                                            }
                                                        }catch (JSONException e){
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Non-success replies are handed over with the phone
                                                // number read from the field at this moment.
                                                S.checkLoginReturnCode(ActivityLoginRegist.this, response, mobile);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, new GetData.ErrResponseListener() {
                                @Override
                                public void onErrResponse(Exception e) {
                                    ZZSSLog.e("Err url",U.LOGIN_MOBILE_VERIFICATION_CODE.toString());
                                    // Clears the guard on network failure so the user can submit
                                    // again.
                                    G.InternetFlag.isLogining = false;
                                    toast("网络连接失败！");
                                }
                            }, mobile + passWordValue + verificationCode);
                }
                break;
            case R.id.userAgreement:
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_USER_AGREEMENT.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Full countdown length in seconds, used when a new code has just been sent.
     */
    private final int COUNT_TIME = 60;
    int timerCount = COUNT_TIME;
    ScheduledExecutorService timer = null;

    /**
     * Disables the code button and counts down from timeRemaining, showing the remaining seconds
     * each tick until the button is re-enabled.
     */
    void startCountTime(int timeRemaining) {
        // While a scheduler exists, further calls are ignored, so a countdown already running is
        // never restarted or doubled.
        if (timer == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getVerificationCodeBtn.setEnabled(false);
                }
            });
            // One thread is enough because each tick only posts work to the UI thread.
            timer = new ScheduledThreadPoolExecutor(1);
            timerCount = timeRemaining;
            // The first tick fires at once; starting from 60, it shows 59, and the 60th tick,
            // about 59 seconds later, reaches 0 and restores the button.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // timerCount is only decremented inside the UI-thread runnable, so
                            // ticks never decrement it concurrently; at zero the scheduler is shut
                            // down and nulled so a later call can start a new countdown.
                            if (--timerCount <= 0) {
                                if (timer != null && !timer.isShutdown()) {
                                    timer.shutdownNow();
                                    timer = null;
                                }
                                getVerificationCodeBtn.setText("获取验证码");
                                getVerificationCodeBtn.setEnabled(true);
                            } else {
                                getVerificationCodeBtn.setText("剩余 " + timerCount + " 秒");
                            }
                        }
                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Asks for the machine detail to refresh, opens the main screen on its first fragment only for
     * a new user, then signals that login has finished.
     */
    private void loginFinished() {
        RxBus.getInstance().post(new EventDoRefreshFetDetail());
        if(G.isNewUser()){
            JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
        }
        // Posted before unRegister, while this screen's own subscription from onCreate is still
        // registered.
        RxBus.getInstance().post(new EventOnLoginFinished());
        unRegister();
    }

    private void register() {
        // Finishes this screen whenever any EventOnLoginFinished is posted, whether it comes from
        // this screen or from elsewhere.
        eventOnLoginFinished = RxBus.getInstance().register(EventOnLoginFinished.class, new Action1<EventOnLoginFinished>() {
            @Override
            public void call(EventOnLoginFinished eventOnLoginFinished) {
                finish();
            }
        });
    }

    private void unRegister() {
        // A NullPointerException, thrown when no subscription was ever made, is caught and only
        // printed; calling this twice, from loginFinished and then onDestroy, is tolerated.
        try {
            eventOnLoginFinished.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
