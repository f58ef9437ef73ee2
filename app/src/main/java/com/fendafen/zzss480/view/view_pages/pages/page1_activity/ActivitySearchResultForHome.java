/*
 * Search screen that starts with the saved keyword history and switches to a grouped result list
 * once a search runs. Typing toggles a clear icon. Enter in the field, or a tap on a history
 * entry, calls startLoadData, which records the keyword, hides the keyboard and posts the request.
 * The response is split into goods, topic and message sections in one recycler view, or a
 * no-result message. searchHistoryList is shared by the history display, the save on Enter and the
 * delete action.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchResultForHomeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.net_util.JCLoader;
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

public class ActivitySearchResultForHome extends ViewPageActivity implements View.OnKeyListener, JumpAction,
        ZZSSLable.OnItemClickListener {

    private ActivitySearchResultForHomeBinding binding;
    /**
     * Shows the clear icon only while the field holds at least one character, so emptying the
     * field by any means hides it again.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                binding.ivClear.setVisibility(View.VISIBLE);
            } else {
                binding.ivClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Checks focus again when it runs, because it fires after a delay and the field may have lost
     * focus by then.
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.evSearch.hasFocus()) {
                Util.showKeyboard(ActivitySearchResultForHome.this, binding.evSearch);
            }
        }
    };
    /**
     * Holds at most the first 8 saved keywords once loadHistory has run, and is also the list
     * handed to G.saveArrayList when a new keyword is saved.
     */
    private List<String> searchHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The binding must exist before any listener below is attached, since every later step
        // reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result_for_home);
        binding.evSearch.addTextChangedListener(watcher);
        binding.evSearch.setOnKeyListener(this);
        // These three views route their clicks to onClick below.
        binding.ivClear.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.rlDeleteHistory.setOnClickListener(this);

        binding.historySearchList.setOnItemClickListener(this);

        binding.evSearch.setFocusable(true);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(mLinearLayoutManager);

        Util.showKeyboard(this, binding.evSearch);

        loadHistory();
    }

    /**
     * Rebuilds the idle state: the history box when there are saved keywords, otherwise the
     * no-history message, and the result list is always hidden.
     */
    private void loadHistory() {

        try {
            searchHistoryList = G.getSearchArrayList(this);

            if (searchHistoryList.size() > 8) {
                // Only the first 8 entries are kept for display; with 12 stored keywords, entries
                // 0 to 7 are shown.
                searchHistoryList = searchHistoryList.subList(0, 8);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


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

        binding.baseRecyclerView.setVisibility(View.GONE);

    }

    // type 0: no search history, otherwise: no search result
    private void showNoRecordView(int type, boolean isShow) {
        // Hiding ignores type; only showing picks the image and text, so callers pass a type
        // either way.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClear:
                // Emptying the field also hides the clear icon through the watcher, and
                // loadHistory then swaps the result list back for the history.
                binding.evSearch.setText("");
                loadHistory();
                break;

            case R.id.rlDeleteHistory:
                deleteHistory();
                break;

            case R.id.tvCancel:
                finish();
                break;

        }
    }

    /**
     * Clears the history in three places, the shown labels, the in-memory list and the stored
     * copy, then shows the no-history message and hides the keyboard.
     */
    private void deleteHistory() {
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard is shown 500 ms after the window gains focus, giving the window time to
        // settle before the field is asked to show input.
        if (hasFocus)
            new Handler().postDelayed(keyboardDisplayRunnable, 500);
    }

    @Override
    public void finish() {
        super.finish();
        // The fade pair is applied after super.finish so it replaces the default closing
        // animation, including when Cancel closes the screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * True after an Enter down and until its up.
     */
    private boolean isEnterDown = false;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter with non-empty text saves the keyword and searches; empty text does nothing. A
        // failed save is swallowed so the search still runs. Returning false leaves the key to the
        // view's default handling.
        // One press of Enter searches once: on its down, or on an up whose down did not come here
        // (the keyboard's search action can bring the up alone).
        boolean isSearchEnter = keyCode == KeyEvent.KEYCODE_ENTER
                && (event.getAction() == KeyEvent.ACTION_DOWN || !isEnterDown);
        // Updated only after isSearchEnter is computed, so each key reads the state left by the
        // previous one: a down searches and sets true, its up sees true and does not search, and a
        // lone up sees false and searches.
        if (keyCode == KeyEvent.KEYCODE_ENTER) isEnterDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (isSearchEnter) {
            String keyWord = binding.evSearch.getText().toString();
            if (!TextUtils.isEmpty(keyWord)) {
                try {
                    // The keyword is saved before the search starts; tapping a history entry goes
                    // straight to startLoadData and saves nothing.
                    G.saveArrayList(this, searchHistoryList, keyWord);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startLoadData(keyWord);
            }
        }
        return false;
    }

    /**
     * Shared entry point for a typed search and a history tap: it records the keyword through
     * S.record.rec101, hides the keyboard and posts the request.
     */
    private void startLoadData(String keyWord) {
        //搜索历史追踪
        S.record.rec101("20110209", keyWord, G.getId(), "", keyWord);

        Util.hideKeyboard(this);
        loadSearchResultData(keyWord);
    }


    /**
     * 加载第一次跳转的搜索结果
     */
    private void loadSearchResultData(String keyword) {

        // Switches to the result view at once, before the response arrives, so the history box is
        // gone even if the request fails.
        binding.llHistorySearch.setVisibility(View.GONE);
        binding.baseRecyclerView.setVisibility(View.VISIBLE);

        BDLocation location = S.Location.getDirectLocation();
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", keyword);
        params.put("uid", G.getId());
        // Coordinates are sent only when a location is available; otherwise the request carries
        // just the text and uid.
        if (location != null) {
            params.put("longitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }

        GetData.getDataPost(false, U.HOME_SEARCH, binding.parentView, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {

                // A response that is not a JSON object leaves the list exactly as it was.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                // Old results are cleared before the success flag is checked, so a response with
                // success false leaves an empty list rather than the previous search's rows.
                if (binding != null && binding.baseRecyclerView.getBeans().size() > 0) {
                    binding.baseRecyclerView.clearBeans();
                }
                JSONObject response = (JSONObject) responseParse.getResponseObject();
                try {
                    if (!response.getBoolean("success")) {
                        return;
                    }
                    JSONObject data = response.getJSONObject("data");

                    //商品
                    boolean haveGoog = false;
                    // Each section has its own try, so a missing or malformed "goods" array skips
                    // only that section and topics and messages still load.
                    try {
                        JSONArray goodsArr = data.getJSONArray("goods");
                        haveGoog = goodsArr.length() > 0;
                        if (haveGoog) {
                            // A section title bar is added only when its array has items; the
                            // number passed is 0 for goods, 1 for topics and 2 for messages.
                            binding.baseRecyclerView.addBean(new HomeSearchResultTitleBarItemBean(
                                    ActivitySearchResultForHome.this,
                                    0,
                                    keyword));
                            for (int i = 0; i < goodsArr.length(); i++) {
                                Goods goods = JCLoader.load(goodsArr.getJSONObject(i), Goods.class);
                                // Items the loader returns as null are skipped, so the title bar
                                // can stand above fewer rows than the array holds.
                                if (goods != null) {
                                    binding.baseRecyclerView.addBean(new HomeSearchResultGoodsItemBean(ActivitySearchResultForHome.this, goods));
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    //话题
                    boolean haveTopic = false;
                    try {
                        JSONArray topicArr = data.getJSONArray("bbs");
                        haveTopic = topicArr.length() > 0;
                        if (haveTopic) {
                            binding.baseRecyclerView.addBean(new HomeSearchResultTitleBarItemBean(
                                    ActivitySearchResultForHome.this,
                                    1,
                                    keyword));

                            for (int i = 0; i < topicArr.length(); i++) {
                                ActivityPostListBeanStruct postItem = JCLoader.load(topicArr.getJSONObject(i), ActivityPostListBeanStruct.class);
                                if (postItem != null) {
                                    binding.baseRecyclerView.addBean(new HomeSearchResultTopicItemBean(ActivitySearchResultForHome.this, postItem));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    //消息
                    boolean haveMessage = false;
                    try {
                        JSONArray messageArr = data.getJSONArray("message");
                        haveMessage = messageArr.length() > 0;
                        if (haveMessage) {
                            binding.baseRecyclerView.addBean(new HomeSearchResultTitleBarItemBean(
                                    ActivitySearchResultForHome.this,
                                    2,
                                    keyword));

                            for (int i = 0; i < messageArr.length(); i++) {
                                // Messages are built straight from each JSON object with no null
                                // check, unlike goods and topics.
                                InfoCenterGroupItem messageItem = new InfoCenterGroupItem(messageArr.getJSONObject(i));
                                binding.baseRecyclerView.addBean(new HomeSearchResultMessageItemBean(ActivitySearchResultForHome.this, messageItem));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The adapter is refreshed once after all three sections are added, not after
                    // each row.
                    binding.baseRecyclerView.notifyDataSetChanged();


                    // A section whose key was missing keeps its flag false, so a response with no
                    // usable arrays shows the no-result message with type 1.
                    if (!haveGoog && !haveTopic && !haveMessage) {
                        binding.baseRecyclerView.setVisibility(View.GONE);
                        showNoRecordView(1, true);
                    } else {
                        binding.baseRecyclerView.setVisibility(View.VISIBLE);
                        showNoRecordView(1, false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new GetData.ErrResponseListener() {
            // Network errors are ignored here; the result view stays visible as set at the start
            // of the load.
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }

    /**
     * 历史搜索列表的点击事件
     */
    @Override
    public void click(String actionTag, String showName, int index) {
        // Filling the field first keeps the shown text in step with the search that runs.
        binding.evSearch.setText(showName);
        startLoadData(showName);
    }
}
