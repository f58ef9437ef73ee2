/*
 * Shows a bottom-anchored pop-up with a text box and a publish button for replying to a comment,
 * and sends the reply to the server. The publish button is enabled only while the box has text. A
 * click cleans the text, then submitReply builds its request from commentId and
 * commentReplyStruct. On success the window closes, the box is cleared and the parsed reply goes
 * to the registered callback. While shown, the activity window is dimmed, and an optional second
 * view can be hidden, with its prior visibility saved on a stack and restored after dismissal.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.HashMap;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ReplayPopWindow extends PopupWindow implements NetKey {

    private Context mContext;
    private OnCommentSubmitSuccess onCommentSubmitSuccess;

    private String commentId;
    private CommentReplyStruct commentReplyStruct;

    private Button btnPublish;
    private EditText editText;

    private UrlC_ZZSS urlC_zzss;
    private View popHideView;
    private int popHideType;///< PopupWindow间接隐藏的View（防止popHideView.getVisibility()状态来回切换）被隐藏的visibility
    /**
     * Only the first element is read on dismiss, and the stack is then cleared, so showing twice
     * before one dismissal restores the visibility saved by the first showing.
     */
    private Stack<Integer> popVisibilityStack = new Stack<>();///< PopupWindow间接隐藏的View（防止popHideView.getVisibility()状态来回切换）隐藏的visibility

    /**
     * When rt is 1, commentReplyStruct is read for the hint at once, so it must not be null. The
     * activity is also dimmed here, before display is ever called.
     */
    public ReplayPopWindow(final Activity activity, int rt, String id, CommentReplyStruct commentReplyStruct, UrlC_ZZSS urlC_zzss) {
        super(LayoutInflater.from(activity).inflate(R.layout.view_replay_pop, null));
        mContext = activity;

        this.commentId = id;
        this.commentReplyStruct = commentReplyStruct;
        this.urlC_zzss = urlC_zzss;

        View popView = getContentView();
        editText = popView.findViewById(R.id.etReplay);
        btnPublish = popView.findViewById(R.id.btnPublish);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearInputText, so the button's enabled state
                // and background always follow whether the box is empty.
                if (TextUtils.isEmpty(s)) {
                    btnPublish.setEnabled(false);
                    btnPublish.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                } else {
                    btnPublish.setEnabled(true);
                    btnPublish.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                }
            }
        });

        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                String content = getInputText();
                if (TextUtils.isEmpty(content)) return;///< 输入为空
                // Collapses each run of two or more newlines into one, so "a\n\n\nb" is sent as
                // "a\nb". The emptiness check runs first, so text made only of newlines is still
                // sent.
                content = content.replaceAll("\\n{2,}", "\n");
                submitReply(content);
            }
        });

        setBackgroundAlpha(activity, 0.5f);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置PopupWindow的宽度为match_parent
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置PopupWindow的高度
        setFocusable(true);//获得焦点
        setOutsideTouchable(true);//touch外部，可以pop消失的属性
        // Keeps the keyboard hidden when the window opens; display opens it explicitly after a
        // delay.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));

        if (rt == 1) {///< 回复别人，设个默认提示
            editText.setHint("回复 " + commentReplyStruct.name + "：");
        }

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming set in the constructor and in display.
                setBackgroundAlpha(activity, 1.0f);
                if(mContext instanceof Activity){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Util.hideKeyboard((Activity)mContext);
                        }
                    }, 10);
                }
                // Restores only when display has pushed a saved visibility; otherwise the hidden
                // view is left as it is.
                if(popHideView != null && popVisibilityStack.size() > 0){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int visibility = View.VISIBLE;
                            // The earliest saved value wins, and any value other than GONE or
                            // INVISIBLE is restored as VISIBLE.
                            switch (popVisibilityStack.firstElement()){
                                case View.GONE:
                                    visibility = View.GONE;
                                    break;
                                case View.INVISIBLE:
                                    visibility = View.INVISIBLE;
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

    /**
     * Changes the attributes of the activity's own window, not of the pop-up, so alpha 0.5 makes
     * the whole screen behind it half transparent.
     */
    private void setBackgroundAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.alpha = alpha;

        window.setAttributes(lp);
    }

    private void submitReply(String content) {
        // Without the reply target, comment id or endpoint, the reply is dropped silently, with no
        // message to the user.
        if (commentReplyStruct == null || TextUtils.isEmpty(commentId) || urlC_zzss == null) return;

        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", G.getId());
        // Maps the struct's rt to the request code: 0 becomes 1, and any other value becomes 2.
        param.put("rt", commentReplyStruct.rt == 0 ? 1 : 2);
        param.put("remarkid", commentId);
        param.put("replyname", commentReplyStruct.name);
        param.put("replyuid", commentReplyStruct.uid);
        param.put("replyid", commentReplyStruct.id);
        param.put("con", content);

        GetData.getDataJson(false, urlC_zzss, null, param, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A response that is not a JSON object is ignored, leaving the window open with
                // its text.
                if (!responseParse.typeIsJsonObject()) return;
                try {
                    JSONObject object = responseParse.getJsonObject();
                    if (object.getBoolean("success")) {///< 回复成功
                        // Dismissing first runs the dismiss listener, which restores alpha and the
                        // hidden view. Clearing afterwards disables the button again.
                        dismiss();
                        clearInputText();
                        // The callback fires only when a listener is set and the response carries
                        // a "data" object, which is turned into a CommentReplyStruct.
                        if(onCommentSubmitSuccess != null && object.has("data")){
                            JSONObject dataObj = object.getJSONObject("data");
                            CommentReplyStruct replyStruct = JCLoader.load(dataObj, CommentReplyStruct.class);
                            onCommentSubmitSuccess.callback(replyStruct);
                        }
                    } else {///< 回复失败，提示错误信息
                        // On failure the server's "msg" text is shown as a toast, and the input is
                        // kept so the user can retry.
                        Util.showToast(mContext, object.getString("msg"));
                    }
                } catch (JSONException e) {

                }
            }
        }, null);
    }

    public void clearInputText(){
        editText.setText("");
    }

    /**
     * mContext always holds the constructor's Activity, so the branch is taken for windows built
     * here.
     */
    public void display() {
        if(mContext instanceof Activity){
            showAtLocation((View) ((Activity)mContext).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Saves the view's current visibility on the stack, then hides it by passing
                    // popHideType to setVisibility exactly as given, 200 ms after the window is
                    // shown.
                    if(popHideView != null){
                        popVisibilityStack.push(popHideView.getVisibility());
                        int visibility = View.GONE;
                        switch (popHideType){
                            case View.GONE:
                                visibility = View.GONE;
                                break;
                            case View.INVISIBLE:
                                visibility = View.INVISIBLE;
                                break;
                        }
                        popHideView.setVisibility(popHideType);
                    }
                    Util.showKeyboard((Activity)mContext, editText);
                }
            }, 200);
            // Dims again so that showing the same window after a dismissal, which reset alpha to
            // 1.0, dims the screen once more.
            setBackgroundAlpha((Activity)mContext, 0.5f);
        }
    }

    public String getInputText(){
        return editText.getText().toString();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * 提交评论成功CallBack
     */
    public interface OnCommentSubmitSuccess{
        void callback(CommentReplyStruct replyStruct);
    }

    /**
     * The listener is read when the server answers, so it must be set before a reply is submitted.
     */
    public void setOnCommentSubmitSuccess(OnCommentSubmitSuccess onCommentSubmitSuccess) {
        this.onCommentSubmitSuccess = onCommentSubmitSuccess;
    }

    /**
     * 设置PopupWindow显示时间接隐藏的View -> 防止popHideView.getVisibility()状态来回切换
     * @param popHideView
     * @param popHideType
     */
    public void setPopHideView(View popHideView, int popHideType) {
        // popHideType goes straight to setVisibility, so it should be one of View.VISIBLE,
        // INVISIBLE or GONE. Both values must be set before display's delayed task runs.
        this.popHideView = popHideView;
        this.popHideType = popHideType;
    }
}
