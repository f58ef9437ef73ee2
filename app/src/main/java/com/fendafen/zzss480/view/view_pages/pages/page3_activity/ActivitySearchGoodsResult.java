/*
 * Lets the user type a goods search term and shows the matching goods in a list. Pressing Enter in
 * the search box trims the text into con, hides the keyboard and calls loadGoodsData.
 * loadGoodsData clears the list, sends con with the other request fields and, on a successful JSON
 * reply, fills the list through showList or shows the empty view. An RxBus event registered in
 * onCreate reruns the same request with the last con, and onDestroy releases that subscription.
 * The clear icon follows whether the box has text, and the keyboard is raised half a second after
 * the window gains focus.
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
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsResultBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage3.EventUpdateSearchResultGoodsList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.search.SearchGoodsItemForResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class ActivitySearchGoodsResult extends ViewPageActivity implements View.OnKeyListener , JumpAction {
    private ActivitySearchGoodsResultBinding binding;

    /**
     * Last term submitted with Enter, already trimmed. loadGoodsData sends it as the text field,
     * so a reload triggered by an event repeats this term; before any search it is the empty
     * string.
     */
    private String con="";
    Subscription eventUpdateSearchResultGoodsList;

    /**
     * Posted with a 500 ms delay from onWindowFocusChanged; the focus check skips the keyboard if
     * the search box lost focus during that delay.
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.evSearch.hasFocus()){
                Util.showKeyboard(ActivitySearchGoodsResult.this,binding.evSearch);
            }
        }
    };

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Shows the clear icon whenever the box holds at least one character, typed spaces
        // included, and hides it when the box is empty.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length()>0){
                binding.ivClear.setVisibility(View.VISIBLE);
            }else {
                binding.ivClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * binding is created here, so every other method that touches the views depends on onCreate
     * having called this.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_goods_result);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.evSearch.addTextChangedListener(watcher);
        binding.evSearch.setOnKeyListener(this);
        // The clear icon and the cancel text both go to this activity's onClick, which tells them
        // apart by view id.
        binding.ivClear.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.evSearch.setFocusable(true);
        binding.evSearch.setFocusable(true);
        binding.evSearch.setFocusableInTouchMode(true);
        binding.evSearch.requestFocus();
        // Asks the window to show the soft keyboard on entry, in addition to the delayed
        // keyboardDisplayRunnable.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    private void loadGoodsData() {
        // Rows from the previous search are dropped before the request is sent, so results do not
        // pile up across searches.
        binding.baseRecyclerView.clearBeans();
        HashMap data = new HashMap<>();
        data.put("uid", G.getId());
        data.put("did", G.getDeviceId());
        data.put("show", "zs");
        data.put("cid", G.getCityId());
        data.put("key", "def");
        data.put("text", con);
        GetData.getDataJson(false, U.CRAB_POWDER_SEARCH, binding.parentView, data, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A reply that is not a JSON object is ignored, leaving the list and the empty
                // view as they were.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject = responseParse.getJsonObject();
                // A JSONException, such as one from a missing success key, is swallowed, so a
                // malformed reply also leaves the screen untouched.
                try {
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // A successful reply without a data key changes nothing on screen.
                        if (jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            List<FansSayGoodsStruct> list = new ArrayList<>();
                            // An empty data array counts as no results and shows the empty view
                            // without going through showList.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    FansSayGoodsStruct fansSayGoodsStruct = JCLoader.load(jsonArray.getJSONObject(i), FansSayGoodsStruct.class);
                                    list.add(fansSayGoodsStruct);
                                }
                                showList(list);
                            } else {
                                S.record.rec101("21061062", "", G.getId());
                                showEmptyView(true);
                            }


                        }
                    } else {
                        showEmptyView(true);
                    }
                } catch (JSONException ignored) {

                }
            }
        }, null);
    }

    private void register() {
        // Any EventUpdateSearchResultGoodsList posted on RxBus reloads the results for the current
        // con. The returned Subscription is kept so that onDestroy can unsubscribe.
        eventUpdateSearchResultGoodsList = RxBus.getInstance().register(EventUpdateSearchResultGoodsList.class, new Action1<EventUpdateSearchResultGoodsList>() {
            @Override
            public void call(EventUpdateSearchResultGoodsList eventUpdateSearchResultGoodsList) {
                loadGoodsData();
            }
        });
    }
    private void showEmptyView(boolean show) {
        binding.baseRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showList(List<FansSayGoodsStruct> list) {
        // A null or empty list falls back to the empty view.
        if (!Util.isListNonEmpty(list)) {
            showEmptyView(true);
            return;
        }
        showEmptyView(false);
        for (int i = 0; i < list.size(); i++) {
            // The third argument flags the last row; with three goods, only index 2 gets true.
            binding.baseRecyclerView.addBean(new SearchGoodsItemForResultBean(list.get(i), this, i == list.size() - 1));
        }
        binding.baseRecyclerView.notifyDataSetChanged();
        S.record.rec101("21061067","",G.getId());
    }
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackViewClick(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivClear:
                // Clearing hides the empty view and shows an emptied list. setText("") then makes
                // the watcher hide the clear icon, while con keeps the old term for
                // event-triggered reloads.
                showEmptyView(false);
                binding.baseRecyclerView.clearBeans();
                binding.baseRecyclerView.notifyDataSetChanged();
                binding.evSearch.setText("");
                break;
            case R.id.tvCancel:
                S.record.rec101("21061061","",G.getId());
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register();
        initView();
        S.record.rec101("21061060","",G.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventUpdateSearchResultGoodsList!=null){
            eventUpdateSearchResultGoodsList.unsubscribe();
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Search only once per Enter press, not again on key release
        if (i== KeyEvent.KEYCODE_ENTER && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)){
            // The trimmed text is stored even when it is empty, but only non-empty text starts a
            // search.
            con=binding.evSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(con)){
                Util.hideKeyboard(this);
                loadGoodsData();
            }
        }
        // Returning false lets the EditText still handle the key itself.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            // Each focus gain posts a new delayed run through a fresh main-thread Handler.
            new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable,500);
        }
    }
}
