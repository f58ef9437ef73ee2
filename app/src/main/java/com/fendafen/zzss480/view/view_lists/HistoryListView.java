/*
 * Wraps a ZZSSListView of HistoryListBean rows with a transparent divider. Callers clear with
 * clearData, add rows with addItem, then call notifyDataSetChanged once, since addItem does not
 * refresh the list. Scroll-to-bottom and empty-view settings are forwarded to the inner list.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_lists.page4.HistoryListBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

/**
 * 历史记录列表的封装
 */
public class HistoryListView extends LinearLayout {

	private ZZSSListView goodsList = null;
	private Context mContext;

	public HistoryListView(Context context) {
		super(context);
		iniView(context);
	}

	public HistoryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView(context);
	}

	public void setOnScrollToBottomItemListener(ZZSSListView.OnScrollToBottomItemListener onScrollToBottomItemListener) {
		goodsList.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
	}

	/**
	 * Sets mContext first because addItem passes it to each bean; both constructors call this, so
	 * goodsList is set before any public method can run.
	 */
	void iniView(final Context context) {
		mContext = context;
		addView(LayoutInflater.from(context).inflate(R.layout.view_list_layout, null));
		goodsList = (ZZSSListView) findViewById(R.id.listView);
		goodsList.setDivider(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		goodsList.createView(HistoryListBean.class);
	}

	public void setEmptyView(View view) {
		goodsList.setEmptyView(view);
	}

	public void clearData() {
		goodsList.clearBeanData();
	}

	public void addItem(String id, String name, String info, String price, String img, String cardTime, String gid) {

		// Fields go into a map under fixed keys that is handed to HistoryListBean; unlike
		// HistoryListView3, the record "id" is stored too.
		HashMap<String, Object> item = new HashMap<>();
		item.put("id", id);
		item.put("name", name);
		item.put("info", info);
		item.put("price", price);
		item.put("img", img);
		item.put("cardTime", cardTime);
		item.put("gid", gid);

		goodsList.addBeanData(new HistoryListBean(mContext, item));
	}

	public void notifyDataSetChanged() {
		goodsList.notifyDataSetChanged();
	}
}
