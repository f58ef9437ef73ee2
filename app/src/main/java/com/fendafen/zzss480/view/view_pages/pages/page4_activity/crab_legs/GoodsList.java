/*
 * A list view that fetches the current user's exchangeable goods and shows one GoodsListBean row
 * per item. The activity calls loadData once after layout inflation. Each JSON element is mapped
 * to a GoodsListBeanStruct by JCLoader, wrapped in a bean and added, and the list is refreshed
 * once after all rows are added.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.beans.GoodsListBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.GoodsListBeanStruct;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsList extends ZZSSListView implements NetKey {
    Context mContext;

    public GoodsList(Context context) {
        this(context, null);
    }

    public GoodsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Adds empty header and footer views around the rows.
        addHeaderView(new View(getContext()));
        addFooterView(new View(getContext()));

        // Passes the row bean class to ZZSSListView.createView, which is how the list knows what
        // kind of row it holds.
        createView(GoodsListBean.class);
    }

    public void loadData() {
        // The request URL is the gift-list address with the user id appended, and the parent
        // ViewGroup is handed to GetData. Because getParent is used, this call needs the view to
        // be attached to its layout.
        GetData.getDataJson(false, U.MY_CRAB_LEGS_GIFT_LIST.append(G.getId()), (ViewGroup) getParent(), null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(response.typeIsJsonObject()) {
                    JSONObject jsonObject = response.getJsonObject();
                    try {
                        // When "success" is false nothing is added and no message is shown; only a
                        // network error produces a toast.
                        if(jsonObject.getBoolean("success")) {
                            JSONArray beans = jsonObject.getJSONArray("msg");
                            int size = beans.length();
                            for(int i=0;i<size;i++) {
                                addBeanData(new GoodsListBean(mContext,
                                        JCLoader.load(beans.getJSONObject(i), GoodsListBeanStruct.class)));
                            }
                            // Runs only after the whole array has been read. If a JSONException
                            // hits element 3 of 5, rows 0 to 2 are already added, but this refresh
                            // is skipped.
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                Util.showToast(getContext(), "网络错误咯");
            }
        });
    }
}
