/*
 * Shows nearby terminal stations and, for a logged-in user, a second tab of followed stations,
 * each as a pull-to-refresh list inside a view pager. onCreate builds both list pages, and each
 * onResume calls checkNeedRefreshView, which rebuilds the tabs on the first resume or after the
 * login state changes. When logged in, the followed request runs first and its success starts the
 * nearby request; otherwise only the nearby request runs. Only a successful nearby response fills
 * the lists through initListData, and stopRefresh ends the spinners on both pages whatever the
 * outcome.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMachineListBinding;
import com.fendafen.zzss480.databinding.ViewListRefreshBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.view.adapter.ViewPagerWithTabLayoutViewsAdapter;
import com.fendafen.zzss480.view.view_lists.page2.fet.FetListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import v1.ClickTracker;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端机体验站附近点
 */
public class ActivityMachineList extends ViewPageActivity implements GlobalConstants,
		JumpAction,
		SuperSwipeRefreshLayout.OnPullRefreshListener{
	private ActivityMachineList activity;
	private ActivityMachineListBinding binding;
	/**
	 * binding1 is the nearby page and binding3 the followed page; both inflate the same list
	 * layout.
	 */
	private ViewListRefreshBinding binding1, binding3;

	/**
	 * Nearby and followed stations merged, with duplicates removed after each successful load.
	 */
	private List<Fet> list_all_fet;
	private List<Fet> nearbyFetList, followFetList;

	private List<View> views;
	private List<String> titles;

	/**
	 * Login state as of the last tab rebuild, compared against G.isLogging() to detect a change.
	 */
	private boolean isLogging = false;
	/**
	 * Set in onCreate so the first onResume rebuilds the tabs even though the login state has not
	 * changed.
	 */
	private boolean isStart = false;
	private ViewPagerWithTabLayoutViewsAdapter adapter;

	private void getFollowData(boolean showProgressDialog) {
		if(Util.isListNonEmpty(list_all_fet)){
			list_all_fet.clear();
		}

		if(Util.isListNonEmpty(nearbyFetList)){
			nearbyFetList.clear();
		}

		if(Util.isListNonEmpty(followFetList)){
			followFetList.clear();
		}

		HashMap<String, Object> map = new HashMap<>();
		map.put("uid", G.getId());
		map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
		map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

		// The loading view is attached to the root layout only on a tab rebuild; a pull refresh
		// passes false and relies on the swipe spinner instead.
		RelativeLayout layout = showProgressDialog ? binding.parentView : null;
		GetData.getDataPost(false, U.FET_LIST_FOLLOW, layout, map,
				new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse response) {
						if (response.typeIsJsonObject()) {
							JSONObject jsonObject = response.getJsonObject();
							try {
								if(jsonObject.getBoolean("success")){
									JSONArray jsonArray = jsonObject.getJSONArray("msg");
									for (int i = 0; i < jsonArray.length(); i++) {
										Fet fet = new Fet(jsonArray.getJSONObject(i));
										// Every station from this endpoint is flagged as followed,
										// which jumpToDetail later reports in its record call.
										fet.fol = true;
										// 跳过当前体验站
										if(!TextUtils.equals(fet.id, G.getFet().id)){
											followFetList.add(fet);
										}
									}
									// The spinner keeps running here; it stops only when the
									// nearby response arrives, so the two lists are drawn
									// together.
									getNearbyData();

								}else {
									toast(jsonObject.getString("msg"));
									stopRefresh();
								}
							} catch (JSONException e) {
								stopRefresh();
							}
						}else {
							stopRefresh();
						}
					}
				},
				new GetData.ErrResponseListener() {
					@Override
					public void onErrResponse(Exception error) {
						stopRefresh();
					}
				}
		);
	}

	/**
	 * 获取附近体验站
	 */
	private void getNearbyData() {
		if(Util.isListNonEmpty(nearbyFetList)){
			nearbyFetList.clear();
		}

		HashMap<String, Object> map = new HashMap<>();
		map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
		map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

		GetData.getDataPost(false, U.FET_LIST_NEARBY, null, map,
				new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse response) {
						// Stopped before any parsing, so a non-object or malformed response still
						// ends the spinner.
						stopRefresh();

						if (!response.typeIsJsonObject()) {
							return;
						}

						JSONObject jsonObject = response.getJsonObject();
						try {
							boolean isSuccess = jsonObject.getBoolean("success");
							if (isSuccess) {
								JSONArray jsonArray = jsonObject.getJSONArray("msg");
								for (int i = 0; i < jsonArray.length(); i++) {
									Fet fet = new Fet(jsonArray.getJSONObject(i));
									nearbyFetList.add(fet);
								}
								initListData();

							} else {
								toast(jsonObject.getString("msg"));
							}
						} catch (JSONException ignored) {}
					}
				},
				new GetData.ErrResponseListener() {
					@Override
					public void onErrResponse(Exception error) {
						stopRefresh();
					}
				}
		);
	}


	/**
	 * Keeps the first occurrence of each station and drops later ones, preserving order; equality
	 * comes from Fet's equals and hashCode. Example: [a, b, a] becomes [a, b].
	 */
	private static List<Fet> getRemoveList(List<Fet> list) {
		Set<Fet> set  = new HashSet<>();
		List<Fet> newList  = new ArrayList<>();
		for (Fet fet : list) {
			if(set.add(fet)){
				newList.add(fet);
			}
		}
		return newList;
	}

	/**
	 * Rebuilds both recycler views from scratch, so calling it again does not duplicate rows.
	 */
	private void initListData(){
		binding1.baseRecyclerView.clearBeans();
		binding3.baseRecyclerView.clearBeans();

		if(Util.isListNonEmpty(nearbyFetList)){
			for (Fet fet : nearbyFetList) {
				binding1.baseRecyclerView.addBean(new FetListBean(activity, fet));
			}

			// A station that is both nearby and followed appears in both pages but only once in
			// list_all_fet after deduplication.
			list_all_fet.addAll(nearbyFetList);
		}

		if(Util.isListNonEmpty(followFetList)){
			for (Fet fet : followFetList) {
				binding3.baseRecyclerView.addBean(new FetListBean(activity, fet));
			}

			list_all_fet.addAll(followFetList);
		}

		if(Util.isListNonEmpty(list_all_fet)){
			list_all_fet = getRemoveList(list_all_fet);
		}

		binding1.baseRecyclerView.notifyDataSetChanged();
		binding3.baseRecyclerView.notifyDataSetChanged();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		binding = DataBindingUtil.setContentView(activity, R.layout.activity_machine_list);
		binding.titleText.getPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

		binding.ivBack.setOnClickListener(this);
		binding.tab3.setOnClickListener(this);

		list_all_fet = new ArrayList<>();
		nearbyFetList = new ArrayList<>();
		followFetList = new ArrayList<>();

		views = new ArrayList<>();
		titles = new ArrayList<>();

		binding.viewList.setVisibility(View.VISIBLE);

		adapter = new ViewPagerWithTabLayoutViewsAdapter(views, titles);
		binding.viewPager.setAdapter(adapter);
		// A limit of 2 keeps both pages alive, so their adapters can be updated while off screen.
		binding.viewPager.setOffscreenPageLimit(2);

		//附近
		binding1 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_list_refresh, null, false);
		// Both pages register this activity as their refresh listener, so pulling either page
		// reloads whichever requests match the current login state.
		binding1.swipeRefreshLayout.setOnPullRefreshListener(this);
		binding1.empty.setTextStr("暂无附近体验站");
		binding1.empty.setImgRes(R.mipmap.ev_powerpole);
		binding1.empty.initView();
		binding1.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding1.baseRecyclerView.setEmptyView(binding1.empty);

		//关注
		binding3 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_list_refresh, null, false);
		binding3.swipeRefreshLayout.setOnPullRefreshListener(this);
		binding3.empty.setTextStr("暂无关注体验站");
		binding3.empty.setImgRes(R.mipmap.ev_powerpole);
		binding3.empty.initView();
		binding3.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding3.baseRecyclerView.setEmptyView(binding3.empty);
	}

	/**
	 * 跳转到终端机详情页
	 * @param fet Fet
	 */
	public void jumpToDetail(Fet fet){
		// The second argument is "1" when the station is followed or has def set, otherwise "0".
		S.record.rec101("12815",
				fet.fol || fet.def ? "1" : "0",
				fet.id);

		JumpActivity.jumpToFetDetail(activity, fet.id);
	}

	/**
	 * Called from a pull gesture, so it fetches without the blocking loading view and does not
	 * rebuild the tabs.
	 */
	private void refreshList(){
		if(isLogging){
			getFollowData(false);

		}else {
			getNearbyData();
		}
	}

	/**
	 * 刷新界面
	 */
	private void refreshTabLayout() {
		// All cached data is dropped before the page set changes, so a page never shows stations
		// from the other login state.
		if(Util.isListNonEmpty(list_all_fet)){
			list_all_fet.clear();
		}

		if(Util.isListNonEmpty(nearbyFetList)){
			nearbyFetList.clear();
		}

		if(Util.isListNonEmpty(followFetList)){
			followFetList.clear();
		}

		views.clear();
		titles.clear();

		if(isLogging){
			binding.llMagicTabLayout.setVisibility(View.VISIBLE);
			binding.llTabFirst.setVisibility(View.GONE);

			titles.add("附近终端机");
			titles.add("关注体验站");

			views.add(binding1.getRoot());
			views.add(binding3.getRoot());

			// The adapter is notified before the request starts, so the pager already has the
			// right pages when the data arrives.
			adapter.notifyDataSetChanged();

			getFollowData(true);

		}else {
			binding.llMagicTabLayout.setVisibility(View.GONE);
			binding.llTabFirst.setVisibility(View.VISIBLE);

			titles.add("附近终端机");

			views.add(binding1.getRoot());

			adapter.notifyDataSetChanged();

			getNearbyData();
		}

		//Magic Indicator
		CommonNavigator commonNavigator = new CommonNavigator(activity);
		commonNavigator.setScrollPivotX(0.65f);
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(new MyCommonNavigatorAdapter(titles,
				true,
				false,
				getResources().getColor(R.color.theme_text_title_1),
				getResources().getColor(R.color.theme_color_main),
				14.0f, 14.0f,
				getResources().getColor(R.color.theme_color_main),
				getResources().getColor(R.color.theme_color_main),
				binding.viewPager));
		binding.magicIndicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
	}

	@Override
	public void onClick(View v) {
		ClickTracker.track(v);

		super.onClick(v);

		switch (v.getId()) {
			case R.id.tab3:
				// Opens the station search screen by intent action, with a fade in and out.
				JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYFETSEARCH", android.R.anim.fade_in, android.R.anim.fade_out);
				break;

			case R.id.ivBack:
				finish();
				break;

			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be set before onResume runs so that checkNeedRefreshView performs the first build.
		isStart = true;

		activity = this;
		isLogging = G.isLogging();

		initView();
	}

	/**
	 * Rebuilds only when needed. Example: if the user was logged out at start and logs in on
	 * another screen, isLogging is false while G.isLogging() is true on return, so the followed
	 * tab is added and both lists reload.
	 */
	public void checkNeedRefreshView() {
		if (isLogging != G.isLogging() || isStart) {
			// Cleared so later resumes rebuild only when the login state changes.
			isStart = false;

			isLogging = G.isLogging();

			refreshTabLayout();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		checkNeedRefreshView();
	}

	@Override
	public void onRefresh() {
		refreshList();
	}

	/**
	 * Both spinners are stopped because the refresh may have started from either page.
	 */
	private void stopRefresh() {
		binding1.swipeRefreshLayout.setRefreshing(false);
		binding3.swipeRefreshLayout.setRefreshing(false);
	}
}
