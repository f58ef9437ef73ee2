/*
 * Shows the default search page. For a logged-in user it lists purchased goods first, then paged
 * hot goods. For other users it lists only hot goods. onCreate subscribes to an RxBus update event
 * and then calls initView. initView binds the layout and calls loadGoodsData, which resets state
 * and starts the chain: loadBoughtGoods fills the bought section and then requests hot goods. Each
 * hot response updates the popularIndex and hotIndex cursors sent with the next page, and turns
 * pull-up loading back on until both cursors are negative. Every row is a SearchGoodsItemBean
 * whose struct carries bgPos: 1 first, 2 middle, 3 last, 4 a lone item. expandAll replaces the
 * truncated bought section with the full list. The subscription is released in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import v1.ClickTracker;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage3.EventUpdateSearchGoodsList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.search.SearchGoodsItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 新搜索-展示的默认页面
 */
public class ActivitySearchGoodsDefPage extends ViewPageActivity implements JumpAction, BaseRecyclerView.OnLoadMoreListener {

    private ActivitySearchGoodsBinding binding;
    /**
     * Sent as the page size of every hot-goods request.
     */
    private static final int LIMIT = 8;

    /**
     * Holds every struct added, bought and hot alike. showHotList compares against its size.
     */
    private final List<FansSayGoodsStruct> goodsList = new ArrayList<>();
    /**
     * Holds only bought structs, for the truncation in showBoughtList and the expansion in
     * expandAll; loadGoodsData clears it.
     */
    private final List<FansSayGoodsStruct> boughtList = new ArrayList<>(); // 已购
    /**
     * Set on the first multi-item hot batch, so that later pages never mark a row as first or
     * last; loadGoodsData resets both.
     */
    private boolean isAddedLast = false;
    private boolean isAddedFirst = false;

    /**
     * Server cursors returned by each hot response and sent back with the next request; a negative
     * value in both means nothing is left.
     */
    private int popularIndex = 0;
    private int hotIndex = 0;

    /**
     * binding is assigned only here, which is why startLoadMore and stopLoadMore check it for
     * null.
     */
    private void initView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_search_goods);

        this.binding.llSearchBar.setOnClickListener(this);
        this.binding.rlBack.setOnClickListener(this);

        this.binding.baseRecyclerView.setOnLoadMoreListener(this);
        this.binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadGoodsData();
    }

    private void loadBoughtGoods() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("show", "zs");
        hashMap.put("cid", G.getCityId());
        hashMap.put("key", "def");

        // parentView is passed as the loading view, so this first request shows the loading
        // animation.
        GetData.getDataJson(false, U.CRAB_POWDER_PURCHASED, this.binding.parentView, hashMap, responseParse -> {
            if (!responseParse.typeIsJsonObject())
                return;
            JSONObject jSONObject = responseParse.getJsonObject();
            try {
                if (jSONObject.getBoolean("success")) {
                    JSONArray array = jSONObject.getJSONArray("data");
                    if (array.length() > 0) {
                        FansSayGoodsStruct struct;
                        for (int index = 0; index < array.length(); index++) {
                            struct = JCLoader.load(array.getJSONObject(index), FansSayGoodsStruct.class);
                            if (struct != null) {
                                // Category 0 marks bought items. bgPos follows the index: with
                                // three items it gives 1, 2, 3, and a single item gets 4.
                                struct.category = 0; // 已购
                                // 背景处理
                                if (array.length() == 1) // 1个
                                    struct.bgPos = 4;
                                else {
                                    if (index == 0) // 首个
                                        struct.bgPos = 1;
                                    else if (index == array.length() - 1) // 最后一项
                                        struct.bgPos = 3;
                                    else
                                        struct.bgPos = 2;
                                }
                            }
                            if (struct != null) {
                                this.boughtList.add(struct);
                                this.goodsList.add(struct);
                            }
                        }

                        // Only a non-empty bought array is drawn; the hot request below still runs
                        // for an empty one.
                        showBoughtList();
                    }
                }
                // The hot list is chained here, so it loads after the bought rows. It does not
                // load if success is false, if the response is not an object, or if parsing
                // throws.
                loadHotGoods(false);
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * 加载下边部分
     */
    private void loadGoodsData() {
        // Clears the visible rows and resets the cursors, flags and bought list before either
        // chain starts, so a refresh triggered by the RxBus event starts from scratch.
        this.binding.baseRecyclerView.clearBeans();
        this.binding.baseRecyclerView.notifyDataSetChanged();

        this.popularIndex = 0;
        this.hotIndex = 0;
        this.isAddedLast = false;
        this.isAddedFirst = false;
        this.boughtList.clear();

        // 未登录判定
        if (G.isLogging())
            loadBoughtGoods(); // 已购商品
        else
            loadHotGoods(true); // 热门商品
    }

    /**
     * 加载更多（上拉加载）
     */
    @Override
    public void onLoadMore() {
        // Each pull-up asks for the next hot page using the cursors stored by the previous
        // response.
        loadHotGoods(false);
    }

    /*
        其中已购部分不展示全部，需要进行拆分：
        如果＞4个：展示前三个+展示全部
        如果=1个：展示出当前卡片形状
        其他：上边显示圆角，最后一个需要展示下边的圆角
     */
    private void showBoughtList() {
        // 对于“已购”部分，需要截取一下，最多4个
        List<FansSayGoodsStruct> temBoughtList = new ArrayList<>();
        // Example: with 6 bought items, rows 0 to 3 are shown and row 3 gets bgPos 3 plus the
        // expand button; expandAll later swaps that row for items 3 to 5.
        boolean needExpandBtn = false;
        if (Util.isListNonEmpty(this.boughtList)) {
            if (this.boughtList.size() > 4) {
                temBoughtList = this.boughtList.subList(0, 4);
                needExpandBtn = true;
            } else
                temBoughtList = this.boughtList;
        }

        if (Util.isListNonEmpty(temBoughtList)) {
            // 如果是1个
            if (temBoughtList.size() == 1) {
                // A single item overrides bgPos to 4 and gets no first, last or expand flags.
                temBoughtList.get(0).bgPos = 4;
                boolean isFirst = false;
                boolean isLast = false;
                boolean showExpandButton = false;
                SearchGoodsItemBean goodsItemBean = new SearchGoodsItemBean(temBoughtList.get(0), this, isFirst, isLast, showExpandButton);
                this.binding.baseRecyclerView.addBean(goodsItemBean);
            } else {
                for (int i = 0; i < temBoughtList.size(); i++) {
                    boolean isLast = i == temBoughtList.size() - 1;
                    if (isLast)
                        temBoughtList.get(i).bgPos = 3;
                    boolean isFirst = i == 0;
                    // The expand button goes only on the last shown row, and only when the list
                    // was cut to four.
                    boolean showExpandButton = needExpandBtn && i == temBoughtList.size() - 1;
                    this.binding.baseRecyclerView.addBean(new SearchGoodsItemBean(temBoughtList.get(i), this, isFirst, isLast, showExpandButton));
                }
            }
        }
        this.binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 热门部分
     */
    private void showHotList(List<FansSayGoodsStruct> fansSayGoodsStructList) {
        // A batch of one gets bgPos 4 and no flags. Otherwise both flags are set after the first
        // row, so only the first row of the first multi-item batch can be marked first. isLast is
        // evaluated only for that row, against goodsList's size.
        if (Util.isListNonEmpty(fansSayGoodsStructList)) {
            if (fansSayGoodsStructList.size() == 1) {
                fansSayGoodsStructList.get(0).bgPos = 4;
                boolean isFirst = false;
                boolean isLast = false;
                boolean showExpandButton = false;
                SearchGoodsItemBean goodsItemBean = new SearchGoodsItemBean(fansSayGoodsStructList.get(0), this, isFirst, isLast, showExpandButton);
                this.binding.baseRecyclerView.addBean(goodsItemBean);
            } else {
                for (int i = 0; i < fansSayGoodsStructList.size(); i++) {
                    boolean isLast = this.isAddedLast ? false : i == this.goodsList.size() - 1;
                    boolean isFirst = this.isAddedFirst ? false : i == 0;
                    this.isAddedLast = true;
                    this.isAddedFirst = true;
                    this.binding.baseRecyclerView.addBean(new SearchGoodsItemBean(fansSayGoodsStructList.get(i), this, isFirst, isLast, false));
                }
            }
        }
        this.binding.baseRecyclerView.notifyDataSetChanged();
    }


    /**
     * 展开全部
     */
    public void expandAll() {
        // Called from outside this class. It assumes rows 0 to 3 are the truncated bought section;
        // any exception is swallowed and the list is still refreshed.
        if (!Util.isListNonEmpty(this.boughtList))
            return;

        try {
            // 移除带展开按钮的第四项
            SearchGoodsItemBean oldItemBean = (SearchGoodsItemBean)this.binding.baseRecyclerView.getBean(3);
            this.binding.baseRecyclerView.removeBean(oldItemBean);

            // Re-adds bought items from index 3 at positions 3 + i. Middle rows get bgPos 2, and
            // the final one gets bgPos 3 and the last flag.
            List<FansSayGoodsStruct> temList = this.boughtList.subList(3, this.boughtList.size());
            for (int i = 0 ; i < temList.size(); i++) {
                boolean isLast = i == temList.size()-1;
                temList.get(i).bgPos = isLast ? 3 : 2;

                // Add bean to position
                this.binding.baseRecyclerView.addBeanToPosition(new SearchGoodsItemBean(temList.get(i), this, false, i == temList.size()-1, false), 3 + i);
            }
        } catch (Exception ignored) {
        }

        this.binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 加载热门，上拉加载+初始化加载
     * @param showAnim 是否显示加载动画
     */
    private void loadHotGoods(boolean showAnim) {
        // Detaching the listener before the request keeps onLoadMore from firing again while a
        // page is in flight. It is re-attached only after a successful response.
        stopLoadMore(); // 停止上拉加载
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("show", "zs");
        hashMap.put("cid", G.getCityId());
        hashMap.put("key", "def");
        hashMap.put("limit", LIMIT);
        hashMap.put("popularIndex", this.popularIndex);
        hashMap.put("hotIndex", this.hotIndex);
        // The loading animation appears only on the first load of a user who is not logged in;
        // pages after the bought list and pull-up pages pass null.
        RelativeLayout layout = showAnim ? this.binding.parentView : null;

        GetData.getDataJson(false, U.CRAB_POWDER_HOT, layout, hashMap, responseParse -> {
            if (!responseParse.typeIsJsonObject())
                return;

            JSONObject jsonObject = responseParse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    // A missing key keeps the previous cursor, so the next request repeats that
                    // cursor value.
                    if (object.has("popularIndex"))
                        this.popularIndex = object.getInt("popularIndex");
                    if (object.has("hotIndex"))
                        this.hotIndex = object.getInt("hotIndex");

                    List<FansSayGoodsStruct> tempList = new ArrayList<>();
                    FansSayGoodsStruct struct;
                    if (object.has("hotList")) {
                        JSONArray array = object.getJSONArray("hotList");
                        if (array.length() > 0) {
                            // 首次加载且仅1个时，单独处理圆角
                            if (this.popularIndex == 0 && this.hotIndex == 0 && array.length() == 1) {
                                struct = JCLoader.load(array.getJSONObject(0), FansSayGoodsStruct.class);
                                if (struct != null) {
                                    struct.category = 1;
                                    struct.bgPos = 4;
                                    tempList.add(struct);
                                    this.goodsList.add(struct);
                                }
                            } else {
                                for (int index = 0; index < array.length(); index++) {
                                    struct = JCLoader.load(array.getJSONObject(index), FansSayGoodsStruct.class);
                                    if (struct == null)
                                        continue;
                                    struct.category = 1;
                                    if (index == 0)
                                        struct.bgPos = 1;
                                    else if (index == array.length() - 1)
                                        struct.bgPos = 3;
                                    else
                                        struct.bgPos = 2;

                                    tempList.add(struct);
                                    this.goodsList.add(struct);
                                }
                            }
                            // Only a non-empty hotList reaches showHotList, which also refreshes
                            // the recycler view.
                            showHotList(tempList);
                        }
                    }

                    // 判断，是否与标记为全部拉取
                    if (this.popularIndex < 0 && this.hotIndex < 0) {
                        stopLoadMore(); // 停止上拉加载
                    } else
                        startLoadMore(); // 开始上拉加载
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * 开启上拉加载
     */
    public void startLoadMore() {
        // Guards calls made before initView has set binding.
        if (this.binding == null)
            return;
        this.binding.baseRecyclerView.setOnLoadMoreListener(this);
    }

    /**
     * 停止上拉加载
     */
    public void stopLoadMore() {
        if (this.binding == null)
            return;
        this.binding.baseRecyclerView.setOnLoadMoreListener(null);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Each click is passed to ClickTracker and the superclass before the view id is handled.
        ClickTracker.trackClick(v);
        super.onClick(v);
        switch (v.getId()) {
            // back
            case R.id.rlBack:
                finish();
                break;

            // search bar
            case R.id.llSearchBar:
                // The search bar opens the results screen through an intent action string instead
                // of a class reference.
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_RESULT");
                break;
        }
    }

    /**
     * 注册事件，搜索商品后改变，刷新热门搜索
     */
    Subscription eventUpdateSearchGoodsList;
    private void register() {
        // Each EventUpdateSearchGoodsList event reruns loadGoodsData, rebuilding both sections.
        this.eventUpdateSearchGoodsList = RxBus.getInstance().register(EventUpdateSearchGoodsList.class, o -> loadGoodsData());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is released so that events after destruction no longer reach this
        // activity.
        if (this.eventUpdateSearchGoodsList != null)
            this.eventUpdateSearchGoodsList.unsubscribe();
    }
}
