/*
 * Video view that always takes the full width and height its parent offers, so the video is
 * stretched rather than letterboxed.
 */
package com.fendafen.zzss480.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 启动页广告视频: 铺满给定区域 (不保持视频宽高比)
 */
public class Splash_ADVideoView extends VideoView {

    public Splash_ADVideoView(Context context) {
        super(context);
    }

    public Splash_ADVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED spec the size falls back to 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
