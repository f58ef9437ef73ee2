/*
 * Shows a consent dialog whose text carries two tappable titles, each opening a web page, and two
 * buttons that report agree or disagree to a caller-set listener and then close the dialog. Views
 * are wired in initView, which onCreate calls after the base setup. The listener is read only when
 * a button is tapped, so it may be set before or after the dialog is shown.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.yc.roundcorner.view.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertAgreePolicy extends ZZSSAlertView {
    private oOnBtnClickListener onBtnClickListener;

    public ZZSSAlertAgreePolicy(Context context) {
        super(context, R.layout.alert_view_agree_policy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void show() {
        super.show();
    }

    /**
     * Guarded by isShowing so a repeated call on a closed dialog does nothing.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        RoundButton btnDisAgree = findViewById(R.id.btnDisagree);
        RoundButton btnAgree = findViewById(R.id.btnAgree);
        TextView tvContent = findViewById(R.id.tvContent);

        String str = getContext().getString(R.string.dialog_tips_agreement);
        SpannableString msp = new SpannableString(str);
        // The string resource must contain the exact bracketed title; the span covers its six
        // characters, from b1 to b1 + 6.
        int b1 = msp.toString().indexOf("《用户协议》");
        msp.setSpan(new UserAgreementSpan(), b1, b1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the spans receive taps; without it the titles render but
        // do not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(msp);
        b1 = msp.toString().indexOf("《隐私政策》");
        msp.setSpan(new PrivacySpan(), b1, b1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(msp);

        // The listener runs before dismiss; with no listener set, a tap only closes the dialog.
        btnDisAgree.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            if (onBtnClickListener != null) {
                onBtnClickListener.onClickNo();
            }

            dismiss();
        });

        btnAgree.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            if (onBtnClickListener != null) {
                onBtnClickListener.onClickYes();
            }

            dismiss();
        });
    }

    public void setOnClickBtnListener(oOnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }

    public interface oOnBtnClickListener {
        void onClickYes();

        void onClickNo();
    }

    /**
     * Opens the user agreement page; the context held by the base dialog must be an Activity for
     * this cast to succeed.
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            JumpActivity.jumpToUrl((Activity) mContext, "https://agreement.example/manager/appweb/user-agreement.html");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.theme_text_title_1));
            ds.setUnderlineText(false);
        }
    }

    private class PrivacySpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            JumpActivity.jumpToUrl((Activity) mContext, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.theme_text_title_1));
            ds.setUnderlineText(false);
        }
    }
}
