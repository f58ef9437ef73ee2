/*
 * Wraps a ZZSSListView that mixes two row types, HistoryListBean1 and HistoryListBean2, chosen for
 * each MyOrder by its type field. addItem does not refresh the list, so callers add a batch and
 * then call notifyDataSetChanged; getListView exposes the inner list for anything not forwarded.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.MyOrder;
import com.fendafen.zzss480.view.view_lists.page4.HistoryListBean1;
import com.fendafen.zzss480.view.view_lists.page4.HistoryListBean2;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

/**
 * 历史记录列表的封装
 */
public class HistoryListView2 extends LinearLayout {

	private ZZSSListView listView = null;
	private Context mContext;

	public HistoryListView2(Context context) {
		super(context);
		iniView(context);
	}

	public HistoryListView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		iniView(context);
	}

	/**
	 * Sets mContext first since addItem passes it to each bean.
	 */
	void iniView(final Context context) {
		mContext = context;
		addView(LayoutInflater.from(context).inflate(R.layout.view_list_layout, null));
		listView = (ZZSSListView) findViewById(R.id.listView);
		listView.setDivider(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Both bean classes are registered here, so the list can hold either row kind.
		listView.createView(HistoryListBean1.class, HistoryListBean2.class);
	}

	public void setOnScrollToBottomItemListener(ZZSSListView.OnScrollToBottomItemListener onScrollToBottomItemListener) {
		listView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
	}

	public void notifyDataSetChanged() {
		listView.notifyDataSetChanged();
	}

	public void setEmptyView(View view) {
		listView.setEmptyView(view);
	}

	public void addItem(MyOrder order) {
		// Only type 0 gets HistoryListBean1; any other value, such as 1 or -1, gets
		// HistoryListBean2.
		if (order.type == 0) {
			listView.addBeanData(new HistoryListBean1(mContext, order));
		} else {
			listView.addBeanData(new HistoryListBean2(mContext, order));
		}
	}

	public ZZSSListView getListView() {
		return listView;
	}
}
