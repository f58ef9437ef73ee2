/*
 * Full list for one search section, chosen by the "keyWord" and "lookType" extras: "0" shows goods
 * in one request, any other value shows messages paged by start and limit. Message paging works
 * through the recycler view's load-more listener, which is removed while a request is in flight
 * and set again only after a full page arrives, or after a failed later page once start has been
 * rolled back. Both modes append rows to the same recycler view and refresh it once per response.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchResultLookAllForHomeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultGoodsItemBean;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultMessageItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySearchResultLookAllForHome extends ViewPageActivity implements JumpAction, BaseRecyclerView.OnLoadMoreListener {

    private ActivitySearchResultLookAllForHomeBinding binding;
    private String keyWord;
    private String lookType;


    /**
     * Offset of the next message page; it moves by limit in onLoadMore and moves back by limit
     * when a later page fails.
     */
    private int start = 0;
    /**
     * Page size sent to the server and the threshold for whether another page may exist.
     */
    private int limit = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        keyWord = getIntent().getStringExtra("keyWord");
        lookType = getIntent().getStringExtra("lookType");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result_look_all_for_home);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.baseRecyclerView.setLayoutManager(mLinearLayoutManager);


        // Any lookType other than "0", including a missing extra, is treated as the message list.
        if ("0".equals(lookType)) {
            binding.header.setTitleText("商品");
        } else {
            binding.header.setTitleText("消息");

            // Only the message list pages, so goods mode never gets a load-more listener.
            binding.baseRecyclerView.setOnLoadMoreListener(this);
        }



        loadSearchResultData(keyWord, false);
    }


    private void loadSearchResultData(String keyWord, boolean isLoadMore) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("text", keyWord);

        UrlC_ZZSS url;
        // Goods mode sends location but no start or limit, so the whole list comes from this one
        // request.
        if ("0".equals(lookType)) {
            BDLocation location = S.Location.getDirectLocation();
            if (location != null) {
                params.put("longitude", location.getLongitude());
                params.put("latitude", location.getLatitude());
            }
            url = U.HOME_SEARCH_GOODS_LIST;
        } else {
            params.put("uid", G.getId());
            params.put("start", start);
            params.put("limit", limit);
            url = U.HOME_SEARCH_MESSAGE_LIST;

            // The listener is removed before the request, so scrolling cannot fire another load
            // while this page is pending.
            binding.baseRecyclerView.setOnLoadMoreListener(null);
        }

        // The parent view goes to GetData only on the first load; later pages pass null.
        GetData.getDataPost(false, url, isLoadMore ? null : binding.parentView, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {

                if (!responseParse.typeIsJsonObject()) {
                    return;
                }

                JSONObject response = (JSONObject) responseParse.getResponseObject();
                try {
                    if (!response.getBoolean("success")) {
                        return;
                    }
                    // Unlike the home search, "data" here is an array of items rather than an
                    // object of sections.
                    JSONArray data = response.getJSONArray("data");

                    if ("0".equals(lookType)) {
                        if (data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                Goods goods = JCLoader.load(data.getJSONObject(i), Goods.class);
                                binding.baseRecyclerView.addBean(new HomeSearchResultGoodsItemBean(ActivitySearchResultLookAllForHome.this, goods));
                            }
                        }
                    } else {
                        if (data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                InfoCenterGroupItem messageItem = new InfoCenterGroupItem(data.getJSONObject(i));
                                binding.baseRecyclerView.addBean(new HomeSearchResultMessageItemBean(ActivitySearchResultLookAllForHome.this, messageItem));
                            }
                            // A page shorter than limit ends paging; with limit 10, a page of 7
                            // leaves no listener. A response with success false also leaves
                            // paging off.
                            if (data.length() >= limit) {
                                binding.baseRecyclerView.setOnLoadMoreListener(ActivitySearchResultLookAllForHome.this);
                            }
                        }
                    }

                    binding.baseRecyclerView.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // Rolling back start makes a retry ask for the same page: after onLoadMore moves
                // start from 10 to 20, a failure sets it back to 10 and restores the listener.
                if (isLoadMore && !"0".equals(lookType)) {
                    start = start - limit;
                    binding.baseRecyclerView.setOnLoadMoreListener(ActivitySearchResultLookAllForHome.this);
                }
                // The failure toast shows in both modes and on first loads as well as later pages.
                Toast.makeText(ActivitySearchResultLookAllForHome.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Each scroll to the end advances the offset by one page, 0 to 10 to 20, before requesting
        // it.
        start = start + limit;
        loadSearchResultData(keyWord, true);
    }
}
