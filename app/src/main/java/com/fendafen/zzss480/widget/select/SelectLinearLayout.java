/*
 * A LinearLayout that acts as a selectable item. Its selected flag drives a background image, an
 * optional fill color drawn behind its children, and an optional shrink-and-return animation on
 * selection. setSelect and toggleSelect refresh the background at once, while setEnabled(false)
 * forces the item to be unselected.
 */
package com.fendafen.zzss480.widget.select;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

public class SelectLinearLayout extends LinearLayout implements SelectItem {
    /**
     * Fill colors used by onDraw, where 0 means no fill for that state.
     */
    int selectColor = 0;
    int noSelectColor = 0;
    boolean isSelect = false;
    boolean playAnimator = false;       //选中是否需要播放动画
    int selectedBgResource = 0;             //选中的图片
    int noSelectedBgResource = 0;           //未选中的图片
    int cantSelectedBgResource = 0;         //不可选择的图片

    public SelectLinearLayout(Context context) {
        super(context);
    }

    public SelectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 刷新控件背景图片
    public void drawImg(){
            if (isSelect) {
                setBackgroundResource(selectedBgResource);
                if(playAnimator){
                    playAnimation();
                }
            }else {
                setBackgroundResource(noSelectedBgResource);
            }
    }

    @Override
    public boolean getIsSelect() {
        return isSelect;
    }

    @Override
    public boolean getSelect() {
        return isSelect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(isSelect) {
            if(selectColor != 0) {
                canvas.drawColor(selectColor);
            }
        }else {
            if(noSelectColor != 0) {
                canvas.drawColor(noSelectColor);
            }
        }
        super.onDraw(canvas);
    }
    /**
     * Scales both axes together from 1 to 0.7 and back over 200ms, slowing toward the end.
     */
    public void playAnimation()
    {
        //缩放动画
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorX=ObjectAnimator.ofFloat(this,
                "scaleX",
                new float[]{1.0f,0.7f,1.0f});
        ObjectAnimator objectAnimatorY=ObjectAnimator.ofFloat(this,
                "scaleY",
                new float[]{1.0f,0.7f,1.0f});
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.setDuration(200);
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.start();
    }
    // 设置是否可以选择了
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            drawImg();
        }else {
            isSelect = false;
            // 如果存在不可选背景图片进行设置
            if (cantSelectedBgResource != 0) {
                setBackgroundResource(cantSelectedBgResource);
            }
        }
    }

    public void setNoSelectedBgResource(int noSelectedBgResource) {
        this.noSelectedBgResource = noSelectedBgResource;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
        drawImg();
    }

    public void setSelectedBgResource(int Resource) {
        this.selectedBgResource = Resource;
    }
    // 切换选中状态
    public void toggleSelect() {
        setSelect(!isSelect);
    }
}
