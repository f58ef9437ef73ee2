/*
 * Shows a list of goods handed in through the launching Intent's "_map" extra under the key
 * "skus", with one FreeGoodsListBean row per SPU. If the key is absent or the list is empty, it
 * shows the empty view instead. onCreate must run initView before initData and loadData, because
 * both of those can call showEmptyView, which uses the views found in initView.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.free_goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.free_goods.bean.FreeGoodsListBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;
import java.util.List;

public class ActivityFreeGoodsList extends ViewPageActivity {

	private BaseRecyclerView recyclerView;
	private List<SPU> spus;
	private ImageView bgImage;
	private EmptyView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment1_main_free_goods_list);
		initView();
		initData();
		loadData();
	}

	public void initData() {
		HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
		// When the key is absent, spus stays null, so loadData also calls showEmptyView; the
		// second call only repeats the same visibility changes.
		if (map.containsKey("skus")) {
			spus = (List<SPU>) map.get("skus");
		} else {
			showEmptyView();
		}
	}

	public void initView() {
		recyclerView = (BaseRecyclerView) findViewById(R.id.recyclerView);
		bgImage = (ImageView) findViewById(R.id.bgImage);
		emptyView = (EmptyView) findViewById(R.id.emptyView);
	}

	public void loadData() {
		if (spus != null && spus.size() > 0) {
			// Rows are appended in list order, then a single notifyDataSetChanged refreshes them
			// all at once.
			for (int i = 0; i < spus.size(); i++) {
				recyclerView.addBean(new FreeGoodsListBean(this, spus.get(i)));
			}
			recyclerView.notifyDataSetChanged();
		} else {
			showEmptyView();
		}
	}

	public void showEmptyView() {
		// The empty view replaces both the background image and the list.
		emptyView.setVisibility(View.VISIBLE);
		bgImage.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
	}
}
