/*
 * Shows a signed-in user's order history in three swipeable tabs, each a paged list fed from its
 * own server endpoint. onCreate inflates the three list pages and hands them with their titles to
 * the pager adapter. It then links the tab strip and starts each list's loader. Every loader sends
 * the user id, a start offset and a page size of ten. It appends the parsed rows to its list and
 * runs again when that list scrolls to its bottom item. One boolean per list stops a second
 * request while one is in flight; the response and error callbacks clear it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.MyOrder;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.view_lists.HistoryListView;
import com.fendafen.zzss480.view.view_lists.HistoryListView2;
import com.fendafen.zzss480.view.view_lists.HistoryListView3;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityHistoryOrders extends ViewPageCheckLoginActivity implements View.OnClickListener, C {

    /**
     * One list per tab; they are assigned in onCreate and used by the loaders and their callbacks,
     * so no loader may run before onCreate has set them.
     */
    HistoryListView historyFinishListView = null;
    HistoryListView2 historyPayListView = null;
    HistoryListView3 historyFailureListView = null;
    List<View> list = new ArrayList<>();
    boolean onloadFinishPage = false;
    boolean onloadPayPage = false;
    boolean onloadFailurePage = false;
    /**
     * The received and expired lists count pages, so their offset is index times pageLimit. The
     * purchase list keeps a running item offset in payStartIndex and the last valid offset in
     * payEndIndex.
     */
    int finishPageIndex = 0;
    int payStartIndex = 0;
    int failurePageIndex = 0;
    int payEndIndex = 0;
    int pageLimit = 10;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_history_orders);

        tabLayout = (TabLayout) findViewById(R.id.orders_tablyout);
        viewPager = (ViewPager) findViewById(R.id.orders_viewpage);

        // Pages are inflated without a parent; the adapter attaches each one to the pager when
        // that page is instantiated.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_history_finish_listview, null);
        View view2 = inflater.inflate(R.layout.activity_history_pay_listview, null);
        View view3 = inflater.inflate(R.layout.activity_history_failure_listview, null);

        historyFinishListView = (HistoryListView) view.findViewById(R.id.historyFinishListView);
        // Each list gets the empty placeholder from its own inflated page, so the three tabs show
        // their empty states separately.
        historyFinishListView.setEmptyView(view.findViewById(R.id.emptyHistory1));
        historyPayListView = (HistoryListView2) view2.findViewById(R.id.historyPayListView);
        historyPayListView.setEmptyView(view2.findViewById(R.id.emptyHistory2));
        historyFailureListView = (HistoryListView3) view3.findViewById(R.id.historyFailureListView);
        historyFailureListView.setEmptyView(view3.findViewById(R.id.emptyHistory3));

        // The order added here sets the tab order and must match the order of titleName below,
        // since the adapter pairs them by index.
        list.add(view);
        list.add(view2);
        list.add(view3);

        List<String> titleName = new ArrayList<>();
        titleName.add("领取记录");
        titleName.add("购买记录");
        titleName.add("失效记录");
        ActivityHistoryViewPageAdapter viewPageAdapter = new ActivityHistoryViewPageAdapter(list, titleName);
        viewPager.setAdapter(viewPageAdapter);//给ViewPager设置适配器

        // Runs after setAdapter so the tab strip can build one tab per page from the adapter's
        // page titles.
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。

        // The same width goes as both arguments. With a screen width of 1080 and Dp2Px(60)
        // returning 180, the width is (360 - 180) / 2 = 90.
        int tablayoutLineWdith = getTablayoutLineWdith();
        Util.setIndicator(tabLayout, tablayoutLineWdith, tablayoutLineWdith);

        // All three tabs request their first page here, before the user has opened them.
        iniFinishData();
        iniPayData();
        iniFailureData();
    }

    public void iniFinishData() {
        // The listener is attached before the first load, so reaching the bottom of the list pulls
        // the next page.
        historyFinishListView.setOnScrollToBottomItemListener(new ZZSSListView.OnScrollToBottomItemListener() {
            @Override
            public void onBottomItem() {
                loadUsedPage();
            }
        });
        loadUsedPage();
    }

    public int getTablayoutLineWdith() {
        // A third of the screen is one tab's width. Removing 60dp and halving it gives the value
        // passed for the indicator line.
        return (S.Hardware.screenWidth / 3 - Util.Dp2Px(60.0F)) / 2;
    }

    final void loadUsedPage() {//历史记录
        // A request is already in flight, so a repeated bottom-scroll event is ignored until that
        // request finishes.
        if (onloadFinishPage == false) {
            onloadFinishPage = true;

            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", G.getId());
            // Page-based offset: after two loaded pages, finishPageIndex is 2 and start is 20.
            params.put("start", finishPageIndex * pageLimit);
            params.put("limit", pageLimit);

            // The list's parent container is passed only for the first page; later pages pass
            // null. The error callback at the end clears the flag so a later scroll can retry.
            GetData.getData(false, false, 2, U.MY_HISTORY_USED, finishPageIndex == 0 ? (ViewGroup) historyFinishListView.getParent() : null, params,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseParse) {

                            ZZSSLog.e("loadUsedPage", responseParse.toString());

                            int responseType = responseParse.getResponseType();
                            Object responseObject = responseParse.getResponseObject();

                            // Rows are read only when the response type is 1 and a body is
                            // present; otherwise the body is logged and the flag cleared.
                            if (responseType == 1 && responseObject != null) {

                                JSONObject object = (JSONObject) responseObject;
                                JSONArray array;
                                try {
                                    array = object.getJSONArray("data");

                                    int len = array.length();

                                    // An empty first page adds nothing and returns at once, so the
                                    // placeholder set with setEmptyView stays in view.
                                    if (finishPageIndex == 0 && len <= 0) {
                                        return;
                                    }

                                    for (int i = 0; i < len; i++) {
                                        JSONObject responseObject1 = array.getJSONObject(i);

                                        String rPrice = "¥" + responseObject1.getString("rPrice");

                                        String gid = "";
                                        // gid is optional in a row; if it is missing, an empty
                                        // string is kept and the row still shows its price.
                                        try {
                                            gid = responseObject1.getString("gid");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // A gid of "1" replaces the price with a fixed label
                                        // instead of the ¥ amount.
                                        if ("1".equals(gid)) {
                                            rPrice = "随心付";
                                        }
                                        historyFinishListView.addItem(responseObject1.getString("id"),
                                                responseObject1.getString("name"),
                                                responseObject1.getString("introduce"),
                                                rPrice,
                                                responseObject1.getString("pic"),
                                                Util.parseTime(responseObject1.getLong("ftime")),
                                                gid);
                                    }
                                    historyFinishListView.notifyDataSetChanged();
                                    // The page index moves on only after the whole page parsed. A
                                    // JSON error jumps to the catch, so the same offset is asked
                                    // for again next time.
                                    finishPageIndex++;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onloadFinishPage = false;
                            } else {
                                onloadFinishPage = false;
                                ZZSSLog.e("parseErr", responseObject != null ? responseObject.toString() : "");
                            }
                        }
                    }, e -> onloadFinishPage = false);
        }
    }

    public void iniPayData() {
        // The listener is a field so the response handler can detach it and put the same instance
        // back.
        historyPayListView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
        loadPayPage();
    }

    ZZSSListView.OnScrollToBottomItemListener onScrollToBottomItemListener = new ZZSSListView.OnScrollToBottomItemListener() {
        @Override
        public void onBottomItem() {
            loadPayPage();
        }
    };

    final void loadPayPage() {//历史记录
        if (onloadPayPage) {
            return;
        }
        onloadPayPage = true;

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        // Item-based offset: it grows by the number of rows actually received, not by pageLimit.
        params.put("start", payStartIndex);
        params.put("limit", pageLimit);

        GetData.getData(false, false, 2, U.MY_HISTORY_MY, payStartIndex == 0 ? (ViewGroup) historyPayListView.getParent() : null, params,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {

                        ZZSSLog.e("loadPayPage", responseParse.toString());

                        int responseType = responseParse.getResponseType();
                        Object responseObject = responseParse.getResponseObject();

                        if (responseType == 1 && responseObject != null) {

                            JSONObject object = (JSONObject) responseObject;
                            JSONArray array;
                            try {
                                // totalCount 25 gives payEndIndex 24, the last offset that still
                                // has a row.
                                payEndIndex = object.getInt("totalCount") - 1;
                                array = object.getJSONArray("data");
                                int len = array.length();

                                if (payStartIndex == 0 && len <= 0) {
                                    return;
                                }

                                for (int i = 0; i < len; i++) {
                                    JSONObject responseObject1 = array.getJSONObject(i);
                                    historyPayListView.addItem(new MyOrder(responseObject1));
                                }

                                // After pages of 10, 10 and 5 rows, payStartIndex is 25.
                                payStartIndex += len;

                                // With payStartIndex 25 above payEndIndex 24, the bottom listener
                                // is removed so no more requests follow. Otherwise it is attached
                                // again.
                                if (payStartIndex > payEndIndex) {
                                    historyPayListView.setOnScrollToBottomItemListener(null);
                                } else {
                                    historyPayListView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
                                }

                                historyPayListView.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            onloadPayPage = false;
                        } else {
                            onloadPayPage = false;
                            ZZSSLog.e("parseErr", responseObject != null ? responseObject.toString() : "");
                        }
                    }
                }, e -> onloadPayPage = false);
    }

    public void iniFailureData() {
        historyFailureListView.setOnScrollToBottomItemListener(new ZZSSListView.OnScrollToBottomItemListener() {
            @Override
            public void onBottomItem() {
                loadExpiredPage();
            }
        });
        loadExpiredPage();
    }

    final void loadExpiredPage() {//失效记录
        if (onloadFailurePage == false) {
            onloadFailurePage = true;

            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", G.getId());
            // Same paging as the received list: failurePageIndex 1 gives start 10.
            params.put("start", failurePageIndex * pageLimit);
            params.put("limit", pageLimit);

            GetData.getData(false, false, 2, U.MY_HISTORY_EXPIRED, failurePageIndex == 0 ? (ViewGroup) historyFailureListView.getParent() : null, params,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseParse) {

                            ZZSSLog.e("loadExpiredPage", responseParse.toString());

                            int responseType = responseParse.getResponseType();
                            Object responseObject = responseParse.getResponseObject();

                            if (responseType == 1 && responseObject != null) {

                                JSONObject object = (JSONObject) responseObject;
                                JSONArray array;
                                try {
                                    array = object.getJSONArray("data");
                                    int len = array.length();

                                    // An empty first page adds no rows, leaving the list's empty
                                    // placeholder shown.
                                    if (failurePageIndex == 0 && len <= 0) {
                                        return;
                                    }

                                    for (int i = 0; i < len; i++) {
                                        JSONObject responseObject1 = array.getJSONObject(i);
                                        // Unlike the received list, gid is read here without a
                                        // fallback, so a row missing it throws and ends parsing of
                                        // the page.
                                        historyFailureListView.addItem(responseObject1.getString("name"),
                                                responseObject1.getString("introduce"),
                                                "¥" + responseObject1.getString("rPrice"),
                                                responseObject1.getString("pic"),
                                                "已于" + Util.parseDateTime(responseObject1.getLong("etime")) + "过期",
                                                responseObject1.getString("gid"));
                                    }
                                    // As with the received list, the page counter moves on only
                                    // after every row parsed.
                                    historyFailureListView.notifyDataSetChanged();
                                    failurePageIndex++;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onloadFailurePage = false;
                            } else {
                                onloadFailurePage = false;
                                ZZSSLog.e("parseErr", responseObject != null ? responseObject.toString() : "");
                            }
                        }
                    }, e -> onloadFailurePage = false);
        }
    }
}
