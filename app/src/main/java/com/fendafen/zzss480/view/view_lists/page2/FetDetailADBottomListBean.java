/*
 * Shows one network image in a list row, from a URL fixed at construction, with no click handling.
 * createConvertView inflates the row layout, getViewHolderClass names the holder type, and
 * setViewData takes that holder for the given view and passes the URL to its NetImageView.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.content.Context;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class FetDetailADBottomListBean extends ClassBean
{
	private Context context;
	private String url;

	public FetDetailADBottomListBean(Context context, String url)
	{
		super(context);
		this.context = context;
		this.url = url;
	}

	@Override
	public View createConvertView()
	{
		return createViewFromResId(R.layout.view_page_2_fet_detail_list_view_ad_bottom_item);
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
		ViewHolder holder = (ViewHolder)this.getViewHolder(convertView);
		holder.pic.setUrl(url);
	}

}
