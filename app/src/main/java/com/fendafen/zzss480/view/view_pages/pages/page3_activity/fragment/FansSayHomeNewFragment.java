/*
 * A fragment that shows a two-column staggered grid of comment cards, loaded page by page from a
 * JSON endpoint. loadCommentList sends the current paging cursors (four indices and two id lists)
 * and replaces them with the values each successful response returns; a refresh resets them to
 * zero and empty first. onCreateView builds the view once through initView and reuses the same
 * binding afterwards. showView, onResume and onLoadMore decide when to load: an empty list, a
 * change in G.isLogging(), the questionnaire flags, or reaching the end of the list. A scroll
 * listener shifts a floating view and re-notifies the adapter when the list reaches the top.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lzf.easyfloat.EasyFloat;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ForumFansSayHomeLayoutBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.FansSayHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.FansSayItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as its own load-more listener only while the server's cursors allow more pages, so
 * one instance both drives and ends paging.
 */
public class FansSayHomeNewFragment extends ViewPageFragment implements BaseRecyclerView.OnLoadMoreListener {
    public interface RefreshChildFragmentListener {
        void onRefresh();
    }

    private ForumFansSayHomeLayoutBinding binding;
    /**
     * Last seen G.isLogging() value; check() compares it with the current value to notice a change
     * and force a refresh.
     */
    private boolean isLogging = false;
    /**
     * Main-thread handler used to post notifyDataSetChanged out of the scroll callback instead of
     * running it there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The three indices are sent as-is and overwritten by the response; when all three come back
     * negative, load-more is switched off.
     */
    private int purchasedIndex = 0;
    private int popularIndex = 0;
    private int hotIndex = 0;
    /**
     * Rebuilt from scratch on every successful response and echoed back on the next request.
     */
    private final List<String> purchaseAidList = new ArrayList<>();
    /**
     * Both values are pixel sizes set in initView (8dp and 4dp), so the decoration reads zero if
     * it runs before initView.
     */
    private int divider;
    private int itemMargin;
    private static final int LIMIT = 10;
    private final List<String> nearbySidList = new ArrayList<>();
    private int nearbyIndex = 0;

    /**
     * With divider 8dp and itemMargin 4dp, a left-span card gets 12dp left and 4dp right, and a
     * right-span card 4dp left and 12dp right. That gives 8dp between columns and 12dp at each
     * screen edge. Every card gets 8dp below, and only positions 1 and 2 get 4dp on top.
     */
    private final RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Banner items and a list with no adapter get no offsets at all.
            if (parent.getAdapter() == null || parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)) == R.layout.activity_forum_fans_say_banner_bean) {
                return;
            }
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            outRect.bottom = FansSayHomeNewFragment.this.divider;
            if (childAdapterPosition != 1 && childAdapterPosition != 2) {
                outRect.top = 0;
            } else {
                outRect.top = FansSayHomeNewFragment.this.divider / 2;
            }
            if (spanIndex % 2 == 0) {
                // Position 0 in an even span keeps zero side insets.
                if (childAdapterPosition == 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    outRect.left = FansSayHomeNewFragment.this.divider + FansSayHomeNewFragment.this.itemMargin;
                    outRect.right = FansSayHomeNewFragment.this.divider / 2;
                }
            } else {
                outRect.left = FansSayHomeNewFragment.this.divider / 2;
                outRect.right = FansSayHomeNewFragment.this.divider + FansSayHomeNewFragment.this.itemMargin;
            }
        }
    };



    @Override
    public void onResume() {
        super.onResume();
        // Either flag triggers a full refresh; both are cleared first so the next resume does not
        // reload again.
        if (G.ActionFlag.finishedQuestionnaire || G.ActionFlag.finishedQuestionnaireOfDetail) {
            G.ActionFlag.finishedQuestionnaire = false;
            G.ActionFlag.finishedQuestionnaireOfDetail = false;
            loadCommentList(true);
        }
    }


    /**
     * With refresh true, all cursors are reset before the request so the server returns the first
     * page; with false, the stored cursors fetch the next page and the cards are appended.
     */
    public void loadCommentList(boolean refresh) {
        if (refresh) {
            purchasedIndex = 0;
            popularIndex = 0;
            hotIndex = 0;
            nearbyIndex = 0;
            purchaseAidList.clear();
            nearbySidList.clear();
            binding.baseRecyclerView.scrollBy(0, 0);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("cid", G.getCityId());
        map.put("limit", LIMIT);
        map.put("purchasedIndex", purchasedIndex);
        map.put("popularIndex", popularIndex);
        map.put("hotIndex", hotIndex);
        map.put("key", "def");
        map.put("purchaseAidList", purchaseAidList);
        map.put("mid", G.getFet().id);
        map.put("nearbyIndex", nearbyIndex);
        map.put("nearbySidList", nearbySidList);

        GetData.getDataJson(false, U.FANS_SAY_LIST, null, map, (ResponseParse parse) -> {
            // A response that is not a JSON object is dropped, leaving the list and cursors
            // unchanged.
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (!jsonObject.getBoolean("success")) {
                    // A failed first page (all four cursors zero) empties the list and disables
                    // load-more; a failure on a later page keeps the cards shown so far.
                    if (nearbyIndex == 0 && purchasedIndex == 0 && popularIndex == 0 && hotIndex == 0) {
                        binding.baseRecyclerView.clearBeans();
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                    }
                    return;
                }

                // The old cards are cleared only after a successful reply, so a refresh keeps them
                // visible while the request is in flight.
                if (refresh) {
                    binding.baseRecyclerView.clearBeans();
                }

                JSONObject data = jsonObject.getJSONObject("data");

                // a malformed card list does not stop the paging state from being read
                try {
                    if (data.has("cardList")) {
                        JSONArray array = data.getJSONArray("cardList");
                        int length = array.length();
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                // Cards that fail to map to FansSayCommentStruct are skipped.
                                FansSayCommentStruct temps = JCLoader.load(array.getJSONObject(i), FansSayCommentStruct.class);
                                if (temps != null) {
                                    try {
                                        // A failure in this record call is swallowed so it cannot
                                        // drop the card.
                                        S.record.rec101("21061015", "", temps.aid, G.getId());
                                    } catch (Exception ignored) {
                                    }
                                    binding.baseRecyclerView.addBean(new FansSayItemBean(getActivity(), temps));
                                }
                            }
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException ignored) {
                }

                // The decoration is added only once; adding it on every page would stack the
                // offsets.
                if (getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
                    binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
                }

                // Each cursor is read in its own try, so a missing or non-integer value keeps the
                // previous cursor.
                try {
                    if (data.has("purchasedIndex")) {
                        purchasedIndex = data.getInt("purchasedIndex");
                    }
                } catch (JSONException ignored) {
                }

                try {
                    if (data.has("popularIndex")) {
                        popularIndex = data.getInt("popularIndex");
                    }
                } catch (JSONException ignored) {
                }

                try {
                    if (data.has("hotIndex")) {
                        hotIndex = data.getInt("hotIndex");
                    }
                } catch (JSONException ignored) {
                }

                // The list is cleared before reading, and this read has no inner try: a bad entry
                // jumps to the outer catch, which also skips the nearby fields and the load-more
                // decision below.
                purchaseAidList.clear();
                if (data.has("purchaseAidList")) {
                    JSONArray a = data.getJSONArray("purchaseAidList");
                    for (int i = 0; i < a.length(); i++) {
                        purchaseAidList.add(a.getString(i));
                    }
                }

                // A missing key leaves the list empty for the next request.
                nearbySidList.clear();
                try {
                    if (data.has("nearbySidList")) {
                        JSONArray a = data.getJSONArray("nearbySidList");
                        for (int i = 0; i < a.length(); i++) {
                            nearbySidList.add(a.getString(i));
                        }
                    }
                } catch (JSONException ignored) {
                }

                try {
                    if (data.has("nearbyIndex")) {
                        nearbyIndex = data.getInt("nearbyIndex");
                    }
                } catch (JSONException ignored) {
                }

                // Load-more stays on unless purchased, popular and hot are all negative;
                // nearbyIndex is not checked. For example, -1, -1 and 5 keep it on.
                if (!(purchasedIndex < 0 && popularIndex < 0 && hotIndex < 0)) {
                    binding.baseRecyclerView.setOnLoadMoreListener(this);
                } else {
                    binding.baseRecyclerView.setOnLoadMoreListener(null);
                }
            } catch (JSONException ignored) {
            }
        }, error -> showNetErrorView());
    }


    /**
     * The list and empty view are hidden only while purchasedIndex is 0; on later pages the loaded
     * cards stay visible.
     */
    private void showNetErrorView() {
        if (purchasedIndex == 0) {
            binding.baseRecyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }



    @Override
    public void showView() { // 整页 刷新 说说的逻辑
        super.showView();
        check();
    }


    /**
     * Loads when the list is empty or the G.isLogging() value has changed, and refreshes only in
     * the second case. For example, stored false and current true calls loadCommentList(true). An
     * empty list with no change appends using the stored cursors. The stored value is then updated
     * so the same change does not trigger twice.
     */
    private void check() {
        if (binding != null) {
            BaseRecyclerView baseRecyclerView = binding.baseRecyclerView;
            if (baseRecyclerView.getCount() <= 0 || isLogging != G.isLogging()
            ) {
                loadCommentList(isLogging != G.isLogging());
            }
            isLogging = G.isLogging();
        }
    }

    @Override
    public void hideView() {
        super.hideView();
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        divider = DimenUtil.Dp2Px(8.0F);
        itemMargin = DimenUtil.Dp2Px(4.0F);
        // Inflated with no parent; onCreateView returns this root and detaches it again on later
        // calls.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.forum_fans_say_home_layout, null, false);

        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // Gap handling is off, and span assignments are invalidated on every scroll-state change
        // so cards are placed again when items change height.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        // restX is the screen width minus 131dp and scrollX the width minus 20dp, so the floating
        // view is shifted further right while scrolling and pulled back when idle.
        int dp = DimenUtil.Dp2Px(131.0F);
        int restX = S.Hardware.screenWidth - dp;
        int scrollX = S.Hardware.screenWidth - DimenUtil.Dp2Px(20.0F);

        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The floating view is looked up by the tag "home_remind" on each state
                        // change and left alone when it is absent.
                        if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                            Objects.requireNonNull(EasyFloat.getFloatView(getActivity(), "home_remind")).setTranslationX(restX);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                            Objects.requireNonNull(EasyFloat.getFloatView(getActivity(), "home_remind")).setTranslationX(scrollX);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the list can no longer scroll up, a full notify is posted to the handler
                // rather than run inside the scroll callback.
                boolean canScrollUp = binding.baseRecyclerView.canScrollVertically(-1);
                if (!canScrollUp) {
                    int scrollState = binding.baseRecyclerView.getScrollState();
                    if (scrollState == 0 || !binding.baseRecyclerView.isComputingLayout()) {
                        handler.post(() -> binding.baseRecyclerView.notifyDataSetChanged());
                    }
                }
            }
        });

        // The header is added before the first check() so the first loaded cards follow it.
        binding.baseRecyclerView.addHeader(new FansSayHeaderBean(getContext()));
        // onCreateView sets isLogging just before this call, so this first check never refreshes;
        // it only loads when the list is empty.
        check();
    }


    @Override
    public void onLoadMore() {
        S.record.rec101("19052170");
        // false keeps the stored cursors so the next page is appended.
        loadCommentList(false);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding outlives view recreation; on later calls the root is removed from its old
        // parent, since a view can have only one parent.
        if (binding == null) {
            isLogging = G.isLogging();
            initView();
            // Stores 0 under "forum_refresh_page_flag" once, when the view is first built.
            G.set("forum_refresh_page_flag", 0);
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
