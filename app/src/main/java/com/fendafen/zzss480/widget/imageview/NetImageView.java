/*
 * Shows an image from a URL through GlideUtils in a SquareImageView, falling back to a default
 * resource when the URL is empty. The last non-empty URL is kept and returned by getUrl. When
 * created from XML, it reads a default resource and a URL from its styleable.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.internal.ImageSize;

public class NetImageView extends SquareImageView {

	private String imageUrl = "";

	private int defaultResId = 0;

	public NetImageView(Context context) {
		this(context, null);
	}

	@SuppressWarnings("unused")
	public NetImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NetImageView);
		// The default is set before setUrl, so a missing URL attribute (getString returns null)
		// shows the default resource.
		setDefaultResId(ta.getResourceId(0, 0));
		setUrl(ta.getString(1));
		ta.recycle();
	}

	/**
	 * This only stores the default, while setDefaultSrc also displays it at once.
	 */
	public void setDefaultResId(int defaultResId) {
		this.defaultResId = defaultResId;
	}

	public void setDefaultSrc(int defaultResId){
		this.defaultResId = defaultResId;
		setImageResource(defaultResId);
	}

	public void setUrl(String image_url) {
		setUrl(image_url, null);
	}

	public void setUrl(String image_url, int corners){
		setUrl(image_url, null, corners);
	}

	@SuppressWarnings("WeakerAccess")
	public void setUrl(String image_url, ImageSize imageSize) {
		if (TextUtils.isEmpty(image_url)) {
			// An empty URL leaves imageUrl unchanged, so getUrl still returns the previous URL.
			setImageResource(defaultResId);
		} else {
			this.imageUrl = image_url;
			// Passes 0 for the last two arguments, where the three-argument overload passes
			// defaultResId.
			GlideUtils.showImage(getContext(), imageUrl, this, imageSize, 0, 0);
		}
	}

	@SuppressWarnings("WeakerAccess")
	public void setUrl(String image_url, ImageSize imageSize, int corners) {
		if (TextUtils.isEmpty(image_url)) {
			setImageResource(defaultResId);
		} else {
			this.imageUrl = image_url;
			// A positive corners value takes the rounded path, which ignores imageSize and uses
			// img_empt_default instead of defaultResId.
			if (corners > 0) {
				GlideUtils.loadRoundImage(getContext(), imageUrl, this, R.mipmap.img_empt_default, corners);
			} else {
				GlideUtils.showImage(getContext(), imageUrl, this, imageSize, defaultResId, defaultResId);
			}
		}
	}

	public String getUrl() {
		return imageUrl;
	}

}
