/*
 * Backs one home-list row that shows the current machine's goods, its set meals and a strip of up
 * to three nearby hot goods. The row keeps the first binding it gets, wires the click handlers
 * once, then fetches data through loadAll, which calls two independent POST requests. loadData
 * fills the goods strip and set-meal strip, and removes this row from the list when the request
 * fails or reports no success. loadHotData fills the nearby cards and sets hasHotData, which
 * refreshNearBy combines with the visibility chosen by showNearby or hideNearby. Title images and
 * nearby visibility may be set before binding; the stored values are applied once the binding
 * arrives.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainListSellGoodsBeanBinding;
import com.fendafen.zzss480.object.entity.RetailFet;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventQueryShoppingCartNumber;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.SelectPoleView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view.ActivitySetMealItemView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view.GoodsItemView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeHotGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.overscroll.OverScrollLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance stays bound to one view; later bindings passed to onViewDataBinding are ignored, so
 * every update goes through the saved binding field.
 */
public class BrandSellGoodsBean extends MainListDataBean implements NetKey {
    /**
     * Cast to Activity for jumps and resource lookup, so callers must pass an Activity here.
     */
    private Context mContext;

    /**
     * Stays null until the first matching binding arrives; every refresh method checks it and does
     * nothing before then.
     */
    ActivityMainListSellGoodsBeanBinding binding;

    // 文字背景图
    String titleBg;

    /**
     * Image address for the nearby section title, stored so it can be applied after binding.
     */
    String nearbyTitleBg;

    private SelectPoleView poleView;

    /**
     * Holds the same goods that were shown in the strip (at most five), and is handed to the
     * shopping page by "view more" and by the right over-scroll.
     */
    private ArrayList<HomeSellGoodsStruct.SKU> skus = new ArrayList<HomeSellGoodsStruct.SKU>();
    /**
     * Time of the last accepted loadAll, used with SPACE_TIME to drop calls that come within 1000
     * ms of it.
     */
    private long lastLoadTime = 0;
    private final long SPACE_TIME = 1000;

    /**
     * Set only by a successful hot-data response; a failed or errored request leaves the previous
     * value.
     */
    boolean hasHotData = false;
    /**
     * -1 means neither showNearby nor hideNearby has been called yet, and refreshNearBy then
     * leaves the nearby views as the layout set them.
     */
    int nearbyVisibility = -1;
    public BrandSellGoodsBean(Context mContext, SelectPoleView poleView) {
        this.mContext = mContext;
        this.poleView = poleView;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_main_list_sell_goods_bean;
    }

    @Override
    public void onViewDataBinding(final ViewDataBinding dataBinding) {
        // Only the first binding is taken, so the listeners below are attached once and not
        // stacked on rebinds.
        if (binding == null) {
            if (dataBinding instanceof ActivityMainListSellGoodsBeanBinding) {
                binding = (ActivityMainListSellGoodsBeanBinding) dataBinding;

                matchingBg(binding.bgImage);

                binding.otherLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        S.record.rec101("14102");
                        // The row still works without a pole view; the "other" tap is then only
                        // recorded.
                        if (poleView != null) {
                            poleView.showPopwindow(binding.other);
                        }
                    }
                });

                binding.viewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        S.record.rec101("14108");

                        JumpPara jumpPara = new JumpPara();
                        // Reads the current machine at click time instead of the one used for the
                        // last load.
                        jumpPara.put("machineID", G.getRetailFet().id);
                        jumpPara.put("mname", G.getRetailFet().name);
                        jumpPara.put("skus", skus);
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITYSHOPPING", jumpPara);
                    }
                });

                // Applies values stored before binding existed, then starts the first network
                // load.
                refreshNearBy();
                refreshTitleBg();
                refreshNearbyTitleBy();
                loadAll();
            }
        }
    }

    public void loadAll() {
        // Throttle: with lastLoadTime 5000 and now 5600, 600 < 1000 so the call is dropped; at
        // 6000 it passes and lastLoadTime becomes 6000.
        if (binding != null && System.currentTimeMillis() - lastLoadTime >= SPACE_TIME) {
            lastLoadTime = System.currentTimeMillis();

            loadData();
            loadHotData();
        }
    }

    public void loadData() {
        // Without a current machine nothing is requested and the row is neither filled nor
        // removed.
        final RetailFet retailFet = G.getRetailFet();
        if (retailFet != null) {
            HashMap<String, Object> paramMap = new HashMap<String, Object>(16);
            paramMap.put("uid", G.getDefaultUid());
            paramMap.put("did", G.getDeviceId());
            paramMap.put("mid", retailFet.id);
            paramMap.put("show", "zs");
            paramMap.put("key", "srp");

            UrlC url;
            // The two flags select different endpoints; the parameters sent are the same.
            if (Config.isUnlimited) {
                url = U.HOME_SRP_UNLIMITED;
            }
            else {
                url = U.HOME_SRP;
            }

            GetData.getDataPost(false, url, null, paramMap, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {

                    // A null baseRecyclerView means the row is not attached to a list, so the
                    // response is dropped; non-object responses are also ignored.
                    if (responseParse.typeIsJsonObject() && baseRecyclerView != null) {
                        JSONObject jsonObject = responseParse.getJsonObject();

                        try {
                            if (jsonObject.getBoolean("success")) {
                                // Cleared before refilling so repeated loads do not pile up old
                                // goods.
                                skus.clear();

                                // Current location as strings, compared with the machine's
                                // coordinates to give the distance text.
                                String lat = "" + S.Location.getDirectLocation().getLatitude();
                                String lon = "" + S.Location.getDirectLocation().getLongitude();

                                // 显示距离
                                String mDistance2Machine = Util.positionToDistances(lat, lon, retailFet.latitude, retailFet.longitude);

                                binding.distance.setText(mDistance2Machine);
                                binding.title.setText(retailFet.name);

                                // The goods and set meals are read from the "msg" object of the
                                // response.
                                HomeSellGoodsStruct homeGoodsStruct = JCLoader.load(jsonObject.getJSONObject("msg"), HomeSellGoodsStruct.class);

                                // With no goods there is nothing more to see, so the link is
                                // hidden.
                                if (homeGoodsStruct.sku.size() <= 0) {
                                    binding.viewMore.setVisibility(View.GONE);
                                }
                                else {
                                    binding.viewMore.setVisibility(View.VISIBLE);
                                }

                                // Old item views are removed first, otherwise each reload would
                                // append another set.
                                binding.hotGoodsLayout.removeAllViews();
                                int margin = Util.Dp2Px(7);
                                // Each item gets equal weight in the row; the first has a margin
                                // on all sides.
                                LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                                layoutParams0.setMargins(margin, margin, margin, margin);

                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                                // Later items drop the left margin so the gap between two items
                                // stays one margin (7 dp) instead of two.
                                layoutParams1.setMargins(0, margin, margin, margin);

                                for (int i = 0; i < homeGoodsStruct.sku.size(); ++i) {
                                    final HomeSellGoodsStruct.SKU sku = homeGoodsStruct.sku.get(i);
                                    // The price is turned into text with String.valueOf before it
                                    // reaches the item view.
                                    GoodsItemView goodsItemView = new GoodsItemView(mContext, sku.id, sku.pic, sku.name, String.valueOf(sku.price));

                                    if (i == 0) {
                                        goodsItemView.setLayoutParams(layoutParams0);
                                    }
                                    else {
                                        goodsItemView.setLayoutParams(layoutParams1);
                                    }

                                    goodsItemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            S.record.rec101("14105", "", sku.id);//点击商品
                                            // Uses the machine captured when this response
                                            // arrived, not the current one.
                                            JumpActivity.jumpToArticleDetailSrp((Activity) mContext, sku.id, retailFet.id);
                                        }
                                    });

                                    goodsItemView.setOnAddGoodsListener(new GoodsItemView.OnAddGoodsListener() {
                                        @Override
                                        public void addGoods(String id) {
                                            S.record.rec101("14106", "", sku.id);//添加到购物车

                                            // The cart add uses the current machine from G at tap
                                            // time, while the detail jump above uses the captured
                                            // one.
                                            ShoppingCartUtil.getInstance().addSingleArticle(mContext, id, G.getRetailFet().id, new ShoppingCartUtil.AddCallBack() {
                                                @Override
                                                public void success() {
                                                    Util.showToast(mContext, mContext.getString(R.string.addCartString));
                                                    // Announces the change so listeners can requery the
                                                    // cart count.
                                                    RxBus.getInstance().post(new EventQueryShoppingCartNumber());
                                                }

                                                @Override
                                                public void failure() {

                                                }
                                            });
                                        }
                                    });

                                    // Added only for items that are also displayed, keeping skus
                                    // and the strip in step.
                                    skus.add(sku);

                                    binding.hotGoodsLayout.addView(goodsItemView);

                                    // The check runs after the add, so items 0 to 4 are shown:
                                    // with 8 goods, i = 4 is added and then the loop stops, giving
                                    // five.
                                    if (i > 3) {
                                        break;
                                    }
                                }

                                binding.setMealLayout.removeAllViews();
                                // Unlike goods, every set meal in the response is shown.
                                for (int i = 0; i < homeGoodsStruct.mix.size(); ++i) {
                                    HomeSellGoodsStruct.MIX mix = homeGoodsStruct.mix.get(i);

                                    ActivitySetMealItemView setMealView = new ActivitySetMealItemView(mContext, mix.id,
                                            mix.pic, mix.type, 1);
                                    binding.setMealLayout.addView(setMealView);
                                }

                                // More than five goods means some were not shown, so
                                // over-scrolling right opens the full shopping page.
                                if (homeGoodsStruct.sku.size() > 5) {
                                    binding.hotLayout.setOnRightOverScroll(new OverScrollLayout.OnRightOverScroll() {
                                        @Override
                                        public void onRightOverScroll(float overDelta) {
                                            // Small pulls are ignored; only a drag past 100
                                            // triggers the jump.
                                            if (overDelta > 100) {
                                                S.record.rec101("14104");

                                                JumpPara jumpPara = new JumpPara();
                                                jumpPara.put("machineID", G.getRetailFet().id);
                                                jumpPara.put("mname", G.getRetailFet().name);
                                                jumpPara.put("skus", skus);
                                                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITYSHOPPING", jumpPara);
                                            }
                                        }
                                    });
                                }
                                else {
                                    // Clears any listener left from an earlier load that had more
                                    // goods.
                                    binding.hotLayout.setOnRightOverScroll(null);
                                }
                            }
                            else {
                                // A response that reports no success removes the whole row from
                                // the list; the JSON error and network error paths below do the
                                // same.
                                baseRecyclerView.removeBean(BrandSellGoodsBean.this, true);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            baseRecyclerView.removeBean(BrandSellGoodsBean.this, true);
                        }
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception ex) {
                    if (baseRecyclerView != null) {
                        baseRecyclerView.removeBean(BrandSellGoodsBean.this, true);
                    }
                }
            });
        }
    }

    public void loadHotData() {
        // Unlike loadData, this request sends no user or device ids and sends raw coordinates; the
        // machine id is added only when a machine is set.
        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("show", "zs");
        paramMap.put("longitude", S.Location.getDirectLocation().getLongitude());
        paramMap.put("latitude", S.Location.getDirectLocation().getLatitude());
        paramMap.put("key", "srp");

        RetailFet retailFet = G.getRetailFet();
        if (retailFet != null) {
            paramMap.put("mid", retailFet.id);
        }

        GetData.getDataPost(false, U.HOME_HOT, null, paramMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Non-object responses are ignored and leave cards and hasHotData unchanged.
                if (responseParse.typeIsJsonObject()) {
                    final JSONObject jsonObject = responseParse.getJsonObject();

                    try {
                        if (jsonObject.getBoolean("success")) {
                            final JSONArray jsonArray = jsonObject.getJSONArray("msg");

                            String lat = "" + S.Location.getDirectLocation().getLatitude();
                            String lon = "" + S.Location.getDirectLocation().getLongitude();

                            // The array length chooses how many of the three cards are filled;
                            // unused cards are made INVISIBLE so the row keeps its spacing.
                            if (jsonArray.length() == 0) {
                                // With no items the cards keep whatever they showed before, but
                                // refreshNearBy below will hide the nearby section.
                                hasHotData = false;
                            }
                            else if (jsonArray.length() == 1) {
                                binding.cadrView0.setVisibility(View.VISIBLE);
                                binding.cadrView1.setVisibility(View.INVISIBLE);
                                binding.cadrView2.setVisibility(View.INVISIBLE);

                                HomeHotGoodsStruct hotGoodsStruct = JCLoader.load(jsonArray.getJSONObject(0), HomeHotGoodsStruct.class);

                                // 显示距离
                                String mDistance2Machine0 = Util.positionToDistances(lat, lon, hotGoodsStruct.latitude, hotGoodsStruct.longitude);

                                binding.location0.setText(mDistance2Machine0);
                                binding.name0.setText(hotGoodsStruct.name);
                                binding.image0.setUrl(hotGoodsStruct.pic);

                                hasHotData = true;
                            }
                            else if (jsonArray.length() == 2) {
                                binding.cadrView0.setVisibility(View.VISIBLE);
                                binding.cadrView1.setVisibility(View.VISIBLE);
                                binding.cadrView2.setVisibility(View.INVISIBLE);

                                HomeHotGoodsStruct hotGoodsStruct0 = JCLoader.load(jsonArray.getJSONObject(0), HomeHotGoodsStruct.class);
                                HomeHotGoodsStruct hotGoodsStruct1 = JCLoader.load(jsonArray.getJSONObject(1), HomeHotGoodsStruct.class);

                                String mDistance2Machine0 = Util.positionToDistances(lat, lon, hotGoodsStruct0.latitude, hotGoodsStruct0.longitude);
                                String mDistance2Machine1 = Util.positionToDistances(lat, lon, hotGoodsStruct1.latitude, hotGoodsStruct1.longitude);

                                binding.location0.setText(mDistance2Machine0);
                                binding.name0.setText(hotGoodsStruct0.name);
                                binding.image0.setUrl(hotGoodsStruct0.pic);

                                binding.location1.setText(mDistance2Machine1);
                                binding.name1.setText(hotGoodsStruct1.name);
                                binding.image1.setUrl(hotGoodsStruct1.pic);

                                hasHotData = true;
                            }
                            else if (jsonArray.length() >= 3) {
                                binding.cadrView0.setVisibility(View.VISIBLE);
                                binding.cadrView1.setVisibility(View.VISIBLE);
                                binding.cadrView2.setVisibility(View.VISIBLE);

                                HomeHotGoodsStruct hotGoodsStruct0 = JCLoader.load(jsonArray.getJSONObject(0), HomeHotGoodsStruct.class);
                                HomeHotGoodsStruct hotGoodsStruct1 = JCLoader.load(jsonArray.getJSONObject(1), HomeHotGoodsStruct.class);
                                HomeHotGoodsStruct hotGoodsStruct2 = JCLoader.load(jsonArray.getJSONObject(2), HomeHotGoodsStruct.class);

                                String mDistance2Machine0 = Util.positionToDistances(lat, lon, hotGoodsStruct0.latitude, hotGoodsStruct0.longitude);
                                String mDistance2Machine1 = Util.positionToDistances(lat, lon, hotGoodsStruct1.latitude, hotGoodsStruct1.longitude);
                                String mDistance2Machine2 = Util.positionToDistances(lat, lon, hotGoodsStruct2.latitude, hotGoodsStruct2.longitude);

                                binding.location0.setText(mDistance2Machine0);
                                binding.name0.setText(hotGoodsStruct0.name);
                                binding.image0.setUrl(hotGoodsStruct0.pic);

                                binding.location1.setText(mDistance2Machine1);
                                binding.name1.setText(hotGoodsStruct1.name);
                                binding.image1.setUrl(hotGoodsStruct1.pic);

                                binding.location2.setText(mDistance2Machine2);
                                binding.name2.setText(hotGoodsStruct2.name);
                                binding.image2.setUrl(hotGoodsStruct2.pic);

                                hasHotData = true;
                            }

                            // Each click parses the captured array again at that moment, so a card
                            // always opens the item it was filled from in this response.
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.cadrView0:
                                            try {
                                                HomeHotGoodsStruct hotGoodsStruct0 = JCLoader.load(jsonArray.getJSONObject(0), HomeHotGoodsStruct.class);

                                                S.record.rec101("14110", "", hotGoodsStruct0.id);
                                                // Jumps with the item's own machine id, which may
                                                // differ from the current machine.
                                                JumpActivity.jumpToArticleDetailSrp((Activity) mContext, hotGoodsStruct0.id, hotGoodsStruct0.mid);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.cadrView1:
                                            try {
                                                HomeHotGoodsStruct hotGoodsStruct1 = JCLoader.load(jsonArray.getJSONObject(1), HomeHotGoodsStruct.class);

                                                S.record.rec101("14110", "", hotGoodsStruct1.id);
                                                JumpActivity.jumpToArticleDetailSrp((Activity) mContext, hotGoodsStruct1.id, hotGoodsStruct1.mid);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.cadrView2:
                                            try {
                                                HomeHotGoodsStruct hotGoodsStruct2 = JCLoader.load(jsonArray.getJSONObject(2), HomeHotGoodsStruct.class);

                                                S.record.rec101("14110", "", hotGoodsStruct2.id);
                                                JumpActivity.jumpToArticleDetailSrp((Activity) mContext, hotGoodsStruct2.id, hotGoodsStruct2.mid);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                    }
                                }
                            };

                            binding.cadrView0.setOnClickListener(onClickListener);
                            binding.cadrView1.setOnClickListener(onClickListener);
                            binding.cadrView2.setOnClickListener(onClickListener);

                            // Applies the new hasHotData to the nearby section.
                            refreshNearBy();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            // Network errors are ignored; the row is kept and the previous hot data stays.
            @Override
            public void onErrResponse(Exception ex) {

            }
        });
    }

    /**
     * Stores the address so it survives until binding, then tries to apply it now.
     */
    public void loadTitleBg(String titleBg) {
        this.titleBg = titleBg;

        refreshTitleBg();
    }

    public void refreshTitleBg() {
        if (binding != null) {
            // Null and empty addresses both take the else branch.
            if (!TextUtils.isEmpty(titleBg)) {
                binding.titleImage.setUrl(titleBg);
            }
            else {
                binding.titleImage.setUrl("");
            }
        }
    }

    /**
     * Same store-then-apply pattern as loadTitleBg, for the nearby title.
     */
    public void loadNearbyTitleBg(String nearbyTitleBg) {
        this.nearbyTitleBg = nearbyTitleBg;

        refreshNearbyTitleBy();
    }

    public void refreshNearbyTitleBy() {
        if (binding != null) {
            if (!TextUtils.isEmpty(nearbyTitleBg)) {
                binding.sellingnearTitle.setUrl(nearbyTitleBg);
            }
            else {
                binding.sellingnearTitle.setUrl("");
            }
        }
    }

    /**
     * Requests the nearby section; refreshNearBy still hides it while hasHotData is false.
     */
    public void showNearby() {
        nearbyVisibility = View.VISIBLE;

        refreshNearBy();
    }

    public void hideNearby() {
        nearbyVisibility = View.GONE;

        refreshNearBy();
    }

    /**
     * The section shows only when it was requested and hot data exists; hideNearby or missing data
     * hides it, and nothing happens while no request was made.
     */
    public void refreshNearBy() {
        if (binding != null) {
            if (nearbyVisibility != -1) {
                if (nearbyVisibility == View.VISIBLE && hasHotData) {
                    binding.sellingnearTitle.setVisibility(View.VISIBLE);
                    binding.sellingnearLayout.setVisibility(View.VISIBLE);
                }
                else {
                    binding.sellingnearTitle.setVisibility(View.GONE);
                    binding.sellingnearLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picks a mipmap named "bg_" plus the city id, for example city id 10 gives "bg_10"; requires
     * mContext to be an Activity.
     */
    public void matchingBg(ImageView image) {

        //根据城市切换首页底图背景
        image.setImageResource(Util.getResource((Activity) mContext, ("bg_" + G.getCityId()), "mipmap"));
    }
}
