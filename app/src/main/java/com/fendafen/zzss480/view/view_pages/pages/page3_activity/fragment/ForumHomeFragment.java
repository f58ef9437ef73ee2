/*
 * Shows a paged list of forum topic posts in a pull-to-refresh list, with an ad banner added as a
 * header when the first page loads. The view binding is inflated once and reused, and check() runs
 * on showView and onResume to decide whether to load the first page, reload, or prompt. loadPosts
 * requests a page at offset start with page size limit, fills the list while skipping locally
 * reported topics, and turns load-more back on only after a full page. Pull-to-refresh, the RxBus
 * double-click event and the error view's retry button all end in loadPosts(true), and they all
 * share the start offset.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityViewPage5ForumHomeFragmentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshForForumHome;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityPostsHeaderViewBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.HashMap;

import pageinfo.PageInfoProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ForumHomeFragment extends ViewPageFragment implements BaseRecyclerView.OnLoadMoreListener, SuperSwipeRefreshLayout.OnPullRefreshListener, PageInfoProvider, AppLogStaticEvents {
    private ActivityViewPage5ForumHomeFragmentBinding binding;
    private Subscription eventDoubleClickForForumHome;
    /**
     * The first request after initView passes the layout's parentView to GetData. Refresh,
     * load-more and the double-click handler set it to null before they request, so later requests
     * pass null.
     */
    private ViewGroup parentView;
    /**
     * Snapshot of the login state taken at the last check(). check() compares it with
     * G.isLogging() to detect a login or logout since then.
     */
    private boolean isLogging = false;
    /**
     * start is the offset of the next page and limit is the page size. For example, after two
     * load-more calls from the first page, start is 20.
     */
    private int start = 0, limit = 10;
    private ActivityPostsHeaderViewBean headerViewBean;
    public interface RefreshChildFragmentListener {
        public void onRefresh();
    }
    /**
     * Optional host callback. onRefresh calls it after starting its own reload, so a
     * pull-to-refresh also reaches the child fragments.
     */
    private RefreshChildFragmentListener refreshChildFragmentListener = null;

    public void setRefreshChildFragmentListener(RefreshChildFragmentListener refreshChildFragmentListener) {
        this.refreshChildFragmentListener = refreshChildFragmentListener;
    }

    public ForumHomeFragment() {}
    public static ForumHomeFragment getInstance() {
        return new ForumHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation this builds the view, subscribes to the double-click event and records
        // exposure. Later calls reuse the binding and detach its root from the old parent, because
        // Android refuses to add a view that already has a parent.
        if (binding == null) {
            isLogging = G.isLogging();
            initView();
            register();
            S.record.rec101("20110205","",G.getId());
            AppLogUtil.getInstance(). onEventNormal("安卓-蟹逅-帖子列表曝光", "exposure_forum_post", getClass().getName());
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void hideView() {
        super.hideView();
    }

    @Override
    public void showView() {
        super.showView();
        check();
        S.record.rec101("20110205","",G.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        check();
    }

    private void check() {
        // Only one branch runs per call, in priority order: an empty list loads the first page, a
        // login change reloads, a pending publish task shows the reward dialog, and a pending
        // refresh flag reloads. isLogging is re-snapshotted afterwards in every case, so a login
        // change causes just one reload.
        if (binding != null) {
            if (binding.baseRecyclerView.getCount() <= 0) {
                // 第一次打開
                S.record.rec101("13852");
                loadPosts(false);
            } else if (isLogging != G.isLogging()) {
                // 登錄狀態發生改變
                loadPosts(true);
            } else if (G.ActionFlag.doingPublishTask) {
                // 正在執行任務
                DialogUtil.showNormalDialog(getContext(),
                        "恭喜您，任务已完成",
                        "稍后再说", "去领奖", R.mipmap.icon_pay_success,
                        ZZSSAlertNormalDialog::dismiss,
                        dialog -> JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW"));
            } else if (G.ActionFlag.needRefreshForumHome) {
                // The flag is cleared before reloading so that the next showView or onResume does
                // not reload again.
                G.ActionFlag.needRefreshForumHome = false;
                loadPosts(true);
            }
            isLogging = G.isLogging();
        }
    }

    private void register() {
        // The handler scrolls to the top and plays the refresh animation before checking the
        // network, so the animation runs even when it then only shows the offline toast. The
        // subscription is released in onDestroy.
        eventDoubleClickForForumHome = RxBus.getInstance().register(EventDoubleClickRefreshForForumHome.class, eventDoubleClickRefreshForForumHome -> {
            // 刷新circle
            S.record.rec101("19052103");
            parentView = null;
            binding.baseRecyclerView.scrollToPosition(0);
            binding.swipeRefreshLayout.setRefreshingAnim(500);
            if (!NetUtil.netWorkState(requireContext())) {
                toast(requireActivity().getResources().getString(R.string.text_network_error_tips));
                return;
            }
            loadPosts(true);
        });
    }

    public void initView() {
        // The layout is inflated with no parent and without attaching, and onCreateView returns
        // its root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_view_page_5_forum_home_fragment, null, false);
        parentView = binding.parentView;

        binding.swipeRefreshLayout.setOnPullRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.baseRecyclerView.setLayoutManager(linearLayoutManager);
        binding.baseRecyclerView.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(10), 0, 0));
        binding.baseRecyclerView.setOnLoadMoreListener(this);

        // The shimmer placeholder stays visible until a successful response or a JSON error hides
        // it.
        binding.shimmerRecyclerView.setVisibility(View.VISIBLE);
        binding.shimmerRecyclerView.showShimmerAdapter();

        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    // 加載帖子列表
    private void loadPosts(boolean isRefresh) {
        // A refresh restarts from offset 0. The banner is requested whenever start is 0, which
        // includes the very first non-refresh load.
        if (isRefresh) {
            start = 0;
        }
        if (start == 0) {
            loadBanner();
        }

        // Load-more is detached while a request is in flight, so scrolling cannot start an
        // overlapping page request. It is reattached only after a full page, or after a JSON error
        // on a later page.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("limit", limit);
        map.put("queryTy", 0);
        map.put("uid", G.getDefaultUid());
        map.put("sort", 0);
        GetData.getDataJson(false, U.BBS_TOPIC_LIST, parentView, map, parse -> {
            // A response that is not a JSON object returns here without touching the list, the
            // offset or the refresh indicator.
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jsonObject = (JSONObject) parse.getResponseObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    // On a refresh the old items are cleared only once a successful response
                    // arrives, so a failed refresh leaves the old list in place.
                    if (isRefresh) {
                        binding.baseRecyclerView.clearBeans();
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int length = jsonArray.length();
                    // Counts entries dropped because G.isLocalReportTopic reports them. The
                    // empty-view check below compares this count with length.
                    int hasub = 0;  // 已舉報
                    for (int i = 0; i < length; i ++) {
                        ActivityPostListBeanStruct struct = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostListBeanStruct.class);
                        if (G.isLocalReportTopic(struct.id)) {
                            hasub ++;
                        } else {
                            ActivityTopicItemBean bean = new ActivityTopicItemBean(getActivity(), struct, true);
                            // Each item removes itself from the list, with the flag true, when its
                            // remove callback fires.
                            bean.setOnRemoveItemListener(() -> {
                                binding.baseRecyclerView.removeBean(bean, true);
                            });
                            binding.baseRecyclerView.addBean(bean);
                        }
                    }
                    // The empty view is shown only when, on the first page, every returned entry
                    // was skipped, including when the first page returns no entries at all.
                    if (start == 0 && hasub == length) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.baseRecyclerView.setVisibility(View.GONE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                        binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                    binding.shimmerRecyclerView.setVisibility(View.GONE);
                    binding.shimmerRecyclerView.hideShimmerAdapter();
                    if (isRefresh) {
                        binding.baseRecyclerView.scrollToPosition(0);
                    }
                    // length counts skipped entries too. With limit 10, a page of 10 that includes
                    // 3 reported topics still re-enables load-more, while a page of 7 is treated
                    // as the last one.
                    if (length >= limit) {
                        binding.baseRecyclerView.setOnLoadMoreListener(this);
                    }
                } else {
                    // An unsuccessful response resets the list to the first page and empties it.
                    // It does not reattach load-more.
                    start = 0;
                    binding.baseRecyclerView.clearBeans();
                }

                binding.swipeRefreshLayout.setRefreshing(false);
            } catch (JSONException e) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.shimmerRecyclerView.setVisibility(View.GONE);
                binding.shimmerRecyclerView.hideShimmerAdapter();
                showNetErrorView();
                // A JSON error on a later page undoes the step that onLoadMore added, for example
                // 20 back to 10. Load-more is then reattached, so the next scroll asks for offset
                // 20 again. On the first page start stays 0 and the error layout is shown instead.
                if (start > 0) {
                    start -= limit;
                    binding.baseRecyclerView.setOnLoadMoreListener(this);
                }
            }
        }, e ->{
            // On a request failure the spinner stops. showNetErrorView replaces the list only when
            // start is 0, so on later pages the loaded items stay visible.
            binding.swipeRefreshLayout.setRefreshing(false);
            showNetErrorView();
        });
    }

    @Override
    public void onDestroy() {
        if (eventDoubleClickForForumHome != null) {
            eventDoubleClickForForumHome.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 加載更多...
     */
    @Override
    public void onLoadMore() {
        // Advances the offset by one page before loading, for example from 0 to 10, and appends
        // without clearing.
        start += limit;
        parentView = null;
        loadPosts(false);
    }

    /**
     * 刷新...
     */
    @Override
    public void onRefresh() {
        // Without a network connection only a toast is shown, and neither the offset nor the list
        // changes.
        if (!NetUtil.netWorkState(requireActivity())) {
            toast(getActivity().getResources().getString(R.string.text_network_error_tips));
            return;
        }
        parentView = null;
        start = 0;
        loadPosts(true);
        if (refreshChildFragmentListener != null) {
            refreshChildFragmentListener.onRefresh();
        }
    }

    // 加載頂部廣告
    private void loadBanner() {
        // The banner is added at most once. The callback checks the header count again, because
        // several first-page loads can each request an ad before any of them adds the header.
        if (binding.baseRecyclerView.getHeadersCount() > 0) {
            return;
        }
        AdUtil.getAD("4", (result, isEmpty, fail) -> {
            if (binding.baseRecyclerView.getHeadersCount() == 0 && Util.isListNonEmpty(result)) {
                // Extra bottom padding of 10 dp is added to the list only when a banner is
                // actually added.
                binding.baseRecyclerView.setPadding(0, 0, 0, DimenUtil.Dp2Px(10));
                headerViewBean = new ActivityPostsHeaderViewBean(getActivity(), result, fail);
                binding.baseRecyclerView.addHeader(headerViewBean);
                binding.baseRecyclerView.notifyDataSetChanged();
            }
        });
    }

    private void showNetErrorView() {
        // The error layout replaces the list only for a first-page failure. Its retry button
        // checks the network first, then showNormalData restores the list and reloads from offset
        // 0.
        if (start == 0) {
            binding.baseRecyclerView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.errorLayout.setOnButtonClickListener(() -> {
                if (!NetUtil.netWorkState(requireContext())) {
                    toast(getResources().getString(R.string.text_network_error_tips));
                    return;
                }
                showNormalData();
            });
        }
    }
    private void showNormalData() {
        binding.baseRecyclerView.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        loadPosts(true);
    }

    @Override
    public String path() {
        return getClass().getName();
    }

    @Override
    public String title() {
        return "安卓-蟹逅Tab-帖子列表";
    }

    @Override
    public JSONObject pageProperties() {
        // uid is the user id when logged in and the device id otherwise, while did is always the
        // device id. If a JSONException occurs, whatever was put before it is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            if (G.isLogging()) {
                jsonObject.put("uid", G.getId());
            } else {
                jsonObject.put("uid", G.getDeviceId());
            }
            jsonObject.put("did", G.getDeviceId());
        } catch (JSONException e) {}
        return jsonObject;
    }
}
