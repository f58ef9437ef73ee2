/*
 * Shows a row of three circular avatars on each Banner page, inflated from
 * evaluate_user_heads_view. Each DataBean's imgUrls fill ivHead1 to ivHead3 in order. A missing or
 * empty second or third URL falls back to the first, so the second and third slots always get a
 * load request.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.adapter.bean.DataBean;
import com.fendafen.zzss480.view.adapter.viewholder.ImageLayoutHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImagesAdapter extends BannerAdapter<DataBean, ImageLayoutHolder> {
	private final Context context;

	public ImagesAdapter(Context context, List<DataBean> mDatas) {
		super(mDatas);
		this.context = context;
	}

	@Override
	public ImageLayoutHolder onCreateHolder(ViewGroup parent, int viewType) {
		View bannerHeads = BannerUtils.getView(parent, R.layout.evaluate_user_heads_view);
		return new ImageLayoutHolder(bannerHeads);
	}

	@Override
	public void onBindView(ImageLayoutHolder holder, DataBean data, int position, int size) {
		// When Util.isListNonEmpty reports the list as empty, the bind stops before any image is
		// requested.
		if (!Util.isListNonEmpty(data.imgUrls)) return;

		// An empty first URL is not loaded into ivHead1, yet it is still used as the fallback for
		// the slots below.
		if (!TextUtils.isEmpty(data.imgUrls.get(0))) {
			GlideUtils.loadCircleImage(context, data.imgUrls.get(0), holder.ivHead1, R.mipmap.icon_def_head, 1, R.color.white);
		}

		// Example: with two URLs, ivHead2 gets the second. ivHead3 falls back to the first, since
		// the size is not above 2.
		if (data.imgUrls.size() > 1 && !TextUtils.isEmpty(data.imgUrls.get(1))) {
			GlideUtils.loadCircleImage(context, data.imgUrls.get(1), holder.ivHead2, R.mipmap.icon_def_head, 1, R.color.white);
		} else {
			GlideUtils.loadCircleImage(context, data.imgUrls.get(0), holder.ivHead2, R.mipmap.icon_def_head, 1, R.color.white);
		}

		if (data.imgUrls.size() > 2 && !TextUtils.isEmpty(data.imgUrls.get(2))) {
			GlideUtils.loadCircleImage(context, data.imgUrls.get(2), holder.ivHead3, R.mipmap.icon_def_head, 1, R.color.white);
		} else {
			GlideUtils.loadCircleImage(context, data.imgUrls.get(0), holder.ivHead3, R.mipmap.icon_def_head, 1, R.color.white);
		}
	}
}
