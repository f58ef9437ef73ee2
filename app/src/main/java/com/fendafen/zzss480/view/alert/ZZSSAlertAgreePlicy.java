/*
 * Shows a consent dialog whose text carries two tappable titles, the user agreement and the
 * privacy policy, each opening its web page. Its agree and disagree buttons report to an optional
 * listener and then close the dialog. Views and click handlers are wired in onCreate, so the
 * listener can be set at any time before a button is tapped.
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

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;

/**
 * Description:     隐私政策和用户协议的弹窗
 */
public class ZZSSAlertAgreePlicy extends ZZSSAlertView{
    /**
     * Optional; each button checks it for null, so with no listener set the buttons only close the
     * dialog.
     */
    private oOnBtnClickListener onBtnClickListener;

    public ZZSSAlertAgreePlicy(Context context) {
        super(context, R.layout.alert_view_agree_policy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Replaces any earlier listener; it is read only when a button is tapped.
     */
    public void setOnClickBtnListener(oOnBtnClickListener onBtnListener){
        this.onBtnClickListener = onBtnListener;
    }

    public void initView(){
        RoundButton btnDisagree = (RoundButton) findViewById(R.id.btnDisagree);
        RoundButton btnAgree = (RoundButton) findViewById(R.id.btnAgree);
        TextView tvContent = (TextView) findViewById(R.id.tvContent);

        String policy = getContext().getString(R.string.dialog_tips_agreement);
        //特别处理一下《用户协议》
        SpannableString spanString = new SpannableString(policy);
        // The string resource must contain 《用户协议》. The span end adds 6, the two brackets plus four
        // characters, so a title starting at index 10 becomes a link from 10 up to 16.
        int start1 = spanString.toString().indexOf("《用户协议》");
        spanString.setSpan(new TextClick0(), start1, start1+6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the link colour
        // is drawn but taps do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spanString);
        //处理一下《隐私政策》
        int start2 = spanString.toString().indexOf("《隐私政策》");
        // Same 6-character rule, set on the same SpannableString, so the text set next carries
        // both links.
        spanString.setSpan(new TextClick1(), start2, start2+6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spanString);

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBtnClickListener != null){
                    onBtnClickListener.onClickNo();
                }

                // Runs after the callback, so the listener is called while the dialog is still
                // showing.
                dismiss();
            }
        });

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBtnClickListener != null){
                    onBtnClickListener.onClickYes();
                }

                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        // The isShowing guard turns a dismiss on an already closed dialog into a no-op.
        if (isShowing()) {
            super.dismiss();
        }
    }


    /** TextView 点击事件处理类 */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // Link colour with no underline, shared by both spans.
            ds.setColor(mContext.getResources().getColor(R.color.color_5799fa));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // mContext is cast to Activity, so the dialog must be built with an Activity context
            // or this tap throws ClassCastException.
            JumpActivity.jumpToUrl((Activity) mContext, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
        }
    }

    /** TextView 点击事件处理类 */
    private class TextClick0 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.color_5799fa));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            JumpActivity.jumpToUrl((Activity) mContext, U.AppH5Page.H5_USER_AGREEMENT);
        }
    }

    /**
     * onClickNo is called for disagree and onClickYes for agree, each before the dialog closes.
     */
    public interface oOnBtnClickListener{
        void onClickNo();

        void onClickYes();
    }
}
