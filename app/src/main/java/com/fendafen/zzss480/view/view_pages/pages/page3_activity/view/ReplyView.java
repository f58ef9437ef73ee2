/*
 * A reply bar that switches among several input panels at the bottom of a page. Its layouts start
 * in a resting state with praise and comment-count controls, and can switch to a post-comment
 * input, the same input with an image picker, or a reply-to-comment input. Each state method shows
 * and hides a fixed set of child layouts, and the text-entry states post a 200 ms delayed runnable
 * to raise the soft keyboard. Button taps go through onClick, which sends the user to login while
 * G.isLogging() is false and otherwise forwards the tap to the OnButtonClickListener.
 * setTipsNumber stores the picked-image count that replylStateImage compares against IMAGE_MAX_NUM
 * to show or hide the add-photo button.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;

import v1.ClickTracker;

public class ReplyView extends RelativeLayout implements View.OnClickListener {

    /**
     * Shows the comment count given to setCommentNumber; it has no click listener here.
     */
    public TextView detailsCommentsButton;

    /**
     * Views of the post-comment panel, shown by replylState, replylStateImage and
     * replyStateHideImage.
     */
    public RelativeLayout commentLayout;
    public EditText commentInput;
    public ImageView keyboard;
    public ImageView imageButton;
    public TextView commentSubmit;
    public LinearLayout photoLayout;
    public LinearLayout selectPhotosLayout;
    public ImageView addPhoto;
    public RelativeLayout tips;
    public TextView imageNumber;
    public RelativeLayout photoLayoutAll;

    /**
     * Views of the reply-to-comment panel, shown only by replyCommentState.
     */
    public LinearLayout detailsReplyLayout;
    public EditText detailsCommentsContent;
    public TextView detailsSubmit;

    /**
     * Views of the resting bar, which replyInitialState shows and every other state hides.
     */
    public RelativeLayout detailsCommentsLayout;
    public LinearLayout detailsSubmitLayout;
    public ImageView detailsPraiseLayout;
    public TextView detailsPraiseNumber;
    public View line;

    /**
     * Used for inflation, colors and the keyboard helpers; onClick and hideKeyBoard cast it to
     * Activity, so it must be an Activity or those casts throw.
     */
    private Context mContext;
    public ReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ReplyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private boolean isInitialState = true;
    /**
     * Returns to the resting bar by hiding both input panels and the photo panels, then closes the
     * keyboard if it is open.
     */
    public void replyInitialState() { //初始状态
        isInitialState = true;
        if (detailsReplyLayout.getVisibility() == View.VISIBLE) {
            detailsReplyLayout.setVisibility(View.GONE);
        }
        if (commentLayout.getVisibility() == VISIBLE) {
            commentLayout.setVisibility(GONE);
        }
        if (photoLayout.getVisibility() == View.VISIBLE) {
            photoLayout.setVisibility(View.GONE);
        }
        if (photoLayoutAll.getVisibility() == View.VISIBLE) {
            photoLayoutAll.setVisibility(View.GONE);
        }
        if (detailsCommentsLayout.getVisibility() == GONE) {
            detailsCommentsLayout.setVisibility(View.VISIBLE);
        }

        hideKeyBoard();
    }

    /**
     * Opens the post-comment input and focuses it; the photo panels keep their current visibility
     * and the separator line is hidden.
     */
    public void replylState() { //评论  状态
        isInitialState = false;
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }

        if (commentLayout.getVisibility() == GONE) {
            commentLayout.setVisibility(VISIBLE);
        }
        if (line.getVisibility() == VISIBLE) {
            line.setVisibility(GONE);
        }
        commentInput.requestFocus();
        // Posting to the main looper runs the runnable after the current focus and visibility
        // changes are handled, and the 200 ms delay adds a short wait before the keyboard is asked
        // for.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(postsDisplayRunnable, 200);
    }

    /**
     * Opens the post-comment input together with the photo picker and separator line, without
     * requesting focus or the keyboard.
     */
    public void replylStateImage() { // 评论 图片 状态
        isInitialState = false;
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }

        if (commentLayout.getVisibility() == GONE) {
            commentLayout.setVisibility(VISIBLE);
        }
        if (photoLayout.getVisibility() == GONE) {
            photoLayout.setVisibility(VISIBLE);
        }
        if (photoLayoutAll.getVisibility() == GONE) {
            photoLayoutAll.setVisibility(VISIBLE);
        }
        if (selectPhotosLayout.getVisibility() == GONE) {
            selectPhotosLayout.setVisibility(VISIBLE);
        }
        if (line.getVisibility() == GONE) {
            line.setVisibility(VISIBLE);
        }
        // With IMAGE_MAX_NUM 3, a count of 2 keeps the add button visible and a count of 3 hides
        // it; the starting value -1 also shows it.
        if (imgNum < IMAGE_MAX_NUM) {
            addPhoto.setVisibility(VISIBLE);
        } else {
            addPhoto.setVisibility(GONE);
        }
    }

    /**
     * Keeps the post-comment input open but hides every photo panel; tapping the input field calls
     * this.
     */
    public void replyStateHideImage() { // 评论 隐藏图片 状态
        isInitialState = false;
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        if (detailsReplyLayout.getVisibility() == VISIBLE) {
            detailsReplyLayout.setVisibility(GONE);
        }
        if (commentLayout.getVisibility() == GONE) {
            commentLayout.setVisibility(VISIBLE);
        }
        if (photoLayout.getVisibility() == VISIBLE) {
            photoLayout.setVisibility(GONE);
        }
        if (photoLayoutAll.getVisibility() == VISIBLE) {
            photoLayoutAll.setVisibility(GONE);
        }
        if (selectPhotosLayout.getVisibility() == VISIBLE) {
            selectPhotosLayout.setVisibility(GONE);
        }
    }

    /**
     * Opens the reply-to-comment input and hides the other panels, then focuses its field and
     * raises the keyboard after 200 ms.
     */
    public void replyCommentState() { //回复评论 状态
        isInitialState = false;
        if (commentLayout.getVisibility() == VISIBLE) {
            commentLayout.setVisibility(GONE);
        }
        if (photoLayout.getVisibility() == VISIBLE) {
            photoLayout.setVisibility(GONE);
        }
        if (photoLayoutAll.getVisibility() == VISIBLE) {
            photoLayoutAll.setVisibility(GONE);
        }
        if (detailsCommentsLayout.getVisibility() == VISIBLE) {
            detailsCommentsLayout.setVisibility(GONE);
        }
        if (detailsReplyLayout.getVisibility() == GONE) {
            detailsReplyLayout.setVisibility(VISIBLE);
        }

        detailsCommentsContent.requestFocus();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(commentDisplayRunnable, 200);
    }

    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // With attachToRoot true, inflate returns this view itself, so view.findViewById and plain
        // findViewById search the same tree.
        View view =  layoutInflater.inflate(R.layout.activity_viewpage5_reply_view, this, true);
        detailsCommentsLayout = view.findViewById(R.id.details_comments_layout);
        detailsPraiseLayout = findViewById(R.id.details_praise);
        detailsPraiseNumber = view.findViewById(R.id.details_praise_number);
        detailsSubmitLayout = view.findViewById(R.id.details_submit_layout);
        detailsCommentsButton = view.findViewById(R.id.details_comments_button);
        detailsReplyLayout = view.findViewById(R.id.details_reply_layout);
        detailsCommentsContent = view.findViewById(R.id.details_comments_content);
        detailsSubmit = view.findViewById(R.id.details_submit);

        commentLayout = view.findViewById(R.id.comment_layout);
        commentInput = view.findViewById(R.id.comment_input);
        keyboard = view.findViewById(R.id.keyboard);
        imageButton = view.findViewById(R.id.image_button);
        commentSubmit = view.findViewById(R.id.comment_submit);
        photoLayout = view.findViewById(R.id.photo_layout);
        // selectPhotosLayout is bound to R.id.photoLayout, while the photoLayout field is bound to
        // R.id.photo_layout; they are two different views.
        selectPhotosLayout = view.findViewById(R.id.photoLayout);
        addPhoto = view.findViewById(R.id.addPhoto);
        tips = view.findViewById(R.id.tips);
        imageNumber = view.findViewById(R.id.image_number);
        line = view.findViewById(R.id.line);
        photoLayoutAll = view.findViewById(R.id.photo_layout_all);

        detailsPraiseLayout.setOnClickListener(this);
        detailsSubmitLayout.setOnClickListener(this);
        keyboard.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        commentSubmit.setOnClickListener(this);
        addPhoto.setOnClickListener(this);
        detailsSubmit.setOnClickListener(this);

        // Both inputs share one watcher, so typing in either one recolors both submit buttons.
        detailsCommentsContent.addTextChangedListener(textWatcher);
        commentInput.addTextChangedListener(textWatcher);
        // This listener does not go through onClick, so tapping the input changes panels with no
        // G.isLogging() check and no callback.
        commentInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                replyStateHideImage();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public OnButtonClickListener onButtonClickListener;
    /**
     * Callbacks for the bar's buttons; onClick calls at most one per tap, and buttonReply fires
     * from details_submit_layout while buttonReplyCommentSubmit fires from details_submit.
     */
    public interface OnButtonClickListener {
        void buttonPraise();
        void buttonReply();
        void buttonReplyCommentSubmit();
        void buttonReplySubmit();
        void buttonSelectImg();
        void buttonKeyboard();
        void buttonAddImg();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // When G.isLogging() returns false, every tap routed here opens login and no callback
        // runs.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin((Activity) mContext);
            return;
        }
        // Without a registered listener, taps from logged-in users are ignored.
        if (onButtonClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.details_praise :
                onButtonClickListener.buttonPraise();
                break;
            case R.id.details_submit_layout :
                onButtonClickListener.buttonReply();
                break;
            case R.id.comment_submit :
                onButtonClickListener.buttonReplySubmit();
                break;
            case R.id.image_button :
                onButtonClickListener.buttonSelectImg();
                break;
            case R.id.keyboard :
                onButtonClickListener.buttonKeyboard();
                break;
            case R.id.addPhoto :
                onButtonClickListener.buttonAddImg();
                break;
            case R.id.details_submit :
                onButtonClickListener.buttonReplyCommentSubmit();
                break;
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Color depends only on the length of the field being edited; for example, entering
            // "a" in commentInput gives both buttons the submit color, and deleting it gives both
            // submit_no_color.
            if (s.length() > 0) {
                detailsSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.reoly_input_submit_bg));
                commentSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.reoly_input_submit_bg));
            } else {
                detailsSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.submit_no_color));
                commentSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.submit_no_color));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Resets the view after a reply is sent: back to the resting state, with both inputs cleared
     * (which makes the watcher restore the inactive color) and picked photos removed; imgNum and
     * the tips badge change only through setTipsNumber.
     */
    public void replySucceed() {
        replyInitialState();
        detailsCommentsContent.setText("");
        commentInput.setText("");
        selectPhotosLayout.removeAllViews();
    }

    /**
     * Sets the praise icon and its count label together; the one-argument overload below changes
     * only the icon.
     */
    public void setPraiseImage(int resId, String text) {
        detailsPraiseLayout.setImageResource(resId);
        detailsPraiseNumber.setText(text);
    }

    public void setPraiseText(String number) {
        detailsPraiseNumber.setText(number);
    }

    public void setCommentNumber(String number) {
        detailsCommentsButton.setText(number);
    }

    /**
     * Empty until the caller sets it; this class only stores the value and returns it.
     */
    private String commentID = "";
    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }
    public String getCommentID() {
        return commentID;
    }

    /**
     * Picked photos are kept as child views of selectPhotosLayout, which removeImageView,
     * removeAllImageView and replySucceed empty again.
     */
    public void addImageView(AddPhotoView addPhotoView) {
        selectPhotosLayout.addView(addPhotoView);
    }

    public void removeImageView(AddPhotoView addPhotoView) {
        selectPhotosLayout.removeView(addPhotoView);
    }

    public void removeAllImageView() {
        selectPhotosLayout.removeAllViews();
    }

    public String getReplyText() {
        return commentInput.getText().toString();
    }

    public String getReplyCommentText() {
        return detailsCommentsContent.getText().toString();
    }

    public String getPraiseNumber() {
        return detailsPraiseNumber.getText().toString();
    }

    public void setPraiseImage(int resId) {
        detailsPraiseLayout.setImageResource(resId);
    }

    /**
     * Asks Util whether the keyboard is showing before hiding it through the Activity cast of
     * mContext.
     */
    public void hideKeyBoard() {
        if (Util.isKeyboardShow(mContext)) {
            Util.hideKeyboard((Activity) mContext);
        }
    }

    private int imgNum = -1;
    /**
     * Stores the count for replylStateImage and updates the badge: a count of 2 shows tips with
     * "2", while 0 or a negative count hides tips and writes "0".
     */
    public void setTipsNumber(int imgNum) {
        this.imgNum = imgNum;
        if (imgNum > 0) {
            tips.setVisibility(VISIBLE);
            imageNumber.setText(imgNum + "");
        } else {
            tips.setVisibility(GONE);
            imageNumber.setText("0");
        }
    }

    /**
     * Makes the reply field focusable and raises the keyboard only if the field still has focus
     * when the delay ends, so no keyboard appears if focus has moved.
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
     * Same as commentDisplayRunnable, but for the post-comment input.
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

    /**
     * Lets the caller override the add-button visibility that replylStateImage sets from imgNum.
     */
    public void setAddPhotoVisibility(int visibility) {
        addPhoto.setVisibility(visibility);
    }

    /**
     * Upper limit on picked images, used only by replylStateImage to hide the add button once
     * imgNum reaches it.
     */
    private static final int IMAGE_MAX_NUM = 3;
    /**
     * Returns the reply-to-comment field itself, not its text, unlike getReplyCommentText.
     */
    public EditText getReplyCommentView() {
        return detailsCommentsContent;
    }
}
