/*
 * Shows two tabbed lists of questionnaires for the logged-in user, each a BaseRecyclerView inside
 * a ViewPager that is linked to a TabLayout. The first list comes from one POST to
 * U.CAN_QUESTIONNAIRE with the user id appended, and all of it is added at once. The second list
 * is paged by `limit`, using a time cursor taken from the last row received. Every onResume clears
 * both lists, resets the cursor and reloads both from the start.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity.AlreadyQuestion;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity.CanParticipate;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityQuestionnaireList extends ViewPageCheckLoginActivity implements BaseRecyclerView.OnLoadMoreListener{

	private Context mContext;
	private TabLayout tabLayout;
	private ViewPager viewPager;

	private BaseRecyclerView to_participate_in;
	private BaseRecyclerView do_not_participate_in;

	/**
	 * Page size sent as "limit" for the second list; a reply with fewer rows than this is treated
	 * as the last page.
	 */
	private int limit = 5;

	/**
	 * Paging cursor holding the time of the last row of the previous page; 0 means first page, and
	 * then no "time" key is sent.
	 */
	private long alreadyTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_4_questionnaire_list);
		mContext = this;
		initView();
		S.record.rec101("13807");
	}

	public void initView() {
		tabLayout = (TabLayout) findViewById(R.id.tablyout);
		viewPager = (ViewPager) findViewById(R.id.viewpage);

		LayoutInflater inflater = LayoutInflater.from(this);
		//添加第一个视图布局
		View do_not_participate_in_W = inflater.inflate(R.layout.questionnaire_do_not_participate, null);
		//添加第二个视图布局
		View to_participate_in_W = inflater.inflate(R.layout.questionnaire_to_participate, null);

		//实例化 待参与视图
		to_participate_in = (BaseRecyclerView) to_participate_in_W.findViewById(R.id.to_participate_in);
		to_participate_in.setLayoutManager(new LinearLayoutManager(this));
		to_participate_in.setEmptyView(to_participate_in_W.findViewById(R.id.to_empty));

		//实例化 已参与视图
		do_not_participate_in = (BaseRecyclerView) do_not_participate_in_W.findViewById(R.id.do_not_participate_in);
		do_not_participate_in.setLayoutManager(new LinearLayoutManager(this));
		do_not_participate_in.setEmptyView(do_not_participate_in_W.findViewById(R.id.do_not_empty));
		// Only the second list pages; the first list gets everything in a single request, so it
		// has no load-more listener.
		do_not_participate_in.setOnLoadMoreListener(this);

		//设置视图集合
		List<View> views = new ArrayList<>();
		// Order matters: index 0 pairs with the first title and index 1 with the second, since the
		// adapter looks up both lists by the same position.
		views.add(to_participate_in_W);
		views.add(do_not_participate_in_W);
		//设置标题集合
		List<String> titles = new ArrayList<>();
		titles.add("待参与");
		titles.add("已参与");
		//实例化适配器
		QuestionnaireViewPageAdapter adapter = new QuestionnaireViewPageAdapter(views, titles);
		//加载适配器
		viewPager.setAdapter(adapter);

		//将TabLayout中设置ViewPage
		tabLayout.setupWithViewPager(viewPager);

		// The same value is passed as both indicator margins, so the indicator is centred under
		// each tab.
		int tablayoutLineWdith = getTablayoutLineWdith();

		//设置指示器的长度
		Util.setIndicator(tabLayout,tablayoutLineWdith,tablayoutLineWdith);

	}

	/**
	 * 动态计算TabLayout指示器的长度
	 */
	public int getTablayoutLineWdith(){
		//每页标题的宽度
		int width_1 = S.Hardware.screenWidth / 2;
		//减去50dp
		int width_2 = width_1 - Util.Dp2Px(50.0F);
		// Half of each tab's width minus 50dp; e.g. screenWidth 1080 and Dp2Px(50) returning 150
		// gives (540 - 150) / 2 = 195.
		return width_2 / 2;
	}

	/**
	 * 在onResume()方法里调用，清空旧数据后重新加载
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Old rows are removed before reloading; otherwise each return to this screen would append
		// a second copy of every row.
		if(to_participate_in.getCount() > 0 ){
			to_participate_in.clearBeans();
			to_participate_in.notifyDataSetChanged();
		}

		if(do_not_participate_in.getCount() > 0){
			do_not_participate_in.clearBeans();
			do_not_participate_in.notifyDataSetChanged();
		}
		// Resetting the cursor makes the next loadAlreadyData request the first page again.
		alreadyTime = 0;
		loadCanListData();
		loadAlreadyData();
	}

	@Override
	public void onLoadMore() {
		loadAlreadyData();
	}

	/**
	 * 初始化 待参与View
	 */
	public void loadCanListData(){
		// A reply that is not a JSON object is ignored, and a network error only shows a toast,
		// leaving the list empty.
		GetData.getDataPost(false, U.CAN_QUESTIONNAIRE.append(G.getId()),
				null, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse) {
				if (responseParse.typeIsJsonObject()){
					try {
						JSONObject result = (JSONObject) responseParse.getResponseObject();
						// A missing "success" or "msg" key throws JSONException, which is only
						// printed, so no rows are added.
						if (result.getBoolean("success")){
							JSONArray msg = result.getJSONArray("msg");
							int length = msg.length();
							for(int i = 0; i < length; i++){
								JSONObject jsonObject = msg.getJSONObject(i);
								//将JSON对象解析为实体类
								CanParticipate canParticipate = JCLoader.load(jsonObject, CanParticipate.class);
								//封装着可问卷调查的内容  CanParticipate 可问卷问题实体类
								QuestionCanBean to_participate_bean = new QuestionCanBean(mContext,canParticipate);
								to_participate_in.addBean(to_participate_bean);
							}
							//刷新列表
							to_participate_in.notifyDataSetChanged();
						}else {
							toast(result.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception e) {
				toast("加载失败，请检查网络");
			}
		});
	}

	/**
	 * 初始化 已参与View
	 */
	public void loadAlreadyData(){
		HashMap<String,Object> map = new HashMap<>();
		map.put("uid",G.getId());
		if (alreadyTime != 0){
			map.put("time", alreadyTime);
		}
		map.put("limit",limit);
		// The listener is detached while the request is in flight, so scrolling cannot start a
		// second request with the same cursor. It is reattached only after a full successful page,
		// so after an error or a false "success" paging waits for the next onResume.
		do_not_participate_in.setOnLoadMoreListener(null);
		GetData.getDataJson(false,U.DONOt_QUESTIONNAIRE,null,map,new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse){
				if (responseParse.typeIsJsonObject()){
					try {
						JSONObject result = (JSONObject) responseParse.getResponseObject();
						if (result.getBoolean("success")){
							JSONArray msg = result.getJSONArray("msg");
							int length = msg.length();
							for(int i = 0 ; i<length;i++){
								JSONObject jsonObject = msg.getJSONObject(i);
								AlreadyQuestion alreadyQuestion = JCLoader.load(jsonObject, AlreadyQuestion.class);
								//每次添加的时候new一个新的Bean类的对象
								QuestionAlreadyBean donot_participate_bean = new QuestionAlreadyBean(mContext,alreadyQuestion);
								do_not_participate_in.addBean(donot_participate_bean);
								// After a page of five rows, alreadyTime takes the fifth row's
								// time, which the next call sends as "time".
								if (i == length - 1){
									alreadyTime = alreadyQuestion.time;
								}
							}

							do_not_participate_in.notifyDataSetChanged();

							// With limit 5, a page of 5 rows reattaches load-more, while a page of
							// 3 rows ends paging.
							if (length < limit){
								do_not_participate_in.setOnLoadMoreListener(null);
							}else {
								do_not_participate_in.setOnLoadMoreListener(ActivityQuestionnaireList.this);
							}

						}else {
							toast(result.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception e) {
				toast("加载失败，请检查网络");
			}
		});
	}

	/**
	 * Pages are the same two View instances created in initView, added to and removed from the
	 * container as the pager asks.
	 */
	class QuestionnaireViewPageAdapter extends PagerAdapter {

		List<String> titles;
		List<View> views;

		public QuestionnaireViewPageAdapter(List<View> views, List<String> titles){
			this.titles = titles;
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The view itself is returned as the page key, so the identity check in
			// isViewFromObject matches it.
			container.addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}
	}
}
