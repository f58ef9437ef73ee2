/*
 * Grid that reports its full content height instead of a scrollable window, so it can sit inside a
 * scrolling parent, plus a static helper that sets a grid's layout height by hand. setGridAdapter
 * attaches a non-null adapter and then runs the helper. The helper reads back the grid's own
 * adapter, sums measured item heights, writes that height and 10-pixel margins into the layout
 * params, and notifies the adapter it was passed.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

public class ShoppingGridView extends GridView
{
	public ShoppingGridView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	} 

	public ShoppingGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ShoppingGridView(Context context)
	{
		super(context);
	}

	/**
	 * 重写该方法，达到使ShoppingGridView适应ScrollView的效果 onMeasure这个函数的作用是确定View的大小的
	 * MeasureSpec.EXACTLY表示将组件的大小设定为一个确定的值 值 MeasureSpec.AT_MOST表示将组件的大小设定为一个最大值，不能超过这个值 
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Integer.MAX_VALUE >> 2 is the largest size the 30-bit size field of a MeasureSpec can
		// hold, so AT_MOST with it lets the grid grow to the height all its rows need.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	/** 适配器设置 */
	public void setGridAdapter(BaseAdapter adapter)
	{
		if (adapter != null)
		{
			this.setAdapter(adapter);
			// Must follow setAdapter: the helper reads the adapter from the grid, not from its
			// argument, and returns early while none is set.
			setListViewHeightBasedOnChildren(this, adapter);
		}
	}
	
	/**
	 * 动态设置GridView高度
	 * @param gridView GridView组件
	 * @param gridAdapter gridView中显示数据的适配器
	 */
	public static void setListViewHeightBasedOnChildren(GridView gridView, BaseAdapter gridAdapter)
	{ // 获取GridView对应的Adapter
		ListAdapter listAdapter = gridView.getAdapter();
		if (listAdapter == null)
		{
			return; // pre-condition
		}

		int totalHeight = 0;
		// Only every fourth item is measured, one per group of four: with 9 items, items 0, 4 and
		// 8 are summed. Each view is built without a recycled view and measured unconstrained.
		for (int i = 0; i < listAdapter.getCount(); i += 4)
		{ // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, gridView); // 计算子项View 的宽高
			listItem.measure(0, 0); // 统计所有子项的总高度
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = totalHeight;

		// The cast needs the grid's layout params to be MarginLayoutParams; any other type throws
		// ClassCastException here.
		ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
		mParams.setMargins(10, 10, 10, 10);

		gridView.setLayoutParams(params); // 设置GridView布局参数
		gridAdapter.notifyDataSetChanged();
	}
}
