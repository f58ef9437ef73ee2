/*
 * Shows a paged list of a user's followers, fetched from U.FOLLOWER_LIST ten rows at a time, for
 * the uid in the launching intent or G.getId() when that extra is empty. onCreate resolves the uid
 * and wires the list. Each onResume clears the rows and requests the first page. addData pages by
 * the time of the last row received and holds the load-more listener off during a request. When no
 * rows remain, an EmptyView shows text that depends on whether the list is one's own.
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
import com.fendafen.zzss480.view.view_lists.page4.personal.FollowerListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝
 */
public class ActivityFollowerList extends ViewPageActivity {
    ViewGroup viewGroup;
    /**
     * Unlike a plain view, this empty view also gets its text set in the response handler, chosen
     * by isMine.
     */
    EmptyView emptyView;
    BaseRecyclerView baseRecyclerView;
    /**
     * Left false unless initData finds the uid equal to G.getId(); it picks the empty text and is
     * passed to every row bean.
     */
    boolean isMine;
    /**
     * The same instance is removed and restored around each request, so at most one
     * scroll-triggered load runs at a time.
     */
    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };

    String uid;
    /**
     * 0 marks the first page: no time parameter is sent, and viewGroup goes to the request; after
     * a page it holds the last row's time.
     */
    private long time = 0;
    private int limit = 10;

    private void addData() {
        // Removed here and restored only by the response handler on success with a full page or on
        // failure.
        baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        if (time > 0) {
            hashMap.put("time", time);
        }
        hashMap.put("limit", limit);

        // The ternary passes viewGroup only for the first page, when time is still 0 after
        // resetList.
        GetData.getDataJson(false, U.FOLLOWER_LIST, time <= 0 ? viewGroup : null, hashMap,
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
                                    baseRecyclerView.addBean(new FollowerListBean(ActivityFollowerList.this,
                                            followerInfo, isMine));

                                    // The cursor advances to the last element's time; with limit
                                    // 10 and 10 rows, the tenth row's time is sent as time next.
                                    if (i == length - 1){
                                        time = followerInfo.time;
                                    }
                                }

                                // Fewer rows than limit means the server has no more: e.g. 4 rows
                                // keep the listener off, and 10 rows turn it back on.
                                if (length < limit){
                                    baseRecyclerView.setOnLoadMoreListener(null);
                                }else {
                                    baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                                }
                                baseRecyclerView.notifyDataSetChanged();
                            }else{
                                // A server-side failure shows msg and restores the listener so
                                // that scrolling can retry from the unchanged cursor.
                                toast(jsonObject.getString("msg"));
                                baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                            }

                            // The count includes rows from earlier pages, so the empty view
                            // appears only when no page has added anything.
                            if (baseRecyclerView.getCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                // Own list and someone else's list get different string resources
                                // for the empty message.
                                if (isMine) {
                                    emptyView.setText(getResources().getString(R.string.text_no_follow_user_for_self));
                                } else {
                                    emptyView.setText(getResources().getString(R.string.text_no_follow_user_for_other));
                                }
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                        }catch (JSONException e) {

                        }
                    }
                }, null);
    }

    private void initData() {
        Intent intent = getIntent();
        // An empty or absent uid extra means the page shows the list for G.getId().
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
        emptyView = findViewById(R.id.empty);

        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        baseRecyclerView.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                S.record.rec101("13718");

                // Only FollowerListBean rows are added, so the cast matches; the row's id is sent
                // under the uid key.
                FollowerListBean followerListBean = (FollowerListBean) baseRecyclerView.getBean(position);
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("uid", followerListBean.getInfo().id);
                JumpActivity.jump(ActivityFollowerList.this, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
            }
        });
    }

    /**
     * After this, addData sends no time parameter and gives viewGroup to the request again.
     */
    private void resetList() {
        baseRecyclerView.clearBeans();
        time = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_follower);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing before loading keeps rows from the previous visit from staying above the
        // reloaded first page.
        resetList();
        addData();
    }
}
