/*
 * Builds a two-button policy dialog from constructor values: an optional title, an optional body
 * in which one substring can link to the privacy policy page, and left and right button labels.
 * onCreate calls initView, which looks up the views and then calls showData. showData needs those
 * views already found, and it applies the text, visibility, title size and click handlers. The
 * left button only closes the dialog, while the right button closes it and then reports to the
 * OnButtonClickListener passed in.
 */
package com.fendafen.zzss480.view.alert.agreement;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

public class ZZSSReadPolicyDialog extends ZZSSAlertView implements NetKey, JumpAction {
    private final Context context;

    private final String title;
    /**
     * A value of 0 keeps the size from the layout, and any other value is passed to setTextSize.
     */
    private final float titleSize;
    /**
     * False forces a normal typeface, and true leaves the layout's typeface unchanged.
     */
    private final boolean titleBold;

    private final String content;
    /**
     * When true, highlightContent must appear inside content, because setHighlightContent places
     * the link by its position there.
     */
    private final boolean needHighlightContent;
    private final String highlightContent;

    private final String btnLeftText;
    private final String btnRightText;
    private final OnButtonClickListener btnRightClickListener;


    private TextView tvLeftBtn;
    private TextView tvRightBtn;
    private TextView tvTitle;
    private TextView tvContent;
    private RelativeLayout rlBtnLeft;
    private RelativeLayout rlBtnRight;

    public ZZSSReadPolicyDialog(Context context,
                                String title,
                                float titleSize,
                                boolean titleBold,
                                String content,
                                boolean needHighlightContent,
                                String highlightContent,
                                String btnLeftText,
                                String btnRightText,
                                OnButtonClickListener btnRightClickListener) {
        super(context, R.layout.dialog_read_policy);
        this.context = context;
        this.title = title;
        this.titleSize = titleSize;
        this.titleBold = titleBold;
        this.content = content;
        this.needHighlightContent = needHighlightContent;
        this.highlightContent = highlightContent;
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.btnRightClickListener = btnRightClickListener;

    }

    /**
     * Only the first occurrence of message is linked. For example, tips "Read the Privacy Policy"
     * with message "Privacy Policy" gives index 9 and a span from 9 to 23. The message must occur
     * in tips, since indexOf otherwise returns -1, which is not a valid span start.
     */
    private void setHighlightContent(String tips, String message) {
        if (!TextUtils.isEmpty(message)) {
            tvContent.setVisibility(View.VISIBLE);
            SpannableStringBuilder style = new SpannableStringBuilder(tips);
            final int index = tips.indexOf(message);
            style.setSpan(new TextClick(), index, index + message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字可点击
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());//响应点击事件的时候
            tvContent.setText(style);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    private void showData() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (needHighlightContent) {
            setHighlightContent(content, highlightContent);
        } else {
            if (!TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        }

        // The labels are set without an empty check, so a null or empty label leaves the button
        // text blank.
        tvRightBtn.setText(btnRightText);
        tvLeftBtn.setText(btnLeftText);

        // This replaces the listener that initView set on the same view just before, because a
        // view keeps only its latest click listener.
        rlBtnLeft.setOnClickListener(v -> {
            ClickTracker.track(v);
            dismiss();
        });

        rlBtnRight.setOnClickListener(v -> {
            ClickTracker.track(v);
            // The dialog is dismissed before the callback runs, so the listener receives a dialog
            // that is already closed.
            dismiss();
            if (btnRightClickListener != null) {
                btnRightClickListener.onClick(this);
            }
        });

        if (titleSize != 0f) {
            tvTitle.setTextSize(titleSize);
        }

        if (!titleBold) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        tvLeftBtn = findViewById(R.id.tvLeftText);
        tvRightBtn = findViewById(R.id.tvRightText);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        rlBtnLeft = findViewById(R.id.rlBtnLeft);
        rlBtnRight = findViewById(R.id.rlBtnRight);
        rlBtnLeft.setOnClickListener(onClickListener);
        setCanceledOnTouchOutside(true);
        // showData runs last because it uses every view field found above.
        showData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private final View.OnClickListener onClickListener = v -> {
        ClickTracker.track(v);
        dismiss();
    };

    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // The context must be an Activity for this cast. The link opens the privacy policy
            // page whatever text was highlighted.
            JumpActivity.jumpToUrl((Activity) context, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the linked text in the theme title colour and removes the default link
            // underline.
            ds.setColor(context.getResources().getColor(R.color.theme_text_title_1));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives the dialog itself so the caller can act on it after the right button is pressed.
     */
    public interface OnButtonClickListener {
        void onClick(ZZSSReadPolicyDialog readPolicyDialog);
    }
}
