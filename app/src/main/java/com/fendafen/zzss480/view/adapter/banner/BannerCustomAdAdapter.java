/*
 * Feeds a list of ADInfo ad records into a youth Banner carousel, with the list handed to the
 * BannerAdapter superclass. onCreateHolder builds one BannerHolder per page from
 * banner_custom_layout. onBindView loads each record's img into the holder's image with Glide and
 * shows the ad label only when the record is flagged as an ad.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BannerCustomLayoutBinding;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.view.adapter.viewholder.BannerHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerCustomAdAdapter extends BannerAdapter<ADInfo, BannerHolder> {

	private Context context;

	public BannerCustomAdAdapter(Context context, List<ADInfo> mData) {
		super(mData);
		this.context = context;
	}

	@Override
	public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The layout is inflated with a null parent, so no container supplies layout params; the
		// MATCH_PARENT params set next make the page fill the banner.
		BannerCustomLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_custom_layout, null, false);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		binding.getRoot().setLayoutParams(lp);
		return new BannerHolder(binding.getRoot());
	}

	@Override
	public void onBindView(BannerHolder holder, ADInfo bean, int position, int size) {
		// Any exception from the Glide chain is swallowed, so a bad image leaves the page blank
		// instead of crashing the bind, and the ad label below is still set.
		try {
			Glide.with(holder.imageView)
					.load(bean.img)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(holder.imageView);
			// CENTER_CROP fills the page and crops the overflow. It runs only when the load call
			// threw nothing.
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} catch (Exception ignored) {
		}
		// adv == 1 shows the label. Any other value, for example 0, uses GONE, so the label takes
		// no space.
		holder.ivAdLabel.setVisibility(bean.adv == 1 ? View.VISIBLE : View.GONE);
	}
}
