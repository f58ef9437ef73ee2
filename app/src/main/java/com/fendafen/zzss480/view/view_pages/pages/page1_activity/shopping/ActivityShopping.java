/*
 * Builds a store screen for one machine, identified by an id and name from the Intent or, failing
 * that, from G.getRetailFet(). loadData posts to U.HOME_SRP_ALL and turns the reply into four
 * stacked rows: a banner of tags, a promotion block, the full goods list and a footer. Only after
 * those beans exist does loadDynamicUI fetch layout config that can show or hide the banner's
 * classify area. Tapping a banner tag filters the loaded goods by that tag and opens
 * ActivityShoppingClassify. The cart badge is refreshed on create and on every resume.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.ActivityShoppingBannerBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.ActivityShoppingGoodsListBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.ActivityShoppingPreferenceBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.RecyclerViewFooterBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeListConfigStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//传递machineID
public class ActivityShopping extends ViewPageActivity {

    private BaseRecyclerView recyclerView;
    private String machineID = "";
    private String mname = "";
    /**
     * Kept so the anonymous network callbacks can pass the Activity to the beans and to
     * JumpActivity.
     */
    private ActivityShopping mContext;
    private ActivityShoppingBannerBean activityShoppingBannerBean;//顶部
    private ActivityShoppingPreferenceBean activityShoppingPreferenceBean;//疯狂促销
    private ActivityShoppingGoodsListBean activityShoppingGoodsListBean;//商品列表
    /**
     * Seeds the promotion block; any SKUs passed in through the Intent come first, and loadData
     * tops the list up from the server reply.
     */
    private List<HomeSellGoodsStruct.SKU> skus;//通过商品编号获取疯狂购入
    private ImageView backBtn;
    private TextView titleText;
    private RelativeLayout cartLayout;
    private TextView cardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment1_shopping);
        this.mContext = this;
        // initData must run before initView, because initView copies mname into the title.
        initData();
        initView();
        initRecyclerView();
        loadData();
        loadCartNumber();
    }

    public void initView() {
        recyclerView = (BaseRecyclerView) findViewById(R.id.recyclerView);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        titleText = (TextView) findViewById(R.id.titleText);
        cartLayout = (RelativeLayout) findViewById(R.id.cartLayout);
        cardNumber = (TextView) findViewById(R.id.cardNumber);
        titleText.setText(mname);
        // Both views route to this Activity's own onClick.
        cartLayout.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new FoucsLinearLayoutManager(mContext));
    }

    public void initData() {
        HashMap<String, Object> map = (HashMap<String, Object>)
                getIntent().getSerializableExtra("_map");
        // Each key falls back independently: a scanned machine id with no name still takes the
        // name from G.getRetailFet().
        if (map.containsKey("machineID")) {
            machineID = map.get("machineID").toString();//扫码获取机器编号
        } else {
            machineID = G.getRetailFet().id;
        }

        if (map.containsKey("mname")) {
            mname = map.get("mname").toString();
        } else {
            mname = G.getRetailFet().name;
        }

        // If no list is passed, skus stays null and loadData creates it.
        if (map.containsKey("skus")) {
            skus = (List<HomeSellGoodsStruct.SKU>) map.get("skus");//机器编号返回商品列表
        }
    }

    public void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getDefaultUid());
        map.put("did", G.getDeviceId());
        map.put("mid", machineID);//机器编号
        map.put("show", "zs");
        map.put("key", "srp");
        //商品详情
        GetData.getDataPost(false, U.HOME_SRP_ALL, null, map
                , new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        // Replies that are not a JSON object are ignored; a missing "msg", "tags",
                        // "sku" or "mix" throws JSONException, which is caught, so nothing at all
                        // is added.
                        if (parse.typeIsJsonObject()) {
                            JSONObject json = parse.getJsonObject();
                            try {
                                if (json.getBoolean("success")) {
                                    JSONObject msg = json.getJSONObject("msg");
                                    //顶部轮播
                                    JSONArray jsonArray = msg.getJSONArray("tags");
                                    //商品
                                    final JSONArray jsonArraySKU = msg.getJSONArray("sku");
                                    //疯狂购入
                                    JSONArray jsonArrayMix = msg.getJSONArray("mix");
                                    if (skus == null) {
                                        skus = new ArrayList<>();
                                    }
                                    // Declared final so the banner click listener below can filter
                                    // the full list later.
                                    final List<HomeSellGoodsStruct.SKU> skuall = new ArrayList<>();
                                    for (int i = 0; i < jsonArraySKU.length(); i++) {
                                        HomeSellGoodsStruct.SKU sku =
                                                JCLoader.load(jsonArraySKU.getJSONObject(i),
                                                        HomeSellGoodsStruct.SKU.class);
                                        skuall.add(sku);//存储所有商品列表
                                        // This adds SKUs until the list holds three. For example,
                                        // an empty list takes items 1 to 3, a list passed in with
                                        // one item takes two more, and a list passed in with five
                                        // takes none.
                                        if (skus.size() <= 2) {
                                            skus.add(sku);//获取疯狂购入列表
                                        }
                                    }

                                    activityShoppingBannerBean =
                                            new ActivityShoppingBannerBean(mContext, jsonArray);
                                    activityShoppingPreferenceBean =
                                            new ActivityShoppingPreferenceBean(mContext, skus, jsonArrayMix);
                                    activityShoppingGoodsListBean =
                                            new ActivityShoppingGoodsListBean(mContext, skuall);
                                    // The order of addBean sets the on-screen order: banner,
                                    // promotion, goods list, then the footer.
                                    recyclerView.addBean(activityShoppingBannerBean);
                                    recyclerView.addBean(activityShoppingPreferenceBean);
                                    recyclerView.addBean(activityShoppingGoodsListBean);
                                    recyclerView.addFooter(new RecyclerViewFooterBean(null));

                                    activityShoppingBannerBean.setOnTypeItemClickListener(new ActivityShoppingBannerBean.OnTypeItemClickListener() {
                                        @Override
                                        public void typeClick(String tag, String title) {
                                            List<HomeSellGoodsStruct.SKU> results = new ArrayList<>();//存储搜索结果
                                            // A SKU is added once for each tag entry equal to the
                                            // clicked tag, so a repeated tag adds it more than
                                            // once.
                                            for (int i = 0; i < skuall.size(); i++) {
                                                HomeSellGoodsStruct.SKU temp = skuall.get(i);//每个商品
                                                for (int i1 = 0; i1 < temp.tags.size(); i1++) {
                                                    if (temp.tags.get(i1).equals(tag)) {
                                                        results.add(temp);
                                                    }
                                                }
                                            }
                                            JumpPara par = new JumpPara();
                                            // These are the "skus" and "title" keys that
                                            // ActivityShoppingClassify.initData reads.
                                            par.put("skus", results);
                                            par.put("title", title);
                                            //跳转显示搜索列表
                                            JumpActivity.jump(mContext,
                                                    "com.fendafen.intent.action.ACTIVITYSHOPPINGCLASSIFY", par);

                                        }
                                    });
                                    // This is called only after the banner bean exists, so the
                                    // "2-1" config below can reach it.
                                    loadDynamicUI();
                                    recyclerView.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                , new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                }
        );
    }

    /**
     * 动态加载UI
     */
    public void loadDynamicUI() {
        // The group and key values select which layout config the server returns for this screen.
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("group", 2);//第一个传入参数group
        map.put("key", "srp");//第二个传入参数key
        //动态UI
        GetData.getDataPost(false, U.HOME_SORT, null, map
                , new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        if (parse.typeIsJsonObject()) {
                            JSONObject json = parse.getJsonObject();
                            // This logs the whole reply at error level on every call.
                            Log.e("-----", "2通用动态UI：" + json.toString());
                            try {
                                if (json.getBoolean("success")) {
                                    JSONArray msg = json.getJSONArray("msg");
                                    List<HomeListConfigStruct> mainMsg = new ArrayList<>();
                                    for (int i = 0; i < msg.length(); i++) {
                                        HomeListConfigStruct msg1 =
                                                JCLoader.load(msg.getJSONObject(i),
                                                        HomeListConfigStruct.class);
                                        mainMsg.add(msg1);
                                    }
                                    for (HomeListConfigStruct mainConfigStruct : mainMsg) {
                                        // Only code "2-1" is acted on; all other codes are
                                        // skipped.
                                        switch (mainConfigStruct.code) {

                                            case "2-1":
                                                // The bean is normally set before this request is
                                                // sent; the check guards the callback anyway.
                                                if (activityShoppingBannerBean != null) {
                                                    // A valid entry loads its background and shows the
                                                    // classify area; an invalid entry hides it.
                                                    if (mainConfigStruct.valid) {
                                                        activityShoppingBannerBean.loadClassIfyBg(mainConfigStruct.bg);
                                                        activityShoppingBannerBean.showClassIfy();
                                                    } else {
                                                        activityShoppingBannerBean.hideClassIfy();
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                    recyclerView.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                , new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                }
        );
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display requests the count twice;
        // the call here keeps the badge current after returning from the cart.
        loadCartNumber();
    }

    public void loadCartNumber() {
        /**
         * 加载购物车，成功后修改数量
         * */
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int amount) {
                // Zero or less hides the badge, 1 to 9 shows the digit, and anything above 9 shows
                // "9+". For example, 12 is shown as "9+".
                if (amount > 0) {
                    cardNumber.setVisibility(View.VISIBLE);
                    if (amount > 9) {
                        cardNumber.setText("9+");
                    } else {
                        cardNumber.setText(amount + "");
                    }
                } else {
                    cardNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(Exception e) {
                // On failure the badge is hidden rather than left showing an old count.
                cardNumber.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each click records an event code before leaving the screen or opening the cart.
        switch (v.getId()) {
            case R.id.backBtn://返回
                S.record.rec101("14122");
                finish();
                break;
            case R.id.cartLayout://购物车
                S.record.rec101("14115");
                JumpActivity.jump(this, "com.fendafen.intent.action.SHOPPINGCARTZZSS");
                break;
        }
    }
}
