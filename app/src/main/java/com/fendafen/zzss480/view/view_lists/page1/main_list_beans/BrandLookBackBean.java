/*
 * Shows a grid of recently viewed items, fetched from the network when the list item is first
 * bound. onViewDataBinding keeps only the first matching binding and sends a single request. The
 * response is parsed into BrandZoneItemJsonBean items and handed to a new MainLookBackAdapter on
 * the grid. Once any JSON object response arrives, tapping the section opens the brand zone
 * screen.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1MainListLookBackBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page1.main_list_adapter.MainLookBackAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneItemJsonBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandLookBackBean extends BaseRecyclerViewBean {
    private Context mContext;
    private ActivityFragment1MainListLookBackBeanBinding binding;
    private MainLookBackAdapter adapter;

    public BrandLookBackBean(Context context) {
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_main_list_look_back_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // After the first call a binding is already held, so later binds, recycled views included,
        // neither replace it nor send another request.
        if (binding == null && dataBinding instanceof ActivityFragment1MainListLookBackBeanBinding) {
            binding = (ActivityFragment1MainListLookBackBeanBinding) dataBinding;
            loadData();
        }
    }

    /**
     * binding must be non-null before a response arrives, because onResponse uses it without a
     * null check.
     */
    public void loadData() {
        RequestMap requestMap = new RequestMap();
        requestMap.put("uid", G.getId());
        requestMap.put("sort", "score");
        requestMap.put("dir", "DESC");
        // start 0 with limit 4 asks for at most four records beginning with the first, sorted by
        // score in descending order.
        requestMap.put("start", 0);
        requestMap.put("limit", 4);

        GetData.getDataJson(false, U.HISTORY_SPU, null, requestMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject jsonObject = response.getJsonObject();

                    try {
                        // A false success leaves the grid unchanged, though the click listener
                        // below is still set.
                        if (jsonObject.getBoolean("success")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            int count = jsonArray.length();
                            // One bean is made per array element, in array order, and an empty
                            // array gives the grid an empty adapter.
                            List<BrandZoneItemJsonBean> list = new LinkedList<>();

                            for (int i = 0; i < count; i++) {
                                list.add(JCLoader.load(jsonArray.getJSONObject(i), BrandZoneItemJsonBean.class));
                            }
                            adapter = new MainLookBackAdapter(mContext, list);
                            binding.gridView.setAdapter(adapter);


                        }
                    } catch (JSONException e) {
                        // A missing key or a bad element stops parsing before the adapter is set,
                        // but the click listener is still installed.
                        e.printStackTrace();
                    }

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mContext must be an Activity for this cast to succeed.
                            JumpActivity.jump((Activity) mContext,
                                    "com.fendafen.intent.action.BRANDZONEZZSS");
                        }
                    });
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }
}
