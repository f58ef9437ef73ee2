/*
 * Shows an info-center screen with an ad banner at the top and a list that holds info entries
 * followed by paged chat messages. The banner loads once in onCreate. Each resume and each
 * pull-to-refresh runs loadData, which replaces the list contents only after the new info entries
 * have parsed. It then resets the time cursor to 0 and calls addChatMessage for the first chat
 * page. addChatMessage removes the load-more listener while its request is in flight. It puts the
 * listener back only after a full page or a server-reported failure, so scrolling to the end asks
 * for the next page by the last message's time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterItem;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterItemChat;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.view.view_lists.page1.InfoCenterListBean;
import com.fendafen.zzss480.view.view_lists.page1.InfoCenterListBeanChat;
import com.fendafen.zzss480.view.view_lists.page1.InfoCenterListBeanSpace;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityInfoCenter extends ViewPageCheckLoginActivity
    implements C, SuperSwipeRefreshLayout.OnPullRefreshListener{

    private BaseRecyclerView infoCenterList;
    private RelativeLayout mParentView;
    private View bannerBox;
    private Banner banner;

    private ArrayList<ADInfo> adInfoList;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    // Paging cursor: time of the last loaded chat message, 0 for the first page
    private long time = 0;
    /**
     * Page size sent to the server; a page shorter than this is treated as the last one.
     */
    private final int limit = 10;

    /**
     * Appends one page of chat messages after the beans already in the list. The listener is
     * cleared first so that scrolling during the request cannot start a second, duplicate load.
     */
    private void addChatMessage() {
        infoCenterList.setOnLoadMoreListener(null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", G.getId());
        // With time at 0 the parameter is left out, which marks a first-page request; later pages
        // send the time of the last message received.
        if (time > 0) {
            map.put("time", time);
        }
        map.put("limit", limit);

        GetData.getDataSecuryJson(U.INFO_CENTER_CHAT, null, map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        // A non-object response returns without restoring the load-more listener,
                        // so paging stops until a later response sets it again.
                        if (!parse.typeIsJsonObject()) {
                            return;
                        }

                        try {
                            JSONObject object = parse.getJsonObject();
                            if (object.getBoolean("success")) {
                                JSONArray answers = object.getJSONArray("msg");
                                int size = answers.length();

                                // The spacer bean goes in once, only before a non-empty first chat
                                // page, so it sits between the info entries and the chats.
                                if (time == 0 && size > 0) {
                                    infoCenterList.addBean(new InfoCenterListBeanSpace(ActivityInfoCenter.this));
                                }

                                for (int index = 0; index < size; index++) {
                                    InfoCenterItemChat chat = JCLoader.load(
                                            answers.getJSONObject(index), InfoCenterItemChat.class);

                                    infoCenterList.addBean(new InfoCenterListBeanChat(chat
                                            , ActivityInfoCenter.this));

                                    // The cursor moves to the last chat of this page; with a page
                                    // of 10 it becomes the 10th chat's time.
                                    if (index == size - 1) {
                                        time = chat.time;
                                    }
                                }

                                infoCenterList.notifyDataSetChanged();

                                // With limit 10, a page of 7 ends paging; a page of exactly 10
                                // restores the listener even if the next page turns out empty.
                                if (size < limit) {
                                    infoCenterList.setOnLoadMoreListener(null);
                                } else {
                                    infoCenterList.setOnLoadMoreListener(onLoadMoreListener);
                                }
                            } else {
                                // On a server-reported failure the message is shown and the
                                // listener is restored, so the next scroll to the end retries the
                                // same cursor.
                                toast(object.getString("msg"));
                                infoCenterList.setOnLoadMoreListener(onLoadMoreListener);
                            }
                        }
                        catch (JSONException e) { }
                    }
        }, null, G.getId());
    }

    /**
     * Kept as a field so the same listener instance can be detached and reattached by
     * addChatMessage.
     */
    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = () -> addChatMessage();

    /**
     * Needs setContentView to have run first; it also registers this activity as the
     * pull-to-refresh listener used by onRefresh.
     */
    private void initView () {
        mParentView = findViewById(R.id.parent);
        bannerBox = findViewById(R.id.bannerBox);
        banner = findViewById(R.id.banner);
        infoCenterList = findViewById(R.id.infoCenterList);
        infoCenterList.setLayoutManager(new LinearLayoutManager(this));
        infoCenterList.setEmptyView(findViewById(R.id.messageEmpty));
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnPullRefreshListener(this);

        BannerUtil.setBannerAttrs(this, banner);
    }

    /**
     * Requests ads for key "3". A non-empty result shows the banner box and records one event per
     * ad before the banner is filled; an empty or null result hides the box.
     */
    private void loadAD() {
        AdUtil. getAD("3", (adInfoList, isSpecial, position) -> {
            if (Util.isListNonEmpty(adInfoList)) {
                this.adInfoList = adInfoList;
                bannerBox.setVisibility(View.VISIBLE);

                for (ADInfo adInfo : adInfoList) {
                    S.record.rec101("13504", "", adInfo.id, "", "");
                }

                BannerUtil.showBannerAd(ActivityInfoCenter.this, adInfoList, banner, position, -1);
            } else {
                bannerBox.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the info entries for the current user. The parent view is passed as the view argument
     * only while the list is empty; once entries exist, null is passed.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());

        S.record.rec101("10501");

        GetData.getDataPost(false,
                U.INFO_CENTER_LIST,
                (infoCenterList.getCount() > 0) ? null : mParentView,
                map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                // The refresh indicator is stopped on every response, including malformed ones,
                // before any early return.
                swipeRefreshLayout.setRefreshing(false);

                if (!parse.typeIsJsonObject()) {
                    S.record.rec101("10503", "0", "", "", "数据错误");
                    return;
                }

                // The cast holds because typeIsJsonObject was checked just above.
                JSONObject response = (JSONObject) parse.getResponseObject();

                try {
                    JSONArray infos = response.getJSONArray("data");
                    ArrayList<InfoCenterListBean> beans = new ArrayList<>();
                    for (int index = 0, size = infos.length(); index < size; index++) {
                        beans.add(new InfoCenterListBean(
                                new InfoCenterItem(infos.getJSONObject(index)), ActivityInfoCenter.this));
                    }

                    // Old entries, both info and chat, are cleared only once the new info
                    // entries have been parsed. A failed or malformed load keeps the previous list.
                    if (infoCenterList.getCount() > 0) {
                        infoCenterList.clearBeans();
                        infoCenterList.notifyDataSetChanged();
                    }
                    for (InfoCenterListBean bean : beans) {
                        infoCenterList.addBean(bean);
                    }

                    if (infos.length() > 0) {
                        S.record.rec101("10504");
                    }

                    infoCenterList.notifyDataSetChanged();
                    // The cursor reset and the first chat request happen only after the info list
                    // is rebuilt, so chats come after the info entries and the spacer check sees
                    // time 0.
                    time = 0;
                    addChatMessage();
                } catch (JSONException e) { }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // A network error only ends the refresh indicator and records the event; the
                // current list stays as it was.
                swipeRefreshLayout.setRefreshing(false);
                S.record.rec101("10503", "0", "", "", "网络错误");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_1_info_center);
        initView();
        loadAD();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is rebuilt on each visit, while the
        // banner is loaded only in onCreate.
        loadData();
        S.record.rec101("13234", "", G.getId());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh follows the same path as onResume.
        loadData();
    }
}
