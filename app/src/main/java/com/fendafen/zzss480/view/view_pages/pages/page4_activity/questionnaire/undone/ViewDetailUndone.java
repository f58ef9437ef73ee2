/*
 * Shows a questionnaire one question at a time inside this layout and collects the answers as the
 * user moves forward and back. questionDetails acts as a stack of shown questions, and its last
 * entry is the current one. answers holds one saved Answer per question the user has moved past.
 * nextQuestion clears the item views and builds widgets for the new question by type.
 * saveAnswerAndGetNextQuestionId checks those widgets, appends an Answer and returns the id to
 * load next. preQuestion pops back and rebuilds the previous question from its saved Answer. Every
 * rebuild or edit reports button state to whichever host activity created the view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityQuestionnaireDetailBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.KV;
import com.fendafen.zzss480.object.questionnaire.Op;
import com.fendafen.zzss480.object.questionnaire.QuestionDetail;
import com.fendafen.zzss480.object.questionnaire.QuestionException;
import com.fendafen.zzss480.object.questionnaire.Sf;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.ActivityQuestionnaireDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.ActivityQuestionnaireKPI;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectItem;
import com.fendafen.zzss480.widget.select.SelectItemController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

public class ViewDetailUndone extends LinearLayout {
    /**
     * Only the matching constructor sets detailActivity or kpiActivity. setCanNext picks the host
     * by pageType, so the other field stays null.
     */
    ActivityQuestionnaireDetail detailActivity;
    ActivityQuestionnaireKPI kpiActivity;
    Activity activity;
    /**
     * Stays 0 for the detail-activity constructor, which routes calls to detailActivity. The KPI
     * constructor sets it to 1.
     */
    int pageType;

    /**
     * This is the host activity's binding. This view drives the host's seekBar and left button
     * through it.
     */
    ActivityQuestionnaireDetailBinding binding;

    TextView title, content;
    TextView tvStar;
    NetImageView imageView;
    VideoView videoView;
    View videoLayout, videoPlay;
    LinearLayout items;
    LinearLayout.LayoutParams ll;
    /**
     * Non-null only while a type "4" question is shown. clearLastData resets it before each
     * rebuild.
     */
    ViewItemText viewItemText;
    ImageView ivMulLabel;

    /**
     * answers has either as many entries as questionDetails or one fewer. It has one fewer while
     * the current question is still unsaved.
     */
    List<QuestionDetail> questionDetails = new ArrayList<>();
    List<Answer> answers = new ArrayList<>();

    /**
     * Single and multiple choice questions add one controller, at index 0. Matrix choice questions
     * add one per row, kept in the same order as viewItemMatrixSelects so the two lists line up by
     * index.
     */
    List<SelectItemController> controllers = new ArrayList<>();
    List<ViewItemMatrixSelect> viewItemMatrixSelects = new ArrayList<>();
    List<ViewItemMatrixScore> viewItemMatrixScores = new ArrayList<>();

    /**
     * Passed to the item widgets so that any selection, text or score change recomputes the
     * buttons with textChange set to true.
     */
    ChangeCallback changeCallback = new ChangeCallback() {
        @Override
        public void callback() {
            checkBtnStatus(true);
        }
    };

    /**
     * Once created, the alert is never cleared until onDestroy. Because the null check comes
     * first, later taps play at once without checking the network again.
     */
    ZZSSAlert zzssAlert;

    View.OnClickListener videoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // The same tap area both pauses and plays. The play icon is shown whenever the video
            // is not running.
            if(videoView.isPlaying()){
                videoView.pause();
                videoPlay.setVisibility(VISIBLE);
            }else{
                // The event is recorded with the current question id before any network check, so
                // it is logged even if the prompt is later cancelled.
                S.record.rec101("13805","",getNowQuestion().id);
                // Playback starts without a prompt when the network is connected and its type
                // reads "wifi". Otherwise the data-usage prompt is shown.
                if(zzssAlert != null
                        || (NetUtil.netWorkState(activity) && NetUtil.getAp(NetUtil.getRealNetState(activity)).equals("wifi"))){
                    videoView.start();
                    videoPlay.setVisibility(GONE);
                }else{
                    // The cancel listener is empty, so the video stays paused and the play icon
                    // stays visible.
                    zzssAlert = new ZZSSAlert(activity,"继续播放？","非WiFi环境下继续播放将消耗数据流量，是否继续播放视频？","取消","继续播放",
                            new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {

                                }
                            }, new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            videoView.start();
                            videoPlay.setVisibility(GONE);
                        }
                    });
                    zzssAlert.show();
                }
            }
        }
    };

    View.OnClickListener imageOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            JumpActivity.jumpToPreviewImage(activity, getNowQuestion().pic);
        }
    };

    /**
     * This constructor inflates nothing and leaves every view field null. Only the two activity
     * constructors build a working view.
     */
    public ViewDetailUndone(Context context) {
        super(context);
    }

    public ViewDetailUndone(ActivityQuestionnaireDetail activity, ActivityQuestionnaireDetailBinding binding){
        super(activity);
        this.detailActivity = activity;
        this.activity = activity;
        this.binding = binding;
        // initView must run first because it looks up the views. initLL only creates the shared
        // layout params that addItemsView uses later.
        initView();
        initLL();
    }

    public ViewDetailUndone(ActivityQuestionnaireKPI activity, ActivityQuestionnaireDetailBinding binding){
        super(activity);
        this.pageType = 1;
        this.kpiActivity = activity;
        this.activity = activity;
        this.binding = binding;
        initView();
        initLL();
    }

    void initView() {

        // With attachToRoot set to true, the layout is inflated into this LinearLayout, so the
        // returned view is this layout itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_page_4_questionnaire_detail_view,this, true);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        tvStar = view.findViewById(R.id.tvStar);
        imageView = view.findViewById(R.id.image);
        ivMulLabel = view.findViewById(R.id.tvMulLabel);

        imageView.setOnClickListener(imageOnClickListener);

        videoView = view.findViewById(R.id.video);
        // With no media controller there are no built-in controls. Play and pause happen only by
        // tapping videoLayout.
        videoView.setMediaController(null);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoPlay.setVisibility(VISIBLE);
            }
        });
        // Returning true marks the error as handled, so the completion listener is not called. The
        // whole video area is hidden instead.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoLayout.setVisibility(GONE);
                return true;
            }
        });

        videoPlay = view.findViewById(R.id.videoPlay);
        videoLayout = view.findViewById(R.id.videoLayout);
        videoLayout.setOnClickListener(videoOnClickListener);
        items = view.findViewById(R.id.items);

        // Must come after the lookups above, because clearLastData uses items and videoView.
        clearLastData();
    }

    void initLL(){
        ll = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Each optional part (subtitle, picture, video) is hidden when its field is empty and refilled
     * otherwise. The same layout is reused for every question, so this must run on every rebuild.
     */
    void initDetailView(QuestionDetail questionDetail){
        if(TextUtils.isEmpty(questionDetail.sub)){
            content.setVisibility(GONE);
        }else{
            content.setVisibility(VISIBLE);
            content.setText(questionDetail.sub);
        }

        if(TextUtils.isEmpty(questionDetail.pic)){
            imageView.setVisibility(GONE);
        }else{
            imageView.setVisibility(VISIBLE);
            GlideUtils.loadRoundImage(activity,questionDetail.pic,imageView,0, 6);
        }

        if(TextUtils.isEmpty(questionDetail.video)){
            // Disabling the layout as well as hiding it keeps taps from reaching
            // videoOnClickListener when there is no video.
            videoLayout.setEnabled(false);
            videoLayout.setVisibility(GONE);
        }else{
            videoLayout.setVisibility(VISIBLE);
            videoLayout.setEnabled(true);
            videoPlay.setVisibility(VISIBLE);
            // Setting the URI loads the video but does not start it. The play icon stays up until
            // the user taps.
            videoView.setVideoURI(Uri.parse(questionDetail.video));
        }
    }

    void addItemsView(View view){
        // Every item uses the same full-width, wrap-content params from initLL.
        items.addView(view, ll);
    }

    /**
     * Single choice uses one controller built with the question's jump flag and max.
     */
    void addSingleSelectItems(QuestionDetail questionDetail, Answer answer){
        SelectItemController controller = new SelectItemController(questionDetail.type,questionDetail.jump, questionDetail.max);
        controllers.add(controller);
        for (Op option : questionDetail.ops){
            ViewItemSelect viewItemSelect = new ViewItemSelect(activity,option,questionDetail.type);
            viewItemSelect.setEditTextChangedListener(new ViewItemSelect.EditTextChangedListener() {
                @Override
                public void onChanged() {
                    // clearLastData empties controllers before each build, so index 0 is the
                    // controller created above. Typing in an option's text field selects that
                    // option.
                    controllers.get(0).select(viewItemSelect);
                    if(changeCallback != null){
                        changeCallback.callback();
                    }
                }
            });
            viewItemSelect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    // The clicked view is the ViewItemSelect itself, which was registered with the
                    // controller as a SelectItem.
                    controllers.get(0).select((SelectItem) view);
                    if(changeCallback != null){
                        changeCallback.callback();
                    }
                }
            });
            controller.addSelectItem(viewItemSelect);
            addItemsView(viewItemSelect);
            // A saved answer selects its option and restores its remark; the default selected flag
            // applies only when there is no saved answer.
            if(answer != null && option.id.equals(answer.op)){
                controller.select(viewItemSelect);
                if(!TextUtils.isEmpty(answer.remark)){
                    viewItemSelect.setOtherEdit(answer.remark);
                }
            }else{
                if(answer == null && option.selected){
                    controller.select(viewItemSelect);
                }
            }
        }
    }

    /**
     * Multiple choice builds its controller with only type and max, with no jump flag.
     */
    void addMultSelectItems(QuestionDetail questionDetail, Answer answer){
        SelectItemController controller = new SelectItemController(questionDetail.type,questionDetail.max);
        controllers.add(controller);
        for (Op option : questionDetail.ops){
            ViewItemSelect viewItemSelect = new ViewItemSelect(activity,option,questionDetail.type);
            viewItemSelect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    controllers.get(0).select((SelectItem) view);
                    if(changeCallback != null){
                        changeCallback.callback();
                    }
                }
            });
            controller.addSelectItem(viewItemSelect);
            addItemsView(viewItemSelect);
            // As with single choice, once an answer exists the default selected flags are ignored.
            if(answer != null) {
                // Each option is checked against every saved op id. Example: if ops is ["a","c"],
                // options a and c are selected and both get the one saved remark when it is
                // non-empty.
                for (String op : answer.ops) {
                    if (option.id.equals(op)) {
                        controller.select(viewItemSelect);
                        if(!TextUtils.isEmpty(answer.remark)){
                            viewItemSelect.setOtherEdit(answer.remark);
                        }
                        break;
                    }
                }
            }else{
                if(option.selected){
                    controller.select(viewItemSelect);
                }
            }
        }
    }

    /**
     * A saved answer's text takes priority over the question's default text. If both are empty,
     * the field starts blank.
     */
    void addTextItem(QuestionDetail questionDetail, Answer answer){
        viewItemText = new ViewItemText(activity, changeCallback);
        if(answer != null && !TextUtils.isEmpty(answer.text)){
            viewItemText.setEditText(answer.text);
        }else if(!TextUtils.isEmpty(questionDetail.text)){
            viewItemText.setEditText(questionDetail.text);
        }
        addItemsView(viewItemText);
    }

    /**
     * Builds one row per yfs entry, each with its own controller whose max is the column count.
     * Example: 2 rows and 4 columns give 2 controllers with max 4 and 2 matrix views.
     */
    void addMatrixSingleSelectItems(QuestionDetail questionDetail, Answer answer){
        for (KV keyValue : questionDetail.yfs){
            SelectItemController controller = new SelectItemController(questionDetail.type,questionDetail.jump,questionDetail.xfs.size());
            ViewItemMatrixSelect viewItemMatrixSelect = new ViewItemMatrixSelect(activity, controller, questionDetail.xfs, keyValue, questionDetail.type, changeCallback);
            addItemsView(viewItemMatrixSelect);
            if(answer != null && !answer.isEmpty()){
                List<String> selectIds = new ArrayList<>();
                // sm maps a row key to one column id, which is wrapped in a one-element list. A
                // row missing from sm puts null into that list.
                selectIds.add(answer.sm.get(keyValue.k));
                viewItemMatrixSelect.setSelectIds(selectIds);
            }
            viewItemMatrixSelects.add(viewItemMatrixSelect);
            controllers.add(controller);
        }
    }

    void addMatrixMultSelectItems(QuestionDetail questionDetail, Answer answer){
        for (KV keyValue : questionDetail.yfs){
            SelectItemController controller = new SelectItemController(questionDetail.type,questionDetail.xfs.size());
            ViewItemMatrixSelect viewItemMatrixSelect = new ViewItemMatrixSelect(activity, controller, questionDetail.xfs, keyValue, questionDetail.type, changeCallback);
            addItemsView(viewItemMatrixSelect);
            if(answer != null && !answer.isEmpty()){
                // mm maps a row key to its list of column ids. requireNonNull throws a
                // NullPointerException when a non-empty saved answer has no entry for this row.
                List<String> selectIds = answer.mm.get(keyValue.k);
                Objects.requireNonNull(selectIds);
                viewItemMatrixSelect.setSelectIds(selectIds);
            }
            viewItemMatrixSelects.add(viewItemMatrixSelect);
            controllers.add(controller);
        }
    }

    void addMatrixScoreItems(QuestionDetail questionDetail, Answer answer){
        for (Sf slider : questionDetail.sfs){
            ViewItemMatrixScore viewItemMatrixScore = new ViewItemMatrixScore(activity,slider, changeCallback);
            addItemsView(viewItemMatrixScore);
            if(answer != null && !answer.isEmpty()){
                // Saved grades are looked up in scm by slider id.
                viewItemMatrixScore.setGrade(answer.scm.get(slider.id));
            }
            viewItemMatrixScores.add(viewItemMatrixScore);
        }
    }

    /**
     * Types "2" (multiple choice) and "6" (matrix multiple choice) allow several selections, and
     * their titles get the multi-select icon.
     */
    private boolean isMulSelect(String type){
        return "2".equals(type) || "6".equals(type);
    }

    /**
     * Questions with jump set may be saved with no answer, and their titles get no star. Questions
     * without jump are marked with a star, added by a separate span helper for multi-select
     * titles.
     */
    private void showTitle(QuestionDetail questionDetail) {
        if(questionDetail.jump){
            if(isMulSelect(questionDetail.type)){
                title.setText(ViewUtil.getImageSpan(questionDetail.name,34,16,R.mipmap.icon_mul_select,activity));
            }else{
                title.setText(questionDetail.name);
            }
        }else{
            if(isMulSelect(questionDetail.type)){
                title.setText(ViewUtil.getImageSpanWithStar(questionDetail.name,34,16,R.mipmap.icon_mul_select,activity));
            }else{
                // The star and two spaces are prefixed here and then styled by setStarSpan.
                ViewUtil.setStarSpan(title,"*  " + questionDetail.name,activity);
            }
        }
    }

    /**
     * Pushes the question and builds its widgets with no saved answer. The caller must clear the
     * previous widgets first, as nextQuestion does. Types with no case here, such as "3", get no
     * items.
     */
    public void addQuestion(QuestionDetail questionDetail){
        questionDetails.add(questionDetail);
        initDetailView(questionDetail);
        ivMulLabel.setVisibility(GONE);
        if(TextUtils.isEmpty(questionDetail.name)){
            title.setVisibility(GONE);
        }else{
            title.setVisibility(VISIBLE);
            showTitle(questionDetail);
        }
        //answer == null
        switch (questionDetail.type){
            case "1":
                addSingleSelectItems(questionDetail,null);
                break;
            case "2":
                addMultSelectItems(questionDetail,null);
                break;
            case "4":
                addTextItem(questionDetail,null);
                break;
            case "5":
                addMatrixSingleSelectItems(questionDetail,null);
                break;
            case "6":
                addMatrixMultSelectItems(questionDetail,null);
                break;
            case "7":
                addMatrixScoreItems(questionDetail,null);
                break;
            default:
                break;
        }

        // textChange false marks the button state as computed on build rather than after an edit.
        checkBtnStatus(false);
        checkSeekBar();
    }

    /**
     * isJump holds the current question's jump flag. setCanNext forwards it alongside its own
     * second argument.
     */
    private boolean isJump = false;
    boolean changeJumpText = false;
    /**
     * Reports to the host twice: first whether there is a previous question, then whether the
     * current one is complete. Example: on the first question with nothing selected, the calls are
     * setCanNext(true,false) with the left button disabled, then setCanNext(false,false).
     */
    void checkBtnStatus(boolean textChange){
        changeJumpText = textChange;
        if(questionDetails.size() > 1){
            setCanNext(true,true);
            // The left button is made visible only in this branch. The else branch only disables
            // it.
            binding.llBtnLeft.setVisibility(VISIBLE);
            setLeftBtnEnable(true);
        }else{
            setCanNext(true,false);
            setLeftBtnEnable(false);
        }
        QuestionDetail questionDetail = getNowQuestion();
        isJump = questionDetail.jump;
        if(questionDone(questionDetail)){
            setCanNext(false,true);
        }else{
            setCanNext(false,false);
        }
    }

    /**
     * Clears only per-question widget state. The questionDetails and answers stacks are left
     * alone.
     */
    void clearLastData(){
        viewItemText = null;
        controllers.clear();
        viewItemMatrixSelects.clear();
        viewItemMatrixScores.clear();
        items.removeAllViews();
        videoView.stopPlayback();
    }

    /**
     * Shows the one-based position of the current question. Example: with two saved answers and
     * the third question showing, progress is 3. After going back it drops, because the answers
     * list shrinks.
     */
    void checkSeekBar(){
        binding.seekBar.setProgress(answers.size() + 1);
    }

    /**
     * The isJump parameter is whatever the caller passes. The field this.isJump is the current
     * question's jump flag.
     */
    void setCanNext(boolean canNext,boolean isJump){
        if(pageType == 0){
            detailActivity.setImgAndEnabled(canNext,false,isJump,this.isJump,changeJumpText);
        }else{
            kpiActivity.setImgAndEnabled(canNext,false,isJump,this.isJump,changeJumpText);
        }
    }

    void setLeftBtnEnable(boolean enable) {
        if (enable) {
            binding.llBtnLeft.setEnabled(true);
            binding.ivLeftArrow.setVisibility(VISIBLE);
            binding.ivRightArrow.setVisibility(GONE);
            binding.ivLeftArrow.setImageResource(R.mipmap.icon_question_arrow_left);
            binding.tvBackText.setTextColor(getResources().getColor(R.color.theme_text_title_1));
            binding.llBtnLeft.setBackgroundResource(R.drawable.bg_btn_round_corner_black_line);
        } else {
            binding.llBtnLeft.setEnabled(false);
            binding.ivLeftArrow.setVisibility(VISIBLE);
            binding.ivRightArrow.setVisibility(GONE);
            binding.ivLeftArrow.setImageResource(R.mipmap.icon_question_arrow_left_gray);
            binding.tvBackText.setTextColor(getResources().getColor(R.color.theme_text_title_3));
            binding.llBtnLeft.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_line);
        }
    }

    /**
     * Same build steps as addQuestion, except the saved answer is restored into the widgets and
     * nothing is pushed onto questionDetails.
     */
    void showLastQuestionAndAnswer(QuestionDetail questionDetail, Answer answer){
        initDetailView(questionDetail);
        ivMulLabel.setVisibility(GONE);
        if(TextUtils.isEmpty(questionDetail.name)){
            title.setVisibility(GONE);
        }else{
            title.setVisibility(VISIBLE);
            showTitle(questionDetail);
        }
        switch (questionDetail.type){
            case "1":
                addSingleSelectItems(questionDetail,answer);
                break;
            case "2":
                addMultSelectItems(questionDetail,answer);
                break;
            case "4":
                addTextItem(questionDetail,answer);
                break;
            case "5":
                addMatrixSingleSelectItems(questionDetail,answer);
                break;
            case "6":
                addMatrixMultSelectItems(questionDetail,answer);
                break;
            case "7":
                addMatrixScoreItems(questionDetail,answer);
                break;
            default:
                break;
        }

        checkBtnStatus(false);
        checkSeekBar();
    }

    /**
     * Reads the widget lists built for the current question, so the question must be the one on
     * screen. Types with no case here count as done. A slider value of 0 counts as not scored.
     */
    boolean questionDone(QuestionDetail questionDetail){
        switch (questionDetail.type){
            case "1":
            case "2":
                if(!controllers.get(0).hasSelect()){
                    return false;
                }
                break;
            case "4":
                if(TextUtils.isEmpty(viewItemText.getEditText())){
                    return false;
                }
                break;
            case "5":
            case "6":
                for (SelectItemController controller : controllers){
                    if(!controller.hasSelect()){
                        return false;
                    }
                }
                break;
            case "7":
                for (ViewItemMatrixScore matrixScore : viewItemMatrixScores){
                    if(matrixScore.getSf().now == 0){
                        return false;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 获取下一道题或结束的题目id
     */
    public String saveAnswerAndGetNextQuestionId() throws QuestionException {
        // If the current question was already saved, its old answer is removed before the new one
        // is built. The removal happens before any check, so a thrown QuestionException leaves it
        // removed.
        if(answers.size() == questionDetails.size()){
            answers.remove(answers.size() - 1);
        }
        // Stays empty for a single choice answer whose option is marked last.
        String nextId = "";
        QuestionDetail questionDetail = getNowQuestion();
        Answer answer = new Answer();
        answer.id = questionDetail.id;
        switch (questionDetail.type){
            case "1":
                List<SelectItem> selectItems1 = controllers.get(0).getSelectItems();
                if(selectItems1.size() == 0){
                    // A skipped optional single choice question is saved with only its id, and
                    // flow moves to the question's own next.
                    if(questionDetail.jump){
                        nextId = questionDetail.next;
                        break;
                    }else{
                        throw new QuestionException("您还没有选择任何选项哦");
                    }
                }
                // Only the first selected item is used, and its option decides the route.
                ViewItemSelect viewItemSelect1 = (ViewItemSelect) selectItems1.get(0);
                answer.op = viewItemSelect1.getOp().id;
                if(viewItemSelect1.getOp().text){
                    String remark = viewItemSelect1.getOtherEdit();
                    if(TextUtils.isEmpty(remark)){
                        // When the user typed no remark, the text field's hint is saved as the
                        // remark.
                        answer.remark = viewItemSelect1.getOtherHintEdit();
                    }else{
                        answer.remark = remark;
                    }
                }
                // Single choice routes by option. An option that is not last must name its next
                // question, or saving fails.
                if(!viewItemSelect1.getOp().last){
                    nextId = viewItemSelect1.getOp().next;
                    if(TextUtils.isEmpty(nextId)){
                        throw new QuestionException("单选题选项配置错误");
                    }
                }
                break;
            case "2":
                List<SelectItem> selectItems = controllers.get(0).getSelectItems();
                if(selectItems.size() == 0){
                    if(!questionDetail.jump){
                        throw new QuestionException("您还没有选择任何选项哦");
                    }
                }else{
                    for (SelectItem selectItem : selectItems){
                        ViewItemSelect viewItemSelect = (ViewItemSelect) selectItem;
                        answer.ops.add(viewItemSelect.getOp().id);
                        // The answer has one remark field, so with several text options selected,
                        // the one handled last wins.
                        if(viewItemSelect.getOp().text){
                            String remark = viewItemSelect.getOtherEdit();
                            if(TextUtils.isEmpty(remark)){
                                answer.remark = viewItemSelect.getOtherHintEdit();
                            }else{
                                answer.remark = remark;
                            }
                        }
                    }
                }
                nextId = questionDetail.next;
                break;
            case "4":
                if(viewItemText != null){
                    String text = viewItemText.getEditText();
                    if(TextUtils.isEmpty(text)){
                        if(!questionDetail.jump){
                            throw new QuestionException("您还没有输入任何文字哦");
                        }
                    }else{
                        answer.text = text;
                    }
                }
                nextId = questionDetail.next;
                break;
            case "5":
                // Index i matches a controller with its matrix row, because both lists were filled
                // in the same loop.
                for (int i=0;i<controllers.size();i++){
                    if(controllers.get(i).getSelectCount() != 0){
                        ViewItemMatrixSelect viewItemMatrixSelect = viewItemMatrixSelects.get(i);
                        answer.sm.put(viewItemMatrixSelect.getItemId(), viewItemMatrixSelect.getSelectIds().get(0));
                    }else{
                        // This break leaves only the for loop. Partial rows are dropped and nextId
                        // is still set. Example: with 3 rows and row 2 empty on a jump question,
                        // row 1 is stored, then sm is cleared.
                        if(questionDetail.jump){
                            answer.sm.clear();
                            break;
                        }else{
                            throw new QuestionException("您还没有选择任何选项哦");
                        }
                    }
                }
                nextId = questionDetail.next;
                break;
            case "6":
                for (int i=0;i<controllers.size();i++){
                    if(controllers.get(i).getSelectCount() != 0){
                        ViewItemMatrixSelect viewItemMatrixSelect = viewItemMatrixSelects.get(i);
                        answer.mm.put(viewItemMatrixSelect.getItemId(), viewItemMatrixSelect.getSelectIds());
                    }else{
                        if(questionDetail.jump){
                            answer.mm.clear();
                            break;
                        }else{
                            throw new QuestionException("您还没有选择任何选项哦");
                        }
                    }
                }
                nextId = questionDetail.next;
                break;
            case "7":
                for (ViewItemMatrixScore viewItemMatrixScore : viewItemMatrixScores){
                    Sf slider = viewItemMatrixScore.getSf();
                    // A slider value of 0 means not scored, so only non-zero grades are stored.
                    if(slider.now != 0){
                        answer.scm.put(slider.id,slider.now);
                    }else{
                        if(questionDetail.jump){
                            answer.scm.clear();
                            break;
                        }else{
                            throw new QuestionException("您还没有打分哦");
                        }
                    }
                }
                nextId = questionDetail.next;
                break;
        }
        // Links the previous answer to this one by id, so the answers form a chain in the order
        // they were given.
        if(answers.size() > 0){
            answers.get(answers.size() - 1).next = answer.id;
        }
        answers.add(answer);
        return nextId;
    }

    /**
     * Example: questions [A,B,C] with answers [a,b] drop C, pop b and rebuild B with b, leaving
     * answers [a]. If C had been saved as c, c is removed first.
     */
    public void preQuestion(){
        if(questionDetails.size() > 0){
            clearLastData();

            if(questionDetails.size() == answers.size()){
                answers.remove(answers.size() - 1);
            }
            questionDetails.remove(questionDetails.size() - 1);

            Answer answer = answers.remove(answers.size() - 1);
            // The rebuild calls checkSeekBar after the pop, so progress matches the restored
            // question.
            showLastQuestionAndAnswer(questionDetails.get(questionDetails.size() - 1),answer);
        }
    }

    /**
     * Clears the old widgets before building, as addQuestion requires.
     */
    public void nextQuestion(QuestionDetail questionDetail){
        clearLastData();
        addQuestion(questionDetail);
    }

    public int getNowQuestionsCount(){
        return questionDetails.size();
    }

    /**
     * Returns null when no question has been added.
     */
    public QuestionDetail getNowQuestion(){
        int count = getNowQuestionsCount();
        if(count == 0) return null;
        return questionDetails.get(count - 1);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect this view's state.
     */
    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * Stops playback and empties both stacks before dropping the view references. The view cannot
     * be used after this.
     */
    public void onDestroy() {
        clearLastData();
        answers.clear();
        questionDetails.clear();
        binding.seekBar.setProgress(0);

        title = null;
        content = null;
        imageView = null;
        videoView.stopPlayback();
        videoView = null;
        videoLayout = null;
        videoPlay = null;
        zzssAlert = null;
    }
}
