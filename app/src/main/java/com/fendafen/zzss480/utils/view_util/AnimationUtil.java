/*
 * Static helpers that animate views in place, mostly by building view animations (scale, translate
 * and alpha combined in an AnimationSet) and starting them right away, plus two property animators
 * for a number counter and an alpha fade. Paired hide and show methods slide and fade the same
 * controls out and back in, and two methods return unstarted slide animations for the caller to
 * start. Apart from the property animator in tweenedAnim, these view animations change only how a
 * view is drawn, not its layout or visibility, so a faded-out view is still laid out where it was.
 */
package com.fendafen.zzss480.utils.view_util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.dotview.BadgeView;

public class AnimationUtil {

    /**
     * 两步倍数动画：加载1.2倍，回弹一步快速变为1倍图片
     */
    public static void animScaleIn(View view) {
        // Scales from 1.0 to 1.2 around the view's centre (0.5 of its own width and height); with
        // REVERSE and one repeat it runs 200 ms up and 200 ms back, ending at normal size after
        // 400 ms.
        Animation scaleAnim = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(200);
        scaleAnim.setFillAfter(true);
        // 设置模式为反转
        scaleAnim.setRepeatMode(Animation.REVERSE);
        //设置执行几次
        scaleAnim.setRepeatCount(1);
        // Alpha runs on the same 200 ms up-and-back timing as the scale, so the view dims to 0.8
        // at peak size and returns to full opacity.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both children share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) view.startAnimation(animationSet);
    }

    /**
     * Counts the text from start to end over 800 ms; each frame's float is turned back into a
     * string and passed through Util.convert and Util.setFormatPriceValue, so going from 0 to 99.9
     * shows a run of formatted intermediate prices that ends at 99.9.
     */
    public static void doNumberAnim(TextView tv_price, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            String value = animation.getAnimatedValue().toString();
            tv_price.setText(Util.setFormatPriceValue(Util.convert(value)));
        });
        animator.start();
    }

    /**
     * Shifts the view up to 4 px right and down; CycleInterpolator(2) makes the offset swing back
     * and forth twice in 300 ms and end at zero, so the view shakes and settles where it started.
     * The view is not null-checked here.
     */
    public static void doSwingAnimation(View view) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 4, 0, 4);
        translateAnimation.setInterpolator(new CycleInterpolator(2));
        translateAnimation.setDuration(300);
        view.startAnimation(translateAnimation);
    }

    /**
     * Joins the two XML animations into one set that shares its interpolator; their timing
     * relative to each other comes from the XML resources. The set is returned unstarted.
     */
    public static AnimationSet getAnimationSetUpAndDown(Context mContext) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(AnimationUtils.loadAnimation(mContext, R.anim.like_anim_up));
        animationSet.addAnimation(AnimationUtils.loadAnimation(mContext, R.anim.like_anim_down));
        return animationSet;
    }

    /**
     * Overload for a single layout, passing no badge view.
     */
    public static void hideButtonAnimation(RelativeLayout btn_one_key_immediately_buy, int screenWidth) {
        hideButtonAnimation(btn_one_key_immediately_buy, null, screenWidth);
    }

    /**
     * Over the given duration the view slides up by moveTopValue pixels while fading from opaque
     * to transparent; fillAfter on the set keeps it in that hidden end state after the animation
     * ends.
     */
    public static void hideViewAnimation(View view, int duration, int moveTopValue) {
        Log.e("Tag", "隐藏动画执行");
        //平移向上
        TranslateAnimation translateAnimationIsGone = new TranslateAnimation(
                0f, 0f, 0f, -moveTopValue
        );
        translateAnimationIsGone.setDuration(duration);
        //渐隐
        Animation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimationIsGone);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) view.startAnimation(animationSet);
    }

    /**
     * Slides the view from its place down by 100% of its own height over 500 ms. The caller must
     * start it and decide what happens to the view afterwards.
     */
    public static TranslateAnimation moveToViewBottom() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * Reverse of moveToViewBottom: starts one own height below and slides up into place over 500
     * ms.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * Despite the log text, the view starts moveValue pixels below its position (above it if
     * negative) and slides back to where it is laid out; fillAfter holds it there.
     */
    public static void moveViewAnimation(View view, int duration, int moveValue) {
        Log.e("Tag", "隐藏动画执行");
        //平移向上
        TranslateAnimation translateAnimationIsGone = new TranslateAnimation(
                0f, 0f, moveValue, 0
        );
        translateAnimationIsGone.setDuration(duration);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimationIsGone);
        if (view != null) view.startAnimation(animationSet);
    }

    /**
     * A null view or a negative duration makes the call do nothing. With fillAfter the view stays
     * drawn transparent, but it keeps its visibility.
     */
    public static void setHideAnimation(View view, int duration) {
        if (null == view || duration < 0) return;
        // 透明度动画 从1变到0
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0f);
        // 设置动画时长
        animation.setDuration(duration);
        // 保持view的状态
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Same guards as setHideAnimation; fades in from fully transparent and stays opaque.
     */
    public static void setShowAnimation(View view, int duration) {
        if (null == view || duration < 0) return;
        // 透明度动画 从0变到1
        AlphaAnimation animation = new AlphaAnimation(0f, 1.0f);
        // 设置动画时长
        animation.setDuration(duration);
        // 保持view的状态
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Overload for a single layout, passing no badge view.
     */
    public static void showButtonAnimation(RelativeLayout layout) {
        showButtonAnimation(layout, null);
    }

    /**
     * 透明度变化动画
     *
     * @param view     view
     * @param duration 持续时间
     */
    public static void tweenedAnim(View view, long duration) {
        Log.e("Tag", "显示动画执行");
        // Animates the real alpha property through ObjectAnimator rather than a view animation, so
        // the view is left with alpha 1 afterwards; it jumps to 0.5 first and rises linearly once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
    }

    /**
     * Slides right by screenWidth pixels, which moves the view fully off screen, while fading out
     * over 300 ms. The same AnimationSet instance is started on both views so they move together.
     */
    public static void hideButtonAnimation(RelativeLayout buyLayout, BadgeView cartView, int screenWidth) {
        Log.e("Tag", "隐藏动画执行");
        //平移向右
        TranslateAnimation buyLayoutAnimationIsGone = new TranslateAnimation(
                0f, screenWidth, 0f, 0f
        );
        buyLayoutAnimationIsGone.setDuration(300);
        //渐隐
        Animation buyLayoutAlphaAnimation = new AlphaAnimation(1f, 0f);
        buyLayoutAlphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(buyLayoutAnimationIsGone);
        animationSet.addAnimation(buyLayoutAlphaAnimation);
        if (buyLayout != null) buyLayout.startAnimation(animationSet);
        if (cartView != null) cartView.startAnimation(animationSet);
    }

    /**
     * Slides in from a fixed 136 px to the right rather than from screenWidth, while fading in
     * over 300 ms; both views share one set.
     */
    public static void showButtonAnimation(RelativeLayout buyLayout, BadgeView cartView) {
        Log.e("Tag", "显示动画执行");
        //平移向左，显示
        TranslateAnimation buyLayoutAnimationIsShow = new TranslateAnimation(
                136f, 0f, 0f, 0f
        );
        buyLayoutAnimationIsShow.setDuration(300);
        //渐显
        Animation buyLayoutAlphaAnimation1 = new AlphaAnimation(0f, 1f);
        buyLayoutAlphaAnimation1.setDuration(300);
        AnimationSet animationSet1 = new AnimationSet(true);
        animationSet1.setFillAfter(true);
        animationSet1.addAnimation(buyLayoutAnimationIsShow);
        animationSet1.addAnimation(buyLayoutAlphaAnimation1);
        if (buyLayout != null) buyLayout.startAnimation(animationSet1);
        if (cartView != null) cartView.startAnimation(animationSet1);
    }
}
