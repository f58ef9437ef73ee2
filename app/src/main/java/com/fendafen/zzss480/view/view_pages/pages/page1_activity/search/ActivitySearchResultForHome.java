/*
 * Search screen opened from home. It shows up to eight saved history tags until a query is
 * submitted, then posts the query with the user id and location and fills one recycler list with
 * grouped results. The Enter key saves the term to history before searching; a history tag tap
 * searches without saving. Both paths go through startLoadData. A "cipher" object in the response
 * is stored in ClipboardUtil; when its pop flag is set, the screen leaves for a separate page
 * instead of listing results. Goods, bbs and message arrays each add a title bar and their items,
 * and showNoRecordView switches the empty state between history mode and results mode.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchResultForHomeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.SecretCodeStruct;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultGoodsItemBean;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultMessageItemBean;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultTitleBarItemBean;
import com.fendafen.zzss480.view.view_lists.page1.HomeSearchResultTopicItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.layout.ZZSSLable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 首页搜索结果
public class ActivitySearchResultForHome extends ViewPageActivity implements ZZSSLable.OnItemClickListener,
        View.OnKeyListener, JumpAction {

    /**
     * Created in initView during onCreate; every view call in this class relies on it being set.
     */
    private ActivitySearchResultForHomeBinding binding;
    /**
     * History read from storage, cut to at most eight entries. Enter also passes it to
     * G.saveArrayList together with the new term.
     */
    private List<String> searchHistoryList = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the fade replaces the default closing transition of this
        // exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 搜索历史标签被点击时调用
     */
    @Override
    public void click(String tag, String item, int position) {
        // Setting the text fires the watcher, which shows the clear button. This path does not
        // save the term to history again.
        binding.evSearch.setText(item);
        startLoadData(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Emptying the box also brings back history mode and hides the result list.
        if (id == R.id.ivClear) {
            binding.evSearch.setText("");
            loadHistory();
        } else if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.rlDeleteHistory) {
            deleteHistory();
        }
    }

    // 清除搜索历史
    private void deleteHistory() {
        // The order is: hide the history block, empty the tag view and the in-memory list, clear
        // stored history, then show the "no history" empty state.
        binding.llHistorySearch.setVisibility(View.GONE);
        binding.historySearchList.clearData();
        if (Util.isListNonEmpty(searchHistoryList)) {
            searchHistoryList.clear();
        }
        G.clearSearchHistory(this);
        showNoRecordView(0, true);
        Util.hideKeyboard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Matching only ACTION_UP makes one key press run one search rather than one on down and
        // another on up. Returning false lets the EditText still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            String item = binding.evSearch.getText().toString();
            if (!TextUtils.isEmpty(item) ) {
                try {
                    // A failed save is swallowed so the search still runs.
                    G.saveArrayList(this, searchHistoryList, item);
                } catch (Exception e) {
                }
                startLoadData(item);
            }
        }
        return false;
    }

    /**
     * Focus is checked when the runnable runs, because it may leave the box during the delay.
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.evSearch.hasFocus()) {
                Util.showKeyboard(ActivitySearchResultForHome.this, binding.evSearch);
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each time the window gains focus a new post opens the keyboard 500 ms later, on top
            // of the direct call in initView.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(keyboardDisplayRunnable, 500);
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result_for_home);
        binding.evSearch.addTextChangedListener(watcher);
        binding.evSearch.setOnKeyListener(this);
        binding.ivClear.setOnClickListener(this);                // 清除键
        binding.tvCancel.setOnClickListener(this);               // 取消键
        binding.rlDeleteHistory.setOnClickListener(this);
        binding.historySearchList.setOnItemClickListener(this);

        binding.evSearch.setFocusable(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(manager);
        Util.showKeyboard(ActivitySearchResultForHome.this, binding.evSearch);

        // The screen always starts in history mode.
        loadHistory();
    }

    // 加载历史数据
    private void loadHistory() {
        // 历史记录展示
        try {
            searchHistoryList = G.getSearchArrayList(this);
            // Only the first eight entries are kept; subList returns a view backed by the list
            // that was read.
            if (searchHistoryList.size() > 8) {
                searchHistoryList = searchHistoryList.subList(0, 8);
            }
        } catch (Exception e) {
        }
        // If reading threw, the earlier list is used, which is empty on first load.
        if (Util.isListNonEmpty(searchHistoryList)) {
            binding.historySearchList.setData(searchHistoryList);
            binding.llHistorySearch.setVisibility(View.VISIBLE);
            binding.llNoSearchRecord.setVisibility(View.GONE);
            showNoRecordView(0, false);
        } else {
            binding.llHistorySearch.setVisibility(View.GONE);
            binding.llNoSearchRecord.setVisibility(View.VISIBLE);
            showNoRecordView(0, true);
        }
        // The result list is hidden in history mode in both branches.
        binding.baseRecyclerView.setVisibility(View.GONE);
    }

    //加载搜索结果信息
    private void loadSearchResultData(final String input) {
        // Switches to results mode at once, before any response arrives.
        binding.llHistorySearch.setVisibility(View.GONE);
        binding.baseRecyclerView.setVisibility(View.VISIBLE);

        HashMap<String, Object> map = new HashMap<>();
        map.put("text", input);
        map.put("uid",G.getId());
        map.put("longitude",LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude",LocationUtil.getInstance().getBdLocation().getLatitude());
        GetData.getDataPost(false, U.HOME_SEARCH, binding.parentView, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse respondParse) {
                // A response that is not a JSON object is dropped, and the previous results stay
                // on screen.
                if (!respondParse.typeIsJsonObject()) {
                    return;
                }

                // 如果有数据，清除那些数据
                if (binding != null && binding.baseRecyclerView.getBeans().size() > 0) {
                    binding.baseRecyclerView.clearBeans();
                }

                JSONObject object = (JSONObject) respondParse.getResponseObject();
                try {
                    if (object.getBoolean("success")) {
                        JSONObject data = object.getJSONObject("data");
                        // The cipher struct is marked isSearch and stored in ClipboardUtil either
                        // way. When pop is true the jump happens and the method returns before any
                        // results are added; otherwise listing continues.
                        if (data.has("cipher")) {
                            JSONObject cipher = data.getJSONObject("cipher");
                            SecretCodeStruct s = JCLoader.load(cipher, SecretCodeStruct.class);
                            s.isSearch = true;

                            ClipboardUtil.getInstance().setStruct(s);
                            if (s.pop) {
                                ClipboardUtil.getInstance().jumpToSecretPage(ActivitySearchResultForHome.this, s);
                                return;
                            }
                        }
                        // Each section is parsed inside its own try, so a missing or malformed
                        // array skips only that section and its flag stays false. Title bars use
                        // types 0, 1 and 2 for goods, bbs and message, added in that fixed order.
                        boolean hasGoods = false;
                        try {
                            JSONArray goods = data.getJSONArray("goods");
                            hasGoods = goods.length() > 0;
                            if (hasGoods) {
                                HomeSearchResultTitleBarItemBean titleBar = new HomeSearchResultTitleBarItemBean(ActivitySearchResultForHome.this, 0, input);
                                binding.baseRecyclerView.addBean(titleBar);

                                for (int i = 0; i < goods.length(); i++) {
                                    JSONObject jsonObject = goods.getJSONObject(i);
                                    // Entries that JCLoader returns as null are skipped, while the
                                    // section title stays.
                                    Goods g = JCLoader.load(jsonObject, Goods.class);
                                    if (g != null) {
                                        HomeSearchResultGoodsItemBean bean = new HomeSearchResultGoodsItemBean(ActivitySearchResultForHome.this, g);
                                        binding.baseRecyclerView.addBean(bean);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                        }

                        boolean hasBbs = false;
                        try {
                            JSONArray bbs = data.getJSONArray("bbs");
                            hasBbs = bbs.length() > 0;
                            if (hasBbs) {
                                HomeSearchResultTitleBarItemBean titleBar = new HomeSearchResultTitleBarItemBean(ActivitySearchResultForHome.this, 1, input);
                                binding.baseRecyclerView.addBean(titleBar);
                                for (int i = 0; i < bbs.length(); i++) {
                                    JSONObject jsonObject = bbs.getJSONObject(i);
                                    ActivityPostListBeanStruct b = JCLoader.load(jsonObject, ActivityPostListBeanStruct.class);
                                    if (b != null) {
                                        HomeSearchResultTopicItemBean bean = new HomeSearchResultTopicItemBean(ActivitySearchResultForHome.this, b);
                                        binding.baseRecyclerView.addBean(bean);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                        }

                        boolean hasMessage = false;
                        try {
                            JSONArray message = data.getJSONArray("message");
                            hasMessage = message.length() > 0;
                            if (hasMessage){
                                HomeSearchResultTitleBarItemBean titleBar = new HomeSearchResultTitleBarItemBean(ActivitySearchResultForHome.this, 2, input);
                                binding.baseRecyclerView.addBean(titleBar);
                                for (int i = 0; i < message.length(); i++) {
                                    JSONObject o = message.getJSONObject(i);
                                    // Message items are built straight from the JSON object, with
                                    // no null filter as the other sections have.
                                    InfoCenterGroupItem infoCenterGroupItem = new InfoCenterGroupItem(o);
                                    HomeSearchResultMessageItemBean messageItemBean = new HomeSearchResultMessageItemBean(ActivitySearchResultForHome.this, infoCenterGroupItem);
                                    binding.baseRecyclerView.addBean(messageItemBean);
                                }
                            }
                        } catch (JSONException e) {
                        }

                        // One refresh is made after all three sections have been added.
                        binding.baseRecyclerView.notifyDataSetChanged();

                        // For example, no goods, three bbs entries and no message array give title
                        // bar 1 plus three topic rows; the list stays visible and the empty state
                        // is hidden.
                        if (!hasGoods && !hasBbs && !hasMessage) {                     // 三条列表都没有结果
                            binding.baseRecyclerView.setVisibility(View.GONE);
                            showNoRecordView(1, true);
                        } else {
                            binding.baseRecyclerView.setVisibility(View.VISIBLE);
                            showNoRecordView(1, false);
                        }

                    }
                } catch (JSONException e) {
                }

            }

        }, new GetData.ErrResponseListener() {
            // Error responses change nothing on screen.
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }

    /**
     *
     * @param type 无内容的方案 0 搜索历史  1 搜索内容
     */
    private void showNoRecordView(int type, boolean isShow) {
        // Type 0 shows the history image and text; any other type shows the no-result image and
        // text.
        if (isShow) {
            binding.llNoSearchRecord.setVisibility(View.VISIBLE);
            if (type == 0) {
                binding.ivIconNoRecord.setImageResource(R.mipmap.bg_crab3);
                binding.tvNoRecord.setText(getResources().getText(R.string.tips_no_search_history));
            } else {
                binding.ivIconNoRecord.setImageResource(R.mipmap.bg_crab0);
                binding.tvNoRecord.setText(getResources().getText(R.string.tips_no_search_result));
            }
        } else {
            binding.llNoSearchRecord.setVisibility(View.GONE);
        }

    }

    //开始加载搜索结果
    private void startLoadData(String name) {
        // The term is recorded before the keyboard hides and the request starts.
        S.record.rec101("20110209",  name,G.getId(),"",name);
        Util.hideKeyboard(ActivitySearchResultForHome.this);
        loadSearchResultData(name);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button is shown only while the box holds text.
            if (s.length() > 0) {
                binding.ivClear.setVisibility(View.VISIBLE);
            } else {
                binding.ivClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };
}
