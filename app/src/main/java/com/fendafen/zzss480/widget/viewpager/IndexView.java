/*
 * Draws a row of round page-indicator dots over the pager this view extends: one dot per page, the
 * selected one in its own colour, and every dot outlined. updateIndexViewPath rebuilds the three
 * shared paths and the view's size from the selected index and page count. onMeasure then forces
 * that size, and draw paints the paths after the pager's own drawing.
 */
package com.fendafen.zzss480.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class IndexView extends ZZSSViewPager {
    private Context mContext;

    private Paint indexPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    //原点边框画笔
    private Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    //被选中圆点画笔
    private Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float indexViewMargin = 20;    //控件边距
    /**
     * Zero until updateIndexViewPath first runs; while either is zero, onMeasure keeps the
     * parent's measure specs.
     */
    private float indexViewHeight;
    private float indexViewWidth;
    private float indexPointSize = 20;    //点的大小
    private float indexPointGap = 10;    //点的间距


    private int indexPointNoSelectColor = 0x88FFFFFF;    //非选中点的颜色
    private int indexPointSelectColor = 0xFFFF7F27;    //选中点的颜色
    private int indexPointBorderColor = 0xFFE2E2E2;    //边框颜色
    private int oldSize;

    private float getIndexPointBorderWidth = 2f;    //边框width

    private Path noSelectPath = new Path();
    private Path selectPath = new Path();
    private Path borderPath = new Path();

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs
    ) {
        super(context, attrs);
        this.mContext = context;
        iniView();
    }

    @Override
    public void draw(Canvas canvas) {
        // The paths are drawn after super.draw so the dots sit over the pager content, and the
        // border comes last so its stroke shows over both fills.
        super.draw(canvas);
        canvas.save();
        canvas.drawPath(noSelectPath, indexPointNoSelectPaint);
        canvas.drawPath(selectPath, indexPointSelectPaint);
        canvas.drawPath(borderPath, indexPointBorderPaint);
        canvas.restore();

    }

    /**
     * Copies the colour and width fields into the paints, which don't follow later field changes,
     * so this must run again after those fields change.
     */
    public void iniView() {
        //设置圆点画笔
        indexPointNoSelectPaint.setColor(indexPointNoSelectColor);
        indexPointNoSelectPaint.setStyle(Paint.Style.FILL);

        indexPointSelectPaint.setColor(indexPointSelectColor);
        indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        indexPointBorderPaint.setColor(indexPointBorderColor);
        indexPointBorderPaint.setStyle(Paint.Style.STROKE);
        indexPointBorderPaint.setStrokeWidth(getIndexPointBorderWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (indexViewWidth > 0 && indexViewHeight > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) indexViewWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) indexViewHeight, MeasureSpec.EXACTLY);
        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Swaps in fresh, empty paths, so no dots are drawn until updateIndexViewPath fills them.
     */
    public void reload() {
        noSelectPath = new Path();
        selectPath = new Path();
        borderPath = new Path();
    }

    /**
     * Example with size 3, selectedIndex 1, point size 20 and gap 10: circles of radius 10 centred
     * at y 10 and x 10, 40, 70, the middle one in selectPath; width 3*20 + 2 + 10*2 = 82, height
     * 22. With size 0 or 1 the paths stay empty and the view is hidden; an index outside 0..size-1
     * leaves every dot unselected.
     */
    public void updateIndexViewPath(int selectedIndex, int size) {

        noSelectPath.reset();
        selectPath.reset();
        borderPath.reset();
        if (size > 1) {
            setVisibility(View.VISIBLE);

            for (int i = 0; i < size; i++) {
                if (selectedIndex != i)
                    noSelectPath.addCircle(i * (indexPointGap + indexPointSize) + indexPointSize / 2, indexPointSize / 2, indexPointSize / 2, Path.Direction.CW);
                else
                    selectPath.addCircle(i * (indexPointGap + indexPointSize) + indexPointSize / 2, indexPointSize / 2, indexPointSize / 2, Path.Direction.CW);
            }
            // Holds every dot, selected or not, so each one gets an outline.
            borderPath.addPath(noSelectPath);
            borderPath.addPath(selectPath);

            indexViewWidth = size * indexPointSize + getIndexPointBorderWidth + indexPointGap * (size - 1);
            indexViewHeight = getIndexPointBorderWidth + indexPointSize;
            // Layout is requested only when the count changes, since the width depends on it;
            // otherwise a redraw is enough.
            if (oldSize != size) {
                requestLayout();
                oldSize = size;
            }

            invalidate();
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Reads each setting at a fixed index, keeping the current value as fallback; border width
     * falls back to 2 instead. The array is recycled here, so the caller must not use it
     * afterwards.
     */
    public void uploadIndexViewSetting(TypedArray typedArray) {
        indexViewMargin = typedArray.getDimension(11, indexViewMargin);
        indexPointSize = typedArray.getDimension(9, indexPointSize);
        indexPointGap = typedArray.getDimension(6, indexPointGap);
        indexPointNoSelectColor = typedArray.getColor(7, indexPointNoSelectColor);
        indexPointSelectColor = typedArray.getColor(8, indexPointSelectColor);
        indexPointBorderColor = typedArray.getColor(5, indexPointBorderColor);
        getIndexPointBorderWidth = typedArray.getDimension(2, 2);
        iniView();
        typedArray.recycle();
    }


}
