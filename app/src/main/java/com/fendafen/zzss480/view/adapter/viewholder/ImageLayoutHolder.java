/*
 * Caches the three image views of one row, found once by id, so binding code can set them without
 * repeated lookups; the row layout must contain iv1, iv2 and iv3.
 */
package com.fendafen.zzss480.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;

public class ImageLayoutHolder extends RecyclerView.ViewHolder {

    public ImageView ivHead1;
    public ImageView ivHead2;
    public ImageView ivHead3;

    public ImageLayoutHolder(View itemView) {
        super(itemView);
        ivHead1 = (ImageView) itemView.findViewById(R.id.iv1);
        ivHead2 = (ImageView) itemView.findViewById(R.id.iv2);
        ivHead3 = (ImageView) itemView.findViewById(R.id.iv3);
    }
}
