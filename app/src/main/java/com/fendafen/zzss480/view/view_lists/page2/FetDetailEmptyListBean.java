/*
 * Fills a list position with a fixed layout that carries no data. Its holder type has no fields
 * and setViewData changes nothing, so the row looks the same wherever it appears.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.content.Context;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class FetDetailEmptyListBean extends ClassBean
{
	public FetDetailEmptyListBean(Context context)
	{
		super(context);
	}

	@Override
	public View createConvertView()
	{
		return createViewFromResId(R.layout.view_page_2_fet_detail_empty_list_view_item);
	}

	@Override
	public Class getViewHolderClass()
	{
		return ViewHolder.class;
	}

	public class ViewHolder
	{
	}

	@Override
	public void setViewData(View convertView, ZZSSRecycleList RecycleView)
	{

	}

}
