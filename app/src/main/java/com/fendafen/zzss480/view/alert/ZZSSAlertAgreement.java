/*
 * Shows a consent dialog in one of three modes chosen by pos: 0 and 1 load different texts with
 * both the user agreement and the privacy title as links, and any other value loads an update text
 * with only a privacy link and exit wording on the reject control. Agreeing stores flags through G
 * before calling the agree listener; rejecting only calls the reject listener. Neither control
 * closes the dialog in this class, so it stays shown unless a listener or caller dismisses it.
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
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertAgreement extends ZZSSAlertView {

    private OnClickAgreeListener onClickAgreeListener;
    private OnClickRejectListener onClickRejectListener;
    /**
     * Fixed at construction; picks the text and links in initView and decides whether agreeing
     * also stores the update flag.
     */
    private final int pos;

    public ZZSSAlertAgreement(Context context,int pos) {
        super(context, R.layout.alert_view_agreement);
        this.pos = pos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {

        TextView tvContent = findViewById(R.id.tvContent);
        RoundButton btnAgree = findViewById(R.id.btnAgree);
        TextView tvReject = findViewById(R.id.tvReject);
        String s1;
        SpannableString msp;
        int b1;

        // Mode 0 keeps the layout's own reject label, while 1 and every other value replace it.
        if(pos==0){

            s1 = getContext().getString(R.string.agreement_content);
            msp = new SpannableString(s1);

            // Each title must appear verbatim in the string resource; the span runs from its start
            // to start plus its length, 6 here.
            b1 = msp.toString().indexOf("《用户协议》");
            msp.setSpan(new UserAgreementSpan(), b1,b1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            b1 = msp.toString().indexOf("《隐私政策》");
            msp.setSpan(new PrivacySpan(), b1,b1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(msp);
        }else if(pos==1){

            tvReject.setText("仍不同意");
            s1 = getContext().getString(R.string.agreement_content_home);
            msp = new SpannableString(s1);

            b1 = msp.toString().indexOf("《用户协议》");
            msp.setSpan(new UserAgreementSpan(), b1,b1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            b1 = msp.toString().indexOf("《隐私政策》");
            msp.setSpan(new PrivacySpan(), b1,b1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(msp);
        } else {

            tvReject.setText("不同意并退出");
            s1 = getContext().getString(R.string.agreement_content_update);
            msp = new SpannableString(s1);

            // This title is nine characters long, so the span ends at b1 + 9; in this mode only
            // the privacy link is set.
            b1 = msp.toString().indexOf("《趣拿隐私权政策》");
            msp.setSpan(new PrivacySpan(), b1,b1 + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(msp);

        }

        btnAgree.setOnClickListener((View v)->{
            ClickTracker.trackClick(v);

            // Stored in every mode and before the listener runs, so the value is already saved
            // when the listener acts.
            G.setS("installed_and_opened_home","1");
            // Only mode 0 also stores G.AgreementUpdateFlag.agreement_update_flag_value, turned
            // into a string, under agreement_update_flag.
            if(pos==0){
                G.setS("agreement_update_flag",""+G.AgreementUpdateFlag.agreement_update_flag_value);
            }
            if (onClickAgreeListener != null) {
                onClickAgreeListener.onClick();
            }
        });

        tvReject.setOnClickListener((View v)->{
            ClickTracker.trackClick(v);

            if (onClickRejectListener != null) {
                onClickRejectListener.onClickReject();
            }
        });
    }

    public void setOnClickAgreeListener(OnClickAgreeListener listener) {
        this.onClickAgreeListener = listener;
    }

    public void setOnClickRejectListener(OnClickRejectListener listener) {
        this.onClickRejectListener = listener;
    }

    public interface OnClickAgreeListener {
        void onClick();
    }

    public interface OnClickRejectListener{
        void onClickReject();
    }

    /**
     * Opens the user agreement page using the context held by the base dialog, which must be an
     * Activity for the cast.
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            JumpActivity.jumpToUrl((Activity) mContext, "https://agreement.example/manager/appweb/user-agreement.html");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_5799fa));
            ds.setUnderlineText(false);
        }

    }

    private class PrivacySpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            JumpActivity.jumpToUrl((Activity) mContext, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
        }

        /**
         * Both links share colour color_5799fa and drop the default underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_5799fa));
            ds.setUnderlineText(false);
        }
    }


}
