/*
 * Shows a paged, pull-to-refresh list of received records, with one OrderListReceivedItemBean for
 * each SPU the server returns. initView sets up the list and starts the first loadData. Later
 * pages come from the load-more listener, and a pull resets the paging state and reloads from
 * zero. start and page are shared paging cursors: loadData sends them, and its success branch
 * advances them only after the page's items have been appended.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewListRefreshBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderListReceivedItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//已领取记录
public class OrdersFragmentReceivedRecords extends ViewPageFragment {
	/**
	 * Rows per request, and the step added to start after each page.
	 */
	private static final int PAGE_LIMIT = 10;
	private ViewListRefreshBinding binding;
	private int start = 0;
	private int page = 0;

	public static OrdersFragmentReceivedRecords newInstance(String title) {
		OrdersFragmentReceivedRecords ordersFragmentReceivedRecords = new OrdersFragmentReceivedRecords();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		ordersFragmentReceivedRecords.setArguments(bundle);
		return ordersFragmentReceivedRecords;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding outlives the view: the first call inflates it and sets up the list, and
		// later calls reuse it. Reuse first detaches the root from its old parent, because an
		// Android View can belong to only one parent at a time.
		if (binding == null) {
			binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_list_refresh, null, false);
			initView();
		} else {
			ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
			if (parent != null)
				parent.removeView(binding.getRoot());
		}
		return binding.getRoot();
	}

	private void initView() {
		binding.empty.setTextStr("暂无领取记录");
		binding.empty.setImgRes(R.mipmap.ev_record);
		binding.empty.initView();
		binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.baseRecyclerView.setEmptyView(binding.empty);

		// A pull clears the rows and zeroes both cursors before reloading, so the list starts over
		// from the first page.
		binding.swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
			@Override
			public void onRefresh() {
				resetData();
				loadData();
			}
		});
		loadData();
	}

	BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
		@Override
		public void onLoadMore() {
			loadData();
		}
	};

	private void loadData() {

		// Removing the load-more listener stops scrolling from firing a second request while this
		// one is pending. Only the success branch can reattach it, so after an error or a failed
		// response no more pages load until a pull refresh.
		binding.baseRecyclerView.setOnLoadMoreListener(null);
		HashMap<String, Object> map = new HashMap<>();
		map.put("uid", G.getId());
		map.put("start", start);
		map.put("page", page);
		map.put("limit", PAGE_LIMIT);

		// Only the first page (start 0) passes the list's parent ViewGroup to getDataJson; later
		// pages pass null.
		GetData.getDataJson(false, U.ORDER_RECEIVED_RECORDS, start == 0 ? (ViewGroup) binding.baseRecyclerView.getParent() : null, map,
				new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse mm) {
						binding.swipeRefreshLayout.setRefreshing(false);
						if (mm.typeIsJsonObject()) {
							try {
								JSONObject jsonObject = mm.getJsonObject();
								boolean success = jsonObject.getBoolean("success");
								if (success) {

									JSONObject data = jsonObject.getJSONObject("data");
									int totalCount = data.getInt("totalCount");
									JSONArray pageData = data.getJSONArray("pageData");

									int length = pageData.length();

									// An empty first page shows the empty view and stops here; an
									// empty later page just appends nothing.
									if (start == 0 && length <= 0) {
										binding.empty.setVisibility(View.VISIBLE);
										binding.baseRecyclerView.notifyDataSetChanged();
										return;
									}

									for (int i = 0; i < length; i++) {
										SPU spu = JCLoader.load(pageData.getJSONObject(i), SPU.class);
										binding.baseRecyclerView.addBean(new OrderListReceivedItemBean(getActivity(), spu));
									}

									// start still holds the offset just requested. With totalCount
									// 25, requests go out at 0, 10, 20 and 30, and only after the
									// one at 30 does 30 > 25 leave load-more off.
									if (start > totalCount) {
										binding.baseRecyclerView.setOnLoadMoreListener(null);
									} else {
										start += PAGE_LIMIT;
										page++;
										binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
									}

									binding.baseRecyclerView.notifyDataSetChanged();
								} else {
									// When success is false, the empty view is shown only on the
									// first page; on later pages the rows already shown stay as
									// they are.
									if (start == 0) {
										binding.empty.setVisibility(View.VISIBLE);
										binding.baseRecyclerView.notifyDataSetChanged();
									}
								}
							} catch (JSONException ignored) {
							}
						} else {
							binding.empty.setVisibility(View.VISIBLE);
							binding.baseRecyclerView.notifyDataSetChanged();
						}
					}
				}, new GetData.ErrResponseListener() {
					@Override
					public void onErrResponse(Exception exception) {
						binding.swipeRefreshLayout.setRefreshing(false);
					}
				});
	}

	private void resetData() {
		start = 0;
		page = 0;
		binding.baseRecyclerView.clearBeans();
	}

	@Override
	public void onResume() {
		super.onResume();
		S.record.rec101("14173");
	}
}
