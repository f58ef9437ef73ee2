/*
 * Binds one history entry, held as a string-keyed map, to a list row. The row shows the entry's
 * name, info, image and time, plus a label chosen from its gid. The "see" view logs an event code,
 * then passes the whole map as jump parameters to the activity for the BARCODEUSEDDETAIL action.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.HashMap;

public class HistoryListBean extends ClassBean {

	/**
	 * Read on every bind. The keys name, info, img, cardTime and gid must all be present with
	 * non-null values, because each one is turned into text with toString.
	 */
	HashMap<String, Object> dataMap;

	public HistoryListBean(Context context, HashMap<String, Object> map) {
		super(context);
		dataMap = map;
	}

	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_history_goods_item);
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

		String gid = dataMap.get("gid").toString();
		// gid is compared as text. Any value other than "1" or "2" clears wind_right's text.
		if (gid.equals("1")) {
			holder.wind_right.setText("趣免费");
		} else if (gid.equals("2")) {
			holder.wind_right.setText("趣特惠");
		} else {
			holder.wind_right.setText("");
		}

		holder.see.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				S.record.rec101("13300");
				JumpPara para = new JumpPara(dataMap);
				// mContext from the base class is cast to Activity, so this bean must be built
				// with an Activity context for the jump to work.
				JumpActivity.jump((Activity) mContext,
						"com.fendafen.intent.action.BARCODEUSEDDETAIL", para);
			}
		});
	}

	public class ViewHolder {
		public TextView name,desc,time,wind_right;
		public ImageView wind;
		public NetImageView pic;
		public View see;
	}
}
