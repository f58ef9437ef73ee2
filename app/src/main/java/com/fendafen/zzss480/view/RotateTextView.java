/*
 * TextView whose text is drawn rotated around the view centre by an angle in degrees taken from an
 * attribute. Only the canvas in onDraw is rotated, not the measurement or the touch area, and the
 * single-argument constructor keeps the angle at 0.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class RotateTextView extends TextView{
	private float rotate = 0f;

	public RotateTextView(Context context) {
		super(context);
	}
	
	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
		rotate = a.getFloat(0, 0f);
		a.recycle();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.rotate(this.rotate, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
		super.onDraw(canvas);
	}
}
