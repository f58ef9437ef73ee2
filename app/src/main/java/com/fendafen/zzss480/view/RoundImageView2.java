/*
 * Volley NetworkImageView that clips its image to a rectangle with selectively rounded corners and
 * strokes a border on top. The constructor reads a corner bit mask and a radius, turns them into
 * the eight-value radii array through the two setCorner overloads, then builds the paints. onDraw
 * clips to the rounded path, lets the image draw, then strokes the same path. The single-argument
 * constructor reads no attributes, so the corners stay 0 and borderWidth and borderColor keep
 * their zero defaults.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;

public class RoundImageView2 extends NetworkImageView{
	/**
	 * The flags combine with OR: 0x05 rounds the top-left and bottom-right corners, and 0x0F
	 * rounds all four.
	 */
	public static final int CORNER_TYPE_NONE = 0; // 无 4位二进制 0000
	public static final int CORNER_TYPE_LEFT_TOP = 0x01 & 0xff; // 左上角 二进制 0001
	public static final int CORNER_TYPE_RIGHT_TOP = 0x02 & 0xff; // 右上角 二进制 0010
	public static final int CORNER_TYPE_RIGHT_BOTTOM = 0x04 & 0xff; // 右下角
	public static final int CORNER_TYPE_LEFT_BOTTOM = 0x08 & 0xff; // 左下角

	Path path;
	RectF rectF;
	float[] corners = new float[8];
	Paint borderPaint;
	Paint bodyPaint;

	int borderWidth;
	int borderColor;
	int bodyColor;

	Bitmap bitmap;
	Canvas canvas;

	public RoundImageView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView2);
		int type = a.getInt(3, CORNER_TYPE_NONE);
		// The fallback radius is 2 px, not dp, because getDimension returns pixels and this
		// default is not converted.
		int radius = (int)a.getDimension(4, 2f);
		borderWidth = (int) a.getDimension(2, Util.Dp2Px(context, 2));
		borderColor = a.getColor(1, 0xffabacab);
		bodyColor = a.getColor(0, Color.WHITE);
		a.recycle();
		
		setCorner(type, radius);
		
		initView();
	}
	
	public RoundImageView2(Context context) {
		super(context);
		initView();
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
       
       setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * 通过位与运算判断四个角是否被设置，并设置对应角的圆角半径
	 * 
	 * @param type
	 *            圆角类型
	 * @param radius
	 *            圆角半径
	 */
	private void setCorner(int type, int radius) {
		// Each corner whose bit is set gets the radius and the others get 0. For example, type
		// 0x03 with radius 8 gives 8, 8, 0, 0 for top-left, top-right, bottom-right and
		// bottom-left.
		setCorner(((type & CORNER_TYPE_LEFT_TOP) > 0) ? radius : 0f, // 左上角
				((type & CORNER_TYPE_RIGHT_TOP) > 0) ? radius : 0f, // 右上角
				((type & CORNER_TYPE_RIGHT_BOTTOM) > 0) ? radius: 0f, // 右下角
				((type & CORNER_TYPE_LEFT_BOTTOM) > 0) ? radius : 0f);// 左下角
	}

	/**
	 * 设置圆角，4个角都按照指定数值设置
	 * 
	 * @param leftTopRadius
	 *            左上角要设置的圆角半径
	 * @param rightTopRadius
	 *            右上角要设置的圆角半径
	 * @param rightBottomRadius
	 *            右下角要设置的圆角半径
	 * @param leftBottomRadius
	 *            左下角要设置的圆角半径
	 */
	private void setCorner(float leftTopRadius, float rightTopRadius,
			float rightBottomRadius, float leftBottomRadius) {
		// Path.addRoundRect reads the radii as x,y pairs in the order top-left, top-right,
		// bottom-right, bottom-left, so each corner's value is written twice.
		corners[0] = leftTopRadius;
		corners[1] = leftTopRadius;// 左上角(x,y)
		corners[2] = rightTopRadius;
		corners[3] = rightTopRadius;// 右上角(x,y)
		corners[4] = rightBottomRadius;
		corners[5] = rightBottomRadius;// 右下角(x,y)
		corners[6] = leftBottomRadius;
		corners[7] = leftBottomRadius;// 左下角(x,y)
	}

    @Override  
    protected void onDraw(Canvas canvas) {  
		int w = getWidth();
		int h = getHeight();
		
	    // path and rectF are created only once, sized to the view as it is at its first draw.
	    if(path == null) {
	    	path = new Path(); 
	  	    rectF = new RectF( 0, 0, w, h); // 矩形
	    }
	    path.addRoundRect(rectF, corners, Path.Direction.CCW); // 根据轮廓与四个角的圆角大小设置圆角路径
	    // Clipping before super.onDraw keeps the image out of the rounded-off corners.
	    canvas.clipPath(path, Region.Op.INTERSECT); // 切割Path内容为显示区域。
       super.onDraw(canvas);  
         
       // The border is stroked after the image so it sits on top. Because the canvas is still
       // clipped, only the half of the stroke that lies inside the path shows.
       canvas.drawPath(path, borderPaint);
    } 
}
