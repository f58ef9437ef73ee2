/*
 * Draws a rounded background bar split into indicatorNumber equal slots, with a rounded indicator
 * bar one slot wide on top. setCurrentPosition(int) animates the indicator's edges to a slot.
 * setCurrentPosition(int, float) places it at once, to follow a scroll. startLinePosition and
 * endLinePosition hold the last animated left and right edges and serve as the start points of the
 * next animation. Attributes are read in init, then initPaint builds the paints and rectangles.
 */
package com.fendafen.zzss480.widget.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;

public class ViewPageIndicator extends View {
    private Paint bgLine;
    private Paint indicator;

    private int bgLineColor = 0;

    private int indicatorColor = 0;

    private float lineHeight = 0f;

    private float lineWidth = 0f;
    private float indicatorLineWidth;

    private int indicatorNumber = 0;

    private float mRadius = 0f;

    /**
     * Left and right edges as left by the last animation. The non-animated calls do not update
     * these two fields.
     */
    private float startLinePosition = 0f;
    private float endLinePosition = 0f;

    private RectF bgRect;

    private RectF indicatorRect;

    /**
     * With no attributes, all fields keep their zero defaults.
     */
    public ViewPageIndicator(Context context) {
        super(context);
        initPaint();
    }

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

        // Slot width. An indicatorNumber of 0 gives Infinity.
        indicatorLineWidth = lineWidth/indicatorNumber;

        mRadius = lineHeight/2;

        bgRect = new RectF(0, 0,lineWidth,lineHeight);

        indicatorRect = new RectF(startLinePosition, endLinePosition, indicatorLineWidth,lineHeight);
        // Stores the initial right edge so the first animation starts from the indicator's real
        // position.
        endLinePosition = indicatorLineWidth;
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
        postInvalidateOnAnimation();
    }

    /**
     * Runs two 800 ms animators side by side, one for each edge, both ending on the target slot.
     * With a slot width of 100 and a move from slot 0 to slot 2, left goes 0→200 and right goes
     * 100→300. When the edges start one slot apart, both travel the same distance on the same
     * timing, so the width stays constant.
     */
    public void setCurrentPosition(int position){
        float targetLinePosition = position * indicatorLineWidth;
        ValueAnimator leftLineAnimator = ValueAnimator.ofFloat(startLinePosition, targetLinePosition);
        leftLineAnimator.setDuration(800);
        leftLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Saves each frame's value, so a later call starts from wherever this animation
                // reached.
                startLinePosition = (float) animation.getAnimatedValue();
                indicatorRect.left = startLinePosition;
                refreshUI();
            }
        });
        leftLineAnimator.start();

        ValueAnimator rightLineAnimator = ValueAnimator.ofFloat(endLinePosition, targetLinePosition+indicatorLineWidth);
        rightLineAnimator.setDuration(800);
        rightLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Same for the right edge.
                endLinePosition = (float) animation.getAnimatedValue();
                indicatorRect.right = endLinePosition;
                refreshUI();
            }
        });
        rightLineAnimator.start();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        indicator.setColor(indicatorColor);
        refreshUI();
    }

    public void setIndicatorNumber(int indicatorNumber) {
        this.indicatorNumber = indicatorNumber;
        // Recomputes slot width at once, and the indicator's right edge from its left one. A value
        // of 0 gives Infinity, as in initPaint.
        indicatorLineWidth = lineWidth/indicatorNumber;
        indicatorRect.right = indicatorRect.left + indicatorLineWidth;
        endLinePosition = indicatorRect.right;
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
        bgRect.right = lineWidth;
        // Recomputes the slot width and the indicator from the new width.
        setIndicatorNumber(indicatorNumber);
        requestLayout();
        refreshUI();
    }

    public ViewPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPageIndicator);
        // Reads attributes by index into the styleable array. If an attribute is absent, the
        // height defaults to 20 px and the width to 500 px.
        bgLineColor = typedArray.getColor(4, ContextCompat.getColor(context,R.color.white));
        indicatorColor = typedArray.getColor(0, ContextCompat.getColor(context,R.color.theme_color_main));
        lineHeight = typedArray.getDimension(1, 20);
        lineWidth = typedArray.getDimension(3, 500);
        indicatorNumber = typedArray.getInteger(2, 0);
        typedArray.recycle();
        // Runs after every field is read, because initPaint builds from them.
        initPaint();
    }

    /**
     * Follows a scroll in progress: an offset of 0 to 1 slides the indicator one slot width. With
     * width 100, position 1 and offset 0.5, left is 150 and right is 250. A NaN offset counts as 0.
     */
    public void setCurrentPosition(int position, float positionOffset) {
        if(Float.isNaN(positionOffset)) {
            positionOffset = 0;
        }
        // Leaves startLinePosition and endLinePosition as they are, so the next animated move
        // starts from the last animated edges and not from here.
        float linePosition = position * indicatorLineWidth;
        indicatorRect.left = linePosition + indicatorLineWidth * positionOffset;
        indicatorRect.right = linePosition + indicatorLineWidth + indicatorLineWidth * positionOffset;
        refreshUI();
    }
}
