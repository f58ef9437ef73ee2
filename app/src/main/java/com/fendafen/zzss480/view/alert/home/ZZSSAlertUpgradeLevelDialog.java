/*
 * Shows a level-upgrade dialog that compares the user's new level and reward values with their
 * initial ones from a TasteNewGiftStruct, plus an expiry line. The constructor stores the struct
 * and an optional listener. onCreate turns off outside-tap cancel and calls initView, which looks
 * up the views, wires the click handler, widens the Lottie view to the screen width and finally
 * fills the texts through initData. The confirm button calls the listener, starts the animation
 * and then dismisses, while the question-mark icons open a rules web page without closing the
 * dialog.
 */
package com.fendafen.zzss480.view.alert.home;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

import v1.ClickTracker;

public class ZZSSAlertUpgradeLevelDialog extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;

    private ImageView ivBg, ivMidIcon, ivClose;
    private TextView tvLevel, tvPoint, tvTime;
    private RoundButton btnDO;
    private LottieAnimationView animationView;

    private TextViewPlus tvOriginalLevel, tvOriginalPoint;

    private TasteNewGiftStruct struct;

    public interface OnClickButtonListener {
        void onClick();
    }

    private OnClickButtonListener onClickButtonListener;

    public ZZSSAlertUpgradeLevelDialog(
            Context context,
            TasteNewGiftStruct struct,
            OnClickButtonListener clickButtonListener
    ) {
        super(context, R.layout.dialog_taste_new_upgrade_level);
        this.context = context;
        this.struct = struct;
        this.onClickButtonListener = clickButtonListener;
    }

    /**
     * Reads struct fields directly, so the struct must be non-null. Each number is joined to a
     * fixed suffix, for example judgeLevel 3 gives "3级尝新官", and expireTime is appended after a
     * fixed prefix.
     */
    private void initData() {
        tvLevel.setText(struct.judgeLevel + "级尝新官");
        tvPoint.setText(struct.judgeReward + "尝新值");
        tvOriginalLevel.setText(struct.initialLevel + "级尝新官");
        tvOriginalPoint.setText(struct.initialReward + "尝新值");
        tvTime.setText("*尝新等级有效期" + struct.expireTime);
    }

    @Override
    public void dismiss() {
        // Dismiss acts only while the dialog is showing, so it does nothing after the dialog has
        // closed.
        if (isShowing()) {
            super.dismiss();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (v.getId()) {
                case R.id.btnDO:
                    if (onClickButtonListener != null) {
                        onClickButtonListener.onClick();
                    }
                    // The background animation is started after the listener has run and
                    // immediately before the dialog is dismissed.
                    animationView.playAnimation();
                    dismiss();
                    break;
                case R.id.ivClose:
                    dismiss();
                    break;
                case R.id.ivQues1:
                case R.id.ivQues2:
                    // The cast requires the dialog to be built with an Activity context; any other
                    // Context type throws ClassCastException here.
                    JumpActivity.jumpToUrl(
                            (Activity) context,
                            "https://rules.example/webview/active/retained/rule.html"
                    );
                    break;
            }
        }
    };

    public void initView() {
        btnDO = findViewById(R.id.btnDO);
        ivBg = findViewById(R.id.ivBg);
        ivMidIcon = findViewById(R.id.ivMidIcon);
        ivClose = findViewById(R.id.ivClose);
        tvLevel = findViewById(R.id.tvLevel);
        tvOriginalLevel = findViewById(R.id.tvOriginalLevel);
        tvPoint = findViewById(R.id.tvPoint);
        tvOriginalPoint = findViewById(R.id.tvOriginalPoint);
        tvTime = findViewById(R.id.tvTime);
        btnDO.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        findViewById(R.id.ivQues1).setOnClickListener(onClickListener);
        findViewById(R.id.ivQues2).setOnClickListener(onClickListener);

        animationView = findViewById(R.id.ivBgAnim);
        ViewGroup.LayoutParams layoutParams = animationView.getLayoutParams();
        // The animation view's width is set from S.Hardware.screenWidth, overriding the layout's
        // width, while its height keeps the layout value.
        layoutParams.width = S.Hardware.screenWidth;
        animationView.setLayoutParams(layoutParams);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // initData runs last because it writes to text views that are assigned only earlier in
        // this method.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
