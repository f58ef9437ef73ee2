/*
 * Runs the payment password reset screen, hiding its content until a status call decides which
 * form to show. When the status callback returns exactly three question IDs, the question form
 * appears; each ID is matched against the full question list and the three answers are sent for
 * verification. Passing verification, or having no three questions, shows the form where the user
 * requests a verification code by SMS and submits a new password with it. The code-request
 * cooldown carries across screen openings through a timestamp saved under NOTIFY_CODE_TIME.
 * G.InternetFlag.isSettingSecurity blocks a second reset submit while one is in flight.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.security;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.SecurityQuestionInfo;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the next, get-code and submit buttons through the single onClick switch
 * below.
 */
public class ActivitySecurityPayPassword extends ViewPageActivity implements View.OnClickListener
    ,C,GlobalConstants{
    /**
     * Cooldown in seconds between code requests; it is used both for a fresh countdown and to work
     * out the time left when the screen reopens.
     */
    private final int COUNT_TIME = 60;
    View layout,layout1,layout2;
    TextView questionText0,questionText1,questionText2;
    /**
     * Holds the matched question for each position of the server's ID array; slots stay null until
     * the question list callback fills them, and questionsVerity reads all three.
     */
    SecurityQuestionInfo[] questions =new SecurityQuestionInfo[]{null,null,null};
    EditText answerEdit0,answerEdit1,answerEdit2;
    RoundButton next;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_security_pay_password);
        // Cleared on every create so the submit guard starts open for this screen.
        G.InternetFlag.isSettingSecurity = false;
        initView();
        // Runs after initView because its callbacks show, hide and fill the views looked up there.
        getStatus();
    }

    //初始化
    RoundButton submit = null;
    TextView getVerificationCodeBtn = null;
    EditText passWordValueEditText = null;
    EditText verificationCodeText = null;

    private void initView() {
        layout = findViewById(R.id.layout);
        // The outer container stays invisible until the status answer picks a sub-form, and the
        // password form starts gone.
        layout.setVisibility(View.INVISIBLE);
        layout1 = findViewById(R.id.layout1);
        layout2 = findViewById(R.id.layout2);
        layout2.setVisibility(View.GONE);
        questionText0 = findViewById(R.id.q0);
        questionText1 = findViewById(R.id.q1);
        questionText2 = findViewById(R.id.q2);
        answerEdit0 = findViewById(R.id.a0);
        answerEdit1 = findViewById(R.id.a1);
        answerEdit2 = findViewById(R.id.a2);
        // All three answer fields share one watcher, so next is re-evaluated whenever any of them
        // changes.
        answerEdit0.addTextChangedListener(textWatcher2);
        answerEdit1.addTextChangedListener(textWatcher2);
        answerEdit2.addTextChangedListener(textWatcher2);
        next = findViewById(R.id.next);
        next.setOnClickListener(this);

        TextView mobileNum = findViewById(R.id.mobileNum);

        mobileNum.setText(G.getMobileWithGap());


        submit = findViewById(R.id.submit);
        getVerificationCodeBtn = findViewById(R.id.getVerificationCodeBtn);
        passWordValueEditText = findViewById(R.id.passWordValue);
        verificationCodeText = findViewById(R.id.verificationCode);


        // Both watchers call the same check, so submit's state is recomputed on every edit to
        // either field.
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


        submit.setOnClickListener(this);
        getVerificationCodeBtn.setOnClickListener(this);

        // Stays 0 when nothing has been saved or parsing fails; the leftTime below is then far
        // negative and no countdown starts.
        long lastGetVcodeTimeLong = 0;

        try {
            lastGetVcodeTimeLong = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
        }catch (Exception e){

        }

        // Remaining cooldown in whole seconds, with integer division truncating; for example, a
        // code sent 15,400 ms ago gives 60 - 15 = 45, so the button restarts counting from 45.
        int leftTime = COUNT_TIME - (int)((System.currentTimeMillis() - lastGetVcodeTimeLong) /1000);

        if(leftTime > 0){
            startCountTime(leftTime);
        }

    }


    private void getStatus(){

        // Only callBackQuestion acts here; the message and payment callbacks are left empty.
        S.securityStatus(new S.SecurityCallBack() {
            @Override
            public void callBackMessage(String message) {

            }

            @Override
            public void callBackQuestion(JSONArray question) {
                // Exactly three IDs choose the question form; null or any other count goes
                // straight to the password form.
                if(question == null || question.length() != 3){
                    initLayout2();
                }else {
                    initLayout1(question);
                }
            }

            @Override
            public void callBackPayment(boolean success) {

            }
        });

    }

    /**
     * Shows the question form, then fetches the full question list and fills the three labels once
     * it arrives.
     */
    private void initLayout1(JSONArray question){
        layout.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        layout1.setVisibility(View.VISIBLE);
        S.securityQuestionList(new S.SecurityQuestionListCallBack() {
            @Override
            public void callBack(List<SecurityQuestionInfo> list) {

                try {
                    // Position i in the server array decides which slot and label a question lands
                    // in; the inner loop compares each listed question's id with the ID at that
                    // position.
                    for(int i =0; i <question.length();i++){
                        for (SecurityQuestionInfo q : list) {
                            if(q.id.equals(question.getString(i))){
                                questions[i] = q;
                            }
                        }
                    }

                    questionText0.setText("1、"+questions[0].text);
                    questionText1.setText("2、"+questions[1].text);
                    questionText2.setText("3、"+questions[2].text);

                    // Set visible again after the labels are filled, inside the async callback.
                    layout.setVisibility(View.VISIBLE);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String message) {
                // If the list cannot be fetched, the message is shown and the screen closes.
                toast(message);
                finish();
            }
        });
    }

    /**
     * Reached either when there are no three questions or after the answers pass verification.
     */
    private void initLayout2(){
        layout.setVisibility(View.VISIBLE);
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, a 500 ms delayed post shows the keyboard for
        // whichever field holds focus.
        if(hasFocus){
            new Handler().postDelayed(keyboardDisplayRunnable, 500);
        }

    }

    /**
     * Submit is enabled and turns the darker green only when both the password and the code pass
     * the MatcherUtil checks; otherwise it is disabled and light.
     */
    private void matcherMobileNumAndPassWordValueAndVerificationCode(){//检测所有条件
        if(MatcherUtil.isPassWord(passWordValueEditText.getText().toString())        //判断密码
                &&MatcherUtil.isVerificationCode(verificationCodeText.getText().toString())){           //判断验证码
            submit.setBodyColor(getResources().getColor(R.color.theme_color_green));
            submit.setEnabled(true);
        }else{
            submit.setBodyColor(getResources().getColor(R.color.theme_color_green_light));
            submit.setEnabled(false);
        }

    }


    //键盘弹出
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            // If neither field has focus, no keyboard is shown.
            if (passWordValueEditText.hasFocus()) {
                Util.showKeyboard(ActivitySecurityPayPassword.this, passWordValueEditText);
            } else if (verificationCodeText.hasFocus()) {
                Util.showKeyboard(ActivitySecurityPayPassword.this, verificationCodeText);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next:
                questionsVerity();
                break;

            case R.id.getVerificationCodeBtn://发送获取验证码的服务
                // The code is requested for the account's mobile number; on success the send time
                // is saved before the countdown starts, so reopening the screen resumes it.
                HashMap<String, Object> parameter = new HashMap<String, Object>();
                parameter.put("sendNum", G.getMobile());

                GetData.getDataSecuryNormal(U.NOTIFY_CODE_URL, null, parameter, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()) {
                            try {
                                JSONObject response = (JSONObject) responseParse.getResponseObject();
                                // The success field is read as a string and compared with "true";
                                // any other value shows the server's msg instead.
                                if(response.getString("success").equals("true")){
                                    G.setS("NOTIFY_CODE_TIME",""+System.currentTimeMillis());
                                    startCountTime(COUNT_TIME);
                                }else {
                                    Util.showToast(ActivitySecurityPayPassword.this, response.getString("msg"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, G.getMobile());

                // Focus moves to the code field right away, without waiting for the request's
                // response.
                verificationCodeText.setFocusable(true);
                verificationCodeText.requestFocus();
                break;
            case R.id.submit://提交信息
                Map<String, Object> parameter2 = new HashMap<String, Object>();
                String verificationCodeString = verificationCodeText.getText().toString();
                String passWordValueString = passWordValueEditText.getText().toString();

                // Checks run in a fixed order: empty code, code format, empty password, password
                // format. The first failure toasts and breaks, so only one message appears per
                // tap.
                if (verificationCodeString.equals("")) {
                    toast("验证码不能为空!");
                    break;
                }
                if (!MatcherUtil.isVerificationCode(verificationCodeString)) {
                    toast("验证码格式不正确!");
                    break;
                }
                if (passWordValueString.equals("")) {
                    toast("密码不能为空!");
                    break;
                }
                if (!MatcherUtil.isPassWord(passWordValueString)) {
                    toast("密码格式不正确!");
                    break;
                }
                // The flag is set before the request goes out and cleared in both the response and
                // error listeners, so taps during a pending reset only toast.
                if (G.InternetFlag.isSettingSecurity) {
                    toast("正在重置中，请稍等哦~");
                    break;
                } else {
                    G.InternetFlag.isSettingSecurity = true;
                }
                parameter2.put("uid", G.getId());

                parameter2.put("mb", G.getMobile());
                parameter2.put("pwd", passWordValueString);
                parameter2.put("vcode", verificationCodeString);

                // Appending the current millis as a time parameter makes each request URL differ.
                GetData.getDataSecuryJson(U.SECURITY_PAYMENT_PASSWORD_RESET.setAddition(
                        "?time="+System.currentTimeMillis()), null, parameter2, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        G.InternetFlag.isSettingSecurity = false;
                        if (responseParse.typeIsJsonObject()) {
                            JSONObject response = (JSONObject) responseParse.getResponseObject();
                            try {
                                // On success the screen finishes and then posts
                                // EventCheckShowSecurityQuestionAlert on RxBus for any
                                // subscribers.
                                if (response.getBoolean("success")) {
                                    //成功之后返回上一个页面
                                    toast("重置密码成功" );
                                    finish();
                                    RxBus.getInstance().post(new EventCheckShowSecurityQuestionAlert());
                                } else {
                                    toast(response.getString("msg"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        G.InternetFlag.isSettingSecurity = false;
                        toast("网络连接失败！");
                    }
                }, G.getId());
                break;
                default:
                    break;
        }

    }
    /**
     * Sends the answers as a map keyed by question ID, nested under "answer" next to the uid, and
     * on success swaps to the password form in this same screen.
     */
    private void questionsVerity(){

        Map<String, Object> parameterMap = new HashMap<>();

        Map<String, Object> answerMap = new HashMap<>();

        answerMap.put(questions[0].id,answerEdit0.getText().toString());
        answerMap.put(questions[1].id,answerEdit1.getText().toString());
        answerMap.put(questions[2].id,answerEdit2.getText().toString());
        parameterMap.put("uid", G.getId());
        parameterMap.put("answer", answerMap);


        GetData.getDataSecuryJson(U.SECURITY_PAYMENT_QUESTION_VERITY.setAddition(
                "?time="+System.currentTimeMillis()), null, parameterMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Both listeners clear the same flag that guards the reset submit.
                G.InternetFlag.isSettingSecurity = false;
                if (responseParse.typeIsJsonObject()) {
                    JSONObject response = (JSONObject) responseParse.getResponseObject();
                    try {
                        if (response.getBoolean("success")) {
                            initLayout2();
                        } else {
                            toast(response.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                G.InternetFlag.isSettingSecurity = false;
                toast("网络连接失败！");
            }
        }, G.getId());
    }

    //计时
    ScheduledExecutorService scheduledExecutorService;
    /**
     * Seconds left in the current countdown, decremented only on the UI thread.
     */
    int timerCount = COUNT_TIME;

    /**
     * The disable step goes through runOnUiThread because this is also called from the
     * code-request response listener.
     */
    void startCountTime(int _count) {
        if (scheduledExecutorService == null) {
            //将开始获取验证码的按钮修改为灰色无法点击。
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getVerificationCodeBtn.setBackgroundColor(getResources().getColor(R.color.theme_color_grey_dark));
                    getVerificationCodeBtn.setEnabled(false);
                }
            });

            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
            timerCount = _count;
            // Ticks start immediately and repeat every 1000 ms, and each tick decrements before
            // display. With a count of 60, the first tick shows 59 and the tick at about 59 s
            // reaches 0 and re-enables the button.
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerCount--;
                            if (timerCount <= 0) {
                                // The scheduler is shut down and nulled so that a later
                                // startCountTime can create a new one.
                                if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                    scheduledExecutorService.shutdownNow();
                                    scheduledExecutorService = null;
                                }

                                // Restores the original colour, label and enabled state of the
                                // get-code button.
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
        // Stops the scheduler so that no tick touches the views after the screen is destroyed.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    //只保留字母和数字，并检测所有信息设置按钮变色
    private TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String s1 = s.toString();
                char[] s2 = s1.substring(s1.length() - 1, s1.length()).toCharArray();
                char c = s2[0];

                if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                    matcherMobileNumAndPassWordValueAndVerificationCode();        //监听所有信息的合法性
                } else {
                    s.delete(s1.length() - 1, s1.length());
                }
            } catch (Exception e) {

            }


        }
    };

    /**
     * Enables next only while all three answer fields are non-empty, whatever they contain; the
     * colour follows the enabled state.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //如果三项都属于true则下一步
            if(answerEdit0.getText().length()>0
                    &&answerEdit1.getText().length()>0
                    &&answerEdit2.getText().length()>0){
                next.setBodyColor(getResources().getColor(R.color.theme_color_main));
                next.setEnabled(true);
            }else {
                next.setBodyColor(getResources().getColor(R.color.theme_color_green_light));
                next.setEnabled(false);

            }

        }
    };


}
