/*
 * Shows ItemInfo names in rows. Row views are reused through a holder kept in their tag, and every
 * bind attaches a FetItemClickListener for the row's current position.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.model.ItemInfo;

import java.util.List;

/**
 * ListView子项的adapter
 */
public class FETAdapter extends BaseAdapter {

	Context context;
	public List items;

	public FETAdapter(Context c, List l) {
		context = c;
		items = l;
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

	public View getView(int pos, View view, ViewGroup p) {

		FetItemHolder holder = null;
		
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.list_item_view,
					null);
			holder = new FetItemHolder();
			view.setTag(holder);

			holder.name = (TextView) view.findViewById(R.id.name);
		} else {
			holder = (FetItemHolder) view.getTag();
		}

		// items must hold ItemInfo objects; any other type fails this cast when the row is drawn.
		holder.name.setText(((ItemInfo) items.get(pos)).name);

		// The listener is set on every bind so a recycled row reports its current position, not
		// the one it was first built for.
		view.setOnClickListener(new FetItemClickListener(this, pos));
		return view;
	}
}
