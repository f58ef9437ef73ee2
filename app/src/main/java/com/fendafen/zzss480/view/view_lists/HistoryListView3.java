/*
 * Wraps a ZZSSListView of HistoryListBean3 rows, keeping the list's default divider. Callers clear
 * with clearData, add rows with addItem, and then call notifyDataSetChanged once, since addItem
 * does not refresh the list. Empty-view and scroll-to-bottom settings are forwarded to the inner
 * list.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_lists.page4.HistoryListBean3;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

/**
 * 历史记录列表的封装
 */
public class HistoryListView3 extends LinearLayout {

	private ZZSSListView goodsList = null;
	private Context mContext;

	public HistoryListView3(Context context) {
		super(context);
		iniView(context);
	}

	public HistoryListView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView(context);
	}

	public void setOnScrollToBottomItemListener(ZZSSListView.OnScrollToBottomItemListener onScrollToBottomItemListener) {
		goodsList.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
	}

	/**
	 * Sets mContext before the list is built since addItem passes it to every bean; runs from both
	 * constructors.
	 */
	void iniView(final Context context) {
		mContext = context;
		addView(LayoutInflater.from(context).inflate(R.layout.view_list_layout, null));
		goodsList = (ZZSSListView) findViewById(R.id.listView);
		goodsList.createView(HistoryListBean3.class);
	}

	public void setEmptyView(View view) {
		goodsList.setEmptyView(view);
	}

	public void clearData() {
		goodsList.clearBeanData();
	}

	public void addItem(String name, String info, String price, String img, String cardTime, String gid) {

		// Same keys as HistoryListView's rows except that no record "id" is stored; the map goes
		// to HistoryListBean3.
		HashMap<String, Object> item = new HashMap<>();
		item.put("name", name);
		item.put("info", info);
		item.put("price", price);
		item.put("img", img);
		item.put("cardTime", cardTime);
		item.put("gid", gid);

		goodsList.addBeanData(new HistoryListBean3(mContext, item));
	}

	public void notifyDataSetChanged() {
		goodsList.notifyDataSetChanged();
	}
}
