/*
 * A TextView that spreads its characters across a fixed width so that short labels line up with
 * the longest one. init builds a reference string of maxLength identical glyphs. onMeasure sizes
 * the view from that string and centres it. onDraw then places each character itself, so the first
 * starts at startOffset and the last ends where the reference string would end. onDraw reads
 * paint, totalWidth and totalHeight, so it relies on onMeasure having run first.
 */
package com.fendafen.zzss480.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;

public class AutoAlignTextView  extends AppCompatTextView {

    private float startOffset = 1;
    private float offset = 5;
    private int totalWidth;
    private int totalHeight;
    /**
     * Per instance, like maxLength, so every instance measures against the string it built itself.
     */
    private String maxText = "";
    private int maxLength;
    Paint paint;
    private float textSize;


    /**
     * This constructor skips init, so maxLength stays 0 and maxText stays empty.
     */
    public AutoAlignTextView(Context context) {
        super(context);
    }

    public AutoAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attributeSet) {

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AutoAlignText);
        //获取配置的长度
        maxLength = typedArray.getInt(0, 6);

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < maxLength; i++) {
            stringBuilder.append("一");
        }
        //赋值长度
        maxText = stringBuilder.toString();
        //获取textSize
        textSize = this.getTextSize();
        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //view的绘制分为测量，最外层绘制，布局和绘制，测量要算出view的宽高，也就是说在该方法中使用 setMeasuredDimension 为其赋值，布局则是将其放入合适的位置，也就是说在该方法中使用left、top、right、bottom将view围成方框，绘制(drawText)则依赖布局和测量的结果
        //偏移的起始位置和间距进行辅助判断
        startOffset = 5;
        offset = 5;
        paint = getPaint();
        //获取测量模式，意思就是比如xml中设置的高度或宽度为fill_parent、math_parent或者其他指定的值，对应都会有模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //判断模式
        int width = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            //获取size
            int size = MeasureSpec.getSize(widthMeasureSpec);
            //默认的基准大小，就是为自定义view设置的初始宽度或高度
            width = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        } else {
            //因为我是要计算textView的宽度，所以要保证最宽的占满
            width = (int) (startOffset * 2 + getTextWidth(paint, maxText) + offset * (maxLength - 1));
        }

        //获取控件的bottomPadding和topPadding，并且加上适当的值让上下有一定的空间
        totalHeight = 10 + getPaddingBottom() + getPaddingTop() + getTextWidth(paint, "一");

        //为其设置宽高，resolveSize为处理size和spec，来获取合适的
        setMeasuredDimension(width, resolveSize(totalHeight, heightMeasureSpec));
        //设置总的宽度
        totalWidth = getMeasuredWidth();
        //获取高度
        totalHeight = getMeasuredHeight();
        //手动设置字体颜色
        paint.setColor(Color.parseColor("#000000"));
        //计算起始位置，为最宽的文本在中间
        startOffset = (totalWidth - getTextWidth(paint, maxText)) / 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        //判断其为空还是为一字
        if (TextUtils.isEmpty(text)) {
            super.onDraw(canvas);
        } else if (text.length() == 1) {
            //设置居中，此处间距不在生效
            setGravity(Gravity.CENTER);
            super.onDraw(canvas);
        } else {
            //获取字体的宽度
            int textWidth = getTextWidth(paint, getText().toString());
            //计算间距
            offset = (totalWidth - textWidth - startOffset * 2) / (text.length() - 1);
            float x = 0;
            // Gap = (totalWidth - textWidth - 2*startOffset) / (length - 1). For 3 glyphs of 30px
            // in 215 with startOffset 17, that is 45.5, giving x = 17, 92.5 and 168.
            for (int i = 0; i < text.length(); i++) {
                if (i == 0) {
                    //处理起始位置
                    x = startOffset;
                } else {
                    // Each position is the left margin, plus i gaps, plus the measured width of
                    // all preceding characters, so glyphs of differing widths do not overlap.
                    x = startOffset + offset * i + getTextWidth(paint, text.substring(0, i));
                }
                //调用绘制为每一个文字都指定位置
                canvas.drawText("" + text.charAt(i), x, totalHeight / 2 + textWidth / text.length() / 2, paint);
            }
            //处理末尾位置，即最后的位置
            canvas.drawText("", (x + getTextWidth(paint, text.substring(text.length() - 1, text.length())) + startOffset / 2), totalHeight / 2 + textWidth / text.length() / 2, paint);
        }
    }

    /**
     * 根据指定的字体大小来获取其的宽度
     * @param paint 字体
     * @param str 字符串
     * @return 字体的宽
     */
    public int getTextWidth(Paint paint, String str) {
        // Each glyph width is rounded up before summing, so the total can exceed Paint.measureText
        // for the same string. A null or empty string gives 0.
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
