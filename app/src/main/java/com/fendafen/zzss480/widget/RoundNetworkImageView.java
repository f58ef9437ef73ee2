/*
 * Draws a NetImageView clipped to a rounded rectangle whose four corner radii are set by
 * setCorner, then strokes an optional border along the same outline. Both setCorner forms fill one
 * radii array and redraw, and onDraw rebuilds the outline from the current size on every draw.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * 圆角网络图片. setCorner(corners, radius): corners 为要切圆角的角, 位标志 1 左上, 2 右上, 4 右下, 8 左下
 * (15 为四个角), radius 单位 px. setCorner(float...) 分别给出左上、右上、右下、左下的半径.
 */
public class RoundNetworkImageView extends NetImageView {

    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;

    /**
     * Holds x and y radius pairs in the order top-left, top-right, bottom-right, bottom-left, the
     * layout Path.addRoundRect expects. All eight start at zero, so nothing is rounded until
     * setCorner runs.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /** 边框: 颜色为透明 (默认) 时不画; 宽 2dp, 画在圆角路径内侧 */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.TRANSPARENT;

    public RoundNetworkImageView(Context context) {
        this(context, null);
    }

    public RoundNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The width is 2 dp in pixels, for example 6 px at density 3.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    public void setCorner(int corners, int radius) {
        // Each flag bit chooses whether its corner gets radius or 0, and bits above 8 are ignored.
        // For example, corners 5 (1 | 4) with radius 20 rounds only the top-left and bottom-right
        // corners.
        setCorner((corners & CORNER_TOP_LEFT) != 0 ? radius : 0,
                (corners & CORNER_TOP_RIGHT) != 0 ? radius : 0,
                (corners & CORNER_BOTTOM_RIGHT) != 0 ? radius : 0,
                (corners & CORNER_BOTTOM_LEFT) != 0 ? radius : 0);
    }

    public void setCorner(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The outline is rebuilt from getWidth and getHeight on every draw, so a change of size
        // needs no extra call.
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Save and restore keep the clip to the image only; the border step then sets the same
        // clip again itself.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // The test is on alpha alone, so a colour with zero alpha draws no border, not only
        // Color.TRANSPARENT.
        if (Color.alpha(borderColor) != 0) {
            // The stroke is centred on the path, so the clipped half outside the view is not drawn.
            save = canvas.save();
            canvas.clipPath(path);
            canvas.drawPath(path, borderPaint);
            canvas.restoreToCount(save);
        }
    }
}
