/*
 * Shows one questionnaire, whose id comes from the launching intent. It fetches the
 * questionnaire's summary and shows a start view. Its button then leads into one of two
 * question-by-question flows: reviewing stored results when the questionnaire is already finished,
 * or collecting new answers otherwise. Each question is fetched from the server when the next
 * button is pressed, and the child view receives it along with the shared seek bar and back/next
 * buttons. When an unfinished questionnaire runs out of questions, the collected answers are
 * submitted and the returned rewards are shown in an end view. Calls run in a fixed order:
 * initData, initView, getQuestionnaireDetail, initViewStart, initViewDetail, repeated
 * getNextQuestionDetail, then submitAnswers and initEndView.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.QuestionDetail;
import com.fendafen.zzss480.object.questionnaire.QuestionDetailDone;
import com.fendafen.zzss480.object.questionnaire.QuestionException;
import com.fendafen.zzss480.object.questionnaire.QuestionnaireDetail;
import com.fendafen.zzss480.object.questionnaire.Reward;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view.QuestionnaireSeekBar;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done.ViewDetailDone;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone.ViewDetailUndone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityQuestionnaire extends ViewPageCheckLoginActivity implements View.OnClickListener, C {
    /**
     * Kept so anonymous listeners can reach the activity. finish() sets it to null once a
     * questionnaire has loaded.
     */
    Activity activity;
    ActivityHeader header;
    View seekBarLayout;
    TextView seekBarText;
    QuestionnaireSeekBar seekBar;
    LinearLayout all;
    LinearLayout.LayoutParams ll;
    View btnLayout;
    RoundButton btn;
    QuestionnaireBtn backBtn;
    QuestionnaireBtn nextBtn;

    String id;
    /**
     * Null until the first server response succeeds. Its finished flag chooses between the review
     * flow and the answering flow in every later step.
     */
    QuestionnaireDetail questionnaireDetail;
    ViewStart viewStart;
    /**
     * While this is non-null the user is answering, so the header back button and the hardware
     * back key ask for confirmation instead of leaving.
     */
    ViewDetailUndone viewDetailUndone;
    ViewDetailDone viewDetailDone;
    ZZSSAlert zzssAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_questionnaire);

        activity = this;

        // When initData returns false it has already called finish(), so no views are bound and no
        // request is made.
        if (initData()) {
            initView();
            getQuestionnaireDetail();
        }
    }

    boolean initData() {
        id = getIntent().getStringExtra("id");
        boolean r = true;
        if (TextUtils.isEmpty(id)) {
            r = false;
            toast("questionnaire id is null");
            finish();
        }
        return r;
    }

    void initView() {
        header = (ActivityHeader) findViewById(R.id.header);
        // Returning false tells the header not to do its own back action, so the confirmation
        // alert replaces it while answering.
        header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                if (viewDetailUndone != null) {
                    showAlert();
                    return false;
                } else {
                    return true;
                }
            }
        });

        seekBarLayout = findViewById(R.id.seekBarLayout);
        // These are the same horizontal insets given to the content container below, plus 15dp on
        // each side. Integer division truncates: on a 1080px-wide screen, w1 = 1080*18/375+1 =
        // 51+1 = 52px plus 15dp, and w2 = 54+1 = 55px plus 15dp.
        int w1 = S.Hardware.screenWidth * 18 / 375 + 1 + Util.Dp2Px(this, 15);
        int w2 = S.Hardware.screenWidth * 19 / 375 + 1 + Util.Dp2Px(this, 15);
        seekBarLayout.setPadding(w1, Util.Dp2Px(this, 10), w2, Util.Dp2Px(this, 10));

        seekBarText = (TextView) findViewById(R.id.seekBarText);
        seekBar = (QuestionnaireSeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is shown as a truncated whole percentage. For example, progress 3 with
                // max 8 gives 300/8 = 37, shown as "37%".
                seekBarText.setText((progress * 100 / seekBar.getMax()) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        all = (LinearLayout) findViewById(R.id.all);
        all.setPadding(S.Hardware.screenWidth * 18 / 375 + 1, 0, S.Hardware.screenWidth * 19 / 375 + 1, 0);
        ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        btnLayout = findViewById(R.id.btnLayout);
        btn = (RoundButton) findViewById(R.id.btn);
        backBtn = (QuestionnaireBtn) findViewById(R.id.backBtn);
        nextBtn = (QuestionnaireBtn) findViewById(R.id.nextBtn);

        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        // The seek bar row and the back/next buttons stay hidden through loading and the start
        // view. initViewDetail shows them.
        setBtnsVisibility(View.GONE);
    }

    void showAlert() {
        // The alert is built once and reused. Confirming finishes the activity, and the cancel
        // action has no listener, so the alert simply closes.
        if (zzssAlert == null) {
            zzssAlert = new ZZSSAlert(activity, "乐选提示", "还差一点就完成回答啦，确认要退出吗？", "确认", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    activity.finish();
                }
            }, null);
        }
        zzssAlert.show();
    }

    /**
     * Toggles the progress row together with both navigation buttons, so they always appear and
     * disappear as a group.
     */
    void setBtnsVisibility(int visibility) {
        seekBarLayout.setVisibility(visibility);
        backBtn.setVisibility(visibility);
        nextBtn.setVisibility(visibility);
    }

    /**
     * Disables both buttons while a request is in flight, so a second tap cannot start a parallel
     * fetch or submit.
     */
    void setBtnsEnable(boolean enable) {
        backBtn.setEnabled(enable);
        nextBtn.setEnabled(enable);
    }

    void getQuestionnaireDetail() {
        // A server-reported failure toasts the message and closes the screen. A JSONException is
        // only printed, and a response that is not a JSON object is ignored, so the screen stays
        // without a start view.
        GetData.getDataNormal(false, false, U.QUESTIONNAIRE_DETAIL.append(id).append(G.getId()), all, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse rp) {
                if (rp.typeIsJsonObject()) {
                    JSONObject r = rp.getJsonObject();
                    try {
                        if (r.getBoolean("success")) {
                            QuestionnaireDetail detail = new QuestionnaireDetail(r.getJSONObject("msg"));
                            header.setTitleText(detail.name);
                            initViewStart(detail);
                        } else {
                            toast(r.getString("msg"));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception ex) {
                // A network error toasts and finishes, because there is nothing to show without
                // the summary.
                toast("网络异常，请稍后重试~");
                finish();
            }
        });
    }

    /**
     * Stores the parsed summary for every later step. The single bottom button is labelled
     * according to whether the questionnaire was already finished.
     */
    void initViewStart(QuestionnaireDetail detail) {
        questionnaireDetail = detail;

        S.record.rec101("13803", "", detail.id);

        if (detail.finished) {
            btn.setText("查看结果");
        } else {
            btn.setText("开始答题");
        }
        btnLayout.setVisibility(View.VISIBLE);

        viewStart = new ViewStart(activity, detail);
        all.addView(viewStart, ll);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recorded event code depends on the finished flag. Both branches then take
                // the same path.
                if (questionnaireDetail.finished) {
                    S.record.rec101("13804", "", questionnaireDetail.id);
                } else {
                    S.record.rec101("13802", "", questionnaireDetail.id);
                }
                // The start view is destroyed and dropped before initViewDetail clears the
                // container and adds the detail view.
                viewStart.onDestroy();
                viewStart = null;
                initViewDetail();
            }
        });
    }

    /**
     * The bottom button is hidden and unbound, because navigation moves to the back/next buttons.
     * The seek bar maximum comes from the summary's max and progress restarts at 0. The child view
     * receives the seek bar and buttons and drives them from then on.
     */
    void initViewDetail() {
        btnLayout.setVisibility(View.GONE);
        btn.setOnClickListener(null);

        seekBar.setMax(questionnaireDetail.max);
        seekBar.setProgress(0);

        if (questionnaireDetail.finished) {
            // The null checks mean a second call keeps the existing child view rather than
            // replacing it.
            if (viewDetailDone == null) {
                viewDetailDone = new ViewDetailDone(activity, seekBar, backBtn, nextBtn);
                all.removeAllViews();
                all.addView(viewDetailDone, ll);
            }
        } else {
            if (viewDetailUndone == null) {
                viewDetailUndone = new ViewDetailUndone(activity, seekBar, backBtn, nextBtn);
                all.removeAllViews();
                all.addView(viewDetailUndone, ll);
            }
        }

        setBtnsVisibility(View.VISIBLE);

        // With an empty first id no question is requested, and the detail view stays without
        // content.
        if (!TextUtils.isEmpty(questionnaireDetail.first)) {
            getNextQuestionDetail(questionnaireDetail.first);
        }
    }

    void initEndView(List<Reward> list) {
        // Clearing the detail views first also sets viewDetailUndone to null, so from here back
        // navigation leaves without the confirmation alert.
        clearViewDetail();

        btn.setText("参与其他问卷");
        btnLayout.setVisibility(View.VISIBLE);
        setBtnsVisibility(View.GONE);

        all.removeAllViews();
        ViewEnd viewEnd = new ViewEnd(activity, list);
        // Unlike the other views, this one is added without the shared layout params.
        all.addView(viewEnd);

        // The bottom button is reused, and on the end view it only closes the activity.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Buttons are disabled until a response or error arrives. The URL chosen depends on the
     * finished flag, and the parsed question type matches it. The question goes to whichever child
     * view is still present, since finish() may have cleared it in the meantime.
     */
    void getNextQuestionDetail(String id) {
        setBtnsEnable(false);
        GetData.getDataNormal(false, false, questionnaireDetail.finished ? U.QUESTION_DETAIL_WITH_RESULT.append(id).append(G.getId()) : U.QUESTION_DETAIL.append(id).append(G.getId()), all, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse rp) {
                setBtnsEnable(true);
                if (rp.typeIsJsonObject()) {
                    JSONObject r = rp.getJsonObject();
                    try {
                        if (r.getBoolean("success")) {
                            if (questionnaireDetail.finished) {
                                QuestionDetailDone questionDetail = new QuestionDetailDone(r.getJSONObject("msg"));
                                if (viewDetailDone != null) {
                                    viewDetailDone.nextQuestion(questionDetail);
                                }
                            } else {
                                QuestionDetail questionDetail = new QuestionDetail(r.getJSONObject("msg"));
                                if (viewDetailUndone != null) {
                                    viewDetailUndone.nextQuestion(questionDetail);
                                }
                            }
                        } else {
                            // On a server-reported failure the buttons are re-enabled and the
                            // current question stays, so the user can tap again.
                            toast(r.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception ex) {
                toast("网络异常，请稍后重试~");
                setBtnsEnable(true);
            }
        });
    }

    /**
     * getAnswers returns null when every answer was skipped. In that case nothing is sent and the
     * screen closes with a toast.
     */
    void submitAnswers(List<Answer> answers) {
        setBtnsEnable(false);
        HashMap<String, Object> params = getAnswers(answers);
        if (params == null) {
            toast("恭喜你，你完美的跳过了所有题目");
            finish();
        } else {
            GetData.getDataSecuryJson(U.QUESTIONNAIRE_SUBMIT, all, params, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse rp) {
                    if (rp.typeIsJsonObject()) {
                        JSONObject r = rp.getJsonObject();
                        try {
                            if (r.getBoolean("success")) {
                                JSONArray msgArray = r.getJSONArray("msg");
                                List<Reward> rewardList = new ArrayList<>();
                                Reward reward;
                                for(int i = 0; i < msgArray.length(); i ++) {
                                    reward = JCLoader.load(msgArray.getJSONObject(i), Reward.class);
                                    rewardList.add(reward);
                                }
                                // finish() sets all to null, so a response arriving after the user
                                // left does not build the end view.
                                if (all != null) {
                                    initEndView(rewardList);
                                }
                            } else {
                                toast(r.getString("msg"));
                                setBtnsEnable(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception ex) {
                    // On a network error the buttons are re-enabled without any message, leaving
                    // the user on the last question to retry.
                    setBtnsEnable(true);
                }
            }, G.getId());
        }
    }

    /**
     * Builds the request body. Each answer becomes a JSONObject keyed by its id, with list fields
     * wrapped in JSONArray and map fields in JSONObject. Each mm value is wrapped in its own
     * JSONArray. If two answers share an id, the later one replaces the earlier. Returns null for
     * an empty list or one where every answer is empty.
     */
    HashMap<String, Object> getAnswers(List<Answer> answers) {
        String first = "";

        Map<String, Object> answerMap = new HashMap<>();
        Map<String, Object> answerItem;
        Map<String, Object> mm;
        for (Answer answer : answers) {
            answerItem = new HashMap<>();
            answerItem.put("text", answer.text);//text
            answerItem.put("op", answer.op);//op
            answerItem.put("ops", new JSONArray(answer.ops));//ops
            answerItem.put("remark", answer.remark);//remark
            answerItem.put("fill", new JSONArray(answer.fill));//fill

            //sm
            answerItem.put("sm", new JSONObject(answer.sm));

            //mm
            mm = new HashMap<>();
            if (answer.mm != null) {
                for (String key : answer.mm.keySet()) {
                    mm.put(key, new JSONArray(answer.mm.get(key)));
                }
            }
            answerItem.put("mm", new JSONObject(mm));

            //scm
            answerItem.put("scm", new JSONObject(answer.scm));

            //next
            answerItem.put("next", answer.next);//next

            // Skipped answers are still sent, marked with jump=true. The first non-empty answer in
            // list order becomes "first". For example, with answers A (empty), B and C, first is
            // B's id and A carries the jump flag.
            if (answer.isEmpty()) {
                answerItem.put("jump", true);//skipped
            } else {
                if (TextUtils.isEmpty(first)) {
                    first = answer.id;
                }
            }

            answerMap.put(answer.id, new JSONObject(answerItem));//id2item
        }
        HashMap<String, Object> params;
        if (TextUtils.isEmpty(first)) {
            params = null;
        } else {
            params = new HashMap<>();
            params.put("id", questionnaireDetail.id);//qid
            params.put("uid", G.getId());//uid
            params.put("did", G.getDeviceId());//device id
            params.put("first", first);
            params.put("answer", new JSONObject(answerMap));
        }
        return params;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The tapped button is disabled right away to block double taps. This method re-enables it
        // only on a QuestionException; the other paths rely on setBtnsEnable in the request
        // callbacks or on the child views.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.backBtn:
                S.record.rec101("13806", "", questionnaireDetail.id);
                if (questionnaireDetail.finished) {
                    viewDetailDone.preQuestion();
                } else {
                    viewDetailUndone.preQuestion();
                }
                break;
            case R.id.nextBtn:
                if (questionnaireDetail.finished) {
                    // In review mode the next button, when flagged as the end, closes the screen
                    // instead of advancing.
                    if (nextBtn.isEnd) {
                        finish();
                        return;
                    }
                    String nextQuestionId = viewDetailDone.getNextQuestionId();
                    // An empty next id advances inside the review view without a request.
                    // Otherwise the next question is fetched from the server.
                    if (TextUtils.isEmpty(nextQuestionId)) {
                        viewDetailDone.nextQuestion();
                    } else {
                        getNextQuestionDetail(nextQuestionId);
                    }
                } else {
                    try {
                        // An empty next id after saving means there are no more questions, so all
                        // collected answers are submitted. A QuestionException aborts the step and
                        // shows its message.
                        String s = viewDetailUndone.saveAnswerAndGetNextQuestionId();
                        if (TextUtils.isEmpty(s)) {
                            submitAnswers(viewDetailUndone.getAnswers());
                        } else {
                            getNextQuestionDetail(s);
                        }
                    } catch (QuestionException e) {
                        v.setEnabled(true);
                        toast(e.getMessage());
                    }
                }
                break;
        }
    }

    /**
     * Each child view is destroyed before the reference is dropped. Both are cleared, whichever
     * flow was active.
     */
    void clearViewDetail() {
        if (viewDetailDone != null) {
            viewDetailDone.onDestroy();
            viewDetailDone = null;
        }

        if (viewDetailUndone != null) {
            viewDetailUndone.onDestroy();
            viewDetailUndone = null;
        }
    }

    @Override
    public void finish() {
        super.finish();

        // The container is emptied and references are dropped only after a questionnaire has
        // loaded. Setting all to null also makes late submit responses skip the end view.
        clearViewDetail();

        if (questionnaireDetail != null) {
            all.removeAllViews();
            all = null;
            activity = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while answering so the alert can confirm exit. In every other
        // state, and for other keys, default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewDetailUndone != null) {
                showAlert();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
