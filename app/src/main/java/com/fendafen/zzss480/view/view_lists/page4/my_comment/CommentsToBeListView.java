/*
 * Shows the comments the user still has to write. Each addItem call packs an id, name, picture and
 * time into a map, wraps it in a CommentsToBeListBean and refreshes the inner list right away.
 * Both constructors inflate the list first, so recordsList is set before any other method runs.
 */
package com.fendafen.zzss480.view.view_lists.page4.my_comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

/**
 * 待评论
 * */
@SuppressWarnings("rawtypes")
public class CommentsToBeListView extends LinearLayout{
	private ZZSSListView recordsList = null;

	Context mContext = null;
	
	public CommentsToBeListView(Context context) {
		super(context);
		mContext = context;
		iniView(context);
	}

	public CommentsToBeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		iniView(context);
	}
	public void setSelector(Drawable drawable) {
		recordsList.setSelector(drawable);
	}
	
	@SuppressWarnings("unchecked")
	void iniView(Context context){
		LayoutInflater.from(context).inflate(R.layout.view_list_layout, this, true);
		recordsList = (ZZSSListView) findViewById(R.id.listView);
		recordsList.createView(CommentsToBeListBean.class);
	}
	

	public void setEmptyView(View view) {
		recordsList.setEmptyView(view);
	}
	
	public void addItem(String aid, String name, String pic, String time){
		// The keys id, name, pic and time are what the row bean is handed; the aid argument is
		// stored under id.
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("id", aid);
		data.put("name", name);
		data.put("pic", pic);
		data.put("time", time);
		recordsList.addBeanData(new CommentsToBeListBean(mContext, data));
		recordsList.notifyDataSetChanged();
	}
	
	public void clearData(){
		// Unlike addItem, this does not refresh; call notifyDataSetChanged afterwards for the list
		// to show the change.
		recordsList.clearBeanData();
	}

	public void notifyDataSetChanged() {
		recordsList.notifyDataSetChanged();
	}
}
