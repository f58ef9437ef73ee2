/*
 * Runs a questionnaire whose JSON is read from G.getTest(): it parses it, shows a start page, then
 * pages through questions fetched from the server one at a time, and ends by submitting answers
 * and showing rewards. onCreate calls initData, which builds the layout and passes the parsed
 * questionnaire to initViewStart. The start button calls initViewDetail, which creates either the
 * result pager (finished questionnaires) or the answering pager and requests the first question.
 * The left and right buttons in onClick drive navigation, and getNextQuestionDetail feeds server
 * data back into whichever pager exists. When the answering pager yields no next id, submitAnswers
 * posts the answers and initEndView swaps the pager for the reward view; questionnaireDetail, the
 * two pager fields and isEnd are the state these callbacks share.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityQuestionnaireDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.QuestionDetail;
import com.fendafen.zzss480.object.questionnaire.QuestionDetailDone;
import com.fendafen.zzss480.object.questionnaire.QuestionException;
import com.fendafen.zzss480.object.questionnaire.QuestionnaireDetail;
import com.fendafen.zzss480.object.questionnaire.Reward;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetCheckTestResult;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done.ViewDetailDone;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone.ViewDetailUndone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityQuestionnaireKPI extends ViewPageCheckLoginActivity {
    /**
     * Self reference used by the anonymous listeners and passed to child views; set in onCreate
     * and nulled in finish once a questionnaire has been loaded.
     */
    ActivityQuestionnaireKPI activity;
    private ActivityQuestionnaireDetailBinding binding;
    /**
     * Set only by initViewStart; most handlers read it without a null check, so they rely on that
     * having run.
     */
    QuestionnaireDetail questionnaireDetail;
    /**
     * Which pager gets created depends on questionnaireDetail.finished; initViewDetail creates
     * only that one.
     */
    ViewDetailDone viewDetailDone;
    /**
     * While non-null, back presses from the header or the hardware key show the exit confirmation
     * instead of closing.
     */
    ViewDetailUndone viewDetailUndone;
    ViewStart viewStart;

    /**
     * Created on first use by showAlert and reused afterwards.
     */
    ZZSSAlert zzssAlert;
    /**
     * Last isEnd value given to setImgAndEnabled; read only when the right button is tapped on a
     * finished questionnaire, where true closes the page instead of advancing.
     */
    private boolean isEnd = false;

    /**
     * Nulling viewDetailUndone here also turns off the exit confirmation in onKeyDown and the
     * header back handler.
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

        clearViewDetail();

        // A non-null questionnaireDetail means initView already created binding; when initData
        // fails on an empty string, finish runs before binding exists, and this check keeps
        // binding from being touched.
        if (questionnaireDetail != null) {
            binding.all.removeAllViews();
            activity = null;
        }
    }

    /**
     * Builds the submit payload: each answer becomes a JSONObject keyed by its id, with its list
     * and map fields wrapped as JSONArray or JSONObject so they serialize as JSON. Answers whose
     * isEmpty() holds get jump=true; "first" is the id of the first non-empty answer in list
     * order. Example: answers a (empty), b, c (both filled) give first = "b" and three entries, a
     * marked jump.
     */
    Map<String, Object> getAnswers(List<Answer> answers) {
        Map<String, Object> answer = new HashMap<>();
        String first = "";
        for (Answer item : answers) {
            Map<String, Object> info = new HashMap<>();
            info.put("text", item.text);
            info.put("op", item.op);
            info.put("ops", new JSONArray(item.ops));
            info.put("remark", item.remark);
            info.put("fill", new JSONArray(item.fill));
            info.put("sm", new JSONObject(item.sm));

            // Each mm value becomes a JSONArray; a null mm is still sent, as an empty JSON object.
            Map<String, Object> mm = new HashMap<>();
            if (item.mm != null) {
                Set<String> set = item.mm.keySet();
                for (String key : set) {
                    mm.put(key, new JSONArray(item.mm.get(key)));
                }
            }
            info.put("mm", new JSONObject(mm));
            info.put("scm", new JSONObject(item.scm));
            info.put("next", item.next);

            if (item.isEmpty()) {
                info.put("jump", true);
            } else {
                if (TextUtils.isEmpty(first)) {
                    first = item.id;
                }
            }
            answer.put(item.id, new JSONObject(info));
        }

        // An empty list, or one where every answer is empty, returns null; submitAnswers treats
        // that as everything skipped and closes without a request.
        if (TextUtils.isEmpty(first)) {
            return null;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("id", questionnaireDetail.id);
        data.put("uid", G.getId());
        data.put("did", G.getDeviceId());
        data.put("first", first);
        data.put("answer", new JSONObject(answer));
        return data;
    }

    /**
     * Disables both buttons until the response or error arrives, so repeated taps cannot start
     * parallel requests. The endpoint and the parsed type depend on finished: the with-result
     * variant feeds viewDetailDone, the plain one feeds viewDetailUndone. If that pager has been
     * cleared in the meantime, the result is dropped.
     */
    void getNextQuestionDetail(String id) {
        setBtnsEnable(false);

        Map<String, Object> args = new HashMap<>();
        args.put("uid", G.getId());
        args.put("id", id);
        GetData.getDataNormal(false, false, questionnaireDetail.finished ? U.QUESTION_DETAIL_WITH_RESULT : U.QUESTION_DETAIL, binding.all, args, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                setBtnsEnable(true);

                // Buttons were re-enabled just above, so returning early here leaves the page
                // usable.
                if (!response.typeIsJsonObject()) {
                    return;
                }

                JSONObject jsonObject = response.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        if (questionnaireDetail.finished) {
                            QuestionDetailDone questionDetailDone = new QuestionDetailDone(jsonObject.getJSONObject("data"));
                            if (viewDetailDone != null) {
                                viewDetailDone.nextQuestion(questionDetailDone);
                            }
                        } else {
                            QuestionDetail questionDetail = new QuestionDetail(jsonObject.getJSONObject("data"));
                            if (viewDetailUndone != null) {
                                viewDetailUndone.nextQuestion(questionDetail);
                            }
                        }
                    } else {
                        // A non-success response shows the server message and keeps the current
                        // question.
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // Network failure shows a fixed toast and re-enables both buttons.
                toast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
                setBtnsEnable(true);
            }
        });
    }

    /**
     * A malformed string throws JSONException up to initData, which closes the activity.
     */
    void getQuestionnaireDetail(String data) throws JSONException {
        QuestionnaireDetail questionnaire = new QuestionnaireDetail(new JSONObject(data));
        binding.header.setTitleText(questionnaire.name);

        initViewStart(questionnaire);
    }

    /**
     * An empty stored string closes the page before any layout is bound. initView must run before
     * getQuestionnaireDetail, because the latter writes to binding.header and binding.all.
     */
    void initData() {
        String str = G.getTest();
        if (TextUtils.isEmpty(str)) {
            toast("kpi questionnaire is null");
            finish();
            return;
        }

        try {
            initView();
            getQuestionnaireDetail(str);
        } catch (JSONException e) {
            toast("kpi questionnaire data error");
            finish();
        }
    }

    /**
     * Final screen after a successful submit: it drops the pagers, hides progress and navigation,
     * and shows ViewEnd with the rewards. Its button posts EventOnGetCheckTestResult with null and
     * then closes. Since viewDetailUndone is now null, back no longer asks for confirmation.
     */
    void initEndView(List<Reward> rewards) {
        clearViewDetail();

        binding.btn.setText("\u7ee7\u7eed\u9886\u53d6");
        binding.btnLayout.setVisibility(View.VISIBLE);
        setBtnsVisibility(View.GONE);
        binding.all.removeAllViews();
        binding.all.addView(new ViewEnd(activity, rewards, true));
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                RxBus.getInstance().post(new EventOnGetCheckTestResult(null));
                activity.finish();
            }
        });
    }

    void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_detail);
        ScreenUtil.setTopBarHeight(binding.topSpace);

        // While an answering pager exists, the handler shows the confirmation alert and returns
        // false; otherwise it returns true.
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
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

        // Side padding scales with screen width on a 375-unit basis plus 15dp, using integer
        // division. Example for width 1080: left 1080*18/375 = 51, plus 1 = 52 px plus 15dp; right
        // 1080*19/375 = 54, plus 1 = 55 px plus 15dp.
        binding.seekBarLayout.setPadding(S.Hardware.screenWidth * 18 / 375 + 1 + DimenUtil.Dp2Px(this, 15),
                DimenUtil.Dp2Px(this, 10),
                S.Hardware.screenWidth * 19 / 375 + 1 + DimenUtil.Dp2Px(this, 15),
                DimenUtil.Dp2Px(this, 10));

        // Both navigation buttons go to this activity's onClick and stay hidden until a pager is
        // shown.
        binding.llBtnLeft.setOnClickListener(this);
        binding.llBtnRight.setOnClickListener(this);
        setBtnsVisibility(View.GONE);
    }

    /**
     * Moves from the start page to a pager and resets the seek bar to 0 against the
     * questionnaire's max. A pager is created only if absent, so a repeat call reuses it;
     * removeAllViews clears the start view. No question is requested when first is empty.
     */
    void initViewDetail() {
        binding.btnLayout.setVisibility(View.GONE);
        binding.btn.setOnClickListener(null);

        binding.seekBar.setMax(questionnaireDetail.max);
        binding.seekBar.setProgress(0);

        if (questionnaireDetail.finished) {
            if (viewDetailDone == null) {
                viewDetailDone = new ViewDetailDone(activity, binding);
                binding.all.removeAllViews();
                binding.all.addView(viewDetailDone);
            }
        } else {
            if (viewDetailUndone == null) {
                viewDetailUndone = new ViewDetailUndone(activity, binding);
                binding.all.removeAllViews();
                binding.all.addView(viewDetailUndone);
            }
        }

        setBtnsVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(questionnaireDetail.first)) {
            getNextQuestionDetail(questionnaireDetail.first);
        }
    }

    void initViewStart(QuestionnaireDetail questionnaireDetail) {
        this.questionnaireDetail = questionnaireDetail;

        // Logs the opening event with the questionnaire id; the codes passed to rec101 differ per
        // action.
        S.record.rec101("13803","",questionnaireDetail.id);

        if (questionnaireDetail.finished) {
            binding.btn.setText("\u67e5\u770b\u7ed3\u679c");
        } else {
            binding.btn.setText("\u5f00\u59cb\u7b54\u9898");
        }

        binding.btnLayout.setVisibility(View.VISIBLE);

        // The start view is added without clearing binding.all first; the view is later removed by
        // initViewDetail's removeAllViews.
        this.viewStart = new ViewStart(activity, questionnaireDetail);
        binding.all.addView(viewStart);
        // The click logs a code that depends on finished, destroys the start view, then builds the
        // pager.
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                if (ActivityQuestionnaireKPI.this.questionnaireDetail.finished){
                    S.record.rec101("13804","",ActivityQuestionnaireKPI.this.questionnaireDetail.id);
                } else {
                    S.record.rec101("13802","",ActivityQuestionnaireKPI.this.questionnaireDetail.id);
                }
                viewStart.onDestroy();
                viewStart = null;
                initViewDetail();
            }
        });
    }

    /**
     * Shared handler for the two navigation buttons. The tapped view is disabled at once to block
     * double taps; it is enabled again through setBtnsEnable, setImgAndEnabled, or the
     * QuestionException path.
     */
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        super.onClick(v);
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.llBtnLeft:
                // Left button: asks whichever pager is active for the previous question.
                S.record.rec101("13806","",questionnaireDetail.id);
                if (questionnaireDetail.finished) {
                    viewDetailDone.preQuestion();
                } else {
                    viewDetailUndone.preQuestion();
                }
                break;
            case R.id.llBtnRight:
                // Finished questionnaire: isEnd closes the page; an empty next id lets
                // viewDetailDone advance on its own; otherwise the next question is fetched.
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
                        // Saving can throw QuestionException; its message is shown and the button
                        // re-enabled, so the user stays on the question. An empty next id means
                        // the last question is done and answers are submitted.
                        String nextId = viewDetailUndone.saveAnswerAndGetNextQuestionId();

                        if (TextUtils.isEmpty(nextId)) {
                            submitAnswers(viewDetailUndone.getAnswers());
                        } else {
                            getNextQuestionDetail(nextId);
                        }
                    } catch (QuestionException e) {
                        v.setEnabled(true);
                        toast(e.getMessage());
                    }
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_questionnaire);
        // Must be set before initData, because the views built from it take activity as their
        // context.
        this.activity = this;

        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and shows the confirmation only while answering; otherwise the
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewDetailUndone != null) {
                showAlert();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles both navigation buttons together; used around each network request.
     */
    void setBtnsEnable(boolean enable) {
        binding.llBtnLeft.setEnabled(enable);
        binding.llBtnRight.setEnabled(enable);
    }

    void setBtnsVisibility(int visibility) {
        binding.seekBarLayout.setVisibility(visibility);
        binding.llBottomBtn.setVisibility(visibility);
        binding.llBtnLeft.setVisibility(visibility);
        binding.llBtnRight.setVisibility(visibility);
    }

    /**
     * Styles the navigation buttons for the current question and stores isEnd for onClick. The
     * flags are checked in order: isFirst, then isEnd, then isBefore, then isMust. When isFirst is
     * true only the left button changes, and the right keeps its previous look.
     */
    public void setImgAndEnabled(boolean isFirst, boolean isEnd, boolean isBefore, boolean isMust, boolean isEmpty) {
        this.isEnd = isEnd;

        if (isFirst) {
            binding.llBtnLeft.setBackgroundResource(R.drawable.bg_btn_round_corner_black_line);
            binding.tvBackText.setText("\u4e0a\u4e00\u9898");
            binding.ivLeftArrow.setVisibility(View.VISIBLE);
            binding.ivRightArrow.setVisibility(View.GONE);
            binding.tvBackText.setTextColor(getResources().getColor(R.color.theme_text_title_3));
            binding.llBtnLeft.setEnabled(true);
        } else {

            if (isEnd) {

                binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                binding.tvNextText.setText("\u7ed3\u675f");
                binding.ivRightArrow.setVisibility(View.GONE);
                binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                binding.llBtnRight.setEnabled(true);
            } else {

                if (isBefore) {

                    binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                    if (isMust) {

                        binding.tvNextText.setText("\u8df3\u8fc7");
                    } else {

                        binding.tvNextText.setText("\u7ee7\u7eed");
                    }
                    binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                    binding.ivRightArrow.setVisibility(View.VISIBLE);
                    binding.llBtnRight.setEnabled(true);
                } else {

                    // Example: isFirst, isEnd and isBefore all false with isMust false gives a
                    // gray, disabled right button. With isMust true it is blue and enabled
                    // instead, and isEmpty picks its label.
                    if (isMust) {

                        binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                        binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                        if (isEmpty) {

                            binding.tvNextText.setText("\u7ee7\u7eed");
                        } else {

                            binding.tvNextText.setText("\u8df3\u8fc7");
                        }

                        binding.ivRightArrow.setVisibility(View.VISIBLE);
                        binding.llBtnRight.setEnabled(true);
                    } else {

                        binding.llBtnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                        binding.tvNextText.setText("\u7ee7\u7eed");
                        binding.tvNextText.setTextColor(getResources().getColor(R.color.white));
                        binding.ivRightArrow.setVisibility(View.VISIBLE);
                        binding.llBtnRight.setEnabled(false);
                    }
                }
            }
        }
    }
    /**
     * Confirm closes the activity; cancel has no listener and only dismisses.
     */
    void showAlert() {
        if (zzssAlert == null) {
            zzssAlert = new ZZSSAlert(activity, "\u793a\u4f8b\u63d0\u793a", "\u8fd8\u672a\u5b8c\u6210\u56de\u7b54\uff0c\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f", "\u786e\u5b9a", "\u53d6\u6d88", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert zzssAlert) {
                    activity.finish();
                }
            }, null);
        }

        zzssAlert.show();
    }

    /**
     * With a null payload from getAnswers, it shows a toast and closes without sending anything.
     * Otherwise it posts the payload with the user id and parses the gifts into Reward objects. On
     * success it always reaches initEndView; a non-success reply shows the server message and
     * re-enables the buttons.
     */
    void submitAnswers(List<Answer> answers) {
        setBtnsEnable(false);

        final Map<String, Object> args = getAnswers(answers);
        if (args == null) {
            toast("\u606d\u559c\u4f60\uff0c\u4f60\u5b8c\u7f8e\u7684\u8df3\u8fc7\u4e86\u6240\u6709\u9898\u76ee");
            finish();
            return;
        }

        GetData.getDataSecuryJson(U.QUESTIONNAIRE_SUBMIT, binding.all, args, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    return;
                }

                JSONObject jsonObject = response.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray rewardArr = data.getJSONArray("gifts");
                        List<Reward> rewards = new ArrayList<>();
                        for (int i = 0; i < rewardArr.length(); i++) {
                            rewards.add(JCLoader.load(rewardArr.getJSONObject(i), Reward.class));
                        }


                        // Kept in its own try so that a missing reward or rewardField key skips
                        // only the coupon dialog, and the end view still shows.
                        try {
                            if (data.getBoolean("reward")) {
                                JSONObject rewardField = data.getJSONObject("rewardField");
                                List<NewUserCouponField> newCoupons = new ArrayList<>();
                                NewUserCouponField couponField = JCLoader.load(rewardField, NewUserCouponField.class);
                                newCoupons.add(couponField);
                                if (Util.isListNonEmpty(newCoupons)) {
                                    DialogUtil.showNewUserCouponPrizeDialog(activity, newCoupons);
                                }
                            }
                        } catch (JSONException e) {
                        }

                        initEndView(rewards);
                    } else {
                        toast(jsonObject.getString("msg"));
                        setBtnsEnable(true);
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            // Failure only re-enables the buttons, so the user can submit again from the last
            // question.
            @Override
            public void onErrResponse(Exception e) {
                setBtnsEnable(true);
            }
        }, G.getId());
    }
}
