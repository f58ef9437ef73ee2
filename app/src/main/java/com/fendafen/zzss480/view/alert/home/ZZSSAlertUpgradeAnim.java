/*
 * Plays a one-shot Lottie animation, chosen by level, inside a dialog, then closes the dialog and
 * notifies the caller. The constructor stores the level and listener. onCreate turns off
 * outside-tap cancel and runs initView, which sets the animation file and attaches an end listener
 * that dismisses the dialog before calling onFinished.
 */
package com.fendafen.zzss480.view.alert.home;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;

public class ZZSSAlertUpgradeAnim extends ZZSSAlertDialog {

    private Context mContext;
    private int level;

    public interface AnimEndListener {
        void onFinished();
    }

    private AnimEndListener endListener;

    public ZZSSAlertUpgradeAnim(Context mContext, int level, AnimEndListener listener) {
        super(mContext, R.layout.view_alert_anim);
        this.mContext = mContext;
        this.level = level;
        this.endListener = listener;
    }

    private void initView() {
        LottieAnimationView animationView = findViewById(R.id.animView);
        // Levels 2 to 5 each map to their own asset file; any other value skips setAnimation.
        switch (level) {
            case 2:
                animationView.setAnimation("level2_anim.json");
                break;
            case 3:
                animationView.setAnimation("level3_anim.json");
                break;
            case 4:
                animationView.setAnimation("level4_anim.json");
                break;
            case 5:
                animationView.setAnimation("level5_anim.json");
                break;
        }
        // A repeat count of zero makes the animation run once, so onAnimationEnd fires after a
        // single pass.
        animationView.setRepeatCount(0);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog closes before the callback, so onFinished runs with the dialog
                // already dismissed; a null listener is skipped.
                dismiss();
                if(endListener!=null){
                    endListener.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps do not close this dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

}
