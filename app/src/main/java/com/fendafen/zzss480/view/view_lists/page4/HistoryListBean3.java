/*
 * Binds one history entry map to a list row and chooses between showing a price and showing a
 * label. An entry whose price text is exactly ¥0 hides the price and shows the wind view with its
 * label. Any other price shows the price text and hides both of those views.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.HashMap;

public class HistoryListBean3 extends ClassBean {

	HashMap<String, Object> dataMap;

	public HistoryListBean3(Context context, HashMap<String, Object> map) {
		super(context);
		dataMap = map;
	}

	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_history_goods_item3);
	}

	@Override
	public Class getViewHolderClass() {
		return ViewHolder.class;
	}

	@Override
	public void setViewData(View itemView, ZZSSRecycleList parent) {
		ViewHolder holder = (ViewHolder) getViewHolder(itemView);

		holder.name.setText(dataMap.get("name").toString());
		holder.desc.setText(dataMap.get("info").toString());
		holder.pic.setUrl(dataMap.get("img").toString());
		holder.time.setText(dataMap.get("cardTime").toString());

		String price = dataMap.get("price").toString();

		// gid is compared with the String "1" through equals, so a numeric 1 stored in the map
		// falls to the second label.
		if (dataMap.get("gid").equals("1")) {
			holder.wind_right.setText("趣免费");
		} else {
			holder.wind_right.setText("趣特惠");
		}

		// The match is on exact text: "¥0" takes the first branch, while "¥0.00" or "0" are shown
		// as a price.
		if ("\u00a50".equals(price)) {
			holder.price.setVisibility(View.GONE);
			holder.wind.setVisibility(View.VISIBLE);
			holder.wind_right.setVisibility(View.VISIBLE);
		} else {
			holder.wind.setVisibility(View.GONE);
			holder.wind_right.setVisibility(View.GONE);
			holder.price.setVisibility(View.VISIBLE);
			holder.price.setText(price);
		}
	}

	public class ViewHolder {
		public TextView name,desc,time,price,wind_right;
		public View wind;
		public NetImageView pic;
	}
}
