/*
 * Adapts Glide's bitmap RequestListener to a two-method callback: a failed load calls onFailed,
 * and a ready bitmap calls onSuccess.
 */
package com.fendafen.zzss480.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class MyGlideRequestListener implements RequestListener<Bitmap> {
    /**
     * Must be non-null: both events call it without checking.
     */
    private GetBitmapCallback callback;

    public MyGlideRequestListener(GetBitmapCallback callback){
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        callback.onFailed();
        // Returning false lets Glide still pass the error or the bitmap on to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        callback.onSuccess(resource);
        return false;
    }

    public interface GetBitmapCallback {
        void onSuccess(Bitmap bitmap);
        void onFailed();
    }
}
