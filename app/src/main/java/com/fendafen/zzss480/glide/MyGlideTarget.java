/*
 * A Glide target that hands the loaded Bitmap to an OnBitmapReady callback. Its size is whatever
 * the request produced. A null callback simply drops the result.
 */
package com.fendafen.zzss480.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 取得加载好的 Bitmap（原始大小，或请求里 override 的大小）交给回调
 */
public class MyGlideTarget extends CustomTarget<Bitmap> {

    public interface OnBitmapReady {
        void onReady(Bitmap bitmap);
    }

    private final OnBitmapReady onBitmapReady;

    public MyGlideTarget(OnBitmapReady onBitmapReady) {
        this.onBitmapReady = onBitmapReady;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (onBitmapReady != null) {
            onBitmapReady.onReady(resource);
        }
    }

    /**
     * Nothing is held here to release, and the callback is not told when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
