/*
 * Loads image URLs into Banner pages inflated from banner_image. Pages load as plain Glide images,
 * or as circular images through GlideUtils when circleImg is set. The one-argument constructor
 * leaves circleImg false and context null, so it always takes the plain Glide path.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.view.adapter.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<String, ImageHolder> {
	private boolean circleImg;
	private Context context;

	public ImageNetAdapter(List<String> mDatas) {
		super(mDatas);
	}

	public ImageNetAdapter(Context context, List<String> mDatas, boolean circleImg) {
		super(mDatas);
		this.circleImg = circleImg;
		this.context = context;
	}


	@Override
	public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The layout root is cast to ImageView, so banner_image must have an ImageView as its
		// root.
		ImageView bannerImg = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
		return new ImageHolder(bannerImg);
	}

	@Override
	public void onBindView(ImageHolder holder, String data, int position, int size) {
		// The scale type is reset on every bind, because holders are reused across pages.
		holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		try {
			if (circleImg) {
				// Needs the context from the three-argument constructor, the only one that can set
				// circleImg to true.
				GlideUtils.loadCircleImage(context, data, holder.imageView, R.mipmap.icon_def_head, 1, R.color.white);
			} else {
				// The plain path ties the request to the item view, so it works without a stored
				// context.
				Glide.with(holder.itemView)
						.load(data)
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.into(holder.imageView);
			}
		} catch (Exception ignored) {
		}
	}
}
