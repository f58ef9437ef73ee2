/*
 * Wraps an inflated photo image and a delete button and sends their taps to two optional
 * callbacks. A tap on the photo calls the photo listener, or the delete listener when no photo
 * listener is set. When created from XML, it reads a drawable from index 0 of its styleable and
 * shows it. setPhotoLocalPicPath loads a path through GlideUtils with rounded corners and the
 * default placeholder.
 */
package com.fendafen.zzss480.widget.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;

import v1.ClickTracker;

public class AddPhotoView extends RelativeLayout {

	private OnPhotoClickListener onPhotoClickListener;
	private OnDeletClickLister onDeleteClickListener;

	ImageView photo = null;
	ImageView delete = null;
	View mView;
	Context mContext;

	public void setOnDeleteClickListener(OnDeletClickLister listener) {
		this.onDeleteClickListener = listener;
	}

	public void setOnPhotoClickListener(OnPhotoClickListener listener) {
		this.onPhotoClickListener = listener;
	}

	public AddPhotoView(Context context) {
		super(context);
		iniView(context);
	}

	public AddPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView(context);
		// iniView must run first, because setPhotoDrawable needs photo to be looked up already.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddPhotoView);
		Drawable d = typedArray.getDrawable(0);
		setPhotoDrawable(d);
		typedArray.recycle();
	}

	@SuppressLint("InflateParams")
	private void iniView(Context context) {
		this.mContext = context;
		// With a null root, the inflated root's layout_ attributes are dropped, and addView below
		// gives it this RelativeLayout's default layout params.
		mView = LayoutInflater.from(mContext).inflate(R.layout.view_add_photo, null, true);

		photo = mView.findViewById(R.id.photo);
		delete = mView.findViewById(R.id.delete);

		photo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);
				if (null != onPhotoClickListener) {
					onPhotoClickListener.callBack();
				} else if (null != onDeleteClickListener) {
					onDeleteClickListener.callBack();
				}
			}
		});
		delete.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);
				if (null != onDeleteClickListener) {
					onDeleteClickListener.callBack();
				}
			}
		});
		this.addView(mView);
	}

	public void setPhotoDrawable(Drawable d) {
		photo.setImageDrawable(d);
	}


	public void setPhotoLocalPicPath(String path) {
		// The value 6 is passed as the corner argument of loadRoundImage.
		GlideUtils.loadRoundImage(mContext, path, photo, R.mipmap.img_empt_default,6);
	}

	public interface OnDeletClickLister {
		void callBack();
	}

	public interface OnPhotoClickListener {
		void callBack();
	}

}
