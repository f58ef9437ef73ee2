/*
 * Runs a topic search screen: the query typed in the search box is sent to the topic search
 * endpoint with the user id, and each returned JSON item becomes an ActivityTopicItemBean appended
 * to the recycler view. Pressing Enter starts a new search, which resets paging and clears the
 * list. Scrolling to the end fetches the next page. The fields start, limit and con hold the
 * paging state and the query, and all of these requests share them. A text watcher switches the
 * clear icon and the cancel colour, and a delayed runnable raises the keyboard when the window
 * gains focus.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchInputBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动，搜索讨论话题
 */
public class ActivitySearch extends ViewPageActivity implements View.OnKeyListener, JumpAction, BaseRecyclerView.OnLoadMoreListener {

    /**
     * Assigned in onCreate from setContentView; initView and every handler read views through it,
     * so initView must run only after that assignment.
     */
    private ActivitySearchInputBinding binding;

    @Override
    public void finish() {
        super.finish();
    }

    public void initView() {
        this.binding.evSearch.addTextChangedListener(this.watcher);
        this.binding.evSearch.setOnKeyListener(this);
        this.binding.ivClear.setOnClickListener(this);
        this.binding.tvCancel.setOnClickListener(this);

        //搜索框可获取焦点
        this.binding.evSearch.setFocusable(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        this.binding.zzssRecyclerView.setLayoutManager(manager);
        this.binding.zzssRecyclerView.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(10.0F), 0, 0));
        this.binding.zzssRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        // Setting the text to empty fires the watcher's onTextChanged with length 0, which hides
        // the clear icon and dims the cancel text again.
        switch (view.getId()) {
            case R.id.ivClear:
                this.binding.evSearch.setText("");
                break;
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_search_input);
        initView();
    }

    /**
     * Only an Enter key-down starts a search; an empty query does nothing. The query is stored in
     * con so that later load-more pages reuse it. Returning false leaves the event unconsumed for
     * the view's own handling.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.con = this.binding.evSearch.getText().toString();
            if (! TextUtils.isEmpty(this.con)){
                Util.hideKeyboard(this);
                loadSearchResults(true);
            }
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        // The offset advances before the request, so with limit 10 the pages go 0, 10, 20;
        // rollbackPage undoes the step if this request fails.
        this.start += this.limit;
        loadSearchResults(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus, a show-keyboard attempt is posted 500 ms later; the
        // runnable checks focus again when it runs.
        if (hasFocus)
            new Handler(Looper.getMainLooper()).postDelayed(this.keyboardDisplayRunnable, 500);
    }

    /**
     * Builds the request from start, limit, con and the default uid. Success appends parsed items;
     * an empty first page switches to the empty view.
     */
    private void loadSearchResults(boolean isRefresh) {
        // A new search restarts paging and empties the list before the request is built.
        if (isRefresh) {
            start = 0;
            this.binding.zzssRecyclerView.clearBeans();
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("start", this.start);
        hashMap.put("limit", this.limit);
        hashMap.put("con", this.con);
        hashMap.put("uid", G.getDefaultUid());

        // The loading view is passed only for the first page.
        final RelativeLayout parent = (this.start == 0) ? this.binding.parentView : null; // 下拉刷新

        // Captured because start can change before the response arrives; rollbackPage compares
        // against this snapshot.
        final int requestStart = this.start;

        GetData.getDataJson(false, U.BBS_TOPIC_SEAECH, parent, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A non-object response is dropped without rolling back, so start stays advanced.
                if (!responseParse.typeIsJsonObject())
                    return;

                JSONObject jsonObject = (JSONObject)responseParse.getResponseObject();

                try {
                    if (jsonObject.getBoolean("success")) {
                        JSONArray msgObject = jsonObject.getJSONArray("msg");
                        // This test reads the current start, not requestStart. An empty later page
                        // therefore just adds nothing.
                        if (msgObject.length() <= 0 && ActivitySearch.this.start == 0) { // 无结果（无数据）
                            ActivitySearch.this.binding.zzssRecyclerView.setVisibility(View.GONE);
                            ActivitySearch.this.binding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }

                        // 有结果时恢复列表显示
                        ActivitySearch.this.binding.zzssRecyclerView.setVisibility(View.VISIBLE);
                        ActivitySearch.this.binding.emptyView.setVisibility(View.GONE);

                        // Items are appended after existing beans, so successive pages stack in
                        // order.
                        for (int i = 0; i < msgObject.length(); i++) {
                            ActivityPostListBeanStruct activityPostListBeanStruct = JCLoader.load(msgObject.getJSONObject(i), ActivityPostListBeanStruct.class);
                            ActivitySearch.this.binding.zzssRecyclerView.addBean(new ActivityTopicItemBean(ActivitySearch.this, activityPostListBeanStruct));
                        }
                        ActivitySearch.this.binding.zzssRecyclerView.notifyDataSetChanged();
                    } else {
                        // On a server-side failure, only a first-page request clears the list;
                        // later pages leave the shown results alone.
                        if (requestStart == 0)
                            ActivitySearch.this.binding.zzssRecyclerView.clearBeans();
                    }
                } catch (JSONException unused) {
                    rollbackPage(requestStart);
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception volleyError) {
                rollbackPage(requestStart);
            }
        });
    }

    /**
     * Only a later page is rolled back, and only if no newer load-more has moved start since.
     * Example: requestStart 10 and start 10 give start 0, so the next load-more asks for 10 again.
     */
    private void rollbackPage(int requestStart) {
        // Steps the offset back so the same page is requested again on the next load-more.
        if (requestStart > 0 && this.start == requestStart)
            this.start -= this.limit;
    }

    /**
     * 自动拉起键盘
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            // The field may have lost focus during the 500 ms delay, and then no keyboard is
            // shown.
            if (binding.evSearch.hasFocus())
                Util.showKeyboard(ActivitySearch.this, binding.evSearch);
        }
    };

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            //取消按钮是否高亮显示，取决于输入框是否有字
            if (charSequence.length() > 0) {
                ActivitySearch.this.binding.ivClear.setVisibility(View.VISIBLE);
                ActivitySearch.this.binding.tvCancel.setTextColor(ActivitySearch.this.getResources().getColor(R.color.theme_text_title_1));
            } else {
                ActivitySearch.this.binding.ivClear.setVisibility(View.GONE);
                ActivitySearch.this.binding.tvCancel.setTextColor(ActivitySearch.this.getResources().getColor(R.color.order_border));
            }
        }
    };

    /**
     * Offset of the next page to request; 0 means the first page. limit is the page size, and con
     * is the last submitted query.
     */
    private int start = 0;
    private final int limit = 10;
    private String con = "";
}
