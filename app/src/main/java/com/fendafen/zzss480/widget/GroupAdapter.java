/*
 * Lists text titles in rows reused through a holder in the view's tag, with the first row centred
 * and every other row left-aligned.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import java.util.List;

public class GroupAdapter extends BaseAdapter{
	
	private Context context;
	public List titles;
	
	public GroupAdapter(Context c, List t){
		context = c;
		titles = t;
	}
	
	public int getCount() {
		return titles.size();
	}
	public Object getItem(int pos) {
		return titles.get(pos);
	}
	public long getItemId(int pos) {
		return pos;
	}
	public View getView(int pos, View view, ViewGroup parent) {
		GroupItemHolder holder = null;
		
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.group_item_view, null);
			holder = new GroupItemHolder();
			view.setTag( holder );
			
			holder.label = (TextView) view.findViewById(R.id.groupItem);
		}else{
			holder = (GroupItemHolder)view.getTag();
		}
		
		// Both branches set gravity because rows are recycled; otherwise a view first used for row
		// 0 would stay centred at another position.
		if(pos == 0){
			holder.label.setGravity(Gravity.CENTER);
		}else{
			holder.label.setGravity(Gravity.LEFT);
		}
		// titles must hold CharSequence values such as String; any other type fails this cast.
		holder.label.setText((CharSequence) titles.get(pos));
		
		return view;
	}

}
