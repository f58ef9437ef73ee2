/*
 * Fills a list of brand-zone items; each row shows an image, the SPU info, a logo and a hotness
 * value, and opens the brand-zone detail screen on tap. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneItemJsonBean;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

public class MainLookBackAdapter extends BaseAdapter
{
	
	private Context mContext;
	private LayoutInflater inflater;
	private List<BrandZoneItemJsonBean> list;
	
	public MainLookBackAdapter(Context context, List<BrandZoneItemJsonBean> list)
	{
		mContext=context;
		this.inflater = LayoutInflater.from(context);
		this.list=list;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder;
		// The first use of a row inflates it and looks up its four views once; recycled rows reuse
		// the holder stored in the tag.
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.activity_fragment1_main_list_look_back_item, parent, false);
			viewHolder = new ViewHolder();
			
			viewHolder.hotText = (TextView)convertView.findViewById(R.id.hotText);
			viewHolder.logo = (NetImageView)convertView.findViewById(R.id.logo);
			viewHolder.name = (TextView)convertView.findViewById(R.id.name);
			viewHolder.netImage = (NetImageView)convertView.findViewById(R.id.netImage);
			
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		final BrandZoneItemJsonBean bean = list.get(position);
		
		viewHolder.netImage.setUrl(bean.imgUrl);
		viewHolder.name.setText(bean.spuInfo);
		viewHolder.logo.setUrl(bean.logo);
		// Hotness is shown after a 热度: prefix; for example, a hot value of 120 gives 热度:120.
		viewHolder.hotText.setText("热度:" + bean.hot);
		
		// The listener is replaced on every call, so a recycled row opens the bean it now shows,
		// not the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
                // Records event 12903 with the SPU id, then jumps through the intent action with
                // the id under the key SPUID; the context must be an Activity.
                S.record.rec101("12903", "", bean.SPUId);
				JumpPara para = new JumpPara();
				para.put("SPUID", bean.SPUId);
                JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para);
			}
		});

		return convertView;
	}
	
	/**
	 * Holds the row's looked-up views, so getView skips findViewById for recycled rows.
	 */
	public class ViewHolder
	{
		public TextView hotText;
		public NetImageView logo;
		public TextView name;
		public NetImageView netImage;
	}

}
