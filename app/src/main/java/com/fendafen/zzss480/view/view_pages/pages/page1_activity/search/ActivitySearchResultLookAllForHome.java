/*
 * Shows the full list behind one home-search section, either goods or messages, and fills a
 * BaseRecyclerView from one POST request per page. initView reads the keyWord and lookType extras,
 * sets the title and starts the first load. loadSearchResultData builds the request for the
 * current mode and turns each returned JSON item into a list bean. Only message mode pages: the
 * activity is its own load-more listener, and the start offset shared by onLoadMore, the request
 * and the error handler has to match the pages actually loaded.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.search;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchResultLookAllForHomeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultGoodsItemBean;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultMessageItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从首页搜索页中更多的搜索页
 */
public class ActivitySearchResultLookAllForHome extends ViewPageActivity implements JumpAction, BaseRecyclerView.OnLoadMoreListener {

    private String keyWord;
    /**
     * Any value other than "0", including a missing extra, is treated as message mode.
     */
    private String lookType;//0看更多商品数据   1看更多消息数据

    //分页参数
    private int start=0,limit=10;

    private ActivitySearchResultLookAllForHomeBinding binding;

    private void initView() {
        keyWord = getIntent().getStringExtra("keyWord");
        lookType = getIntent().getStringExtra("lookType");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result_look_all_for_home);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.baseRecyclerView.setLayoutManager(manager);
        // Goods mode never gets a load-more listener, so it shows a single result page.
        if("0".equals(lookType)){
            binding.header.setTitleText("商品");
        }else{
            binding.header.setTitleText("消息");
            binding.baseRecyclerView.setOnLoadMoreListener(this);
        }
        // First load, with isAddItem false so the request receives the parent view.
        loadSearchResultData(keyWord,false);
    }

    /**
     * Builds the request for the current mode and appends the parsed items to the list; isAddItem
     * is true only when called from onLoadMore.
     */
    private void loadSearchResultData(String keyWord, boolean isAddItem) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("text",keyWord);
        UrlC_ZZSS url=null;
        // Goods search sends the current location and no paging parameters.
        if("0".equals(lookType)){
            map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
            map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
            url= U.HOME_SEARCH_GOODS_LIST;
        }else{
            map.put("uid", G.getId());
            map.put("start",start);
            map.put("limit",limit);
            url=U.HOME_SEARCH_MESSAGE_LIST;
            // The listener is removed before the request so scrolling cannot start a second load
            // while this one is in flight; only the handlers below put it back.
            binding.baseRecyclerView.setOnLoadMoreListener(null);
        }
        // The parent view is passed only on the first load; load-more requests pass null.
        GetData.getDataPost(false, url, isAddItem ? null : binding.parentView, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Replies that are not a JSON object, or whose success flag is false, leave the
                // list unchanged.
                if(!responseParse.typeIsJsonObject()){
                    return;
                }
                JSONObject res=(JSONObject) responseParse.getResponseObject();
                try {
                    if(res.getBoolean("success")){
                        JSONArray data=res.getJSONArray("data");
                        if("0".equals(lookType)){
                            if(data.length()>0){
                                for (int i = 0; i < data.length(); i++) {
                                    Goods goods = JCLoader.load(data.getJSONObject(i),Goods.class);
                                    binding.baseRecyclerView.addBean(new HomeSearchResultGoodsItemBean(ActivitySearchResultLookAllForHome.this,goods));
                                }
                            }
                        }else{
                            if(data.length()>0){
                                for (int i = 0; i <data.length() ; i++) {
                                    InfoCenterGroupItem item=new InfoCenterGroupItem(data.getJSONObject(i));
                                    binding.baseRecyclerView.addBean(new HomeSearchResultMessageItemBean(ActivitySearchResultLookAllForHome.this,item));
                                }
                                // A short page ends paging: with limit 10, a reply of 10 items
                                // re-enables load-more, while 4 items or an empty array leave the
                                // listener removed.
                                if(data.length()>=limit){
                                    binding.baseRecyclerView.setOnLoadMoreListener(ActivitySearchResultLookAllForHome.this);
                                }
                            }
                        }
                        // Refreshes the list once, after every bean of the page has been added.
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                } catch (JSONException ignored) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // A failed load-more rolls start back by limit and restores the listener, so the
                // next scroll asks for the same page again; start 10 goes back to 0, and the
                // retry's onLoadMore moves it to 10 again.
                if(!"0".equals(lookType) && isAddItem){
                    start-=limit;
                    binding.baseRecyclerView.setOnLoadMoreListener(ActivitySearchResultLookAllForHome.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onLoadMore() {
        // Moves the offset forward before requesting; the error handler undoes this step if the
        // request fails.
        start+=limit;
        loadSearchResultData(keyWord,true);
    }
}
