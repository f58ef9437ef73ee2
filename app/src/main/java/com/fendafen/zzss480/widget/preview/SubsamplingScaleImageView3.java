/*
 * Wraps ZoomImageView so callers can pass an ImageSource; only a source that already holds a
 * bitmap is shown.
 */
package com.fendafen.zzss480.widget.preview;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.ZoomImageView;

/**
 * 预览大图: 显示 ImageSource 给出的位图, 可双指缩放
 */
public class SubsamplingScaleImageView3 extends ZoomImageView {

    public SubsamplingScaleImageView3(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source) {
        // A null source, or one whose getBitmap is null, is ignored and the current image stays;
        // otherwise reSetState runs before the new bitmap is set.
        if (source != null && source.getBitmap() != null) {
            reSetState();
            setImageBitmap(source.getBitmap());
        }
    }
}
