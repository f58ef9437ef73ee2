/*
 * Shows the paged result list for a search term handed in by the launching Intent. onCreate reads
 * the extra map, finds the views, sets a vertical layout, then requests the first page. Each
 * successful response turns every JSON item into a post row and appends it to the list. The start
 * offset is shared state: onBottomItem advances it by limit before asking for the next page, and
 * the response handler uses start == 0 to tell a first page from a later one. Both back paths send
 * the user to the main screen with the same jump flag.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.JCLoader;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityPostsBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySearchResults extends ViewPageActivity implements ZZSSListView.OnScrollToBottomItemListener {
    private ActivityHeader header;
    private BaseRecyclerView zzssRecyclerView;
    private EmptyView ev_empty;
    /**
     * Map from the "_map" extra; only its "con" entry is read here, and it is sent as the search
     * condition.
     */
    private HashMap<String, Object> jumpPara;

    /**
     * Row offset of the next page request; it starts at 0 and grows by limit on each onBottomItem,
     * so with limit 10 the requests ask for rows 0, 10, 20 and so on.
     */
    private int start = 0;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_page5_search_results);

        // initData must run before loadSearchResults, which reads jumpPara, and initView must run
        // before it too, since the response callback touches the list and the empty view.
        initData();
        initView();
        initRecyclerView();
        loadSearchResults();
    }

    public void initData(){
        // Precondition: the launching Intent carries this map with a "con" entry, which
        // loadSearchResults reads without a null check.
        jumpPara = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
    }

    public void initView(){
        zzssRecyclerView = findViewById(R.id.zzssRecyclerView);
        header = findViewById(R.id.header);
        ev_empty = findViewById(R.id.ev_empty);
        header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                // Same destination and flag as the hardware back key in onKeyDown.
                JumpActivity.jumpToZZSSMain(ActivitySearchResults.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                return false;
            }
        });
    }

    public void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zzssRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void loadSearchResults(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("start", start);
        hashMap.put("limit", limit);
        hashMap.put("con", jumpPara.get("con"));
        hashMap.put("uid", G.getId());

        // The reply is handled asynchronously in the listener, and rows are only ever appended
        // here, so each later page extends the list built by the earlier ones.
        GetData.getDataJson(false, U.BBS_TOPIC_SEAECH, null, hashMap,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if(responseParse.typeIsJsonObject()){
                            JSONObject jb = (JSONObject) responseParse.getResponseObject();
                            try {
                                // A reply that is not a JSON object, or that lacks "success" or
                                // "msg" (org.json throws JSONException for a missing key), leaves
                                // the list unchanged.
                                if (jb.getBoolean("success")){
                                    JSONArray jsonArray = jb.getJSONArray("msg");
                                    // A first page that returns no items hides the list and shows
                                    // the empty view.
                                    if (jsonArray.length() <= 0 && start == 0){
                                        zzssRecyclerView.setVisibility(View.GONE);
                                        ev_empty.setVisibility(View.VISIBLE);
                                    } else {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Each item is mapped into a struct by JCLoader and
                                            // wrapped as a post row; all rows are added before a
                                            // single notifyDataSetChanged.
                                            ActivityPostListBeanStruct beanStruct = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostListBeanStruct.class);
                                            zzssRecyclerView.addBean(new ActivityPostsBean(ActivitySearchResults.this, beanStruct));
                                        }
                                        zzssRecyclerView.notifyDataSetChanged();
                                    }
                                } else {
                                    // A first-page response with success false removes every row
                                    // loaded so far.
                                    if (start == 0) zzssRecyclerView.clearBeans();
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

    @Override
    public void onBottomItem() {
        // Advances one page before loading: with limit 10, start 0 becomes 10 and the next request
        // asks for rows 10 to 19. Because start is then non-zero, an empty later page adds no rows
        // and does not show the empty view.
        start += limit;
        loadSearchResults();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Jumps to the main screen for the back key, then still passes the event to the
            // default handling through super.
            JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
        }
        return super.onKeyDown(keyCode, event);
    }
}
