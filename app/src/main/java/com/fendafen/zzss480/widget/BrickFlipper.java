/*
 * A ViewFlipper whose drawing is clipped to a rounded rectangle with 30-pixel corners. It also
 * stores a colour id that callers set and read.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.widget.ViewFlipper;

/**
 * 自定义的viewflipper 动画组件
 */
public class BrickFlipper extends ViewFlipper{
	
	public int flipDuration;
	private int colorId;
	
	public boolean enabled;
	
	public BrickFlipper(Context context)
	{
		super(context);
	}	
	
	protected void onDraw(Canvas canvas){
		Path path = new Path();
		// 设置圆角大小
		int cr = 30;
		// The clip path is rebuilt on every draw, so it follows the current scroll offset and
		// size.
		path.addRoundRect(new RectF(getScrollX(), getScrollY(), getRight(), getBottom()), cr, cr, Path.Direction.CW);
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
	
	
	public int getColorID(){
		return colorId;
	}
	
	public void setColorID(int id){
		colorId = id;
	}

}
