/*
 * Drives the bottom bar of a topic detail page, which switches among three layouts: the initial
 * like/comment/share/collect bar, a reply-to-comment input (detailsReplyLayout) and a floor-reply
 * input (commentLayout) that can also show an image-picking panel. The reply* methods move between
 * these modes by toggling visibility and record the mode in isInitialState. Button clicks pass a
 * login check in onClick and then go to an OnButtonClickListener that the host sets. Both inputs
 * share one TextWatcher that recolours both submit buttons. Entering a reply mode focuses its
 * input and shows the keyboard 200 ms later through a posted Runnable.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;

import java.util.Random;

import v1.ClickTracker;

/**
 * One onClick serves as the dispatcher for the nine buttons registered in init; the floor input
 * gets its own listener instead.
 */
public class TopicBottomView extends RelativeLayout implements View.OnClickListener {
    /**
     * Limit compared with imgNum in replyStateImage: at 3 or more selected images the add button
     * is hidden.
     */
    private static final int IMAGE_MAX_NUM = 3;
    // 默认评论提示
    private static final String[] DEF_COM_TIPS = {"点赞是喜欢，评论是真爱",
            "喜欢就给个评论支持一下~",
            "说点什么吧，万一火了呢~",
            "精彩的评论将被优先展示哦~",
            "楼主在期待你的评论哟~"};

    // 底部评论布局的Layout
    public LinearLayout detailsCommentsLayout;
    // 点赞
    public LinearLayout llLike;
    // 评论
    public LinearLayout llComment;
    // 分享
    public LinearLayout llShare;
    // 收藏
    public LinearLayout llCollect;
    // 点赞icon
    public ImageView ivLikeIcon;
    // 点赞数量
    public TextView tvLikeNum;
    // 评论提示
    public TextView tvCommentNum;
    // 收藏icon
    public ImageView ivCollectIcon;

    // 回复评论的Layout
    public LinearLayout detailsReplyLayout;
    /**
     * 用户在回复评论的输入框
     */
    public EditText detailsCommentsContent;
    /**
     * Submit button of the reply-to-comment input; a click reaches buttonReplyCommentSubmit, and
     * textWatcher recolours it.
     */
    public TextView detailsSubmit;

    // 回复楼层的布局
    public RelativeLayout commentLayout;
    // 回复楼层的输入框
    public EditText commentInput;
    // 键盘按钮
    public ImageView keyboard;
    // 选择图片按钮
    public ImageView imageButton;
    /**
     * Submit button of the floor-reply input; a click reaches buttonReplySubmit.
     */
    public TextView commentSubmit;
    /**
     * The field photoLayout is bound to id photo_layout, while selectPhotosLayout below is bound
     * to id photoLayout, so go by the field and not the id name.
     */
    public LinearLayout photoLayout;
    // 已选图片的布局
    public LinearLayout selectPhotosLayout;
    /**
     * Shown or hidden by replyStateImage against IMAGE_MAX_NUM, or set directly through
     * setAddPhotoVisibility.
     */
    public ImageView addPhoto;

    /**
     * Badge that setTipsNumber shows only for a positive count; imageNumber holds that count.
     */
    public RelativeLayout tips;
    public TextView imageNumber;
    // 添加图片布局
    public RelativeLayout photoLayoutAll;
    // 底部按钮点击事件回调
    public OnButtonClickListener onButtonClickListener;
    /**
     * 是否是初始状态
     */
    private boolean isInitialState = true;
    /**
     * Used for inflation, keyboard helpers and colour lookups; onClick casts it to Activity, so a
     * login redirect needs an Activity context.
     */
    private final Context mContext;
    /**
     * Only stored and returned here; it is empty until setCommentID is called.
     */
    private String commentID = "";
    /**
     * Stays -1 until setTipsNumber is first called; -1 is below IMAGE_MAX_NUM, so replyStateImage
     * then shows the add button.
     */
    private int imgNum = -1;

    /**
     * Both constructors store the context before init(), because init inflates with mContext.
     */
    public TopicBottomView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * The constructor taking attributes is the one used when the view is declared in XML.
     */
    public TopicBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void addImageView(AddPhotoView photoview) {
        selectPhotosLayout.addView(photoview);
    }

    public String getCommentID() {
        return commentID;
    }

    /**
     * True at construction and after replyInitialState; false after any of the four reply-mode
     * methods.
     */
    public boolean getInitialState() {
        return isInitialState;
    }

    /**
     * Returns the like label text, or "0" when it is empty; setPraiseImage and setPraiseText clear
     * the label for counts of 0 or less, so a count of 0 reads back as "0", while a count of 12
     * reads back as "12".
     */
    public String getPraiseNumber() {
        if (!TextUtils.isEmpty(tvLikeNum.getText().toString())) {
            if ("0".equals(tvLikeNum.getText().toString())) {
                return "0";
            } else {
                return tvLikeNum.getText().toString();
            }
        } else {
            return "0";
        }
    }

    public String getReplyCommentText() {
        return detailsCommentsContent.getText().toString();
    }

    public EditText getReplyCommentView() {
        return detailsCommentsContent;
    }

    public String getReplyText() {
        return commentInput.getText().toString();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        // Closes the keyboard for both inputs, because either one may hold it; nothing happens
        // when no keyboard is reported as showing.
        boolean b = Util.isKeyboardShow(mContext);
        if (b) {
            Util.KeyboardOperation(mContext, commentInput, false);
            Util.KeyboardOperation(mContext, detailsCommentsContent, false);
        }
    }

    /**
     * Inflating with attachToRoot true makes this RelativeLayout the parent, so every findViewById
     * below must run after the inflate.
     */
    public void init() {
        //在构造函数中将Xml中定义的布局解析出来。
        LayoutInflater.from(mContext).inflate(R.layout.activity_topic_bottom_view, this, true);

        detailsCommentsLayout = findViewById(R.id.details_comments_layout);
        llLike = findViewById(R.id.llLike);
        llComment = findViewById(R.id.llComment);
        llShare = findViewById(R.id.llShare);
        llCollect = findViewById(R.id.llCollect);
        ivLikeIcon = findViewById(R.id.ivLikeIcon);
        tvLikeNum = findViewById(R.id.tvLikeNum);
        tvCommentNum = findViewById(R.id.tvCommentNum);
        ivCollectIcon = findViewById(R.id.ivCollectIcon);

        detailsReplyLayout = findViewById(R.id.details_reply_layout);
        detailsCommentsContent = findViewById(R.id.details_comments_content);
        detailsSubmit = findViewById(R.id.details_submit);
        commentLayout = findViewById(R.id.comment_layout);
        commentInput = findViewById(R.id.comment_input);
        keyboard = findViewById(R.id.keyboard);
        imageButton = findViewById(R.id.image_button);
        commentSubmit = findViewById(R.id.comment_submit);
        photoLayout = findViewById(R.id.photo_layout);
        selectPhotosLayout = findViewById(R.id.photoLayout);
        addPhoto = findViewById(R.id.addPhoto);
        tips = findViewById(R.id.tips);
        imageNumber = findViewById(R.id.image_number);
        photoLayoutAll = findViewById(R.id.photo_layout_all);

        // Registering this view as the listener sends all nine clicks through the login gate and
        // the switch in onClick.
        llLike.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llCollect.setOnClickListener(this);

        keyboard.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        commentSubmit.setOnClickListener(this);
        addPhoto.setOnClickListener(this);
        detailsSubmit.setOnClickListener(this);

        //提交按钮的颜色变化
        detailsCommentsContent.addTextChangedListener(textWatcher);
        // The shared textWatcher is a field initializer, so it is already set when the constructor
        // calls init; either input's change recolours both submit buttons.
        commentInput.addTextChangedListener(textWatcher);
        //点击输入框时切换到回复状态并隐藏添加图片布局
        commentInput.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            replyStateHideImage();
        });

        // nextInt(5) gives an index from 0 to 4, so the prompt is one of the five DEF_COM_TIPS
        // strings, chosen once for each view instance.
        tvCommentNum.setText(DEF_COM_TIPS[new Random().nextInt(DEF_COM_TIPS.length)]);
    }

    /**
     * Resource ids may not be compile-time constants in library modules, which is what this lint
     * suppression covers for the switch below.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // When no user is logged in, any of the nine buttons opens the login screen and no
        // callback runs.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin((Activity) mContext);
            return;
        }

        // Without a listener, clicks from a logged-in user are dropped.
        if (onButtonClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.llLike:
                onButtonClickListener.buttonPraise();
                break;
            case R.id.llComment:
                onButtonClickListener.buttonReply();
                break;
            case R.id.llShare:
                onButtonClickListener.buttonShare();
                break;
            case R.id.llCollect:
                onButtonClickListener.buttonCollect();
                break;
            case R.id.keyboard:
                onButtonClickListener.buttonKeyboard();
                break;
            case R.id.image_button:
                onButtonClickListener.buttonSelectImg();
                break;
            case R.id.comment_submit:
                onButtonClickListener.buttonReplySubmit();
                break;
            case R.id.details_submit:
                onButtonClickListener.buttonReplyCommentSubmit();
                break;
            case R.id.addPhoto:
                onButtonClickListener.buttonAddImg();
                break;
        }
    }

    public void removeAllImageView() {
        selectPhotosLayout.removeAllViews();
    }

    public void removeImageView(AddPhotoView photoview) {
        selectPhotosLayout.removeView(photoview);
    }

    /**
     * 回复评论状态
     */
    public void replyCommentState() {
        // Hides the floor-reply layout and both image panels, then shows the reply-to-comment
        // layout in place of the bottom bar.
        isInitialState = false;
        // 底部评论回复布局菜单隐藏
        if (commentLayout.getVisibility() == VISIBLE) {
            commentLayout.setVisibility(GONE);
        }
        // 图片数量headerView隐藏
        if (photoLayout.getVisibility() == VISIBLE) {
            photoLayout.setVisibility(GONE);
        }
        // 图片回复headerView隐藏
        if (photoLayoutAll.getVisibility() == VISIBLE) {
            photoLayoutAll.setVisibility(GONE);
        }
        // 底部点赞查看评论Layout隐藏
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        // 回复某人评论Layout显示
        if (detailsReplyLayout.getVisibility() == GONE) {
            detailsReplyLayout.setVisibility(VISIBLE);
        }
        // 获得焦点
        detailsCommentsContent.requestFocus();
        // The keyboard request runs 200 ms after this method returns, on the main thread; each
        // call posts one more Runnable.
        new Handler(Looper.getMainLooper()).postDelayed(commentDisplayRunnable, 200);
    }

    /**
     * 回复楼层状态退回
     */
    public void replyInitialState() {
        // Returns to the like/comment bar: both reply layouts and both image panels are hidden,
        // and the keyboard is closed.
        isInitialState = true;
        // 回复某人Layout隐藏
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }
        // 底部评论回复布局菜单隐藏
        if (commentLayout.getVisibility() == VISIBLE) {
            commentLayout.setVisibility(GONE);
        }
        // 图片数量headerView隐藏
        if (photoLayout.getVisibility() == VISIBLE) {
            photoLayout.setVisibility(GONE);
        }
        // 图片回复headerView隐藏
        if (photoLayoutAll.getVisibility() == VISIBLE) {
            photoLayoutAll.setVisibility(GONE);
        }
        // 底部点赞查看评论Layout显示
        if (detailsCommentsLayout.getVisibility() == GONE) {
            detailsCommentsLayout.setVisibility(VISIBLE);
        }
        hideKeyBoard();
    }

    /**
     * 回复楼层状态
     */
    public void replyState() {
        // Unlike the two image variants below, this leaves the image panels as they are and also
        // shows the keyboard after a delay.
        isInitialState = false;
        // 底部点赞查看评论Layout隐藏
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        // 回复某人Layout隐藏
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }
        // 底部评论回复布局菜单显示
        if (commentLayout.getVisibility() == GONE) {
            commentLayout.setVisibility(VISIBLE);
        }
        // 获得焦点
        commentInput.requestFocus();
        new Handler(Looper.getMainLooper()).postDelayed(postsDisplayRunnable, 200);
    }

    /**
     * 回复楼层状态,隐藏添加图片布局
     */
    public void replyStateHideImage() {
        // Hides selectPhotosLayout as well, but its child image views stay attached and return
        // when replyStateImage shows it again; no keyboard is requested here.
        isInitialState = false;
        // 底部点赞查看评论Layout隐藏
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        // 回复某人Layout隐藏
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }
        // 底部评论回复布局菜单显示
        if (commentLayout.getVisibility() == GONE) {
            commentLayout.setVisibility(VISIBLE);
        }
        // 图片数量headerView隐藏
        if (photoLayout.getVisibility() == VISIBLE) {
            photoLayout.setVisibility(GONE);
        }
        // 图片回复headerView隐藏
        if (photoLayoutAll.getVisibility() == VISIBLE) {
            photoLayoutAll.setVisibility(GONE);
        }
        // 已选图片布局隐藏
        if (selectPhotosLayout.getVisibility() == VISIBLE) {
            selectPhotosLayout.setVisibility(GONE);
        }
    }

    /**
     * 回复楼层状态,显示添加图片布局
     */
    public void replyStateImage() {
        // Shows the floor-reply layout with both image panels and the selected-images row.
        isInitialState = false;
        // 底部点赞查看评论Layout隐藏
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        // 回复某人Layout隐藏
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }
        // 底部评论回复布局菜单显示
        if (commentLayout.getVisibility() == GONE) {
            commentLayout.setVisibility(VISIBLE);
        }
        // 显示添加图片布局
        if (photoLayout.getVisibility() == GONE) {
            photoLayout.setVisibility(VISIBLE);
        }
        // 显示添加图片布局
        if (photoLayoutAll.getVisibility() == GONE) {
            photoLayoutAll.setVisibility(VISIBLE);
        }
        // 已选图片布局显示
        if (selectPhotosLayout.getVisibility() == GONE) {
            selectPhotosLayout.setVisibility(VISIBLE);
        }
        // With setTipsNumber(2), imgNum is 2 and the add button is shown; with 3 it is hidden;
        // before any call, -1 keeps it shown.
        if (imgNum < IMAGE_MAX_NUM) {
            addPhoto.setVisibility(VISIBLE);
        } else {
            addPhoto.setVisibility(GONE);
        }
    }

    /**
     * 回复成功
     */
    public void replySucceed() {
        // The mode is reset first, and then both inputs are cleared; clearing fires textWatcher,
        // which greys both submit buttons. imgNum and the tips badge keep their values.
        replyInitialState();
        detailsCommentsContent.setText("");
        commentInput.setText("");
        selectPhotosLayout.removeAllViews();
    }

    public void setAddPhotoVisibility(int state) {
        addPhoto.setVisibility(state);
    }

    /**
     * Sets the collect icon and, if asked, plays the up-and-down animation from AnimationUtil
     * using the given context.
     */
    public void setCollectIconAndStatus(Context context, int resId, boolean isCollect, boolean isPlayAnimation) {
        ivCollectIcon.setImageResource(resId);
        if (isPlayAnimation) {
            ivCollectIcon.startAnimation(AnimationUtil.getAnimationSetUpAndDown(context));
        }
    }

    public void setCommentID(String id) {
        commentID = id;
    }

    /**
     * 设置底部按钮点击事件回调
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    /**
     * A red heart means praised. A count of 5 shows "5"; a count of 0 or less hides the label and
     * clears it to "".
     */
    public void setPraiseImage(boolean isPraise, int count) {
        if (isPraise) {
            ivLikeIcon.setImageResource(R.mipmap.icon_heart_red);
        } else {
            ivLikeIcon.setImageResource(R.mipmap.icon_heart_liked_no);
        }
        if (count > 0) {
            tvLikeNum.setVisibility(VISIBLE);
            tvLikeNum.setText(count + "");
        } else {
            tvLikeNum.setVisibility(GONE);
            tvLikeNum.setText("");
        }
    }

    /**
     * Same count handling as setPraiseImage, without touching the icon.
     */
    public void setPraiseText(int count) {
        if (count <= 0) {
            tvLikeNum.setVisibility(GONE);
            tvLikeNum.setText("");
        } else {
            tvLikeNum.setVisibility(VISIBLE);
            tvLikeNum.setText(count + "");
        }
    }

    /**
     * The stored value feeds the IMAGE_MAX_NUM check in replyStateImage; zero or negative hides
     * the badge and writes "0".
     */
    public void setTipsNumber(int num) {
        imgNum = num;
        if (num <= 0) {
            tips.setVisibility(GONE);
            imageNumber.setText("0");
        } else {
            tips.setVisibility(VISIBLE);
            imageNumber.setText(num + "");
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyBoard(int type) {
        // Type 0 targets the floor input and type 1 the reply input; other values do nothing, and
        // nothing happens unless a keyboard is already reported as showing.
        boolean b = Util.isKeyboardShow(mContext);
        if (b) {
            if (type == 0) {
                commentInput.setFocusable(true);
                Util.KeyboardOperation(mContext, commentInput, true);
            } else if (type == 1) {
                detailsCommentsContent.setFocusable(true);
                Util.KeyboardOperation(mContext, detailsCommentsContent, true);
            }
        }
    }

    /**
     * 底部按钮点击事件接口
     */
    public interface OnButtonClickListener {
        void buttonPraise();

        void buttonReply();

        void buttonShare();

        void buttonCollect();

        void buttonKeyboard();

        void buttonSelectImg();

        void buttonReplySubmit();

        void buttonReplyCommentSubmit();

        void buttonAddImg();
    }

    /**
     * Sets the collect icon only, with no animation.
     */
    public void setCollectIconAndStatus(int resId) {
        ivCollectIcon.setImageResource(resId);
    }

    /**
     * Changes the heart icon only; the like count label stays as it is.
     */
    public void setPraiseImage(boolean isPraise) {
        if (isPraise) {
            ivLikeIcon.setImageResource(R.mipmap.icon_heart_red);
        } else {
            ivLikeIcon.setImageResource(R.mipmap.icon_heart_liked_no);
        }
    }

    // 评论按钮提交，判断是否显示颜色
    TextWatcher textWatcher = new TextWatcher() {
        //输入的数据变化之前
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        //输入的数据变化时
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including the setText("") in replySucceed; any non-empty text
            // highlights both submit buttons.
            if (s.length() > 0) {
                detailsSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.reoly_input_submit_bg));
                commentSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.reoly_input_submit_bg));
            } else {
                detailsSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.submit_no_color));
                commentSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.submit_no_color));
            }
        }

        // 输入后的数据
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Runs after the 200 ms delay; the keyboard opens only if the reply input still has focus
     * then, so moving focus within that window means no keyboard.
     */
    Runnable commentDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            detailsCommentsContent.setFocusable(true);
            if (detailsCommentsContent.hasFocus()) {
                Util.showKeyboard(mContext, detailsCommentsContent);
            }
        }
    };
    /**
     * Same delayed check as commentDisplayRunnable, but for the floor-reply input posted by
     * replyState.
     */
    Runnable postsDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            commentInput.setFocusable(true);
            if (commentInput.hasFocus()) {
                Util.showKeyboard(mContext, commentInput);
            }
        }
    };

}
