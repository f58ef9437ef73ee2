/*
 * Shows item names in reusable rows, each with a label from selectedLabels at the same position.
 * Every bind attaches a DownloadItemClickListener that gets the adapter, the row holder and the
 * position.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import java.util.List;

/**
 * 下载列表的adapter
 */
public class DownloadListAdapter extends BaseAdapter{
	
	Context context;
	public List items;
	
	/**
	 * Holds one label per item, sized when the adapter is built and indexed by position in
	 * getView, so the item list must not grow past this size. Entries start null, which TextView
	 * shows as empty text.
	 */
	public String[] selectedLabels;
	
	public DownloadListAdapter(Context c, List objs){
		context = c;
		items = objs;
		
		selectedLabels = new String[objs.size()];
	}
	
	public int getCount() {
		return items.size();
	}

	public Object getItem(int pos) {
		return items.get(pos);
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int pos, View convertView, ViewGroup p) {
		DownloadItemHolder holder = null;
		
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_view, null);
			holder = new DownloadItemHolder();
			convertView.setTag( holder );
			
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.selected = (TextView) convertView.findViewById(R.id.seleced);
		}else{
			holder = (DownloadItemHolder) convertView.getTag();
			Log.w("---holder---", pos+"");
		}

		//set holder info
		holder.name.setText( (CharSequence)items.get(pos) );
		holder.selected.setText( selectedLabels[pos] );

		//set click event
		convertView.setOnClickListener(new DownloadItemClickListener(this, holder, pos));
		
		return convertView;
		
	}		
}
