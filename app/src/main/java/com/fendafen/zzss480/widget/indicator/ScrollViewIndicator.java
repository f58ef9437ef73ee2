/*
 * Draws a rounded background bar with a shorter rounded indicator bar on top. The indicator's
 * position and width are set from outside as ratios of the bar's width. Colours, height, width and
 * the indicator count come from XML attributes and are turned into paints and rectangles by
 * initPaint. Each setter changes the rectangles or paints directly, then schedules a redraw
 * through refreshUI.
 */
package com.fendafen.zzss480.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;

public class ScrollViewIndicator extends View {
    private Paint bgLine;
    private Paint indicator;

    private int bgLineColor = 0;

    private int indicatorColor = 0;

    private float lineHeight = 0f;

    private float lineWidth = 0f;
    private float indicatorLineWidth;

    private int indicatorNumber = 0;

    private float mRadius = 0f;

    private RectF bgRect;
    private RectF indicatorRect;

    /**
     * With no attributes, all fields keep their zero defaults, so initPaint builds empty
     * rectangles from them.
     */
    public ScrollViewIndicator(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Builds both paints and both rectangles from the current fields. A second call replaces the
     * rectangles, so any position set earlier by setIndicatorLineLeftRatio is lost.
     */
    public void initPaint(){
        bgLine = new Paint();
        bgLine.setColor(bgLineColor);
        bgLine.setStrokeCap(Paint.Cap.ROUND);
        bgLine.setStrokeWidth(lineHeight);
        bgLine.setAntiAlias(true);
        bgLine.setDither(true);
        indicator = new Paint();
        indicator.setColor(indicatorColor);
        indicator.setStrokeCap(Paint.Cap.ROUND);
        indicator.setStrokeWidth(lineHeight);
        indicator.setAntiAlias(true);
        indicator.setDither(true);
        // Float division: an indicatorNumber of 0, the XML default, gives Infinity rather than an
        // exception.
        indicatorLineWidth = lineWidth/indicatorNumber;
        mRadius = lineHeight/2;
        bgRect = new RectF(0, 0,lineWidth,lineHeight);
        // The indicator starts at the left end, one slot wide.
        indicatorRect = new RectF(0, 0,indicatorLineWidth,lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Background first, so the indicator is painted over it.
        canvas.drawRoundRect(bgRect,mRadius,mRadius,bgLine);
        canvas.drawRoundRect(indicatorRect,mRadius,mRadius,indicator);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and truncates the configured width and height to
        // whole pixels.
        setMeasuredDimension((int) lineWidth,(int) lineHeight);
    }

    public void refreshUI(){
        // Asks for a redraw on the next animation frame instead of drawing at once.
        postInvalidateOnAnimation();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        indicator.setColor(indicatorColor);
        refreshUI();
    }

    public void setIndicatorLineLeftRatio(float ratio) {
        if(Float.isNaN(ratio)) {
            ratio = 0;
        }
        // A ratio from 0 to 1 spreads the left edge over the track the indicator can travel. With
        // width 500, indicator width 100 and ratio 0.5, left is 200 and right is 300. A NaN ratio
        // counts as 0.
        indicatorRect.left = (lineWidth - indicatorLineWidth) * ratio;
        indicatorRect.right = indicatorRect.left + indicatorLineWidth;
        refreshUI();
    }

    public void setIndicatorLineWidthRatio(float ratio) {
        // Only stores the width. indicatorRect keeps its old size until the next
        // setIndicatorLineLeftRatio uses the new width.
        indicatorLineWidth = lineWidth * ratio;
        refreshUI();
    }

    public void setLineBackground(int bgLineColor) {
        this.bgLineColor = bgLineColor;
        bgLine.setColor(bgLineColor);
        refreshUI();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        // Corner radius stays at half the height, so the ends remain fully round.
        mRadius = lineHeight/2;
        bgRect.bottom = lineHeight;
        indicatorRect.bottom = lineHeight;
        // Relayout is needed because onMeasure reports lineHeight.
        requestLayout();
        refreshUI();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        // Only the background is resized here. indicatorLineWidth and indicatorRect stay as they
        // were.
        bgRect.right = lineWidth;
        requestLayout();
        refreshUI();
    }

    public ScrollViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewIndicator);
        // Reads attributes by index into the styleable array. If an attribute is absent, the
        // height defaults to 20 px and the width to 500 px.
        bgLineColor = typedArray.getColor(4, ContextCompat.getColor(context,R.color.white));
        indicatorColor = typedArray.getColor(0, ContextCompat.getColor(context,R.color.theme_color_main));
        lineHeight = typedArray.getDimension(1, 20);
        lineWidth = typedArray.getDimension(3, 500);
        indicatorNumber = typedArray.getInteger(2, 0);
        // Called after every field is read, because initPaint builds from them.
        initPaint();
        typedArray.recycle();
    }
}
