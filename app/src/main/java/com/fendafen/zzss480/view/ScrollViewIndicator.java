/*
 * Draws a horizontal scroll indicator: a rounded background bar with a shorter rounded thumb on
 * top of it, both lineHeight tall. The sizes and colours come from XML attributes or from the
 * setters. initPaint builds the two paints and rects from those fields, so it must run after they
 * are read. Callers set the thumb width as a fraction of the bar with setIndicatorLineWidthRatio
 * and move the thumb with setIndicatorLineLeftRatio. Every setter edits the rects in place and
 * posts a redraw through refreshUI.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.fendafen.zzss480.R;

public class ScrollViewIndicator extends View {
    private Paint bgLine, indicator;
    // 背景线
    private RectF bgRect;
    // 滚动条
    private RectF indicatorRect;
    // 背景线颜色
    private int bgLineColor = 0;
    // 单个滚动条长度
    private float indicatorLineWidth;
    private int indicatorColor = 0;
    // 背景线高度
    private float lineHeight = 0;
    // 背景线宽度
    private float lineWidth = 0;
    // 滚动条的数量
    private int indicatorNumber = 0;
    private float mRadius = 0;

    public ScrollViewIndicator(Context context) {
        super(context);
        initPaint();
    }

    public ScrollViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their position in the ScrollViewIndicator styleable array.
        // Missing ones fall back to white, the fet_list_default colour, a bar 20px tall and 500px
        // wide, and 0 segments.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewIndicator);
        bgLineColor = attr.getColor(4, ContextCompat.getColor(context, R.color.white));
        indicatorColor = attr.getColor(0, ContextCompat.getColor(context, R.color.fet_list_default));
        lineHeight = attr.getDimension(1, 20f);
        lineWidth = attr.getDimension(3, 500f);
        indicatorNumber = attr.getInteger(2, 0);
        initPaint();
    }

    public void initPaint() {
        bgLine = new Paint();
        bgLine.setColor(bgLineColor);
        // cap为线头属性，表示线头为圆形
        bgLine.setStrokeCap(Paint.Cap.ROUND);
        // 设置paint的外框宽度
        bgLine.setStrokeWidth(lineHeight);
        bgLine.setAntiAlias(true);
        bgLine.setDither(true);
        // 初始化滚动条
        indicator = new Paint();
        indicator.setColor(indicatorColor);
        indicator.setStrokeCap(Paint.Cap.ROUND);
        indicator.setStrokeWidth(lineHeight);
        indicator.setAntiAlias(true);
        indicator.setDither(true);

        // The starting thumb width is an equal share of the bar: a bar 500 wide with 4 segments
        // gives a thumb 125 wide.
        indicatorLineWidth = lineWidth / indicatorNumber;
        // A corner radius of half the height makes both rects pill-shaped: a height of 20 gives a
        // radius of 10.
        mRadius = lineHeight / 2f;
        bgRect = new RectF(0, 0, lineWidth, lineHeight);
        indicatorRect = new RectF(0, 0, indicatorLineWidth, lineHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view is exactly lineWidth by lineHeight, cut to
        // whole pixels. For that reason the setters that change either value call requestLayout.
        setMeasuredDimension((int) lineWidth, (int) lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn first so the thumb paints over it.
        canvas.drawRoundRect(bgRect, mRadius, mRadius, bgLine);
        canvas.drawRoundRect(indicatorRect, mRadius, mRadius, indicator);
        super.onDraw(canvas);
    }

    // 设置indicator的显示比例
    public void setIndicatorLineWidthRatio(float ratio) {
        // Only the stored width changes here. The rect keeps its edges until
        // setIndicatorLineLeftRatio next runs. A bar 500 wide with a ratio of 0.2 gives a width of
        // 100.
        indicatorLineWidth = lineWidth * ratio;
        refreshUI();
    }

    // 设置Indicator背景色
    public void setLineBackground(int lineBackground) {
        bgLineColor = lineBackground;
        bgLine.setColor(bgLineColor);
        refreshUI();
    }

    // 设置indicator颜色
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        indicator.setColor(indicatorColor);
        refreshUI();
    }

    // 设置Indicator的高度
    public void setLineHeight(float lineHeight) {
        // Both rect bottoms and the radius follow the new height. requestLayout is needed because
        // onMeasure reports lineHeight.
        this.lineHeight = lineHeight;
        mRadius = lineHeight / 2f;
        bgRect.bottom = lineHeight;
        indicatorRect.bottom = lineHeight;
        requestLayout();
        refreshUI();
    }

    // 设置Indicator的宽度
    public void setLineWidth(float lineWidth) {
        // Only the background bar changes length; the thumb keeps the width last set.
        this.lineWidth = lineWidth;
        bgRect.right = lineWidth;
        requestLayout();
        refreshUI();
    }

    public void setIndicatorLineLeftRatio(float ratio) {
        // A NaN ratio, such as one that comes from a 0/0 scroll fraction, is treated as 0.
        ratio = Float.isNaN(ratio) ? 0 : ratio;
        // A ratio of 0 puts the thumb at the left end and a ratio of 1 at the right end. With a
        // bar 500 wide, a thumb 100 wide and a ratio of 0.5, left is 200 and right is 300.
        indicatorRect.left = (lineWidth - indicatorLineWidth) * ratio;
        indicatorRect.right = indicatorRect.left + indicatorLineWidth;
        refreshUI();
    }
    // 进度条刷新
    public void refreshUI() {
        // From API 16 the redraw is posted for the next animation frame; older versions post a
        // plain invalidate. Neither path redraws synchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            postInvalidate();
        }
    }
}
