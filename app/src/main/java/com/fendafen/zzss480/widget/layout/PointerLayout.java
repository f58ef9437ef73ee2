/*
 * RelativeLayout that paints its own background as a rounded rectangle with a triangular pointer
 * on the left edge, and clips its children to that shape. Sizes and colours come from the
 * PointerLayout styleable attributes in XML, or from dp defaults in the code-only constructor.
 * initView builds both Paints once from those fields, so the fields must be set first.
 * dispatchDraw rebuilds the path each time, draws border and fill, then draws the children inside
 * the clip.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

public class PointerLayout extends RelativeLayout {
    Context context;
    /**
     * Colours are ARGB ints: an opaque grey border and an opaque white body unless XML overrides
     * them.
     */
    int borderColor = 0xFFC2C2C2;
    int bodyColor = 0xFFFFFFFF;
    /**
     * Pointer size in pixels: 10dp by default when built from code, 6dp when the XML attribute is
     * absent.
     */
    int pointerLength;
    int borderWidth, cornerRadius;

    Paint borderPaint, bodyPaint;

    public PointerLayout(Context context) {
        super(context);
        this.context = context;
        pointerLength = DimenUtil.Dp2Px(context, 10);
        borderWidth = DimenUtil.Dp2Px(context, 1);
        cornerRadius = DimenUtil.Dp2Px(context, 10);
        initView();
    }

    public PointerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The indexes below are positions in the R.styleable.PointerLayout array, so they depend
        // on the order of its declared attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PointerLayout);
        pointerLength = (int) array.getDimension(3, DimenUtil.Dp2Px(context, 6));
        borderWidth = (int) array.getDimension(2, DimenUtil.Dp2Px(context, 1));

        borderColor = array.getColor(1, borderColor);
        bodyColor = array.getColor(0, bodyColor);

        cornerRadius = (int) array.getDimension(4, DimenUtil.Dp2Px(context, 10));

        // Runs after all fields are read because the Paints copy borderWidth and the colours.
        initView();

        // Recycling after initView is possible because initView uses only the fields copied out of
        // the array.
        array.recycle();
    }

    private void initView() {
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);

        bodyPaint = new Paint();
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setColor(bodyColor);
        bodyPaint.setAntiAlias(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0, and then nothing is drawn, including the children.
        if (width > 0 && height > 0) {
            Path path = new Path();
            // 1.732 approximates √3, so left is the height of an equilateral triangle with side
            // pointerLength; for pointerLength 20px, left is 17.32px. The body is shifted right by
            // that much to make room for the pointer.
            float left = pointerLength / 2f * 1.732f;
            // The first arcTo on an empty path starts it at the arc's start point; the four arcs
            // follow clockwise from the top-left corner, each adding a 90° turn.
            path.arcTo(new RectF(borderWidth + left, borderWidth, (cornerRadius * 2) + borderWidth + left, (cornerRadius * 2) + borderWidth), 180, 90);//左上
            path.arcTo(new RectF(width - (cornerRadius * 2) + borderWidth, borderWidth, width - borderWidth, (cornerRadius * 2) - borderWidth), -90, 90);//右上
            path.arcTo(new RectF(width - (cornerRadius * 2) + borderWidth, height - (cornerRadius * 2) + borderWidth, width - borderWidth, height - borderWidth), 0, 90);//右下
            path.arcTo(new RectF(borderWidth + left, height - (cornerRadius * 2) + borderWidth, (cornerRadius * 2) - borderWidth + left, height - borderWidth), 90, 90);//左下

            // From the bottom-left corner the line runs up the left edge to the lower end of the
            // pointer base. With cornerRadius 30, borderWidth 3, 5dp = 15 and left 17.32, the base
            // spans y 48 to 65.32 at x 20.32.
            path.lineTo(borderWidth + left, cornerRadius + borderWidth + DimenUtil.Dp2Px(context, 5) + left);
            // The tip sits at x = borderWidth, halfway up the base; in the example above that is
            // (3, 56.66).
            path.lineTo(borderWidth, cornerRadius + borderWidth + DimenUtil.Dp2Px(context, 5) + left / 2f);
            path.lineTo(borderWidth + left, cornerRadius + borderWidth + DimenUtil.Dp2Px(context, 5));
            // close joins the top of the pointer base back to the start of the top-left arc.
            path.close();

            canvas.drawPath(path, borderPaint);
            // The fill is drawn after the stroke, so it covers the inner half of the border line.
            canvas.drawPath(path, bodyPaint);

            // Children are drawn after the clip, so anything outside the rounded shape and pointer
            // is cut off.
            canvas.clipPath(path, Region.Op.INTERSECT);
            super.dispatchDraw(canvas);
        }
    }

}
