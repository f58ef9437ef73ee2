/*
 * A tappable photo tile that inflates its own layout into itself, shows either a drawable or a
 * rounded image loaded from a path, and forwards taps on the photo and delete images to two
 * optional callbacks. Listeners are read at click time, so they can be set at any point after
 * construction. The image setters need the inflated views, which both constructors create first.
 */
package com.fendafen.zzss480.view.customviews;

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

public class AddPhotoView extends RelativeLayout {
    Context mContext;
    View mView;
    /**
     * Both stay null until iniView runs, which each constructor calls before anything else touches
     * them.
     */
    ImageView photo = null, delete = null;

    private OnPhotoClickListener onPhotoClickListener;                                          //拍照监听
    private OnDeletClickLister onDeleteClickListener;                                           //删除监听

    public AddPhotoView(Context context) {
        super(context);
        iniView(context);
    }

    public AddPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddPhotoView);

        // Index 0 is the first attribute of the AddPhotoView styleable. If it is absent,
        // getDrawable returns null and the photo is left empty. The single-argument constructor
        // skips this step.
        setPhotoDrawable(typedArray.getDrawable(0));

        typedArray.recycle();
    }

    /**
     * 设置拍照监听
     * @param onPhotoClickListener
     */
    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    /**
     * 设置删除监听
     * @param onDeleteClickListener
     */
    public void setOnDeleteClickListener(OnDeletClickLister onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @SuppressLint("InflateParams")
    private void iniView(Context context) {
        mContext = context;
        // Inflated with no parent and then added by hand below, so the layout's root becomes the
        // child of this RelativeLayout.
        mView = LayoutInflater.from(context).inflate(R.layout.view_add_photo, null,true);

        photo = mView.findViewById(R.id.photo);
        delete = mView.findViewById(R.id.delete);

        // 拍照
        photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photo listener, a tap on the photo falls back to the delete callback.
                // With neither listener set, the tap does nothing.
                if (onPhotoClickListener != null)
                    onPhotoClickListener.callBack();
                else if (onDeleteClickListener != null)
                    onDeleteClickListener.callBack();
            }
        });
        // 删除
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.callBack();
                }
            }
        });

        addView(mView);
    }

    /**
     * 设置图片图标
     *
     * @param photoDrawable
     */
    public void setPhotoDrawable(Drawable photoDrawable) {
        photo.setImageDrawable(photoDrawable);
    }

    public void setPhotoLocalPicPath(String imgUrl) {
        // Uses the context stored by iniView. The mipmap and the value 6 go to
        // GlideUtils.loadRoundImage unchanged, together with the photo view.
        GlideUtils.loadRoundImage(mContext, imgUrl, photo, R.mipmap.img_empt_default, 6);
    }

    public interface OnPhotoClickListener {
        void callBack();
    }

    public interface OnDeletClickLister {
        void callBack();
    }
}
