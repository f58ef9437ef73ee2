/*
 * Scales a pager title in step with the scroll, on top of the colour change the parent class does.
 * onEnter grows the title from mMinScale to full size as enterPercent goes from 0 to 1, and
 * onLeave shrinks it back along the same range.
 */
package com.fendafen.zzss480.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 颜色渐变+大小渐变的title组件
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale used at either end of the travel. It has no range check, so any float set here goes
     * straight into setScaleX and setScaleY.
     */
    private float mMinScale = 0.75f;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * 获取最小缩放倍数, 默认0.75f. 比如: 0.75f, 保证整个行程的缩放为 0.75~1.0
     */
    public float getMinScale() {
        return mMinScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale to 1: with 0.75 and enterPercent 0.4, the scale is 0.75 + 0.25 ×
        // 0.4 = 0.85.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: with 0.75 and leavePercent 0.4, the scale is 1 − 0.25 × 0.4 = 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    /**
     * 设置最小的缩放倍数. 比如: 0.75f, 保证整个行程的缩放为 0.75~1.0
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
