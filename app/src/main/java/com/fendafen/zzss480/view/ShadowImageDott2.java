/*
 * Draws the image, then a filled rounded shape with a one-pixel outline on top, its colours
 * switched by setMask. When masked, the fill is a translucent red-pink with a lighter outline.
 * When not, the fill is translucent white with a faint dark outline.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShadowImageDott2 extends ImageView {

	boolean isMask = false;
	Paint bodyPaint = null;
	Paint borderPaint = null;

	public ShadowImageDott2(Context context) {
		super(context);
		iniView();
	}

	public ShadowImageDott2(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView();
	}

	void iniView() {
        // Clears the will-not-draw flag so onDraw is called.
        setWillNotDraw(false);
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setStrokeWidth(1);
		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bodyPaint.setStyle(Paint.Style.FILL);
	}

	public void setMask(boolean isMask) {
		this.isMask = isMask;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = this.getWidth();
		int h = this.getHeight();
		int bodyColor;
		int borderColor;
		if (isMask) {
			bodyColor = 0xCCFF5565;
			borderColor = 0xEEFF7787;
		} else {
			bodyColor = 0xCCFFFFFF;
			borderColor = 0x33000000;
		}
		bodyPaint.setColor(bodyColor);
		borderPaint.setColor(borderColor);
		// Inset by one pixel on each side so the one-pixel stroke, centred on the rectangle edge,
		// is not clipped at the view bounds.
		RectF rect = new RectF(1, 1, w - 1, h - 1);
		canvas.drawRoundRect(rect, w / 2, h / 2, bodyPaint);
		canvas.drawRoundRect(rect, w / 2, h / 2, borderPaint);
	}
}
