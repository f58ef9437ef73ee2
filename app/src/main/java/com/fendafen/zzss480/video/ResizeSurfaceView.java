/*
 * Surface view sized to the video's aspect ratio: setVideoSize stores the size and requests
 * layout, and onMeasure fits the largest matching box in the offered area.
 */
package com.fendafen.zzss480.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 视频画面: setVideoSize 后按视频宽高比在给定区域内缩放
 */
public class ResizeSurfaceView extends SurfaceView {

    private int videoWidth = 0;
    private int videoHeight = 0;

    public ResizeSurfaceView(Context context) {
        super(context);
    }

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The video size is used only when a spec is UNSPECIFIED; otherwise the spec's own size
        // wins.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares ratios by cross-multiplying; e.g. video 1920x1080 in a 1000x1000 area gives
            // 1920000 > 1080000, so height becomes 1000*1080/1920 = 562.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
