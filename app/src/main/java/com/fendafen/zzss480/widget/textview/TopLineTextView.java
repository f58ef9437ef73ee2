/*
 * Draws a one-pixel, border-coloured line along the top edge after the normal text. The line's end
 * x is taken from the right edge passed to onLayout.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;

/**
 * 自定义在顶部绘制一条边框的TextView<p>
 */
public class TopLineTextView extends AppCompatTextView {

    Paint paint;
    /**
     * This is the right edge in the parent's coordinates, not the view's width, so the line ends
     * at that x in local space.
     */
    int right=0;
    private void iniView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.border_dark));//设置画笔的颜色
        paint.setStrokeWidth(1);//设置画笔的宽度
        paint.setStyle(Paint.Style.STROKE);//设置画笔的风格：空心or实心
    }

    public TopLineTextView(Context context) {
        // Chains to the two-argument constructor so that iniView creates the paint in both cases.
        this(context,null);
    }

    public TopLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画上面的一条线
        canvas.drawLine(0,0,right,0,paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.right=right;
        super.onLayout(changed, left, top, right, bottom);
    }
}
