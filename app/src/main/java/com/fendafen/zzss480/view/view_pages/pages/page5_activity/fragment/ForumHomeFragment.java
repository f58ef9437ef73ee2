/*
 * Main forum feed fragment: a pull-to-refresh list of posts with an optional ad banner header and
 * a bottom footer row. The inflated view is built once and kept in mView, so later onCreateView
 * calls reuse it. check, run from onResume and showView, loads the banner and first page when the
 * list is empty, and reloads from scratch when the login state has changed since the last check.
 * loadPosts pages through posts with start, limit and sortType; pull-refresh and updateData both
 * restart from row 0. A scroll listener and showView post an EventHideBackTop whose flag tells
 * whether the list is scrolled past its first post.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventHideBackTop;
import com.fendafen.zzss480.utility.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsBottomBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsHeaderViewBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForumHomeFragment extends ViewPageFragment implements
        SuperSwipeRefreshLayout.OnPullRefreshListener,
        BaseRecyclerView.OnLoadMoreListener {
    private SuperSwipeRefreshLayout refreshLayout;
    private BaseRecyclerView recyclerView;
    /**
     * Root view kept across onCreateView calls; whether it is set decides between building and
     * reusing.
     */
    private View mView;

    /**
     * Login state seen by the last check, compared against the current state to detect a change
     * when the fragment returns.
     */
    private boolean isLogging = false;
    private int start = 0, limit = 10;
    /**
     * Sort code sent as "sort"; updateData sets it to one of the two constants below.
     */
    private int sortType = SORT_MAIN_DEFAULT;
    private static final int SORT_MAIN_DEFAULT = 0;
    private static final int SORT_MAIN_HOT = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // The first call builds the views and records the current login state.
            isLogging = G.isLogging();
            initView();
            initRecyclerView();
        } else {
            // A reused view may still be attached to the container of an earlier call, and Android
            // rejects adding a view that already has a parent, so it is detached first.
            ViewGroup cg = (ViewGroup) mView.getParent();
            if (cg != null) {
                cg.removeView(mView);
            }
        }

        return mView;
    }

    @SuppressLint("InflateParams")
    public void initView() {
        // Inflated with a null parent so the fragment can cache the view and hand it to a
        // container itself, which is why the lint warning is suppressed.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_view_page_5_forum_home_fragment, null);
        recyclerView = (BaseRecyclerView) mView.findViewById(R.id.recyclerView);
        refreshLayout = (SuperSwipeRefreshLayout) mView.findViewById(R.id.swipeRefreshLayout);
        recyclerView.setOnLoadMoreListener(this);
        refreshLayout.setOnPullRefreshListener(this);
    }


    public void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Header rows are subtracted so the index counts posts only: with one banner
                // header and the top visible item at adapter position 2, position is 1 and the
                // event carries true.
                int position = manager.findFirstVisibleItemPosition() - ForumHomeFragment.this.recyclerView.getHeadersCount();
                if (position > 0) {
                    RxBus.getInstance().post(new EventHideBackTop(true));
                } else {
                    RxBus.getInstance().post(new EventHideBackTop(false));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // check runs on every resume, so coming back after a login or logout refreshes the list.
        check();
    }

    @Override
    public void showView() {
        super.showView();
        // The event is reposted because the page has just become visible and the flag should
        // reflect this list's own position.
        check();
        if (recyclerView != null) {
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - recyclerView.getHeadersCount();
            if (position > 0) {
                RxBus.getInstance().post(new EventHideBackTop(true));
            } else {
                RxBus.getInstance().post(new EventHideBackTop(false));
            }
        }
    }

    private void check() {
        // The views exist only after onCreateView, so an earlier onResume or showView does nothing
        // here.
        if (recyclerView != null) {
            if (recyclerView.getCount() <= 0) {
                S.record.rec101("13852");
                loadBanner();
                loadPosts(false);
            } else if (isLogging != G.isLogging()) {
                loadBanner();
                loadPosts(true);
            }
            // Updated after either branch so the same change does not trigger a second reload.
            isLogging = G.isLogging();
        }
    }

    public void loadBanner() {
        // Skips the banner request while a header exists. The callback checks again because it
        // returns later, and a parallel request may have added a header by then.
        if (recyclerView.getHeadersCount() <= 0) {
            S.AD.getAD(4, new S.AD.ADInfoCallBack() {
                @Override
                public void callBack(ArrayList<ADInfo> adInfos, boolean isLogin, int playTime) {
                    // No header is added for a null or empty ad list.
                    if (recyclerView.getHeadersCount() == 0 && adInfos != null && adInfos.size() > 0) {
                        recyclerView.addHeader(new ActivityPostsHeaderViewBean(getActivity(), adInfos, playTime));
                        recyclerView.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void loadPosts(final boolean isClearList) {
        // A clearing load always starts from the first row, even when the caller, such as
        // updateData, did not reset start.
        if (isClearList) start = 0;
        // Load-more stays detached while a request is running, so page requests never overlap. It
        // is reattached after a successful full page, so a short page ends paging, and after a
        // failed load-more, which steps start back one page.
        recyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> paras = new HashMap<>(16);
        paras.put("start", start);
        paras.put("limit", limit);
        paras.put("queryTy", 0);
        paras.put("uid", G.getDefaultUid());
        paras.put("sort", sortType);
        GetData.getDataJson(false, U.BBS_TOPIC_LIST, null, paras, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Stops the refresh spinner for every reply, successful or not; the error listener
                // does the same.
                refreshLayout.setRefreshing(false);
                if (responseParse.typeIsJsonObject()) {
                    JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            if (isClearList) {
                                // Clearing waits for a successful reply, so on failure the old
                                // rows remain.
                                recyclerView.clearBeans();
                            }
                            JSONArray array = jsonObject.getJSONArray("msg");
                            int arrayCount = array.length();
                            for (int i = 0; i < arrayCount; i++) {
                                ActivityPostListBeanStruct bean = JCLoader.load(array.getJSONObject(i), ActivityPostListBeanStruct.class);
                                recyclerView.addBean(new ActivityPostsBean(getActivity(), bean));
                            }
                            // Removing footers before adding one keeps exactly one bottom row
                            // after each page.
                            recyclerView.clearFooters();
                            recyclerView.addFooter(new ActivityPostsBottomBean());
                            recyclerView.notifyDataSetChanged();
                            if (arrayCount >= limit) {
                                recyclerView.setOnLoadMoreListener(ForumHomeFragment.this);
                            }
                        } else {
                            // A reply with success false resets paging and empties the list, and
                            // load-more stays detached.
                            start = 0;
                            recyclerView.clearBeans();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                refreshLayout.setRefreshing(false);
                // A failed refresh leaves start at 0; a failed load-more from start 20 goes back
                // to 10, so the next load-more asks for 20 again.
                if (!isClearList && start >= limit) {
                    start -= limit;
                    recyclerView.setOnLoadMoreListener(ForumHomeFragment.this);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        start = 0;
        loadPosts(true);
    }

    @Override
    public void onLoadMore() {
        // Advances one page (with limit 10, start 0 becomes 10) and appends the results.
        start += limit;
        loadPosts(false);
    }

    public void backToTop() {
        // Scrolls only while the fragment is visible to the user.
        if (recyclerView != null && getUserVisibleHint()) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public void updateData(int sortMode) {
        // Mode 0 selects the default sort and 1 the hot sort; any other mode keeps the current
        // sort but still reloads from the first row.
        if (sortMode == 0) sortType = SORT_MAIN_DEFAULT;
        else if (sortMode == 1) sortType = SORT_MAIN_HOT;
        loadPosts(true);
    }
}
