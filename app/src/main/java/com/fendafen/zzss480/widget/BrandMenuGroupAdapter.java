/*
 * Supplies list rows that pair a title with an icon bitmap taken from two parallel lists at the
 * same position. Rows are inflated once and then reused through a holder stored in the view's tag.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import java.util.List;

public class BrandMenuGroupAdapter extends BaseAdapter{
	private Context context;
	/**
	 * titles and icons must stay the same length, because getCount counts titles while getView
	 * reads icons at the same index.
	 */
	public List titles;
	public List icons; 
	
	public BrandMenuGroupAdapter(Context c, List t, List i){
		context = c;
		titles = t;
		icons = i;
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
		BrandMenuItemHolder holder = null;
		
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.group_item_viewa, null);
			holder = new BrandMenuItemHolder();
			view.setTag( holder );
			
		    // The holder caches the child views, so recycled rows skip findViewById.
		    holder.icon = (ImageView) view.findViewById(R.id.groupItemPic);  
			holder.title = (TextView) view.findViewById(R.id.groupItemText);
		}else{
			holder = (BrandMenuItemHolder)view.getTag();
		}
		
		holder.title.setText( (CharSequence)titles.get(pos) );
		holder.icon.setImageBitmap( (Bitmap)icons.get(pos) );
		
		return view;
	}
}
