/*
 * Draws a bitmap clipped to a speech-bubble shape: a rounded rectangle with a triangular pointer
 * on its left or right side. setBitmap, or setUrl after GlideUtils delivers a bitmap, stores the
 * image, resizes the layout params to keep its aspect ratio, and invalidates. On each
 * dispatchDraw, a new ARGB_4444 bitmap is built: the bubble path is filled, then the source is
 * scaled to the view size and drawn with SRC_IN, so it shows only inside the path. Sizes start
 * from dp defaults in initSetting, and XML attributes can override them.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

public class ChatPointerImageView extends View {

	/**
	 * The side type is tested as a bit flag, and the left bit is checked first, so a value with
	 * both bits set draws a left pointer.
	 */
	public static final int SIDE_TYPE_LEFT = 0x1;
	public static final int SIDE_TYPE_RIGHT = 0x2;
	Context context;
	Bitmap bitmap;
	int pointerSideType = SIDE_TYPE_LEFT;
	int pointerSideLength;
	int pointerHeight;
	int pointerMarginTop;
	int borderWidth;
	int borderColor = 0xFFC2C2C2;
	int bodyColor = 0xFFFFFFFF;
	int cornerRadius;
	int bitmapFixSize;
	int bitmapMinHeight;

	public ChatPointerImageView(Context context) {
		super(context);
		this.context = context;
		initSetting();
	}

	public ChatPointerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initSetting();

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChatPointerImageView);
		// XML values replace the dp defaults, but bitmapMinHeight was already computed in
		// initSetting from those defaults and is not recomputed here.
		pointerSideType = ta.getInt(6, pointerSideType);
		pointerSideLength = (int) ta.getDimension(5, pointerSideLength);
		pointerHeight = (int) ta.getDimension(3, pointerHeight);
		pointerMarginTop = (int) ta.getDimension(4, pointerMarginTop);
		borderWidth = (int) ta.getDimension(2, borderWidth);
		borderColor = ta.getColor(1, borderColor);
		bodyColor = ta.getColor(0, bodyColor);
		cornerRadius = (int) ta.getDimension(7, cornerRadius);
		ta.recycle();
	}

	private Bitmap drawBitmapByPath(Bitmap rawBitmap, int width, int height) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		// The source is stretched to exactly width by height, so the aspect ratio is kept only as
		// far as resetViewSize sized the view to match.
		Bitmap tmp = Bitmap.createScaledBitmap(rawBitmap, width, height, false);

		Path path = getPath(width, height);
		// The path is filled with the paint's default opaque colour; SRC_IN then keeps source
		// pixels only where this fill left alpha, which is inside the bubble.
		canvas.drawPath(path, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(tmp, 0, 0, paint);
		tmp.recycle();
		return bitmap;
	}

	private Path getPath(int width, int height) {
		Path path = new Path();
		// For the left side, the body starts pointerHeight in from the left edge, and the corners
		// are traced clockwise from the top-left. The pointer then climbs the left edge: with
		// border 2, radius 16, marginTop 8 and sideLength 20, its base runs from y 46 to y 26,
		// with the tip at (2, 36).
		if ((pointerSideType & SIDE_TYPE_LEFT) == SIDE_TYPE_LEFT) {
			// Each arcTo joins its arc to the previous point with a straight line, so the edges
			// between the corners need no explicit lineTo.
			path.arcTo(new RectF(borderWidth + pointerHeight, borderWidth, borderWidth + pointerHeight + cornerRadius * 2, borderWidth + cornerRadius * 2), 180, 90);
			path.arcTo(new RectF(width - cornerRadius * 2 - borderWidth, borderWidth, width - borderWidth, borderWidth + cornerRadius * 2), -90, 90);
			path.arcTo(new RectF(width - cornerRadius * 2 - borderWidth, height - cornerRadius * 2 - borderWidth, width - borderWidth, height - borderWidth), 0, 90);
			path.arcTo(new RectF(borderWidth + pointerHeight, height - cornerRadius * 2 - borderWidth, borderWidth + pointerHeight + cornerRadius * 2, height - borderWidth), 90, 90);
			// pointer
			path.lineTo(borderWidth + pointerHeight, borderWidth + cornerRadius + pointerMarginTop + pointerSideLength);
			path.lineTo(borderWidth, borderWidth + cornerRadius + pointerMarginTop + pointerSideLength / 2);
			path.lineTo(borderWidth + pointerHeight, borderWidth + cornerRadius + pointerMarginTop);

		} else if ((pointerSideType & SIDE_TYPE_RIGHT) == SIDE_TYPE_RIGHT) {
			path.arcTo(new RectF(borderWidth, borderWidth, borderWidth + cornerRadius * 2, borderWidth + cornerRadius * 2), 180, 90);
			path.arcTo(new RectF(width - cornerRadius * 2 - borderWidth - pointerHeight, borderWidth, width - borderWidth - pointerHeight, borderWidth + cornerRadius * 2), -90, 90);
			// pointer
			path.lineTo(width - borderWidth - pointerHeight, borderWidth + cornerRadius + pointerMarginTop);
			path.lineTo(width - borderWidth, borderWidth + cornerRadius + pointerMarginTop + pointerSideLength / 2);
			path.lineTo(width - borderWidth - pointerHeight, borderWidth + cornerRadius + pointerMarginTop + pointerSideLength);

			path.arcTo(new RectF(width - cornerRadius * 2 - borderWidth - pointerHeight, height - cornerRadius * 2 - borderWidth, width - borderWidth - pointerHeight, height - borderWidth), 0, 90);
			path.arcTo(new RectF(borderWidth, height - cornerRadius * 2 - borderWidth, borderWidth + cornerRadius * 2, height - borderWidth), 90, 90);
		}
		// close adds the last straight edge, back up to where the top-left arc begins.
		path.close();
		return path;
	}

	private void initSetting() {
		pointerSideLength = DimenUtil.Dp2Px(context, 10);
		pointerHeight = DimenUtil.Dp2Px(context, 5);
		pointerMarginTop = DimenUtil.Dp2Px(context, 4);
		borderWidth = DimenUtil.Dp2Px(context, 1);
		cornerRadius = DimenUtil.Dp2Px(context, 8);
		bitmapFixSize = DimenUtil.Dp2Px(context, 100);
		// The minimum height leaves room for the pointer with a margin above and below, two corner
		// radii and two borders; for example, 8*2 + 20 + 16*2 + 2*2 = 72.
		bitmapMinHeight = pointerMarginTop * 2 + pointerSideLength + cornerRadius * 2 + borderWidth * 2;
	}

	private void resetViewSize() {
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		int targetWidth = 0;
		int targetHeight = 0;

		// The longer side is set to bitmapFixSize; for a 400x200 bitmap with fixSize 200, the view
		// becomes 200x100.
		if (bitmapWidth > bitmapHeight) {
			targetWidth = bitmapFixSize;
			targetHeight = (int) (bitmapHeight * 1.0f * targetWidth / bitmapWidth);
		} else {
			targetHeight = bitmapFixSize;
			targetWidth = (int) (bitmapWidth * 1.0f * targetHeight / bitmapHeight);
		}

		// When the height falls below the minimum, the width is scaled up from it. A 1000x100
		// bitmap with fixSize 200 first gives a height of 20, so the height is raised to 72 and
		// the width becomes 720, which is wider than fixSize.
		if (targetHeight < bitmapMinHeight) {
			targetHeight = bitmapMinHeight;
			targetWidth = (int) (bitmapWidth * 1.0f * targetHeight / bitmapHeight);
		}

		// getLayoutParams must not be null here, so setBitmap needs the view to have layout
		// params, as it does once added to a parent.
		ViewGroup.LayoutParams params = getLayoutParams();
		params.width = targetWidth;
		params.height = targetHeight;
		setLayoutParams(params);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Drawing is skipped until the view has a size and a bitmap has been set.
		if (width <= 0 || height <= 0 || bitmap == null) {
			return;
		}
		canvas.drawBitmap(drawBitmapByPath(bitmap, width, height), 0, 0, null);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		resetViewSize();
		invalidate();
	}

	public void setUrl(String url) {
		setUrl(url, null);
	}

	public void setUrl(String url, final GetImageCallback callback) {
		// An empty URL returns at once: the current bitmap stays and the callback is not called.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		GlideUtils.showImageWithTarget(context, url, null,0, new GlideUtils.GetBitmapByTargetCallback() {
			@Override
			public void onFinished(Bitmap response) {
				// The bitmap is applied before the caller's callback runs, so the callback sees
				// the view already resized.
				setBitmap(response);
				if (null != callback) {
					callback.callback(response);
				}
			}
		});
	}

	public interface GetImageCallback {
		void callback(Bitmap bitmap);
	}
}
