/*
 * A custom image view that reads one boolean flag from its layout attributes and, while the flag
 * is true, re-runs an image-matrix calculation both when its frame is set and after each layout
 * pass. The calculation reads the drawable's intrinsic size and the view's content size, excluding
 * padding.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fendafen.zzss480.R;

public class TopCropImageView extends AppCompatImageView {
    public TopCropImageView(Context context) {
        this(context, null);
    }

    private boolean topCrop;
    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topCrop = false;
        // 获取布局中设置的属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopCropImageView);
        // Reads the styleable's attribute at index 0, which falls back to false when the layout
        // omits it.
        topCrop = a.getBoolean(0, false);
        // Returns the TypedArray to the shared pool, so it must not be read after this line.
        a.recycle();
    }

    private void iniView() {
        if (topCrop) {
            setScaleType(ImageView.ScaleType.MATRIX);
        }
    }


    private void recomputeImgMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        final Matrix matrix = getImageMatrix();
        // A view 300 pixels wide with 10 pixels of padding on each side gives a viewWidth of 280.
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(topCrop) {
            recomputeImgMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if(topCrop) {
            recomputeImgMatrix();
        }
        // Runs before super.setFrame, so getWidth and getHeight still give the old frame here. The
        // call in onLayout then sees the new size.
        return super.setFrame(l, t, r, b);
    }
}
