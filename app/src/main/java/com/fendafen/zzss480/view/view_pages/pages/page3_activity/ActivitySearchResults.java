/*
 * Shows a paged list of topic posts that match a search term passed in through the intent.
 * onCreate reads the intent extras, builds the header and the list, then requests the first page.
 * Each scroll to the bottom advances start by limit and requests the next page, whose rows are
 * appended. The KEY_FROM value decides what the header back button and the hardware back key do,
 * and whether the header title is set.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityViewPage5SearchResultsBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySearchResults extends ViewPageActivity implements ZZSSListView.OnScrollToBottomItemListener{

    /**
     * Intent extra naming the entry point. initData reads it, and the header back button, the back
     * key and the title setup all compare it with FROM_HOME_SEARCH.
     */
    public static final String KEY_FROM = "search_topic_from";
    public static final String FROM_HOME_SEARCH = "from_home_search";
    public static final String FROM_TOPIC_SEARCH = "from_topic_search";

    private ActivityViewPage5SearchResultsBinding binding;
    private HashMap<String,Object> jumpPara;
    /**
     * Offset of the next page to request; with limit 10 the requests use 0, 10, 20 and so on as
     * the user reaches the bottom. Nothing resets it, because the screen runs a single search.
     */
    private int start =0;
    private int limit=10;
    private String from;

    public void initData() {
        // loadSearchResults reads the search term from this map under the con key.
        jumpPara = (HashMap<String, Object>)getIntent().getSerializableExtra("_map");
        from = getIntent().getStringExtra(KEY_FROM);
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.zzssRecyclerView.setLayoutManager(layoutManager);
        binding.zzssRecyclerView.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(10.0F),0,0));
        // Bottom-of-list callbacks go to onBottomItem, which fetches the next page.
        binding.zzssRecyclerView.setOnLoadMoreListener(this::onBottomItem);
    }

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_page5_search_results);
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                // When opened from home search, the header back button only closes the screen;
                // otherwise it jumps to the main screen with the fragment 3 flag.
                if (from.equals(FROM_HOME_SEARCH)){
                    finish();
                }else {
                    JumpActivity.jumpToZZSSMain(ActivitySearchResults.this,"JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                }
                return false;
            }
        });
        if (from.equals(FROM_HOME_SEARCH)){
            binding.header.setTitleText("帖子");
        }
    }

    public void loadSearchResults() {
        HashMap para = new HashMap();
        para.put("start", start);
        para.put("limit", limit);
        para.put("con",jumpPara.get("con"));
        para.put("uid", G.getDefaultUid());
        RelativeLayout pv = null;
        // Only the first page passes the parent view to GetData; later pages pass null.
        if (start == 0) {
            pv = binding.parentView;
        }
        GetData.getDataJson(false, U.BBS_TOPIC_SEAECH,pv, para, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }

                JSONObject respJO = (JSONObject) responseParse.getResponseObject();

                try {
                    if (respJO.getBoolean("success")) {
                        JSONArray jsonArray = respJO.getJSONArray("msg");
                        // Rows are appended to those from earlier pages. An empty first page hides the
                        // list and shows the empty view.
                        if (jsonArray.length()>0) {
                            for (int i=0; i<jsonArray.length();i++){
                                ActivityPostListBeanStruct postListBean = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostListBeanStruct.class);
                                ActivityTopicItemBean activityTopicItemBean = new ActivityTopicItemBean(ActivitySearchResults.this, postListBean);
                                binding.zzssRecyclerView.addBean(activityTopicItemBean);
                            }
                            binding.zzssRecyclerView.notifyDataSetChanged();
                        }else if (start == 0) {
                            binding.zzssRecyclerView.setVisibility(View.GONE);
                            binding.evEmpty.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // An unsuccessful reply drops the rows already loaded.
                        binding.zzssRecyclerView.clearBeans();
                    }
                } catch (JSONException ignored) {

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
        // The offset moves before the request, so the second page asks for start 10. It stays
        // raised even if that request fails.
        start=start+limit;
        loadSearchResults();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initRecyclerView();
        loadSearchResults();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key jumps to the main screen with a flag chosen by entry point, then still
        // passes the event on to super.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (from.equals(FROM_HOME_SEARCH)){
                JumpActivity.jumpToZZSSMain(this,"JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }else {
                JumpActivity.jumpToZZSSMain(this,"JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
