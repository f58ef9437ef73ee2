/*
 * Caches the cover, name, gift value, price and points views of a tasting-gift card, found by id
 * in the item view, so TastingBannerAdapter can fill them on each bind without searching the
 * layout again.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class MyViewHolder extends RecyclerView.ViewHolder {
	public View view;
	public ImageView ivGoodsCover;
	public TextView tvGiftName;
	public TextView tvGiftPrice;
	public PriceTextView tvPrice;
	public TextView tvTasteValue;

	public MyViewHolder(View itemView) {
		super(itemView);
		this.view = itemView;
		ivGoodsCover = itemView.findViewById(R.id.ivGoodsCover);
		tvGiftName = itemView.findViewById(R.id.tvGiftName);
		tvGiftPrice = itemView.findViewById(R.id.tvGiftPrice);
		tvPrice = itemView.findViewById(R.id.tvPrice);
		tvTasteValue = itemView.findViewById(R.id.tvTasteValue);
	}
}
