/*
 * Bottom-anchored input popup for writing a reply to a comment and posting it. The constructor
 * wires the text field so the send button is enabled only while it holds text, and wires the send
 * button to collapse blank lines, post the reply through submitReply and then notify
 * onClickSendListener. display shows the window over the Activity content, then after a short
 * delay hides the optional popHideView and opens the keyboard; dismissal hides the keyboard and
 * later restores that view's saved visibility. A successful post closes the window, clears the
 * input and hands the parsed reply to onCommentSubmitSuccess.
 */
package com.fendafen.zzss480.widget.commentview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object._interface.listener.OnHideListener;
import com.fendafen.zzss480.object._interface.listener.OnShowListener;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class CommentPopWindow extends PopupWindow implements NetKey {
    private EditText editText;
    private CommentReplyStruct commentReplyStruct;
    private TextView sendView;
    private OnClickSendListener onClickSendListener;
    private Context mContext;
    private String commentId;
    private OnShowListener onShowListener;
    private OnHideListener onHideListener;
    private OnCommentSubmitSuccess onCommentSubmitSuccess;
    private UrlC_ZZSS urlC_zzss;
    /**
     * Visibilities of popHideView saved by display before it changes them; the first entry is the
     * value from before any hide, and the dismiss handler restores that value and clears the
     * stack.
     */
    private Stack<Integer> popVisibilityStack;
    private View popHideView;
    private int popHideType;
    private View contentView;
    private boolean isDisplay = false;

    public CommentPopWindow(Context context, String commentId, CommentReplyStruct commentReplyStruct, UrlC_ZZSS url_ZZSS) {
        // The inflated layout becomes the content view that getContentView returns below.
        super(LayoutInflater.from(context).inflate(R.layout.view_pop_comment, null));
        popVisibilityStack = new Stack<>();
        this.commentId = commentId;
        this.commentReplyStruct = commentReplyStruct;
        urlC_zzss = url_ZZSS;
        contentView = getContentView();
        editText = contentView.findViewById(R.id.editText);
        // sendView is assigned after this watcher is added; the watcher reads it only when the
        // text changes, which happens after the constructor has finished.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables send and dims its color; any text, even only spaces, enables
                // it.
                if (TextUtils.isEmpty(s)) {
                    sendView.setEnabled(false);
                    sendView.setTextColor(mContext.getResources().getColor(R.color.theme_text_color_lighter));
                } else {
                    sendView.setEnabled(true);
                    sendView.setTextColor(mContext.getResources().getColor(R.color.theme_text_color_dark));
                }
            }
        });
        sendView = (TextView) contentView.findViewById(R.id.send);
        mContext = context;
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                String inputContent = getInputText();
                if (TextUtils.isEmpty(inputContent)) {
                    return;
                }
                // Runs of two or more newlines become one, so "a\n\n\nb" is sent as "a\nb".
                inputContent = inputContent.replaceAll("\\n{2,}", "\n");
                submitReply(inputContent);
                // onSend receives the collapsed text right after submitReply returns, including
                // when submitReply skipped the post because reply data was missing.
                if (onClickSendListener != null) {
                    onClickSendListener.onSend(inputContent);
                }

            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the text field take keyboard input; with the background drawable and
        // outside touches enabled, tapping outside the window dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                isDisplay = false;
                if (mContext instanceof Activity) {
                    // Hiding the keyboard is posted 10 ms later, after the window has closed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Util.hideKeyboard((Activity) mContext);
                        }
                    }, 10);
                }
                if (onHideListener != null) {
                    onHideListener.onHide();
                }
                // Restoration waits 400 ms and uses the first saved value, the visibility from
                // before the first display, even if display pushed several values without a
                // dismiss in between.
                if (popHideView != null && popVisibilityStack.size() > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int visibility = popVisibilityStack.firstElement();
                            // Values other than VISIBLE, INVISIBLE and GONE fall back to VISIBLE.
                            switch (visibility) {
                                case View.VISIBLE:
                                    visibility = View.VISIBLE;
                                    break;
                                case View.INVISIBLE:
                                    visibility = View.INVISIBLE;
                                    break;
                                case View.GONE:
                                    visibility = View.GONE;
                                    break;
                                default:
                                    visibility = View.VISIBLE;
                                    break;
                            }
                            popHideView.setVisibility(visibility);
                            popVisibilityStack.clear();
                        }
                    }, 400);

                }
            }
        });
        update();
    }

    public void setOnCommentSubmitSuccess(OnCommentSubmitSuccess onCommentSubmitSuccess) {
        this.onCommentSubmitSuccess = onCommentSubmitSuccess;
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public void setOnHideListener(OnHideListener onHideListener) {
        this.onHideListener = onHideListener;
    }

    public void clearInputText() {
        editText.setText("");
    }

    public void display() {
        // Nothing happens unless the context is an Activity, because the window is anchored at the
        // bottom of that Activity's content view, centered horizontally.
        if (mContext instanceof Activity) {
            isDisplay = true;
            // Requests that the soft keyboard be shown while this window has focus.
            int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            setSoftInputMode(softInputMode);
            this.showAtLocation((View) ((Activity) mContext).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            // After 150 ms the current visibility of popHideView is pushed for restoring on
            // dismiss, the view is set to popHideType and the keyboard opens on the text field;
            // onShow below fires at once, before this delayed step.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popHideView != null) {
                        popVisibilityStack.push(popHideView.getVisibility());
                        popHideView.setVisibility(popHideType);
                    }
                    Util.showKeyboard((Activity) mContext, editText);
                }
            }, 150);

            if (onShowListener != null) {
                onShowListener.onShow();
            }
        }
    }

    public void setOnClickSendListener(OnClickSendListener listener) {
        this.onClickSendListener = listener;
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setPopHideView(View popHideView, int popHideType) {
        this.popHideView = popHideView;
        this.popHideType = popHideType;
    }

    public interface OnClickSendListener {
        void onSend(String inputContent);
    }

    public interface OnCommentSubmitSuccess {
        void callback(CommentReplyStruct str);
    }

    private void submitReply(final String content) {
        // Posts only when reply data, a non-empty comment id and a URL are all present; otherwise
        // the window stays open with its text.
        if (commentReplyStruct == null || TextUtils.isEmpty(commentId) || urlC_zzss == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        // An rt of 0 is sent as 1 and any other rt as 2.
        params.put("rt", commentReplyStruct.rt == 0 ? 1 : 2);
        params.put("remarkid", commentId);
        params.put("replyname", commentReplyStruct.name);
        params.put("replyuid", commentReplyStruct.uid);
        params.put("replyid", commentReplyStruct.id);
        params.put("con", content);
        GetData.getDataJson(false, urlC_zzss, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Responses that are not JSON objects are ignored, and the window stays open.
                if (!response.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = response.getJsonObject();
                    // On success the window closes and the input is cleared; on failure the
                    // server's msg is shown as a toast and the text is kept.
                    if (jsonObject.getBoolean("success")) {
                        dismiss();
                        clearInputText();
                        if (onCommentSubmitSuccess != null) {
                            CommentReplyStruct commentReplyStruct;
                            // For the COMMENT_SUBMIT_REPLY URL the new reply is read from data;
                            // for any other URL it is read from msg.
                            if (urlC_zzss.equals(U.COMMENT_SUBMIT_REPLY)) {
                                commentReplyStruct = JCLoader.load(jsonObject.getString("data"), CommentReplyStruct.class);
                            } else {
                                commentReplyStruct = JCLoader.load(jsonObject.getString("msg"), CommentReplyStruct.class);
                            }
                            onCommentSubmitSuccess.callback(commentReplyStruct);
                        }
                    } else {
                        Util.showToast(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    return;
                }
            }
        }, null);
    }
}
