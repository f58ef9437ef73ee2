/*
 * Draws multi-character text spread evenly across the view width, with equal margins at both ends.
 * Empty text falls back to normal TextView drawing, and a single character is drawn centered.
 * onMeasure sizes the view from a placeholder of maxLength copies of one glyph and computes
 * startOffset, the side margin. onDraw derives the gap between characters from that margin and the
 * measured width. It also uses the paint that onMeasure stored, so it relies on a measure pass
 * having run first.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class AutoAlignTextView extends TextView {
    private int totalHeight;
    private int totalWidth;
    /**
     * 按最大个数拼出的占位文本
     */
    private String maxText = "";

    /**
     * 最大个数
     */
    private int maxLength;
    Paint paint;

    private float startOffset = 1;
    private float offset = 5;

    /**
     * 字体大小
     */
    private float textSize;

    /**
     * Skips init, so maxLength stays 0 and maxText stays empty.
     */
    public AutoAlignTextView(Context context) {
        super(context);
    }

    public AutoAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoAlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoAlignText);
        maxLength = typedArray.getInt(0, 6);
        //初始化最大文本
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < maxLength; i++) {
            sb.append("一");
        }
        // With the default of 6 this is six placeholder glyphs. They are used only to size the
        // view and its margins.
        maxText = sb.toString();
        textSize = getTextSize();
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        startOffset = 5;
        offset = 5;
        paint = getPaint();

        int width;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        } else {
            // Without an exact width, the width holds the placeholder plus 5 on each side and 5
            // between each pair of glyphs. For maxLength 6 and placeholder width W, that is W +
            // 35.
            width = (int) (2 * startOffset + getTextWidth(paint, maxText) + offset * (maxLength - 1));
        }

        // Height uses the advance width of one placeholder glyph plus 10 and the vertical padding.
        // The parent's spec then resolves it.
        totalHeight = getTextWidth(paint, "一") + 10 + getPaddingBottom() + getPaddingTop();

        setMeasuredDimension(width, resolveSize(totalHeight, heightMeasureSpec));

        totalWidth = getMeasuredWidth();
        totalHeight = getMeasuredHeight();
        paint.setColor(Color.parseColor("#000000"));

        // The side margin is half the space left around the placeholder. In the W + 35 case,
        // integer division gives 17.
        startOffset = ((totalWidth - getTextWidth(paint, maxText)) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            super.onDraw(canvas);
        } else if (text.length() == 1) {
            setGravity(Gravity.CENTER);
            super.onDraw(canvas);
        } else {
            int t_w = getTextWidth(paint, getText().toString());
            // The gap spreads the leftover width over n - 1 spaces, so the last glyph ends
            // startOffset from the right edge. Example: width 120, margin 17 and three glyphs of
            // width 20 give (120 - 60 - 34) / 2 = 13. Glyphs then start at 17, 50 and 83, and the
            // last ends at 103. If the text is wider than the space, the gap goes negative and
            // glyphs overlap.
            offset = ((totalWidth - t_w) - startOffset * 2) / (text.length() - 1);
            float x = 0;
            for (int i = 0; i < text.length(); i++) {
                if (i == 0) {
                    x = startOffset;
                } else {
                    x = startOffset + offset * i + getTextWidth(paint, text.substring(0, i));
                }

                // The baseline sits half an average glyph width below the vertical center,
                // computed with integer division.
                canvas.drawText("" + text.charAt(i), x, totalHeight / 2 + t_w / text.length() / 2, paint);
            }

            x += getTextWidth(paint, text.substring(text.length() - 1, text.length())) + startOffset / 2;

            canvas.drawText("", x, totalHeight / 2 + t_w / text.length() / 2, paint);
        }
    }

    /**
     * Sums each character's width rounded up, so the total can exceed the unrounded string width.
     * Null or empty input gives 0.
     */
    public int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }
}
