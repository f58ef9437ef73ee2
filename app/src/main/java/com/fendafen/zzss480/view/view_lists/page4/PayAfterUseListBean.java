/*
 * Renders one pay-after-use entry from a key/value map into a recycled list row, and opens a
 * repayment screen when the row's pay-back view is tapped. The list machinery asks for the row
 * layout and the holder class, then calls setViewData to fill the holder's views from the map. The
 * same map travels to the repayment screen as an intent extra.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PayAfterUseListBean extends ClassBean {
	/**
	 * Row data; it must hold non-null name, pic and aid entries and a Long under etime, or
	 * setViewData throws.
	 */
	HashMap<String, Object> hashMap;
	
	public PayAfterUseListBean(Context context, HashMap<String, Object> hashMap) {
		super(context);
		this.hashMap = hashMap;
	}

	public HashMap<String, Object> getHashMap() {
		return hashMap;
	}

	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_page_4_pay_after_use_item);
	}

	@Override
	public Class getViewHolderClass() {
		return ViewHolder.class;
	}

	@Override
	public void setViewData(View view, ZZSSRecycleList zZSSListView) {
		ViewHolder viewHolder = (ViewHolder) getViewHolder(view);
		viewHolder.name.setText(hashMap.get("name").toString());
		viewHolder.time.setText(makeTime(((Long) hashMap.get("etime")).longValue()));
		viewHolder.pic.setUrl(hashMap.get("pic").toString());
		
		// 跳转到立即还款界面
		viewHolder.payBack.setOnClickListener(new OnZZSSClickListener() {
			@Override
			public void onZZSSClick(View v) {
				S.record.rec101("11002", "", hashMap.get("aid").toString());
				Intent intent = new Intent();
				// Only an action is set, so the target is whatever activity declares this action.
				// That activity receives the whole row map under _map.
				intent.setAction("com.fendafen.intent.action.PAYBACKZZSS");
		 		intent.putExtra("_map", hashMap);
		 		mContext.startActivity(intent);
			}
		});
	}
	
	private String makeTime(long dateTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String time = "过期时间：" + format.format(new Date(dateTime));
		return time;
	}

	public class ViewHolder {
		public TextView name;
		public View payBack;
		public NetImageView pic;
		public TextView time;
	}
}
