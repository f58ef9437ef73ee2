/*
 * Caches the views of one row, found once by id in the constructor: an image, three text fields, a
 * button and a close icon, plus the row root in view so callers can attach listeners to the whole
 * item. An id missing from the layout leaves that field null.
 */
package com.fendafen.zzss480.view.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;

public class PreCodeHolder extends RecyclerView.ViewHolder {
    public View view;
    public ImageView pcGood;
    public TextView pcName;
    public TextView pcCode;
    public TextView pcInfo;
    public Button pcBtn;
    public ImageView pcClose;

    public PreCodeHolder(View itemView) {
        super(itemView);
        view = itemView;

        pcGood = (ImageView) itemView.findViewById(R.id.pcGood);
        pcName = (TextView) itemView.findViewById(R.id.pcName);
        pcCode = (TextView) itemView.findViewById(R.id.pcCode);
        pcInfo = (TextView) itemView.findViewById(R.id.pcInfo);
        pcBtn = (Button) itemView.findViewById(R.id.pcBtn);
        pcClose = (ImageView) itemView.findViewById(R.id.pcClose);
    }
}
