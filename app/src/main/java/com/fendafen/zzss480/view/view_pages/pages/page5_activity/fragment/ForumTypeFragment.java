/*
 * Shows a paged list of posts for one category (typeID), with an optional row of tag filters
 * loaded from the server. onCreateView inflates the layout once and reuses it. onResume and
 * showView call check(), which loads the tags and the first page when the list is empty, or
 * reloads both when the login state has changed. loadTypeData builds each request from the shared
 * fields start, limit, sortType, typeID and tagId. Pull-to-refresh, tag click or cancel, and
 * updateData reset start and clear the list, while load-more advances start by one page. Scrolling
 * posts EventHideBackTop on RxBus according to the first visible item.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventHideBackTop;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.ZZSSLable;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsBottomBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostingsStruct;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动Fragment
 */

public class ForumTypeFragment extends ViewPageFragment implements ZZSSLable.OnItemCancelSelectListener, ZZSSLable.OnItemClickListener, SuperSwipeRefreshLayout.OnPullRefreshListener, BaseRecyclerView.OnLoadMoreListener
{
	/**
	 * Inflated root, kept across onCreateView calls so the views and the loaded list survive when
	 * the fragment's view is recreated.
	 */
	private View mView;
	private ZZSSLable lable;
	private BaseRecyclerView zzssRecyclerView;
	private EmptyView empty_view;
	private LinearLayout lable_layout;
	private SuperSwipeRefreshLayout refreshLayout;

	/**
	 * Login state as last seen by check(); a difference from G.isLogging() triggers a full reload.
	 */
	private boolean isLogging = false; // 登录状态

	/**
	 * Category sent as "ctg" and appended to the tag request URL; set by setPageData or
	 * updateData.
	 */
	private String typeID = "";
	/**
	 * Offset of the page being requested: 0 for a fresh load, plus limit per load-more (two
	 * load-mores give 20), stepped back by limit when a load-more fails.
	 */
	private int start = 0;
	private int limit = 10;
	private int sortType = SORT_TYPE_DEFAULT;
	/**
	 * Empty means no tag filter, and the "tagId" parameter is then left out of the request.
	 */
	private String tagId = "";

	/**
	 * Only stores the category and starts no load, so it must be set before check() or setLable
	 * runs for the first request to use it.
	 */
	public void setPageData(String typeID)
	{
		this.typeID = typeID;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// The first call builds the views and the scroll listener; later calls return the same
		// view tree.
		if (mView == null)
		{
			isLogging = G.isLogging();

			initView();
			initRecyclerView();
		}
		else
		{
			// A View can have only one parent, and adding one that is still attached throws, so it
			// is detached from the previous container first.
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null)
			{
				parent.removeView(mView);
			}
		}

		return mView;
	}

	@SuppressLint("InflateParams")
	public void initView()
	{
		// Inflated with a null root, so no layout params from a container are applied here.
		mView = LayoutInflater.from(getActivity()).inflate(R.layout.view_page5_type_list, null);

		lable = mView.findViewById(R.id.lable);
		zzssRecyclerView = mView.findViewById(R.id.zzssRecyclerView);
		empty_view = mView.findViewById(R.id.empty_view);
		lable_layout = mView.findViewById(R.id.lable_layout);
		refreshLayout = mView.findViewById(R.id.swipeRefreshLayout);

		refreshLayout.setOnPullRefreshListener(this);
		lable.setOnOnItemCancelSelectListener(this);
		lable.setOnItemClickListener(this);
		zzssRecyclerView.setOnLoadMoreListener(this);
	}

	public void initRecyclerView()
	{
		final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		zzssRecyclerView.setLayoutManager(manager);
		// On every scroll, the event carries true once the first visible item is past position 0
		// and false while position 0 is first.
		zzssRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				if (manager.findFirstVisibleItemPosition() > 0)
				{
					RxBus.getInstance().post(new EventHideBackTop(true));
				}
				else
				{
					RxBus.getInstance().post(new EventHideBackTop(false));
				}
			}
		});
	}

	/**
	 * 进入页面时刷新数据
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		check();
	}

	/**
	 * 每次显示出来刷新数据
	 */
	@Override
	public void showView()
	{
		super.showView();
		check();

		// showView can run before onCreateView has built the list, hence the null guard.
		if (zzssRecyclerView != null)
		{
			// Repeats the scroll listener's rule so the back-to-top state matches this page when
			// it becomes visible without any scrolling.
			if (((LinearLayoutManager) zzssRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0)
			{
				RxBus.getInstance().post(new EventHideBackTop(true));
			}
			else
			{
				RxBus.getInstance().post(new EventHideBackTop(false));
			}
		}
	}

	/**
	 * An empty list loads tags and the first page without clearing. A filled list reloads from the
	 * start only if G.isLogging() differs from the stored value. The stored value is refreshed
	 * either way.
	 */
	private void check()
	{
		if (zzssRecyclerView != null)
		{
			// An empty list has nothing to clear, so the current offset is kept and results are
			// appended.
			if (zzssRecyclerView.getCount() <= 0)
			{
				setLable();
				loadTypeData(false);
			}
			else
			{
				if (isLogging != (G.isLogging()))
				{
					setLable();
					loadTypeData(true);
				}
			}
			isLogging = G.isLogging();
		}
	}

	/**
	 * sortIndex 0 selects SORT_TYPE_DEFAULT and 1 selects SORT_TYPE_HOT; any other value keeps the
	 * current sort. The list reloads from offset 0, but the tag row is not requested again.
	 */
	public void updateData(int sortIndex, String typeID)
	{
		if (sortIndex == 0)
		{
			sortType = SORT_TYPE_DEFAULT;
		}
		else if (sortIndex == 1)
		{
			sortType = SORT_TYPE_HOT;
		}

		this.typeID = typeID;
		loadTypeData(true);
	}

	public void setLable()
	{
		// Requests the tags for the current typeID; on success the names and ids fill the label
		// row.
		GetData.getDataPost(false, U.BBS_TOPIC_TAG.append("5").append(typeID), null, null, new GetData.ResponseListener()
		{
			@Override
			public void onResponse(ResponseParse responseParse)
			{
				if (responseParse.typeIsJsonObject())
				{
					JSONObject obj = (JSONObject) responseParse.getResponseObject();
					try
					{
						final boolean success = obj.getBoolean("success");
						if (success)
						{
							JSONArray msg = obj.getJSONArray("msg");
							// The row is only made visible here, so an empty array leaves its
							// visibility as it was.
							if (msg.length() > 0)
							{
								lable_layout.setVisibility(View.VISIBLE);
								lable.setVisibility(View.VISIBLE);
							}
							// 数据列表
							List<String> titles = new ArrayList<>();
							List<String> tagIDs = new ArrayList<>();
							// Titles and ids are added in step, so index i of each list describes
							// the same tag.
							for (int i = 0; i < msg.length(); i++)
							{
								JSONObject data = msg.getJSONObject(i);
								ActivityPostingsStruct activityPostings = JCLoader.load(data, ActivityPostingsStruct.class);
								titles.add(activityPostings.name);
								tagIDs.add(activityPostings.id);
							}

							lable.setData(titles, tagIDs);
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener()
		{
			// Failures are ignored and the label row keeps its previous content.
			@Override
			public void onErrResponse(Exception e)
			{

			}
		});
	}

	public void loadTypeData(final boolean isClear)
	{
		// The items themselves are cleared only in the success branch, so a failed refresh leaves
		// the old list on screen.
		if (isClear)
		{
			start = 0;
		}
		// Load-more is off while a request is in flight, so scrolling cannot start an overlapping
		// page. A successful full page turns it back on, and so does a failed load-more, which
		// steps start back one page.
		zzssRecyclerView.setOnLoadMoreListener(null);

		HashMap<String, Object> param = new HashMap<>();
		param.put("start", start);
		param.put("limit", limit);
		param.put("queryTy", 4);
		param.put("uid", G.getDefaultUid());
		param.put("sort", sortType);
		param.put("ctg", typeID);
		if (!TextUtils.isEmpty(tagId))
		{
			param.put("tagId", tagId);
		}

		GetData.getDataJson(false, U.BBS_TOPIC_LIST, null, param, new GetData.ResponseListener()
		{
			@Override
			public void onResponse(ResponseParse responseParse)
			{
				// The refresh spinner stops on any response, including one whose success flag is
				// false.
				refreshLayout.setRefreshing(false);
				if (responseParse.typeIsJsonObject())
				{
					JSONObject obj = (JSONObject) responseParse.getResponseObject();
					try
					{
						final boolean success = obj.getBoolean("success");
						if (success)
						{
							if (isClear)
							{
								// Cleared right before the new page is added, so the old items
								// stay visible until replacement data arrives.
								zzssRecyclerView.clearBeans();
							}

							JSONArray msg = obj.getJSONArray("msg");
							int requestDataCount = msg.length();
							for (int i = 0; i < msg.length(); i++)
							{
								JSONObject data = msg.getJSONObject(i);

								ActivityPostListBeanStruct listStruct = JCLoader.load(data, ActivityPostListBeanStruct.class);
								zzssRecyclerView.addBean(new ActivityPostsBean(getActivity(), listStruct));
							}

							// A full page means more may exist. With limit 10, a response of 10
							// items re-enables load-more, while 7 items leave it off.
							if (requestDataCount >= limit)
							{
								zzssRecyclerView.setOnLoadMoreListener(ForumTypeFragment.this);
							}
							else
							{
								zzssRecyclerView.setOnLoadMoreListener(null);
							}

							//没有数据的时候
							if (zzssRecyclerView.getBeans().size() <= 0)
							{
								if (zzssRecyclerView.getVisibility() == View.VISIBLE)
									zzssRecyclerView.setVisibility(View.GONE);
								if (empty_view.getVisibility() == View.GONE)
									empty_view.setVisibility(View.VISIBLE);
							}
							else
							{
								if (zzssRecyclerView.getVisibility() == View.GONE)
									zzssRecyclerView.setVisibility(View.VISIBLE);
								if (empty_view.getVisibility() == View.VISIBLE)
									empty_view.setVisibility(View.GONE);

								// The footer is cleared before it is added, so repeated loads keep
								// exactly one footer.
								zzssRecyclerView.clearFooters();
								zzssRecyclerView.addFooter(new ActivityPostsBottomBean());
							}
							// A single notify after the list and its footer are updated.
							zzssRecyclerView.notifyDataSetChanged();
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener()
		{
			@Override
			public void onErrResponse(Exception e)
			{
				refreshLayout.setRefreshing(false);
				// Only load-more failures roll back, since onLoadMore advanced start before the
				// request. For example, a failure at start 20 returns it to 10 and restores the
				// listener so scrolling can retry. After a failed fresh load the listener stays
				// unset.
				if (!isClear && start >= limit)
				{
					start -= limit;
					zzssRecyclerView.setOnLoadMoreListener(ForumTypeFragment.this);
				}
			}
		});
	}

	@Override
	public void onRefresh()
	{
		start = 0;
		loadTypeData(true);
	}

	@Override
	public void onLoadMore()
	{
		// The offset moves before the request; the error listener undoes the step if the load
		// fails.
		start += limit;
		loadTypeData(false);
	}

	@Override
	public void cancel(String cancelledTagId, String tagName, int position)
	{
		// Clears the filter whichever tag was cancelled; the callback's arguments are not used.
		tagId = "";
		start = 0;
		loadTypeData(true);
	}

	@Override
	public void click(String selectedTagId, String tagName, int position)
	{
		// Selecting a tag replaces any previous filter and reloads from the first page.
		tagId = selectedTagId;
		start = 0;
		loadTypeData(true);
	}

	/**
	 * Values sent as the "sort" parameter; updateData chooses between them.
	 */
	private static final int SORT_TYPE_DEFAULT = 3;
	private static final int SORT_TYPE_HOT = 6;

	public void backToTop()
	{
		// Only the page currently visible to the user scrolls back to the first item.
		if (zzssRecyclerView != null && getUserVisibleHint())
		{
			zzssRecyclerView.smoothScrollToPosition(0);
		}
	}
}
