/*
 * Shows an image that fills the view and is anchored to the top when the topCrop attribute is set;
 * otherwise it behaves as a plain ImageView. With topCrop on, it switches to matrix scaling and
 * rebuilds the image matrix whenever the frame or layout changes.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fendafen.zzss480.R;

public class TopCropImageView extends ImageView {

    private boolean topCrop = false;

    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopCropImageView);
        topCrop = a.getBoolean(0, false);
        a.recycle();
        iniView();
    }

    private void iniView() {
        if (topCrop) {
            // recomputeImgMatrix only takes effect under MATRIX scale type, so without topCrop the
            // XML scale type is left as is.
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (topCrop) {
            // Recomputed again after layout, when getWidth and getHeight reflect the final size.
            recomputeImgMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (topCrop) {
            // Runs before super.setFrame, so it uses the size the view had before this frame
            // change.
            recomputeImgMatrix();
        }
        return super.setFrame(l, t, r, b);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();

        if (d != null) {
            // setScale below replaces the matrix contents, so translations from earlier calls do
            // not build up.
            Matrix matrix = getImageMatrix();
            final int mViewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            final int mViewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            final int dwidth = d.getIntrinsicWidth();
            final int dheight = d.getIntrinsicHeight();

            float scale;
            // Scale so the image covers the view; wider images are centered horizontally
            if (dwidth * mViewHeight > mViewWidth * dheight) {
                scale = (float) mViewHeight / (float) dheight;
                matrix.setScale(scale, scale);

                float distance = scale * dwidth - mViewWidth;
                float dx = -distance / 2;
                matrix.postTranslate(dx, 0);

            } else {
                scale = (float) mViewWidth / (float) dwidth;
                matrix.setScale(scale, scale);
            }

            setImageMatrix(matrix);
        }
    }
}
