/*
 * Shows a paged list of followed users for a uid taken from the launching intent, fetched from
 * U.FOLLOW_LIST ten rows at a time. onCreate resolves the uid and wires the list. Every onResume
 * clears the list and asks for the first page, so the screen reloads whenever it comes back to the
 * foreground. addData loads both the first page and the pages that scrolling triggers. It pages by
 * the time value of the last row received and detaches the load-more listener while a request is
 * running. Tapping a row opens another page with that row's id as the uid extra.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.user_center.FollowerInfo;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.personal.FollowListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注
 */
public class ActivityFollowList extends ViewPageActivity {
    /**
     * Given to the request only for the first page, when time is 0; later pages pass null instead.
     */
    ViewGroup viewGroup;
    View empty;
    BaseRecyclerView baseRecyclerView;
    /**
     * True when the shown uid equals G.getId(); each row bean receives this flag.
     */
    boolean isMine = false;
    /**
     * One shared instance that addData detaches and the response handler reattaches; only
     * reattaching it lets another page load.
     */
    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };

    String uid;
    /**
     * Paging cursor: 0 means first page and the time parameter is left out; otherwise it holds the
     * time of the last row already shown.
     */
    private long time = 0;
    private int limit = 10;

    /**
     * 添加数据
     */
    private void addData() {
        // Detaching before the request keeps further scroll events from starting a second request
        // with the same cursor; the response handler decides whether to reattach.
        baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        if (time > 0) {
            hashMap.put("time", time);
        }
        hashMap.put("limit", limit);

        GetData.getDataJson(false, U.FOLLOW_LIST, time <= 0 ? viewGroup : null, hashMap,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()){
                            return;
                        }

                        try {
                            JSONObject jsonObject = responseParse.getJsonObject();
                            if (jsonObject.getBoolean("success")){
                                JSONArray comments = jsonObject.getJSONArray("msg");
                                int length = comments.length();

                                for (int i = 0; i < length; i++) {
                                    FollowerInfo followerInfo = JCLoader.load(comments.getJSONObject(i), FollowerInfo.class);
                                    baseRecyclerView.addBean(new FollowListBean(ActivityFollowList.this,
                                            followerInfo, isMine));

                                    // Only the last row's time becomes the cursor, so the next
                                    // request continues after it; an empty array leaves the cursor
                                    // unchanged.
                                    if (i == length - 1){
                                        time = followerInfo.time;
                                    }
                                }

                                // A short page ends paging: with limit 10, a page of 7 rows leaves
                                // the listener detached, while exactly 10 rows reattach it and the
                                // next scroll asks for rows after the tenth row's time.
                                if (length < limit){
                                    baseRecyclerView.setOnLoadMoreListener(null);
                                }else {
                                    baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                                }
                                baseRecyclerView.notifyDataSetChanged();
                            }else{
                                // On a failed result the server's msg text is shown and the
                                // listener is reattached, so a later scroll requests the same
                                // cursor again.
                                toast(jsonObject.getString("msg"));
                                baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                            }

                            // The empty view is shown when no rows exist after this response
                            // and hidden otherwise.
                            if (baseRecyclerView.getCount() == 0) {
                                empty.setVisibility(View.VISIBLE);
                            } else {
                                empty.setVisibility(View.GONE);
                            }

                        }catch (JSONException e) {

                        }
                    }
                }, null);
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing or empty uid extra falls back to G.getId(), and isMine compares against that
        // same value.
        uid = intent.getStringExtra("uid");
        if (TextUtils.isEmpty(uid)) {
            uid  = G.getId();
        }
        if (uid.equals(G.getId())) {
            isMine = true;
        }
    }

    private void initView() {
        viewGroup = findViewById(R.id.viewGroup);
        empty = findViewById(R.id.empty);

        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        baseRecyclerView.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                S.record.rec101("13715");

                // The cast holds because addData adds only FollowListBean rows; the row's id goes
                // under the key uid, the same key initData reads.
                FollowListBean followListBean = (FollowListBean) baseRecyclerView.getBean(position);
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("uid", followListBean.getInfo().id);
                JumpActivity.jump(ActivityFollowList.this, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
            }
        });
    }

    /**
     * Clearing the rows and zeroing the cursor together make the next addData a fresh first-page
     * request.
     */
    private void resetList() {
        baseRecyclerView.clearBeans();
        time = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_follow);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reset has to run before addData, or the first page would be appended after the rows left
        // from the previous visit.
        resetList();
        addData();
    }
}
