/*
 * Runs a mobile-number login screen that asks for an SMS verification code, shows a resend
 * countdown and submits the number and code to the login endpoint. onCreate wires the text
 * watchers and click handlers, resumes any countdown left from an earlier request and subscribes
 * to EventOnLoginFinished. A successful login response is unpacked into stored user values and
 * global refresh flags, then chained through one or two follow-up requests that end in
 * loginFinished. The shared flag G.InternetFlag.isLogining keeps a second login request from
 * starting while one is pending, and the countdown executor is owned by startCountTime and shut
 * down on completion or in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.login;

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
import com.fendafen.zzss480.rxbus.events.main.EventDoDisplayViewPageFragment;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Screen activity that implements click handling itself, so one onClick serves the agreement link,
 * the code button and the login button; C and GlobalConstants are implemented as interfaces
 * alongside it.
 */
public class ActivityLoginMobile extends ViewPageActivity implements View.OnClickListener, C, GlobalConstants {
    RoundButton loginBtn = null;
    RoundButton getVerificationCodeBtn = null;
    EditText mobileNumEditText = null;
    EditText verificationCodeText = null;

    /**
     * Last number read from the input with spaces removed; both click branches overwrite it, and
     * the login branch passes it to S.checkLoginReturnCode when the server rejects the login.
     */
    String mobile = "";
    /**
     * Set from the login response and read later in loginFinished to decide whether to open the
     * password setup screen, so it must be assigned before any path reaches loginFinished.
     */
    boolean hasPass = false;

    /**
     * Length of the resend countdown in seconds, used both for a fresh request and to work out how
     * much of an earlier one is left.
     */
    private final int COUNT_TIME = 60;

    /**
     * Subscription that finishes this activity when an EventOnLoginFinished arrives; created in
     * register and released in unRegister.
     */
    Subscription eventOnLoginFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_page_4_login_mobile);

        // Clears the shared in-progress flag on entry, so a flag left set by an earlier screen or
        // attempt cannot block the first login tap here.
        G.InternetFlag.isLogining = false;

        loginBtn = (RoundButton) findViewById(R.id.loginBtn);
        getVerificationCodeBtn = (RoundButton) findViewById(R.id.getVerificationCodeBtn);

        mobileNumEditText = (EditText) findViewById(R.id.mobileNum);
        verificationCodeText = (EditText) findViewById(R.id.verificationCode);

        // Both watchers call the same check, so the login button's state always reflects the
        // current contents of both fields after either one changes.
        TextWatcherUtil.addPhoneNumberTextWatcher(mobileNumEditText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndVerificationCode();
            }
        });

        TextWatcherUtil.addVerificationCodeTextWatcher(verificationCodeText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndVerificationCode();
            }
        });

        findViewById(R.id.userAgreement).setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        getVerificationCodeBtn.setOnClickListener(this);

        // The time of the last code request is read back from the key written after a successful
        // request; if it is missing or not a number, the parse throws, time stays 0 and the
        // remaining count comes out far below zero, so no countdown starts.
        long time = 0;
        try {
            time = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
        } catch (Exception e) {
        }

        // Remaining seconds equal 60 minus the seconds since that request; for a request made 20
        // seconds ago this gives 40, so reopening the screen resumes the countdown instead of
        // allowing an early resend.
        int timerCount = COUNT_TIME - (int) ((System.currentTimeMillis() - time) / 1000);
        if (timerCount > 0) {
            startCountTime(timerCount);
        }

        register();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Showing the keyboard is delayed 500 ms after the window gains focus, and the Handler
            // is created on the thread calling this method, so the runnable runs there.
            new Handler().postDelayed(keybordDisplayRunable, 500);
        }
    }

    /**
     * Opens the soft keyboard for whichever of the two inputs currently holds focus, and does
     * nothing if neither does.
     */
    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            if (mobileNumEditText.hasFocus()) {
                Util.showKeyboard(ActivityLoginMobile.this, mobileNumEditText);
            } else if (verificationCodeText.hasFocus()) {
                Util.showKeyboard(ActivityLoginMobile.this, verificationCodeText);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so no further ticks post UI updates to a destroyed activity; the
        // field is nulled to match the state startCountTime checks.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }

        // Releases the bus subscription here too, since loginFinished is not reached on every path
        // that closes the screen.
        unRegister();
    }

    /**
     * Enables the login button with the active colour only when the number without spaces passes
     * MatcherUtil.isMobileNum and the code passes MatcherUtil.isVerificationCode; otherwise it is
     * disabled and shown in the disabled colour.
     */
    private void matcherMobileNumAndVerificationCode() {
        String mobileNum = mobileNumEditText.getText().toString().replaceAll(" ", "");
        String verificationCode = verificationCodeText.getText().toString();

        // 验证手机号和验证码
        if (MatcherUtil.isMobileNum(mobileNum) && MatcherUtil.isVerificationCode(verificationCode)) {
            loginBtn.setBodyColor(ContextCompat.getColor(this, R.color.login_btn));
            loginBtn.setEnabled(true);
        } else {
            loginBtn.setBodyColor(ContextCompat.getColor(this, R.color.login_btn_disable));
            loginBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getVerificationCodeBtn:
                // Spaces are stripped before checks, matching the validation used to enable the
                // login button.
                mobile = mobileNumEditText.getText()
                        .toString();
                mobile = mobile.replaceAll(" ", "");
                // An empty number gets its own message before the format check, so the user sees
                // which problem applies.
                if (mobile.equals("")) {
                    Util.showToast(ActivityLoginMobile.this, "手机号码不能为空!");
                } else if (!MatcherUtil.isMobileNum(mobile)) {
                    Util.showToast(ActivityLoginMobile.this, "手机号码格式不正确!");
                } else {
                    // The callback's success field is compared as the text "true"; only then is
                    // the request time stored and the full 60 second countdown started, otherwise
                    // the server's msg text is shown.
                    S.getVerificationCode(mobile, new S.JSONObjectCallBack() {
                        @Override
                        public void callBack(JSONObject res) {
                            try {
                                if (res.getString("success").equals("true")) {
                                    G
                                            .setS("NOTIFY_CODE_TIME", "" + System.currentTimeMillis());
                                    startCountTime(COUNT_TIME);
                                } else {
                                    Util.showToast(ActivityLoginMobile.this, res.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // Focus moves to the code field right after the request is sent, without
                    // waiting for the server's answer.
                    verificationCodeText.setFocusable(true);
                    verificationCodeText.requestFocus();
                }

                break;

            case R.id.userAgreement:
                // Opens the user agreement page by its H5 address.
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_USER_AGREEMENT.toString());
                break;

            case R.id.loginBtn:
                // Marked final because it is built here and sent with the request below.
                final HashMap<String, Object> params = new HashMap<>();
                mobile = mobileNumEditText.getText()
                        .toString();
                mobile = mobile.replaceAll(" ", "");
                String verificationCode = verificationCodeText.getText()
                        .toString();
                String did = G.getDeviceId();
                String mac = Util.getMacAddress(this);

                // Checks run in order number empty, number format, code empty, code format, and
                // only the first failing one is reported, so the request is sent only when all
                // four pass.
                if (mobile.equals("")) {
                    Util.showToast(ActivityLoginMobile.this, "手机号码不能为空!");
                } else if (!MatcherUtil.isMobileNum(mobile)) {
                    Util.showToast(ActivityLoginMobile.this, "手机号码格式不正确!");
                } else if (verificationCode.equals("")) {
                    toast("验证码不能为空!");
                } else if (!MatcherUtil.isVerificationCode(verificationCode)) {
                    toast("验证码格式不正确!");
                } else {
                    // Guards against duplicate submissions: while a request is pending the tap
                    // only shows a wait message, and the flag is cleared again in both the
                    // response and the error listener.
                    if (G.InternetFlag.isLogining) {
                        toast("正在登陆中，请稍等哦~");
                    } else {
                        G.InternetFlag.isLogining = true;

                        // Request body: number, code, device id and MAC address, plus the fixed
                        // values type "zzss" and from 1.
                        params.put("mb", mobile);
                        params.put("vcode", verificationCode);
                        params.put("did", did);
                        params.put("mac", mac);
                        params.put("type", "zzss");
                        params.put("from", 1);

                        // The current time in milliseconds is appended as a query parameter, so
                        // each login request uses a distinct URL; the concatenation of number and
                        // code is passed as the final argument.
                        GetData.getDataSecuryJson(  U.LOGIN_MOBILE_VERIFICATION_CODE.setAddition("?time=" + System.currentTimeMillis() )
                                , null
                                , params
                                , new GetData.ResponseListener() {
                                    @Override
                                    public void onResponse(ResponseParse response) {
                                        ZZSSLog.d("login_receive", response.toString());

                                        // Cleared before parsing, so a later failure in this
                                        // callback cannot leave the guard stuck and block further
                                        // login taps.
                                        G.InternetFlag.isLogining = false;

                                        // A response that is not a JSON object is ignored apart
                                        // from clearing the flag, so the user stays on the screen
                                        // with no message.
                                        if (response.typeIsJsonObject()) {
                                            JSONObject jsonObject = (JSONObject) response.getResponseObject();
                                            try {
                                                if (jsonObject.getBoolean("success")) {
                                                    // The msg object of a successful response is mapped
                                                    // onto LoginJsonBean, whose fields fill the map that
                                                    // is stored in a single G.setS call further down.
                                                    LoginJsonBean loginJsonBean = JCLoader.load(jsonObject.getJSONObject("msg"), LoginJsonBean.class);

                                                    HashMap<String, Object> results = new HashMap<>();
                                                    results.put("userMobileZZSS", loginJsonBean.userMobile);
                                                    results.put("idZZSS", loginJsonBean.id);
                                                    results.put("userNameZZSS", loginJsonBean.userName);
                                                    results.put("sexZZSS", loginJsonBean.sex);
                                                    results.put("inviteCodeZZSS", loginJsonBean.inviteCode);
                                                    results.put("inviterZZSS", loginJsonBean.inviter);
                                                    results.put("accountTypeZZSS", loginJsonBean.type);
                                                    results.put("compZZSS", loginJsonBean.comp);
                                                    results.put("gradeZZSS", loginJsonBean.grade);
                                                    results.put("headZZSS", loginJsonBean.head);
                                                    results.put("createTimeZZSS", loginJsonBean.createTime);

                                                    // The nickname defaults to the user's mobile number
                                                    // when the server returns an empty or null one, so a
                                                    // display name is always stored.
                                                    results.put("nickNameZZSS", loginJsonBean.nickName);
                                                    if (TextUtils.isEmpty(loginJsonBean.nickName)) {
                                                        results.put("nickNameZZSS", loginJsonBean.userMobile);
                                                    }


                                                    hasPass = loginJsonBean.pass;


                                                    G.setB("newUserZZSS", loginJsonBean.newUser);


                                                    // A status of "3" sets a global flag asking for the
                                                    // default machine prompt; other status values leave
                                                    // it unchanged.
                                                    if ("3".equals(loginJsonBean.status)) {
                                                        G.ActionFlag.needShowSetDefaultMachine = true;
                                                    }


                                                    //Address
                                                    if (loginJsonBean.addrs.size() > 0) {
                                                        try {
                                                            results.put("prizeAddressZZSS", jsonObject.getJSONObject("msg").getString("addrs"));
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    //强制绑定手机
                                                    if(loginJsonBean.pop){
                                                        G.setValidateMobileFlag(true);
                                                    }else{
                                                        G.setValidateMobileFlag(false);
                                                    }



                                                    G.setS(results);
                                                    G.clearHeadimgCache();

                                                    // Records event 11401 once the user values have been
                                                    // stored.
                                                    S.record.rec101("11401");

                                                    // These flags mark the treasure data and fragments
                                                    // 1, 2, 4 and 5 for reload after the account
                                                    // changes.
                                                    G.ActionFlag.needRefreshTreasureData = true;
                                                    G.ActionFlag.needRefreshFragment1 = true;
                                                    G.ActionFlag.needRefreshFragment2 = true;
                                                    G.ActionFlag.needRefreshFragment4 = true;
                                                    G.ActionFlag.needRefreshFragment5 = true;


                                                    A.UploadData.bindAccountOnAlicloud(loginJsonBean.userMobile);



                                                    // Becomes true only when the response carries all
                                                    // four machine fields and the id is not the text
                                                    // "null"; it then decides which follow-up request
                                                    // chain runs.
                                                    boolean hasFet = false;

                                                    if (!TextUtils.isEmpty(loginJsonBean.mid) && !TextUtils.isEmpty(loginJsonBean.mname)
                                                            && !TextUtils.isEmpty(loginJsonBean.mno) && !TextUtils.isEmpty(loginJsonBean.cityid)) {
                                                        String fetId = loginJsonBean.mid;
                                                        String fetName = loginJsonBean.mname;
                                                        String fetNo = loginJsonBean.mno;
                                                        String cityId = loginJsonBean.cityid;

                                                        // The id text "null" is treated as absent, so no
                                                        // machine is saved for it; the city name is looked
                                                        // up from the city id before saving.
                                                        if (!TextUtils.isEmpty(fetId) && !"null".equals(fetId)) {
                                                            hasFet = true;
                                                            String cityName = G.getCityNameById(cityId);
                                                            G.saveFet(fetId, fetNo, fetName, cityName);
                                                        }
                                                    }


                                                    //ABTEST计算组
                                                    if (hasFet && !G.getB("fet_choose_flag")) {
                                                        S.getUserABTEST(new S.JSONObjectCallBack() {
                                                            @Override
                                                            public void callBack(JSONObject res) {
                                                                try {
                                                                    if (res.getBoolean("success")) {
                                                                        JSONObject msg = res.getJSONObject("msg");
                                                                        String group = msg.getString("group");
                                                                        if (!TextUtils.isEmpty(group)) {
                                                                            G.setABGroup(group);
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }

                                                                loginFinished();
                                                            }
                                                        });
                                                    } else {
                                                        // Otherwise the default machine upload runs first,
                                                        // and the group lookup follows only when it reports
                                                        // success.
                                                        S.uploadUserDefaultMachine(new S.JSONObjectCallBack() {
                                                            @Override
                                                            public void callBack(JSONObject res) {
                                                                try {
                                                                    if (res.optBoolean("success")) {

                                                                        //ABTEST计算组
                                                                        S.getUserABTEST(new S.JSONObjectCallBack() {
                                                                            @Override
                                                                            public void callBack(JSONObject res) {
                                                                                try {
                                                                                    if (res.getBoolean("success")) {
                                                                                        JSONObject msg = res.getJSONObject("msg");
                                                                                        String group = msg.getString("group");
                                                                                        if (!TextUtils.isEmpty(group)) {
                                                                                            G.setABGroup(group);
                                                                                        }
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                                loginFinished();
                                                                            }
                                                                        });

                                                                    } else {
                                                                        // On upload failure the login still completes, and
                                                                        // the server's msg is shown as a toast afterwards.
                                                                        loginFinished();
                                                                        Util.showToast(ActivityLoginMobile.this, res.getString("msg"));
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    }

                                                } else {
                                                    // A response with success false is passed to
                                                    // S.checkLoginReturnCode along with the number, and
                                                    // loginFinished is not called on this path.
                                                    S.checkLoginReturnCode(ActivityLoginMobile.this, jsonObject, mobile);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                                , new GetData.ErrResponseListener() {
                                    @Override
                                    public void onErrResponse(Exception error) {
                                        // Network or request failure: the guard is cleared so the
                                        // user can retry, and a connection failure toast is shown.
                                        ZZSSLog.e("Err url", U.LOGIN_MOBILE_VERIFICATION_CODE.toString());
                                        G.InternetFlag.isLogining = false;
                                        toast("网络连接失败！");
                                    }
                                }
                                , mobile + verificationCode);
                    }
                }
                break;
        }
    }

    /**
     * Non-null exactly while a countdown is running; startCountTime uses this to refuse starting a
     * second one.
     */
    ScheduledExecutorService scheduledExecutorService = null;
    /**
     * Remaining seconds, only changed inside ticks run on the UI thread; the local of the same
     * name in onCreate is separate and only feeds the count argument.
     */
    int timerCount = COUNT_TIME;

    /**
     * Starts a once-per-second countdown on the code button unless one is already running; a
     * second call during a countdown is ignored, including its count.
     */
    void startCountTime(int count) {
        if (scheduledExecutorService == null) {
            // The button is disabled through runOnUiThread because this method is also called from
            // the verification code request's callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getVerificationCodeBtn.setEnabled(false);
                }
            });

            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);

            timerCount = count;
            // The single-thread executor fires every 1000 ms with no initial delay and each tick
            // posts its work to the UI thread; starting from 60, the first tick shows 59 at once
            // and the 60th tick reaches 0.
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    ActivityLoginMobile.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerCount--;
                            // At zero the executor is shut down and nulled so a later call can
                            // start a new countdown, and the button text and enabled state are
                            // restored.
                            if (timerCount <= 0) {

                                if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                    scheduledExecutorService.shutdownNow();
                                    scheduledExecutorService = null;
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
     * Ends the login flow: refreshes machine details, shows the first page for a new user, opens
     * password setup when the account has none, then posts EventOnLoginFinished, which this
     * activity's own subscription answers by finishing.
     */
    private void loginFinished(){
        RxBus.getInstance().post(new EventDoRefreshFetDetail());

        if (G.isNewUser()) {
            RxBus.getInstance().post(new EventDoDisplayViewPageFragment(0));
        }

        if (!hasPass) {
            JumpActivity.jump(ActivityLoginMobile.this, "com.fendafen.intent.action.LOGININITPASSWORDZZSS");
        }

        // Posted before unRegister, so this activity's subscription is still active when the event
        // is sent.
        RxBus.getInstance().post(new EventOnLoginFinished());


        unRegister();
    }

    private void register() {
        // Any EventOnLoginFinished on the bus closes this screen, including ones posted outside
        // this activity.
        eventOnLoginFinished = RxBus.getInstance().register(EventOnLoginFinished.class, new Action1<EventOnLoginFinished>() {
            @Override
            public void call(EventOnLoginFinished eventOnLoginFinished) {
                finish();
            }
        });
    }

    private void unRegister() {
        try {
            // The NullPointerException catch covers a call made while the subscription field is
            // still null.
            eventOnLoginFinished.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
