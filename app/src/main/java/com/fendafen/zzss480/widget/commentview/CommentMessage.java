/*
 * Renders one reply as a selectable text line built from colored name segments and plain segments,
 * and opens a CommentPopWindow to answer it when tapped. The constructor queues segments from a
 * CommentReplyStruct into strings, and showText later joins them and colors each name by user
 * type, so showText must be called before any text appears. Touches are handled in onTouchEvent,
 * which highlights the row and routes a completed tap to display. display sends logged-out users
 * to login; otherwise it builds one popup per row on first use, forwards the popup's submit result
 * to the listener set here, and then calls the external click listener.
 */
package com.fendafen.zzss480.widget.commentview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.struct.CommentMessageStringSuruct;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import java.util.LinkedList;

import v1.ClickTracker;

public class CommentMessage extends androidx.appcompat.widget.AppCompatTextView implements C {

    /**
     * Segment kinds; each segment stores the ordinal of its kind in type, and showText compares
     * against it.
     */
    public enum StringType {
        name,
        normal
    }

    private View.OnClickListener mOnClickListener;
    /**
     * Tap handler called from onTouchEvent; it is never registered with the platform, because
     * setOnClickListener is overridden below.
     */
    private View.OnClickListener innerOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            display(v);
        }
    };
    private CommentPopWindow.OnCommentSubmitSuccess onCommentSubmitSuccess;
    private Context mContext;

    private View popHideView = null;
    private int popHideType = View.INVISIBLE;
    private boolean disableReply = false;
    private LinkedList<CommentMessageStringSuruct> strings = new LinkedList<>();
    private CommentPopWindow commentPopWindow;
    private String commentId = "";
    private CommentReplyStruct commentReplyStruct;
    private UrlC_ZZSS urlC_zzss;
    private boolean isTouchDown = false;

    public CommentMessage(Context context) {
        super(context);
    }

    public CommentMessage(Context context, String commentId, CommentReplyStruct commentReplyStruct, UrlC_ZZSS urlC_zzss) {
        // Uses a text size of 12 dp.
        this(context, 12, commentId, commentReplyStruct, urlC_zzss);
    }

    public CommentMessage(Context context, int textSize, String commentId, CommentReplyStruct commentReplyStruct, UrlC_ZZSS urlC_zzss) {
        super(context);
        mContext = context;

        this.commentId = commentId;
        this.commentReplyStruct = commentReplyStruct;
        this.urlC_zzss = urlC_zzss;
        CommentReplyStruct struct = commentReplyStruct;
        // rt 1 yields "name：content" and rt 2 yields "name 回复 sname：content"; any other value adds
        // no name, leaving only "：content".
        switch (struct.rt) {
            case 1:
                addName(struct.name, struct.uidty);
                break;
            case 2:
                addName(struct.name, struct.uidty);
                addNormal(" 回复 ");
                addName(struct.sname, struct.suidty);
                break;
        }
        addNormal("：" + struct.con);
        this.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        setLineSpacing(0f, 1.1f);
        setPadding(0, DimenUtil.Dp2Px(4), 0, DimenUtil.Dp2Px(4));
        setTextIsSelectable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press sets the grey highlight and records that a touch began on this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.setBackgroundColor(getResources().getColor(R.color.theme_bg_color_grey));
            isTouchDown = true;
        }
        // A cancelled gesture clears the highlight and forgets the press, so no tap is reported
        // for it.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.setBackgroundColor(getResources().getColor(R.color.transparent));
            isTouchDown = false;
        }
        // Only an UP that follows a DOWN counts as a tap; that UP is consumed here and not passed
        // to super, while every other event also goes to the default TextView handling.
        if (isTouchDown && event.getAction() == MotionEvent.ACTION_UP) {
            this.setBackgroundColor(getResources().getColor(R.color.transparent));
            if (innerOnclickListener != null) {
                innerOnclickListener.onClick(this);
            }
            isTouchDown = false;
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置 自动显示输入框
     *
     * @param disableReply true 表示 禁用 回复
     */
    public void setDisableReply(boolean disableReply) {
        this.disableReply = disableReply;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Stores the listener instead of passing it to super, so it fires only from display, after
        // the reply popup logic.
        this.mOnClickListener = l;
    }

    public void setOnCommentSubmitSuccess(CommentPopWindow.OnCommentSubmitSuccess onCommentSubmitSuccess) {
        this.onCommentSubmitSuccess = onCommentSubmitSuccess;
    }

    /**
     * The values are handed to the popup each time display runs, so a change takes effect on the
     * next tap.
     */
    public void setPopHideView(View popHideView, int popHideType) {
        this.popHideView = popHideView;
        this.popHideType = popHideType;
    }

    public void addNormal(String str) {
        strings.add(new CommentMessageStringSuruct(str, StringType.normal.ordinal()));
    }

    public void addName(String str, int userType) {
        // The name passes through MatcherUtil.filterMobile first; showText measures the stored,
        // filtered text, so span offsets match what is shown.
        strings.add(new CommentMessageStringSuruct(MatcherUtil.filterMobile(str), StringType.name.ordinal(), userType));
    }

    /**
     * 显示评论信息
     */
    public void showText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (CommentMessageStringSuruct commentStringSuruct : strings) {
            stringBuilder.append(commentStringSuruct.str);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(stringBuilder);
        // length is the running offset of the current segment in the joined text. For example,
        // segments "Tom", " 回复 ", "Amy" color the ranges [0,3) and [7,10), because " 回复 " is 4
        // characters.
        int length = 0;
        for (CommentMessageStringSuruct commentStringSuruct : strings) {
            if (commentStringSuruct.type == StringType.name.ordinal()) {
                // userType 2 and 3 get their own colors; 1 and any other value use user_type_0.
                switch (commentStringSuruct.userType) {
                    case 2:
                        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_type_1)), length, length + commentStringSuruct.str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                    case 3:
                        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_type_2)), length, length + commentStringSuruct.str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                    case 1:
                    default:
                        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_type_0)), length, length + commentStringSuruct.str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                }
            }
            length += commentStringSuruct.str.length();
        }
        this.setText(ssb);
    }

    /**
     * 显示评论输入框
     */
    public void display(View view) {
        // Logged-out users are sent to login only when the context is an Activity; in either case
        // nothing else runs, not even the external click listener.
        if (!G.isLogging()) {
            if (mContext instanceof Activity) {
                JumpActivity.jumpToLogin((Activity) mContext);
            }

            return;
        }

        if (!disableReply) {
            // The popup is built once per row and reused, so its hint, listeners and typed text
            // persist between taps.
            if (commentPopWindow == null) {
                commentPopWindow = new CommentPopWindow(mContext, commentId, commentReplyStruct, urlC_zzss);
                commentPopWindow.setOnClickSendListener(new CommentPopWindow.OnClickSendListener() {
                    @Override
                    public void onSend(String inputContent) {

                    }
                });
                commentPopWindow.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
                    @Override
                    public void callback(CommentReplyStruct commentReplyStruct) {
                        if (onCommentSubmitSuccess != null) {
                            onCommentSubmitSuccess.callback(commentReplyStruct);
                        }
                    }
                });


                // The hint is set only when the popup is created.
                if (commentReplyStruct != null) {
                    commentPopWindow.setHint("回复" + commentReplyStruct.name);
                }
            }

            if (popHideView != null) {
                commentPopWindow.setPopHideView(popHideView, popHideType);
            }

            commentPopWindow.display();

        }

        // Runs whether or not replying is disabled, so the external listener sees every tap by a
        // logged-in user.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }

}
