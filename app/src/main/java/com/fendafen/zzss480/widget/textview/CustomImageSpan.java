package com.fendafen.zzss480.widget.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 与文字垂直居中的图片 span, 左右可留白 (px); 点击由 onClick 处理.
 */
public abstract class CustomImageSpan extends CenterImageSpan {

    private final int marginLeft;
    private final int marginRight;

    public CustomImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public CustomImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    public abstract void onClick(View widget);

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint);
    }
}
