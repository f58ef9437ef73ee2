/*
 * A bottom overlay for a goods list that behaves the same way as SlideUpCoverView. One content
 * view is pinned full-width to the bottom of the inherited CoverView. show and hide are guarded by
 * the inherited isShow flag and animate that view up or down. The registered hide listener runs
 * only when the slide-down animation finishes. The listener field uses SlideUpCoverView's
 * interface, so one listener object can serve both overlays, and the animations are loaded only by
 * the ViewPageActivity constructors.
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
 * 商品列表
 */
public class SlideUpGoodsListView extends CoverView {
    /**
     * Content view currently attached; null until setView or the three-argument constructor
     * supplies one.
     */
    public View mView;

    Animation animationSlideUp, animationSlideDown;

    /**
     * Stored as SlideUpCoverView.OnHideListener, which is also the type setOnHideListener accepts;
     * it may be null.
     */
    SlideUpCoverView.OnHideListener onHideListener;
    FrameLayout.LayoutParams layoutParams;

    public static interface OnHideListener {
        void onHide();
    }

    public SlideUpGoodsListView(Context context) {
        // Throws ClassCastException for a context that is not a ViewPageActivity and loads neither
        // animation.
        super((ViewPageActivity) context);
    }

    @Override
    public void hide() {
        // Returning early when already hidden keeps onHide from firing twice for one dismissal.
        if (!isShow) return;
        super.hide();
        // super.hide updates the inherited state first, then the view slides out, and the listener
        // fires at the animation's end.
        mView.startAnimation(animationSlideDown);
    }

    public void setOnHideListener(SlideUpCoverView.OnHideListener onHideListener) {
        this.onHideListener = onHideListener;
    }

    public void setView(View view) {
        // Swapping in a different view removes the previous one; handing over the same view, per
        // equals, leaves everything as it is.
        if(null != mView && !mView.equals(view)) removeView(mView);
        if(null == mView || !mView.equals(view)) {
            mView = view;
            // FrameLayout params with BOTTOM gravity keep the list anchored to the lower edge at
            // full width and natural height.
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            mView.setLayoutParams(layoutParams);
            addView(mView);
        }
    }

    @Override
    public void show() {
        // Prevents replaying the slide-up when show is called on an already visible cover.
        if (isShow) return;
        super.show();
        mView.startAnimation(animationSlideUp);
    }

    public SlideUpGoodsListView(ViewPageActivity activity, View binding) {
        // With no view given, setView has to be called before show.
        this(activity, binding, null);
    }
    public SlideUpGoodsListView(ViewPageActivity activity, View binding, View view) {
        super(activity, binding);
        // 弹出动画
        animationSlideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
        // 收起动画
        animationSlideDown = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down);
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
        // The view is optional here; when it is null, attachment waits for a later setView.
        if(null != view) setView(view);
    }
}
