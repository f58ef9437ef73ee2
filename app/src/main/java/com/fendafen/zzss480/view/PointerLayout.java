/*
 * RelativeLayout drawn as a rounded speech bubble whose triangular pointer sticks out of the left
 * edge near the top. Sizes and colours come from attributes or, in the single-argument
 * constructor, from fixed Util.Dp2Px values. initView then builds a stroke paint for the border
 * and a fill paint for the body. dispatchDraw traces the outline on every draw, paints it, and
 * clips the canvas to it before the children are drawn, so child content stays inside the bubble.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;

public class PointerLayout extends RelativeLayout{
	Context context;
	int pointerLength;
	int borderWidth;
	int cornerRadius;
	int borderColor = 0xffc2c2c2;
	int bodyColor = Color.WHITE;
	Paint borderPaint;
	Paint bodyPaint;

	public PointerLayout(Context context) {
		super(context);
		
		this.context = context;
		pointerLength = Util.Dp2Px(context, 10);
		borderWidth = Util.Dp2Px(context, 1);
		cornerRadius = Util.Dp2Px(context, 10);
		
		initView();
	}
	
	public PointerLayout(Context context,AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PointerLayout);
		// The fallbacks here differ from the single-argument constructor: the pointer length
		// defaults to Dp2Px(6) here against Dp2Px(10) there.
		pointerLength = (int)a.getDimension(3, Util.Dp2Px(context, 6));
		borderWidth = (int)a.getDimension(2, Util.Dp2Px(context, 1));
		borderColor = a.getColor(1, borderColor);
		bodyColor = a.getColor(0, bodyColor);
		cornerRadius = (int)a.getDimension(4, Util.Dp2Px(context, 10));
		a.recycle();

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
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Drawing is skipped, children included, until the layout has a positive size.
		if(width <= 0 || height <= 0) return ;
		
		// This is pointerLength times √3/2, the height of an equilateral triangle with side
		// pointerLength. For example, pointerLength 12 px gives 10.392 px of room kept to the left
		// of the body.
		float ptnHleng = pointerLength / 2.0f * 1.732f; // 指针的宽度
		
		// 绘制边框
		Path mPath = new Path();
		// The body starts ptnHleng to the right. The four arcs run clockwise from the top-left
		// corner, each inset by borderWidth, and arcTo joins them with straight edges.
		mPath.arcTo(new RectF(ptnHleng + borderWidth, borderWidth, ptnHleng + borderWidth + 2 * cornerRadius, borderWidth + 2 * cornerRadius),180, 90); //左上
		mPath.arcTo(new RectF(width - 2 * cornerRadius  + borderWidth, borderWidth, width - borderWidth, 2 * cornerRadius - borderWidth),-90, 90);//右上
		mPath.arcTo(new RectF(width - 2 * cornerRadius  + borderWidth, height - 2 * cornerRadius + borderWidth, width - borderWidth, height - borderWidth),0, 90);//右下
		mPath.arcTo(new RectF(ptnHleng + borderWidth, height - 2 * cornerRadius + borderWidth, ptnHleng + 2 * cornerRadius - borderWidth, height - borderWidth),90, 90);//左下

		// The pointer sits on the left edge, with top = cornerRadius + borderWidth + Dp2Px(5). Its
		// base runs from top + ptnHleng up to top, its apex is at x = borderWidth halfway between,
		// and close() joins back to the top-left arc.
		mPath.lineTo(ptnHleng + borderWidth, cornerRadius + borderWidth + Util.Dp2Px(context, 5) + ptnHleng);
		mPath.lineTo(borderWidth, cornerRadius + borderWidth + Util.Dp2Px(context, 5) + ptnHleng / 2);
		mPath.lineTo(ptnHleng + borderWidth,cornerRadius + borderWidth + Util.Dp2Px(context, 5));
		mPath.close();

		// The border is stroked first and the body filled over it, so the fill covers the inner
		// half of the stroke. The clip then keeps the children inside the pointer outline and the
		// rounded corners.
		canvas.drawPath(mPath, borderPaint);
		canvas.drawPath(mPath, bodyPaint);
		canvas.clipPath(mPath, Region.Op.INTERSECT);
		super.dispatchDraw(canvas);
	}

}
