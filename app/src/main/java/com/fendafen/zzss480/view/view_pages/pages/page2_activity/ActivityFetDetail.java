/*
 * Shows the detail page for the fet whose id arrives under "mid" in the "_map" intent extra.
 * onCreate reads the id, registers two RxBus listeners and calls getMachineInfo. The first
 * successful fet record builds the header and popup menu; later ones refresh that header. Each
 * success then loads the goods list through getADInfo. An id starting with "s" marks a retail fet,
 * which shows the cart button and badge and loads goods from the SRP endpoint; other ids load the
 * machine SKU list and hide the cart. add plays a fly-to-cart animation for ShoppingCartImpl
 * callers.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetDetail;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetShoppingCart;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailEmptyListBean;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.widget.beziercurve.FakeAddImageView;
import com.fendafen.zzss480.widget.beziercurve.PointFTypeEvaluator;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.listview.FetDetailListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class ActivityFetDetail extends ViewPageActivity implements JumpAction, C, ShoppingCartImpl, GlobalConstants {
    private RelativeLayout cartLayout;
    private ImageView cartImage;
    private LinearLayout mainLayout;
    /**
     * Fet id from the intent; its leading "s" decides retail versus machine handling everywhere in
     * this class.
     */
    private String fetId;
    private ADInfo adInfo;
    /**
     * Null until the first successful getMachineInfo response; getMachineInfo, register and the
     * error paths all test it to tell a first load from a refresh.
     */
    private FetInfoJsonBean fetInfo;
    private FetDetailListView fetDetailListView;
    private BadgeView badgeView;

    /**
     * Kept so unRegister can unsubscribe; both stay null if onCreate finishes before register
     * runs.
     */
    Subscription eventDoRefreshFetDetail;
    Subscription enenyDoRefreshFetShoppingCart;

    @Override
    protected void onResume() {
        super.onResume();
        // Only retail fets show the cart, so only they refresh the badge; the cached count is used
        // first to avoid a network call on every resume.
        if (isRetailFet()) {
            loadCartNumber(false);
        }
    }

    @Override
    protected void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 34 re-enters the scan once the permission dialog returns, passing empty
        // strings to CaptureUtil.
        if (requestCode == 34) {
            CaptureUtil.getInstance().startScan(this, "", "");
        }
    }

    @Override
    public void add(View view, int time) {
        //设置动画
        int[] location = new int[2];
        int[] endLocation = new int[2];
        view.getLocationInWindow(location);
        cartImage.getLocationInWindow(endLocation);
        //设置起点
        PointF mPointF = new PointF();//存放动画的坐标
        PointF mCartF = new PointF();
        //用这个辅助点来稍微偏离一点点，以达到优化贝塞尔曲线的目的
        PointF mHelpPointf = new PointF();

        // Both points are window coordinates, so the start and end share one coordinate space
        // whatever the views' parents are.
        mPointF.x = location[0];
        mPointF.y = location[1];
        mCartF.x = endLocation[0];
        mCartF.y = endLocation[1];
        // The control point takes the cart's x and the start's y. For a start at (100, 900) and a
        // cart at (600, 1700), the control point is (600, 900), so the path runs sideways first
        // and then drops into the cart.
        mHelpPointf.x = endLocation[0];//取Y值不变，相当于在最低点达到效果
        mHelpPointf.y = location[1];

        // A throwaway view is added to mainLayout for each call, so several taps can animate at
        // once; each removes itself in onAnimationEnd.
        final FakeAddImageView addImageView = new FakeAddImageView(this);
        mainLayout.addView(addImageView);
        addImageView.setImageResource(R.mipmap.icon_add_cart_number);
        addImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        addImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        addImageView.setVisibility(View.VISIBLE);
        // ObjectAnimator drives the property name "mPointF" through its setter on
        // FakeAddImageView, feeding it points that PointFTypeEvaluator computes between start and
        // end using the control point.
        Animator animator = ObjectAnimator.ofObject(addImageView, "mPointF", new PointFTypeEvaluator(mHelpPointf), mPointF, mCartF);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                addImageView.setVisibility(View.GONE);
                mainLayout.removeView(addImageView);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationStart(Animator arg0) {
                addImageView.setVisibility(View.VISIBLE);
            }
        });

        // The cart icon grows from 60% to full size on both axes at once, but only after the
        // flight animator ends.
        Animator cartAnimX = ObjectAnimator.ofFloat(cartImage, "scaleX", 0.6f, 1f);
        Animator cartAnimY = ObjectAnimator.ofFloat(cartImage, "scaleY", 0.6f, 1f);
        cartAnimX.setInterpolator(new AccelerateInterpolator());
        cartAnimY.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(cartAnimX).with(cartAnimY).after(animator);

        // AnimatorSet.setDuration applies to every child, so the flight and the cart pulse each
        // take 800 ms, about 1600 ms in sequence.
        animSet.setDuration(800);
        animSet.start();
    }

    /**
     * Picks the goods source by fet kind; it is called after every successful fet record, so each
     * refresh reloads the list too.
     */
    private void getADInfo() {
        if (isRetailFet()) {
            getRetailSkuList();
        } else {
            getMachineSkuList();
        }
    }

    private void getCartNumber() {
        // Asks ShoppingCartUtil for the current cart amount; on failure the badge is hidden rather
        // than left showing a stale number.
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int number) {
                ViewUtil.setCartNumber(badgeView, number);
            }

            @Override
            public void failure(Exception err) {
                if (null != badgeView) {
                    badgeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up the list view each time, binds it to this fet and to this activity as the cart
     * callback, then posts uid and id for the fet record.
     */
    private void getMachineInfo() {
        fetDetailListView = findViewById(R.id.fetDetailListView);

        fetDetailListView.setFetId(fetId);
        fetDetailListView.setShoppingCartImpl(this);

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getDefaultUid());
        map.put("id", fetId);
        GetData.getDataPost(false,
                U.OPEN_MACHINE_INFO,
                null,
                map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                        try {
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                JSONObject fetObject = jsonObject.getJSONObject("msg");
                                fetDetailListView.setFetname(fetObject.getString("name"));

                                // Must be computed before fetInfo is reassigned on the next line;
                                // otherwise every response would look like a refresh and the
                                // header and menu would never be built.
                                boolean needUpdate = (fetInfo != null);
                                fetInfo = JCLoader.load(jsonObject.getJSONObject("msg"), FetInfoJsonBean.class);

                                if (needUpdate) {
                                    fetDetailListView.refreshFetAndView(fetInfo);
                                } else {
                                    // First load only, so the header and the seven popup menu
                                    // items are added once.
                                    initMachineInfoView();
                                }
                                getADInfo();
                            } else {
                                // A false "success" carries the message in "msg"; the page is
                                // shown and then closed.
                                toast(jsonObject.getString("msg"));
                                finish();
                            }
                        } catch (JSONException e) {
                            toast("加载失败");
                            // A refresh of a page already shown keeps the page.
                            if (fetInfo == null) finish();
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception ex) {
                        toast("网络异常，请稍后重试");
                        // A network error on the first load closes the page; during a refresh the
                        // page already on screen stays open.
                        if (fetInfo == null) finish();
                    }
                });
    }

    private void getMachineSkuList() {

        // The URL is built by appending the fet id and then the default uid to U.MACHINE_SKU_LIST;
        // no body or extra parameters are sent.
        GetData.getDataNormal(false, false,
                U.MACHINE_SKU_LIST.append(fetId).append(G.getDefaultUid()),
                null,
                null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                        try {
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                // Clearing before parsing makes each refresh replace the list
                                // instead of appending to it; if parsing throws later, the list
                                // stays cleared.
                                fetDetailListView.clearData();
                                // 取商品列表
                                JSONArray jsonArray = jsonObject.getJSONArray("msg");
                                // An empty "msg" array shows a single placeholder bean and skips
                                // setData.
                                if (jsonArray.length() <= 0) {
                                    FetDetailEmptyListBean bean = new FetDetailEmptyListBean(ActivityFetDetail.this);
                                    fetDetailListView.addBeanData(bean);
                                    return;
                                }

                                // Each goods entry becomes a map with string fields, an int
                                // "count" and "gid" as a list of strings copied from its JSON
                                // array.
                                List<HashMap<String, Object>> itemMaps = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject goodObject = jsonArray.getJSONObject(i);

                                    HashMap<String, Object> goodMap = new HashMap<>();
                                    goodMap.put("aid", goodObject.getString("aid"));
                                    goodMap.put("sid", goodObject.getString("sid"));
                                    goodMap.put("ssid", goodObject.getString("ssid"));
                                    goodMap.put("name", goodObject.getString("name"));
                                    goodMap.put("pic", goodObject.getString("pic"));
                                    goodMap.put("count", goodObject.getInt("count"));
                                    goodMap.put("high", goodObject.getString("high"));
                                    goodMap.put("low", goodObject.getString("low"));

                                    JSONArray gidArray = goodObject.getJSONArray("gid");
                                    List<String> gidList = new ArrayList<>();
                                    for (int j = 0; j < gidArray.length(); ++j) {
                                        gidList.add(gidArray.getString(j));
                                    }

                                    goodMap.put("gid", gidList);
                                    itemMaps.add(goodMap);
                                }
                                // When adInfo is set, its color is passed along with the items and
                                // its food view is appended after them.
                                if (adInfo != null) {
                                    fetDetailListView.setData(itemMaps, adInfo.color);
                                } else {
                                    fetDetailListView.setData(itemMaps);
                                }

                                if (adInfo != null) {
                                    fetDetailListView.addFoodView(adInfo);
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception ex) {
                    }
                });
    }

    /**
     * Adds the fet header to the list, then fills the header's popup menu in display order.
     */
    private void initMachineInfoView() {
        // 状态头部
        fetDetailListView.addHeaderView(fetInfo);

        ActivityHeader header = findViewById(R.id.header);
        //弹出菜单设置
        header.addPopupMenuItem(header.new HeadMenuItem("位置纠错", R.mipmap.icon_distance3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                S.record.rec101("12820");
                JumpActivity.jumpToUrl(ActivityFetDetail.this, G.getH5HelpUrl());
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("消息中心", R.mipmap.icon_message3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                JumpActivity.jump(ActivityFetDetail.this, "com.fendafen.intent.action.INFOCENTER");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("取物码", R.mipmap.icon_box3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // Only this item needs a login; logged-out users are sent to the login page
                // instead.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(ActivityFetDetail.this);
                } else {
                    JumpActivity.jump(ActivityFetDetail.this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                }
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("优惠券", R.mipmap.icon_discount3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                JumpActivity.jump(ActivityFetDetail.this, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("扫一扫", R.mipmap.icon_scan3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                Util.startScanPage(ActivityFetDetail.this);
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("客服", R.mipmap.icon_service3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                JumpActivity.jumpToUrl(ActivityFetDetail.this, G.getH5HelpUrl());
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("首页", R.mipmap.icon_home3x, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                JumpActivity.jumpToZZSSMain(ActivityFetDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        }));
    }

    /**
     * Two bus listeners: a detail refresh and a cart count refresh.
     */
    private void register() {
        eventDoRefreshFetDetail = RxBus.getInstance().register(EventDoRefreshFetDetail.class,
                new Action1<EventDoRefreshFetDetail>() {
                    @Override
                    public void call(EventDoRefreshFetDetail event) {
                        // Ignored until the first fet record has loaded, so an event cannot start
                        // a second first load while the initial request is pending.
                        if (null != fetInfo) {
                            getMachineInfo();
                        }
                    }
                });

        enenyDoRefreshFetShoppingCart = RxBus.getInstance().register(EventDoRefreshFetShoppingCart.class,
                new Action1<EventDoRefreshFetShoppingCart>() {
                    @Override
                    public void call(EventDoRefreshFetShoppingCart event) {
                        // Forces a network fetch because the cached count is stale after a cart
                        // change.
                        loadCartNumber(true);
                    }
                });
    }

    /**
     * Runs from both finish and onDestroy. When onCreate finishes early on an empty id, register
     * never ran, and the NullPointerException from the null subscriptions is swallowed.
     */
    private void unRegister() {
        try {
            eventDoRefreshFetDetail.unsubscribe();
            enenyDoRefreshFetShoppingCart.unsubscribe();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void finish() {
        unRegister();
        super.finish();
    }

    /**
     * Retail goods request: posts uid, device id, the fet id as "mid", and the fixed values "zs"
     * and "srp"; Config.isUnlimited picks which of two SRP endpoints is used.
     */
    public void getRetailSkuList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getDefaultUid());
        map.put("did", G.getDeviceId());
        map.put("mid", fetId);
        map.put("show", "zs");
        map.put("key", "srp");

        GetData.getDataPost(false,
                Config.isUnlimited ? U.HOME_SRP_ALL_UNLIMITED : U.HOME_SRP_ALL,
                null,
                map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject jsonObject = responseParse.getJsonObject();
                        try {
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                fetDetailListView.clearData();

                                // Goods sit under msg.sku. Each element is loaded into a SKU
                                // struct before any view change other than the clear above.
                                JSONArray jsonArray = jsonObject.getJSONObject("msg").getJSONArray("sku");
                                List<HomeSellGoodsStruct.SKU> skuList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    jsonObject = jsonArray.getJSONObject(i);

                                    HomeSellGoodsStruct.SKU struct = JCLoader.load(jsonObject, HomeSellGoodsStruct.SKU.class);
                                    skuList.add(struct);
                                }
                                if (skuList.size() <= 0) {
                                    FetDetailEmptyListBean bean = new FetDetailEmptyListBean(ActivityFetDetail.this);
                                    fetDetailListView.addBeanData(bean);
                                    return;
                                }

                                // Retail maps carry only aid, name, pic, count, high and low. High
                                // comes from the SKU's market price and low from its price, the
                                // same keys the machine list uses.
                                List<HashMap<String, Object>> itemMaps = new ArrayList<>();
                                for (int i = 0; i < skuList.size(); ++i) {
                                    HomeSellGoodsStruct.SKU sku = skuList.get(i);

                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("aid", sku.id);
                                    map.put("name", sku.name);
                                    map.put("pic", sku.pic);
                                    map.put("count", sku.count);
                                    map.put("high", sku.market);
                                    map.put("low", sku.price);

                                    itemMaps.add(map);
                                }
                                if (adInfo != null) {
                                    fetDetailListView.setData(itemMaps, adInfo.color);
                                } else {
                                    fetDetailListView.setData(itemMaps);
                                }

                                if (adInfo != null) {
                                    fetDetailListView.addFoodView(adInfo);
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception ex) {
                    }
                });
    }

    /**
     * Must run before any network callback, since the badge and cart views are used by
     * getCartNumber and add.
     */
    public void initView() {
        mainLayout = findViewById(R.id.mainLayout);
        cartLayout = findViewById(R.id.cartLayout);
        cartImage = findViewById(R.id.cartImage);

        cartLayout.setOnClickListener(this);

        // The badge sits at the top end corner of the cart icon and stays hidden until a count is
        // set.
        badgeView = new BadgeView(this);
        badgeView.setTargetView(cartImage);
        badgeView.setTextSize(9f);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setBadgeMargin(0, 0, 0, 0);
        badgeView.setVisibility(View.GONE);
    }

    /**
     * True only when fetId is non-empty and its first "s" is at index 0. For example, "s102" is
     * retail, while "12s" (first "s" at index 2) and "S102" (case-sensitive) are not.
     */
    public boolean isRetailFet() {
        if (TextUtils.isEmpty(fetId)) {
            return false;
        }
        if (fetId.contains("s")) {
            return fetId.contains("s") && fetId.indexOf("s") == 0;
        } else {
            return false;
        }
    }

    /**
     * With fromNetwork false, a non-empty cached "latest_cart_number" is shown directly, for
     * example "3" gives a badge of 3 without a request; an empty cache falls back to the network.
     */
    public void loadCartNumber(boolean fromNetwork) {
        if (fromNetwork) {
            getCartNumber();
        } else {
            if (!TextUtils.isEmpty(G.getS("latest_cart_number"))) {
                int num = Integer.parseInt(G.getS("latest_cart_number"));
                ViewUtil.setCartNumber(badgeView, num);
            } else {
                getCartNumber();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cart layout registers this listener here; it opens the main screen on its
        // fifth-fragment flag.
        if (view.getId() == R.id.cartLayout) {
            S.record.rec101("18070405");
            JumpActivity.jumpToZZSSMain(ActivityFetDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_2_fet_detail);
        initView();

        // The id is the toString of the "mid" entry in the serialized "_map" extra, so non-string
        // values such as numbers are accepted too.
        HashMap map = (HashMap) getIntent().getSerializableExtra("_map");

        Object o = map.get("mid");
        fetId = o.toString();
        // An empty id closes the page before register and getMachineInfo run.
        if (TextUtils.isEmpty(fetId)) {
            finish();
            return;
        }

        // Only retail fets show the cart; this is decided once here from the id.
        if (isRetailFet()) {
            cartLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
        }

        S.record.rec101("13240", "", fetId);
        // Registered before the first request so a refresh event during loading is already
        // handled, though register ignores it until fetInfo exists.
        register();
        getMachineInfo();
    }
}
