/*
 * A bottom-anchored overlay built on the inherited CoverView. setView attaches one content view at
 * full width and wrap-content height, pinned to the bottom edge. show and hide switch the
 * inherited isShow state and play a slide-up or slide-down animation on that view. The hide
 * listener runs when the slide-down animation ends, not when hide is called, so callers hear about
 * it only after the content has left the screen. Only the ViewPageActivity constructors load the
 * two animations that show and hide play.
 */
package com.fendafen.zzss480.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

/**
 * 从底部弹出层
 */
public class SlideUpCoverView extends CoverView {
    /**
     * The one content view currently attached to the cover; it stays null until setView or the
     * three-argument constructor provides one.
     */
    public View mView;

    Animation animationSlideUp, animationSlideDown;

    /**
     * May be null; onAnimationEnd checks it before calling.
     */
    OnHideListener onHideListener;
    FrameLayout.LayoutParams layoutParams;

    public static interface OnHideListener {
        void onHide();
    }

    /**
     * Casts the context, so anything other than a ViewPageActivity throws ClassCastException; this
     * path loads no animations.
     */
    public SlideUpCoverView(Context context) {
        super((ViewPageActivity) context);
    }

    @Override
    public void hide() {
        // The early return stops a repeated hide from restarting the slide-down and firing onHide
        // a second time.
        if (!isShow) return;
        super.hide();
        mView.startAnimation(animationSlideDown);
    }

    public void setOnHideListener(OnHideListener onHideListener) {
        this.onHideListener = onHideListener;
    }

    public void setView(View view) {
        // A different view replaces the old one, which is removed first. Passing the view already
        // held, as judged by equals, does nothing, so its layout params are not rebuilt.
        if(null != mView && !mView.equals(view)) removeView(mView);
        if(null == mView || !mView.equals(view)) {
            mView = view;
            // Width MATCH_PARENT with BOTTOM gravity makes the content span the full width and
            // rest on the lower edge, growing upward as tall as it needs.
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            mView.setLayoutParams(layoutParams);
            addView(mView);
        }
    }

    @Override
    public void show() {
        // Same guard as hide: a second show while already visible does not replay the slide-up.
        if (isShow) return;
        super.show();
        mView.startAnimation(animationSlideUp);
    }

    public SlideUpCoverView(ViewPageActivity activity, View binding) {
        // Passes a null view, so setView must run before show or hide touch mView.
        this(activity, binding, null);
    }
    public SlideUpCoverView(ViewPageActivity activity, View binding, View view) {
        super(activity, binding);
        // 弹出动画
        animationSlideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
        // 收起动画
        animationSlideDown = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down);
        // Only the end of the slide-down matters: that is the moment the hide listener is told.
        animationSlideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                if(null != onHideListener) onHideListener.onHide();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        if(null != view) setView(view);
    }
}
