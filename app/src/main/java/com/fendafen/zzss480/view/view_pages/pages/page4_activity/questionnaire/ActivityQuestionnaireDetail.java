/*
 * Loads one questionnaire by the "id" intent extra, shows its start page, then steps through its
 * questions one at a time and, if it is still unanswered, submits the collected answers and shows
 * the rewards page. Control runs onCreate → initData → initView → initLoadingView →
 * getQuestionnaireDetail → initViewStart, then the start button calls initViewDetail →
 * getNextQuestionDetail, and the right navigation button in onClick either fetches the next
 * question or calls submitAnswers → initEndView. The questionnaireDetail.finished flag chooses
 * between two modes throughout: a read-only results walk through ViewDetailDone, or answering
 * through ViewDetailUndone. binding.all holds the current content view, and every view added to it
 * uses the shared params built in initView.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityQuestionnaireDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.QuestionDetail;
import com.fendafen.zzss480.object.questionnaire.QuestionDetailDone;
import com.fendafen.zzss480.object.questionnaire.QuestionException;
import com.fendafen.zzss480.object.questionnaire.QuestionnaireDetail;
import com.fendafen.zzss480.object.questionnaire.Reward;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done.ViewDetailDone;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone.ViewDetailUndone;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * onClick below calls super.onClick before its own handling, so the base class also sees every
 * click on the two navigation buttons registered in initView.
 */
public class ActivityQuestionnaireDetail extends ViewPageCheckLoginActivity implements C, JumpAction {
    /**
     * Set to this in onCreate and handed to child views, dialogs and jumps; finish sets it to null
     * once a questionnaire has been loaded.
     */
    ActivityQuestionnaireDetail activity;
    private ActivityQuestionnaireDetailBinding binding;
    String id;
    /**
     * Last isEnd value passed to setImgAndEnabled; in finished mode a right-button click closes
     * the activity instead of advancing when this is true.
     */
    private boolean isEnd = false;
    private LoadingView loadingView;

    /**
     * Built in initView with match-parent width, wrap-content height and a 100dp bottom margin,
     * and reused for every view added to binding.all, so initView must run before initViewStart,
     * initViewDetail or initEndView.
     */
    LinearLayout.LayoutParams params;
    /**
     * Null until the detail request succeeds and initViewStart stores it; finish uses its null
     * state to tell whether binding was ever set up.
     */
    QuestionnaireDetail questionnaireDetail;
    ZZSSAlert zzssAlert;
    ViewStart viewStart;
    /**
     * At most one of these two is created by initViewDetail, chosen by
     * questionnaireDetail.finished; a non-null viewDetailUndone is what makes back presses show
     * the exit alert.
     */
    ViewDetailDone viewDetailDone;
    ViewDetailUndone viewDetailUndone;

    /**
     * Builds the submit body: each answer becomes a JSONObject keyed by its id, with list fields
     * wrapped as JSONArray, map fields as JSONObject, and mm converted entry by entry. Answers
     * whose isEmpty() is true get "jump" set to true, and "first" becomes the id of the earliest
     * non-empty answer in list order. For answers A (empty), B and C (both filled), A carries
     * jump=true and first is "B".
     */
    private HashMap<String, Object> getAnswers(List<Answer> answerList) {
        String first = "";
        HashMap<String, Object> answersHash = new HashMap<>();
        for (Answer answer : answerList) {
            HashMap<String, Object> oneAns = new HashMap<>();
            oneAns.put("text", answer.text);
            oneAns.put("op", answer.op);
            oneAns.put("ops", new JSONArray(answer.ops));
            oneAns.put("remark", answer.remark);
            oneAns.put("fill", new JSONArray(answer.fill));
            oneAns.put("sm", new JSONObject(answer.sm));
            HashMap<String, JSONArray> mm = new HashMap<>();
            // A null mm map still produces an empty JSONObject, so the "mm" key is present on
            // every answer.
            if (answer.mm != null) {
                for (String index : answer.mm.keySet())
                    mm.put(index, new JSONArray(answer.mm.get(index)));
            }
            oneAns.put("mm", new JSONObject(mm));
            oneAns.put("scm", new JSONObject(answer.scm));
            oneAns.put("next", answer.next);
            if (answer.isEmpty()) {
                oneAns.put("jump", true);
            } else {
                if (TextUtils.isEmpty(first)) {
                    first = answer.id;
                }
            }

            answersHash.put(answer.id, new JSONObject(oneAns));
        }

        // Returns null when no answer has content, including an empty list; submitAnswers reads
        // null as every question skipped and closes without a request.
        if (TextUtils.isEmpty(first))
            return null;

        // The top level carries questionnaire id, user id, device id, city id, the first answered
        // id and the per-answer objects; "prize" is always sent as false.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("id", questionnaireDetail.id);
        hash.put("uid", G.getId());
        hash.put("did", G.getDeviceId());
        hash.put("first", first);
        hash.put("answer", new JSONObject(answersHash));

        hash.put("cid", G.getCityId());
        hash.put("prize", false);

        return hash;
    }

    /**
     * Requests the questionnaire detail for the intent id. A non-object response, success false
     * (after toasting msg) or a network error all close the activity; on success the parsed detail
     * goes to initViewStart, which is the only place the field is set.
     */
    private void getQuestionnaireDetail() {
        showLoadingView();

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("id", id);
        params.put("cid", G.getCityId());

        GetData.getDataNormal(false, false, U.QUESTIONNAIRE_DETAIL, null, params,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) {
                            hideLoadingView();
                            finish();
                            return;
                        }

                        JSONObject responseJson = response.getJsonObject();
                        try {
                            if (responseJson.getBoolean("success")) {
                                JSONObject data = responseJson.getJSONObject("data");
                                // This local shadows the field; the field stays null until
                                // initViewStart assigns it.
                                QuestionnaireDetail questionnaireDetail = new QuestionnaireDetail(data);
                                initViewStart(questionnaireDetail);

                                hideLoadingView();
                            } else {
                                hideLoadingView();
                                toast(responseJson.getString("msg"));
                                finish();
                            }

                        } catch (JSONException e) {
                            hideLoadingView();
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        hideLoadingView();
                        toast("网络异常，请稍后重试~");
                        finish();
                    }
                });
    }

    /**
     * Both guards check isShow and a non-null loadingView, so these calls do nothing before
     * initLoadingView and repeated calls do not re-show or re-dismiss.
     */
    private void hideLoadingView()  {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    /**
     * An empty or missing id toasts, finishes and returns false so onCreate stops before any view
     * is inflated.
     */
    private boolean initData() {
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            toast("questionnaire id is null");
            finish();
            return false;
        }

        return true;
    }

    /**
     * Created once; onCreate calls this before getQuestionnaireDetail so the first request can
     * actually show the loading view.
     */
    private void initLoadingView() {
        if (loadingView == null) {
            loadingView = new LoadingView(activity, "", false, false);
        }
    }

    private void showLoadingView() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    /**
     * Calls onDestroy on whichever question view exists and drops the reference; once
     * viewDetailUndone is null, back presses no longer prompt the exit alert.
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

    /**
     * super.finish runs first, then the question views are torn down; binding is touched only when
     * questionnaireDetail was loaded, which also covers finish being called from initData before
     * initView set binding.
     */
    @Override
    public void finish() {
        super.finish();

        clearViewDetail();

        if (questionnaireDetail != null) {
            binding.all.removeAllViews();
            activity = null;
        }
    }

    /**
     * Disables both navigation buttons for the request and picks the endpoint by mode: the
     * with-result endpoint for a finished questionnaire, the plain one otherwise. The data is
     * parsed into QuestionDetailDone or QuestionDetail and passed to the matching view's
     * nextQuestion.
     */
    void getNextQuestionDetail(String id) {
        showLoadingView();
        setBtnsEnable(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("id", id);

        UrlC_ZZSS url;
        if (questionnaireDetail.finished) {
            url = U.QUESTION_DETAIL_WITH_RESULT;
        } else {
            url = U.QUESTION_DETAIL;
        }
        GetData.getDataNormal(false, false, url, null, params,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        // Buttons are re-enabled on every response before parsing, so success
                        // false (which only toasts msg) leaves the user on the current question
                        // able to retry.
                        setBtnsEnable(true);
                        if (!response.typeIsJsonObject()) {
                            hideLoadingView();
                            return;
                        }

                        JSONObject responseJson = response.getJsonObject();
                        try {
                            if (responseJson.getBoolean("success")) {
                                JSONObject questionDetailJson = responseJson.getJSONObject("data");
                                if (questionnaireDetail.finished) {
                                    QuestionDetailDone questionDetailDone = new QuestionDetailDone(questionDetailJson);
                                    if (viewDetailDone != null) {
                                        viewDetailDone.nextQuestion(questionDetailDone);
                                    }
                                } else {
                                    QuestionDetail questionDetail = new QuestionDetail(questionDetailJson);
                                    if (viewDetailUndone != null) {
                                        viewDetailUndone.nextQuestion(questionDetail);
                                    }
                                }

                            } else {
                                toast(responseJson.getString("msg"));
                            }

                            hideLoadingView();
                        } catch (JSONException e) {
                            hideLoadingView();
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        hideLoadingView();
                        toast("网络异常，请稍后重试~");
                        setBtnsEnable(true);
                    }
                });
    }

    /**
     * Refreshes the task center status and removes the question views, then reuses the main button
     * to open the questionnaire list. It hides the seek bar and navigation buttons and replaces
     * the content with a ViewEnd showing the gifts.
     */
    void initEndView(List<Reward> gifts) {
        ActivityTaskCenterNew.refreshStatus();

        clearViewDetail();
        binding.btn.setText("参与其他评测");
        binding.btnLayout.setVisibility(View.VISIBLE);
        binding.tvFinishedTips.setVisibility(View.VISIBLE);

        setBtnsVisibility(View.GONE);

        binding.all.removeAllViews();
        binding.all.addView(new ViewEnd(activity, gifts), params);

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);

                JumpActivity.jump(activity, "com.fendafen.intent.action.QUESTIONNAIRELIST", true);
            }
        });
    }

    /**
     * Inflates the layout; binding is null before this, so every other method that uses binding
     * needs it to have run.
     */
    void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_detail);
        ScreenUtil.setTopBarHeight(binding.topSpace);

        // While an answering view exists, the header back button shows the exit alert and returns
        // false; in every other state it returns true, matching what onKeyDown does for the back
        // key.
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                if (viewDetailUndone != null) {
                    showAlert();

                    return false;
                }

                return true;
            }
        });
        // Only the end of a drag is reported to ClickTracker; progress changes are otherwise
        // ignored here.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClickTracker.trackSeekBarStop(seekBar);
            }
        });
        binding.llBtnLeft.setOnClickListener(this);
        binding.llBtnRight.setOnClickListener(this);

        // Navigation buttons and the seek bar stay hidden through the start page; initViewDetail
        // shows them.
        setBtnsVisibility(View.GONE);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DimenUtil.Dp2Px(100.0f);

        binding.tvFinishedTips.setVisibility(View.GONE);
    }

    /**
     * Hides the start button and detaches its listener so the start action cannot run again. The
     * seek bar is set to the questionnaire's max with progress 1.
     */
    void initViewDetail() {
        binding.btnLayout.setVisibility(View.GONE);
        binding.btn.setOnClickListener(null);

        binding.seekBar.setMax(questionnaireDetail.max);
        binding.seekBar.setProgress(1);

        // The mode's view is created only if absent; creating it clears binding.all, which removes
        // the start page, and this runs before any question is fetched so nextQuestion has a
        // target.
        if (questionnaireDetail.finished) {
            if (viewDetailDone == null) {
                viewDetailDone = new ViewDetailDone(activity, binding);
                binding.all.removeAllViews();
                binding.all.addView(viewDetailDone, params);
            }
        } else {
            if (viewDetailUndone == null) {
                viewDetailUndone = new ViewDetailUndone(activity, binding);
                binding.all.removeAllViews();
                binding.all.addView(viewDetailUndone, params);
            }
        }

        setBtnsVisibility(View.VISIBLE);
        // With an empty first id no question is requested, and the detail view stays as created
        // with the buttons visible.
        if (!TextUtils.isEmpty(questionnaireDetail.first)) {
            getNextQuestionDetail(questionnaireDetail.first);
        }
    }

    /**
     * Stores the loaded detail, records one of two event codes, labels the main button by mode
     * ("查看结果", view results, or "开始答题", start answering) and adds the start page to binding.all.
     */
    void initViewStart(QuestionnaireDetail questionnaireDetail) {
        this.questionnaireDetail = questionnaireDetail;

        S.record.rec101("13803", "", questionnaireDetail.id);

        binding.tvFinishedTips.setVisibility(View.GONE);
        if (questionnaireDetail.finished)
            binding.btn.setText("查看结果");
        else
            binding.btn.setText("开始答题");

        binding.btnLayout.setVisibility(View.VISIBLE);
        viewStart = new ViewStart(activity, questionnaireDetail);
        binding.all.addView(viewStart, params);

        // The click records a mode-specific event, destroys the start page, turns the top bar and
        // header white, then hands over to initViewDetail.
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);

                if (questionnaireDetail.finished) {
                    S.record.rec101("13804", "", questionnaireDetail.id);
                } else {
                    S.record.rec101("13802", "", questionnaireDetail.id);
                }

                viewStart.onDestroy();
                viewStart = null;

                binding.topSpace.setBackgroundColor(getResources().getColor(R.color.white));
                binding.header.setBgColor(getResources().getColor(R.color.white));
                initViewDetail();
            }
        });
    }

    /**
     * Left always goes back through the current mode's view. In finished mode, right closes the
     * activity when isEnd is set, otherwise advances inside the view when there is no next id, or
     * fetches the next question. In answering mode it saves and either fetches the next question
     * or submits.
     */
    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);

        super.onClick(view);

        // The clicked button stays disabled unless a later step enables it: getNextQuestionDetail
        // re-enables both, setImgAndEnabled enables per state, and the QuestionException branch
        // enables it directly.
        view.setEnabled(false);
        int id = view.getId();
        if (id == R.id.llBtnLeft) {
            S.record.rec101("13806", "", questionnaireDetail.id);
            if (questionnaireDetail.finished) {
                viewDetailDone.preQuestion();
            } else {
                viewDetailUndone.preQuestion();
            }
        } else if (id == R.id.llBtnRight) {
            if (questionnaireDetail.finished) {
                if (isEnd) {
                    finish();
                } else {
                    String nextId = viewDetailDone.getNextQuestionId();
                    if (TextUtils.isEmpty(nextId)) {
                        viewDetailDone.nextQuestion();
                    } else {
                        getNextQuestionDetail(nextId);
                    }
                }
            } else {
                try {
                    String id2;
                    // saveAnswerAndGetNextQuestionId runs before getAnswers, so whatever it
                    // records for the current question is part of the submission; a
                    // QuestionException stops here with its message toasted.
                    id2 = viewDetailUndone.saveAnswerAndGetNextQuestionId();

                    // Submission happens either on a question flagged last or when no next id
                    // comes back, whichever is met first.
                    if (viewDetailUndone.getNowQuestion().last) {
                        submitAnswers(viewDetailUndone.getAnswers());
                    } else {
                        if (TextUtils.isEmpty(id2)) {
                            submitAnswers(viewDetailUndone.getAnswers());
                        } else {
                            getNextQuestionDetail(id2);
                        }
                    }
                } catch (QuestionException e) {
                    view.setEnabled(true);
                    toast(e.getMessage());
                }
            }
        }
    }

    /**
     * Order matters: initData may finish early, initView creates binding and params, and
     * initLoadingView must precede the first request so its loading view can show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        if (!initData())
            return;

        initView();
        initLoadingView();
        getQuestionnaireDetail();
    }

    /**
     * Back while answering shows the exit alert and consumes the key; in any other state,
     * including the end page, the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewDetailUndone != null) {
                showAlert();

                return true;
            }
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Enables or disables both navigation buttons together; used to block taps while a request is
     * running.
     */
    void setBtnsEnable(boolean enabled) {
        binding.llBtnLeft.setEnabled(enabled);
        binding.llBtnRight.setEnabled(enabled);
    }

    /**
     * Shows or hides the seek bar row and both navigation buttons as one group.
     */
    void setBtnsVisibility(int visibility) {
        binding.seekBarLayout.setVisibility(visibility);
        binding.llBottomBtn.setVisibility(visibility);
        binding.llBtnLeft.setVisibility(visibility);
        binding.llBtnRight.setVisibility(visibility);
    }

    /**
     * Records isEnd, then styles the buttons. When hasPre is true only the left button becomes
     * "上一题" (previous) and the right button keeps its previous look. Otherwise the right button
     * alone is set: "结束" (end) without an arrow when isEnd, blue when hasNext, blue "跳过" (skip)
     * when there is no next question but canJump, and a grey, disabled "继续" (continue) when
     * neither holds.
     */
    public void setImgAndEnabled(boolean hasPre, boolean isEnd, boolean hasNext, boolean canJump, boolean finished) {
        this.isEnd = isEnd;

        if (hasPre) { //有前一题,上一题
            binding.llBtnLeft.setBackgroundResource(R.drawable.bg_btn_round_corner_black_line);
            binding.tvBackText.setText("上一题");

            binding.ivLeftArrow.setVisibility(View.VISIBLE);
            binding.ivRightArrow.setVisibility(View.GONE);

            binding.tvBackText.setTextColor(getResources().getColor(R.color.theme_text_title_1));
            binding.llBtnLeft.setEnabled(true);
        } else {
            if (isEnd) {    //结束
                binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                binding.tvNextText.setText("结束");

                binding.ivRightArrow.setVisibility(View.GONE);

                binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                binding.llBtnRight.setEnabled(true);
            } else {
                if (hasNext) {  //有后一题,可继续
                    binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);

                    // With a next question the label is "跳过" (skip) only when canJump is true and
                    // finished is false. For example, hasNext=true, canJump=true and
                    // finished=false give a blue "跳过"; finished=true turns it into "继续".
                    if (canJump) {
                        if (finished) { //可跳过,已答,继续
                            binding.tvNextText.setText("继续");
                        } else {//可跳过,未答,跳过
                            binding.tvNextText.setText("跳过");
                        }
                    } else {//不可跳过,继续
                        binding.tvNextText.setText("继续");
                    }


                    binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                    binding.ivRightArrow.setVisibility(View.VISIBLE);
                    binding.llBtnRight.setEnabled(true);
                } else {
                    if (canJump) {
                        binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                        binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                        binding.tvNextText.setText("跳过");
                        binding.ivRightArrow.setVisibility(View.VISIBLE);
                        binding.llBtnRight.setEnabled(true);
                    } else {
                        binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                        binding.tvNextText.setText("继续");
                        binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                        binding.ivRightArrow.setVisibility(View.VISIBLE);
                        binding.llBtnRight.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * The alert is built on first use and reused; confirm finishes the activity, and cancel has no
     * listener, so it only closes the alert.
     */
    void showAlert() {
        if (zzssAlert == null) {
            zzssAlert = new ZZSSAlert(activity, "小蓝提示", "还差一点就完成回答啦，确认要退出吗？", "确认", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    activity.finish();
                }
            }, null);
        }
        zzssAlert.show();
    }

    /**
     * Disables the buttons, then builds the body; a null body (every question skipped) toasts and
     * finishes without sending anything. Otherwise it posts the body as JSON through
     * getDataSecuryJson with the user id.
     */
    void submitAnswers(List<Answer> answers) {
        setBtnsEnable(false);

        HashMap<String, Object> params = getAnswers(answers);
        if (params == null) {
            toast("恭喜你，你完美的跳过了所有题目");
            finish();
            return;
        }

        showLoadingView();

        GetData.getDataSecuryJson(U.QUESTIONNAIRE_SUBMIT, null,
                params,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) {
                            hideLoadingView();
                            setBtnsEnable(true);
                            return;
                        }

                        JSONObject responeJson = response.getJsonObject();
                        try {
                            // On success, each entry of data.gifts is loaded as a Reward, the
                            // coupon dialog is tried, and the end page is shown.
                            if (responeJson.getBoolean("success")) {
                                JSONObject data = responeJson.getJSONObject("data");
                                JSONArray array = data.getJSONArray("gifts");

                                List<Reward> rewards = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    Reward reward = JCLoader.load(array.getJSONObject(i), Reward.class);
                                    rewards.add(reward);
                                }

                                // This inner catch keeps a missing "reward" or "rewardField" key
                                // from blocking the end page; the dialog shows only when reward is
                                // true and rewardField is present.
                                try {
                                    if (data.getBoolean("reward")) {
                                        JSONObject newUserCouponFieldJson = data.getJSONObject("rewardField");
                                        List<NewUserCouponField> newUserCouponFieldList = new ArrayList<>();
                                        NewUserCouponField newUserCouponField = JCLoader.load(newUserCouponFieldJson, NewUserCouponField.class);
                                        newUserCouponFieldList.add(newUserCouponField);

                                        if (Util.isListNonEmpty(newUserCouponFieldList)) {
                                            DialogUtil.showNewUserCouponPrizeDialog(activity, newUserCouponFieldList);
                                        }
                                    }
                                } catch (JSONException e) {
                                    // the reward dialog is optional
                                }

                                initEndView(rewards);
                            } else {
                                toast(responeJson.getString("msg"));
                                setBtnsEnable(true);
                            }

                            hideLoadingView();
                        } catch (JSONException e) {
                            hideLoadingView();
                            try {
                                JSONObject data = responeJson.getJSONObject("data");
                                if (responeJson.getBoolean("success")) {
                                    JSONArray array = data.getJSONArray("data");

                                    List<Reward> rewards = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {
                                        Reward reward = JCLoader.load(array.getJSONObject(i), Reward.class);
                                        rewards.add(reward);
                                    }

                                    initEndView(rewards);
                                } else {
                                    toast(data.getString("msg"));
                                    setBtnsEnable(true);
                                }

                                hideLoadingView();
                            } catch (JSONException e1) {
                                // If the fallback also fails, only the buttons are re-enabled; the
                                // loading view keeps whatever state the outer catch left.
                                e1.printStackTrace();
                                setBtnsEnable(true);
                            }
                        }

                        // Set after any JSON-object response, success or not; a non-object
                        // response returns earlier and a network error goes to the error listener,
                        // so neither sets it.
                        G.ActionFlag.finishedQuestionnaire = true;
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        // A network failure restores the buttons so the user can tap right again
                        // to resubmit the same answers.
                        setBtnsEnable(true);
                        hideLoadingView();
                    }
                }, G.getId());
    }

}
