/*
 * Volley NetworkImageView that swaps between two background resources and can size itself from
 * ratios given as attributes. The defaultBg resource is applied at construction and replaced by
 * loadedBg once a non-null bitmap is set. onMeasure first takes the size the parent's spec allows,
 * then forces exact specs from w2h, h2w or the two percentages, in that priority order. setW2h and
 * setH2w change a ratio at runtime and re-run that measurement.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.fendafen.zzss480.R;

public class NetworkImageViewPlus extends NetworkImageView {
	int defaultBg = 0;
	int loadedBg = 0;
	private float w2h = 0;
	private float h2w = 0;
	private float percentW = 0;
	private float percentH = 0;

	public NetworkImageViewPlus(Context context) {
		this(context, null);
	}

	public NetworkImageViewPlus(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public NetworkImageViewPlus(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NetworkImageViewPlus);
		// A resource id of 0 means "not set", and both background steps skip it.
		defaultBg = a.getResourceId(0, 0);
		loadedBg = a.getResourceId(2, 0);

		w2h = a.getFloat(5, 0);
		h2w = a.getFloat(1, 0);

		percentW = a.getFloat(4, 0);
		percentH = a.getFloat(3, 0);
		
		iniView();
	}
	
	void iniView() {
		if(defaultBg != 0) setBackgroundResource(defaultBg);
		
	}

	// Volley 1.2.1 has no load-success listener: a loaded bitmap arrives through setImageBitmap.
	@Override
	public void setImageBitmap(Bitmap image) {
		super.setImageBitmap(image);
		// A null bitmap leaves the current background in place.
		if (image != null) {
				if(loadedBg != 0) {
					setBackgroundResource(loadedBg);
				}
		}
	}
	
	public void setW2h(float w2h) {
		this.w2h=w2h;
		requestLayout();
		invalidate();
	}
	
	public void setH2w(float h2w) {
		this.h2w = h2w;
		requestLayout();
		invalidate();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST and 0 for
		// UNSPECIFIED, so a ratio applied to an unconstrained side yields 0.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		
		// 获取测量后的宽高
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		
		if(w2h > 0) {
			// Height follows width: width 300 with w2h 0.5 gives an exact 300 x 150, with the int
			// cast truncating toward zero.
			super.onMeasure(MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int)(width*w2h),MeasureSpec.EXACTLY));
		} else if(h2w > 0) {
			super.onMeasure(MeasureSpec.makeMeasureSpec((int)(height*h2w),MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));
		} else if(percentW > 0 || percentH > 0) {
			// Percentages scale this view's own spec size: a height of 400 with percentH 0.5
			// becomes an exact 200. A side without a percentage keeps its original spec.
			if(percentH > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(height*percentH),MeasureSpec.EXACTLY);
			if(percentW > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(width*percentW),MeasureSpec.EXACTLY);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
