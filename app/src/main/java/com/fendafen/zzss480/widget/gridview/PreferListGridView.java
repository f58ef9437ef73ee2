/*
 * Shows a grid of selectable items, each stored as a map with the keys id, name, img and selected,
 * and tracks which items are chosen. Callers fill the grid with addItem and then call
 * notifyDataSetChanged, because addItem does not refresh the grid. Tapping a cell flips that
 * item's selected flag, counts the selected items, reports the change to the listener and redraws
 * the grid. getSelectedIds joins the ids of the selected items with commas, in the order they were
 * added.
 */
package com.fendafen.zzss480.widget.gridview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectBtn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import v1.ClickTracker;

/**
 * Description	: 自定义偏好组件
 */
@SuppressWarnings("unused")
public class PreferListGridView extends FrameLayout implements C {

	private Context mContext;
	/**
	 * The outer view and the adapter share this list, and its order is the grid's position order;
	 * each map holds String id, name and img plus a Boolean selected.
	 */
	private ArrayList<HashMap<String, Object>> adapterData = new ArrayList<>();
	private PreferListGridView.BaseAdapterForPreferList listAdapter;

	// 选择更改监听器
	private PreferListGridView.OnSelectChangeListener onSelectChangeListener;

	public PreferListGridView(Context context) {
		super(context);
		this.mContext = context;
		iniView(context);
	}

	/**
	 * 增加数据
	 */
	public void addItem(String id, String name, String img, boolean isInit) {
		// id 不可为空
		for (HashMap<String, Object> item : adapterData) {
			// A duplicate id is ignored without notice: the first item added with that id keeps
			// its name, img and selected state.
			if (item.get("id").toString().equals(id)) {
				return;
			}
		}
		HashMap<String, Object> item = new HashMap<>();
		item.put("id", id);
		item.put("name", name);
		item.put("img", img);
		item.put("selected", isInit);
		// No refresh happens here, so the grid shows the new item only after notifyDataSetChanged
		// is called.
		adapterData.add(item);
	}

	/**
	 * 获取已选中数据
	 */
	public String getSelectedIds() {
		StringBuilder ids = new StringBuilder();
		for (HashMap<String, Object> item : adapterData) {
			if ((boolean) item.get("selected")) {
				ids.append(item.get("id").toString());
				ids.append(",");
			}
		}
		// Trims the trailing comma, so selected ids 3 and 7 build "3,7," and return "3,7"; with
		// nothing selected the result is an empty string.
		if (!TextUtils.isEmpty(ids.toString()) && ids.toString().lastIndexOf(',') == ids.length() - 1) {
			ids = new StringBuilder(ids.substring(0, ids.length() - 1));
		}
		return ids.toString();
	}

	void iniView(final Context context) {
		// attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and
		// R.id.gridView must exist inside it.
		LayoutInflater.from(context).inflate(R.layout.view_prefer_grid_layout, this, true);

		GridView gridView = findViewById(R.id.gridView);
		listAdapter = new BaseAdapterForPreferList();
		gridView.setAdapter(listAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ClickTracker.trackItemClick(parent, view, position, id);
				// position indexes adapterData directly, matching the adapter, whose getItem and
				// getItemId use the same index.
				HashMap<String, Object> item = adapterData.get(position);
				// The flag is flipped before counting, so selectedCount already includes this tap;
				// with two items selected, tapping a third unselected one reports 3.
				item.put("selected", !(boolean) item.get("selected"));
				// 回调
				if (null != onSelectChangeListener) {
					int selectedCount = 0;
					for (HashMap<String, Object> itemData : adapterData) {
						if ((boolean) itemData.get("selected")) {
							selectedCount++;
						}
					}
					// The live map is passed to the listener, so any changes the listener makes to
					// it show in the grid on the refresh below.
					onSelectChangeListener.onSelect(item, view, selectedCount);
				}
				// The refresh runs after the callback, so each SelectBtn is redrawn from the
				// updated selected flags.
				listAdapter.notifyDataSetChanged();
			}
		});
	}

	public void notifyDataSetChanged() {
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * 选择更改监听器
	 */
	public void setOnSelectChangeListener(PreferListGridView.OnSelectChangeListener onSelectChangeListener) {
		this.onSelectChangeListener = onSelectChangeListener;
	}

	public interface OnSelectChangeListener {
		void onSelect(HashMap<String, Object> data, View view, int selectedCount);
	}

	public PreferListGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		iniView(context);
	}

	public class BaseAdapterForPreferList extends BaseAdapter {
		/**
		 * One holder field is reused by every getView call, and it is only meaningful within a
		 * single call.
		 */
		PreferListGridView.ViewHolder holder;

		@Override
		public int getCount() {
			return adapterData.size();
		}

		@Override
		public Object getItem(int position) {
			return adapterData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A cell is inflated only when no recycled view is offered, and its holder is kept in
			// the view's tag for later reuse.
			if (null == convertView) {
				holder = new PreferListGridView.ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.view_prefer_grid_item, parent, false);
				holder.netImageView = convertView.findViewById(R.id.netImageView);
				holder.description = convertView.findViewById(R.id.description);
				holder.selectedView = convertView.findViewById(R.id.selectedView);
				convertView.setTag(holder);
			} else {
				holder = (PreferListGridView.ViewHolder) convertView.getTag();
			}

			HashMap<String, Object> item = adapterData.get(position);
			// The default resource is set before the URL, so an empty img shows that placeholder,
			// because NetImageView falls back to it.
			holder.netImageView.setDefaultResId(R.mipmap.img_empt_default);
			// A null img or name passed to addItem makes requireNonNull throw NullPointerException
			// here.
			holder.netImageView.setUrl(Objects.requireNonNull(item.get("img")).toString());
			holder.description.setText(Objects.requireNonNull(item.get("name")).toString());
			holder.selectedView.setSelect((boolean) item.get("selected"));
			return convertView;
		}
	}

	public class ViewHolder {
		TextView description;
		NetImageView netImageView;
		SelectBtn selectedView;
	}
}
