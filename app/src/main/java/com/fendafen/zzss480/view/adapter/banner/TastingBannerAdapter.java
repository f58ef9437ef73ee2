/*
 * Shows tasting-gift offers from HomeCxliStruct entries as Banner pages, using
 * tasting_gift_view_item and MyViewHolder. Each bind fills the name, rounded cover, price, gift
 * value and points. It then makes the whole page open the tasting-gift screen, going to the login
 * screen instead when no user is logged in. The stored context must be an Activity, because the
 * click handler casts it.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeCxliStruct;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TastingBannerAdapter extends BannerAdapter<HomeCxliStruct, MyViewHolder> {
	private Context context;

	public TastingBannerAdapter(Context context, List<HomeCxliStruct> mData) {
		super(mData);
		this.context = context;
	}

	@Override
	public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The view is inflated without a parent, so getRootView returns the inflated view itself.
		// The MATCH_PARENT params are set on it afterwards.
		View view = LayoutInflater.from(context).inflate(R.layout.tasting_gift_view_item, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		view.getRootView().setLayoutParams(lp);
		return new MyViewHolder(view.getRootView());
	}

	@Override
	public void onBindView(MyViewHolder holder, HomeCxliStruct data, int position, int size) {
		holder.tvGiftName.setText(data.name);
		GlideUtils.loadRoundImage(context, data.thumb, holder.ivGoodsCover, 0, 8);
		holder.tvPrice.setPriceWithoutRmb(data.price);

		// The market value goes through Util.convert, then Util.setFormatPriceValue, and is
		// prefixed with the gift-value label and a yuan sign.
		String giftPrice = "礼包价值¥" + Util.setFormatPriceValue(Util.convert(data.market));
		holder.tvGiftPrice.setText(giftPrice);

		// Joining with an empty string passes text to setText. An int argument would make
		// setText(int) look the number up as a string resource id.
		String points = data.point + "";
		holder.tvTasteValue.setText(points);

		holder.itemView.setOnClickListener(new OnZZSSClickListener() {
			@Override
			public void onZZSSClick(View view) {
				// A user who is not logged in is sent to login and the handler returns, so the
				// gift screen opens only after a login.
				if (!G.isLogging()) {
					JumpActivity.jumpToLogin((Activity) context);
					return;
				}
				JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT");
			}
		});
	}
}
