/*
 * Binds up to two SPU products side by side in one list row, the first on the left card and the
 * second on the right. Both cards share one button label, read once per bind from G.getString. On
 * each card, both the button and the whole card open that product's detail screen with the source
 * tag "4". With fewer than two products the right card is made invisible and its click listener is
 * cleared. Each product shown has its display recorded.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class BrandView4Bean extends MainListDataBean {
	
	Activity activity;
	/**
	 * Filled from the constructor's varargs. Only indexes 0 and 1 are read, so any further
	 * products are ignored.
	 */
	SPU spus[];
	
	public BrandView4Bean(Activity activity, SPU... pus){
		super(activity);
		this.activity = activity;
		this.spus = pus;
	}
	
	@Override
	public Class getViewHolderClass() {
		return ViewHolder.class;
	}

	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_brand_main_list_item_4);
	}

	@Override
	public void setViewData(View itemView,final ZZSSRecycleList parent) {
		String text = G.getString("GID_BUTTON_TEXT4");
		
		ViewHolder holder = (ViewHolder) getViewHolder(itemView);
		//左侧
		if(spus.length > 0){
			final SPU spu = spus[0];
			
			holder.roundLayout1.setVisibility(View.VISIBLE);
			
			String icon = spu.pic;
			String title =spu.name;
			String subText = spu.remark;

			holder.image1.setUrl(icon);
			holder.title1.setText(title);
			holder.subText1.setText(subText);

			// Created inside the branch and capturing the final local spu, so each card's listener
			// opens its own product.
			OnClickListener listener = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					S.record.rec101("10608");
					recordClick(spu.id);
					JumpActivity.jumpToDetail(activity,spu.id,spu.aid,"4");
				}
			};

			holder.button1.setOnClickListener(listener);
			holder.button1.setText(text);
			holder.roundLayout1.setOnClickListener(listener);
		}
		
		//右侧
		if(spus.length > 1){
			final SPU spu = spus[1];
			
			holder.roundLayout2.setVisibility(View.VISIBLE);
			
			String icon = spu.pic;
			String title =spu.name;
			String subText = spu.remark;
			
			holder.image2.setUrl(icon);
			holder.title2.setText(title);
			holder.subText2.setText(subText);
			
			// Unlike the left card, this listener records only the click and logs no event code.
			OnClickListener listener = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					recordClick(spu.id);
					JumpActivity.jumpToDetail(activity,spu.id,spu.aid,"4");
				}
			};
			
			holder.button2.setOnClickListener(listener);
			holder.button2.setText(text);
			holder.roundLayout2.setOnClickListener(listener);
		}else{
			// INVISIBLE rather than GONE keeps the right card's space in the layout. Clearing the
			// listener stops a recycled row from opening the product of an earlier bind.
			holder.roundLayout2.setVisibility(View.INVISIBLE);
			holder.roundLayout2.setOnClickListener(null);
		}
		
		// Displays are recorded after both cards are filled, left then right, once for each
		// product shown.
		if(spus.length > 0)
		recordDisplay(spus[0].id);
		
		if(spus.length > 1)
		recordDisplay(spus[1].id);
	}

	public class ViewHolder{
		public NetImageView image1,image2;
		public TextView title1,title2,subText1,subText2;
		public RoundButton button1,button2;
		public View roundLayout1,roundLayout2;
	}
}
