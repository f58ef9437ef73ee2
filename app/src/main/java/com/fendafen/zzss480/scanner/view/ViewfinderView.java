/*
 * Draws the scanning overlay: a mask around CameraManager's framing rectangle, and inside it
 * either a captured result bitmap or a border, a pulsing laser line and dots for candidate points.
 * Points arrive through addPossibleResultPoint; each onDraw moves them into lastPossiblePoints and
 * starts a fresh set, so the previous frame's points show smaller and fainter. drawResultBitmap
 * and drawViewfinder switch modes by setting or clearing resultBitmap. Without a result bitmap,
 * onDraw schedules its own redraw every 100 ms.
 */
package com.fendafen.zzss480.scanner.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.scanner.CameraManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class ViewfinderView extends View {
	/**
	 * Alpha levels rising from 0 to 255 and back. onDraw advances one step per frame, so a full
	 * pulse takes 8 redraws, about 800 ms at the 100 ms redraw delay.
	 */
	private static final int[] scannerAlphas = { 0, 64, 128, 192, 255, 192,
			128, 64 };
	private final int frameColor;
	private final int laserColor;
	private final int maskColor;
	private final Paint paint;
	private final int pointColor;
	private final int resultColor;
	private Bitmap resultBitmap;
	private int scannerAlphaIndex;
	/**
	 * Points collected since the last draw; onDraw replaces this with a new empty set whenever it
	 * consumes them.
	 */
	private Collection possiblePoints;
	/**
	 * Points drawn in the previous frame, redrawn as faded small dots; null when that frame had
	 * none.
	 */
	private Collection lastPossiblePoints;
	
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		frameColor = resources.getColor(R.color.viewfinder_frame);
		laserColor = resources.getColor(R.color.viewfinder_laser);
		pointColor = resources.getColor(R.color.possible_result_points);
		scannerAlphaIndex = 0;
		possiblePoints = new HashSet(5);
	}

	public final void addPossibleResultPoint(ResultPoint paramPoint) {
		possiblePoints.add(paramPoint);
	}

	public final void drawResultBitmap(Bitmap paramBitmap) {
		resultBitmap = paramBitmap;
		invalidate();
	}

	public final void drawViewfinder() {
		resultBitmap = null;
		invalidate();
	}

	public final void onDraw(Canvas canvas) {
		Canvas localCanvas;
		Rect rect = CameraManager.get().getFramingRect();
		// Without a framing rectangle nothing can be positioned, so the whole overlay is skipped.
		if (rect == null) {
			return;
		}
		int canvasWidth = canvas.getWidth();
		int canvasHeight = canvas.getHeight();
		Paint tempPaint = paint;
		int maskColor;
		if (resultBitmap != null) {
			maskColor = this.resultColor;
		} else {
			maskColor = this.maskColor;
		}
		tempPaint.setColor(maskColor);
		// Four rectangles cover everything outside the frame: a band above, strips to the left and
		// right, and a band below. The +1 keeps the right and bottom edges unmasked, so a frame
		// with bottom 400 stays clear through row 400.
		canvas.drawRect(0.0F, 0.0F, canvasWidth, rect.top, paint);
		canvas.drawRect(0.0F, rect.top, rect.left, 1 + rect.bottom, paint);
		canvas.drawRect(1 + rect.right, rect.top, canvasWidth, 1 + rect.bottom,
				paint);
		canvas.drawRect(0.0F, 1 + rect.bottom, canvasWidth, canvasHeight, paint);
		if (resultBitmap != null) {
			paint.setAlpha(255);
			localCanvas = canvas;
			localCanvas.drawBitmap(resultBitmap, rect.left, rect.top, paint);
		} else {
			// The border is four rectangles about two pixels thick along the frame edges, e.g.
			// rows top to top+2 for the top edge.
			paint.setColor(this.frameColor);
			canvas.drawRect(rect.left, rect.top, 1 + rect.right, 2 + rect.top,
					paint);
			canvas.drawRect(rect.left, 2 + rect.top, 2 + rect.left,
					-1 + rect.bottom, paint);
			canvas.drawRect(-1 + rect.right, rect.top, 1 + rect.right,
					-1 + rect.bottom, paint);
			canvas.drawRect(rect.left, -1 + rect.bottom, 1 + rect.right,
					1 + rect.bottom, paint);
			paint.setColor(this.laserColor);
			// the laser line pulses by cycling through scannerAlphas
			paint.setAlpha(scannerAlphas[this.scannerAlphaIndex]);
			this.scannerAlphaIndex = (1 + this.scannerAlphaIndex)
					% scannerAlphas.length;
			// The laser sits at the frame's vertical middle: with top 100 and height 300, i is 250
			// and the line covers y 249 to 252.
			int i = rect.height() / 2 + rect.top;
			canvas.drawRect(2 + rect.left, -1 + i, -1 + rect.right, 2 + i,
					paint);
			Collection possiblePoints = this.possiblePoints;
			Collection localCollection = this.lastPossiblePoints;
			if (possiblePoints.isEmpty()) {
				this.lastPossiblePoints = null;
			} else {
				// Swapping in a new set before drawing means this frame's points become
				// lastPossiblePoints, while new reports go to the next frame.
				this.possiblePoints = new HashSet(5);
				this.lastPossiblePoints = possiblePoints;
				paint.setAlpha(255);
				paint.setColor(this.pointColor);
				Iterator iterator2 = possiblePoints.iterator();
				while (iterator2.hasNext()) {
					ResultPoint localPoint = (ResultPoint) iterator2.next();
					// Point coordinates are offset by the frame's top-left corner, so they are
					// treated as relative to the framing rectangle.
					canvas.drawCircle(rect.left + localPoint.getX(), rect.top
							+ localPoint.getY(), 6.0F, paint);
				}
			}
			if (localCollection != null) {
				paint.setAlpha(127);
				paint.setColor(this.pointColor);
				Iterator iterator1 = localCollection.iterator();
				while (iterator1.hasNext()) {
					ResultPoint localPoint = (ResultPoint) iterator1.next();
					canvas.drawCircle(rect.left + localPoint.getX(), rect.top
							+ localPoint.getY(), 3.0F, paint);
				}
			}
			// Only the frame area is invalidated, so the animation does not repaint the mask. This
			// call is skipped in result-bitmap mode, which stops the animation.
			postInvalidateDelayed(100L, rect.left, rect.top,
					rect.right, rect.bottom);
		}
	}
}
