/*
 * Binds one SPU to a row of the free-goods list. It loads the SPU picture at the main-list card
 * size, and a tap on the row opens the goods detail for that SPU's id and aid.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.free_goods.bean;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainFreeGoodsListBinding;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class FreeGoodsListBean extends BaseRecyclerViewBean {
	private Context mContext;
	private SPU spu;
	private ActivityMainFreeGoodsListBinding binding;

	public FreeGoodsListBean(Context mContext, SPU spu) {
		this.mContext = mContext;
		this.spu = spu;
	}

	@Override
	public int getViewType() {
		// The layout id doubles as the view type, so every bean of this class shares one row
		// layout.
		return R.layout.activity_main_free_goods_list;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		// Only the expected generated binding class is bound; any other binding is ignored and
		// leaves the row untouched.
		if (binding instanceof ActivityMainFreeGoodsListBinding) {
			this.binding = (ActivityMainFreeGoodsListBinding) binding;
			this.binding.netImage.setUrl(spu.pic, ImageSizeFactory.mainListCardImage);
			this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The stored Context is cast to Activity here, so the bean must be built with
					// an Activity, as ActivityFreeGoodsList does by passing this.
					JumpActivity.jumpToDetail((Activity) mContext,
					                          spu.id,
					                          spu.aid,
					                          "1");
				}
			});
		}
	}
}
