/*
 * Shows a paged list of history records fetched from the U.MY_CRAB_LEGS_CONVERT_HISTORY endpoint,
 * one HistoryListBean per record. The constructor registers a bottom-scroll listener that calls
 * loadData(false), so each scroll to the end asks for the next page, while loadData(true) resets
 * paging and empties the rows first. pageIndex and touchEnd carry state between calls: pageIndex
 * advances only after a successful response, and touchEnd stops further requests once a page comes
 * back short.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.beans.HistoryListBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.HistoryListBeanStruct;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryList extends ZZSSListView {

    Context mContext;

    /**
     * Number of pages already loaded; the request offset is pageIndex * pageLimit, so with
     * pageIndex 2 and limit 10 the request asks for start 20.
     */
    int pageIndex = 0;
    int pageLimit = 10;

    public HistoryList(Context context) {
        this(context, null);
    }

    public HistoryList(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        addHeaderView(new View(getContext()));
        addFooterView(new View(getContext()));

        createView(HistoryListBean.class);

        setOnScrollToBottomItemListener(new OnScrollToBottomItemListener() {
            @Override
            public void onBottomItem() {
                loadData(false);
            }
        });
    }

    /**
     * Becomes true once a page returns fewer than pageLimit records; only loadData(true) clears
     * it, so later bottom scrolls send nothing.
     */
    boolean touchEnd = false;

    /**
     * With refresh true, paging state and existing rows are reset before the request, so the first
     * page replaces the list instead of being appended.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
            touchEnd = false;
            clearBeanData();
            notifyDataSetChanged();
        }

        if (!touchEnd) {
            RequestMap requestMap = new RequestMap();
            requestMap.put("uid", G.getId());
            requestMap.put("start", pageIndex * pageLimit);
            requestMap.put("limit", pageLimit);

            // The parent ViewGroup is passed only while the list has no rows; later pages pass
            // null.
            GetData.getDataJson(false, U.MY_CRAB_LEGS_CONVERT_HISTORY,
                    getDataSize() == 0 ? (ViewGroup) getParent() : null,
                    requestMap,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseParse) {
                            if (responseParse.typeIsJsonObject()) {
                                JSONObject object = responseParse.getJsonObject();
                                try {
                                    // When success is false nothing changes, so pageIndex stays
                                    // put and the next bottom scroll requests the same page again.
                                    if (object.getBoolean("success")) {
                                        JSONArray array = object.getJSONArray("data");
                                        int length = array.length();
                                        for (int i = 0; i < length; i++) {
                                            HistoryListBeanStruct struct = JCLoader.load(array.getJSONObject(i), HistoryListBeanStruct.class);
                                            HistoryListBean bean = new HistoryListBean(mContext, struct);
                                            addBeanData(bean);
                                        }

                                        notifyDataSetChanged();

                                        // A page of 7 sets touchEnd at once; a full page of 10
                                        // does not, so one more request is made, and it returns 0
                                        // records and then sets it.
                                        if (length < pageLimit) {
                                            touchEnd = true;
                                        }
                                        pageIndex++;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, null);
        }
    }
}
