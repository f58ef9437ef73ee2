/*
 * A RelativeLayout wrapping an inflated image that stays hidden until setSelect(true) shows it and
 * plays a scale-up from 30% to full size about its centre. setSelect(false) hides it again. The
 * background colour, image resource and duration come from styled attributes, with a 300 ms
 * default duration.
 */
package com.fendafen.zzss480.view.customviews;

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
 * 自定义Mark的图标
 *
 */
public class AnimImageView extends RelativeLayout {

    private ScaleAnimation scaleAnimation;
    private View mView;
    private int bgColor;
    private int src;
    private ImageView view;
    private int time;

    /**
     * Values are copied out of the TypedArray before it is recycled, so recycling after both init
     * calls is safe to keep.
     */
    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AnimImageView);
        bgColor = t.getColor(0, 0x00ff0000);
        src = t.getResourceId(2, R.mipmap.iconnew);
        time = t.getInt(1, 300);
        //加载控件
        initView(context);
        initAnim();
        t.recycle();
    }

    private void initAnim() {
        scaleAnimation = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fill-after keeps the image at full size once the animation ends.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(time);
    }

    private void initView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_anim_imageview, null);
        mView.setBackgroundColor(bgColor);
        view = (ImageView) mView.findViewById(R.id.view);
        view.setImageResource(src);
        //将视图添加到布局文件中
        addView(mView);
        setVisibility(GONE);
    }

    /**
     * The same animation object is restarted on each select, so repeated selects replay the
     * scale-up.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            view.startAnimation(scaleAnimation);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

}
