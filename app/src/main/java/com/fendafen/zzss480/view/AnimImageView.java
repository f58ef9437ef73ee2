/*
 * Wraps one image in a container that stays hidden until selected. When selected, the image grows
 * from 30% to full size about its center. The constructor reads the background color, image
 * resource and duration from XML attributes, inflates the layout and builds the animation once.
 * setSelect then reuses that one animation every time the view is shown.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;

/**
 * 选中时播放缩放动画的图片
 */
public class AnimImageView extends RelativeLayout {
    private View mView;
    private ImageView view;
    private ScaleAnimation scaleAnimation;

    private int bgColor;
    private int src;
    private int time;

    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by styleable index. The fallbacks are the iconnew mipmap and a
        // duration of 300.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnimImageView);
        bgColor = array.getColor(0, 0xFF0000);
        src = array.getResourceId(2, R.mipmap.iconnew);
        time = array.getInt(1, 300);
        array.recycle();
        initView(context);
        initAnim();
    }


    private void initView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_anim_imageview, null);
        mView.setBackgroundColor(bgColor);
        view = (ImageView) mView.findViewById(R.id.view);
        view.setImageResource(src);
        addView(mView);
        // The view starts hidden, so nothing shows until setSelect(true) is called.
        setVisibility(GONE);
    }


    private void initAnim() {
        scaleAnimation = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the end transform applied after the animation finishes.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(time);
    }

    /**
     * 设置状态
     *
     * @param select 是否选中
     *               true表示显示， false表示隐藏
     */
    public void setSelect(boolean select) {
        // True restarts the same animation on every call, even if the view is already visible.
        // False only hides the view, with no animation.
        if (select) {
            view.startAnimation(scaleAnimation);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
