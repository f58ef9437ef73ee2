/*
 * A pager indicator line painted with a left-to-right gradient over the line's current span.
 */
package com.fendafen.zzss480.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * 渐变色指示线: 从左端 startColor 渐变到右端 endColor
 */
public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    private final int startColor;
    private final int endColor;

    public HXLinePagerIndicator(Context context, int startColor, int endColor) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is rebuilt from lineLeft and lineRight on each draw, so the gradient always
        // covers the moving line. While the span is empty, the previous shader stays.
        if (lineRight > lineLeft) {
            getPaint().setShader(new LinearGradient(lineLeft, 0, lineRight, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
