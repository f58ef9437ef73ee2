/*
 * Lets the user pick up to three goods to recommend from a three-column grid, then posts the picks
 * on the RxBus and closes. At start, earlier picks passed in the intent seed selectedList. Two
 * requests then run one after the other: the bought-goods request fills goodsList, and on success
 * or error it starts the backend goods request, whose handler renders goodsList. Pressing Enter in
 * the search box replaces the grid with search results, and emptying the box reloads both lists.
 * Every item bean sends its select and cancel callbacks to shared handlers that keep selectedList
 * and the OK button in step.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySelectRecommendGoodsBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventDoSelectRecommendGoods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityRecommendGoodsItemBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivitySelectRecommendGoods extends ViewPageActivity implements View.OnKeyListener, JumpAction{

    private ActivitySelectRecommendGoodsBinding binding;
    /**
     * Bought goods followed by backend goods, rendered by showViewData. Search results are never
     * added here, so clearing the search can rebuild the default grid from it.
     */
    private ArrayList<RecommendGoods> goodsList = new ArrayList<>();
    /**
     * The picks, matched to grid items by aid. They are sent whole to subscribers when OK is
     * pressed.
     */
    private ArrayList<RecommendGoods> selectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Only a non-empty "selectedList" extra replaces the field, so a missing or empty one leaves
     * the field's own empty list for later add calls.
     */
    private void initIntentData(){
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        ArrayList list = (ArrayList) bundle.getSerializable("selectedList");
        if (Util.isListNonEmpty(list))
            this.selectedList = list;
    }

    private void initView(){
        // Must run before updateButton and before any render, so that incoming picks are counted
        // on the button and shown as selected.
        initIntentData();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_recommend_goods);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.baseRecyclerView.setLayoutManager(manager);
        binding.baseRecyclerView.addItemDecoration(new SpacesItemDecoration(3));
        binding.baseRecyclerView.setEmptyView(binding.empty);   // 设置列表为空时的占位视图

        binding.llSearch.tvCancel.setOnClickListener(onClickListener);
        binding.llSearch.ivClear.setOnClickListener(onClickListener);
        binding.llSearch.etSearch.setOnKeyListener(this);
        binding.llSearch.etSearch.addTextChangedListener(watcher);
        binding.btnOK.setOnClickListener(onClickListener);

        // Shows the count of incoming picks before any goods have loaded.
        updateButton();
        // The first load has nothing to clear and shows the loading view over parentView.
        loadGoodsOfBuy(false, true);
    }

    /**
     * Derives the button from selectedList, for example two picks give a red "确定(2)" and none give
     * a gray "确定". Every change to selectedList must be followed by this call.
     */
    private void updateButton(){
        binding.btnOK.setBackgroundResource(Util.isListNonEmpty(selectedList) ? R.drawable.bg_btn_round_corner_red : R.drawable.bg_btn_round_corner_gray);
        binding.btnOK.setText(Util.isListNonEmpty(selectedList) ? "确定(" + selectedList.size() + ")" : "确定");
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            switch (view.getId()){
                case R.id.tvCancel:
                    finish();
                    break;
                case R.id.ivClear:
                    // Setting empty text fires the watcher, which reloads the default lists.
                    binding.llSearch.etSearch.setText("");
                    break;
                case R.id.btnOK:
                    // With no picks, the screen stays open and only a toast is shown.
                    if (!Util.isListNonEmpty(selectedList)) {
                        toast("您还未选择要推荐的商品哦~");
                        return;
                    }
                    // Subscribers receive this same selectedList instance, and then the screen
                    // closes.
                    RxBus.getInstance().post(new EventDoSelectRecommendGoods(selectedList));
                    finish();
                    break;
            }
        }
    };

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing only shows the clear icon. The search itself waits for Enter in onKey.
            if (s.length() > 0){
                binding.llSearch.ivClear.setVisibility(View.VISIBLE);
                binding.llSearch.tvCancel.setTextColor(getResources().getColor(R.color.theme_text_title_1));
            }else {
                binding.llSearch.ivClear.setVisibility(View.GONE);
                binding.llSearch.tvCancel.setTextColor(getResources().getColor(R.color.order_border));
                // An empty box reloads the default lists with isClear set. No loading view is
                // shown, and the old items stay visible until the response arrives.
                loadGoodsOfBuy(true, false);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * 加载已购买商品信息及生成ViewData列表数据
     */
    private void loadGoodsOfBuy(boolean isClear, boolean isShowLoadDialog){
        // isClear empties goodsList and the grid only inside the callbacks, just before new items
        // are added, so the grid never sits empty while waiting.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        RelativeLayout parentView = isShowLoadDialog ? binding.parentView:null;
        GetData.getDataPost(false, U.GET_BBS_BUY_GOODS, parentView, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // A response that is not a JSON object returns here without clearing or chaining,
                // so the backend list is not loaded and nothing is rendered.
                if (!response.typeIsJsonObject())
                    return;
                if (isClear){
                    if (Util.isListNonEmpty(goodsList))
                        goodsList.clear();
                    binding.baseRecyclerView.clearBeans();
                }
                JSONObject object = response.getJsonObject();
                try {
                    boolean success = object.getBoolean("success");
                    if (success){
                        
                        JSONArray jsonArray = object.getJSONArray("data");
                        int len = jsonArray.length();
                        if (len > 0){
                            for (int i = 0 ; i < len ; i++){
                                RecommendGoods goods = JCLoader.load(jsonArray.getJSONObject(i), RecommendGoods.class);
                                goodsList.add(goods);
                            }
                        }
                    }else {
                        // A failed result only shows the server message. The backend request still
                        // follows.
                        toast(object.getString("msg"));
                    }
                }catch (JSONException e){}
                // The backend list is chained after the bought list so its items come second. For
                // example, 2 bought and 4 backend goods give 6 beans in that order. This also runs
                // after a swallowed JSONException.
                loadFetGoodsList();
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                // The error path clears in the same way and still loads the backend list, so the
                // grid can show backend goods even when the bought list fails.
                if (isClear){
                    if (Util.isListNonEmpty(goodsList))
                        goodsList.clear();
                    binding.baseRecyclerView.clearBeans();
                }
                loadFetGoodsList();
            }
        });
    }

    /**
     * 加载后台推荐商品信息及生成ViewData列表数据
     */
    private void loadFetGoodsList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        GetData.getDataPost(false, U.GET_BBS_FET_GOODS, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // A response that is not a JSON object leaves the grid unrendered, because
                // showViewData is never reached.
                if (!response.typeIsJsonObject())
                    return;
                JSONObject object = response.getJsonObject();
                try {
                    boolean success = object.getBoolean("success");
                    if (success){
                        JSONArray jsonArray = object.getJSONArray("data");
                        int len = jsonArray.length();
                        if (len > 0){
                            for (int i = 0 ; i < len ; i++){
                                RecommendGoods goods = JCLoader.load(jsonArray.getJSONObject(i), RecommendGoods.class);
                                goodsList.add(goods);
                            }
                        }
                    }else {
                        toast(object.getString("msg"));
                    }
                    // Rendering happens only in this method, after both lists are in goodsList. It is
                    // skipped if this response cannot be read.
                    showViewData();
                }catch (JSONException e){}
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                // On error, whatever the bought-goods request put into goodsList is still
                // rendered.
                showViewData();
            }
        });
    }

    /**
     * Appends one bean per goodsList entry and sets isSelected to true only when its aid equals a
     * pick's aid. For example, with picks {A} and goods A and B, only A is flagged. Clearing old
     * beans is left to the caller.
     */
    private void showViewData(){
        if (Util.isListNonEmpty(goodsList)){
            for (int i = 0 ; i < goodsList.size() ; i++){
                if (Util.isListNonEmpty(selectedList)){
                    for (int j = 0 ; j < selectedList.size() ; j++){
                        // Each aid in goodsList must be non-null here, because equals is called on
                        // it.
                        if (goodsList.get(i).aid.equals(selectedList.get(j).aid)){
                            goodsList.get(i).isSelected = true;
                        }
                    }
                }
                ActivityRecommendGoodsItemBean bean = new ActivityRecommendGoodsItemBean(ActivitySelectRecommendGoods.this, goodsList.get(i), true);
                // Each listener captures its own bean so the handlers can reset that bean's state.
                bean.setOnItemSelectedListener(new ActivityRecommendGoodsItemBean.OnItemSelectedListener() {
                    @Override
                    public void onSelect(RecommendGoods goods) {
                        doSelectedStatus(bean, goods);
                    }

                    @Override
                    public void onCancel(RecommendGoods goods) {
                        doCancelStatus(bean, goods);
                    }
                });
                binding.baseRecyclerView.addBean(bean);
            }
        }

        // Runs even when goodsList is empty, so the grid still redraws.
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 搜索指定商品
     */
    private void searchGoods(String key){
        // A blank key sends no request. onKey checks this too.
        if (TextUtils.isEmpty(key))
            return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", key);
        GetData.getDataPost(false, U.SEARCH_GOODS_FOR_BBS, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject())
                    return;
                JSONObject object = response.getJsonObject();
                try {
                    boolean success = object.getBoolean("success");
                    if (success){
                        // The keyboard is hidden only when the search succeeds.
                        Util.hideKeyboard(ActivitySelectRecommendGoods.this);
                        // Only the grid's beans are replaced. goodsList is kept for when the
                        // search box is emptied.
                        if (binding.baseRecyclerView.getBeans().size() > 0){
                            binding.baseRecyclerView.clearBeans();
                        }
                        JSONArray jsonArray = object.getJSONArray("data");
                        int len = jsonArray.length();
                        // With zero results the empty placeholder is made visible directly.
                        if (len <= 0){
                            binding.empty.setVisibility(View.VISIBLE);
                        }
                        if (len > 0){
                            for (int i = 0; i < len ; i++){
                                // Unlike showViewData, search results are not compared with
                                // selectedList.
                                RecommendGoods goods = JCLoader.load(jsonArray.getJSONObject(i),RecommendGoods.class);
                                ActivityRecommendGoodsItemBean bean = new ActivityRecommendGoodsItemBean(ActivitySelectRecommendGoods.this, goods, true);
                                bean.setOnItemSelectedListener(new ActivityRecommendGoodsItemBean.OnItemSelectedListener() {
                                    @Override
                                    public void onSelect(RecommendGoods goods) {
                                        doSelectedStatus(bean, goods);
                                    }
                                    @Override
                                    public void onCancel(RecommendGoods goods) {
                                        doCancelStatus(bean, goods);
                                    }
                                });
                                binding.baseRecyclerView.addBean(bean);
                            }
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                    }else {
                        toast(object.getString("msg"));
                    }
                }catch (JSONException e){}
            }
        }, new GetData.ErrResponseListener() {
            // Errors are ignored, and the grid keeps its current items.
            @Override
            public void onErrResponse(Exception error) {}
        });
    }

    /**
     * Caps the picks at three. With three already picked, a fourth select turns the bean back to
     * unselected and shows a toast. Otherwise the bean is marked, the goods is added, and the
     * button is refreshed.
     */
    private void doSelectedStatus(ActivityRecommendGoodsItemBean bean, RecommendGoods goods){
        if (Util.isListNonEmpty(selectedList) && selectedList.size() >= 3){
            bean.setSelectedStatus(false);
            toast("最多可选择3件商品哦~");
            return;
        }
        bean.setSelectedStatus(true);
        selectedList.add(goods);
        updateButton();
    }

    /**
     * The bean is shown as unselected first. Then the pick with the same aid is looked up, the
     * last such one if several match, and removed by position.
     */
    private void doCancelStatus(ActivityRecommendGoodsItemBean bean, RecommendGoods goods){
        bean.setSelectedStatus(false);
        if (Util.isListNonEmpty(selectedList)){
            int index = 0;
            for (int i = 0; i < selectedList.size(); i++) {
                if (goods.aid.equals(selectedList.get(i).aid)){
                    index = i;
                }
            }
            selectedList.remove(index);
        }
        updateButton();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // On Enter, a non-empty box starts a search. Returning false lets the key event continue
        // to the text field's own handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!TextUtils.isEmpty(binding.llSearch.etSearch.getText().toString()))
                searchGoods(binding.llSearch.etSearch.getText().toString());
        }
        return false;
    }
}
