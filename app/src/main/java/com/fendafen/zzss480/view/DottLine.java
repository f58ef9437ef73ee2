/*
 * Draws a dashed line along the top edge or the left edge of the view, with a stroke paint whose
 * color, width and dash and gap lengths come from styled attributes.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fendafen.zzss480.R;

/*
*虚线
*/
public class DottLine extends View {
    public static final int LINE_DIRECTION_HORIZONTAL=0;
    public static final int LINE_DIRECTION_VERTICAL=1;

    Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    int paintColor=0xffffffff;
    int lineGap=10;
    int lineDottLength=10;
    int lineWidth=1;
    int lineDirection=0;

public DottLine(Context context) {
        super(context);
        iniView(context);
        }

public DottLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    // Attribute indices are positions in the DottLine styleable array; dimensions are truncated to
    // whole pixels.
    TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.DottLine);
    paintColor = array.getColor(0, paintColor);
    lineGap = (int) array.getDimension(3, lineGap);
    lineDottLength = (int) array.getDimension(2, lineDottLength);
    lineWidth = (int) array.getDimension(4, lineWidth);
    lineDirection = array.getInt(1, lineDirection);
    array.recycle();
    iniView(context);
        }


    void iniView(Context context) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(paintColor);
        }


@Override
protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        int width=canvas.getWidth();
        int height=canvas.getHeight();
        // A direction other than 0 or 1 draws nothing.
        if(lineDirection==LINE_DIRECTION_HORIZONTAL){
        int y=lineWidth/2;
        int x=0;
        // Each step draws one dash and advances by dash plus gap; with width 45, dash 10 and gap
        // 10, dashes start at 0, 20 and 40, and the last is clipped at 45.
        while (x<width){
        canvas.drawLine(x,y,x+lineDottLength,y,mPaint);
        x+=lineGap+lineDottLength;
        }
        }else if(lineDirection==LINE_DIRECTION_VERTICAL){
        int x=lineWidth/2;
        int y=0;
        while (y<height){
        canvas.drawLine(x,y,x,y+lineDottLength,mPaint);
        y+=lineGap+lineDottLength;

        }
        }
        }
        }
