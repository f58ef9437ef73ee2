/*
 * Shows the crab legs mall: a header above a list that holds a top info item, a coupon list, goods
 * packs and a machine goods area. Loading runs as a chain, getCouponList then getLegsGoods then
 * loadCrabLegsGoods, and each step starts the next one whether its request succeeded or failed. A
 * response that is not a JSON object ends the chain at that step. The isRefresh flag is passed
 * along the chain and decides whether existing items are updated in place or new ones are created.
 * Scrolling fades the header in, and pull-to-refresh reruns the chain after a delay.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCrabLegsMallBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.entity.CouponOfCrabLegs;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.object.json_struct.brand.MachineSKU;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemCouponList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemGoodsList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemTopInfo;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.CrabLegsChangeGoodsArea;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityCrabLegMall extends ViewPageCheckLoginActivity implements SuperSwipeRefreshLayout.OnPullRefreshListener {

    private ActivityCrabLegsMallBinding binding;

    private LoadingView loadingView;

    /**
     * Kept as fields so that a refresh can update or re-add the same item objects instead of
     * creating new ones.
     */
    private MallItemTopInfo mallItemTopInfo;
    private MallItemCouponList itemCouponList;
    private MallItemGoodsList itemGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        loadingView = new LoadingView(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crab_legs_mall);

        ScreenUtil.setTopBarHeight(binding.topSpace);

        binding.header.tvAboutLegs.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            JumpActivity.jumpToUrl(this, "https://h5.example/manager/appweb/legs-rule.html");
        });

        binding.header.ivBack.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            finish();
        });

        // Status bar height plus a 44dp bar plus 120dp. For example, with a 72px status bar, 132px
        // for 44dp and 360px for 120dp, percentHeight is 564.
        int topBarHeight = S.Hardware.statusBarHeight + DimenUtil.Dp2Px(this, 44);
        int offset = DimenUtil.Dp2Px(this, 120);
        int percentHeight = topBarHeight + offset;
        binding.baseRecyclerView.setOnPercentHeight(percentHeight);

        ZZSSLog.e("ActivityCrabLegMall", percentHeight+"");
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            ZZSSLog.e("ActivityCrabLegMall", "" + percent);
            // Values above 1 are clamped so the alpha stays in range. At 0 or below the header is
            // transparent, and the title and the rules link are shown; once fading starts they are
            // hidden.
            if(percent >= 1){
                percent = 1;
            }
            binding.header.llTab.setAlpha(percent);
            binding.header.viewBg.setAlpha(percent);
            binding.topSpace.setAlpha(percent);

            if(percent <= 0){
                binding.header.tvTitle.setVisibility(View.VISIBLE);
                binding.header.tvAboutLegs.setVisibility(View.VISIBLE);
            }else {
                binding.header.tvTitle.setVisibility(View.GONE);
                binding.header.tvAboutLegs.setVisibility(View.GONE);
            }
        });

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.superSwipeRefreshLayout.setOnPullRefreshListener(this);

        // The loading view is dismissed after a fixed one second, not when the requests finish.
        showLoadingView();
        new Handler(Looper.getMainLooper()).postDelayed(this::hideLoadingView, 1000);

        mallItemTopInfo = new MallItemTopInfo(this);
        binding.baseRecyclerView.addBean(mallItemTopInfo);

        // Starts the load chain in first-load mode, so the coupon and goods items are created new.
        getCouponList(false);
    }

    @Override
    public void onRefresh() {
        // After two seconds the spinner stops, the top item reloads its own data, and the chain
        // reruns in refresh mode.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.superSwipeRefreshLayout.setRefreshing(false);

            if(mallItemTopInfo != null){
                mallItemTopInfo.loadData();
            }

            getCouponList(true);
        }, 2000);
    }

    /**
     * Loads the coupons and then adds, updates or removes the coupon item before handing on to
     * getLegsGoods.
     */
    private void getCouponList(boolean isRefresh){
        UrlC_ZZSS url = U.MALL_COUPON_LIST;

        Map<String, String> biz = new HashMap<>();
        biz.put("uid", G.getId());
        biz.put("did", G.getDeviceId());
        biz.put("cid", G.getCityId());
        biz.put("show", "zs");
        biz.put("unlimited", String.valueOf(Config.isUnlimited));

        GetData.getDataJson(false, url, null, biz, result -> {
            if(!result.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = result.getJsonObject();
            try {
                // A missing success or data field throws JSONException, which is caught and
                // ignored; the list is left unchanged, and the chain still goes on to the goods
                // step.
                boolean success = jsonObject.getBoolean("success");
                if(success){
                    List<CouponOfCrabLegs> couponList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if(jsonArray.length() > 0){
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            CouponOfCrabLegs goods = JCLoader.load(object, CouponOfCrabLegs.class);
                            couponList.add(goods);
                        }
                    }
                    if(Util.isListNonEmpty(couponList)){
                        // A refresh only updates an item created earlier; it never creates one.
                        if(isRefresh){
                            if(itemCouponList != null) {
                                itemCouponList.updateData(couponList);
                                // An item removed by an earlier empty list is added back, above the goods packs.
                                if(!binding.baseRecyclerView.getBeans().contains(itemCouponList)){
                                    binding.baseRecyclerView.addBean(itemCouponList);
                                    // Removing and re-adding the goods item places it after the
                                    // coupon item, keeping the order the comment above describes.
                                    if(itemGoodsList != null && binding.baseRecyclerView.getBeans().contains(itemGoodsList)){
                                        binding.baseRecyclerView.removeBean(itemGoodsList);
                                        binding.baseRecyclerView.addBean(itemGoodsList);
                                    }
                                }
                            }
                        }else {
                            itemCouponList = new MallItemCouponList(this, couponList);
                            binding.baseRecyclerView.addBean(itemCouponList);
                        }
                    }else {
                        // An empty list takes the item off the screen but keeps the object, so a
                        // later refresh can add it back.
                        if(itemCouponList != null){
                            binding.baseRecyclerView.removeBean(itemCouponList);
                        }
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }catch (JSONException ignore){

            }

            // Reached after both a successful parse and a caught parse error, so the goods step
            // always runs for a JSON object response.
            getLegsGoods(isRefresh);

        }, error -> {
            // A failed request also continues the chain, so the goods packs still load.
            getLegsGoods(isRefresh);
        });
    }

    /**
     * Follows the same pattern as getCouponList for the goods packs; a re-added goods item is not
     * moved, so it has no ordering step.
     */
    private void getLegsGoods(boolean isRefresh){
        UrlC_ZZSS url = U.MALL_PACK_LIST;

        Map<String, String> biz = new HashMap<>();
        biz.put("uid", G.getId());
        biz.put("did", G.getDeviceId());
        biz.put("cid", G.getCityId());
        biz.put("show", "zs");
        biz.put("unlimited", String.valueOf(Config.isUnlimited));

        GetData.getDataJson(false, url, null, biz, result -> {
            if(!result.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = result.getJsonObject();
            try {
                boolean success = jsonObject.getBoolean("success");
                if(success){
                    List<GoodsOfCrabLegs> goodsList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if(jsonArray.length() > 0){
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            GoodsOfCrabLegs goods = JCLoader.load(object, GoodsOfCrabLegs.class);
                            goodsList.add(goods);
                        }
                    }
                    if(Util.isListNonEmpty(goodsList)){
                        if(isRefresh){
                            if(itemGoodsList != null){
                                itemGoodsList.updateData(goodsList);
                                if(!binding.baseRecyclerView.getBeans().contains(itemGoodsList)){
                                    binding.baseRecyclerView.addBean(itemGoodsList);
                                }
                            }
                        }else {
                            itemGoodsList = new MallItemGoodsList(this, goodsList);
                            binding.baseRecyclerView.addBean(itemGoodsList);
                        }
                    }else {
                        if(itemGoodsList != null) {
                            binding.baseRecyclerView.removeBean(itemGoodsList);
                        }
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }catch (JSONException ignore){

            }

            // Runs whether or not the goods list parsed, continuing the chain to the machine
            // goods.
            loadCrabLegsGoods(isRefresh);

        }, error -> {
            // A failed request still moves on to the machine goods.
            loadCrabLegsGoods(isRefresh);
        });
    }

    private void loadCrabLegsGoods(boolean isRefresh){
        // On failure nothing is changed, so the machine goods area from the last load stays as it
        // was.
        GetTaskData.loadCrabLegsGoods(new GetTaskData.CrabLegsGoodsCallback() {
            @Override
            public void onSuccess(List<MachineSKU> skuList) {
                // Records one event for each successful load, before the goods are shown.
                S.record.rec101("21071513", "", G.getId());
                showMachineGoods(skuList, isRefresh);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void showMachineGoods(List<MachineSKU> skuList, boolean isRefresh){
        if(isRefresh){
            // On refresh every existing area is removed first so that areas do not stack up. The
            // i-- makes up for the index shift after each removal: if areas sit at 3 and 4,
            // removing 3 moves the next one to 3, and that index is checked again.
            for(int i = 0; i < binding.baseRecyclerView.getBeans().size(); i++){
                if(binding.baseRecyclerView.getBean(i) instanceof CrabLegsChangeGoodsArea){
                    binding.baseRecyclerView.removeBean(binding.baseRecyclerView.getBean(i));
                    i--;
                }
            }
        }
        // An empty list adds no area, so after a refresh the area can disappear entirely.
        if(Util.isListNonEmpty(skuList)){
            binding.baseRecyclerView.addBean(new CrabLegsChangeGoodsArea(this, skuList));
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void showLoadingView(){
        // The null check covers calls made before initView has created the loading view, and
        // isShow keeps it from being shown twice.
        if(loadingView != null){
            if(!loadingView.isShow()){
                loadingView.show();
            }
        }
    }

    private void hideLoadingView(){
        if(loadingView != null){
            // Dismissing only while it is showing lets this run safely after the view has already
            // been closed.
            if(loadingView.isShow()){
                loadingView.dismiss();
            }
        }
    }

    public void showLegs(int legs){
        // Shows the count as plain text in the header; for example, 25 becomes "25".
        String t = legs + "";
        binding.header.tvLegs.setText(t);
    }
}
