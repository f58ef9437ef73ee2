/*
 * Lets the user pick three security questions with answers and confirm them with an SMS
 * verification code, or shows them read-only once the account already has them. onCreate builds
 * the views and then calls getStatus, which asks S for the current status. If three question ids
 * come back, the form is filled and locked; otherwise the full question list is loaded and the
 * rows become tappable. Tapping a row records its slot in lastChoosedPosition and opens a filtered
 * dialog whose listener writes the pick into choosed. "next" moves from layout1 to layout2, where
 * a 60-second resend countdown and a submit guarded by a global in-flight flag complete the flow.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.security;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.SecurityQuestionInfo;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlertQuestionList;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySecurityQuestion extends ViewPageActivity implements View.OnClickListener {

    View scrollView;
    View layout1;
    View layout2;

    TextView questionText0;
    TextView questionText1;
    TextView questionText2;
    EditText answerEdit0;
    EditText answerEdit1;
    EditText answerEdit2;

    View arrow0, arrow1, arrow2;
    View questionLayout0, questionLayout1, questionLayout2;

    RoundButton next;

    /**
     * Full question catalogue. It is filled only in getStatus's not-yet-set branch, so it stays
     * empty in the locked mode and before the response arrives.
     */
    List<SecurityQuestionInfo> list = new ArrayList<>();
    /**
     * One slot per row, with index 0..2 matching q0..q2 and a0..a2; null means no question picked
     * yet. The next handler rejects any null, and registBtn reads the ids from all three slots.
     */
    SecurityQuestionInfo[] choosed = new SecurityQuestionInfo[]{null, null, null};
    /**
     * Slot the open dialog's pick belongs to; -1 until a row is tapped, and the dialog listener
     * ignores picks while it is -1.
     */
    int lastChoosedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_security_question);

        initView();
        getStatus();
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollView);
        // Kept hidden until getStatus answers, so nothing can be edited before it is known whether
        // questions are already set.
        scrollView.setVisibility(View.INVISIBLE);

        layout1 = findViewById(R.id.layout1);
        layout2 = findViewById(R.id.layout2);
        // The verification-code step stays hidden until next passes its checks.
        layout2.setVisibility(View.GONE);

        questionText0 = (TextView)findViewById(R.id.q0);
        questionText1 = (TextView)findViewById(R.id.q1);
        questionText2 = (TextView)findViewById(R.id.q2);

        answerEdit0 = (EditText)findViewById(R.id.a0);
        answerEdit1 = (EditText)findViewById(R.id.a1);
        answerEdit2 = (EditText)findViewById(R.id.a2);
        // One watcher is shared by all three answer fields; it re-reads every field, so an edit to
        // any of them re-evaluates next.
        answerEdit0.addTextChangedListener(textWatcher2);
        answerEdit1.addTextChangedListener(textWatcher2);
        answerEdit2.addTextChangedListener(textWatcher2);

        arrow0 = findViewById(R.id.t0);
        arrow1 = findViewById(R.id.t1);
        arrow2 = findViewById(R.id.t2);

        questionLayout0 = findViewById(R.id.ql0);
        questionLayout1 = findViewById(R.id.ql1);
        questionLayout2 = findViewById(R.id.ql2);

        next = (RoundButton)findViewById(R.id.next);
        next.setOnClickListener(this);

        TextView mobileNum = (TextView) findViewById(R.id.mobileNum);
        mobileNum.setText(G.getMobileWithGap());

        registBtn = (RoundButton)findViewById(R.id.registBtn);
        getVerificationCodeBtn = (TextView)findViewById(R.id.getVerificationCodeBtn);
        verificationCodeText = (EditText) findViewById(R.id.verificationCode);

        // Each change to the code field re-runs matcherVerificationCode, so registBtn tracks
        // whether the current text passes MatcherUtil.
        TextWatcherUtil.addVerificationCodeTextWatcher(verificationCodeText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherVerificationCode();
            }
        });

        registBtn.setOnClickListener(this);
        getVerificationCodeBtn.setOnClickListener(this);
    }

    /**
     * registBtn is enabled and full green only while MatcherUtil.isVerificationCode accepts the
     * text; otherwise it is light green and disabled. The registBtn click handler repeats the
     * check before submitting.
     */
    private void matcherVerificationCode() {
        if (MatcherUtil.isVerificationCode(verificationCodeText.getText().toString())) {
            registBtn.setBodyColor(getResources().getColor(R.color.theme_color_green));
            registBtn.setEnabled(true);
        } else {
            registBtn.setBodyColor(getResources().getColor(R.color.theme_color_green_light));
            registBtn.setEnabled(false);
        }
    }

    /**
     * Both branches end in S.securityQuestionList; every error path toasts the message and
     * finishes the activity.
     */
    private void getStatus() {
        S.securityStatus(new S.SecurityCallBack() {
            @Override
            public void callBackQuestion(JSONArray questions) {
                // Exactly three ids means the questions are already set. Null or any other count
                // is treated as not set and gets the editable form.
                if (questions != null && questions.length() == 3) {
                    // 先获取安全问题id，再取安全问题文本
                    S.securityQuestionList(new S.SecurityQuestionListCallBack() {
                        @Override
                        public void callBack(List<SecurityQuestionInfo> questionList) {
                            try {
                                List<SecurityQuestionInfo> temp = new ArrayList<>();
                                // The outer loop walks the returned ids in order, so temp keeps
                                // the server's order and entry i lands in row i. An id missing
                                // from the catalogue adds nothing, and temp then fails the size-3
                                // check in initCanNotClickView, leaving the default texts.
                                for (int i = 0; i < questions.length(); i++) {
                                    for (SecurityQuestionInfo info : questionList) {
                                        // getString can throw JSONException; the catch only logs,
                                        // so initCanNotClickView never runs and scrollView stays
                                        // invisible.
                                        if (info.id.equals(questions.getString(i))) temp.add(info);
                                    }
                                }

                                initCanNotClickView(temp);
                            } catch (JSONException e) { e.printStackTrace(); }
                        }

                        @Override
                        public void error(String err) {
                            toast(err);
                            finish();
                        }
                    });
                } else {
                    S.securityQuestionList(new S.SecurityQuestionListCallBack() {
                        @Override
                        public void callBack(List<SecurityQuestionInfo> securityQuestionInfoList) {
                            // Replaces the catalogue that showSecurityQuestionListDialog filters.
                            list = securityQuestionInfoList;
                            initCanClickView();
                        }

                        @Override
                        public void error(String err) {
                            toast(err);
                            finish();
                        }
                    });
                }
            }

            // Payment status is not used on this screen.
            @Override
            public void callBackPayment(boolean isSetPayment) {

            }

            @Override
            public void callBackMessage(String err) {
                toast(err);
                finish();
            }
        });
    }

    /**
     * Only this mode attaches the row listeners that open the question dialog.
     */
    private void initCanClickView() {
        scrollView.setVisibility(View.VISIBLE);
        questionLayout0.setOnClickListener(this);
        questionLayout1.setOnClickListener(this);
        questionLayout2.setOnClickListener(this);
    }

    // if 已设置安全问题
    private void initCanNotClickView(List<SecurityQuestionInfo> list) {
        scrollView.setVisibility(View.VISIBLE);

        questionLayout0.setOnClickListener(null);
        questionLayout1.setOnClickListener(null);
        questionLayout2.setOnClickListener(null);
        arrow0.setVisibility(View.GONE);
        arrow1.setVisibility(View.GONE);
        arrow2.setVisibility(View.GONE);

        setCanNotClickEditText(answerEdit0);
        setCanNotClickEditText(answerEdit1);
        setCanNotClickEditText(answerEdit2);

        if (list != null && list.size() == 3) {
            questionText0.setText(list.get(0).text);
            questionText1.setText(list.get(1).text);
            questionText2.setText(list.get(2).text);
        }

        // These lines must come after the masking. Each setText in setCanNotClickEditText fires
        // textWatcher2, and once all three fields hold asterisks the watcher enables next in the
        // main colour; this block then disables it again.
        next.setText("已设置成功，不可修改");
        next.setBodyColor(getResources().getColor(R.color.theme_text_color_lighter));
        next.setEnabled(false);
        next.drawDefault();
    }
    private void setCanNotClickEditText(EditText editText) {
        // The real answers are never displayed, only a fixed mask. Disabling the field and
        // removing focusability stops further edits.
        editText.setText("******");
        editText.setEnabled(false);
        editText.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // The two checks are separate because a row can have a question chosen while its
                // answer is still empty; both failures show the same toast.
                for (SecurityQuestionInfo info : choosed) {
                    if (info == null) {
                        toast("你还有未填写的安全问题哦");
                        return;
                    }
                }
                if (TextUtils.isEmpty(answerEdit0.getText().toString())
                        || TextUtils.isEmpty(answerEdit1.getText().toString())
                        || TextUtils.isEmpty(answerEdit2.getText().toString())) {
                    toast("你还有未填写的安全问题哦");
                    return;
                }

                // Swaps to the verification step. choosed and the answers stay in their fields for
                // registBtn to read.
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                break;
            case R.id.registBtn:
                String vCode = verificationCodeText.getText().toString();
                // The code is checked for empty, then for format. G.InternetFlag.isSettingSecurity
                // is a global in-flight flag: a second tap while it is true is refused, and both
                // network callbacks clear it.
                if (vCode.equals("")) {
                    toast("验证码不能为空!");
                    return;
                } else if (!MatcherUtil.isVerificationCode(vCode)) {
                    toast("验证码格式不正确!");
                    return;
                } else if (G.InternetFlag.isSettingSecurity) {
                    toast("正在提交中，请稍等哦~");
                    return;
                } else {
                    G.InternetFlag.isSettingSecurity = true;
                }

                HashMap<String, Object> j = new HashMap<>();

                Map<String, Object> data = new HashMap<>();
                // The answers are keyed by the chosen question ids, and each value is the field
                // text exactly as typed. If two slots shared an id, the later put would replace
                // the earlier one.
                data.put(choosed[0].id, answerEdit0.getText().toString());
                data.put(choosed[1].id, answerEdit1.getText().toString());
                data.put(choosed[2].id, answerEdit2.getText().toString());

                j.put("uid", G.getId());
                j.put("mb", G.getMobile());
                j.put("vcode", vCode);
                j.put("safe", data);

                // Appending the current milliseconds makes each request URL differ from the last
                // one.
                GetData.getDataSecuryJson(U.SECURITY_PAYMENT_QUESTION_INIT.setAddition("?time=" + System.currentTimeMillis()), null, j, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse rp) {
                        // The flag is cleared before anything else, so the user can retry after
                        // any server reply.
                        G.InternetFlag.isSettingSecurity = false;

                        // A reply that is not a JSON object is ignored without feedback. success
                        // false shows the server's msg, and a missing key only logs the
                        // JSONException.
                        if (rp.typeIsJsonObject()){
                            JSONObject jsonObject = (JSONObject)rp.getResponseObject();
                            try{
                                if (jsonObject.getBoolean("success")){
                                    layout2.setVisibility(View.GONE);
                                    layout1.setVisibility(View.VISIBLE);
                                    // Null keeps the question texts the user picked while still
                                    // locking the rows, the answers and next.
                                    initCanNotClickView(null);
                                }else {
                                    toast(jsonObject.getString("msg"));
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    }
                },new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        G.InternetFlag.isSettingSecurity = false;
                        toast("网络连接失败！");
                    }
                }, G.getId());
                break;
            // The slot is stored before the dialog opens so the shared listener knows which row to
            // fill.
            case R.id.ql0:
                lastChoosedPosition = 0;
                showSecurityQuestionListDialog();
                break;
            case R.id.ql1:
                lastChoosedPosition = 1;
                showSecurityQuestionListDialog();
                break;
            case R.id.ql2:
                lastChoosedPosition = 2;
                showSecurityQuestionListDialog();
                break;
            case R.id.getVerificationCodeBtn:
                // Asks the server to send a code to the account mobile. No error listener is
                // passed, so the countdown starts only after a reply whose success is "true".
                // JSONObject.getString turns a boolean true into "true", so either form matches.
                HashMap<String, Object> j0 = new HashMap<>();
                j0.put("sendNum", G.getMobile());
                GetData.getDataSecuryNormal(U.NOTIFY_CODE_URL, null, j0, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse rp) {
                        if (rp.typeIsJsonObject()) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = (JSONObject) rp.getResponseObject();
                                if (jsonObject.getString("success").equals("true")) {
                                    // Records the send time in milliseconds under NOTIFY_CODE_TIME
                                    // before starting the countdown.
                                    G.setS("NOTIFY_CODE_TIME",  System.currentTimeMillis() + "");
                                    startCountTime(COUNT_TIME);
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    Util.showToast(ActivitySecurityQuestion.this, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },G.getMobile());
                // Focus moves to the code field right away, without waiting for the send request
                // to answer.
                verificationCodeText.setFocusable(true);
                verificationCodeText.requestFocus();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog offers only questions not already held by any slot, including the one in the
     * tapped row. Choosing a new question for a row therefore cannot repeat a pick from any of the
     * three rows.
     */
    private void showSecurityQuestionListDialog() {
        List<SecurityQuestionInfo> temp = new ArrayList<>();
        for (SecurityQuestionInfo info : list) {
            if (!hasChoosedThisQuestion(info.text)) temp.add(info);
        }

        ZZSSAlertQuestionList alert = new ZZSSAlertQuestionList(this, temp);
        alert.setOnClickQuestionListener(onClickQuestionListener);
        alert.show();
    }

    /**
     * Compares by question text, not id, across the three slots, and skips empty ones.
     */
    private boolean hasChoosedThisQuestion(String question) {
        boolean contain = false;
        for (SecurityQuestionInfo info : choosed) {
            if (info != null && info.text.equals(question)) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    ZZSSAlertQuestionList.OnClickQuestionListener onClickQuestionListener = new ZZSSAlertQuestionList.OnClickQuestionListener() {
        @Override
        public void onClick(SecurityQuestionInfo questionInfo) {
            // The default case returns before the array write, so choosed is only indexed with 0,
            // 1 or 2.
            if (lastChoosedPosition!= -1) {
                switch (lastChoosedPosition) {
                    case 0:
                        questionText0.setText(questionInfo.text);
                        break;
                    case 1:
                        questionText1.setText(questionInfo.text);
                        break;
                    case 2:
                        questionText2.setText(questionInfo.text);
                        break;
                    default:
                        return;
                }

                choosed[lastChoosedPosition] = questionInfo;
            }
        }
    };

    private TextWatcher textWatcher2 = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        public void afterTextChanged(Editable s) {
            // Counts characters only, so an answer made of spaces enables next. The answers are
            // not trimmed anywhere before they are sent.
            if (answerEdit0.getText().length() > 0 && answerEdit1.getText().length() > 0 && answerEdit2.getText().length() > 0) {
                next.setBodyColor(getResources().getColor(R.color.theme_color_main));
                next.setEnabled(true);
            } else {
                next.setBodyColor(getResources().getColor(R.color.theme_color_green_light));
                next.setEnabled(false);
            }
        }
    };


    RoundButton registBtn = null;
    TextView getVerificationCodeBtn = null;
    EditText verificationCodeText = null; //验证码输入框

    /**
     * Countdown length in one-second ticks.
     */
    private final int COUNT_TIME = 60;
    /**
     * Null means no countdown is running; startCountTime ignores calls while an executor exists.
     */
    ScheduledExecutorService timer = null;
    int timerCount = COUNT_TIME;
    /**
     * With t = 60, the first tick fires at delay 0 and shows "重新发送59秒". The 60th tick, at about 59
     * s, reaches 0 and shuts the executor down. It then restores the button.
     */
    void startCountTime(int t){
        if (timer == null) {

            // Posted to the UI thread because startCountTime is reached from a network response
            // callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getVerificationCodeBtn.setBackgroundColor(getResources().getColor(R.color.theme_color_grey_dark));
                    getVerificationCodeBtn.setEnabled(false);
                }
            });

            timer = new ScheduledThreadPoolExecutor(1);
            timerCount = t;
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Each tick hops to the UI thread, so timerCount and timer are read and
                    // changed on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerCount--;

                            if (timerCount <= 0) {
                                if (timer != null && !timer.isShutdown()) {
                                    // Nulling timer after shutdown lets a later startCountTime
                                    // create a fresh executor.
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

        // Stops the executor when the activity is destroyed, so no ticks are posted to an activity
        // that is gone.
        if (timer != null && !timer.isShutdown()){
            timer.shutdownNow();
            timer = null;
        }
    }
}
