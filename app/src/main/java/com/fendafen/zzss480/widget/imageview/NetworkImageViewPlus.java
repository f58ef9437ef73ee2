/*
 * A Volley NetworkImageView that can size itself from ratio or percentage attributes and switch
 * backgrounds on load. defaultBg is applied at construction, and loadedBg replaces it once a
 * non-null bitmap is set. onMeasure uses the first of w2h, h2w or the two percentages that is
 * positive, and otherwise measures normally. Each setter asks for a new layout so a changed ratio
 * takes effect.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.fendafen.zzss480.R;

/**
 *	Description	: 为NetworkImageViewPlus提供高度自适应的功能
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class NetworkImageViewPlus extends NetworkImageView {

	int defaultBg = 0;
	int loadedBg = 0;
	//宽高比
	private float w2h = 0;
	//高宽比
	private float h2w = 0;
	//宽高百分比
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

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NetworkImageViewPlus);

		// Styleable indices 0 to 5 are read into the background and ratio fields below.
		defaultBg = ta.getResourceId(0, 0);
		loadedBg = ta.getResourceId(2, 0);

		w2h = ta.getFloat(5, 0);
		h2w = ta.getFloat(1, 0);
		percentW = ta.getFloat(4, 0);
		percentH = ta.getFloat(3, 0);

		iniView();
		ta.recycle();
	}

	void iniView() {
		if (defaultBg != 0) {
			setBackgroundResource(defaultBg);
		}
	}

	// Volley 1.2.1 has no load-success listener: a loaded bitmap arrives through setImageBitmap.
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		// A null bitmap keeps the current background; the default background is not restored.
		if (bitmap != null) {
				if(loadedBg != 0) {
					setBackgroundResource(loadedBg);
				}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Set A Size
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

		// 处理宽高比
		if (w2h > 0) {
			int widthSize;
			int heightSize;
			widthSize = getMeasuredWidth();
			// Height is width times w2h; for example, width 300 with w2h 0.5 gives an exact height
			// of 150.
			heightSize = (int) (widthSize * w2h);
			super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
		} else if (h2w > 0) {
			int widthSize;
			int heightSize;
			heightSize = getMeasuredHeight();
			// Width is height times h2w; for example, height 200 with h2w 1.5 gives an exact width
			// of 300.
			widthSize = (int) (heightSize * h2w);
			super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
		} else if (percentW > 0 || percentH > 0) {
			int widthSize = getMeasuredWidth();
			int heightSize = getMeasuredHeight();
			// 未设置百分比的一边沿用原始测量规格
			int heightSpec = percentH > 0 ?
					MeasureSpec.makeMeasureSpec((int) (heightSize * percentH), MeasureSpec.EXACTLY) : heightMeasureSpec;
			int widthSpec = percentW > 0 ?
					MeasureSpec.makeMeasureSpec((int) (widthSize * percentW), MeasureSpec.EXACTLY) : widthMeasureSpec;
			super.onMeasure(widthSpec, heightSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setH2w(float h2w){
		this.h2w = h2w;
		// Remeasures so the new ratio sets the size, then redraws.
		requestLayout();
		invalidate();
	}

	public void setW2h(float w2h){
		this.w2h = w2h;
		// w2h is checked before h2w in onMeasure, so a positive w2h here overrides any h2w.
		requestLayout();
		invalidate();
	}
}
