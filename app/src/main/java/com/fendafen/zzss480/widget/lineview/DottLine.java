/*
 * Draws a dashed line along the view's top edge or left edge as dashes of a set length separated
 * by gaps. Color, sizes and direction are read from XML attributes in the two-argument constructor
 * and copied into the shared paint before drawing.
 */
package com.fendafen.zzss480.widget.lineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fendafen.zzss480.R;

/*
 * Draw a dott line;
 * 
 * */
public class DottLine extends View {

	Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	public static final int LINE_DIRECTION_HORIZONTAL = 0;
	public static final int LINE_DIRECTION_VERTICAL = 1;
	
	int paintColor = 0xFFFFFFFF;
	int lineGap = 10;
	int lineDottLength = 10;
	int lineWidth = 1;
	
	int lineDirection = LINE_DIRECTION_HORIZONTAL;
	
	
	public DottLine(Context context) {
		super(context);
		iniView(context);
	}
	
	/*
	 * parse set and get datas;
	 * */
	public DottLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottLine);
		
		 // Attributes are read by index within the DottLine styleable, and dimensions are
		 // truncated to whole pixels.
		 paintColor = typedArray.getColor(0, 0xFFFFFFFF);
		 lineGap = (int) typedArray.getDimension(3, 10);
		 lineDottLength = (int) typedArray.getDimension(2, 10);
		 lineWidth = (int) typedArray.getDimension(4, 1);
		 
		 lineDirection = typedArray.getInt(1, LINE_DIRECTION_HORIZONTAL);
		 
		 // This runs after the attributes are parsed so the paint takes the parsed width and
		 // color.
		 iniView(context);
		 typedArray.recycle();
	}
	
	void iniView(Context context){
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(lineWidth);
		mPaint.setColor(paintColor);
		return;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		
		if(lineDirection == LINE_DIRECTION_HORIZONTAL){
			// A stroke is centered on its line, so offsetting by half the width keeps it inside
			// the edge: width 4 draws at 2.
			int strokeWidth = lineWidth/2;
			// With dash 10, gap 10 and width 45, dashes start at 0, 20 and 40, and the last one
			// runs past the right edge to 50.
			for(int i=0;i<width;i+=(lineDottLength+lineGap)){
				canvas.drawLine(i, strokeWidth, i+lineDottLength, strokeWidth, mPaint);
			}
		}else if(lineDirection == LINE_DIRECTION_VERTICAL){
			int strokeWidth = lineWidth/2;
			for(int i=0;i<height;i+=(lineDottLength+lineGap)){
				canvas.drawLine(strokeWidth, i, strokeWidth, i+lineDottLength, mPaint);
			}
		}
		
		return;
	}

}
