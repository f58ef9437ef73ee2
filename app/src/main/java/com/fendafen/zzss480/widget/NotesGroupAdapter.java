/*
 * Renders NoteInfo entries as rows showing the note text. A second icon is visible only when the
 * note's icon value is non-empty, and rows are recycled through a holder kept in the tag.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.model.NoteInfo;

import java.util.List;

public class NotesGroupAdapter extends BaseAdapter{
	private Context context;
	public List notes;
	
	public NotesGroupAdapter(Context c, List n){
		context = c;
		notes = n;
	}
	
	public int getCount() {
		return notes.size();
	}
	public Object getItem(int pos) {
		return notes.get(pos);
	}
	public long getItemId(int pos) {
		return pos;
	}
	public View getView(int pos, View view, ViewGroup parent) {
		NoteItemHolder holder = null;
		
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.group_item_viewb, null);
			holder = new NoteItemHolder();
			view.setTag( holder );
			
		    holder.icon = (ImageView) view.findViewById(R.id.groupItemPic);  
		    holder.secondIcon = (ImageView) view.findViewById(R.id.groupItemPic1);  
			holder.text = (TextView) view.findViewById(R.id.groupItemText);
		}else{
			holder = (NoteItemHolder)view.getTag();
		}
		
		// notes must hold NoteInfo objects; this cast fails for any other type.
		NoteInfo info = (NoteInfo) notes.get(pos);
		
		holder.text.setText(info.content );
		// Both branches set visibility because rows are recycled. INVISIBLE rather than GONE keeps
		// the icon's space, so the row layout does not shift.
		if(info.icon == null || "".equals(info.icon)){
			holder.secondIcon.setVisibility(View.INVISIBLE);
		}else{
			holder.secondIcon.setVisibility(View.VISIBLE);
		}
		
		return view;
	}
}
