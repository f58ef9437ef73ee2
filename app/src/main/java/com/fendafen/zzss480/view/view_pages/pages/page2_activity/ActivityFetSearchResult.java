/*
 * Shows search results for the text passed in the "con" intent extra. On creation it inflates the
 * layout and gives the recycler view a vertical linear layout. It then posts that text with the
 * device's current longitude and latitude to the search endpoint. The response callback turns each
 * entry of the "msg" array into a FetListSearchResultBean appended to the list. It shows the empty
 * view when the array is empty or JSON parsing fails, and toasts the "msg" text when "success" is
 * false.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage2FetSearchResultBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page2.fet.FetListSearchResultBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.AbstractMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityFetSearchResult extends ViewPageActivity {

    ViewPage2FetSearchResultBinding binding;

    public void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_2_fet_search_result);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Must run after initView, because the response callback writes to binding.
        searchFet();
    }

    public void searchFet(){
        AbstractMap<String, Object> requestMap = new RequestMap();
        requestMap.put("text", getIntent().getStringExtra("con"));
        // Both coordinates come from the same LocationUtil singleton's current location, read once
        // per field.
        requestMap.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        requestMap.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        GetData.getDataPost(false, U.FET_LIST_SEARCH, null, requestMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseData) {
                // A response that is not a JSON object is dropped silently, so the list and empty
                // view keep their current state.
                if (!responseData.typeIsJsonObject()) {
                    return;
                }
                JSONObject responseJSON = (JSONObject) responseData.getResponseObject();
                try {
                    if (responseJSON.getBoolean("success")) {
                        JSONArray jsonArray = responseJSON.getJSONArray("msg");
                        // An empty array shows the empty view and returns before any bean is added
                        // or the adapter is notified.
                        if (jsonArray.length() > 0) {
                            binding.evEmpty.setVisibility(View.GONE);
                        } else {
                            binding.evEmpty.setVisibility(View.VISIBLE);
                            return;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Fet fet = JCLoader.load(jsonArray.getJSONObject(i), Fet.class);
                            binding.baseRecyclerView.addBean(new FetListSearchResultBean(ActivityFetSearchResult.this,fet));
                        }
                        // The adapter is notified once, after every bean has been appended, rather
                        // than once per row.
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } else {
                        toast(responseJSON.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed entry or missing key ends the loop here and shows the empty
                    // view.
                    binding.evEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, null);
    }

}
