/*
 * Shows a paged list of comments for the item whose id arrives in the "fetid" extra. onCreate
 * subscribes to two RxBus events, reads the extras, builds the views and loads the first page.
 * loadData sends startPosition and limit, and appends or replaces rows in the response callback.
 * Pull-to-refresh, and onResume when G.ActionFlag.isPublishedFetComment is set, reload from offset
 * 0 and clear the list. onLoadMore advances the offset by one page. The subscriptions patch reply
 * and like counts of rows already shown, and are released from both finish and onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FetArticleCommentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.FetCommentItemStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class FetArticleComment extends ViewPageActivity implements C, BaseRecyclerView.OnLoadMoreListener,
        SuperSwipeRefreshLayout.OnPullRefreshListener {

    private FetArticleCommentBinding binding;
    private String fetid = "";
    private String fetname = "";
    /**
     * Row offset of the next request; it grows by limit per page and is reset to 0 on refresh, on
     * a reload after a published comment, or on a failed response.
     */
    private int startPosition = 0;
    /**
     * Page size sent as "limit"; a response with at least this many rows counts as a full page.
     */
    private int limit = 6;
    /**
     * Passed to GetData only for offset-0 requests; onLoadMore and onRefresh set it to null and
     * nothing restores it.
     */
    private RelativeLayout parentView;
    Subscription eventOnCommentSuccess;
    Subscription eventOnLikeSuccess;

    private void initData() {
        Intent intent = getIntent();
        fetid = intent.getStringExtra("fetid");
        fetname = intent.getStringExtra("fetname");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.fet_article_comment);
        parentView = binding.parent;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.userCommentList.setLayoutManager(layoutManager);
        binding.userCommentList.setOnLoadMoreListener(this);
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);

        binding.header.setTitleText("体验站点评");
        // The header's finish button opens the FETCOMMENT action with the same fetid and fetname,
        // after recording event "13706".
        binding.header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                S.record.rec101("13706");
                JumpPara para = new JumpPara();
                para.put("fetid", fetid);
                para.put("fetname", fetname);
                JumpActivity.jump(FetArticleComment.this, "com.fendafen.intent.action.FETCOMMENT", para);
            }
        });
    }

    private void loadData(final boolean isClearList) {
        // Clearing the list must also restart from the first page, or the cleared list would be
        // refilled from a later offset.
        if (isClearList) startPosition = 0;

        HashMap<String, Object> map = new HashMap<>();
        // 发送当前用户的Uid
        map.put("uid", G.getDefaultUid());
        map.put("mid", fetid);
        map.put("start", startPosition);
        map.put("limit", limit);
        map.put("qtype", 0);
        // Offset 0 passes parentView and any later page passes null; e.g. start 6 sends null.
        GetData.getDataNormal(false, false, U.FET_COMMENT_LIST, startPosition > 0 ? null : parentView, map,
                new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseData) {
                if (!responseData.typeIsJsonObject()) return;
                JSONObject responseJSON = (JSONObject) responseData.getResponseObject();
                try {
                    if (responseJSON.getBoolean("success")) {
                        // The list is cleared only when the new data arrives, so old rows stay
                        // visible during the request.
                        if (isClearList) {
                            binding.userCommentList.clearBeans();
                        }

                        JSONArray jsonArray = responseJSON.getJSONArray("msg");
                        // Only an empty first page shows the empty view and stops the spinner; an
                        // empty later page adds nothing and falls through.
                        if (jsonArray.length() == 0 && startPosition == 0) {
                            binding.userCommentList.setVisibility(View.GONE);
                            binding.emptyFet.setVisibility(View.VISIBLE);
                            binding.swipeRefreshLayout.setRefreshing(false);
                            return;
                        } else {
                            binding.userCommentList.setVisibility(View.VISIBLE);
                            binding.emptyFet.setVisibility(View.GONE);
                        }

                        int len = jsonArray.length();
                        for (int i = 0; i < len; i++) {
                            FetCommentItemStruct struct = JCLoader.load(jsonArray.getJSONObject(i), FetCommentItemStruct.class);
                            binding.userCommentList.addBean(new FetCommentItemBean(struct ,FetArticleComment.this));
                        }

                        // After a clearing reload the view jumps back to the top, since the
                        // previous scroll position no longer matches the new rows.
                        if (isClearList) {
                            binding.userCommentList.scrollToPosition(0);
                        }
                        // With limit 6, a response of 6 rows re-attaches the load-more listener,
                        // undoing a detach by the error path. A response of 4 leaves whichever
                        // listener is already set.
                        if (len >= limit) {
                            binding.userCommentList.setOnLoadMoreListener(FetArticleComment.this);
                        }
                        binding.userCommentList.notifyDataSetChanged();
                    } else {
                        // On a failed response the offset and list are both reset, so the next
                        // load starts from the first page.
                        startPosition = 0;
                        binding.userCommentList.clearBeans();
                        toast(responseJSON.getString("msg"));
                    }
                    // Stops the spinner for both success and failure responses; a JSONException
                    // skips this line.
                    binding.swipeRefreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    Log.e("FetArticleComment", "err:" + e.toString());
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                binding.swipeRefreshLayout.setRefreshing(false);
                Log.e("FetArticleComment", "err1:" + exception.toString());
                // Detaching load-more stops repeated paging after a network error, until a later
                // full page re-attaches it.
                binding.userCommentList.setOnLoadMoreListener(null);
            }
        });
    }

    private void register() {
        // On a reply success it finds the first row whose id matches the event and increments its
        // rl count. The list is redrawn even when no row matches.
        eventOnCommentSuccess = RxBus.getInstance().register(OnCommentSubmitSuccessEvent.class, new Action1<OnCommentSubmitSuccessEvent>() {
            @Override
            public void call(OnCommentSubmitSuccessEvent event) {
                for (BaseRecyclerViewBean bean : binding.userCommentList.getBeans()) {
                    if (! (bean instanceof FetCommentItemBean)) continue;
                    FetCommentItemStruct struct = ((FetCommentItemBean)bean).getStructData();
                    if (struct.id.equals(event.getId())) {
                        struct.rl++;
                        break;
                    }
                }
                binding.userCommentList.notifyDataSetChanged();
            }
        });

        eventOnLikeSuccess = RxBus.getInstance().register(OnCommentLikeSuccessEvent.class, new Action1<OnCommentLikeSuccessEvent>() {
            @Override
            public void call(OnCommentLikeSuccessEvent event) {
                for (BaseRecyclerViewBean bean : binding.userCommentList.getBeans()) {
                    if (! (bean instanceof FetCommentItemBean)) continue;
                    FetCommentItemStruct struct = ((FetCommentItemBean)bean).getStructData();
                    if (struct.id.equals(event.getId())) {
                        // Marks the matching row as liked and raises its up count by one; break
                        // stops at the first match.
                        struct.isup = true;
                        struct.up ++;
                        break;
                    }
                }
                binding.userCommentList.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs from both finish and onDestroy, so it can run twice. The NullPointerException catch
     * covers subscriptions that were never assigned; if the first field is null, the second is not
     * unsubscribed.
     */
    private void unRegister() {
        try {
            eventOnCommentSuccess.unsubscribe();
            eventOnLikeSuccess.unsubscribe();
        } catch (NullPointerException e) {
            // do nothing
        }
    }

    @Override
    public void finish() {
        super.finish();
        unRegister();
    }

    @Override
    protected void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before loadData, because fetid is sent as "mid"; initView must precede
        // it because the callback uses binding.
        register();
        initData();
        initView();
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        // Each call moves the offset one page forward, e.g. 0 → 6 → 12 with limit 6.
        startPosition += limit;
        parentView = null;
        loadData(false);
    }

    @Override
    public void onRefresh() {
        parentView = null;
        startPosition = 0;
        loadData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one published comment triggers one reload.
        // onResume also follows onCreate, so a set flag there starts a second, clearing load.
        if (G.ActionFlag.isPublishedFetComment) {
            G.ActionFlag.isPublishedFetComment = false;
            startPosition = 0;
            loadData(true);
        }
    }
}
