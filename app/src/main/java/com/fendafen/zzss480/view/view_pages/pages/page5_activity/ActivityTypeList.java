/*
 * Lists the posts of one category, taken from the "typeID" entry of the launching Intent's map,
 * with an optional tag filter shown as a row of labels. setLable requests the category's tags and
 * fills the label view, revealing it only when at least one tag comes back. LoadTypeData requests
 * a page of posts for the category and the current tag and appends them. A label click or cancel
 * sets or clears tagId, resets start to 0 and reloads with clearing, while onLoadMore advances
 * start by limit and reloads without clearing. start, tagId and typeID are shared by all these
 * paths, and load-more is detached or attached around each request to control paging.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.ZZSSLable;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostingsStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动分类界面
 */
public class ActivityTypeList extends ViewPageActivity implements ZZSSLable.OnItemCancelSelectListener,
                                   ZZSSLable.OnItemClickListener, BaseRecyclerView.OnLoadMoreListener{
    private BaseRecyclerView zzssRecyclerView;
    private EmptyView empty_view;
    private ZZSSLable lable;
    private LinearLayout lable_layout;

    /**
     * The Intent's map; LoadTypeData declares a local with the same name, which hides this field
     * inside that method.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Category id, sent as "ctg" in every post request and appended to the tag request address.
     */
    private String typeID = "";
    private int start = 0;
    private int limit = 10;
    /**
     * Selected tag id; empty means no tag filter, and in that case no "tagId" key is sent at all.
     */
    private String tagId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page5_type_list);

        // initData must come first because setLable and LoadTypeData use typeID; initView wires
        // the listeners before any request can return.
        initData();
        initView();
        initRecyclerView();
        setLable();
        LoadTypeData(false);
    }

    public void initData(){
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
        // The map must hold a non-null "typeID" entry; toString turns whatever value is stored
        // there into the id string.
        typeID = hashMap.get("typeID").toString();
    }

    public void initView(){
        lable = findViewById(R.id.lable);
        zzssRecyclerView = findViewById(R.id.zzssRecyclerView);
        empty_view = findViewById(R.id.empty_view);
        lable_layout = findViewById(R.id.lable_layout);
        lable.setOnOnItemCancelSelectListener(this);
        lable.setOnItemClickListener(this);
        // Attached here, but LoadTypeData detaches it again as soon as it starts.
        zzssRecyclerView.setOnLoadMoreListener(this);
    }

    public void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zzssRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setLable(){
        GetData.getDataPost(false, U.BBS_TOPIC_TAG.append("5").append(typeID), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()){
                    org.json.JSONObject jb = (org.json.JSONObject) responseParse.getResponseObject();
                    try {
                        if(jb.getBoolean("success")){
                            JSONArray jsonArray = jb.getJSONArray("msg");
                            // An empty tag list leaves the label row's visibility as the layout
                            // set it; this code only ever makes it visible.
                            if(jsonArray.length()>0){
                                lable_layout.setVisibility(View.VISIBLE);
                                lable.setVisibility(View.VISIBLE);
                            }
                            List<String> lables = new ArrayList<String>();
                            List<String> lableids = new ArrayList<String>();

                            // Names and ids are collected in parallel lists, so index i in each
                            // list describes the same tag.
                            for(int i = 0;i<jsonArray.length();i++){
                                ActivityPostingsStruct beanStruct = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostingsStruct.class);
                                lables.add(beanStruct.name);
                                lableids.add(beanStruct.id);
                            }
                            // Called even when no tags came back, in which case both lists are
                            // empty.
                            lable.setData(lables, lableids);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }

    public void LoadTypeData(final boolean isclear){
        // Load-more is detached while a request is in flight and re-attached only after a
        // successful full page. If success is false, it stays detached and no more pages load; if a
        // later page request fails, start steps back one page and load-more is re-attached.
        zzssRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("start", start);
        hashMap.put("limit", limit);
        hashMap.put("queryTy", 4);
        hashMap.put("uid", G.getId());
        hashMap.put("sort", 4);
        hashMap.put("ctg", typeID);
        // TextUtils.isEmpty covers both null and "", so a cancelled tag drops the filter from the
        // query.
        if(!TextUtils.isEmpty(tagId))
            hashMap.put("tagId", tagId);
        GetData.getDataJson(false, U.BBS_TOPIC_LIST, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if(responseParse.typeIsJsonObject()){
                    org.json.JSONObject jb = (org.json.JSONObject) responseParse.getResponseObject();
                    try {
                        if(jb.getBoolean("success")){
                            // Clearing waits for a successful reply, so a filter change whose
                            // request fails or returns success false keeps the old rows on screen.
                            if(isclear) zzssRecyclerView.clearBeans();
                            JSONArray jsonArray = jb.getJSONArray("msg");
                            int size = jsonArray.length();
                            for (int i = 0;i < jsonArray.length();i++){
                                ActivityPostListBeanStruct beanStruct = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostListBeanStruct.class);
                                zzssRecyclerView.addBean(new ActivityPostsBean(ActivityTypeList.this, beanStruct));
                            }
                            zzssRecyclerView.notifyDataSetChanged();
                            // a full page means more may follow
                            if(size >= limit){
                                zzssRecyclerView.setOnLoadMoreListener(ActivityTypeList.this);
                            }else {
                                zzssRecyclerView.setOnLoadMoreListener(null);
                            }
                            // Visibility depends on the total rows after appending, not on this
                            // page alone: an empty second page keeps the list shown, while a tag
                            // with no posts, after clearing, shows the empty view.
                            if(zzssRecyclerView.getBeans().size() <= 0){
                                if(zzssRecyclerView.getVisibility() == View.VISIBLE){
                                    zzssRecyclerView.setVisibility(View.GONE);
                                }
                                if(empty_view.getVisibility() == View.GONE){
                                    empty_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(zzssRecyclerView.getVisibility() == View.GONE){
                                    zzssRecyclerView.setVisibility(View.VISIBLE);
                                }
                                if(empty_view.getVisibility() == View.VISIBLE){
                                    empty_view.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // A failure on the first page (start 0) leaves start at 0 and load-more detached.
                if(start >= limit){
                    start -= limit;
                    zzssRecyclerView.setOnLoadMoreListener(ActivityTypeList.this);
                }
            }
        });
    }

    @Override
    public void click(String id, String name, int isCurSelect) {
        // Selecting a tag restarts paging from the first row and replaces the current list once
        // the reply succeeds.
        tagId = id;
        start = 0;
        LoadTypeData(true);
    }

    @Override
    public void cancel(String text, String tag, int postion) {
        // Removes the filter, so the reload lists the whole category from its first page.
        tagId = "";
        start = 0;
        LoadTypeData(true);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page (for example start 10 becomes 20) and appends without clearing.
        start += limit;
        LoadTypeData(false);
    }
}
