/*
 * Binds tasting-gift cards like the single-card banner adapter, but uses
 * tasting_gift_card_cxlb_view_item and MyAllViewHolder, which adds a btnTasteNew button. Each bind
 * builds one click listener and sets it on both the whole page and the button. Either one opens
 * the tasting-gift screen after a login check. The context must be an Activity, since the click
 * path casts it.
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

public class TastingBannerAllAdapter extends BannerAdapter<HomeCxliStruct, MyAllViewHolder> {
	private Context context;

	public TastingBannerAllAdapter(Context context, List<HomeCxliStruct> mData) {
		super(mData);
		this.context = context;
	}


	@Override
	public MyAllViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The view is inflated with no parent, so its getRootView is the view itself. MATCH_PARENT
		// params are applied to it next.
		View view = LayoutInflater.from(context).inflate(R.layout.tasting_gift_card_cxlb_view_item, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		view.getRootView().setLayoutParams(lp);
		return new MyAllViewHolder(view.getRootView());
	}

	@Override
	public void onBindView(MyAllViewHolder holder, HomeCxliStruct data, int position, int size) {
		holder.tvGiftName.setText(data.name);
		GlideUtils.loadRoundImage(context, data.thumb, holder.ivGoodsCover, 0, 8);
		holder.tvPrice.setPriceWithoutRmb(data.price);

		// The market value is converted and formatted by Util, then prefixed with the gift-value
		// label and a yuan sign.
		String giftPrice = "礼包价值¥" + Util.setFormatPriceValue(Util.convert(data.market));
		holder.tvGiftPrice.setText(giftPrice);

		String points = data.point + "";
		holder.tvTasteValue.setText(points);

		// A single instance serves both click targets, so the login check and the jump stay
		// identical for each.
		OnZZSSClickListener listener = new OnZZSSClickListener() {
			@Override
			public void onZZSSClick(View view) {
				// Without a login the user goes to the login screen and the jump below is skipped.
				if (!G.isLogging()) {
					JumpActivity.jumpToLogin((Activity) context);
					return;
				}
				JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT");
			}
		};

		holder.itemView.setOnClickListener(listener);
		// The button needs its own listener because a clickable child consumes its own taps, which
		// would otherwise never reach the item view's listener.
		holder.btnTasteNew.setOnClickListener(listener);
	}
}
