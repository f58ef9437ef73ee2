/*
 * Binds one SPU product to a list row. createConvertView inflates the row layout,
 * getViewHolderClass tells the base class which holder type getViewHolder returns, and setViewData
 * copies the product's flags, image, texts, lowest price and days remaining into that holder.
 * Tapping the row marks the product read, logs an event code and a click, then opens the detail
 * screen with the source tag "3". Every bind also records a display of the product id.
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
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class BrandView3Bean extends MainListDataBean {
	
	/**
	 * Stored so the click listener can hand an Activity to jumpToDetail.
	 */
	Activity activity;
	SPU spu;
	
	public BrandView3Bean(Activity activity, SPU pu){
		super(activity);
		this.activity = activity;
		this.spu = pu;
	}
	
	@Override
	public Class getViewHolderClass() {
		return ViewHolder.class;
	}

	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_brand_main_list_item_3);
	}

	@Override
	public void setViewData(View itemView,final ZZSSRecycleList parent) {
		ViewHolder holder = (ViewHolder) getViewHolder(itemView);
		
		// Each flag sets both branches, so a recycled row never keeps the visibility left by an
		// earlier product.
		if(spu.show) holder.leftTime.setVisibility(View.VISIBLE);
		else holder.leftTime.setVisibility(View.GONE);
		
		if(spu.hideNew)
		holder.markNew.setVisibility(View.GONE);
		else
		holder.markNew.setVisibility(View.VISIBLE);
		
		if(spu.discount)
		holder.vipDiscount.setVisibility(View.VISIBLE);
		else
		holder.vipDiscount.setVisibility(View.GONE);
		
		String image = spu.pic;
		String title =spu.name;
		String subtext = spu.remark;
		// Divides the millisecond gap to etime by 86,400,000 (one day). With integer operands the
		// result truncates toward zero, so 2.5 days left reads 2, half a day past reads 0, and 1.5
		// days past reads -1.
		String lefttime = "剩" + (spu.etime - S.Time.getTime())/(24 * 60 * 60 * 1000) + "天";
		
		holder.image.setUrl(image);
		holder.title.setText(title);
		holder.subText.setText(subtext);
		holder.rPrice.setPrice(spu.low);
		holder.leftTime.setText(lefttime);
		
		
		OnClickListener listener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				G.markArticleRead(spu);
			    S.record.rec101("10607");
				recordClick(spu.id);
				JumpActivity.jumpToDetail(activity,spu.id,spu.aid,"3");
			}
		};
		
		holder.roundLayout.setOnClickListener(listener);
		
		recordDisplay(spu.id);
	}

	public class ViewHolder{
		public NetImageView image;
		public TextView title,subText;
		public PriceTextView rPrice;
		public TextView leftTime;
		public TextView markNew;
		public View vipDiscount;
		public View roundLayout;
	}
}
