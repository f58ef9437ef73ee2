/*
 * Shows a paged list of topic posts for the category and optional tag passed in the launching
 * intent, and lets the user filter by a tag label or open the post-publish screen. All loads go
 * through loadTypeData, which sends the shared offset start, page size limit and current tag to
 * U.BBS_TOPIC_LIST. Pull-to-refresh, selecting a tag and cancelling a tag reset start to 0 and
 * replace the list, while load-more advances start and appends. onCreate must run initData before
 * initView, because the header title uses the tag name, and initView before initRecyclerView,
 * because it creates binding. A scroll listener hides the publish button while the list moves and
 * shows it again 200 ms after scrolling stops, using a one-thread scheduled executor.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPostTypeListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTypeList extends ViewPageActivity implements ZZSSLable.OnItemClickListener, ZZSSLable.OnItemCancelSelectListener, BaseRecyclerView.OnLoadMoreListener {
    private ActivityPostTypeListBinding binding;
    /**
     * Offset of the next page request: reset to 0 on refresh or tag change, raised by limit on
     * load-more, and lowered again by onLoadFailed when a load-more fails.
     */
    private int start = 0;
    /**
     * Page size, and also the end-of-data test: a response with fewer than limit items detaches
     * load-more.
     */
    private int limit = 10;
    /**
     * Always sent as "ctg"; topicTagId below is sent as "tagId" only when it is neither null nor
     * empty, so clearing it lists the whole category.
     */
    private String topicCtgId = "";
    private String topicTagId = "";
    public static final String TYPE_ID = "typeId";// 话题分类id
    public static final String TOPIC_ID = "topicTagId";
    private String topicTagName = "";
    public static final String TYPE_NAME = "typeName";// 话题分类名称
    public static final String TOPIC_NAME = "topicTagName";// 话题名称
    /**
     * True while the publish button is shown; drag or settle clears it when hiding the button, and
     * FloatTask sets it again on the UI thread.
     */
    private boolean isShowFloatImage = true;
    /**
     * Recreated each time scrolling goes idle with the button hidden, and shut down on an early
     * drag and in onDestroy, so at most one pending show exists.
     */
    private ScheduledExecutorService timer;
    /**
     * Time the list last went idle, used to tell whether a new drag starts before the 200 ms show
     * delay has passed.
     */
    private long upTime;
    /**
     * Records the click, sends a user who is not logged in to login and stops there, and otherwise
     * opens the publish screen by intent action.
     */
    private OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            S.record.rec101("13854");
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(ActivityTypeList.this);
                return;
            }
            JumpActivity.jump(ActivityTypeList.this, "com.fendafen.intent.action.ACTIVITY_PUBLISH_POST");
        }
    };

    private void initData() {
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra; loadTypeData treats a null tag like an
        // empty one and omits it.
        topicCtgId = intent.getStringExtra(TYPE_ID);
        topicTagId = intent.getStringExtra(TOPIC_ID);
        topicTagName = intent.getStringExtra(TOPIC_NAME);
        topicTagName = Util.getTopicLabel(topicTagName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initRecyclerView();
        // First load: nothing to clear yet, and showLoading passes parentView so a loading
        // indicator is shown.
        loadTypeData(false, true);
    }

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_type_list);
        binding.header.setTitleText(topicTagName);
        binding.swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is replaced on success; no loading overlay is passed because the
                // pull-to-refresh indicator is already showing.
                start = 0;
                loadTypeData(true, false);
            }
        });
        binding.rlPublishTopic.setOnClickListener(onZZSSClickListener);
        binding.lable.setOnOnItemCancelSelectListener(this);
        binding.lable.setOnItemClickListener(this);
        // loadTypeData detaches this again at once and reattaches it only once a full page has
        // arrived.
        binding.zzssRecyclerView.setOnLoadMoreListener(this);
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.zzssRecyclerView.setLayoutManager(layoutManager);
        CustomItemDecoration customItemDecoration = new CustomItemDecoration(0, DimenUtil.Dp2Px(10), 0, 0);
        binding.zzssRecyclerView.addItemDecoration(customItemDecoration);
        binding.zzssRecyclerView.addOnScrollListener(new MyOnScrollListener());
    }

    @Override
    public void click(String currentTabId, String currentTabText, int position) {
        // Picking a tag restarts paging at offset 0, replaces the list, and shows the loading
        // indicator.
        this.topicTagId = currentTabId;
        start = 0;
        loadTypeData(true, true);
    }

    @Override
    public void cancel(String currentTabId, String currentTabText, int position) {
        // Cancelling the selected tag drops the tag filter and reloads the first page of the
        // category.
        topicTagId = "";
        start = 0;
        loadTypeData(true, true);
    }

    /**
     * isClear decides whether the existing beans are removed before the new page is appended;
     * showLoading chooses parentView or null as the loading host passed to GetData.
     */
    private void loadTypeData(final boolean isClear, boolean showLoading) {
        // Load-more is detached while a request runs so scrolling cannot request another page. It
        // is reattached after a successful response containing a full page, or after a failed
        // load-more.
        binding.zzssRecyclerView.setOnLoadMoreListener(null);

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getDefaultUid());
        if (!TextUtils.isEmpty(topicTagId)) {
            map.put("tagId", topicTagId);
        }
        map.put("ctg", topicCtgId);
        map.put("sort", 4);
        map.put("queryTy", 0);
        map.put("start", start);
        map.put("limit", limit);
        // Only a JSON object response is handled; any other response type returns without changing
        // the list or paging state.
        GetData.getDataJson(false, U.BBS_TOPIC_LIST, showLoading ? binding.parentView : null, map, (ResponseParse responseParse) -> {
                if (!responseParse.typeIsJsonObject()) return;
                JSONObject jsonData = (JSONObject) responseParse.getResponseObject();
                try {
                    boolean success = jsonData.getBoolean("success");
                    if (success) {
                        // Beans are cleared only after a successful response, so a failed refresh
                        // leaves the old items on screen.
                        if (isClear) {
                            binding.zzssRecyclerView.clearBeans();
                        }
                        JSONArray jsonArray = jsonData.getJSONArray("data");
                        // Example with limit 10: a response of 10 items reattaches load-more,
                        // while 7 items marks the last page and leaves load-more detached.
                        final int length = jsonArray.length();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ActivityPostListBeanStruct struct = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostListBeanStruct.class);
                            ActivityTopicItemBean topicItemBean = new ActivityTopicItemBean(ActivityTypeList.this, struct);
                            binding.zzssRecyclerView.addBean(topicItemBean);
                        }
                        // The adapter is notified once after all beans of the page are added.
                        binding.zzssRecyclerView.notifyDataSetChanged();
                        if (length >= limit) {
                            binding.zzssRecyclerView.setOnLoadMoreListener(ActivityTypeList.this);
                        } else {
                            binding.zzssRecyclerView.setOnLoadMoreListener(null);
                        }
                        // When the list is empty after this response, for example after clearing
                        // for a tag with no posts, the empty view replaces the list; otherwise the
                        // list is shown again.
                        if (binding.zzssRecyclerView.getBeans().size() <= 0) {
                            if (binding.zzssRecyclerView.getVisibility() == View.VISIBLE) {
                                binding.zzssRecyclerView.setVisibility(View.GONE);
                            }
                            if (binding.emptyView.getVisibility() == View.GONE) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (binding.zzssRecyclerView.getVisibility() == View.GONE) {
                                binding.zzssRecyclerView.setVisibility(View.VISIBLE);
                            }
                            if (binding.emptyView.getVisibility() == View.VISIBLE) {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // A response with success false is handled like a network error.
                        onLoadFailed(isClear);
                    }
                } catch (JSONException ignored) {

                }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // On a request error the refresh indicator is stopped before paging state is
                // restored.
                binding.swipeRefreshLayout.setRefreshing(false);
                onLoadFailed(isClear);
            }
        });
    }

    /**
     * Undoes a failed load-more so that the same page can be requested again.
     */
    private void onLoadFailed(boolean isClear) {
        // A failed refresh or tag change keeps the old items, whose paging is not known here; a
        // new pull-to-refresh loads again.
        if (isClear) {
            return;
        }
        // Example: a load-more moved start from 10 to 20 and failed, so start returns to 10 and
        // the next load-more asks for 20 again; the guard keeps start from going below 0.
        if (start >= limit) {
            start -= limit;
        }
        binding.zzssRecyclerView.setOnLoadMoreListener(this);
    }

    /**
     * Moves the publish button out of the way while the list scrolls and brings it back after the
     * list has been still for 200 ms.
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                // Only a hidden button needs showing; any earlier executor is shut down first so
                // two shows cannot both be pending.
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        if (timer != null) {
                            timer.shutdownNow();
                        }
                        timer = new ScheduledThreadPoolExecutor(1);
                        timer.schedule(new FloatTask(), 200, TimeUnit.MILLISECONDS);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // A drag starting within 200 ms of going idle cancels the pending show, so the
                    // button stays hidden during quick repeated scrolls.
                    if (System.currentTimeMillis() - upTime < 200) {
                        if (timer != null) {
                            timer.shutdownNow();
                        }
                    }
                    // The flag makes the hide animation run once per scroll, not on every state
                    // change.
                    if (isShowFloatImage) {
                        isShowFloatImage = false;
                        AnimationUtil.hideButtonAnimation(binding.rlPublishTopic, 136);
                    }
                    break;
                // Settling, as after a fling, hides the button the same way a drag does.
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (isShowFloatImage) {
                        isShowFloatImage = false;
                        AnimationUtil.hideButtonAnimation(binding.rlPublishTopic, 136);
                    }
                    break;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Runs on the executor thread, so the flag and view changes are posted to the UI thread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    isShowFloatImage = true;
                    AnimationUtil.showButtonAnimation(binding.rlPublishTopic);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending FloatTask so it cannot touch the views after the activity is destroyed.
        if (timer != null) {
            timer.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // Example: with start 0 and limit 10, start becomes 10 and the next 10 posts are appended
        // without clearing or a loading overlay.
        start += limit;
        loadTypeData(false, false);
    }

}
