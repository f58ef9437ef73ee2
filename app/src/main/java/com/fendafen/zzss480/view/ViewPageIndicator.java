/*
 * Draws a page indicator: a rounded background bar divided into indicatorNumber equal segments,
 * with a rounded highlight one segment wide. setCurrentPosition(int) animates the highlight to a
 * segment, using startLinePosition and endLinePosition as the points each animation starts from.
 * setCurrentPosition(int, float) places the highlight directly from a page index and a scroll
 * fraction. initPaint must run after the size fields are set. setLineWidth and setIndicatorNumber
 * keep the segment width equal to lineWidth divided by indicatorNumber.
 */
package com.fendafen.zzss480.view;

import android.animation.ValueAnimator;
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

public class ViewPageIndicator extends View {

    private int bgLineColor = 0;
    private int indicatorColor = 0;
    private float lineHeight = 0.0f;
    private float lineWidth = 0.0f;
    private int indicatorNumber = 0;

    private float startLinePosition = 0.0f;
    private float endLinePosition = 0.0f;
    private float indicatorLineWidth;
    private float mRadius = 0.0f;

    private Paint bgLine;
    private Paint indicator;
    private RectF bgRect, indicatorRect;

    public ViewPageIndicator(Context context) {
        super(context);
        initPaint();
    }

    public ViewPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their position in the ViewPageIndicator styleable array. The
        // defaults are white, fet_list_default, a bar 20px tall and 500px wide, and 0 segments.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPageIndicator);
        bgLineColor = mTypedArray.getColor(4, ContextCompat.getColor(context, R.color.white));
        indicatorColor = mTypedArray.getColor(0, ContextCompat.getColor(context, R.color.fet_list_default));
        lineHeight = mTypedArray.getDimension(1, 20.0f);
        lineWidth = mTypedArray.getDimension(3, 500.0f);
        indicatorNumber = mTypedArray.getInteger(2, 0);
        initPaint();
    }

    public void initPaint() {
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
        // The segment width is the bar width divided by the segment count: 500 and 5 give 100.
        indicatorLineWidth = lineWidth / indicatorNumber;

        mRadius = lineHeight / 2;
        bgRect = new RectF(0f, 0f, lineWidth, lineHeight);
        // When this line runs, endLinePosition is still 0, so the rect starts at the top-left
        // corner and is one segment wide. endLinePosition is then set to that right edge so the
        // first animation starts from it.
        indicatorRect = new RectF(startLinePosition, endLinePosition, indicatorLineWidth, lineHeight);
        endLinePosition = indicatorLineWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the size is lineWidth by lineHeight, cut to whole
        // pixels.
        setMeasuredDimension((int) lineWidth, (int) lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bgRect, mRadius, mRadius, bgLine);
        canvas.drawRoundRect(indicatorRect, mRadius, mRadius, indicator);
        super.onDraw(canvas);
    }

    public void setIndicatorNumber(int number) {
        this.indicatorNumber = number;
        // The segment width is recomputed from the current bar width: a bar 600 wide with 3 pages
        // gives 200.
        indicatorLineWidth = lineWidth / indicatorNumber;
        // The indicator keeps its left edge and takes the new segment width.
        indicatorRect.right = indicatorRect.left + indicatorLineWidth;
        // Keeping endLinePosition on the new right edge makes the next animated move start from
        // there.
        endLinePosition = indicatorRect.right;
        refreshUI();
    }

    public void setLineBackground(int color) {
        this.bgLineColor = color;
        bgLine.setColor(bgLineColor);
        refreshUI();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        indicator.setColor(indicatorColor);
        refreshUI();
    }

    public void setLineHeight(float height) {
        this.lineHeight = height;
        mRadius = lineHeight / 2;
        bgRect.bottom = lineHeight;
        // Both rects and the radius follow the new height. requestLayout lets onMeasure report it.
        indicatorRect.bottom = lineHeight;
        requestLayout();
        refreshUI();
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
        bgRect.right = lineWidth;
        // Recomputes the segment width and the indicator from the new width.
        setIndicatorNumber(indicatorNumber);
        requestLayout();
        refreshUI();
    }


    public void setCurrentPosition(int position) {
        // These are the target edges. With segments 100 wide, position 2 gives 200 to 300.
        float start = (indicatorLineWidth) * position;
        float end = start + indicatorLineWidth;
        // The left and right edges animate on two separate 800 ms animators, each starting from
        // its last stored value. Each update writes one edge and posts a redraw.
        ValueAnimator startAnimator = ValueAnimator.ofFloat(startLinePosition, start);
        startAnimator.setDuration(800);
        startAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value is stored back so the next call starts from where this
                // animation reached.
                startLinePosition = (float) valueAnimator.getAnimatedValue();
                indicatorRect.left = startLinePosition;
                refreshUI();
            }
        });
        startAnimator.start();
        ValueAnimator endAnimator = ValueAnimator.ofFloat(endLinePosition, end);
        endAnimator.setDuration(800);
        endAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                endLinePosition = (float) valueAnimator.getAnimatedValue();
                indicatorRect.right = endLinePosition;
                refreshUI();
            }
        });
        endAnimator.start();
    }

    public void setCurrentPosition(int i, float v) {
        // A NaN scroll fraction is treated as 0, which keeps the highlight on page i.
        if (Float.isNaN(v)) {
            v = 0;
        }
        // Both edges move by the same fraction of a segment, so the highlight stays one segment
        // wide. startLinePosition and endLinePosition are left unchanged here.
        float start = (indicatorLineWidth) * i;
        float end = start + indicatorLineWidth;
        // With segments 100 wide, i = 1 and v = 0.5 give right = 200 + 50 = 250 and left = 150.
        indicatorRect.left = start + (indicatorLineWidth * v);
        indicatorRect.right = ((end) + (indicatorLineWidth * v));
        refreshUI();
    }

    /**
     * From API 16 the redraw waits for the next animation frame; before that a plain
     * postInvalidate is used.
     */
    public void refreshUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            postInvalidate();
        }
    }
}
