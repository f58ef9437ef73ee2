/*
 * Builds a photo tile from the view_add_photo layout, with an image view and a delete button
 * inside this layout. Both constructors inflate the layout first, so the image setters work right
 * after construction. Taps go to two callback interfaces. Their listeners are read at click time,
 * so they can be set or replaced whenever needed. Local files load through Glide into a target the
 * caller supplies.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.Target;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utility.LocalImageHelper;

public class AddPhotoView extends RelativeLayout{
	View mView;
	Context mContext;
	ImageView photo = null;
	ImageView delete = null;


	public AddPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView(context);
		// If srcImage is absent, getDrawable returns null and the photo is left empty.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddPhotoView);
		Drawable drawable = typedArray.getDrawable(R.styleable.AddPhotoView_srcImage);
		typedArray.recycle();
		setPhotoDrawable(drawable);
	}

	public AddPhotoView(Context context) {
		super(context);
		iniView(context);
	}


	private OnPhotoClickListener onPhotoClickListener;
	private OnDeletClickLister onDeleteClickListener;

	public void setOnPhotoClickListener(OnPhotoClickListener photoClickListener){
		this.onPhotoClickListener = photoClickListener;
	}

	public void setOnDeleteClickListener(OnDeletClickLister deletClickLister){
		this.onDeleteClickListener = deletClickLister;
	}

	private void iniView(Context context) {
		mContext = context;
		// With a null parent, attachToRoot has no effect and the root's layout attributes are
		// dropped. The view is attached by addView below.
		mView = LayoutInflater.from(mContext).inflate(R.layout.view_add_photo, null, true);
		photo = (ImageView) mView.findViewById(R.id.photo);
		delete = (ImageView) mView.findViewById(R.id.delete);
		photo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no photo listener, a tap on the photo falls back to the delete listener.
				// With neither set, the tap does nothing.
				if (onPhotoClickListener != null){
					onPhotoClickListener.callBack();
				}else if (onDeleteClickListener != null){
					onDeleteClickListener.callBack();
				}
			}
		});
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onDeleteClickListener != null){
					onDeleteClickListener.callBack();
				}
			}
		});
		addView(mView);
	}

	/**
	 * 显示/隐藏删除按钮
	 * @param display true:显示;false:隐藏
     */
	public void displayDeleteView(boolean display){
		if (display){
			delete.setVisibility(VISIBLE);
		}else {
			// GONE rather than INVISIBLE, so the hidden button takes no space.
			delete.setVisibility(GONE);
		}
	}

	/**
	 * 设置照片
	 * @param drawable
     */
	public void setPhotoDrawable(Drawable drawable){
		photo.setImageDrawable(drawable);
	}
	/**
	 * 设置照片
	 * @param resid
	 */
	public void setPhotoDrawable(int resid){
		photo.setImageResource(resid);
	}

	/**
	 * 设置照片
	 * @param bitmap
	 */
	public void setPhotoBitmap(Bitmap bitmap){
		photo.setImageBitmap(bitmap);
	}

	/**
	 * 设置照片
	 * @param localFile 本地照片
     */
	public void setPhotoLocalFile(LocalImageHelper.LocalFile localFile, Target<Bitmap> target){
		// The image goes to the given target, not to the photo view. A null localFile throws here.
		GlideUtils.showImageWithTarget(mContext,localFile.getOriginalUri(), target, null, R.mipmap.img_empt_default);
	}

	public interface OnPhotoClickListener{
		void callBack();
	}
	public interface OnDeletClickLister{
		void callBack();
	}
}
