/*
 * Shows a two-column grid of brand zone items fetched page by page from U.HISTORY_SPU, sorted
 * descending by score or modification time and optionally filtered by search text. Paging state
 * (sort type, page index, end flag, search text) is shared by loadData, the grid's load-more
 * callback and three RxBus handlers for search, sort order and hiding the search view. The view is
 * inflated and the first load started in onCreate, and onCreateView just returns that view.
 * Subscriptions live from onCreate to onDestroy, and lifecycle and visibility callbacks are
 * forwarded to ClickTracker before super.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventDoSearch;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventGetDataOrderType;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnDisplaySearchView;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnHideSearchView;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnSetFocusForEditText;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.menu.BrandZoneMenuType;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneItemJsonBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class FragmentBrandList extends Fragment implements BrandZoneMenuType {
    /**
     * Page size for requests: start is pageIndex * 8, so page 2 asks for start 16, limit 8.
     */
    private static final int pageSize = 8;

    private View mView;
    private LinearLayout mParentView;
    private EditText searchEditText;
    private BaseRecyclerView baseRecyclerView;
    private View emptyView;
    Subscription eventGetDataOrderType;
    Subscription eventDoSearch;
    Subscription eventOnHideSearchView;

    /**
     * dataType is the current sort, pageIndex is the next page to request, and touchEnd blocks
     * further requests until a reset.
     */
    private DATA_TYPE dataType = DATA_TYPE.score;
    private int pageIndex = 0;
    private boolean touchEnd = false;
    private String searchStr = "";

    private enum DATA_TYPE {
        time, score
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register();
        // Inflated with no parent in onCreate, so the same view instance is reused by onCreateView
        // for the fragment's lifetime.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.view_page_4_brand_zone_main_list, null);
        initView();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return mView;
    }

    @Override
    public void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    private void initView() {
        mParentView = mView.findViewById(R.id.parent);
        searchEditText = mView.findViewById(R.id.searchEditText);
        baseRecyclerView = mView.findViewById(R.id.baseRecyclerView);
        emptyView = mView.findViewById(R.id.emptyView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        baseRecyclerView.setLayoutManager(gridLayoutManager);
        // Load-more passes the current sort type, so paging continues without a reset.
        baseRecyclerView.setOnLoadMoreListener(new BaseRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(dataType);
            }
        });

        // The field behaves as a button: a click posts the events that show the search view and
        // focus its input, then drops focus here; the hide-search handler gives focus back.
        searchEditText.setCursorVisible(false);
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                S.record.rec101("12900");//点击“搜索”
                RxBus.getInstance().post(new EventOnDisplaySearchView());
                RxBus.getInstance().post(new EventOnSetFocusForEditText());
                searchEditText.setFocusable(false);
                searchEditText.setFocusableInTouchMode(false);
            }
        });

        // Matches the default dataType, so this first call does not reset paging.
        loadData(DATA_TYPE.score);
    }

    private void loadData(DATA_TYPE dataType) {
        // A different sort restarts from page 0 and clears the end flag; the same sort keeps the
        // current paging.
        if (dataType != this.dataType) {
            this.dataType = dataType;
            pageIndex = 0;
            touchEnd = false;
        }

        if (touchEnd) {
            return;
        }

        RequestMap requestMap = new RequestMap();
        requestMap.put("uid", G.getDefaultUid());
        requestMap.put("sort", (dataType == DATA_TYPE.time) ? "mtime" : "score");
        requestMap.put("dir", "DESC");
        requestMap.put("start", pageIndex * pageSize);
        requestMap.put("limit", pageSize);

        if(!TextUtils.isEmpty(searchStr)){
            requestMap.put("text", searchStr);
        }

        // The parent view is passed only for page 0, and null for later pages.
        GetData.getDataJson(false, U.HISTORY_SPU, (pageIndex == 0) ? mParentView : null,
                requestMap, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()) {
                            JSONObject obj = responseParse.getJsonObject();
                            int totalCount = 0;
                            try {
                                // If totalCount is missing it stays 0, so the first successful
                                // response marks the end and shows the empty view.
                                totalCount = obj.getInt("totalCount");
                            } catch (JSONException e) {
                            }

                            try {
                                boolean success = obj.getBoolean("success");
                                if (success) {
                                    // Page 0 replaces the list; later pages append to it.
                                    if (pageIndex == 0) {
                                        baseRecyclerView.clearBeans();
                                    }

                                    JSONArray array = obj.getJSONArray("data");
                                    int size = array.length();
                                    FragmentActivity activity = getActivity();
                                    for (int i = 0; i < size; i++) {
                                        JSONObject o = array.getJSONObject(i);
                                        BrandZoneItemJsonBean itemBean = JCLoader.load(o, BrandZoneItemJsonBean.class);
                                        baseRecyclerView.addBean(new BrandZoneItemBean(activity, itemBean));
                                    }

                                    // The end is reached once the item count meets totalCount.
                                    // Otherwise pageIndex advances only when the page held items,
                                    // so an empty page is requested again at the same index.
                                    // Example: with totalCount 20, pages give counts 8, 16, 20,
                                    // and the third page sets touchEnd.
                                    if (baseRecyclerView.getCount() >= totalCount) {
                                        touchEnd = true;
                                    } else if(size > 0){
                                        pageIndex++;
                                    }
                                    baseRecyclerView.notifyDataSetChanged();

                                    // The empty view follows the server's totalCount, not the
                                    // number of items loaded.
                                    if(totalCount == 0){
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        // On a failed request the empty view is hidden; the list and paging state
                        // are left as they were.
                        emptyView.setVisibility(View.GONE);
                    }
                });
    }

    private void register() {
        eventDoSearch = RxBus.getInstance().register(EventDoSearch.class, new Action1<EventDoSearch>() {
            @Override
            public void call(EventDoSearch eventDoSearch) {
                // A new search resets paging and reloads with the current sort, replacing the list
                // with page 0 of the filtered results, and hides the keyboard if the fragment is
                // still attached.
                searchStr = eventDoSearch.getSearchStr();
                if(!TextUtils.isEmpty(searchStr)){
                    searchEditText.setText(searchStr);
                } else {
                    searchEditText.setText("");
                }
                pageIndex = 0;
                touchEnd = false;
                loadData(dataType);
                if(getActivity()!=null) {
                    Util.hideKeyboard(getActivity());
                }
            }
        });

        eventGetDataOrderType = RxBus.getInstance().register(EventGetDataOrderType.class, new Action1<EventGetDataOrderType>() {
            @Override
            public void call(EventGetDataOrderType eventGetDataOrderType) {
                // Paging is reset before the switch: type 0 loads by score and type 1 by time,
                // while any other value resets without loading.
                pageIndex = 0;
                touchEnd = false;
                switch (eventGetDataOrderType.getType()) {
                    case 0:
                        loadData(DATA_TYPE.score);
                        break;
                    case 1:
                        loadData(DATA_TYPE.time);
                        break;
                }
            }
        });

        eventOnHideSearchView = RxBus.getInstance().register(EventOnHideSearchView.class, new Action1<EventOnHideSearchView>() {
            @Override
            public void call(EventOnHideSearchView eventOnHideSearchView) {
                // Restores focus to the field, shows the search text and places the cursor at its
                // end.
                String search = eventOnHideSearchView.getSearchStr();
                searchEditText.setFocusable(true);
                searchEditText.setFocusableInTouchMode(true);
                searchEditText.requestFocus();
                searchEditText.setText(search);

                if(!TextUtils.isEmpty(search)){
                    searchEditText.setText(search);
                    searchEditText.setSelection(search.length());
                } else {
                    searchEditText.setText("");
                }
            }
        });
    }

    private void unRegister() {
        // Each subscription is checked before unsubscribing.
        if (eventDoSearch != null) {
            eventDoSearch.unsubscribe();
        }
        if (eventGetDataOrderType != null) {
            eventGetDataOrderType.unsubscribe();
        }
        if(eventOnHideSearchView!=null){
            eventOnHideSearchView.unsubscribe();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle and visibility callback reports to ClickTracker before calling super.
        ClickTracker.trackHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        ClickTracker.trackPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ClickTracker.trackResume(this);
        super.onResume();
    }
}
