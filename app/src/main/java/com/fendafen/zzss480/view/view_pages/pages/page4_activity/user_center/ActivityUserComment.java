/*
 * Shows a paged list of a user's replies, each item rendered by one of three list-bean types
 * chosen from its type field. onCreate resolves the user id, sets up the list with a load-more
 * listener and asks for the first page; later pages come from scrolling through
 * onLoadMoreListener. The time field acts as a paging cursor, taken from the last item of each
 * page and sent with the next request. Each request detaches the load-more listener and the
 * response puts it back, so only one request runs at a time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterFetListBean;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterMapListBean;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterNormalListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心>>我的回复
 */


public class ActivityUserComment extends ViewPageCheckLoginActivity implements C {
    BaseRecyclerView baseRecyclerView;
    View empty;
    ViewGroup viewGroup;

    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };
    /**
     * Paging cursor: 0 means nothing is loaded yet, so time is left out of the request and
     * viewGroup is passed. After a page whose last item has time T, the next request sends time=T.
     */
    private long time = 0;
    /**
     * Page size sent to the server; a page shorter than this ends paging, e.g. 7 items against 10.
     */
    private int limit = 10;
    String uid;

    private void addData() {
        // Detached before the request so further scrolling cannot start an overlapping load.
        baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", uid);
        if (time > 0) {
            params.put("time", time);
        }
        params.put("limit", limit);
        // viewGroup is passed only for the first page, while time is still 0.
        GetData.getDataSecuryJson(U.USER_CENTER_COMMS, time <= 0 ? viewGroup : null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse p) {
                if (!p.typeIsJsonObject()) {
                    // A non-object response re-arms paging so a later scroll can try again.
                    baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    return;
                }
                try {
                    JSONObject object = p.getJsonObject();

                    if (object.getBoolean("success")) {
                        JSONArray array = object.getJSONArray("msg");
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            UserCenterMatter matter = new UserCenterMatter(array.getJSONObject(i));
                            matter.isCommentView = true;

                            // Types outside "1" to "6" add no row, but they still reach the cursor
                            // update below.
                            switch (matter.type) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                    baseRecyclerView.addBean(new UserCenterNormalListBean(ActivityUserComment.this, matter));
                                    break;
                                case "5":
                                    baseRecyclerView.addBean(new UserCenterFetListBean(ActivityUserComment.this, matter));
                                    break;
                                case "6":
                                    baseRecyclerView.addBean(new UserCenterMapListBean(matter));
                                    break;
                            }

                            // The last element's time becomes the next cursor; an empty array
                            // leaves time unchanged.
                            if (i == (length - 1)) {
                                time = matter.time;
                            }
                        }
                        baseRecyclerView.notifyDataSetChanged();
                        // A full page of exactly 10 keeps paging on, so the following request may
                        // return 0 items and only then clear the listener.
                        if (length < limit) {
                            baseRecyclerView.setOnLoadMoreListener(null);
                        } else {
                            baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        }
                    } else {
                        // When success is false, the server's msg string is shown and paging stays
                        // re-armed.
                        toast(object.getString("msg"));
                        baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    // The empty view is shown only when no items have been added; nothing here
                    // hides it again.
                    if (baseRecyclerView.getCount() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                // A failed request keeps paging on, so the next scroll retries.
                baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
            }
        }, uid);
    }

    private void initData() {
        uid = getIntent().getStringExtra("uid");
        // Falls back to G.getId() when the uid extra is missing or empty.
        if (TextUtils.isEmpty(uid)) {
            uid = G.getId();
        }
    }

    private void initView() {
        viewGroup = findViewById(R.id.viewGroup);
        empty = findViewById(R.id.empty);
        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_user_comment);
        initData();
        initView();
        // addData must run after initData, because it sends uid, and after initView, because its
        // callback uses baseRecyclerView and empty.
        addData();
    }
}
