/*
 * Bottom reply bar for a detail page that switches between three panels: a first-step bar with the
 * like button, counts and a reply button; a one-line box for replying to a comment; and a post
 * reply box with an optional photo strip. All button clicks pass through one onClick, which sends
 * logged-out users to login and otherwise forwards the click to the OnButtonClickListener. The
 * host then drives the layout through replyInitialState, replylState, replyCommentState,
 * replylStateImage and replyStateHideImage. Each of these sets the visibility of the same panels
 * and the isInitialState flag. init runs from both constructors and binds every view field the
 * other methods use.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.AddPhotoView;

/**
 * Registered as the click listener of seven buttons in init, so one switch on the view id
 * dispatches all of them.
 */
public class ReplyView extends RelativeLayout implements View.OnClickListener{

    /** 回复图片数量最大值 */
    private static final int IMAGE_MAX_NUM = 3;

    /** 点赞按钮 */
    public ImageView detailsPraiseLayout;
    /** 点赞数量 */
    public TextView detailsPraiseNumber;
    /** 评论数量 */
    public TextView detailsCommentsButton;
    /** 评论内容 */
    public EditText detailsCommentsContent;
    /** 回复评论 */
    public TextView detailsSubmit;
    /** 回复步骤一布局 */
    public RelativeLayout detailsCommentsLayout;
    /** 回复步骤一中回复按钮 */
    public LinearLayout detailsSubmitLayout;
    /** 回复步骤二布局 */
    public LinearLayout detailsReplyLayout;
    /** 回复内容布局 */
    public RelativeLayout commentLayout;
    /** 回复内容输入框 */
    public EditText commentInput;
    /** 切换键盘 */
    public ImageView keyboard;
    /** 添加图片 */
    public ImageView imageButton;
    /** 发帖提交 */
    public TextView commentSubmit;
    /** 发帖图片布局 */
    public LinearLayout photoLayout;
    /** 选择图片后显示图片布局 */
    public LinearLayout selectPhotosLayout;
    /** 发帖布局中添加图片按钮 */
    public ImageView addPhoto;
    /** 提示 */
    public RelativeLayout tips;
    /** 提示图片数量 */
    public TextView imageNumber;
    /** 横线 */
    public View line;
    /** 发帖布局 */
    public RelativeLayout photoLayoutAll;

    /**
     * Public and also set through setOnButtonClickListener; while it is null, clicks from a
     * logged-in user do nothing.
     */
    public OnButtonClickListener onButtonClickListener;
    /** 是否处于回复步骤一的情况(包括初始状态) */
    private boolean isInitialState = true;
    /** 评论ID（用于点击回复按钮否能确定为回复哪个评论） */
    private String commentID = "";
    /** 层布局上下文 */
    private Context mContext;

    /**
     * Last count passed to setTipsNumber. It starts at -1, which is below IMAGE_MAX_NUM, so
     * replylStateImage shows the add-photo button until a count is set.
     */
    private int imgNum = -1;
    /** 输入回复/评论后按钮按下状态变化监听 */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() <= 0) {
                detailsSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.submit_no_color));
                commentSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.submit_no_color));
            } else {
                detailsSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.reoly_input_submit_bg));
                commentSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.reoly_input_submit_bg));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /** 评论延迟弹出键盘 */
    Runnable commentDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            detailsCommentsContent.setFocusable(true);
            // Runs 200 ms after replyCommentState. The keyboard opens only if the box still holds
            // focus at that moment, so a focus change during the delay skips it.
            if (detailsCommentsContent.hasFocus()) {
                Util.showKeyboard(mContext, detailsCommentsContent);
            }
        }
    };
    /** 帖子延迟弹出键盘 */
    Runnable postsDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            commentInput.setFocusable(true);
            // Same delayed check as above, for the post input after replylState.
            if (commentInput.hasFocus()) {
                Util.showKeyboard(mContext, commentInput);
            }
        }
    };

    public ReplyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @Override
    public void onClick(View v) {
        // Every forwarded button is gated by login. mContext is cast to Activity, so this view
        // must be created with an Activity context.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin((Activity)mContext);
        } else {
            if (onButtonClickListener != null) {
                // Clicks on ids not listed here are ignored.
                switch (v.getId()) {
                    /** 点赞 */
                    case R.id.details_praise:
                        onButtonClickListener.buttonPraise();
                        break;
                    /** 第一步中显示回复布局 */
                    case R.id.details_submit_layout:
                        onButtonClickListener.buttonReply();
                        break;
                    /** 切换键盘 */
                    case R.id.keyboard:
                        onButtonClickListener.buttonKeyboard();
                        break;
                    /** 添加图片 */
                    case R.id.image_button:
                        onButtonClickListener.buttonSelectImg();
                        break;
                    /** 发帖提交 */
                    case R.id.comment_submit:
                        onButtonClickListener.buttonReplySubmit();
                        break;
                    /** 添加图片（已添加图片） */
                    case R.id.addPhoto:
                        onButtonClickListener.buttonAddImg();
                        break;
                    /** 回复评论提交 */
                    case R.id.details_submit:
                        onButtonClickListener.buttonReplyCommentSubmit();
                        break;
                }
            }
        }
    }

    /** 设置点赞动画 */
    public void setPraiseClickAnimation() {
        detailsPraiseLayout.startAnimation(Util.getAnimationSetUpAndDown(mContext));
    }

    /** 设置监听按钮 */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
    }

    public void init() {
        // Inflated with attachToRoot true, so the returned view is this layout itself;
        // findViewById on this and on view therefore find the same children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_viewpage5_reply_view, this, true);
        detailsCommentsLayout = (RelativeLayout) view.findViewById(R.id.details_comments_layout);
        detailsPraiseLayout = (ImageView) findViewById(R.id.details_praise);
        detailsPraiseNumber = (TextView) view.findViewById(R.id.details_praise_number);
        detailsSubmitLayout = (LinearLayout) view.findViewById(R.id.details_submit_layout);
        detailsCommentsButton = (TextView) view.findViewById(R.id.details_comments_button);
        detailsReplyLayout = (LinearLayout) view.findViewById(R.id.details_reply_layout);
        detailsCommentsContent = (EditText) view.findViewById(R.id.details_comments_content);
        detailsSubmit = (TextView) view.findViewById(R.id.details_submit);
        commentLayout = (RelativeLayout) view.findViewById(R.id.comment_layout);
        commentInput = (EditText) view.findViewById(R.id.comment_input);
        keyboard = (ImageView) view.findViewById(R.id.keyboard);
        imageButton = (ImageView) view.findViewById(R.id.image_button);
        commentSubmit = (TextView) view.findViewById(R.id.comment_submit);
        photoLayout = (LinearLayout) view.findViewById(R.id.photo_layout);
        selectPhotosLayout = (LinearLayout) view.findViewById(R.id.photoLayout);
        addPhoto = (ImageView) view.findViewById(R.id.addPhoto);
        tips = (RelativeLayout) view.findViewById(R.id.tips);
        imageNumber = (TextView) view.findViewById(R.id.image_number);
        line = view.findViewById(R.id.line);
        photoLayoutAll = (RelativeLayout) view.findViewById(R.id.photo_layout_all);

        detailsPraiseLayout.setOnClickListener(this);
        detailsSubmitLayout.setOnClickListener(this);
        keyboard.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        commentSubmit.setOnClickListener(this);
        addPhoto.setOnClickListener(this);
        detailsSubmit.setOnClickListener(this);

        detailsCommentsContent.addTextChangedListener(textWatcher);
        commentInput.addTextChangedListener(textWatcher);

        // The post input's own click handler runs outside onClick, so it has no login check; it
        // folds the photo panels away and keeps the text box.
        commentInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replyStateHideImage();
            }
        });
    }

    /** 回复内容或评论内容提交成功或点击键盘外区域后的初始状态 */
    public void replyInitialState() {
        // Returns to step one: every reply panel is hidden, the first-step bar is shown and the
        // keyboard is closed. The text in both inputs is kept.
        isInitialState = true;
        if (detailsReplyLayout.getVisibility() == View.VISIBLE) {
            detailsReplyLayout.setVisibility(View.GONE);
        }
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.setVisibility(View.GONE);
        }
        if (photoLayout.getVisibility() == View.VISIBLE) {
            photoLayout.setVisibility(View.GONE);
        }
        if (photoLayoutAll.getVisibility() == View.VISIBLE) {
            photoLayoutAll.setVisibility(View.GONE);
        }
        if (detailsCommentsLayout.getVisibility() == View.GONE) {
            detailsCommentsLayout.setVisibility(View.VISIBLE);
        }
        hideKeyBoard();
    }

    /** 设置回复内容图片提示以及数量 */
    public void setTipsNumber(int num) {
        // Also stores the count for replylStateImage. For example, setTipsNumber(3) shows "3" and
        // makes the next replylStateImage hide the add-photo button. A count of 0 or below hides
        // the badge and writes 0.
        imgNum = num;
        if (imgNum > 0) {
            tips.setVisibility(View.VISIBLE);
            imageNumber.setText("" + num);
        } else {
            tips.setVisibility(View.GONE);
            imageNumber.setText("" + 0);
        }
    }

    /** 发帖内容回复状态 */
    public void replylState() {
        isInitialState = false;
        if (detailsCommentsLayout.getVisibility() == View.VISIBLE) {
            detailsCommentsLayout.setVisibility(View.GONE);
        }
        if (detailsReplyLayout.getVisibility() == View.VISIBLE) {
            detailsReplyLayout.setVisibility(View.GONE);
        }
        if (commentLayout.getVisibility() == View.GONE) {
            commentLayout.setVisibility(View.VISIBLE);
        }
        // The divider belongs to the photo strip, so it is hidden for text-only posting.
        if (line.getVisibility() == View.VISIBLE) {
            line.setVisibility(View.GONE);
        }
        // Focus is requested now, and postsDisplayRunnable opens the keyboard 200 ms later through
        // a Handler on the calling thread's looper.
        commentInput.requestFocus();
        new Handler().postDelayed(postsDisplayRunnable, 200);
    }

    /** 评论内容回复状态 */
    public void replyCommentState() {
        isInitialState = false;
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.setVisibility(View.GONE);
        }
        if (photoLayout.getVisibility() == View.VISIBLE) {
            photoLayout.setVisibility(View.GONE);
        }
        if (photoLayoutAll.getVisibility() == View.VISIBLE) {
            photoLayoutAll.setVisibility(View.GONE);
        }

        if (detailsCommentsLayout.getVisibility() == View.VISIBLE) {
            detailsCommentsLayout.setVisibility(View.GONE);
        }

        if (detailsReplyLayout.getVisibility() == View.GONE) {
            detailsReplyLayout.setVisibility(View.VISIBLE);
        }
        // Same focus-then-delay order as replylState, but for the comment input.
        detailsCommentsContent.requestFocus();
        new Handler().postDelayed(commentDisplayRunnable, 200);
    }

    /** 发帖图片内容回复状态 */
    public void replylStateImage() {
        // Shows the post text box together with every photo-related panel and the divider.
        isInitialState = false;
        if (detailsCommentsLayout.getVisibility() == View.VISIBLE) {
            detailsCommentsLayout.setVisibility(View.GONE);
        }
        if (detailsReplyLayout.getVisibility() == View.VISIBLE) {
            detailsReplyLayout.setVisibility(View.GONE);
        }
        if (commentLayout.getVisibility() == View.GONE) {
            commentLayout.setVisibility(View.VISIBLE);
        }
        if (photoLayout.getVisibility() == View.GONE) {
            photoLayout.setVisibility(View.VISIBLE);
        }
        if (photoLayoutAll.getVisibility() == View.GONE) {
            photoLayoutAll.setVisibility(View.VISIBLE);
        }

        if (selectPhotosLayout.getVisibility() == View.GONE) {
            selectPhotosLayout.setVisibility(View.VISIBLE);
        }
        if (line.getVisibility() == View.GONE) {
            line.setVisibility(View.VISIBLE);
        }

        //　添加图片极限数后就不能添加图片
        if (imgNum < IMAGE_MAX_NUM) {
            addPhoto.setVisibility(View.VISIBLE);
        } else {
            addPhoto.setVisibility(View.GONE);
        }
    }

    /** 选择图片后布局状态 */
    public void replyStateHideImage() {
        // Keeps the post text box but collapses the photo strip; the thumbnails stay in
        // selectPhotosLayout and are only hidden.
        isInitialState = false;
        if (detailsCommentsLayout.getVisibility() == View.VISIBLE) {
            detailsCommentsLayout.setVisibility(View.GONE);
        }

        if (detailsReplyLayout.getVisibility() == View.VISIBLE) {
            detailsReplyLayout.setVisibility(View.GONE);
        }

        if (commentLayout.getVisibility() == View.GONE) {
            commentLayout.setVisibility(View.VISIBLE);
        }
        if (photoLayout.getVisibility() == View.VISIBLE) {
            photoLayout.setVisibility(View.GONE);
        }
        if (photoLayoutAll.getVisibility() == View.VISIBLE) {
            photoLayoutAll.setVisibility(View.GONE);
        }
        if (selectPhotosLayout.getVisibility() == View.VISIBLE) {
            selectPhotosLayout.setVisibility(View.GONE);
        }
    }

    /** 添加显示图片 */
    public void addImageView(AddPhotoView addPhotoView) {
        // Thumbnails are children of selectPhotosLayout; adding or removing one does not change
        // imgNum or the badge.
        selectPhotosLayout.addView(addPhotoView);
    }

    /** 移除显示图片 */
    public void removeImageView(AddPhotoView addPhotoView) {
        selectPhotosLayout.removeView(addPhotoView);
    }

    /** 移除所有显示的图片 */
    public void removeAllImageView() {
        selectPhotosLayout.removeAllViews();
    }

    /** 获取回复内容 */
    public String getReplyText() {
        return commentInput.getText().toString();
    }

    /** 获取回复评论内容 */
    public String getReplyCommentText() {
        return detailsCommentsContent.getText().toString();
    }

    /** 获取回复评论输入框 */
    public EditText getReplyCommentView() {
        return detailsCommentsContent;
    }

    /** 设置点赞图片 */
    public void setPraiseImage(int id, String text) {
        detailsPraiseLayout.setImageResource(id);
        detailsPraiseNumber.setText(text);
    }

    /** 设置点赞数量 */
    public void setPraiseText(String praiseNumber) {
        detailsPraiseNumber.setText(praiseNumber);
    }

    /** 设置点赞图片 */
    public void setPraiseImage(int id) {
        detailsPraiseLayout.setImageResource(id);
    }

    /** 设置评论数量 */
    public void setCommentNumber(String commentNumber) {
        detailsCommentsButton.setText(commentNumber);
    }

    /** 回复提交成功清除回复内容 */
    public void replySucceed() {
        // The layout is reset first. Clearing both inputs then fires the watcher, which greys both
        // submit buttons, and the picked thumbnails are removed.
        replyInitialState();
        detailsCommentsContent.setText("");
        commentInput.setText("");
        selectPhotosLayout.removeAllViews();
    }

    /** 获取点赞数量 */
    public String getPraiseNumber() {
        return detailsPraiseNumber.getText().toString();
    }

    /** 设置添加图片按钮显示状态 */
    public void setAddPhotoVisibility(int visibility) {
        addPhoto.setVisibility(visibility);
    }

    /** 设置评论ID */
    public void setCommentID(String id) {
        commentID = id;
    }

    /** 获取评论ID */
    public String getCommentID() {
        return commentID;
    }

    /** 隐藏键盘 */
    public void hideKeyBoard() {
        // Acts only when Util reports the keyboard open, and closes it for both inputs because
        // either may hold focus.
        if (Util.isKeyboardShwo(mContext)) {
            Util.KeyboardOperation(mContext, commentInput, false);
            Util.KeyboardOperation(mContext, detailsCommentsContent, false);
        }
    }

    /** 显示键盘 */
    public void showKeyBoard(int type) {
        // type 0 targets the post input and 1 the comment input, and any other value does nothing.
        // Like hideKeyBoard, the call is gated by Util.isKeyboardShwo.
        if (Util.isKeyboardShwo(mContext)) {
            if (type == 0) {
                commentInput.setFocusable(true);
                Util.KeyboardOperation(mContext, commentInput, true);
            } else if (type == 1) {
                detailsCommentsContent.setFocusable(true);
                Util.KeyboardOperation(mContext, detailsCommentsContent, true);
            }
        }
    }

    /** 获取初始状态(及回复评论状态) */
    public boolean getInitialState() {
        // True after construction and after replyInitialState; false after any of the other four
        // state methods.
        return isInitialState;
    }

    /**
     * One callback per button wired in init; none is called unless G.isLogging() returns true at
     * click time.
     */
    public interface OnButtonClickListener {
        /** 点赞 */
        void buttonPraise();
        /** 第一步中显示回复布局 */
        void buttonReply();
        /** 切换键盘 */
        void buttonKeyboard();
        /** 添加图片 */
        void buttonSelectImg();
        /** 发帖内容提交 */
        void buttonReplySubmit();
        /** 添加图片 */
        void buttonAddImg();
        /** 回复评论提交 */
        void buttonReplyCommentSubmit();
    }
}
