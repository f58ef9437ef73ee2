/*
 * Draws a row of dot indicators, one per item, filling the selected item's dot with its own color
 * and stroking a border around every dot. The owner drives it through updateIndexViewPath, passing
 * the selected index and the item count. That call rebuilds the paths, sizes the view exactly to
 * the row, hides the view for fewer than two items, and requests a redraw. uploadIndexViewSetting
 * takes styling from a caller-supplied TypedArray and reapplies it to the paints.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fendafen.zzss480.widget.ZZSSViewPager;

public class IndexView extends ZZSSViewPager {

    private float indexViewWidth;
    private float indexViewHeight;

    private Paint indexPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float indexViewMargin = 20;
    private float indexPointSize = 20;
    private float indexPointGap = 10;
    private int indexPointNoSelectColor = 0x88ffffff;
    private int indexPointSelectColor = 0xffff7f27;
    private int indexPointBorderColor = 0xffe2e2e2;
    /**
     * Stroke width of the border paint, also added once to both measured dimensions.
     */
    private float getIndexPointBorderWidth = 2f;
    /**
     * Item count at the last layout request, compared in updateIndexViewPath so layout is redone
     * only when the count changes.
     */
    private int oldSize;

    private Path noSelectPath = new Path();
    private Path selectPath = new Path();
    private Path borderPath = new Path();

    private Context mContext;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();
    }

    /**
     * Reads dimensions and colors by index from an array the caller obtained. Current fields serve
     * as defaults, except the border width, which falls back to 2 on each call. iniView then
     * pushes the new values into the paints.
     */
    public void uploadIndexViewSetting(TypedArray attrsArr) {
        indexViewMargin = attrsArr.getDimension(11, indexViewMargin);
        indexPointSize = attrsArr.getDimension(9, indexPointSize);
        indexPointGap = attrsArr.getDimension(6, indexPointGap);
        indexPointNoSelectColor = attrsArr.getColor(7,
                indexPointNoSelectColor);
        indexPointSelectColor = attrsArr.getColor(8,
                indexPointSelectColor);
        indexPointBorderColor = attrsArr.getColor(5,
                indexPointBorderColor);
        getIndexPointBorderWidth = attrsArr
                .getDimension(2, 2f);

        iniView();
    }

    public void iniView() {

        indexPointNoSelectPaint.setColor(indexPointNoSelectColor);
        indexPointNoSelectPaint.setStyle(Paint.Style.FILL);

        indexPointSelectPaint.setColor(indexPointSelectColor);
        indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        indexPointBorderPaint.setColor(indexPointBorderColor);
        indexPointBorderPaint.setStyle(Paint.Style.STROKE);
        indexPointBorderPaint.setStrokeWidth(getIndexPointBorderWidth);
    }

    /**
     * Swaps in new empty Path objects instead of resetting the existing ones.
     */
    public void reload() {
        noSelectPath = new Path();
        selectPath = new Path();
        borderPath = new Path();
    }

    public void updateIndexViewPath(int indexPosition, int size) {
        noSelectPath.reset();
        selectPath.reset();
        borderPath.reset();
        if (size > 1) {
            setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                if (indexPosition != i) {
                    // Centers include a half-dot offset, so dot i spans x from i * (size + gap) to
                    // that plus size. With size 20 and gap 10 the centers are 10, 40, 70.
                    noSelectPath.addCircle(i * (indexPointSize + indexPointGap)
                                    + indexPointSize / 2, indexPointSize / 2,
                            indexPointSize / 2, Path.Direction.CW);
                } else {
                    selectPath.addCircle(i * (indexPointSize + indexPointGap)
                                    + indexPointSize / 2, indexPointSize / 2,
                            indexPointSize / 2, Path.Direction.CW);
                }
            }
            // The border path is the union of both dot sets, so every dot gets a border stroke.
            borderPath.addPath(noSelectPath);
            borderPath.addPath(selectPath);
            // For 3 dots of size 20, gap 10 and border 2: width = 2 + 60 + 20 = 82, height = 2 +
            // 20 = 22.
            indexViewWidth = getIndexPointBorderWidth + size * indexPointSize
                    + (size - 1) * indexPointGap;
            indexViewHeight = getIndexPointBorderWidth + indexPointSize;
            // Measured size depends only on the count, so a layout pass is requested only when the
            // count changes. A selection change needs only the invalidate below.
            if (oldSize != size) {
                requestLayout();// 重新测量尺寸
                oldSize = size;
            }
            invalidate();// 重新绘制
        } else {
            // With one item or none the paths are already empty and the view takes no space.
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a count above one has been set, both sizes are 0 and the parent's specs pass
        // through unchanged.
        if (indexViewWidth > 0 && indexViewHeight > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) indexViewWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) indexViewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        canvas.save();

        // Drawing order sets layering: the border strokes come last, on top of both fills.
        canvas.drawPath(noSelectPath, indexPointNoSelectPaint);
        canvas.drawPath(selectPath, indexPointSelectPaint);
        canvas.drawPath(borderPath, indexPointBorderPaint);
        canvas.restore();

    }
}
