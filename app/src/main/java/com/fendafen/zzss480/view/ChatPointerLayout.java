/*
 * Draws a chat-bubble background with rounded corners and a triangular pointer on the left or
 * right, and lays its children out inside it. The constructors set default sizes, let XML
 * attributes override them, and then build the fill paint, border paint and padding from the final
 * values; that order must hold. At draw time the bubble path is filled, stroked and then used as a
 * clip for the children. The padding keeps the children clear of the corners and the pointer.
 */
package com.fendafen.zzss480.view;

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
import com.fendafen.zzss480.utility.Util;

public class ChatPointerLayout extends RelativeLayout {
    public static final int SIDE_TYPE_LEFT = 1;
    public static final int SIDE_TYPE_RIGHT = 2;

    /**
     * Defaults to a right pointer. The value is treated as bit flags with the left bit checked
     * first, so both bits give a left pointer. Neither bit leaves the padding unchanged and gives
     * an empty path, which draws no bubble and clips every child away.
     */
    int pointerSideType = SIDE_TYPE_RIGHT;//气泡尖角的方向，左右

    int pointerSideLength;//尖角的侧边长度，斜边两侧边的长度
    int pointerHeight;//尖角的高度，斜边垂直的线的长度
    int pointerMarginTop;//尖角到上侧的距离
    int borderWidth;//边框宽度
    int borderColor = 0xFFC2C2C2;
    int bodyColor = 0xFFFFFFFF;
    int cornerRadius;//圆角半径

    Paint borderPaint;
    Paint bodyPaint;

    Context context;

    public ChatPointerLayout(Context context) {
        super(context);
        this.context = context;
        initSetting();
        initPaint();
        initPadding();
    }

    public ChatPointerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSetting();
        // initSetting ran first, so each unset attribute keeps its default size or color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ChatPointerLayout);

        pointerSideType = typedArray.getInt(6, pointerSideType);
        pointerSideLength = (int) typedArray.getDimension(5, pointerSideLength);
        pointerHeight = (int) typedArray.getDimension(3, pointerHeight);
        pointerMarginTop = (int) typedArray.getDimension(4, pointerMarginTop);
        borderWidth = (int) typedArray.getDimension(2, borderWidth);
        borderColor = typedArray.getColor(1, borderColor);
        bodyColor = typedArray.getColor(0, bodyColor);
        cornerRadius = (int) typedArray.getDimension(7, cornerRadius);
        typedArray.recycle();

        // The paints and padding read the fields, so they are built only after the attributes have
        // been applied.
        initPaint();
        initPadding();
    }

    private void initSetting() {
        pointerSideLength = Util.Dp2Px(context, 10);
        pointerHeight = Util.Dp2Px(context, 5);
        pointerMarginTop = Util.Dp2Px(context, 4);
        borderWidth = Util.Dp2Px(context, 1);
        cornerRadius = Util.Dp2Px(context, 8);
    }

    private void initPaint() {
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

    /**
     * Padding pushes content clear of the border, the rounded corners and, on the pointer side,
     * the pointer. With border 1, pointer height 5 and corner 8, a left pointer gives left padding
     * 14 and padding 9 on the other three sides.
     */
    private void initPadding() {
        if ((pointerSideType & SIDE_TYPE_LEFT) == SIDE_TYPE_LEFT) {
            setPadding(borderWidth + pointerHeight + cornerRadius, borderWidth + cornerRadius, borderWidth + cornerRadius, borderWidth + cornerRadius);
        } else if ((pointerSideType & SIDE_TYPE_RIGHT) == SIDE_TYPE_RIGHT) {
            setPadding(borderWidth + cornerRadius, borderWidth + cornerRadius, borderWidth + pointerHeight + cornerRadius, borderWidth + cornerRadius);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        // A zero width or height skips drawing the children as well as the bubble.
        if (w > 0 && h > 0) {
            Path path = getPath(w, h);
            canvas.drawPath(path, bodyPaint);
            // The path is inset by borderWidth, which leaves room for the outer half of the
            // stroke, since the stroke is centered on the path.
            canvas.drawPath(path, borderPaint);

            // Clipping comes after the bubble is painted, so the children drawn next are confined
            // to the bubble shape and their corners are cut by the arcs.
            canvas.clipPath(path, Region.Op.INTERSECT);

            super.dispatchDraw(canvas);
        }
    }

    /**
     * For a left pointer, the arcs run clockwise from the top-left and the pointer is added on the
     * left side after the bottom-left arc. For a right pointer, it goes between the top-right and
     * bottom-right arcs. With border 1, corner 8, margin 4 and side 10, the pointer base spans y
     * 13 to 23, with the tip at y 18 on the border line.
     */
    private Path getPath(int w, int h) {
        Path path = new Path();

        if ((pointerSideType & SIDE_TYPE_LEFT) == SIDE_TYPE_LEFT) {//左侧有尖角

            //绘制左上角圆角
            path.arcTo(new RectF(borderWidth + pointerHeight, borderWidth, cornerRadius * 2 + borderWidth + pointerHeight, cornerRadius * 2 + borderWidth), 180, 90);
            //绘制右上角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth, borderWidth, w - borderWidth, cornerRadius * 2 + borderWidth), -90, 90);
            //绘制右下角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth, h - cornerRadius * 2 - borderWidth, w - borderWidth, h - borderWidth), 0, 90);
            //绘制左下角圆角
            path.arcTo(new RectF(borderWidth + pointerHeight, h - cornerRadius * 2 - borderWidth, cornerRadius * 2 + borderWidth + pointerHeight, h - borderWidth), 90, 90);

            //绘制左侧尖角
            path.lineTo(borderWidth + pointerHeight, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength);//尖角斜边1（下方）
            path.lineTo(borderWidth, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength / 2);//尖角端点
            path.lineTo(borderWidth + pointerHeight, cornerRadius + borderWidth + pointerMarginTop);//尖角斜边2（上方）

            path.close();
        } else if ((pointerSideType & SIDE_TYPE_RIGHT) == SIDE_TYPE_RIGHT) {//右侧有尖角

            //绘制左上角圆角
            path.arcTo(new RectF(borderWidth, borderWidth, cornerRadius * 2 + borderWidth, cornerRadius * 2 + borderWidth), 180, 90);
            //绘制右上角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth - pointerHeight, borderWidth, w - borderWidth - pointerHeight, cornerRadius * 2 + borderWidth), -90, 90);
            //绘制右侧尖角
            path.lineTo(w - borderWidth - pointerHeight, cornerRadius + borderWidth + pointerMarginTop);//尖角斜边1（上方）
            path.lineTo(w - borderWidth, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength / 2);//尖角端点
            path.lineTo(w - borderWidth - pointerHeight, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength);//尖角斜边2（下方）
            //绘制右下角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth - pointerHeight, h - cornerRadius * 2 - borderWidth, w - borderWidth - pointerHeight, h - borderWidth), 0, 90);
            //绘制左下角圆角
            path.arcTo(new RectF(borderWidth, h - cornerRadius * 2 - borderWidth, cornerRadius * 2 + borderWidth, h - borderWidth), 90, 90);
            path.close();
        }

        return path;
    }

}
