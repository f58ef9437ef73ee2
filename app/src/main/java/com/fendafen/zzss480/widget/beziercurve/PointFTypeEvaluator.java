/*
 * Gives animated PointF values along a quadratic Bezier curve.
 */
package com.fendafen.zzss480.widget.beziercurve;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线估值器: 从起点经控制点到终点
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    private final PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float t = 1 - fraction;
        // This is B = (1-f)²·start + 2f(1-f)·control + f²·end. For example, f 0.5 with start
        // (0,0), control (100,0) and end (100,100) gives (75,25). A new PointF is returned on each
        // call.
        float x = t * t * startValue.x + 2 * fraction * t * control.x + fraction * fraction * endValue.x;
        float y = t * t * startValue.y + 2 * fraction * t * control.y + fraction * fraction * endValue.y;
        return new PointF(x, y);
    }
}
