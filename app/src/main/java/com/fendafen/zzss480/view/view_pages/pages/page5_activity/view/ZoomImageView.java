/*
 * Image view that zooms with two fingers between 1x and 3x, scaling a matrix around the pinch
 * focus. It returns to fit-center when the zoom falls back to 1x or when reSetState is called.
 * While zoomed or touched by more than one finger, it keeps touch events away from its parent.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放 (1 ~ 3 倍) 的图片; reSetState 恢复为居中适配显示. placeholder 设置加载前显示的图片.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    /**
     * Cumulative zoom, kept between 1 and MAX_SCALE.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps first, then applies only the ratio actually reached: from 2.5, a factor
                // of 1.5 would give 3.75, which clamps to 3, so the matrix is scaled by 1.2.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                scale = newScale;
                if (scale == 1f) {
                    reSetState();
                } else {
                    setScaleType(ScaleType.MATRIX);
                    // Starting from the current image matrix keeps the fit-center placement on the
                    // first zoom step.
                    matrix.set(getImageMatrix());
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    public void placeholder(int resId) {
        if (getDrawable() == null) {
            setImageResource(resId);
        }
    }

    public void reSetState() {
        scale = 1f;
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable keeps the zoomed matrix; only at 1x is it refit to center.
        if (scale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The parent cannot intercept here, so a containing scroller or pager does not steal the
        // pinch or the zoomed image.
        if (event.getPointerCount() > 1 || scale > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        // Claiming ACTION_DOWN keeps the rest of the gesture coming to this view, so the detector
        // sees the second finger.
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
