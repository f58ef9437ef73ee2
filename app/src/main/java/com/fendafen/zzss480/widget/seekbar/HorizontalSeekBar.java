/*
 * A seek bar that draws tick marks under its track and measures itself with width and height
 * swapped.
 */
package com.fendafen.zzss480.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class HorizontalSeekBar extends AppCompatSeekBar{
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final int COUNT = 6;
    public HorizontalSeekBar(Context context) {
        super(context);
    }
    public HorizontalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws four evenly spaced ticks, each 40px tall, between 36px margins, and then draws the
     * normal bar on top of them. With a 572px canvas, the space is 100 and the ticks sit at x =
     * 136, 236, 336 and 436.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        paint.setColor(0xffaaaaaa);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1.0f);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int top = height / 2 - 20;
        int bottom = height / 2 + 20;
        int space = (width - 72) / (COUNT - 1);

        for (int i = 1; i < COUNT - 1; i++) {
            float x = space * i + 36;
            canvas.drawLine(x, top, x, bottom, paint);
        }
        super.onDraw(canvas);
    }

    /**
     * Measures as if rotated. The parent's height spec is passed as the width spec and the width
     * spec as the height spec, and the two measured results are then swapped back.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
