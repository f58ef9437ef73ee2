/*
 * Supplies Glide with the URL for a CustomImageSizeModel, built from the size Glide is about to
 * load. BaseGlideUrlLoader passes the target width and height to getUrl, then fetches the returned
 * URL through the wrapped loader.
 */
package com.fendafen.zzss480.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.fendafen.zzss480.glide.mode.CustomImageSizeModel;

import java.io.InputStream;

public class CustomImageModelLoader extends BaseGlideUrlLoader<CustomImageSizeModel> {

    public CustomImageModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        super(urlLoader);
    }

    @Override
    public boolean handles(CustomImageSizeModel model) {
        // Returning true accepts every CustomImageSizeModel, so no model of this type is passed on
        // to another loader.
        return true;
    }

    @Override
    protected String getUrl(CustomImageSizeModel model, int width, int height, Options options) {
        return model.requestCustomSizeUrl(width, height);
    }
}
