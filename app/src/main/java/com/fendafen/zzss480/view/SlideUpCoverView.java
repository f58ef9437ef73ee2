/*
 * Wraps a content view in a cover layer that slides a panel in from the bottom. setView pins the
 * panel to the bottom at full width, and show and hide run slide-up and slide-down animations on
 * it. The superclass's isShow flag guards both, so repeated calls do nothing. When the slide-down
 * animation ends, an optional listener is told that hiding has finished.
 */
package com.fendafen.zzss480.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

public class SlideUpCoverView extends CoverView {

    public interface OnHideListener {
        public void onHide();
    }

    /**
     * The panel that is animated; show and hide dereference it, so it must be set through the bg
     * argument or setView before show is called.
     */
    public View       mView;
    FrameLayout.LayoutParams layoutParams;
    /**
     * Instance initializers run after super(activity, content) returns, so they see whatever the
     * superclass constructor stored in mActivity.
     */
    Animation animationSlideUp   = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
    Animation animationSlideDown = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down);

    OnHideListener onHideListener;

    public SlideUpCoverView(ViewPageActivity activity, View contentView) {
        this(activity, contentView, null);
    }

    public SlideUpCoverView(ViewPageActivity activity, View content, View bg) {
        super(activity, content);
        // The listener is attached to the slide-down animation only, so onHide fires after the
        // hide animation ends, not when hide is called.
        animationSlideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onHideListener != null) {
                    onHideListener.onHide();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (bg != null) {
            setView(bg);
        }
    }


    /**
     * Passing the current view again changes nothing; a different view replaces the old child and
     * is laid out full width, as tall as its content, at the bottom.
     */
    public void setView(View contentView) {
        if (this.mView != null && !this.mView.equals(contentView)) {
            this.removeView(this.mView);
        }
        if (this.mView == null || !this.mView.equals(contentView)) {
            this.mView = contentView;
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            this.mView.setLayoutParams(layoutParams);
            this.addView(contentView);
        }
    }

    @Override
    public void show() {
        if (!isShow) {
            // super.show runs first so the flag and base visibility change before the panel starts
            // sliding in.
            super.show();
            mView.startAnimation(animationSlideUp);
        }
    }

    @Override
    public void hide() {
        if (isShow) {
            super.hide();
            mView.startAnimation(animationSlideDown);
        }
    }

    public void setOnHideListener(OnHideListener listener) {
        this.onHideListener = listener;
    }
}
