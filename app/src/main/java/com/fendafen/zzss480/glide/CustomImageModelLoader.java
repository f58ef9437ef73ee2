package com.fendafen.zzss480.glide;

import android.content.Context;

import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.fendafen.zzss480.glide.mode.CustomImageSizeModel;

/**
 * Lets Glide load a CustomImageSizeModel by asking the model for a URL sized to the target view.
 */
public class CustomImageModelLoader extends BaseGlideUrlLoader<CustomImageSizeModel> {

    public CustomImageModelLoader(Context context) {
        super(context);
    }

    @Override
    protected String getUrl(CustomImageSizeModel model, int width, int height) {
        return model.requestCustomSizeUrl(width, height);
    }
}
