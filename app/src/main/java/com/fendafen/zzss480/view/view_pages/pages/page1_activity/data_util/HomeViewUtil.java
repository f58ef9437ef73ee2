/*
 * Static helpers that fill and wire the home page views held by a ViewPage1Binding: banners, a
 * horizontal row of goods cards in groups of three with add-to-cart controls, a guide overlay, a
 * web view and four function-area tiles. Card prices and stock notes come from a SKU's price,
 * market and count fields. When a card asks to switch station, the card, its count, minus and add
 * views and the aid are kept in static fields before the switch screen opens. Tile clicks pass
 * through FunctionAreaCLickListener, which checks view mode, login and location permission. When
 * permission is missing, it passes one of the CLICK_PERMISSION codes to requestLocationPermission.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1Binding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.jsaction.JavaScriptActionImpl;
import com.fendafen.zzss480.listener.MyBannerOnPageChangedListener;
import com.fendafen.zzss480.listener.MyOnBannerClickListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.object.dynamic_ui.DynamicUIData;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.SplashGoodsItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct.SKU;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.fendafen.zzss480.glide.loader.GlideImageLoader;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;

import java.util.List;
import java.util.Random;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;

import org.json.JSONException;

/**
 * @Description: Home 页面View相关的辅助工具类
 */
public class HomeViewUtil implements NetKey {

    /**
     * Goods card whose station switch was last requested. It is set together with curTvCount,
     * curMinusView, addCartView and addCartTempId in showSplashGoods, and it stays until the next
     * switch request.
     */
    public static SplashGoodsItemBean curSrpSkuBean = null;

    /**
     * Count label of that card. The annotation silences the lint warning for holding a view in a
     * static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView curTvCount = null;
    @SuppressLint("StaticFieldLeak")
    public static RelativeAddView curMinusView = null;
    @SuppressLint("StaticFieldLeak")
    public static View addCartView = null;

    /**
     * Request codes handed to requestLocationPermission, so a permission result can be matched to
     * the tile that asked. In this file only SIGN_IN, LEGS_MALL and LUCK are passed.
     */
    public static final int CLICK_PERMISSION_SIGN_IN = 1001;
    public static final int CLICK_PERMISSION_LEGS_MALL = 1002;
    public static final int CLICK_PERMISSION_LUCK = 1003;
    public static final int CLICK_PERMISSION_NEW_RECOMMEND = 1004;
    public static final int CLICK_PERMISSION_STATION_HOME = 1005;
    public static final int CLICK_PERMISSION_STATION_SWITCH = 1006;
    public static final int CLICK_PERMISSION_STATION_SWITCH_DETAIL = 1007;
    public static final int CLICK_PERMISSION_STATION_BUY_BTN = 1008;
    /**
     * Aid of the goods whose station switch was last requested. It is set with the static views
     * above.
     */
    public static String addCartTempId;

    /**
     * Tile types that FunctionAreaCLickListener compares to decide where a click goes.
     */
    public static final int HOME_RWZX = 1;
    public static final int HOME_YJZP = 2;
    public static final int HOME_XTSC = 3;
    public static final int HOME_XPPC = 4;
    public static final int HOME_MRQD = 5;


    /**
     * Draws the view in grayscale only when G.ActionFlag.grayHomePage is set, and otherwise leaves
     * it untouched. The filter sits on the view's hardware layer, so its children are grayed too.
     */
    public static void grayView(View view) {
        if (G.ActionFlag.grayHomePage) {
            //需要设置de一个灰色滤镜
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 removes all color, so every pixel is drawn as a shade of gray.
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * 更新Banner列表
     */
    public static void updateBannerList(Context context, Banner banner, List<BannerStruct> bannerStructList, String bdPage) {
        // 点击监听
        banner.setOnBannerListener(new MyOnBannerClickListener(context, bannerStructList, bdPage));
        // 轮播图滑动监听
        banner.addOnPageChangeListener(new MyBannerOnPageChangedListener(bannerStructList));
    }

    /**
     * Prepares an ad banner of image URLs: Glide loads the pages, a circle indicator follows them,
     * and the pages turn every loopSeconds seconds until the ad settings give another time.
     */
    public static void initBanner(Banner banner, int loopSeconds) {
        banner.setAdapter(new GlideImageLoader(0));
        banner.setIndicator(new CircleIndicator(banner.getContext()));
        // setLoopTime takes milliseconds. The long multiply keeps large second counts from
        // overflowing int; for example, 5 becomes 5000 ms.
        banner.setLoopTime(loopSeconds * 1000L);
    }

    /**
     * A click on page i of the banner opens ad i, as a click on the same ad anywhere else does.
     */
    public static void updateAdBannerList(Activity activity, Banner banner, List<ADInfo> adList) {
        // The bounds check drops clicks whose position has no matching ad, such as a null adList
        // or a list shorter than the pages. A new ADInfoClickListener is built for each click and
        // given the banner as the clicked view.
        banner.setOnBannerListener((data, position) -> {
            if (adList != null && position >= 0 && position < adList.size()) {
                new ADInfoClickListener(activity, adList.get(position)).onClick(banner);
            }
        });
    }

    /**
     * Sets the price and the "¥" market price label from the SKU. The market label ends up visible
     * only when the price is lower than the market price.
     */
    public static void showSplashGoodsPrice(PriceTextView tvSplashPrice, TextViewPlus tvSplashMarketPrice, HomeSellGoodsStruct.SKU bean) {
        float price = bean.price;
        tvSplashPrice.setPrice(price);

        float marketPrice = bean.market;
        // The market text is set even when the label is hidden below.
        tvSplashMarketPrice.setText("¥" + Util.setFormatPriceValue((Util.convert(bean.market))));//原价

        // 售价与原价相同且不为0时不显示原价
        if (price == marketPrice && (price != 0 | marketPrice != 0)) {
            // Equal nonzero prices are hidden here. Equal zero prices fail this test but still
            // reach the final else, so they are hidden too.
            tvSplashMarketPrice.setVisibility(View.GONE);
        } else if (price < marketPrice) {
            // For example, price 9.9 with market 12 shows the market label, while price 12 with
            // market 9.9 falls to the else and hides it.
            tvSplashMarketPrice.setVisibility(View.VISIBLE);
        } else {
            tvSplashMarketPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a stock note only when count is 3 or less. A count of 0 or below reads 已售罄, a count of
     * 2 reads 仅剩2件, and any count above 3 hides the label.
     */
    public static void showSplashGoodsStock(TextView tvSplashStock, HomeSellGoodsStruct.SKU bean) {
        if (bean.count <= 3) {
            tvSplashStock.setVisibility(View.VISIBLE);
            if (bean.count <= 0) {
                tvSplashStock.setText("已售罄");
            } else {
                tvSplashStock.setText("仅剩" + bean.count + "件");
            }
        } else {
            tvSplashStock.setVisibility(View.GONE);
        }
    }

    // 前置机列表模式
    public static void showSplashGoods(ZZSSMain zzssMain, ViewPage1Binding binding, List<SKU> skuList) {
        // A null or empty list hides the whole goods area.
        if (!Util.isListNonEmpty(skuList)) {
            binding.rlSplash.setVisibility(View.GONE);
            return;
        }
        // Lists of one to three SKUs are hidden as well, so the area needs at least four.
        if (skuList.size() < 4) {
            binding.rlSplash.setVisibility(View.GONE);
            return;
        }
        binding.rlSplash.setVisibility(View.VISIBLE);
        // Old cards are cleared before refilling, so repeated calls do not stack copies.
        binding.splashArea.goodsList.clearBeans();
        // A one-span GridLayoutManager turned horizontal lays the cards out in a single scrolling
        // row.
        LinearLayoutManager layoutManager = new GridLayoutManager(zzssMain, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        binding.splashArea.goodsList.setHasFixedSize(true);
        binding.splashArea.goodsList.setLayoutManager(layoutManager);

        // Util.fixedGrouping groups the SKUs by 3, and each group becomes one card bean.
        List<List<SKU>> skuListSettleList = Util.fixedGrouping(skuList, 3);
        for (int i = 0; i < skuListSettleList.size(); i++) {
            List<SKU> skuListSettle = skuListSettleList.get(i);

            SplashGoodsItemBean bean = new SplashGoodsItemBean(zzssMain, skuListSettle);
            // The add button passes the tapped SKU's aid and this card to addSrpGoodsToCart, which
            // reads and updates the card's current SKU.
            bean.setAddCartViewClickListener((addView, bean1, minusView, tvCount) -> {
                addSrpGoodsToCart(zzssMain, bean, bean1.aid, minusView, tvCount);
            });
            // Stores the card, its views and the aid in the static fields before opening the
            // station list for that aid.
            bean.setOnSwitchStationListener((view, fet, bean1, minusView, tvCount) -> {
                curSrpSkuBean = bean;
                curMinusView = minusView;
                addCartView = view;
                curTvCount = tvCount;

                addCartTempId = bean1.aid;
                jumpToSwitchStation(zzssMain, bean1.aid);
            });

            binding.splashArea.goodsList.addBean(bean);
        }
        // A single full refresh runs after all cards are added.
        binding.splashArea.goodsList.notifyDataSetChanged();
    }

    // 比如【「不允许淘简」问券】把【「不允许淘简」】去掉
    public static String getGoodsSubTitle(String title) {
        // A title containing both 「 and 」 plus 问卷 or 评测 loses everything up to and including the
        // first 」. For example, 「A」评测X becomes 评测X. A null title throws on the contains call.
        if ((title.contains("「") && title.contains("」") && title.contains("问卷"))
                || (title.contains("「") && title.contains("」") && title.contains("评测"))) {
            int index1 = title.indexOf("「");
            int index2 = title.indexOf("」");
            // If the first 」 comes before the first 「, the title is returned unchanged.
            if (index2 > index1) {
                title = title.substring(index2 + 1);
            }
        }
        return title;
    }

    /**
     * If the cart has no row for the aid, or the card's current SKU has addCount 0, this does a
     * first add. Otherwise it calls increase on the existing cart row's id.
     */
    public static void addSrpGoodsToCart(ZZSSMain zzssMain, SplashGoodsItemBean skuBean, String aid, RelativeAddView minusView, TextView tvCount) {
        ShoppingCartListStruct cart = ShoppingCartUtil.getInstance().getCartRidByAid(aid);
        if (cart == null) {//购物车里不含该商品
            firstAddSingleGoods(zzssMain, skuBean, aid, minusView, tvCount);
        } else {
            if (skuBean.getCurSku().addCount > 0) {
                ShoppingCartUtil.getInstance().increase(cart.id, object -> {
                    try {
                        // A reply without success true shows its msg and leaves the card
                        // unchanged. JSON read errors are swallowed, so the card also stays
                        // unchanged then.
                        if (!object.getBoolean("success")) {
                            toast.Toast2.show(object.getString("msg"));
                            return;
                        }
                        // The card updates its plus display only after a successful reply.
                        skuBean.showPlusData(minusView, tvCount);
                    } catch (JSONException e) {
                        //ignore
                    }
                });
            } else {
                firstAddSingleGoods(zzssMain, skuBean, aid, minusView, tvCount);
            }
        }
    }

    //初次加购单个商品
    private static void firstAddSingleGoods(ZZSSMain zzssMain, SplashGoodsItemBean skuBean, String aid, RelativeAddView minusView, TextView tvCount) {
        // Adds the aid for the station id from G.getFet(). On success the card switches to its
        // minus view; on failure the server message is shown as a toast.
        ShoppingCartUtil.getInstance().addSingleArticle(zzssMain, aid, G.getFet().id,
                new ShoppingCartUtil.AddSrpToCartCallBack() {

                    @Override
                    public void success() {
                        // 加购物车埋点
                        S.record.rec101("18070402", "", aid);

                        // Setting addCount to 1 is what sends the next tap on this SKU down the
                        // increase path in addSrpGoodsToCart, as long as a cart row is found.
                        skuBean.getCurSku().addCount = 1;
                        skuBean.showMinusView(skuBean.getCurSku(), minusView, tvCount, skuBean.getCurSku().addCount, true);
                    }

                    @Override
                    public void failure(String resultCode, String message) {
                        // The card is not changed on failure, so the add button stays as it was.
                        Util.showToast(zzssMain, message);
                    }

                });
    }

    /**
     * Does nothing for a null SKU. The context is cast to Activity, so any other Context type
     * throws before the jump to the detail screen with the SKU's aid and mid.
     */
    public static void jumpToDetail(Context context, SKU sku) {
        if (sku == null) {
            return;
        }
        JumpActivity.jumpToArticleDetailSrp((Activity) context, sku.aid, sku.mid);
    }

    //去前置机切换
    private static void jumpToSwitchStation(ZZSSMain zzssMain, String aid) {
        // Extras for the station list screen: the current station id from G.getFet() and the goods
        // aid, plus the fixed from and source values.
        JumpPara jp = new JumpPara();
        jp.put("machineID", G.getFet().id);
        jp.put("from", "4");
        jp.put("aid", aid);
        jp.put("source", "4");//统计
        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", jp, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    /**
     * Called when the guide overlay is removed.
     */
    public interface RemoveGuidePageListener {
        void onRemoved();
    }

    /**
     * Builds a NewbieGuide whose first page highlights the strategy view with a circle. A second
     * page over qdView is added only when qdView is non-null. The shown flag is saved when a page
     * appears, and the optional listener runs when the guide is removed.
     */
    public static void judgeStrategyIconGuide(ZZSSMain zzssMain, View strategyView, View qdView, RemoveGuidePageListener removeGuidePageListener) {
        HighlightOptions configuration = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.home_guide_strategy, 3))
                .setOnClickListener(v -> v1.ClickTracker.trackClick(v))
                .build();

        GuidePage strategyUI = GuidePage.newInstance()
                .setEverywhereCancelable(true)
                .addHighLight(strategyView, HighLight.Shape.CIRCLE, 15, 15, configuration)
                .setOnLayoutInflatedListener((view, controller) -> {

                });

        // A random suffix from 0 to 99998 gives each call a label that usually differs from
        // earlier ones. Whether the guide was seen is recorded in the is_show_home_strategy_guide
        // flag instead.
        com.app.hubert.guide.core.Builder builder = com.app.hubert.guide.NewbieGuide.with(zzssMain)
                .setLabel("strategyGuide" + (new Random().nextInt(99999)))
                .addGuidePage(strategyUI);

        if (qdView != null) {
            HighlightOptions configuration1 = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.home_guide_signin, 3))
                    .setOnClickListener(v -> v1.ClickTracker.trackClick(v))
                    .build();

            builder.addGuidePage(GuidePage.newInstance()
                    .setEverywhereCancelable(true)
                    .addHighLight(qdView, HighLight.Shape.CIRCLE, 15, 15, configuration1)
                    .setOnLayoutInflatedListener((view, controller) -> {

                    }));
        }

        builder.setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
            @Override
            public void onShowed(com.app.hubert.guide.core.Controller controller) {
                // The flag is written as soon as the guide appears, not when it is closed.
                G.setB("is_show_home_strategy_guide", true);
            }

            @Override
            public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                // The listener is optional; when it is null, removal triggers nothing here.
                if (removeGuidePageListener != null) {
                    removeGuidePageListener.onRemoved();
                }
            }
        }).show();
    }

    /**
     * Builds the activity page URL only when the network is up and Static.ACTIVITY is non-empty. A
     * web view that already has a URL is reloaded instead, so a fresh time value is not applied in
     * that case.
     */
    public static void startLoadUrl(Context context, WebView web) {
        if (!NetUtil.netWorkState(context)) {
            return;
        }

        if (TextUtils.isEmpty(Static.ACTIVITY)) {
            return;
        }
        // The time value opens the query string, so any later parameter is joined with "&".
        String startLoadUrl = Static.ACTIVITY + "?time=" + S.Time.getTime();
        // 测试和开发环境切换域名
        if (Config.isTest || Config.isDev) {
            // In test or dev builds the production host is replaced by the staging host.
            if (startLoadUrl.contains("brand.app.example")) {
                startLoadUrl = startLoadUrl.replace("brand.app.example", "staging.app.example");
            }
        }

        if (Config.isUnlimited) {
            // For example, base?time=T becomes base?time=T&unlimited=true.
            startLoadUrl += "&unlimited=true";
        }

        // urlFilter runs after every parameter is added, so it sees the full URL.
        startLoadUrl = Util.urlFilter(startLoadUrl);

        if (startLoadUrl.contains("preview.app.example")){
        }

        if (!TextUtils.isEmpty(web.getUrl())) {
            web.reload();
        } else {
            Log.d("ViewPage1Fragment", "startLoadUrl：" + startLoadUrl);
            // On the first load, the web view and the built URL are handed to reportLoadUrl.
            v1.ClickTracker.reportLoadUrl(web, startLoadUrl);
        }
    }

    /**
     * Attaches the JavaScript bridge, then does one of two things. A web view that already has a
     * URL is reloaded. On first use, the web view and its container are hidden and a client is
     * installed that logs errors, cancels on SSL errors and hides both views on the older error
     * callback.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(Context context, View clWebView, WebView web) {
        // The context is cast to Activity, so other Context types throw here.
        JavaScriptActionImpl action = new JavaScriptActionImpl((Activity) context);
        action.init(web);

        if (!TextUtils.isEmpty(web.getUrl())) {
            web.reload();
        } else {
            // Both views start hidden, and nothing in this file sets them visible again.
            web.setVisibility(View.GONE);
            clWebView.setVisibility(View.GONE);

            web.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // On Android, this super call forwards main-frame errors to the older
                    // onReceivedError below, so those errors also hide the views.
                    super.onReceivedError(view, request, error);
                    Log.d("ViewPage1Fragment", "WebView onReceivedError：" + error.toString());
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    Log.d("ViewPage1Fragment", "WebView onReceivedHttpError：" + errorResponse.getStatusCode());
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any SSL error cancels the load instead of proceeding.
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Log.d("ViewPage1Fragment", "WebView onReceivedError：" + errorCode + " description：" + description);
                    // This handler is the only place the views are hidden again after an error.
                    web.setVisibility(View.GONE);
                    clWebView.setVisibility(View.GONE);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });
        }
    }


    /**
     * Click handler for a function-area tile. It first checks view mode and login, then routes by
     * type and by whether dynamic data was given. Tiles that need location ask for permission with
     * their request code and return without navigating.
     */
    public static class FunctionAreaCLickListener extends OnZZSSClickListener {
        ZZSSMain zzssMain;
        DynamicUIData dynamicUIData;
        int type;

        /**
         * The dynamic data may be null, in which case the tile goes to its built-in destination.
         */
        FunctionAreaCLickListener(ZZSSMain zzssMain, DynamicUIData dynamicUIData, int type) {
            this.zzssMain = zzssMain;
            this.dynamicUIData = dynamicUIData;
            this.type = type;
        }

        @Override
        public void onZZSSClick(View v) {
            // 开放模式
            if ("1".equals(G.getS("app_view_model"))) {
                // When app_view_model is "1", every tile only posts EventShowPrivacyDialog and
                // goes nowhere.
                RxBus.getInstance().post(new EventShowPrivacyDialog());
                return;
            }

            // Logged-out users are sent to login before any type check.
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(zzssMain);
                return;
            }

            if (type == HOME_XTSC) {
                if (!PermissionHelper.checkLocationPermission(zzssMain)) {
                    zzssMain.requestLocationPermission(CLICK_PERMISSION_LEGS_MALL);
                    return;
                }
                JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
            } else if (type == HOME_MRQD) {
                if (!PermissionHelper.checkLocationPermission(zzssMain)) {
                    zzssMain.requestLocationPermission(CLICK_PERMISSION_SIGN_IN);
                    return;
                }
                JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
            } else {
                // Without dynamic data, RWZX, YJZP and XPPC go to built-in destinations, and only
                // YJZP needs location permission.
                if(dynamicUIData == null && type == HOME_RWZX){
                    //任务广场 直接跳
                    S.record.rec101("21071501", "", G.getId());
                    JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                }else if (dynamicUIData == null && type == HOME_YJZP){
                    // 没有动态数据，使用默认抽奖地址
                    if (!PermissionHelper.checkLocationPermission(zzssMain)) {
                        zzssMain.requestLocationPermission(CLICK_PERMISSION_LUCK);
                        return;
                    }
                    JumpActivity.jumpToUrl(zzssMain, U.AppH5Page.H5_LUCK_DRAW.toString());
                }else if (dynamicUIData == null && type == HOME_XPPC){
                    // 没有动态数据，跳转新品测评
                    JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                }else if (dynamicUIData != null && dynamicUIData.act.equals("2")) {
                    // An act value of "2" opens the link in an outer browser.
                    JumpActivity.jumpToOuterBrowser(zzssMain, dynamicUIData.link);
                }else if (dynamicUIData != null && dynamicUIData.act.equals("3")) {
                    // 抽奖页需要定位权限
                    if (dynamicUIData.link.contains("luckdraw.html")) {
                        // Only links containing luckdraw.html require location permission.
                        if (!PermissionHelper.checkLocationPermission(zzssMain)) {
                            zzssMain.requestLocationPermission(CLICK_PERMISSION_LUCK);
                            return;
                        }
                    }
                    // This opens the URL saved under home_luck_url, which showFunctionAreaUIData
                    // stores from the 16-03 item's link, rather than reading dynamicUIData.link.
                    JumpActivity.jumpToUrl(zzssMain, G.getS("home_luck_url"));
                }else if (dynamicUIData != null && dynamicUIData.act.equals("2")) {
                    JumpActivity.jumpToOuterBrowser(zzssMain, dynamicUIData.link);
                }else if (dynamicUIData != null && type == HOME_YJZP){
                    // YJZP data with any other act opens its link in the app. Other types that
                    // have data but no matching act do nothing on click.
                    JumpActivity.jumpToUrl(zzssMain, dynamicUIData.link);
                }
            }
        }
    }

    /**
     * First wires all four tiles with listeners that carry no data. Then, for each non-null item
     * with a known code, it replaces the icon and label where they are non-empty. Null or empty
     * lists keep the defaults.
     */
    public static void showFunctionAreaUIData(ZZSSMain zzssMain, ViewPage1Binding binding, List<DynamicUIData> dynamicUIDataList) {
        binding.functionArea.homeRwzx.setOnClickListener(new FunctionAreaCLickListener(zzssMain, null, HOME_RWZX));
        binding.functionArea.homeXtsc.setOnClickListener(new FunctionAreaCLickListener(zzssMain, null, HOME_XTSC));
        binding.functionArea.homeYjzp.setOnClickListener(new FunctionAreaCLickListener(zzssMain, null, HOME_YJZP));
        binding.functionArea.homeMrqd.setOnClickListener(new FunctionAreaCLickListener(zzssMain, null, HOME_MRQD));

        if (!Util.isListNonEmpty(dynamicUIDataList)) {
            return;
        }

        for (int i = 0; i < dynamicUIDataList.size(); i++) {
            DynamicUIData dynamicUIData = dynamicUIDataList.get(i);
            if (dynamicUIData == null) {
                continue;
            }
            if ("16-01".equals(dynamicUIData.code)) {
                // 任务中心
                if (!TextUtils.isEmpty(dynamicUIData.icon)) {
                    // The bundled mipmap icon is passed to GlideUtils along with the icon URL.
                    GlideUtils.showImage(zzssMain, dynamicUIData.icon, binding.functionArea.homeRwzxIcon, R.mipmap.home_icon_rwzx, 0);
                }
                if (!TextUtils.isEmpty(dynamicUIData.text)) {
                    binding.functionArea.homeRwzxName.setText(dynamicUIData.text);
                }
            }
            else if ("16-02".equals(dynamicUIData.code)) {
                // 蟹腿商城
                if (!TextUtils.isEmpty(dynamicUIData.icon)) {
                    GlideUtils.showImage(zzssMain, dynamicUIData.icon, binding.functionArea.homeXtscIcon, R.mipmap.home_icon_xtsc, 0);
                }
                if (!TextUtils.isEmpty(dynamicUIData.text)) {
                    binding.functionArea.homeXtscName.setText(dynamicUIData.text);
                }
            }
            else if ("16-03".equals(dynamicUIData.code)) {
                // 幸运抽奖
                if (!TextUtils.isEmpty(dynamicUIData.icon)) {
                    GlideUtils.showImage(zzssMain, dynamicUIData.icon, binding.functionArea.homeYjzpIcon, R.mipmap.home_icon_yjzp, 0);
                }
                if (!TextUtils.isEmpty(dynamicUIData.text)) {
                    binding.functionArea.homeYjzpName.setText(dynamicUIData.text);
                }
                // Replaces the default listener set above, so this tile now routes by the item's
                // act value.
                binding.functionArea.homeYjzp.setOnClickListener(new FunctionAreaCLickListener(zzssMain, dynamicUIData, HOME_YJZP));
                // Stored so the act "3" branch of FunctionAreaCLickListener can read it back by
                // the same key.
                G.setS("home_luck_url", dynamicUIData.link);
            }
            else if ("16-04".equals(dynamicUIData.code)) {
                // 每日签到
                if (!TextUtils.isEmpty(dynamicUIData.icon)) {
                    GlideUtils.showImage(zzssMain, dynamicUIData.icon, binding.functionArea.homeMrqdIcon, R.mipmap.home_icon_mrqd, 0);
                }
                if (!TextUtils.isEmpty(dynamicUIData.text)) {
                    binding.functionArea.homeMrqdName.setText(dynamicUIData.text);
                }
            }
        }
    }

}
