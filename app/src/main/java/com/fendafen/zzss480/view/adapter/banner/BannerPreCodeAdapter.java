/*
 * Shows pending-order cards in a Banner: a pickup code (type 1), awaiting payment (type 2) or
 * awaiting review (type 3). Each card's button leads to the matching screen. onBindView fills the
 * card by type and wires the button to OnBannerClick, which builds a JumpPara and picks the target
 * screen from type and biz. An optional close listener controls the close icon. updateData
 * replaces the superclass list's contents in place and rebinds the pages.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1PreCodeItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.adapter.viewholder.PreCodeHolder;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.PreCodeStruct;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import v1.ClickTracker;

public class BannerPreCodeAdapter extends BannerAdapter<PreCodeStruct, PreCodeHolder> implements OnBannerListener {

	private Activity context;
	private View.OnClickListener closeListener;
	/**
	 * This layout is inflated for every card, and the result is assigned to
	 * ViewPage1PreCodeItemBinding. Any layout passed here must therefore generate that binding
	 * type.
	 */
	private int layoutId;

	public BannerPreCodeAdapter(Activity context, List<PreCodeStruct> mData, View.OnClickListener closeListener, int layoutId) {
		super(mData);
		this.context = context;
		this.closeListener = closeListener;
		this.layoutId = layoutId;
	}

	/**
	 * Falls back to the default card layout, view_page_1_pre_code_item.
	 */
	public BannerPreCodeAdapter(Activity context, List<PreCodeStruct> mData, View.OnClickListener closeListener) {
		this(context,
				mData,
				closeListener,
				R.layout.view_page_1_pre_code_item);
	}

	@Override
	public PreCodeHolder onCreateHolder(ViewGroup parent, int viewType) {
		ViewPage1PreCodeItemBinding binding =
				DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, null, false);

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		binding.getRoot().setLayoutParams(lp);
		return new PreCodeHolder(binding.getRoot());
	}

	@Override
	public void onBindView(PreCodeHolder holder, PreCodeStruct bean, int position, int size) {
		try {
			// Glide is tied to the Activity rather than the holder view, so the request follows
			// the Activity's lifecycle.
			Glide.with(context)
					.load(bean.thumb)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(holder.pcGood);
		} catch (Exception ignored) {
		}
		// Holders are reused, so the code view is hidden first and shown again only for type 1.
		// Otherwise a card last bound as type 1 would keep its code visible.
		holder.pcCode.setVisibility(View.GONE);
		if (bean.type == 1) {
			holder.pcName.setText("取货码：");
			holder.pcCode.setVisibility(View.VISIBLE);
			holder.pcCode.setText(bean.redeem);
			holder.pcInfo.setText(bean.msg);
			holder.pcBtn.setText("去取货");
		} else if (bean.type == 2) {
			holder.pcName.setText("待支付");
			holder.pcInfo.setText(bean.msg);
			holder.pcBtn.setText("去支付");
		} else if (bean.type == 3) {
			holder.pcName.setText("待评价");
			holder.pcInfo.setText(bean.msg);
			holder.pcBtn.setText("去评价");
		}
		// Only the button triggers navigation. It records the click, then passes the bound bean
		// and position to OnBannerClick.
		holder.pcBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClickTracker.trackClick(view);
				OnBannerClick(bean, position);
			}
		});

		// With no close listener the icon is INVISIBLE rather than GONE, so it keeps its space and
		// the card layout does not shift.
		if (closeListener == null) {
			holder.pcClose.setVisibility(View.INVISIBLE);
		} else {
			holder.pcClose.setVisibility(View.VISIBLE);
			holder.pcClose.setOnClickListener(closeListener);
		}
	}

	/**
	 * Empties and refills mDatas in place instead of replacing the reference, then notifies so
	 * every page rebinds. An empty argument leaves the banner with no items.
	 */
	public void updateData(List<PreCodeStruct> data) {
		//这里的mDatas是 BannerAdapter 中的数据集合
		mDatas.clear();
		mDatas.addAll(data);
		notifyDataSetChanged();
	}

	/**
	 * Routes by type, then by biz. Type 1 goes to pickup screens, type 2 to an order detail screen
	 * and type 3 to the goods-review screen. Example: type 1 with biz "3" puts jumpFlag "0", the
	 * oid as orderId, an empty applyId and srpOrderType "2", then jumps to QUNA_REQUEST_SRP.
	 */
	@Override
	public void OnBannerClick(Object data, int position) {
		PreCodeStruct bannerStruct = (PreCodeStruct) data;
		if (bannerStruct.type == 1) {
			JumpPara jumpPara = new JumpPara();
			jumpPara.put("jumpFlag", "0");
			jumpPara.put("orderId", bannerStruct.oid);
			// applyId starts as an empty string and is overwritten only in the biz "2" branch.
			jumpPara.put("applyId", "");
			// Biz "2" sends the apid and srpOrderType "3" to the QR-code list screen and records
			// an event through S.record first.
			if (bannerStruct.biz.equals("2")) {
				jumpPara.put("applyId", bannerStruct.apid);
				jumpPara.put("srpOrderType", "3");
				S.record.rec101("19052111");
				JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST", jumpPara);
			} else {
				// Biz "1" maps to srpOrderType "1" and biz "3" to "2". Any other biz leaves
				// srpOrderType unset but still jumps.
				if (bannerStruct.biz.equals("1")) {
					jumpPara.put("srpOrderType", "1");
				} else if (bannerStruct.biz.equals("3")) {
					jumpPara.put("srpOrderType", "2");
				}
				JumpActivity.jump(context, "com.fendafen.intent.action.QUNA_REQUEST_SRP", jumpPara);
			}
		} else if (bannerStruct.type == 2) {
			JumpPara jumpPara = new JumpPara();
			jumpPara.put("oid", bannerStruct.oid);
			// Type 2 jumps only for biz "1" (SRP order detail) or biz "3" (express order detail).
			// Other biz values do nothing.
			if (bannerStruct.biz.equals("1")) {
				JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_SRP", jumpPara);
			} else if (bannerStruct.biz.equals("3")) {
				JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_EXPRESS_NEW", jumpPara);
			}
		} else if (bannerStruct.type == 3) {
			// The review screen is keyed by tid, not by the order id used in the other branches.
			JumpPara jumpPara = new JumpPara();
			jumpPara.put("tid", bannerStruct.tid);
			JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT", jumpPara);
		}
	}
}
