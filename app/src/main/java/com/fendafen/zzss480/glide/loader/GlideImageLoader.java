/*
 * Banner adapter that shows each item by passing it, cast to a String path, with the view's
 * context to GlideUtils.showImageBig; the one default resource fills both resource arguments.
 */
package com.fendafen.zzss480.glide.loader;

import android.content.Context;
import android.widget.ImageView;

import com.fendafen.zzss480.glide.GlideUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * 大图
 */
public class GlideImageLoader extends BannerImageAdapter<Object> {
    private int defRes;

    /**
     * @param defRes 默认显示的资源
     */
    public GlideImageLoader(int defRes) {
        // Starts with no data list; items are supplied to the banner later.
        super(null);
        this.defRes = defRes;
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        displayImage(holder.imageView.getContext(), data, holder.imageView);
    }

    public void displayImage(Context context, Object path, ImageView imageView) {
        // Null items are skipped, leaving whatever image the holder last showed; any non-String
        // item fails the cast.
        if (path == null) return;
        GlideUtils.showImageBig(context, (String) path, imageView, defRes, defRes);
    }
}
