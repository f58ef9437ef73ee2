package com.fendafen.zzss480.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;

/**
 * Holder of one banner page: the image (id imageView) and the ad label (id ivAdLabel; null when
 * the page layout has none).
 */
public class BannerHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView ivAdLabel;

    public BannerHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        ivAdLabel = itemView.findViewById(R.id.ivAdLabel);
    }

}
