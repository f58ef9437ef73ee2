/*
 * TextView for one comment or reply line, built from a list of name and plain-text segments. The
 * constructor only collects segments; showText must be called to join them and colour each name by
 * user type. Touches are handled by hand: a press shows a grey background and a completed tap runs
 * display. display sends logged-out users to login, or lazily creates and reuses a
 * CommentPopWindow for replying. After that it runs the externally set click listener.
 */
package com.fendafen.zzss480.widget;

import com.fendafen.zzss480.widget.commentview.CommentPopWindow;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.struct.CommentMessageStringSuruct;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;

import java.util.LinkedList;

public class CommentMessage extends TextView implements C {
    private Context mContext;

    private UrlC_ZZSS urlC_zzss;

    private View.OnClickListener mOnClickListener;

    /**
     * Handed to the pop window on every display, so a later setPopHideView also reaches an
     * existing window.
     */
    private View popHideView = null;
    private int popHideType = 4;

    private boolean disableReply = false;

    /**
     * Segments in display order; showText derives both the full text and the span offsets from
     * this list.
     */
    private LinkedList<CommentMessageStringSuruct> strings = new LinkedList<>();
    private CommentReplyStruct commentReplyStruct;
    private String commentId = "";

    private boolean isTouchDown = false;

    private CommentPopWindow commentPopWindow;

    private CommentPopWindow.OnCommentSubmitSuccess onCommentSubmitSuccess;

    /**
     * Defaults the text size to 12 dip.
     */
    public CommentMessage(Context context, String commentId, CommentReplyStruct commentReplyStruct, UrlC_ZZSS urlC_zzss) {
        this(context, 12, commentId, commentReplyStruct, urlC_zzss);
    }

    public CommentMessage(Context context, int textSize, String commentId, CommentReplyStruct commentReplyStruct, UrlC_ZZSS urlC_zzss) {
        super(context);

        this.mContext = context;
        this.commentId = commentId;
        this.commentReplyStruct = commentReplyStruct;
        this.urlC_zzss = urlC_zzss;

        // rt 1 shows only the author; rt 2 shows "author 回复 target"; any other value adds no
        // names, only the content. For example rt 2, name "A", sname "B", con "hi" gives "A 回复
        // B：hi".
        switch (commentReplyStruct.rt) {
            case 1: // 评论
                addName(commentReplyStruct.name, commentReplyStruct.uidty);
                break;
            case 2: // 回复
                addName(commentReplyStruct.name, commentReplyStruct.uidty);
                addNormal(" 回复 ");
                addName(commentReplyStruct.sname, commentReplyStruct.suidty);
                break;
        }

        // The text is not set yet; nothing appears until showText is called.
        addNormal("：" + commentReplyStruct.con);

        setTextColor(getResources().getColor(R.color.theme_text_color_middle));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        setLineSpacing(0, 1.1f);

        int padding = Util.Dp2Px(4);
        setPadding(0, padding, 0, padding);

        setTextIsSelectable(true);
    }

    /**
     * Internal tap handler called from onTouchEvent; it is separate from mOnClickListener, which
     * display runs itself.
     */
    private OnClickListener innerOnclickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            display(v);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A DOWN sets the pressed background and still goes to TextView. An UP after an
        // uncancelled DOWN runs display and is consumed. Everything else, including MOVE, goes to
        // TextView, so selection keeps working and the grey stays until UP or CANCEL.
        boolean consumeEvent = true;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setBackgroundColor(getResources().getColor(R.color.theme_bg_color_grey));
            isTouchDown = true;
        }

        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(getResources().getColor(R.color.transparent));
            isTouchDown = false;
        }

        if (isTouchDown && event.getAction() == MotionEvent.ACTION_UP) {
            setBackgroundColor(getResources().getColor(R.color.transparent));

            if (innerOnclickListener != null)
                innerOnclickListener.onClick(this);

            isTouchDown = false;
        } else {
            consumeEvent = super.onTouchEvent(event);
        }

        return consumeEvent;
    }

    public enum StringType {
        name, normal
    }

    public void addStr(String str, StringType type) {
        // The type is stored as the enum's ordinal, so showText compares ints.
        strings.add(new CommentMessageStringSuruct(str, type.ordinal()));
    }

    public void addName(String str, int uidty) {
        // Only names pass through MatcherUtil.filterMobile; plain segments are stored as given.
        strings.add(new CommentMessageStringSuruct(MatcherUtil.filterMobile(str), StringType.name.ordinal(), uidty));
    }

    public void addNormal(String str) {
        strings.add(new CommentMessageStringSuruct(str, StringType.normal.ordinal()));
    }

    /**
     * Calling it again rebuilds the text from all segments, including any added since the last
     * call.
     */
    public void showText() {
        StringBuilder sb = new StringBuilder();

        for (CommentMessageStringSuruct c : strings) {
            sb.append(c.str);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb);

        int begin = 0;

        // begin is the running start offset of each segment. For "A", " 回复 ", "B", "：hi" the name
        // spans are 0–1 and 5–6. userType 2 maps to user_type_1, 3 to user_type_2, and anything
        // else to user_type_0.
        for (CommentMessageStringSuruct c : strings) {
            if (c.type == StringType.name.ordinal()) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(
                        c.userType == 2 ? R.color.user_type_1 : c.userType == 3 ? R.color.user_type_2 : R.color.user_type_0)),
                        begin, begin + c.str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            begin += c.str.length();
        }

        setText(spannableStringBuilder);
    }

    public void setPopHideView(View v, int type) {
        popHideView = v;
        popHideType = type;
    }

    /**
     * Overridden so the listener is stored rather than registered on the view. display calls it
     * only after the login check.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnCommentSubmitSuccess(CommentPopWindow.OnCommentSubmitSuccess onCommentSubmitSuccess) {
        this.onCommentSubmitSuccess = onCommentSubmitSuccess;
    }

    public CommentPopWindow getCommentPopWindow() {
        return commentPopWindow;
    }

    /**
     * Logged out: jumps to login only when the context is an Activity, and the listener is not
     * called. Logged in: the pop window is created on first use and reused afterwards. The
     * external listener runs even when replies are disabled.
     */
    public void display(View v) {
        if (!G.isLogging()) {
            if (mContext instanceof Activity)
                JumpActivity.jumpToLogin((Activity) mContext);
        } else {
            if (!disableReply) {
                if (commentPopWindow == null) {
                    /* 点击弹窗开始 */
                    CommentPopWindow.OnClickSendListener onClickSendListener = new CommentPopWindow.OnClickSendListener() {
                        @Override
                        public void onSend(String s) {
                        }
                    };

                    commentPopWindow = new CommentPopWindow(mContext,commentId, commentReplyStruct, urlC_zzss);
                    commentPopWindow.setOnClickSendListener(onClickSendListener);
                    // Forwards through the field at callback time, so a listener set after the
                    // window exists still receives submissions.
                    commentPopWindow.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
                        @Override
                        public void callback(CommentReplyStruct commentReplyStruct) {
                            if (onCommentSubmitSuccess != null) {
                                onCommentSubmitSuccess.callback(commentReplyStruct);
                            }
                        }
                    });

                    // The hint names the author being replied to, e.g. "回复A".
                    if (commentReplyStruct != null) commentPopWindow.setHint("回复" + commentReplyStruct.name);
                }

                if (popHideView != null) commentPopWindow.setPopHideView(popHideView, popHideType);

                commentPopWindow.display();
            }

            if (this.mOnClickListener != null) {
                this.mOnClickListener.onClick(v);
            }
        }
    }

    public void setDisableReply(boolean disableReply) {
        this.disableReply = disableReply;
    }
}
