/*
 * Draws the image, then overlays a filled rounded rectangle over the whole view: a translucent
 * white layer when masked and a faint translucent black one otherwise. setMask redraws at once.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShadowImageDott extends ImageView {

	boolean 		isMask = false;
	Paint mPaint = null;
	public ShadowImageDott(Context context) {
		super(context);
		iniView();
	}
	public ShadowImageDott(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView();
	}
	void iniView() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
	}

	public void setMask(boolean isMask) {
		this.isMask = isMask;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isMask) {
			mPaint.setColor(0xCCFFFFFF);
		}
		else {
			mPaint.setColor(0x33000000);
		}
		int w = this.getWidth();
		int h = this.getHeight();
		RectF rect = new RectF(0,0,w,h);
		// Corner radii of half the width and height turn a square view into a circle and a wider
		// one into a pill.
		canvas.drawRoundRect(rect, w/2, h/2, mPaint);
	}
}
