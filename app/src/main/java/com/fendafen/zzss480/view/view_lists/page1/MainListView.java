/*
 * Hosts the home page list: a header bean, up to four brand section beans and a footer in a
 * BaseRecyclerView wrapped by a pull-to-refresh layout. Loading runs as a chain of network
 * callbacks: queryLatelyPole finds and saves the nearest retail point, loadListDynamicUI fetches
 * the section config and sets the section flags, addBeans lays the sections out, and loadBrandData
 * fills them with goods groups. addBeans also starts a second chain that fills the pole picker
 * popup, first with the user's own poles and then with public nearby poles. Shared fields carry
 * state between these steps: the add flags, the location flag, the bean instances and the list of
 * upcoming SPUs. iniView must run after construction and before any loading, because the list, the
 * refresh layout and the event subscription are only created there.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.RetailFet;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.dynamic_ui.MainDynamicUI;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.object.json_struct.main_list.MainGroupStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventQueryShoppingCartNumber;
import com.fendafen.zzss480.rxbus.events.main.EventSwitchMachine;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.JsonEqualsUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.BrandArriveHomeBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.BrandFreeGoodsBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.BrandLookBackBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.BrandSellGoodsBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.BrandView1NoneBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.BrandViewHeaderBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.SelectPoleView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.RecyclerViewFooterBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeListConfigStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Receives pull-to-refresh callbacks itself through onRefresh. As a NetKey it is also used by
 * GetData for the request callbacks below.
 */
public class MainListView extends LinearLayout implements NetKey, SuperSwipeRefreshLayout.OnPullRefreshListener {
    private SelectPoleView poleView;
    private View top, headerLayout, header, header_, headerBg;
    /**
     * Bound to the main looper so that the timed refreshes for upcoming goods can touch views. Its
     * callbacks are cleared in setPrevueSPUHandler and in unRegister.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    private int scrollState = 0;
    private Context mContext;

    /**
     * Created once in iniView and added as the list header. The config codes 1-1 to 1-4 show or
     * hide parts of it.
     */
    BrandViewHeaderBean headerBean;
    private BrandSellGoodsBean brandSellGoodsBean;
    private BrandFreeGoodsBean brandFreeGoodsBean;
    private BrandArriveHomeBean brandArriveHomeBean;
    private BrandLookBackBean brandLookBackBean;
    /**
     * Number of hours that cached brand data stays in scope. loadBrandData adds it to the saved
     * start time to get the stop time.
     */
    private final int hour = 0;
    /**
     * SPUs marked prevue from the last brand load. setPrevueSPUHandler reads their start times to
     * schedule a list refresh. The list is cleared at the start of each successful parse.
     */
    private List<SPU> prevueSPUs = new ArrayList<>();

    /**
     * Distance threshold for section order in addBeans. It is reread from the stored
     * "SRP_INIT_DISTANCE" value each time, with 1000 as the fallback.
     */
    private int DISTANCE = 1000;
    /**
     * Set by queryLatelyPole from whether a direct location exists. While false, addBeans leaves
     * out the sell goods section.
     */
    private boolean isLocationSuccees = false;
    /**
     * Becomes true once a nearest retail point from the server has been saved. Nothing shown sets
     * it back to false.
     */
    private boolean isSaveRetailFet = false;
    public MainDynamicUI mainDynamicUI; // 数据加载获取 动态参数

    /**
     * 200 ms fades of headerLayout's alpha, created in setMyHeader. The status callback from
     * setHeaderSetting(true) uses them, so they stay null until setMyHeader runs.
     */
    private ObjectAnimator objectAnimatorIn, objectAnimatorOut;

    private BaseRecyclerView baseListView;
    public SuperSwipeRefreshLayout superSwipeRefreshLayout;

    /**
     * Set from the section config codes 1-5, 1-7, 1-8 and 1-9. addBeans reads them to decide which
     * sections go into the list. A code missing from a later config leaves its flag at the old
     * value.
     */
    boolean addSellGoodsBean = false;
    boolean addFreeGoodsBean = false;
    boolean addArriveHomeBean = false;
    boolean addLookBackBean = false;

    private OnLoadBrandDataFinishedListener onLoadBrandDataFinishedListener;

    /**
     * Reports how loadBrandData ended. FAIL means the server answered with success false, JSONERR
     * means a parse error and NETERR means a request error.
     */
    public interface OnLoadBrandDataFinishedListener {
        int FAIL = 0;
        int SUCCESS = 1;
        int JSONERR = 2;
        int NETERR = 3;

        /**
         * responseParse is null for NETERR and the raw response otherwise. No call is made when
         * the response is not a JSON object.
         */
        void onFinished(int state, ResponseParse responseParse);
    }

    public void setOnLoadBrandDataFinishedListener(OnLoadBrandDataFinishedListener listener) {
        this.onLoadBrandDataFinishedListener = listener;
    }

    /**
     * Must run before setHeaderSetting(true) takes effect on pulls, because the animators it
     * builds are what the status callback starts. Both fades act on the layout view, not on its
     * children.
     */
    public void setMyHeader(View layout, View head, View header_, View headerBg) {
        this.headerLayout = layout;
        this.header = head;
        this.header_ = header_;
        this.headerBg = headerBg;

        objectAnimatorOut = ObjectAnimator.ofFloat(headerLayout, "alpha", 1.0f, 0.0f);
        objectAnimatorOut.setDuration(200);
        objectAnimatorIn = ObjectAnimator.ofFloat(headerLayout, "alpha", 0.0f, 1.0f);
        objectAnimatorIn.setDuration(200);
    }

    public MainListView(Context context) {
        this(context, null);
    }

    /**
     * Only the pole picker is built here. The context is cast to Activity in initPopWindow, so
     * this view must be inflated with an Activity context.
     */
    public MainListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initPopWindow();
    }

    /**
     * Inflates the layout and wires the list and the refresh layout. Every other method that
     * touches baseListView, top or superSwipeRefreshLayout depends on this having run first.
     */
    public void iniView(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_page_1_main_list, this, true);

        top = findViewById(R.id.top);
        baseListView = findViewById(R.id.baseListView);
        baseListView.setNeedInterceptTouchEvent(true);
        baseListView.setLayoutManager(new FoucsLinearLayoutManager(context));

        superSwipeRefreshLayout = findViewById(R.id.refreshMainListView);
        superSwipeRefreshLayout.setOnPullRefreshListener(this);

        headerBean = new BrandViewHeaderBean(mContext, this);
        baseListView.addHeader(headerBean);

        // Scroll height over which the percent listener goes from 0 to 1. For example, with a 1080
        // px wide screen, a 72 px status bar and 47dp = 141 px: 518.4 - 72 - 141 = 305.4, cast
        // down to 305.
        baseListView.setOnPercentHeight((int) (S.Hardware.screenWidth * 0.48f - S.Hardware.statusBarHeight - Util.Dp2Px(mContext, 47)));

        // The subscription is created here, so unRegister has nothing to cancel if iniView never
        // ran.
        register();
    }

    public int getScrollState() {
        return scrollState;
    }

    public void initPopWindow() {
        // Throws ClassCastException if the context is not an Activity.
        poleView = new SelectPoleView((Activity) mContext);
        poleView.initPopwindow();
    }

    /**
     * true lays the list under a transparent header that fades in as the user scrolls. false gives
     * a fixed, opaque header bar above the list and drops the scroll and pull listeners.
     */
    public void setHeaderSetting(boolean setting) {
        LayoutParams layoutParams = (LayoutParams) top.getLayoutParams();
        if (setting) { //isShow One
            baseListView.setOnPercentListener(new BaseRecyclerView.OnPercentListener() {
                @Override
                public void onPercent(float percent) {
                    if (header_ == null || header == null || headerBg == null)
                        return;

                    // Cross-fades two headers over percent. header_ fades out from 0 to 0.6,
                    // header fades in from 0.4 to 1, and the background follows percent. For
                    // example, percent 0.3 gives header_ 0.5, header 0 and background 0.3. Percent
                    // 0.7 gives header_ 0, header 0.5 and background 0.7.
                    float h_ = (0.6f - percent);
                    float h = (percent - 1) + 0.6f;
                    header_.setAlpha(h_ > 0 ? h_ / 0.6f : 0f);
                    header.setAlpha(h > 0 ? h / 0.6f : 0f);
                    headerBg.setAlpha(percent);
                }
            });
            // A zero-height top spacer lets the list start under the overlaid header.
            layoutParams.height = 0;

            superSwipeRefreshLayout.setStatusCallback(new SuperSwipeRefreshLayout.StatusCallback() {
                @Override
                public void callback(boolean pulling, boolean refreshed) {
                    // While the user pulls, the header fades out over 200 ms. It fades back in
                    // after a completed refresh, or when the pull ends with the header faded.
                    if (pulling) {
                        if (objectAnimatorOut != null)
                            objectAnimatorOut.start();
                    } else {
                        if (objectAnimatorIn != null && (refreshed
                                || (headerLayout.getAlpha() < 1f && !objectAnimatorIn.isRunning()))) {
                            objectAnimatorOut.cancel();
                            objectAnimatorIn.start();
                        }
                    }
                }
            });

            // Start state for the top of the list: only header_ visible, which matches percent 0
            // in the listener above.
            if (header_ != null && header != null && headerBg != null) {
                header_.setAlpha(1f);
                header.setAlpha(0f);
                headerBg.setAlpha(0f);
            }
        } else { //isShow Two
            if (header_ != null && header != null && headerBg != null) {
                header_.setAlpha(0f);
                header.setAlpha(1f);
                headerBg.setAlpha(1f);
            }
            baseListView.setOnPercentListener(null);
            // The spacer takes the header bar's height (47dp plus the status bar) so the list
            // starts below the opaque header.
            layoutParams.height = Util.Dp2Px(mContext, 47f) + S.Hardware.statusBarHeight;
            if (headerLayout != null) headerLayout.setAlpha(1f);
            superSwipeRefreshLayout.setStatusCallback(null);
        }
        top.setLayoutParams(layoutParams);
    }

    public int getDataSize() {
        return baseListView.getCount();
    }

    // ui
    public void loadListDynamicUI() {
        // Once the list has items, the section config is not fetched again. The sections are
        // rebuilt from the flags it set, so one that an earlier brand load took out comes back,
        // and brand data reloads.
        if (baseListView != null && baseListView.getCount() > 0) {
            baseListView.clearBeans();
            addBeans();
            loadBrandData();
            return;
        }

        // Section config request for group 1 with key "srp". The reply's "msg" array holds one
        // entry per section code.
        HashMap<String, Object> requestData = new HashMap<>(16);
        requestData.put("group", 1);
        requestData.put("key", "srp");
        GetData.getDataPost(false, U.HOME_SORT, null, requestData, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            initBeans();

                            JSONArray jsonArray = jsonObject.getJSONArray("msg");
                            List<HomeListConfigStruct> configStructs = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                configStructs.add(JCLoader.load(jsonArray.getJSONObject(i), HomeListConfigStruct.class));
                            }
                            // Entries run in ascending order. When a code repeats, the later
                            // entry's settings win.
                            Collections.sort(configStructs, new Comparator<HomeListConfigStruct>() {
                                @Override
                                public int compare(HomeListConfigStruct homeListConfigStruct, HomeListConfigStruct t1) {
                                    return homeListConfigStruct.order - t1.order;
                                }
                            });
                            // Codes 1-1 to 1-4 toggle parts of the header and 1-6 toggles the
                            // nearby block inside the sell goods bean. Codes 1-5, 1-7, 1-8 and 1-9
                            // only set flags, because their sections are added later by addBeans.
                            // Unknown codes are ignored.
                            for (HomeListConfigStruct configStruct : configStructs) {
                                switch (configStruct.code) {
                                    case "1-1":
                                        if (headerBean != null) {
                                            if (configStruct.valid) {
                                                headerBean.showBanner();
                                            } else {
                                                headerBean.hideBanner();
                                            }
                                        }
                                        break;
                                    case "1-2":
                                        if (headerBean != null) {
                                            if (configStruct.valid) {
                                                headerBean.showFunctional();
                                                headerBean.loadFunctionalBg(configStruct.bg);
                                            } else {
                                                headerBean.hideFunctional();
                                            }
                                        }
                                        break;
                                    case "1-3":
                                        if (headerBean != null) {
                                            if (configStruct.valid) {
                                                headerBean.showTopLayout();
                                                headerBean.loadTopLayoutBg(configStruct.bg);
                                            } else {
                                                headerBean.hideTopLayout();
                                            }
                                        }
                                        break;
                                    case "1-4":
                                        if (headerBean != null) {
                                            if (configStruct.valid) {
                                                headerBean.showWebView();
                                            } else {
                                                headerBean.hideWebView();
                                            }
                                        }
                                        break;
                                    case "1-5":
                                        // Only the title background is applied here. The section
                                        // itself enters the list in addBeans, and even then only
                                        // when a location and a retail point exist.
                                        if (configStruct.valid) {
                                            addSellGoodsBean = true;
                                            if (brandSellGoodsBean != null) {
                                                brandSellGoodsBean.loadTitleBg(configStruct.bg);
                                            }
                                        } else {
                                            addSellGoodsBean = false;
                                        }
                                        break;
                                    case "1-6":
                                        if (brandSellGoodsBean != null) {
                                            if (configStruct.valid) {
                                                brandSellGoodsBean.showNearby();
                                                brandSellGoodsBean.loadNearbyTitleBg(configStruct.bg);
                                            } else {
                                                brandSellGoodsBean.hideNearby();
                                            }
                                        }
                                        break;
                                    case "1-7":
                                        if (configStruct.valid) {
                                            addFreeGoodsBean = true;
                                            if (brandFreeGoodsBean != null) {
                                                brandFreeGoodsBean.loadTitleBg(configStruct.bg);
                                            }
                                        } else {
                                            addFreeGoodsBean = false;
                                        }
                                        break;
                                    case "1-8":
                                        if (configStruct.valid) {
                                            addArriveHomeBean = true;
                                            if (brandArriveHomeBean != null) {
                                                brandArriveHomeBean.loadTitleBg(configStruct.bg);
                                            }
                                        } else {
                                            addArriveHomeBean = false;
                                        }
                                        break;
                                    case "1-9":
                                        if (configStruct.valid) {
                                            addLookBackBean = true;
                                        } else {
                                            addLookBackBean = false;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Layout comes before brand data, so the bean instances are already in
                            // the list when loadBrandData fills or removes them.
                            addBeans();
                            loadBrandData();
                        } else {
                            // With success false nothing is added to the list and brand data is
                            // not loaded.
                            Util.showToast(mContext, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                Util.showToast(mContext, "网络错误，请稍后重试");
            }
        });
    }

    /**
     * Creates only the beans still missing, so later config loads reuse the same instances.
     * removeBean and refreshData rely on that reuse to target the beans already in the list.
     */
    public void initBeans() {
        if (brandFreeGoodsBean == null) brandFreeGoodsBean = new BrandFreeGoodsBean(mContext);
        if (brandArriveHomeBean == null) brandArriveHomeBean = new BrandArriveHomeBean(mContext);
        if (brandSellGoodsBean == null) brandSellGoodsBean = new BrandSellGoodsBean(mContext, poleView);
        if (brandLookBackBean == null) brandLookBackBean = new BrandLookBackBean(mContext);
    }

    /**
     * Adds sections after the header in an order chosen by location. It always ends with the
     * footer, and it also reloads the pole picker data.
     */
    public void addBeans() {
        RetailFet retailFet = G.getRetailFet();

        if (isLocationSuccees && retailFet != null) {
            String longitude = "" + S.Location.getDirectLocation().getLongitude();
            // Distance from the device's current position to the saved retail point. Coordinates
            // are passed as strings.
            double d = Util.positionToDistance(S.Location.getDirectLocation().getLatitude() + "", longitude, retailFet.latitude, retailFet.longitude);
            String distance = G.getS("SRP_INIT_DISTANCE");
            // The stored value must be an integer string, because Integer.parseInt throws on
            // anything else.
            if (TextUtils.isEmpty(distance)) {
                DISTANCE = 1000;
            } else {
                DISTANCE = Integer.parseInt(distance);
            }
            // A far retail point puts sell goods last, a near one puts it first. For example, with
            // DISTANCE 1000: d = 1500 gives free goods, arrive home, sell goods, while d = 800
            // gives sell goods, free goods, arrive home.
            if (d > DISTANCE) {
                if (addFreeGoodsBean)
                    baseListView.addBean(brandFreeGoodsBean);
                if (addArriveHomeBean)
                    baseListView.addBean(brandArriveHomeBean);
                if ((retailFet != null && isLocationSuccees) && addSellGoodsBean)
                    baseListView.addBean(brandSellGoodsBean);
            } else {
                if ((retailFet != null && isLocationSuccees) && addSellGoodsBean)
                    baseListView.addBean(brandSellGoodsBean);
                if (addFreeGoodsBean)
                    baseListView.addBean(brandFreeGoodsBean);
                if (addArriveHomeBean)
                    baseListView.addBean(brandArriveHomeBean);
            }
        } else {
            // Without a location or a saved retail point, the sell goods section is left out
            // entirely.
            if (addFreeGoodsBean)
                baseListView.addBean(brandFreeGoodsBean);
            if (addArriveHomeBean)
                baseListView.addBean(brandArriveHomeBean);
        }

        if (addLookBackBean)
            baseListView.addBean(brandLookBackBean);

        // A new footer bean is added on each call. loadListDynamicUI clears the beans before it
        // calls this again.
        baseListView.addBean(new RecyclerViewFooterBean());
        baseListView.notifyDataSetChanged();

        // 清空展柜数据,重新加载展柜设备列表.
        loadFocusMachineList();
    }

    // 获取最近展柜
    public void queryLatelyPole() {
        // With no location the retail point lookup is skipped, and the list loads without the sell
        // goods section.
        if (S.Location.getDirectLocation() == null) {
            isLocationSuccees = false;
            loadListDynamicUI();
            return;
        }

        // The flag is set before the request returns, so addBeans counts the location as found
        // even if the nearest-point request then fails.
        isLocationSuccees = true;
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("longitude", S.Location.getDirectLocation().getLongitude());
        requestData.put("latitude", S.Location.getDirectLocation().getLatitude());

        GetData.getDataPost(false, U.HOME_NEAREST, null, requestData, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            RetailFet retailFet = new RetailFet(jsonObject.getJSONObject("msg"));
                            // Only a reply that RetailFet reports as a retail point is saved.
                            // Otherwise the previously saved point stays.
                            if (retailFet.isRetailFet()) {
                                G.saveRetailFet(retailFet);
                                isSaveRetailFet = true;
                            }
                        }

                        // The list loads whether or not the server returned a retail point. Only a
                        // JSON exception stops the chain.
                        loadListDynamicUI();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // On network failure an empty RetailFet is saved only when none is stored yet,
                // and the list UI is still loaded.
                if (G.getRetailFet() == null)
                    G.saveRetailFet(new RetailFet());
                loadListDynamicUI();
            }
        });
    }


    /**
     * Fetches the goods groups and fills the free goods and arrive home beans. Sections that get
     * no data are then removed from the list. The finish listener is called without a null check,
     * so it must be set before this runs.
     */
    public void loadBrandData() {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("deviceId", G.getDeviceId());
        requestData.put("userId", G.getId());
        requestData.put("city", G.getCity());
        requestData.put("show", "zs");
        requestData.put("unlimited", Config.isUnlimited);
        requestData.put("adaptType", "srp");
        requestData.put("delayText", true);
        requestData.put("grouponJpg", true);

        GetData.getDataJson(false, U.MIAN_PAGE_LIST, null, requestData, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Runs for any response, so a pull-to-refresh spinner stops even when the reply is
                // not a JSON object.
                superSwipeRefreshLayout.setRefreshing(false);
                if (responseParse.typeIsJsonObject()) {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // When the reply equals the cached copy, the cache is kept while
                            // Util.isScopeData accepts the window from the saved start time to
                            // that time plus hour hours. In that case the cached string is parsed
                            // and used. Otherwise the reply replaces the cache with a new start
                            // time.
                            if (JsonEqualsUtil.jsonEquals(G.getS("MainListData"), jsonObject.toString())) { //两次数据一致
                                long startTime = G.getS("MainStartTime") == null ? 0 : Long.parseLong(G.getS("MainStartTime"));
                                long stopTime = Util.HourToMillise(hour) + startTime;

                                if (Util.isScopeData(startTime, stopTime)) {
                                    if (!TextUtils.isEmpty(G.getS("MainListData"))) {
                                        jsonObject = new JSONObject(G.getS("MainListData"));
                                    }
                                } else {
                                    G.setS("MainListData", jsonObject.toString());
                                    G.setS("MainStartTime", System.currentTimeMillis() + "");
                                }
                            } else { //两次数据不一致，更新数据
                                G.setS("MainListData", jsonObject.toString());
                                G.setS("MainStartTime", System.currentTimeMillis() + "");
                            }

                            // Each entry of "spu" is a group with an id, an order and a "data"
                            // array of SPUs.
                            JSONArray spu = jsonObject.getJSONArray("spu");
                            prevueSPUs.clear();
                            int length = spu.length();

                            List<MainGroupStruct> mainGroupStructList = new ArrayList<>();
                            for (int i = 0; i < length; i++) {
                                JSONArray data = spu.getJSONObject(i).getJSONArray("data");
                                // Groups whose data array is empty are left out here, before they
                                // are parsed.
                                if (data.length() > 0) {
                                    MainGroupStruct mainGroupStruct = new MainGroupStruct(spu.getJSONObject(i));
                                    // Group id "1" takes the "09-01" entry of the dynamic UI
                                    // settings and every other id takes "09-02". No settings are
                                    // applied before loadData has stored mainDynamicUI.
                                    if (mainDynamicUI != null)
                                        mainGroupStruct.setDynamicUIData(mainDynamicUI.m09.get("1".equals(mainGroupStruct.id) ? "09-01" : "09-02"));
                                    mainGroupStructList.add(mainGroupStruct);
                                }
                            }

                            // Groups are handled in ascending order. This also decides which group
                            // reaches the arrive home bean last.
                            Collections.sort(mainGroupStructList, new Comparator<MainGroupStruct>() {
                                @Override
                                public int compare(MainGroupStruct mainGroupStruct, MainGroupStruct t1) {
                                    return mainGroupStruct.order - t1.order;
                                }
                            });

                            // A section counts as empty until a group of its type is processed.
                            // Empty sections are taken out of the list after the loop.
                            boolean isFreeGoodsEmpty = true;
                            boolean isArriveHomeEmpty = true;
                            for (MainGroupStruct mainGroupStruct : mainGroupStructList) {
                                // Group ids must be integer strings, because Integer.parseInt
                                // throws NumberFormatException otherwise, and that exception is
                                // not caught here.
                                int type = Integer.parseInt(mainGroupStruct.id);
                                int size = mainGroupStruct.data.size();
                                // Label and button texts are stored per group id for use
                                // elsewhere. Type 1 is handled even with no data so that its
                                // record entry is written.
                                if (size > 0 || type == 1) {
                                    G.setS("GID_LABEL_TEXT" + mainGroupStruct.id, mainGroupStruct.name.extraFavour);
                                    G.setS("GID_BUTTON_TEXT" + mainGroupStruct.id, mainGroupStruct.name.buttString);

                                    if (type == 1) {
                                        S.record.rec101("10604", size + "");
                                    }
                                    // Type 1 feeds the free goods bean. Types 2 and 3 each pass
                                    // only their own group's list to the arrive home bean. Other
                                    // types only store their texts.
                                    switch (type) {
                                        case 1:
                                            if (size > 0) {
                                                List<SPU> list_ = new ArrayList<>();
                                                for (int j = 0; j < size; j++) {
                                                    SPU group = mainGroupStruct.data.get(j);
                                                    group.groupType = type;
                                                    G.getArticleRead(group);
                                                    if (group.prevue) {
                                                        prevueSPUs.add(group);
                                                    }
                                                    list_.add(group);
                                                }
                                                // Every SPU is tagged with its group type and passed
                                                // through G.getArticleRead before the bean gets the
                                                // list. SPUs flagged prevue are also collected for
                                                // the timer.
                                                brandFreeGoodsBean.refreshData(mainGroupStruct, list_);

                                                isFreeGoodsEmpty = false;
                                            } else {
                                                baseListView.addBean(new BrandView1NoneBean(mContext));
                                                isFreeGoodsEmpty = false;
                                            }
                                            break;
                                        case 2:
                                        case 3:
                                            List<SPU> list_ = new ArrayList<>();
                                            for (int j = 0; j < size; j++) {
                                                SPU group = mainGroupStruct.data.get(j);
                                                group.groupType = type;
                                                G.getArticleRead(group);
                                                if (group.prevue) {
                                                    prevueSPUs.add(group);
                                                }
                                                list_.add(group);
                                            }
                                            // When both type 2 and type 3 groups exist, this is
                                            // called once per group, in the sorted order.
                                            brandArriveHomeBean.refreshData(list_);
                                            isArriveHomeEmpty = false;
                                            break;
                                        default:
                                            break;
                                    }
                                    // Runs once per handled group. Each call clears pending
                                    // callbacks and reschedules from every prevue SPU collected so
                                    // far, so only the last call's timer remains.
                                    setPrevueSPUHandler();
                                }
                            }

                            // Removing the free goods and arrive home sections here hides them
                            // when the server sent no group of their type.
                            if (isFreeGoodsEmpty) {
                                baseListView.removeBean(brandFreeGoodsBean);
                            }
                            if (isArriveHomeEmpty) {
                                baseListView.removeBean(brandArriveHomeBean);
                            }
                            // The listener is told of success only after the list beans are
                            // updated.
                            onLoadBrandDataFinishedListener.onFinished(OnLoadBrandDataFinishedListener.SUCCESS, responseParse);
                        } else {
                            // A failed reply hides both goods sections. The look back and sell
                            // goods sections stay in the list.
                            baseListView.removeBean(brandFreeGoodsBean);
                            baseListView.removeBean(brandArriveHomeBean);
                            Util.showToast(mContext, jsonObject.getString("msg"));
                            onLoadBrandDataFinishedListener.onFinished(OnLoadBrandDataFinishedListener.FAIL, responseParse);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onLoadBrandDataFinishedListener.onFinished(OnLoadBrandDataFinishedListener.JSONERR, responseParse);
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // A request error hides the same two sections as a failed reply, and also stops
                // the refresh spinner.
                baseListView.removeBean(brandFreeGoodsBean);
                baseListView.removeBean(brandArriveHomeBean);
                superSwipeRefreshLayout.setRefreshing(false);
                onLoadBrandDataFinishedListener.onFinished(OnLoadBrandDataFinishedListener.NETERR, null);
            }
        });
    }

    /**
     * Data slots passed to SelectPoleView.setPoleData. Slot 1 takes poles that match the current
     * fet, slot 2 all of the user's poles and slot 3 public nearby poles.
     */
    private static final int SHIPMENT_SHOPCART = 1;
    private static final int LOGIC_SHOPCART = 2;
    private static final int PUBLIC_SHOPCART = 3;

    // 清空展柜数据,重新加载展柜设备列表.
    public void loadFocusMachineList() {
        // 没有定位时无法请求附近展柜
        if (S.Location.getDirectLocation() == null) {
            return;
        }
        // Asks for the user's own poles near the current position. Category "s" is also sent by
        // the nearby pole request.
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("uid", G.getId());
        requestData.put("longitude", S.Location.getDirectLocation().getLongitude());
        requestData.put("latitude", S.Location.getDirectLocation().getLatitude());
        requestData.put("category", "s");

        GetData.getDataPost(false, U.HOME_OPEN_NEARBY_MY, null, requestData, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            // 每次从服务台重新加载展柜时要清空之前加载的展柜数据.
                            poleView.clearData();

                            JSONArray jsonArray = jsonObject.getJSONArray("msg");
                            // 存放与当前fet同id的展柜.
                            List<HomePoleStruct> focusList = new ArrayList<>();
                            // 本地变量, 存放加载到的所有展柜.
                            List<HomePoleStruct> poleList = new ArrayList<>();

                            // Every pole goes into poleList. Poles whose id equals the id of
                            // G.getFet() also go into focusList, so a match appears in both slots.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HomePoleStruct poleStruct = JCLoader.load(jsonArray.getJSONObject(i), HomePoleStruct.class);
                                if (G.getFet().id.equals(poleStruct.id)) {
                                    focusList.add(poleStruct);
                                }
                                // 将加载得到的展柜数据放入poleList中.
                                poleList.add(poleStruct);
                            }
                            poleView.setPoleData(focusList, SHIPMENT_SHOPCART);
                            poleView.setPoleData(poleList, LOGIC_SHOPCART);

                            // The nearby request starts only after the user's poles load. On
                            // failure or success false the chain stops, and the pole view is not
                            // told of a change.
                            loadNearbyMachineList();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }

    /*
     * 加载附近展柜数据
     * */
    public void loadNearbyMachineList() {
        // The location is read without a null check. The only caller shown, loadFocusMachineList,
        // checks it before its own request.
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("longitude", S.Location.getDirectLocation().getLongitude());
        requestData.put("latitude", S.Location.getDirectLocation().getLatitude());
        requestData.put("category", "s");

        GetData.getDataPost(false, U.HOME_OPEN_NEARBY, null, requestData, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("msg");
                            List<HomePoleStruct> nearbyList = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                HomePoleStruct struct = JCLoader.load(jsonArray.getJSONObject(i), HomePoleStruct.class);
                                nearbyList.add(struct);
                            }
                            // The pole view is told of changes only here, after all three slots
                            // have been set.
                            poleView.setPoleData(nearbyList, PUBLIC_SHOPCART);
                            poleView.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }

    public boolean getIsSaveRetailFet() {
        return isSaveRetailFet;
    }

    /**
     * Schedules one list refresh shortly after the earliest future start time among the prevue
     * SPUs. That refresh then schedules the next one, until no start time lies ahead.
     */
    void setPrevueSPUHandler() {
        handler.removeCallbacksAndMessages(null);

        long delayMillis = -1;
        // Keeps the smallest positive gap between a start time and now. For example, with now
        // 10000 and start times 15000 and 13000, the gaps are 5000 and 3000, so delayMillis
        // becomes 3000. Past start times are skipped.
        for (SPU group : prevueSPUs) {
            long dTime = 0, curTime = S.Time.getTime();
            if (group.stime > curTime) { // 开始时间大于当前时间，提前上架
                if (delayMillis > -1) {
                    dTime = delayMillis > (group.stime - curTime) ? (group.stime - curTime) : delayMillis;
                } else {
                    dTime = group.stime - curTime;
                }
                delayMillis = dTime;
            }
        }

        // The extra 1000 ms lets the refresh run after the start time has passed, so the item
        // shows as started. In the example above the refresh fires after 4000 ms.
        if (delayMillis > -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseListView.notifyDataSetChanged();
                    setPrevueSPUHandler();
                }
            }, delayMillis + 1000);
        }
    }

    /**
     * Stores the dynamic UI settings that loadBrandData applies to groups, returns the list to the
     * top and reloads the header banner.
     */
    public void loadData(MainDynamicUI mainDynamicUI) {
        this.mainDynamicUI = mainDynamicUI;
        baseListView.scrollToPosition(0);
        headerBean.loadBannerData();
    }

    /**
     * A pull only reloads the banner and asks for the shopping cart count. The spinner is stopped
     * in loadBrandData's callbacks.
     */
    @Override
    public void onRefresh() {
        headerBean.loadBannerData();
        RxBus.getInstance().post(new EventQueryShoppingCartNumber());
    }

    /**
     * Held so unRegister can cancel the EventSwitchMachine subscription.
     */
    Subscription eventSwitchMachine;

    /**
     * When another machine is chosen, a retail point is saved from its fields, the sell goods
     * section reloads and the picker closes.
     */
    private void register() {
        eventSwitchMachine = RxBus.getInstance().register(EventSwitchMachine.class, new Action1<EventSwitchMachine>() {
            @Override
            public void call(EventSwitchMachine machine) {
                HomePoleStruct retailFet = machine.getRetailFet();
                // Only id, name, coordinates and category are copied into a new RetailFet. When
                // the chosen pole is not a retail point, the saved one is left as it was.
                if (retailFet.isRetailFet()) {
                    RetailFet fet = new RetailFet();
                    fet.id = machine.getRetailFet().id;
                    fet.name = machine.getRetailFet().name;
                    fet.longitude = machine.getRetailFet().longitude;
                    fet.latitude = machine.getRetailFet().latitude;
                    fet.category = machine.getRetailFet().category;
                    G.saveRetailFet(fet);
                }
                // brandSellGoodsBean is created in initBeans, so this handler expects a section
                // config load to have run first.
                brandSellGoodsBean.loadAll();
                poleView.dismiss();
            }
        });
    }

    /**
     * Drops pending prevue refreshes and cancels the event subscription. The NullPointerException
     * catch covers the case where iniView, and so register, never ran.
     */
    public void unRegister() {
        handler.removeCallbacksAndMessages(null);
        try {
            eventSwitchMachine.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
