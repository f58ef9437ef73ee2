/*
 * Loads images for the Matisse picker through Glide 4. Thumbnails are square, center-cropped
 * bitmaps, while full previews are fitted inside the requested box at high priority. GIF previews
 * go through asGif so they animate.
 */
package com.fendafen.zzss480.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * 相册选图用 Glide 4 加载缩略图和大图
 */
public class Glide4Engine implements com.zhihu.matisse.engine.ImageEngine {

    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // The asBitmap call decodes only a still frame, so GIFs also show as static thumbnails of
        // resize×resize pixels.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails deliberately reuse the still-bitmap path.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image inside resizeX×resizeY without cropping.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    /**
     * Returning true lets the picker route GIF previews to loadGifImage.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
}
