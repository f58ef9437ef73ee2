/*
 * Runs the points screen: one tab lists goods that can be exchanged for points and another lists
 * the user's point history, switched by two buttons that also record a click event. onCreate wires
 * the views, loads the goods list once and fetches history page 0. Later history pages are fetched
 * when the list scrolls to its bottom, using historyRecordPage and isLastHistoryPage, which each
 * history response updates. The point total in the header is shown from the cached value on each
 * resume and then refreshed from the server, and again after a successful exchange.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_lists.GoodsListView;
import com.fendafen.zzss480.view.view_lists.HistoryGradeListView;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityConvert extends ViewPageCheckLoginActivity implements View.OnClickListener, C
{
	// 按钮
	RoundButton goodsBtn = null;
	RoundButton historyBtn = null;
	/**
	 * Next page to request; starts at 0 and goes up by one on each JSON-object history response,
	 * whether or not that page held any records.
	 */
	int historyRecordPage = 0;    // 当前的历史记录页数
	/**
	 * Set from the server's lastPage flag; once true, reaching the bottom of the list requests
	 * nothing more.
	 */
	boolean isLastHistoryPage = false; // 当前的历史记录是否是最后一页
	// 可以兑换商品的列表
	GoodsListView goodsListView = null; // 物品的列表
	HistoryGradeListView historyGradeListView = null;

	// tabHost
	TabHost tabHost = null;

	private TextView headerGrade = null; // 头部显示的积分

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_4_credits);

		// 按钮设置
		goodsBtn = (RoundButton) findViewById(R.id.goodsBtn);
		historyBtn = (RoundButton) findViewById(R.id.historyBtn);
		goodsBtn.setOnClickListener(this);
		historyBtn.setOnClickListener(this);
		// 物品列表控件
		goodsListView = (GoodsListView) findViewById(R.id.goodsListView);
		// 历史记录
		historyGradeListView = (HistoryGradeListView) findViewById(R.id.historyGradeListView);

		// After an exchange the point total has changed, so it is fetched again and written to the
		// header.
		goodsListView.setChangeGradeSuccessListener(new GoodsListView.ChangeGradeSuccessListener()
		{
			@Override
			public void changeGradeSuccess()
			{
				// 刷新一次数据
				G.updateGrade(ActivityConvert.this, new G.OnUpdateGrade()
				{
					@Override
					public void update(String grade)
					{
						updateGradeView(grade);
					}
				});
			}
		});

		headerGrade = (TextView) findViewById(R.id.grade);

		// 初始化标签页
		tabHost = (TabHost) findViewById(R.id.tabHost);
		tabHost.setup();
		// Only two tabs are added, so index 0 shows the content of tab1 and index 1 that of tab3;
		// displayGoods and displayHistory select tabs by these indexes.
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("第1个标签").setContent(R.id.tab1));
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("第3个标签").setContent(R.id.tab3));

		// The goods tab is shown first, but both lists are requested at once, so history is
		// already loading before its tab is opened.
		displayGoods();
		iniGoodsData();
		getHistoryRecord(historyRecordPage);

		historyGradeListView.setOnScrollToBottomItemListener(new ZZSSListView.OnScrollToBottomItemListener()
		{
			@Override
			public void onBottomItem()
			{
				if (!isLastHistoryPage)
					getHistoryRecord(historyRecordPage); // 获取下一页的历史记录
			}
		});
	}

	// 请求兑换物品页面的请求
	void iniGoodsData()
	{
		GetData.getDataNormal(false, false, U.MY_GRADE_EXCHANGE_GOODS_LIST, goodsListView, null, new GetData.ResponseListener()
		{
			@Override
			public void onResponse(ResponseParse responseParse)
			{
				if (responseParse.typeIsJsonObject())
				{
					JSONObject json = (JSONObject) responseParse.getResponseObject();
					try
					{
						if (json.getBoolean("success"))
						{
							JSONArray list = json.getJSONArray("msg");
							// Cleared before refilling so a repeated response does not duplicate
							// rows. A missing field makes getString throw, which ends the loop
							// before notifyDataSetChanged; rows added so far stay in the list.
							goodsListView.clearData();
							for (int i = 0; i < list.length(); i++)
							{
								goodsListView.addItem(
										list.getJSONObject(i).getString("name"),
										list.getJSONObject(i).getString("desc"),
										list.getJSONObject(i).getString("grade"),
										list.getJSONObject(i).getString("price"),
										list.getJSONObject(i).getString("thumbnail"),
										list.getJSONObject(i).getString("image"),
										list.getJSONObject(i).getString("id")
								);

								ZZSSLog.d("json", list.getJSONObject(i).toString());
							}
							goodsListView.notifyDataSetChanged();
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, null);
	}

	void getHistoryRecord(int page) // 不从头部开始，接着上一次的进行
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Records come newest first by createTime; page is the counter value at call time, so the
		// first call asks for page 0.
		params.put("sort", "createTime,DESC");
		params.put("userId", G.getId());
		params.put("page", page);

		GetData.getDataGet(false, U.MY_GRADE_HISTORY_LIST, null, params, new GetData.ResponseListener()
		{
			@Override
			public void onResponse(ResponseParse responseParse)
			{
				if (responseParse.typeIsJsonObject())
				{
					try
					{
						JSONObject response = responseParse.getJsonObject();
						boolean lastPe = response.getBoolean("lastPage");// 是否是最后一页
						int numberOfElements = response.getInt("numberOfElements");// 一页元素的个数
						JSONArray content = response.getJSONArray("content");

						isLastHistoryPage = lastPe;
						// Advanced before the records are parsed, so if a record below is
						// malformed the next scroll still asks for the following page.
						historyRecordPage++;

						ZZSSLog.d("lastPage", "" + lastPe);
						ZZSSLog.d("numberOfElements", "" + numberOfElements);

						for (int j = 0; j < content.length(); j++)
						{
							JSONObject record = content.getJSONObject(j);
							ZZSSLog.d("record", record.toString());
							// 记录的介绍
							String desc = record.getString("actionSubject");
							// 是否是增长
							String typeTemp = record.getString("type");
							// Any type other than exactly "gain" is shown as a spending record.
							boolean isGain = "gain".equals(typeTemp);
							// 记录的行为
							String action = record.getString("actionName");
							// 记录时间
							String time = record.getString("createTime");
							historyGradeListView.addItem(action, time, desc, isGain);
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, null);
	}

	public void displayGoods()
	{
		tabHost.setCurrentTab(0);
		goodsBtn.setSelect(true);
		historyBtn.setSelect(false);
	}

	public void displayHistory()
	{
		tabHost.setCurrentTab(1);
		goodsBtn.setSelect(false);
		historyBtn.setSelect(true);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.goodsBtn:
				S.record.rec101("11701");
				displayGoods();
				break;
			case R.id.historyBtn:
				S.record.rec101("11702");
				displayHistory();
				break;
		}
	}

	@Override
	protected void onResume()
	{
		// 显示积分
		updateGradeView(G.getGrade());
		// The cached grade set just above stays in the header until G.updateGrade calls back with
		// a fresh value.
		G.updateGrade(this, new G.OnUpdateGrade()
		{
			@Override
			public void update(String grade)
			{
				updateGradeView(grade);
			}
		});
		super.onResume();
	}

	private void updateGradeView(String grade)
	{
		// Shared by onResume and the exchange-success callback; both pass the grade string
		// straight through without formatting.
		headerGrade.setText(grade);
	}
}
