/*
 * Displays ADInfo ads in a Banner, using banner_custom_home_ad_layout as the page and its root
 * view as the BannerHolder. Binding only loads the ad's img into holder.imageView through Glide.
 * Unlike the other ADInfo adapter, it sets no ad label and no scale type.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BannerCustomHomeAdLayoutBinding;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.view.adapter.viewholder.BannerHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerHomeAdAdapter extends BannerAdapter<ADInfo, BannerHolder> {

	private Context context;

	public BannerHomeAdAdapter(Context context, List<ADInfo> mData) {
		super(mData);
		this.context = context;
	}

	@Override
	public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The home-ad layout is inflated without a parent. The MATCH_PARENT params applied next
		// make each page fill the banner.
		BannerCustomHomeAdLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_custom_home_ad_layout, null, false);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		binding.getRoot().setLayoutParams(lp);
		return new BannerHolder(binding.getRoot());
	}

	@Override
	public void onBindView(BannerHolder holder, ADInfo bean, int position, int size) {
		// DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image on disk, not the
		// original download. Any exception thrown while starting the load is ignored.
		try {
			Glide.with(holder.imageView)
					.load(bean.img)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(holder.imageView);
		} catch (Exception ignored) {
		}
	}
}
