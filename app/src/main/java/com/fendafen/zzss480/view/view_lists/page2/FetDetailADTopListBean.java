/*
 * Shows one advertisement image in a list row and makes the whole row open that advertisement. The
 * ADInfo given at construction supplies both: setViewData puts a new ADInfoClickListener on the
 * row view, then passes adInfo.img to the holder's NetImageView.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.content.Context;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class FetDetailADTopListBean extends ClassBean
{
	private Context context;
	private ADInfo adInfo;

	public FetDetailADTopListBean(Context context, ADInfo adInfo)
	{
		super(context);
		this.context = context;
		this.adInfo = adInfo;
	}

	@Override
	public View createConvertView()
	{
		return createViewFromResId(R.layout.view_page_2_fet_detail_list_view_ad_top_item);
	}

	@Override
	public Class getViewHolderClass()
	{
		return ViewHolder.class;
	}

	public class ViewHolder
	{
		public NetImageView pic;
	}

	@Override
	public void setViewData(View convertView, ZZSSRecycleList RecycleView)
	{
		// The listener is replaced on every bind, so a reused row always opens the ad of the bean
		// that bound it last.
		convertView.setOnClickListener(new ADInfoClickListener(context, adInfo));
		ViewHolder holder = (ViewHolder)this.getViewHolder(convertView);
		holder.pic.setUrl(adInfo.img);
	}

}
