/*
 * An ImageView that an animator can move by setting one PointF property.
 */
package com.fendafen.zzss480.widget.beziercurve;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加入购物车动画中飞向购物车的图标; 属性 mPointF 为图标当前位置 (ObjectAnimator 驱动)
 */
public class FakeAddImageView extends AppCompatImageView {

    private PointF mPointF = new PointF();

    public FakeAddImageView(Context context) {
        super(context);
    }

    /**
     * ObjectAnimator finds this setter for the property name "mPointF". Each call stores the given
     * instance and moves the view to it with setX and setY.
     */
    public void setMPointF(PointF pointF) {
        this.mPointF = pointF;
        setX(pointF.x);
        setY(pointF.y);
    }

    public PointF getMPointF() {
        return mPointF;
    }
}
