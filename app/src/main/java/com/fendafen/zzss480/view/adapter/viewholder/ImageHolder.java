/*
 * Wraps a list row whose root view is itself the image, so the item view passed in must be an
 * ImageView or the cast fails.
 */
package com.fendafen.zzss480.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = ((ImageView) itemView);
    }

}
