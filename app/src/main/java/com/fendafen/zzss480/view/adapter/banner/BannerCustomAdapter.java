/*
 * Binds a list of BannerStruct entries to Banner pages built from banner_custom_layout, each sized
 * to fill the page. Each bind loads the entry's imgUrl and shows the ad label only when adv is 1.
 * Unlike the ADInfo-based custom adapter, it leaves the image's scale type as the layout defines
 * it.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BannerCustomLayoutBinding;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.view.adapter.viewholder.BannerHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerCustomAdapter extends BannerAdapter<BannerStruct, BannerHolder> {

	private Context context;

	public BannerCustomAdapter(Context context, List<BannerStruct> mData) {
		super(mData);
		this.context = context;
	}

	@Override
	public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
		// With a null parent, inflation applies no container params. The params set below give
		// both dimensions MATCH_PARENT so the page fills the carousel.
		BannerCustomLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_custom_layout, null, false);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		binding.getRoot().setLayoutParams(lp);
		return new BannerHolder(binding.getRoot());
	}

	@Override
	public void onBindView(BannerHolder holder, BannerStruct bean, int position, int size) {
		// Glide failures are caught and dropped, so the bind always goes on to set the ad label.
		try {
			Glide.with(holder.imageView)
					.load(bean.imgUrl)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(holder.imageView);
		} catch (Exception ignored) {
		}
		// Holders are reused, so the label is set on every bind: visible for adv 1, GONE for
		// anything else.
		holder.ivAdLabel.setVisibility(bean.adv == 1 ? View.VISIBLE : View.GONE);
	}
}
