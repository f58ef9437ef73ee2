/*
 * Shows a two-column staggered feed of comment cards, with an optional ad banner as a list header,
 * loaded page by page from U.FANS_SAY_LIST. onCreateView builds the view and the event
 * subscriptions once and reuses the binding afterwards. initView and showView both call check,
 * which adds the banner and loads the list when it is empty or the login state changed.
 * loadCommentList sends paging cursors (three indexes, nearbyIndex and two id lists) and
 * overwrites them from each successful response, so load-more continues where the server stopped.
 * Pull-to-refresh, the double-click event, the update event, the retry button and a finished
 * questionnaire all reload from the first page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ForumGoodsCommentLayoutBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshForForumType;
import com.fendafen.zzss480.rxbus.events.viewpage3.EventUpdateFansSayList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.ActivityForumFansSayBannerBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.FansSayAdItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.FansSayItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pageinfo.PageInfoProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 蟹逅Tab-蟹粉说
 */
public class FansSayFragment extends ViewPageFragment implements SuperSwipeRefreshLayout.OnPullRefreshListener, BaseRecyclerView.OnLoadMoreListener, PageInfoProvider, AppLogStaticEvents {

    /**
     * Page size, sent as "limit" with every list request.
     */
    private static final int limit = 10;

    private ForumGoodsCommentLayoutBinding binding;

    /**
     * Pixel sizes converted from 8dp and 4dp in initView; gridItemDecoration reads them, and it is
     * only attached after the first successful response, so both are set by then.
     */
    private int divider, itemMargin;
    private final boolean isHome = false;
    /**
     * Set to true once a banner header is added and never reset; gridItemDecoration uses it to
     * decide whether the first row gets a top gap.
     */
    private boolean hasAd = false;
    /**
     * Copy of the ads given to the banner; startBannerShow starts autoplay only when this list is
     * non-empty.
     */
    private final ArrayList<ADInfo> adsList = new ArrayList<>();

    private ActivityForumFansSayBannerBean headerViewBean;
    /**
     * Holds the dy of the latest onScrolled call, not the total scroll position, and is passed to
     * the banner's autoplay.
     */
    private int verticalOffset;

    private Subscription eventDoubleClickForForumType, eventUpdateFansSayList;
    /**
     * Login state seen by the last check; a mismatch with G.isLogging() makes check reload and
     * reset the cursors.
     */
    private boolean isLogging = false;

    /**
     * Main-looper handler, so notifyDataSetChanged from onScrolled runs after the current scroll
     * callback returns instead of inside it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RefreshChildFragmentListener refreshChildFragmentListener;
    /**
     * Paging cursors, all 0 for the first page; loadCommentList(true) sets them back to 0 and
     * clears both id lists, and each successful response overwrites whichever keys it contains.
     */
    private int purchasedIndex = 0;
    private int popularIndex = 0;
    private int hotIndex = 0;
    private final List<String> purchaseAidList = new ArrayList<>();
    private final List<String> nearbySidList = new ArrayList<>();
    private int nearbyIndex = 0;

    /**
     * Set in showView; hideView subtracts it from the current time to get the stay time in
     * milliseconds.
     */
    private long entranceTime;
    /**
     * Creates the fragment with no arguments; all setup happens in onCreateView.
     */
    public static FansSayFragment getInstance() {

        FansSayFragment fragment = new FansSayFragment();
        return fragment;

    }

    /**
     * Does nothing until initView has created the binding. loadBanner returns at once when a
     * header already exists, so calling this on every showView adds at most one banner.
     */
    private void check() {

        if(binding != null) {

            loadBanner();

            boolean isListEmpty = binding.baseRecyclerView.getCount() <= 0;
            // Reloads when nothing is shown yet or the login state changed since the last check.
            // The remembered state is updated afterwards. A login change resets the cursors and
            // reloads from the first page.
            if(isListEmpty || isLogging != G.isLogging()) {

                // 点击登录和退出登陆再回来的时候再拉取数据
                if(isListEmpty) S.record.rec101( "13852");
                // Passes true only on a login change. When the list is merely empty, false keeps
                // the cursors; on the first call from initView they are still all 0, so the first
                // page is requested either way.
                loadCommentList(isLogging != G.isLogging());

            }

            isLogging  = G.isLogging();

        }

    }


    /**
     * The layout is inflated with a null parent, which is why the lint warning is suppressed;
     * onCreateView returns its root directly.
     */
    @SuppressLint("InflateParams")
    private void initView() {

        divider = DimenUtil.Dp2Px( 8f);
        itemMargin = DimenUtil.Dp2Px( 4f);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.forum_goods_comment_layout, null, false);
        // 下拉刷新设置
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);

        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);

        // Two vertical spans; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to fill gaps, so cards keep the span chosen at layout.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        // 微光加载
        binding.shimmerRecyclerView.setVisibility(View.VISIBLE);
        // The shimmer placeholder stays visible until a response containing "cardList" hides it.
        binding.shimmerRecyclerView.showShimmerAdapter();

        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Pull-to-refresh is disabled at the bottom and enabled only when the list sits at
                // the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 已到底部
                    if (!binding.baseRecyclerView.canScrollVertically(1)) {
                        binding.swipeRefreshLayout.setEnabled(false);
                    } else {
                        // 顶部
                        binding.swipeRefreshLayout.setEnabled(!binding.baseRecyclerView.canScrollVertically(-1));
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                boolean isTop = !binding.baseRecyclerView.canScrollVertically(-1);
                if (isTop) {
                    // Because of the ||, a full data refresh is posted whenever the list is at the
                    // top and either idle or not computing layout, not only when both hold.
                    if(binding.baseRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || !binding.baseRecyclerView.isComputingLayout()) {
                        handler.post(()->{
                            binding.baseRecyclerView.notifyDataSetChanged();
                        });

                    }
                }
                // Feeds the latest scroll delta into the banner autoplay call that follows.
                verticalOffset = dy;
                startBannerShow();

            }
        });

        check();

    }


    /**
     * Adds the ad banner header at most once. The callback checks the header count again so that a
     * second request, started before the first one returned, cannot add a second header; an empty
     * ad list adds nothing and leaves hasAd false.
     */
    private void loadBanner() {

        if(binding.baseRecyclerView.getHeadersCount() > 0) {
            return;
        }
        AdUtil.getAD("10", (list, fromNet, tag)-> {

            if(binding.baseRecyclerView.getHeadersCount() == 0 && Util.isListNonEmpty(list)) {

                adsList.clear();
                adsList.addAll(list);
                hasAd = true;

                // The banner keeps the same list and tag passed back by AdUtil.getAD;
                // headerViewBean is also used by showView and hideView to start and stop playback.
                headerViewBean = new ActivityForumFansSayBannerBean(getActivity(), list, tag);
                binding.baseRecyclerView.addHeader(headerViewBean);
                binding.baseRecyclerView.notifyDataSetChanged();

            }

        });

    }

    /**
     * Banner items get no offsets. Cards get a bottom gap of divider, and a top gap only for
     * adapter positions 0 and 1 when there is no banner, since those are then the first row. With
     * divider 8dp and itemMargin 4dp, a left card gets 12dp left and 4dp right, a right card 4dp
     * left and 12dp right, giving an 8dp gap between the columns.
     */
    private final RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

            if(parent.getAdapter() == null) {
                return;
            }

            // 根据对应的item类型来决定
            int itemType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
            if(itemType == R.layout.activity_forum_fans_say_banner_bean) {
                return;
            }

            // The span index is 0 for the left column and 1 for the right, independent of adapter
            // position, so a header does not shift which side a card is on.
            int position = ((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
            int pos = parent.getChildAdapterPosition(view);

            // 底部间距
            outRect.bottom = divider;
            // 根据是否有广告位，来做处理
            if (!hasAd) {

                // 无头部广告的情况
                if (pos == 0 || pos == 1) {
                    outRect.top = divider;
                } else {
                    outRect.top = 0;
                }

            } else {
                outRect.top = 0;
            }

            // 两列排列
            if (position % 2 == 0) {
                // 左边
                outRect.left = divider + itemMargin;
                outRect.right = divider / 2;
            } else {
                // 右边间距
                outRect.left = divider / 2;
                outRect.right = divider + itemMargin;
            }
        }
    };

    // 拉取热评列表
    private void loadCommentList(boolean needRefresh) {

        if(needRefresh) {
            nearbyIndex = 0;
            purchasedIndex = 0;
            popularIndex = 0;
            hotIndex = 0;
            purchaseAidList.clear();
            nearbySidList.clear();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("cid", G.getCityId());
        params.put("limit", limit);
        params.put("purchasedIndex", purchasedIndex);
        params.put("popularIndex", popularIndex);
        params.put("hotIndex", hotIndex);
        params.put("key", "def");
        // The id lists are sent back exactly as the previous response returned them.
        params.put("purchaseAidList", purchaseAidList);

        params.put("mid", G.getFet().id);
        params.put("nearbyIndex", nearbyIndex);
        params.put("nearbySidList", nearbySidList);
        params.put("unlimited", Config.isUnlimited);

        GetData.getDataJson(false, U.FANS_SAY_LIST, null, params, responseParse -> {

            if(!responseParse.typeIsJsonObject()) {
                return;
            }

            JSONObject jsonObject = responseParse.getJsonObject();

            try {

                if(jsonObject.getBoolean("success")) {

                    // 清空数据重新读取
                    if(needRefresh) {
                        binding.baseRecyclerView.clearBeans();
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    try {
                        if(data.has("cardList")) {

                            JSONArray array = data.getJSONArray("cardList");
                            Log.d("ViewPage3Fragment", "FansSayFragment：" + array.toString());

                            int len = array.length();
                            if(len > 0) {
                                for(int i=0; i<len; i++) {
                                    Gson gson = new Gson();
                                    FansSayCommentStruct commentStruct = gson.fromJson(array.getJSONObject(i).toString(), FansSayCommentStruct.class);
                                    if (commentStruct != null) {
                                        S.record.rec101( "21061015","",commentStruct.aid,G.getId());

                                        // 这里需要判断商品类型
                                        if(commentStruct.type == 99) {
                                            binding.baseRecyclerView.addBean(new FansSayAdItemBean(getActivity(), commentStruct));
                                        } else {
                                            binding.baseRecyclerView.addBean(new FansSayItemBean(getActivity(), commentStruct, true));
                                        }

                                    }
                                }

                                binding.baseRecyclerView.notifyDataSetChanged();
                            }

                            // 隐藏骨架视图
                            binding.shimmerRecyclerView.setVisibility(View.GONE);
                            binding.shimmerRecyclerView.hideShimmerAdapter();
                            binding.shimmerRecyclerView.setEnabled(false);

                        }
                    } catch (JSONException ignored) {
                    }


                    // The item count check keeps the decoration from being added again on every
                    // page.
                    if(getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
                        binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
                    }

                    // Each cursor is read in its own try, so a bad value in one key does not stop
                    // the others; a missing key keeps the previous value.
                    try {
                        if(data.has("purchasedIndex")) {
                            purchasedIndex = data.getInt("purchasedIndex");
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if(data.has("popularIndex")) {
                            popularIndex = data.getInt("popularIndex");
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if(data.has("hotIndex")) {
                            hotIndex = data.getInt("hotIndex");
                        }
                    } catch (JSONException ignored) {
                    }

                    // Cleared before refilling, so this list ends up empty when the response omits
                    // it. This read has no inner try: a JSONException here goes to the outer catch
                    // and skips the remaining cursor updates and setRefreshing(false).
                    purchaseAidList.clear();
                    if(data.has("purchaseAidList")) {

                        JSONArray purchaseAidArray = data.getJSONArray("purchaseAidList");
                        int len = purchaseAidArray.length();
                        for(int i=0; i<len; i++) {
                            purchaseAidList.add(purchaseAidArray.getString(i));
                        }

                    }
                    nearbySidList.clear();
                    try {
                        if(data.has("nearbySidList")) {
                            JSONArray nearbySidListArray = data.getJSONArray("nearbySidList");
                            int len = nearbySidListArray.length();
                            for(int i=0; i<len; i++) {
                                nearbySidList.add(nearbySidListArray.getString(i));
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if(data.has("nearbyIndex")) {
                            nearbyIndex = data.getInt("nearbyIndex");
                        }
                    } catch (JSONException ignored) {
                    }

                    // Load-more stays on unless purchasedIndex, popularIndex and hotIndex are all
                    // negative; for example a response with -1 for each removes the listener, and
                    // nearbyIndex is not checked.
                    if(purchasedIndex < 0 && popularIndex < 0 && hotIndex < 0) {
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                    } else {
                        binding.baseRecyclerView.setOnLoadMoreListener(this);
                    }

                } else {

                    // 如果是什么数据都没有的情况下，才显示空数据
                    if(nearbyIndex == 0 && purchasedIndex == 0 && popularIndex == 0 && hotIndex == 0) {
                        binding.baseRecyclerView.clearBeans();
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                    }

                }

                binding.swipeRefreshLayout.setRefreshing(false);

            } catch (JSONException ignored) {
            }

        }, volleyError -> {
            // A request error stops the spinner and shows the error layout, but only when no page
            // has loaded yet.
            binding.swipeRefreshLayout.setRefreshing(false);
            showNetErrorView();

        });

    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Without a network, a toast is shown and the refresh indicator is stopped. The list is
        // not reloaded and the listener is not told.
        if(!NetUtil.netWorkState(requireActivity())) {
            toast(getActivity().getResources().getString(R.string.text_network_error_tips));
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The listener is told right after the request starts, not after it completes.
        loadCommentList(true);
        if(refreshChildFragmentListener != null) {
            refreshChildFragmentListener.onRefresh();
        }

    }

    private void register() {

        // Double-clicking the forum tab scrolls to the top and plays a 500 ms refresh animation
        // before the network check, so the animation runs even when the reload is skipped.
        eventDoubleClickForForumType = RxBus.getInstance().register(EventDoubleClickRefreshForForumType.class, doubleClickRefreshForForumType -> {

            S.record.rec101("19052103");
            binding.baseRecyclerView.scrollToPosition(0);
            binding.swipeRefreshLayout.setRefreshingAnim(500L);

            if(!NetUtil.netWorkState(requireContext())) {

                toast(requireActivity().getResources().getString(R.string.text_network_error_tips));
                return;

            }
            loadCommentList(true);

        });

        // This route goes through refreshList, so unlike the double-click handler it also notifies
        // refreshChildFragmentListener.
        eventUpdateFansSayList = RxBus.getInstance().register(EventUpdateFansSayList.class, eventUpdateFansSayList -> {

            refreshList();

        });

    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onLoadMore() {
        S.record.rec101("19052170");
        // Continues with the cursors stored from the previous response.
        loadCommentList(false);
    }



    /** 网络出错，显示错误布局 */
    private void showNetErrorView() {

        // 这里是第一页的时候，网络访问错误了
        if(purchasedIndex == 0) {

            // Runs only while purchasedIndex is 0, so a failed later page leaves the list in
            // place. The retry button checks the network again before reloading.
            binding.baseRecyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.errorLayout.setOnButtonClickListener( ()->{

                if(!NetUtil.netWorkState(requireContext())) {
                    toast(getResources().getString(R.string.text_network_error_tips));
                    return;
                }

                showNormalData();

            });

        }

    }

    /** 显示正常数据布局 */
    private void showNormalData() {
        // Shows the list again and hides the error layout, then reloads from the first page.
        binding.baseRecyclerView.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        loadCommentList(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding outlives the view: the first call builds it, and later calls detach the
        // cached root from its previous parent, because a view with a parent cannot be added to a
        // new container.
        if(binding == null) {

            // Captured before initView, so the check inside initView sees no login change and
            // loads only because the list is empty.
            isLogging = G.isLogging();
            initView();
            register();
            G.set("forum_refresh_page_flag", 0);

            S.record.rec101("20110207", "", G.getId());
            AppLogUtil.getInstance().onEventNormal( "安卓-蟹逅-蟹粉说列表曝光", "exposure_forum_fans_say", getClass().getName());

        } else {

            ViewGroup vp = (ViewGroup) binding.getRoot().getParent();
            if(vp != null) {
                vp.removeView(binding.getRoot());
            }

        }

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriptions are tied to the fragment's life rather than its view's, matching the
        // binding that is built once and reused.
        unRegister();
    }

    private void unRegister() {
        if(eventDoubleClickForForumType != null) {
            eventDoubleClickForForumType.unsubscribe();
        }

        if(eventUpdateFansSayList != null) {
            eventUpdateFansSayList.unsubscribe();
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // 如果有填写完了问卷，那么需要刷新数据
        if(G.ActionFlag.finishedQuestionnaire || G.ActionFlag.finishedQuestionnaireOfDetail) {
            // The flags are cleared before reloading, so each finished questionnaire triggers one
            // first-page reload.
            G.ActionFlag.finishedQuestionnaire = false;
            G.ActionFlag.finishedQuestionnaireOfDetail = false;
            loadCommentList(true);
        }

    }

    /**
     * 显示view
     */
    @Override
    public void showView() {
        super.showView();
        // Starts the stay-time measurement that hideView reports, then lets check load the banner
        // or list if needed.
        entranceTime =System.currentTimeMillis();
        check();

        S.record.rec101("20110207", "", G.getId());

        // Restarts banner autoplay when the page becomes visible; hideView stops it.
        startBannerShow();
    }


    @Override
    public void hideView() {
        super.hideView();
        // Milliseconds since the last showView; if hideView runs without a prior showView,
        // entranceTime is 0 and this is the full current time.
        long stayTime = System.currentTimeMillis() - entranceTime;
        S.record.rec101("21061014", "", stayTime + "", G.getId());
        // Stops banner playback while the page is hidden; nothing happens when no banner was ever
        // added.
        if (headerViewBean != null) headerViewBean.stopBannerPlay();
    }

    private void startBannerShow() {
        // Requires both a stored ad list and a banner header; otherwise scrolling and showView do
        // nothing here.
        if (Util.isListNonEmpty(adsList) && headerViewBean != null) headerViewBean.setAutoPlay(verticalOffset);

    }

    /**
     * 埋点用的信息
     */
    @Override
    public String title() {
        // Fixed page title returned for the PageInfoProvider interface.
        return "安卓-蟹逅Tab-蟹粉说";
    }

    @Override
    public String path() {
        return getClass().getName();
    }

    @Override
    public JSONObject pageProperties() {
        // "uid" is the user id when logged in and the device id otherwise, while "did" is always
        // the device id.
        JSONObject properties = new JSONObject();
        try {
            if (G.isLogging())
                properties.put("uid", G.getId());
            else properties.put("uid", G.getDeviceId());
            properties.put("did", G.getDeviceId());
        } catch (JSONException ignored) {
        }
        return properties;
    }



    /**
     * Holds a single listener, replaced on each call; refreshList calls it after starting a
     * reload.
     */
    public void setRefreshChildFragmentListener(RefreshChildFragmentListener refreshChildFragmentListener) {
        this.refreshChildFragmentListener = refreshChildFragmentListener;
    }

    public interface RefreshChildFragmentListener {
        void onRefresh();
    }


}
