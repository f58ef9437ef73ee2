/*
 * Shows one already-answered questionnaire question at a time inside either the questionnaire
 * detail activity or the KPI activity. It keeps a history list of loaded questions and an index
 * into it. nextQuestion(entity) appends a new question and moves to it, while nextQuestion() and
 * preQuestion() only move within the history already held. Every move clears the item container
 * and stops video first. It then rebuilds the title, description, image, video and the answer rows
 * for the question type, and finally updates the host activity's buttons and the shared binding's
 * seek bar. The constructor that is used sets pageType, and pageType picks which host activity
 * receives button updates.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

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
import com.fendafen.zzss480.object.questionnaire.KV;
import com.fendafen.zzss480.object.questionnaire.Op;
import com.fendafen.zzss480.object.questionnaire.QuestionDetailDone;
import com.fendafen.zzss480.object.questionnaire.Score;
import com.fendafen.zzss480.object.questionnaire.Sf;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.ActivityQuestionnaireDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.ActivityQuestionnaireKPI;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectItemController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

public class ViewDetailDone extends LinearLayout {
    Activity activity;
    ActivityQuestionnaireDetailBinding binding;
    ActivityQuestionnaireDetail detailActivity;
    ActivityQuestionnaireKPI kpiActivity;

    TextView title;
    TextView content;
    TextView tvStar;
    NetImageView imageView;
    ImageView ivMulLabel;
    VideoView videoView;
    View videoLayout;
    View videoPlay;

    LinearLayout items;
    /**
     * Layout params shared by every answer row added to items: full width, height wrapping
     * content.
     */
    LayoutParams ll;
    /**
     * Copied once from the seek bar's max in initView and used as the total question count when
     * deciding whether the current question is the last one.
     */
    int max=0;
    /**
     * Position of the shown question in questionDetailDones; -1 means nothing has been shown yet.
     */
    int index=-1;

    /**
     * Created on the first play outside Wi-Fi; once it exists, later taps on the video start
     * playback without checking the network again.
     */
    ZZSSAlert zzssAlert;

    /**
     * History of every question appended through nextQuestion(entity), in the order shown; index
     * points into it.
     */
    List<QuestionDetailDone> questionDetailDones = new ArrayList<>();
    /** 0：详情页，1：KPI页 */
    int pageType = 0;

    /**
     * Leaves activity, binding and the child views unset, so only the two-argument constructors
     * give a usable view.
     */
    public ViewDetailDone(Context context) {
        super(context);
    }

    public ViewDetailDone(ActivityQuestionnaireDetail context, ActivityQuestionnaireDetailBinding binding) {
        super(context);
        this.pageType = 0;
        this.detailActivity = context;
        this.activity = context;
        this.binding = binding;
        // binding must be assigned before initView, because initView reads binding.seekBar.
        initView();
        initLL();
    }
    public ViewDetailDone(ActivityQuestionnaireKPI context, ActivityQuestionnaireDetailBinding binding) {
        super(context);
        this.pageType = 1;
        this.kpiActivity = context;
        this.activity = context;
        this.binding = binding;
        initView();
        initLL();
    }

    void initLL(){
        ll = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** 点击上一题 */
    public void preQuestion() {
        // Does nothing at the first question; for example, at index 0 no step back happens.
        if(questionDetailDones.size() > 0 && index > 0){
            clearLastData();
            index--;
            QuestionDetailDone entity = questionDetailDones.get(index);
            showQuestionAndAnswer(entity);
            checkBtnStatus();
            checkSeekBar();
        }
    }

    /** 点击下一题 */
    public void nextQuestion() {
        // Moves forward only inside the existing history and appends nothing; for example, with 3
        // entries and index 1 it shows entry 2 and index becomes 2.
        if(index < questionDetailDones.size() - 1){
            clearLastData();
            QuestionDetailDone entity = questionDetailDones.get(index + 1);
            addQuestion(entity);
            index++;
            checkBtnStatus();
            checkSeekBar();
        }
    }

    /** 下一题 */
    public void nextQuestion(QuestionDetailDone entity) {
        // Shows the new question, appends it and increments index. index ends on the new entry
        // only if it was on the last entry before the call; for example, 2 entries with index 1
        // gives 3 entries with index 2.
        clearLastData();
        addQuestion(entity);
        questionDetailDones.add(entity);
        index++;
        checkBtnStatus();
        checkSeekBar();
    }

    /** 当前题目数量 */
    public int getNowQuestionsCount() {
        return questionDetailDones.size();
    }

    /**
     * Returns null when the history is empty or index is out of range; for example, index -1 makes
     * get throw, and the exception is caught.
     */
    QuestionDetailDone getNowQuestion() {
        try {
            if (getNowQuestionsCount() == 0) {
                return null;
            } else {
                return questionDetailDones.get(index);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** 获取下一题的id */
    public String getNextQuestionId() {
        String nextId = "";
        try {
            // Only the newest question in the history yields an id; for example, with 3 entries
            // and index 1 the result is an empty string.
            if (index < questionDetailDones.size() - 1) {//只有最新的一题才有值
                return nextId;
            } else {
                if (getNowQuestion() == null) {//第一题
                    return nextId;
                }
                return getNowQuestion().next;
            }
        } catch (Exception e) {
            return nextId;
        }
    }

    public void addQuestion(QuestionDetailDone entity){
        showQuestionAndAnswer(entity);
    }

    void showQuestionAndAnswer(QuestionDetailDone entity){
        //初始化内容
        initDetailView(entity);

        // The multi-select label view is hidden for every question; for types 2 and 6 the icon is
        // carried inside the title span instead.
        ivMulLabel.setVisibility(GONE);
        //显示标题
        if (TextUtils.isEmpty(entity.name)){
            title.setVisibility(GONE);
        }else {
            title.setVisibility(VISIBLE);
            showTitle(entity);
        }
        // Types not listed, such as "3", add no answer rows; a null type makes the string switch
        // throw a NullPointerException.
        switch (entity.type){
            case "1"://单选框
                addSingleSelectItems(entity);
                break;
            case "2"://多选框
                addMultSelectItems(entity);
                break;
            case "4"://文本框
                addTextItem(entity);
                break;
            case "5"://单选矩阵
                addMatrixSingleSelectItems(entity);
                break;
            case "6"://多选矩阵
                addMatrixMultSelectItems(entity);
                break;
            case "7"://打分矩阵
                addMatrixScoreItems(entity);
                break;
        }
    }

    void addSingleSelectItems(QuestionDetailDone entity){
        // statIsEmpty chooses between plain rows and rows that also show statistics; each option
        // gets one row and is given the whole answer.
        if (entity.statIsEmpty()){
            for (Op option : entity.ops) {
                addItemsView(new ViewItemDoneSingleSelect(activity, option, entity.answer));
            }
        }else {
            for (Op option : entity.ops) {
                addItemsView(new ViewItemDoneSingleSelectWithStat(activity, option, entity.answer, entity.sta));
            }
        }
    }

    void addMultSelectItems(QuestionDetailDone entity){
        if (entity.statIsEmpty()){
            for (Op option : entity.ops) {
                addItemsView(new ViewItemDoneMultSelect(activity, option, entity.answer));
            }
        }else {
            for (Op option : entity.ops) {
                addItemsView(new ViewItemDoneMultSelectWithStat(activity, option, entity.answer, entity.sta));
            }
        }
    }

    void addTextItem(QuestionDetailDone entity){
        // A text question shows a single row holding the recorded answer text.
        addItemsView(new ViewItemDoneText(activity, entity.answer.text));
    }

    /** 添加单选矩阵选择内容 */
    void addMatrixSingleSelectItems(QuestionDetailDone entity){
        if (entity.statIsEmpty()){
            List<KV> sfs = entity.yfs;
            for (KV kv : sfs) {
                // Each matrix row gets its own controller, sized by the number of columns in xfs.
                SelectItemController controller = new SelectItemController(entity.type, entity.xfs.size());
                ViewItemDoneMatrixSelect viewItemMatrixSelect = new ViewItemDoneMatrixSelect(activity, controller, entity.xfs, kv, entity.type);
                addItemsView(viewItemMatrixSelect);

                List<String> selected = new ArrayList<>();
                // Wraps the single value stored for this row key in a one-element list, so single
                // and multi matrices use the same setSelectIds call; a missing key puts null into
                // the list.
                selected.add(entity.answer.sm.get(kv.k));
                viewItemMatrixSelect.setSelectIds(selected);
            }
        }else {
            // The statistics variant first adds a header row built from the column list.
            addItemsView(new ViewItemDoneMatrixSelectTopWithStat(activity, entity.xfs));
            List<KV> sfs = entity.yfs;
            for (KV kv : sfs) {
                SelectItemController controller = new SelectItemController(entity.type, entity.xfs.size());
                ViewItemDoneMatrixSelectWithStat viewItemMatrixSelect = new ViewItemDoneMatrixSelectWithStat(activity, controller, entity.xfs, kv, entity.type, entity.answer, entity.sta);
                addItemsView(viewItemMatrixSelect);

                List<String> selected = new ArrayList<>();
                selected.add(entity.answer.sm.get(kv.k));
                viewItemMatrixSelect.setSelectIds(selected);
            }
        }
    }

    /** 添加多选矩阵题目内容 */
    void addMatrixMultSelectItems(QuestionDetailDone entity){
        if (entity.statIsEmpty()){
            List<KV> sfs = entity.yfs;
            for (KV kv : sfs) {
                SelectItemController controller = new SelectItemController(entity.type, entity.xfs.size());
                ViewItemDoneMatrixSelect viewItemMatrixSelect = new ViewItemDoneMatrixSelect(activity, controller, entity.xfs, kv, entity.type);
                addItemsView(viewItemMatrixSelect);

                // requireNonNull throws if no list is stored for this row key.
                viewItemMatrixSelect.setSelectIds(Objects.requireNonNull(entity.answer.mm.get(kv.k)));
            }
        }else {
            addItemsView(new ViewItemDoneMatrixSelectTopWithStat(activity, entity.xfs));
            List<KV> sfs = entity.yfs;
            for (KV kv : sfs) {
                SelectItemController controller = new SelectItemController(entity.type, entity.xfs.size());
                ViewItemDoneMatrixSelectWithStat viewItemMatrixSelect = new ViewItemDoneMatrixSelectWithStat(activity, controller, entity.xfs, kv, entity.type, entity.answer, entity.sta);
                addItemsView(viewItemMatrixSelect);

                viewItemMatrixSelect.setSelectIds(Objects.requireNonNull(entity.answer.mm.get(kv.k)));
            }
        }
    }

    /** 添加打分矩阵题目内容 */
    void addMatrixScoreItems(QuestionDetailDone entity){
        if (entity.statIsEmpty()){
            List<Sf> sfs = entity.sfs;
            for (Sf slider : sfs) {
                addItemsView(new ViewItemDoneMatrixScore(activity, slider, Objects.requireNonNull(entity.answer.scm.get(slider.id))));
            }
        }else {
            List<Sf> sfs = entity.sfs;
            for (Sf slider : sfs) {
                // Statistics are looked up by the same slider id as the answer; a missing entry
                // makes requireNonNull throw.
                Score score = entity.sta.score.get(slider.id);
                // The mean comes from total divided by am, passed through Util.convert with
                // argument 1, and handed to the row beside the recorded score.
                addItemsView(new ViewItemDoneMatrixScoreWithStat(activity, slider, Objects.requireNonNull(entity.answer.scm.get(slider.id)), Util.convert(Objects.requireNonNull(score).total / score.am, 1)));
            }
        }
    }

    void clearLastData(){
        // Runs before each rebuild, so old answer rows and any playing video do not carry over to
        // the next question.
        items.removeAllViews();
        videoView.stopPlayback();
    }


    void addItemsView(View view){
        items.addView(view, ll);
    }

    private void showTitle(QuestionDetailDone entity){
        // Questions with jumps get no star. Types 2 and 6 get a title span with the multi-select
        // icon, and the other types get plain or starred text.
        if(entity.jump){//有跳题时不加星号
            if (isMulSelect(entity.type)){
                title.setText(ViewUtil.getImageSpan(entity.name, 34.0F, 16.0F, R.mipmap.icon_mul_select, activity));
            }else {
                title.setText(entity.name);
            }
        }else {
            if (isMulSelect(entity.type)){
                title.setText(ViewUtil.getImageSpanWithStar(entity.name, 34.0F, 16.0F, R.mipmap.icon_mul_select, activity));
            }else {
                // Non-multi-select questions get the star prefixed to the name, and setStarSpan
                // styles the result.
                ViewUtil.setStarSpan(title, "*  " + entity.name, activity);
            }
        }
    }

    private boolean isMulSelect(String type){
        return "2".equals(type) || "6".equals(type);
    }

    /** 初始化内容 */
    void initDetailView(QuestionDetailDone entity){
        //初始化内容
        if(TextUtils.isEmpty(entity.sub)){
            content.setVisibility(GONE);
        }else {
            content.setVisibility(VISIBLE);
            content.setText(entity.sub);
        }

        // The image is visible only when pic is non-empty; it loads with corner radius 6.
        if(TextUtils.isEmpty(entity.pic)){
            imageView.setVisibility(GONE);
        }else {
            imageView.setVisibility(VISIBLE);
            GlideUtils.loadRoundImage(activity, entity.pic, imageView, 0, 6);
        }

        // Without a video the layout is disabled and hidden, so its click listener cannot fire.
        // With a video the URI is only set here, and playback waits for a tap.
        if(TextUtils.isEmpty(entity.video)){
            videoLayout.setEnabled(false);
            videoLayout.setVisibility(GONE);
        }else {
            videoLayout.setVisibility(VISIBLE);
            videoLayout.setEnabled(true);
            videoPlay.setVisibility(VISIBLE);
            videoView.setVideoURI(Uri.parse(entity.video));
        }
    }

    void initView(){
        View view = LayoutInflater.from(activity).inflate(R.layout.view_page_4_questionnaire_detail_view, this, true);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        tvStar = view.findViewById(R.id.tvStar);
        imageView = view.findViewById(R.id.image);
        ivMulLabel = view.findViewById(R.id.tvMulLabel);
        videoView = view.findViewById(R.id.video);

        // Field initializers run before the constructor body, so imageOnClickListener already
        // holds its listener when initView runs from a constructor.
        imageView.setOnClickListener(imageOnClickListener);

        tvStar.setVisibility(GONE);
        videoView.setMediaController(null);
        // These listeners use videoPlay and videoLayout, which are assigned further down; that
        // works because the listeners run only after playback events.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoPlay.setVisibility(VISIBLE);
            }
        });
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
        // max is read only once, so later changes to the seek bar's max are not reflected in end
        // detection.
        max = binding.seekBar.getMax();
    }

    View.OnClickListener videoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            // A tap pauses playback and shows the play icon; otherwise it tries to start playback.
            if(videoView.isPlaying()){//播放中的状态下点击，则转为暂停状态
                videoView.pause();
                videoPlay.setVisibility(VISIBLE);
            }else {
                // Records an event with the current question's id before deciding whether to play.
                S.record.rec101("13805","",getNowQuestion().id);
                if (zzssAlert == null){
                    // Plays at once only when there is a connection and the access type is "wifi";
                    // otherwise it asks first.
                    if (NetUtil.netWorkState(activity) && NetUtil.getAp(NetUtil.getRealNetState(activity)).equals("wifi")) {
                        videoView.start();
                        videoPlay.setVisibility(GONE);
                    }else {
                        //点击后弹框提醒是否还要继续在非wifi环境下继续播放
                        zzssAlert = new ZZSSAlert(activity,"继续播放？","非WiFi环境下继续播放将消耗数据流量，是否继续播放视频？","取消","继续播放", new ZZSSAlert.ButtListener() {
                            // Cancel only closes the prompt, but zzssAlert stays set, so the next
                            // tap plays without asking.
                            @Override
                            public void click(ZZSSAlert dialog) {

                            }
                        }, new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert dialog) {
                                videoView.start();
                                videoPlay.setVisibility(GONE);
                            }
                        });
                        zzssAlert.show();
                    }
                }else {
                    // Reached only after the alert was created once; playback starts with no
                    // network check.
                    videoView.start();
                    videoPlay.setVisibility(GONE);
                }
            }
        }
    };

    /** 图片跳转 */
    View.OnClickListener imageOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            // Opens a preview of the current question's picture; the image is clickable only when
            // visible, which needs a non-empty pic.
            JumpActivity.jumpToPreviewImage(activity, getNowQuestion().pic);
        }
    };

    void checkBtnStatus(){
        // The back button is enabled only past the first question.
        if(index > 0){
            setCanNext(true, true);
            binding.llBtnLeft.setVisibility(VISIBLE);
            setLeftBtnEnable(true);
        }else {
            setCanNext(true, false);
            setLeftBtnEnable(false);
        }

        // Compares against the seek bar max. For example, with max 10, index 8 still allows
        // continuing and index 9 calls setEnd; this call comes after the one above.
        if(index < max - 1){
            setCanNext(false, true);
        }else {
            setEnd();
        }
    }

    /**
     * Forwards to whichever activity the constructor stored; the other activity field stays null.
     */
    void setCanNext(boolean checked, boolean test) {
        if (pageType == 0) {
            detailActivity.setImgAndEnabled(checked, false, test, false, false);
        } else {
            kpiActivity.setImgAndEnabled(checked, false, test, false, false);
        }
    }

    /** 设置为最后一题的按钮状态 */
    public void setEnd() {
        if (pageType == 0) {
            detailActivity.setImgAndEnabled(false, true, false, false, false);
        } else {
            kpiActivity.setImgAndEnabled(false, true, false, false, false);
        }
    }

    void checkSeekBar(){
        // Progress is 1-based; for example, index 0 shows progress 1.
        binding.seekBar.setProgress(index + 1);
    }

    void setLeftBtnEnable(boolean enable){
        // Both states show the left arrow and hide the right arrow; only the enabled flag, icon,
        // text colour and background differ.
        if(enable){
            binding.llBtnLeft.setEnabled(true);
            binding.ivLeftArrow.setVisibility(VISIBLE);
            binding.ivRightArrow.setVisibility(GONE);
            binding.ivLeftArrow.setImageResource(R.mipmap.icon_question_arrow_left);
            binding.tvBackText.setTextColor(getResources().getColor(R.color.theme_text_title_1));
            binding.llBtnLeft.setBackgroundResource(R.drawable.bg_btn_round_corner_black_line);
        }else {
            binding.llBtnLeft.setEnabled(false);
            binding.ivLeftArrow.setVisibility(VISIBLE);
            binding.ivRightArrow.setVisibility(GONE);
            binding.ivLeftArrow.setImageResource(R.mipmap.icon_question_arrow_left_gray);
            binding.tvBackText.setTextColor(getResources().getColor(R.color.theme_text_title_3));
            binding.llBtnLeft.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_line);
        }
    }

    /** 释放资源 */
    public void onDestroy() {
        // After this, the view fields are null, so no other method of this view should be called.
        clearLastData();
        questionDetailDones.clear();
        title = null;
        content = null;
        imageView = null;
        videoView.stopPlayback();
        videoView = null;
        videoLayout = null;
        videoPlay = null;
        if (zzssAlert != null){
            zzssAlert = null;
        }
    }
}
