/*
 * Drives the app's home tab: the fragment inflates one data-bound layout, asks GetQuna for a
 * per-area home configuration, and shows, hides and loads each home area as the configuration
 * callbacks arrive. Each showUIConfigData callback sets an isExecute flag and an isShow flag, and
 * onFinished hides every area whose callback did not run, resets the isExecute flags, and switches
 * to a full-page web view when the H5 area is the only one left. Later refreshes through loadData
 * reload only the areas whose isShow flag is set. Pop-ups are queued as a chain (new-user prize,
 * test-center guide, one-buy goods, expired coupons, home ad, evaluation), and a step usually
 * hands over to the next when it has nothing to show or was already shown. RxBus subscriptions
 * made in onCreateView and the local broadcast receiver are released in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.client.android.utils.StatusBarUtil;
import com.lzf.easyfloat.EasyFloat;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1Binding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.listener.MyBannerOnPageChangedListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.dynamic_ui.DynamicUIData;
import com.fendafen.zzss480.object.dynamic_ui.MainDynamicUI;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.object.json_struct.brand.HomeSpu;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderListStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationOfSrpUpdateHomeData;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationRefreshHomeGoods;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginOutHideRemindFloat;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCartOfSplash;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeSplashListData;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshForHome;
import com.fendafen.zzss480.rxbus.events.main.EventNotifyShowHomeDialogs;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.thread.RestartHandler;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.adapter.ViewPagerAdapter;
import com.fendafen.zzss480.view.adapter.banner.BannerCustomAdapter;
import com.fendafen.zzss480.view.adapter.banner.BannerPreCodeAdapter;
import com.fendafen.zzss480.view.adapter.banner.ImageAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlertAD;
import com.fendafen.zzss480.view.alert.ZZSSAlertAgreement;
import com.fendafen.zzss480.view.alert.coupon.ZZSSCouponExpiredTips;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertTestCenterGuideDialog;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.BrandFreeChildListOfHomeBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.EntryGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment.HomeChildNullFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeCxliXptjStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment.FansSayHomeNewFragment;
import com.fendafen.zzss480.widget.dialog.SatisfiedEvaluateDialogFragment;
import com.fendafen.zzss480.widget.floatview.FloatViewUtil;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.webview.MyWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import pageinfo.PageInfoProvider;
import v1.ClickTracker;

/**
 * The pull-refresh listener role routes pulls to onRefresh, the AppBarLayout offset role routes
 * collapse changes to onOffsetChanged, and the PageInfoProvider role supplies pageProperties, path
 * and title for page tracking.
 */
public class ViewPage1Fragment extends ViewPageFragment implements C, JumpAction,
        SuperSwipeRefreshLayout.OnPullRefreshListener, AppBarLayout.OnOffsetChangedListener, AppLogStaticEvents, PageInfoProvider {
    /**
     * Static, so its value is shared by every instance of this fragment; it is written by the
     * pickup-code configuration callback and by onFinished, and read by getPreCodeData and
     * loadData.
     */
    public static boolean isShowPreCodeArea = false;
    /**
     * Action codes handed to MyHomeAreaClickListener, whose switch picks the action by this value;
     * they only need to differ from one another.
     */
    private static final int CLICK_GO_INTO_SEARCH = 3007;  //进入搜索
    private static final int CLICK_GO_INTO_STRATEGY = 3008; //进入攻略
    private static final int CLICK_SCAN_CAPTURE = 3009;     // 扫码
    private static final int CLICK_SIGN_IN = 3010;          // 进入签到
    /**
     * Makes getNewUserPrizeDialog request its data once; initDynamicUIOfAreaSwitch sets it back to
     * false when G.ActionFlag.isDoLoggingIn is set, so a new login triggers the request again.
     */
    private boolean loadedDialogData = false;
    /**
     * Set to false when onCreateView finds no network and back to true by the error-layout retry;
     * onResume calls startReload only while it is true.
     */
    private boolean isNetWorkNormal = true;
    //自定义接收器
    private ContentReceiverForHomeAd mReceiverForHomeAd;
    //广播接收Tag，注意区分，不然会两个广播一起走，无用广播也会走
    private boolean mReceiverTagForHomeAd = false;
    /**
     * When true, showView shows the "home_remind" float window again and resets its position.
     */
    private boolean isShowHomeOrderStatusFloatView = false;
    /**
     * Holds the slides from the last banner load; setBannerAutoPlay and showView act on the banner
     * only while this list has entries.
     */
    private final List<BannerStruct> allBannerList = new ArrayList<>();
    /**
     * Seconds per banner slide, 3 by default; loadBannerData replaces it with any positive value
     * from the server and multiplies by 1000, so a value of 5 gives a 5000 ms loop time.
     */
    private int bannerTurns = 3;

    private SatisfiedEvaluateDialogFragment dialogFragment; // 完成满意度评价的弹窗
    protected ZZSSMain zzssMain;
    private MainDynamicUI mainDynamicUi;
    private String bgUI = G.getS("DYNAMIC_UI");
    /**
     * The first showView skips getPreCodeData because the configuration callback already loads the
     * pickup code; later showView calls reload it.
     */
    boolean isFistShowView = true;
    /**
     * Counts showView calls; it is checked before the increment, so the push channel is set up on
     * the second showView or later.
     */
    private int showViewCount = 0;

    private ZZSSAlertAgreement zzssAlertAgreement;
    private ViewPagerAdapter viewPagerAdapter = null;
    private FansSayHomeNewFragment fansSayFragment = null; //粉丝说
    private ViewPage1Binding binding;
    /**
     * Checked by the double-click handler to choose between loadData and a new configuration
     * request; onFailed sets it to false and onFinished to true.
     */
    private boolean isRequestDynamicUiSuccess = false;

    /**
     * Receives the home area configuration. Each showUIConfigData method handles one area: show2
     * gates the area and show1 decides it, so the area is shown only when both are true. For
     * example, show2 true and show1 false leaves the isShow flag false and hides the area.
     * onFinished runs after the area callbacks and settles the areas that got none.
     */
    private final GetQuna.HomeUIAreaConfigCallback callback = new GetQuna.HomeUIAreaConfigCallback() {
        @Override
        public void onFailed(String err) {
            // On failure the area flags keep their earlier values, so loadData reloads whatever
            // was shown before; needRefreshFragment1 is cleared so checkFlag does not restart init
            // right away.
            isRequestDynamicUiSuccess = false;
            G.ActionFlag.needRefreshFragment1 = false;
            toast(err);
            loadData();
        }

        @Override
        public void onFinished() {
            showStrategyGuide();
            G.ActionFlag.isDoLoggingIn = false;
            isRequestDynamicUiSuccess = true;
            // 未回调到的区域隐藏
            if (!isExecuteBannerArea) {
                isShowBannerArea = false;
                binding.rlAreaBanner.setVisibility(View.GONE);
            }
            if (!isExecuteFunctionArea) {
                isShowFunctionArea = false;
                binding.rlAreaFunction.setVisibility(View.GONE);
            }
            if (!isExecuteHotNewsArea) {
                isShowHotNewsArea = false;
                binding.rlAreaHotNews.setVisibility(View.GONE);
            }
            // Only the flag is cleared for the tab list area; no container is hidden here because
            // the view pager keeps its last content.
            if (!isExecuteTabListArea) {
                isShowTabListArea = false;
            }
            if (!isExecuteH5ActArea) {
                binding.h5Area.webView.setVisibility(View.GONE);
            }
            if (!isExecuteBrandListArea) {
                isShowBrandListArea = false;
                binding.rlBrandList.setVisibility(View.GONE);
            }
            if (!isExecuteSplashArea) {
                isShowSplashArea = false;
                binding.rlSplash.setVisibility(View.GONE);
            }
            if (!isExecuteNewUserArea) {
                isShowNewUserArea = false;
                binding.rlAreaNewUser.setVisibility(View.GONE);
            }
            if (!isExecuteTasteNewArea) {
                isShowTasteNewArea = false;
                binding.rlTasteNew.setVisibility(View.GONE);
            }
            if (!isExecuteMinBannerArea) {
                isShowMinBannerArea = false;
                binding.rlMinBanner.setVisibility(View.GONE);
            }
            if (!isExecutePreCodeArea) {
                isShowPreCodeArea = false;
                binding.rlPreCode.setVisibility(View.GONE);
            }
            // Every isExecute flag is reset so the next configuration round starts with no area
            // marked as received; without this, an area received in an earlier round would escape
            // the hiding above.
            isExecuteH5ActArea = false;
            isExecuteBannerArea = false;
            isExecuteFunctionArea = false;
            isExecuteHotNewsArea = false;
            isExecuteTabListArea = false;
            isExecuteBrandListArea = false;
            isExecuteSplashArea = false;
            isExecuteNewUserArea = false;
            isExecuteTasteNewArea = false;
            isExecuteMinBannerArea = false;
            isExecutePreCodeArea = false;
            // 只有H5活动区时-整页展示H5
            if (isShowH5ActArea && !isShowFunctionArea && !isShowHotNewsArea && !isShowTabListArea
                    && !isShowBannerArea && !isShowBrandListArea && !isShowSplashArea && !isShowNewUserArea
                    && !isShowTasteNewArea && !isShowMinBannerArea && !isShowPreCodeArea) {
                onlyH5Area = true;
                binding.appBarLayout.setVisibility(View.GONE);
                binding.nestedScrollView.setVisibility(View.GONE);
                binding.rlAreaH5ActOut.setVisibility(View.VISIBLE);
                binding.h5AreaOut.webView.setVisibility(View.VISIBLE);
                HomeViewUtil.startLoadUrl(zzssMain, binding.h5AreaOut.webView);
                // Pull-to-refresh is enabled only when the outer web page is scrolled to its top
                // and disabled on any other scroll, so a downward swipe inside the page scrolls
                // the page instead of starting a refresh.
                binding.h5AreaOut.webView.setOnScrollChangeListener(new MyWebView.OnScrollChangeListener() {
                    @Override
                    public void onPageEnd(int l, int t, int oldl, int oldt) {
                    }

                    @Override
                    public void onPageTop(int l, int t, int oldl, int oldt) {
                        binding.superSwipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        binding.superSwipeRefreshLayout.setEnabled(false);
                    }
                });
            }
            // The scroll back to the top happens only on a round started with needRefreshFragment1
            // set, such as the first creation; the flag is cleared afterwards so later rounds keep
            // the scroll position.
            if (G.ActionFlag.needRefreshFragment1) {
                scrollToTop();
            }
            G.ActionFlag.needRefreshFragment1 = false;
            // Four common settings are fetched after every finished configuration round, so a
            // refresh also refreshes the certificate float, the order-status switch, the forum tab
            // values and the clipboard flag.
            getOrderStatusRemindSetting();
        }

        @Override
        public void showUIConfigData61(boolean show1, boolean show2, String param) {
            isExecuteBannerArea = true;
            if (binding == null) return;
            isShowBannerArea = show2;
            if (show2) {
                isShowBannerArea = show1;
                if (show1) {
                    binding.rlAreaBanner.setVisibility(View.VISIBLE);
                    //加载banner
                    loadBannerData();
                    return;
                }
            }
            binding.rlAreaBanner.setVisibility(View.GONE);
        }

        @Override
        public void showUIConfigData610(boolean show1, boolean show2, String param) {
            isExecuteSplashArea = true;
            isShowSplashArea = show2;
            if (show2) {
                isShowSplashArea = show1;
                if (show1) {
                    // 默认是0的话-获取离用户最近的机器
                    loadSplashGoodsByMid();
                }
            } else {
                binding.rlSplash.setVisibility(View.GONE);
            }
        }

        @Override
        public void showUIConfigData611(boolean show1, boolean show2, String param) {
            if (show2 && show1) {
                // 加载自定义UI
                zzssMain.getDynamicUIData();
            }
        }

        @Override
        public void showUIConfigData612(boolean show1, boolean show2, String param) {
            isExecuteNewUserArea = true;
            isShowNewUserArea = show2;
            if (show2) {
                isShowNewUserArea = show1;
                if (show1) {
                    if (!TextUtils.isEmpty(param)) {
                        GlideUtils.showImage(zzssMain, param, binding.ivAreaNewUser, R.mipmap.bg_new_user_area, R.mipmap.bg_new_user_area);
                    }
                    if (G.ActionFlag.needRefreshFragment1)
                        startShowDialogs();
                }
            } else {
                binding.rlAreaNewUser.setVisibility(View.GONE);
            }
        }

        @Override
        public void showUIConfigData614(boolean show1, boolean show2, String param) {
            isExecuteFunctionArea = true;
            isShowFunctionArea = show2;
            if (show2) {
                isShowFunctionArea = show1;
                binding.rlAreaFunction.setVisibility(show1 ? View.VISIBLE : View.GONE);
                if (show1) {
                    if (TextUtils.isEmpty(param)) {
                        binding.functionBg.setVisibility(View.GONE);
                    }
                    //加载首页-快捷通道数据
                    loadFunctionAreaData();
                    return;
                }
            } else {
                binding.rlAreaFunction.setVisibility(View.GONE);
            }
        }

        @Override
        public void showUIConfigData616(boolean show1, boolean show2, String param) {
            isExecuteMinBannerArea = true;
            isShowMinBannerArea = show2;
            if (show2) {
                isShowMinBannerArea = show1;
                if (show1) {
                    // 默认是0的话- 加载休闲小区的banner
                    getMinBannerData();
                    return;
                }
            }

            binding.rlMinBanner.setVisibility(View.GONE);
        }

        @Override
        public void showUIConfigData617(boolean show1, boolean show2, String param) {
            isExecutePreCodeArea = true;
            isShowPreCodeArea = show2;
            if (show2) {
                isShowPreCodeArea = show1;
                if (show1) {
                    // 默认是0的话-取货码
                    getPreCodeData();
                    return;
                }
            }
            binding.rlPreCode.setVisibility(View.GONE);
        }

        @Override
        public void showUIConfigData618(boolean show1, boolean show2, String param) {
            isExecuteTasteNewArea = true;
            isShowTasteNewArea = show2;
            if (show2) {
                isShowTasteNewArea = show1;
                if (show1) {
                    // 默认是0的话- 加载体验新品
                    getTasteNewData();
                    return;
                }
            }
            binding.rlTasteNew.setVisibility(View.GONE);
        }

        @Override
        public void showUIConfigData619(boolean show1, boolean show2, String param) {
            isExecuteBrandListArea = true;
            isShowBrandListArea = show2;
            if (show2) {
                isShowBrandListArea = show1;
                if (show1) {
                    // 默认是0的话- 加载限免区域
                    loadFreeGoodsList();
                }
            } else {
                binding.rlBrandList.setVisibility(View.GONE);
            }
        }

        @Override
        public void showUIConfigData65(boolean show1, boolean show2, String param) {
            isExecuteHotNewsArea = true;
            isShowHotNewsArea = show2;
            if (show2) {
                isShowHotNewsArea = show1;
                if (show1) {
                    //加载首页-资讯数据
                    loadNewsData();
                }
            } else {
                binding.rlAreaHotNews.setVisibility(View.GONE);
            }
        }

        @Override
        public void showUIConfigData66(boolean show1, boolean show2, String param) {
            isExecuteTabListArea = true;
            isShowTabListArea = show2;
            if (show2) {
                isShowTabListArea = show1;
                if (show1) {
                    // 默认是0的话- 非0为指点机器的tab数据
                    loadTabListDataByMid();
                }
            }
        }

        @Override
        public void showUIConfigData67(boolean show1, boolean show2, String param) {
            isExecuteH5ActArea = true;
            isShowH5ActArea = show2;
            Log.d("ViewPage1Fragment", "backData：" + show2 + " valid：" + show1);
            if (show2) {
                isShowH5ActArea = show1;
                binding.rlAreaH5Act.setVisibility(show1 ? View.VISIBLE : View.GONE);
                binding.h5Area.webView.setVisibility(show1 ? View.VISIBLE : View.GONE);
                if (show1) {
                    binding.ivAppGuide.setVisibility(View.GONE);//隐藏攻略入口
                    S.record.rec101("202107150030", "", "");
                    HomeViewUtil.startLoadUrl(zzssMain, binding.h5Area.webView);
                }
            } else {
                binding.rlAreaH5Act.setVisibility(View.GONE);
                binding.h5Area.webView.setVisibility(View.GONE);
            }
        }
    };
    /**
     * ===============================================动态UI 自定义设置 Param
     */
    //H5活动区
    private boolean isShowH5ActArea = false;
    //快捷通道区
    private boolean isShowFunctionArea = false;
    //榜单区
    private boolean isShowHotNewsArea = false;
    //橱柜区
    private boolean isShowTabListArea = false;
    //广告轮播区
    private boolean isShowBannerArea = false;
    //限免区【品牌橱】
    private boolean isShowBrandListArea = false;
    //羊皮区
    private boolean isShowSplashArea = false;
    //新人特权
    private boolean isShowNewUserArea = false;
    //休闲小区
    private boolean isShowMinBannerArea = false;
    //取货码区域
    private boolean isClosePreCodeArea = false;

    private boolean isShowTasteNewArea = false;

    // 这里因为牵扯到动态UI数据获取之后，需要判断进行首页的多快捷通道滚动-
    private boolean isExecuteH5ActArea = false;//请勿修改
    private boolean isExecuteBannerArea = false;
    private boolean isExecuteFunctionArea = false;
    private boolean isExecuteHotNewsArea = false;
    private boolean isExecuteTabListArea = false;//请勿修改
    private boolean isExecuteBrandListArea = false;
    private boolean isExecuteSplashArea = false;
    private boolean isExecuteNewUserArea = false;
    private boolean isExecuteTasteNewArea = false;
    private boolean isExecuteMinBannerArea = false;
    private boolean isExecutePreCodeArea = false;
    private boolean onlyH5Area = false;

    private boolean startAutoPlay = true;
    private boolean stopAutoPlay = false;

    private ZZSSAlertOneBuyDialog zzssAlertOneBuyDialog;

    private int verticalOffset;
    private float verticalOffsetTemp;

    private ZZSSCouponExpiredTips zzssCouponExpiredTips;

    private SrpOrderListStruct waitPayOrder;
    private long countDown = 0L;
    private ScheduledExecutorService countTimer = null;

    protected RestartHandler myHandler = null;

    private Subscription eventDoubleClickForHome;
    private Subscription eventSwitchStationRefreshHomeGoods;
    private Subscription eventSwitchStationOfSrpUpdateHomeData;

    private Subscription eventDoUpdateHomeSplashListData;

    private Subscription eventDoSwitchStationAndAddCartOfSplash;

    private Subscription eventOnLoginOutHideRemindFloat;
    private Subscription eventNotifyShowHomeDialogs;
    private Subscription eventShowPrivacyDialog;

    /**
     * Given to every pickup-code banner adapter as its close action; it sets isClosePreCodeArea,
     * and nothing in this class clears that flag, so getPreCodeData keeps the area hidden for the
     * rest of this instance's life.
     */
    View.OnClickListener preCodeClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            isClosePreCodeArea = true;
            binding.rlPreCode.setVisibility(View.GONE);
        }
    };

    /**
     * Returns a new fragment on each call; nothing is cached here.
     */
    public static ViewPage1Fragment getInstance() {
        return new ViewPage1Fragment();
    }

    /**
     * init runs only after onCreateView has set G.IniFlag.page1Created and while
     * G.ActionFlag.needRefreshFragment1 is still set, so showView and startReload can both call
     * this without starting a reload on every visit.
     */
    private void checkFlag() {
        if (!G.IniFlag.page1Created)
            return;

        if (G.ActionFlag.needRefreshFragment1)
            init();
    }

    /**
     * Listens on the local broadcast manager for the home-ad download action;
     * ContentReceiverForHomeAd then shows the home ad dialog when the result is "success_home_ad".
     */
    private void doRegisterReceiver() {
        if (!mReceiverTagForHomeAd && getContext() != null) {
            mReceiverForHomeAd = new ContentReceiverForHomeAd();
            // 动态广播接收器对象必须通过 action 区分
            IntentFilter intentFilter = new IntentFilter("com.fendafen.zzss480.downloadresulthomead");
            mReceiverTagForHomeAd = true;
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiverForHomeAd, intentFilter);// 注册receiver
        }
    }



    /**
     * One step of the pop-up chain: when the user is not logged in it returns and the chain ends
     * here; expired coupons are shown when the list has entries, and otherwise or on failure the
     * chain moves on to the home ad.
     */
    private void getCouponExpired() { // 领取券
        if (!G.isLogging()) {
            return;
        }

        GetQuna.getCouponsExpired(new GetQuna.GetCouponsCallback() {

            @Override
            public void onFailed() {
                // 弹窗广告
                showHomeAdDialog();
            }

            @Override
            public void onSuccess(List<ShoppingCartCoupon> couponList) {
                if (Util.isListNonEmpty(couponList)) {
                    showExpiredCoupons(couponList);
                } else {
                    // 弹窗广告
                    showHomeAdDialog();
                }
            }
        });
    }

    private void getGoodsOfOneBuy() {// 领取商品
        // SysUtil.isShowedDialog is asked with a flag key and a time key; if it reports the
        // one-buy dialog as already shown, the chain skips straight to the coupon step.
        boolean isShowedDialog = SysUtil.isShowedDialog("home_show_dialogs_try_flag", "home_show_dialogs_try_time");
        if (isShowedDialog){
            getCouponExpired();
            return;
        }
        GetQuna.getGoodsOfOneBuy(new GetQuna.GetGoodsCallback() {
            @Override
            public void onFailed() {
                getCouponExpired();
            }

            @Override
            public void onSuccess(List<GoodsOfCrabLegs> goodsList) {
                if (Util.isListNonEmpty(goodsList)) {
                    showOneBuyDialog(goodsList);
                    //弹窗成功
                    SysUtil.recordShowedDialogs("home_show_dialogs_try_flag", "home_show_dialogs_try_time");
                } else {
                    getCouponExpired();
                }
            }
        });
    }



    /**
     * Only the first ad returned for position "27" is used, both for the image and for the click
     * target, and the area stays hidden when the ad list is empty.
     */
    private void getMinBannerData() {
        if (!isShowMinBannerArea) return;
        AdUtil.getAD("27", (ads,success,ecode) -> {
            if (Util.isListNonEmpty(ads)) {
                binding.rlMinBanner.setVisibility(View.VISIBLE);
                if (ads.size() > 0) {
                    String img = ads.get(0).img;
                    HomeGetDataUtil.getInstance().showMinBanner(zzssMain, binding, img);
                    binding.rlMinBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            // 跳转到指定页面
                            ADInfoClickListener.jumpPageOfAdInfo(ads.get(0), zzssMain, 2);
                        }
                    });
                } else {
                    binding.rlMinBanner.setVisibility(View.GONE);
                }
            } else {
                binding.rlMinBanner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts the pop-up queue. isShowingCodeSecretDialog blocks it entirely; logged-out users go
     * straight to the home ad and lose the new-user area; loadedDialogData keeps the request to
     * one per login.
     */
    private void getNewUserPrizeDialog() {
        // 防止重复调用
        if (G.ActionFlag.isShowingCodeSecretDialog) {
            return;
        }
        if (!G.isLogging()) {
            showHomeAdDialog();
            binding.rlAreaNewUser.setVisibility(View.GONE);
            return;
        }
        if (loadedDialogData)
            return;
        loadedDialogData = true;
        DialogUtil.getNewUserPrizeAreaAndDialog((res, data) -> {
            // The area is kept only when it is configured to show and the request reports success;
            // in every other case it is hidden and the chain moves on to the test-center guide.
            if (isShowNewUserArea) {
                if (res) {
                    S.record.rec101("2022021110", "", G.getId());
                    binding.rlAreaNewUser.setVisibility(View.VISIBLE);
                    binding.rlAreaNewUser.setOnClickListener(new OnZZSSClickListener() {
                        @Override
                        public void onZZSSClick(View v) {
                            S.record.rec101("2022021111", "", G.getId());
                            JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
                        }
                    });

                    // A result with pop set shows the prize dialog, and the chain stops there;
                    // otherwise the area is hidden again and the chain continues.
                    if (data != null && data.pop) {
                        DialogUtil.showNewUserPrizeDialog(zzssMain, data);
                    } else {
                        binding.rlAreaNewUser.setVisibility(View.GONE);
                        getTestGuideDialog();
                    }
                } else {
                    binding.rlAreaNewUser.setVisibility(View.GONE);
                    getTestGuideDialog();
                }
            } else {
                binding.rlAreaNewUser.setVisibility(View.GONE);
                getTestGuideDialog();
            }
        });
    }

    /**
     * Sends four independent common-setting requests; each ignores its errors and leaves the
     * related view or flag unchanged.
     */
    private void getOrderStatusRemindSetting() {
        S.getCommonSetting("quna_app_certificate_bar", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> list) {
                boolean isShowFloatView = false;
                // Every entry whose k matches is applied in turn, so with duplicates the last one
                // decides the certificate float's visibility; the value "1" shows it.
                for (KV kv : list) {
                    if (kv.k.equals("quna_app_certificate_switch")) {
                        isShowFloatView = "1".equals(kv.v);
                        binding.ivCertificateFloat.setVisibility(isShowFloatView ? View.VISIBLE : View.GONE);

                        binding.ivCertificateFloat.setOnClickListener(v -> {
                            ClickTracker.trackClick(v);
                            // When the "app_view_model" value is "1", the click posts
                            // EventShowPrivacyDialog instead of opening the certificate page; the
                            // same check guards the other entry points in this class.
                            if ("1".equals(G.getS("app_view_model"))) {
                                RxBus.getInstance().post(new EventShowPrivacyDialog());
                            } else {
                                // 资质证书跳转
                                JumpActivity.jumpToUrl(zzssMain, U.AppH5Page.QUNA_ZIZHI_H5.toString());
                            }
                        });
                    }
                }
            }

            @Override
            public void error(String err) {
            }
        });

        S.getCommonSetting("home_order_status_remind", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> list) {
                boolean opened = false;
                for (KV kv : list) {
                    if (kv.k.equals("home_order_status_remind_switch")) {
                        // The value "1" starts a pickup-code reload; any other value changes
                        // nothing here.
                        opened = "1".equals(kv.v);
                        if (opened) {
                            isShowHomeOrderStatusFloatView = false;
                            getPreCodeData();
                        }
                    }
                }
            }

            @Override
            public void error(String err) {
            }
        });

        S.getCommonSetting("forum_first_tab", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> list) {
                for (KV kv : list) {
                    // The three forum values are copied as strings into G.ActionFlag; keys not
                    // listed are ignored.
                    switch (kv.k) {
                        case "forum_first_tab_switch": {
                            G.ActionFlag.fansSayAndPostSwitch = kv.v;
                            break;
                        }
                        case "forum_page_show_fanssay_switch": {
                            G.ActionFlag.forumFansSayPageShowSwitch = kv.v;
                            break;
                        }
                        case "forum_page_show_topic_switch": {
                            G.ActionFlag.forumTopicPageShowSwitch = kv.v;
                            break;
                        }
                    }
                }
            }

            @Override
            public void error(String err) {
            }
        });

        S.getCommonSetting("app_clipboard_switch", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> list) {
                for (KV kv : list) {
                    if (kv.k.equals("app_clipboard_switch_status")) {
                        // Only ever sets clipboardSwitchOpen to true; a "0" or empty value leaves
                        // the earlier value in place.
                        if (!TextUtils.isEmpty(kv.v) && "1".equals(kv.v)) {
                            G.ActionFlag.clipboardSwitchOpen = true;
                        }
                    }
                }
            }

            @Override
            public void error(String err) {
            }
        });
    }

    /**
     * The area is hidden without a request when the user is logged out, the area is switched off
     * by configuration, or the user closed it with preCodeClose.
     */
    private void getPreCodeData() {
        if (!G.isLogging() || !isShowPreCodeArea || isClosePreCodeArea) {
            binding.rlPreCode.setVisibility(View.GONE);
            return;
        }

        HomeGetDataUtil.getInstance().getFunctionPreCode(zzssMain, new GetQuna.NormalObjCallback() {
            @Override
            public void onFailed(String err) {
                binding.rlPreCode.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object objData) {
                binding.rlPreCode.setVisibility(View.VISIBLE);
                // The result is cast to a raw List and handed to a new adapter with the close
                // listener each time, so a reload replaces the banner's pages.
                List list = (List) objData;
                BannerPreCodeAdapter bannerAdapter = new BannerPreCodeAdapter(zzssMain, list, preCodeClose);
                binding.preCode.pcBanner.setAdapter(bannerAdapter);
                binding.preCode.pcBanner.setOnBannerListener(bannerAdapter);
                // An empty list hides the area again right after it was made visible.
                if (list.size() > 0) {
                } else {
                    binding.rlPreCode.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The area is shown when the result has either tasteGiftCards or productTest; both render
     * calls then run, and each receives the whole struct.
     */
    private void getTasteNewData() {
        HomeGetDataUtil.getInstance().getFunctionCxliXptj(zzssMain, new GetQuna.NormalObjCallback() {
            @Override
            public void onFailed(String err) {
                binding.rlTasteNew.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object objData) {
                HomeCxliXptjStruct homeCxliXptjStruct = (HomeCxliXptjStruct) objData;
                if (homeCxliXptjStruct.tasteGiftCards != null || homeCxliXptjStruct.productTest != null) {
                    binding.rlTasteNew.setVisibility(View.VISIBLE);
                    HomeGetDataUtil.getInstance().showHomeCxlb(zzssMain, binding, homeCxliXptjStruct);
                    HomeGetDataUtil.getInstance().showHomeXppc(zzssMain, binding, homeCxliXptjStruct);
                } else {
                    binding.rlTasteNew.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Chain step after the new-user prize: if already shown by SysUtil's rule, or the request
     * fails, it moves on to the one-buy goods; a shown guide ends the chain for this run.
     */
    private void getTestGuideDialog() {
        boolean isShowedDialog = SysUtil.isShowedDialog("home_show_dialogs_point_flag", "home_show_dialogs_point_time");
        if (isShowedDialog){
            getGoodsOfOneBuy();
            return;
        }

        DialogUtil.getTestCenterGuideDialog(new GetQuna.GetQunaCallBack() {
            @Override
            public void onFailure(String errMsg) {
                getGoodsOfOneBuy();
            }

            @Override
            public void onSuccess(String filePath) {
                new ZZSSAlertTestCenterGuideDialog(zzssMain, () -> JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER")).show();
                //弹窗成功
                SysUtil.recordShowedDialogs("home_show_dialogs_point_flag", "home_show_dialogs_point_time");
            }
        });
    }

    /**
     * 【隐藏】手动隐藏
     */
    private void hideFloatView() {
        // Clears the two remind flags, stops the countdown timer and dismisses the float tagged
        // "home_remind"; called both from the float's click and from its hide action.
        G.setB("home_remind_out_goods_failed", false);
        G.setB("home_remind_exist_wait_pick_up", false);
        killCountTimer();
        EasyFloat.dismiss(getActivity(), "home_remind");
    }

    /**
     * MainDynamicUI must be read first because initDynamicUIOfTopBarBg uses it; the area
     * configuration request follows, then the strategy entry check.
     */
    private void init() {
        mainDynamicUi = zzssMain.getViewPageController().getMainDynamicUI();
        initDynamicUIOfTopBarBg();// 控制上方UI
        initDynamicUIOfAreaSwitch();//初始化动态UI
        judgeStrategyIconVisible(); // 判断是否显示攻略入口-
    }

    /**
     * Built once, with no back-press or outside-touch cancel; agreeing dismisses it, clears the
     * stored privacy state and sends message 0 to myHandler after 1000 ms, while rejecting only
     * dismisses it.
     */
    private void initAgreeDialog() {
        if (zzssAlertAgreement == null) {
            zzssAlertAgreement = new ZZSSAlertAgreement(zzssMain, 1);
            zzssAlertAgreement.setCancelable(false);
            zzssAlertAgreement.setCanceledOnTouchOutside(false);
            zzssAlertAgreement.setOnClickAgreeListener(() -> zzssMain.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    zzssAlertAgreement.dismiss();
                    // 清除掉
                    G.clearPrivacyDialog();
                    // myHandler is created in onCreateView after this dialog is built, so the null
                    // check covers an agree click that happens before it exists.
                    if (myHandler != null) {
                        myHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }));

            zzssAlertAgreement.setOnClickRejectListener(() -> zzssMain.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    zzssAlertAgreement.dismiss();
                }
            }));
        }
    }

    /**
     * 初始化默认的ViewPager
     */
    private void initDefaultViewPager() {
        // Both this and initViewPager create the adapter only when none exists, so whichever runs
        // first fixes the pager's content for this instance.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addItem(HomeChildNullFragment.newInstance(), "");
            binding.viewPager.setAdapter(viewPagerAdapter);
        }
    }

    /**
     * 首页-开关类-动态UI
     */
    private synchronized void initDynamicUIOfAreaSwitch() {
        // 立即执行
        isRequestDynamicUiSuccess = true;
        if (G.ActionFlag.isDoLoggingIn) {
            loadedDialogData = false;
            // 重新 - 分别获取广告弹窗或者新人特权弹窗
            GetQuna.getHomeUIAreaConfigData(zzssMain, 6, callback);
        } else {
            GetQuna.getHomeUIAreaConfigDataByJSONStr(zzssMain, callback);
        }
        ShoppingCartUtil.getInstance().requestShoppingCartList(false);
    }

    /**
     * 首页-顶部UI
     */
    private void initDynamicUIOfTopBarBg() {
        // Looks through the a12 list for the entry coded "12-01" and loads its icon into the top
        // background; an empty icon returns at once, ending the scan.
        if (mainDynamicUi == null) return;
        if (!Util.isListNonEmpty(mainDynamicUi.a12)) return;
        for (int i = 0; i < mainDynamicUi.a12.size(); i++) {
            DynamicUIData dynamicUIData = mainDynamicUi.a12.get(i);
            if ("12-01".equals(dynamicUIData.code)) {
                // 顶部背景
                String icon = dynamicUIData.icon;
                if (TextUtils.isEmpty(icon)) return;
                Glide.with(getContext())
                        .load(icon)
                        .into(binding.ivTopBg);
            }
        }
    }

    /**
     * Restarts a single-thread scheduler that ticks every 1000 ms from time zero. Each tick checks
     * countDown above zero, moves the result to the main thread, then subtracts 1000. Starting at
     * 3000, three ticks update the float with the time left until waitPayOrder.et, clamped at
     * zero; the fourth tick sees 0, dismisses the float, stops the timer and reloads the pickup
     * code.
     */
    private void initTimer() {
        killCountTimer();
        // 定时刷新倒计时
        countTimer = new ScheduledThreadPoolExecutor(1, r -> null);
        countTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                boolean hasCountDown = countDown > 0;//主界面倒计时
                Observable.just(hasCountDown)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasCountDown1 -> {
                            if (hasCountDown1) {
                                long countDown1 = waitPayOrder.et - System.currentTimeMillis();
                                String countDownStr = TimeUtil.makeTimeSecond(countDown1 >= 0 ? countDown1 : 0);
                                // The float is updated in place when it exists; otherwise it is
                                // created with a click action that opens the orders page and a
                                // hide action, and both end in hideFloatView.
                                if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                                    FloatViewUtil.showRemindInfo(101, countDownStr, -1);
                                } else {
                                    FloatViewUtil.showEasyFloat(zzssMain, 101, countDownStr, -1, () -> {
                                        S.record.rec101("14178");
                                        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS");
                                        hideFloatView();
                                    }, () -> {
                                        // 隐藏状态
                                        hideFloatView();
                                    });
                                }
                            } else {
                                EasyFloat.dismiss(getActivity(), "home_remind");
                                killCountTimer();//主界面倒计时
                                countDown = 0;
                                getPreCodeData();
                            }
                        });
                countDown -= 1000;
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Inflated with no parent; onCreateView returns the root, and later calls reuse this
        // binding instead of inflating again.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_page_1, null, false);
        ScreenUtil.setTopBarBgHeight(binding.viewTopSpace);
        ScreenUtil.setTopBarBgHeight(binding.rlTopBar);
        ScreenUtil.setTopBarBgHeight(binding.ivOutHomeTopBarBg);
        ScreenUtil.setTopBarHeight(binding.viewHomeTopBar);
        BannerUtil.setBannerAttrs(zzssMain, binding.bannerView.topBanner);
        BannerUtil.setBannerAttrs(zzssMain, binding.preCode.pcBanner);
        // The pickup-code banner gets the shared banner attributes but does not auto-loop, so its
        // pages change only when swiped.
        binding.preCode.pcBanner.isAutoLoop(false);
        HomeViewUtil.initWebView(zzssMain, binding.rlAreaH5Act, binding.h5Area.webView);
        HomeViewUtil.initWebView(zzssMain, binding.rlAreaH5ActOut, binding.h5AreaOut.webView);
        // 1 首页的搜索功能
        binding.outSearchBar.ivSearch.setOnClickListener(new MyHomeAreaClickListener(CLICK_GO_INTO_SEARCH));
        binding.outSearchBar.ivScanIcon.setOnClickListener(new MyHomeAreaClickListener(CLICK_SCAN_CAPTURE));

        // 首页攻略入口-H5
        binding.ivAppGuide.setOnClickListener(new MyHomeAreaClickListener(CLICK_GO_INTO_STRATEGY));
        binding.superSwipeRefreshLayout.setOnPullRefreshListener(this);

        // The drag callback always allows dragging, so the app bar can be collapsed by dragging
        // the bar itself as well as by scrolling the content.
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }

        // The shimmer placeholder stays visible until loadFreeBrandList receives a non-empty list
        // and hides it.
        binding.brandListView.brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.brandListView.shimmerRecyclerView.setVisibility(View.VISIBLE);
        binding.brandListView.shimmerRecyclerView.showShimmerAdapter();

        //悬浮窗-拖动监听【根据区域显示位置动态改变】
        final int x = S.Hardware.screenWidth - DimenUtil.Dp2Px(131);
        final int x_1 = S.Hardware.screenWidth - DimenUtil.Dp2Px(20);
        binding.coordinatorLayout.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                        Objects.requireNonNull(EasyFloat.getFloatView(getActivity(), "home_remind")).setTranslationX(x_1);
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                        Objects.requireNonNull(EasyFloat.getFloatView(getActivity(), "home_remind")).setTranslationX(x);
                    }
                    // performClick on release keeps the touch listener usable by accessibility
                    // services, which is why the lint warning is suppressed on this method.
                    view.performClick();
                    break;
            }
            return false;
        });

        //注册 首页自动刷新逻辑回调
        zzssMain.addResetCityListener(() -> ViewPage1Fragment.this.init());
    }

    /**
     * The first call builds a single-tab pager with the fans-say fragment and wires the publish
     * button; later calls only reload its comment list with true.
     */
    private void initViewPager() {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            fansSayFragment = new FansSayHomeNewFragment();

            viewPagerAdapter.addItem(fansSayFragment, "蟹粉说");
            binding.viewPager.setAdapter(viewPagerAdapter);
            binding.ivPublish.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    if ("1".equals(G.getS("app_view_model"))) {
                        RxBus.getInstance().post(new EventShowPrivacyDialog());
                    } else {
                        //进入搜索页
                        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
                    }
                }
            });
        } else {
            if (null != fansSayFragment) {
                fansSayFragment.loadCommentList(true);
            }
        }

    }

    // 通过前端配置-来控制攻略文案内容-
    private void judgeStrategyIconGuide() {
        // 过滤父容器-状态
        LinearLayout viewParent = binding.functionArea.homeMrqd;
        if (!isShowFunctionArea) {//快捷通道
            viewParent = null;
        }
        if (isShowH5ActArea) {//H5活动区
            viewParent = null;
        }

        HomeViewUtil.judgeStrategyIconGuide(zzssMain, binding.ivAppGuide, viewParent, () -> {
        });
    }

    // 通过前端配置-来判断攻略入口的显隐逻辑
    private void judgeStrategyIconVisible() {
        // Shows the strategy entry when logged out, when the guide flag is unset, or when the
        // stored count is missing or at most 10; a count of 12 hides it and 10 shows it. The H5
        // area check runs last and overrides all of these.
        if (binding == null) return;
        // 1 默认获取状态是显示
        if (G.isLogging()) {
            if (!G.getB("is_show_home_strategy_guide")) {
                // 这里模糊处理-无论是否读取到
                binding.ivAppGuide.setVisibility(View.VISIBLE);
            } else {
                // 获取次数
                if (!TextUtils.isEmpty(G.getS("sys_init_back_init_count"))) {
                    int taskCount = Integer.parseInt(G.getS("sys_init_back_init_count"));// 次数
                    if (taskCount > 10) {
                        binding.ivAppGuide.setVisibility(View.GONE);
                    } else {
                        binding.ivAppGuide.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 未读取到次数
                    binding.ivAppGuide.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 未登录状态
            binding.ivAppGuide.setVisibility(View.VISIBLE);
        }

        if (isShowH5ActArea) {
            // 攻略-进入了H5活动
            binding.ivAppGuide.setVisibility(View.GONE);
        }
    }

    /**
     * shutdownNow stops future ticks; setting the field to null lets initTimer create a new
     * scheduler and makes repeated calls harmless.
     */
    private void killCountTimer() {
        if (countTimer != null) {
            countTimer.shutdownNow();
            countTimer = null;
        }
    }

    /**
     * 加载-首页-banner区域数据
     */
    private void loadBannerData() {
        if (!isShowBannerArea) return;
        //加载横幅-新的业务逻辑
        HomeGetDataUtil.getInstance().loadBannerData("app", zzssMain, (adList, bannerList, bannerTurns) -> {
            if (binding == null) return;
            if (bannerTurns > 0) {
                this.bannerTurns = bannerTurns;
                binding.bannerView.topBanner.setLoopTime(this.bannerTurns * 1000L);
            }
            //轮播ui(有数据)
            if (Util.isListNonEmpty(bannerList)) {
                allBannerList.clear();
                allBannerList.addAll(adList);
                BannerCustomAdapter bannerCustomAdapter = new BannerCustomAdapter(getContext(), adList);
                binding.bannerView.topBanner.setAdapter(bannerCustomAdapter);
                HomeViewUtil.updateBannerList(getContext(), binding.bannerView.topBanner, adList, "app");
            } else {
                List<Integer> resources = new ArrayList<>();
                resources.add(R.mipmap.bg_banner_def);
                binding.bannerView.topBanner.setAdapter(new ImageAdapter(resources));
            }
            binding.bannerView.topBanner.start();
        });
    }

    /**
     * 【新】首页展销-按品牌
     */
    private void loadFreeBrandList(String mid) {
        // Skipped entirely when "app_view_model" is "1". The response's data object decides the
        // more button through moreDisplay and supplies newProducts; a missing key raises
        // JSONException, which hides the area.
        if ("1".equals(G.getS("app_view_model"))) {
            return;
        }

        EntryGetDataUtil.getFreeListData(zzssMain, null, mid, new EntryGetDataUtil.GetRequestCallback() {
            @Override
            public void onFailed(String err) {
                binding.rlBrandList.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                List<HomeSpu> homeSpuList = new ArrayList<>();
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean moreDisplay = data.getBoolean("moreDisplay");// 控制本地展销的更多按钮显示隐藏
                    if (moreDisplay) {
                        binding.brandListView.slBrandTab.setVisibility(View.VISIBLE);
                        binding.brandListView.slBrandTab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.trackClick(v);
                                // 判断是否登录
                                if (!G.isLogging()) {
                                    JumpActivity.jumpToLogin(zzssMain);
                                } else {
                                    // 跳转到商品新页面
                                    JumpActivity.jump( zzssMain, "com.fendafen.intent.action.ACTIVITY_GOODS_NEW");
                                }
                            }
                        });
                    } else {
                        binding.brandListView.slBrandTab.setVisibility(View.GONE);
                    }
                    JSONArray productListJARR = data.getJSONArray("newProducts");
                    for (int i = 0; i < productListJARR.length(); i++) {
                        homeSpuList.add(JCLoader.load(productListJARR.getJSONObject(i), HomeSpu.class));
                    }

                    if (Util.isListNonEmpty(homeSpuList)) {
                        binding.rlBrandList.setVisibility(View.VISIBLE);
                        // 隐藏加载动画
                        binding.brandListView.shimmerRecyclerView.setVisibility(View.GONE);
                        binding.brandListView.shimmerRecyclerView.hideShimmerAdapter();
                        binding.brandListView.brandList.clearBeans();
                        // Each HomeSpu's distance, mid and mname are copied onto every one of its
                        // free items before the item becomes a list bean, so each bean carries its
                        // station's data for its own jump.
                        for (int i = 0; i < homeSpuList.size(); i++) {
                            // 处理跳转参数
                            for (int j = 0; j < homeSpuList.get(i).freeList.size(); j++) {
                                homeSpuList.get(i).freeList.get(j).distance = homeSpuList.get(i).distance;
                                homeSpuList.get(i).freeList.get(j).mid = homeSpuList.get(i).mid;
                                homeSpuList.get(i).freeList.get(j).mname = homeSpuList.get(i).mname;
                                binding.brandListView.brandList.addBean(new BrandFreeChildListOfHomeBean(zzssMain, homeSpuList.get(i).freeList.get(j)));
                            }
                        }
                    } else {
                        binding.rlBrandList.setVisibility(View.GONE);
                        binding.brandListView.brandList.clearBeans();
                    }
                    binding.brandListView.brandList.notifyDataSetChanged();
                } catch (JSONException e) {
                    binding.rlBrandList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * With a station id already present the list loads at once; otherwise the nearest machine is
     * fetched first, and on failure nothing loads, so the shimmer placeholder stays.
     */
    private void loadFreeGoodsList() {
        if (!TextUtils.isEmpty(G.getFet().id)) {
            loadFreeBrandList(G.getFet().id);
        } else {
            GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
                @Override
                public void onFailure(JSONObject object) {
                }

                @Override
                public void onSuccess(Fet fetObject) {
                    //获取ID成功加载一遍离我最近的机器
                    loadFreeBrandList(G.getFet().id);
                }
            });
        }
    }

    /**
     * Items that fail to parse are skipped, so the rest still render; an empty array or a failed
     * request leaves the area as it was.
     */
    private void loadFunctionAreaData() {
        if (!isShowFunctionArea) return;

        HomeGetDataUtil.getInstance().getFunctionAreaConfig(zzssMain, new HomeGetDataUtil.GetNormalDataCallback() {
            @Override
            public void onFailed(String err) {

            }

            @Override
            public void onSuccess(JSONArray data) {
                if (data.length() <= 0) return;
                List<DynamicUIData> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    try {
                        JSONObject jsonObject = data.getJSONObject(i);
                        list.add(JCLoader.load(jsonObject, DynamicUIData.class));
                    } catch (JSONException e) {

                    }
                }
                HomeViewUtil.showFunctionAreaUIData(zzssMain, binding, list);
            }
        });
    }

    /**
     * The result callback is empty; HomeGetDataUtil updates the binding itself.
     */
    private void loadNewsData() {
        HomeGetDataUtil.getInstance().loadNewsData(getContext(), binding, isEmpty -> {
        });
    }

    /**
     * Machine names longer than 11 characters are cut to 11 plus "...", then a space and the
     * formatted distance follow; a 15-character name therefore shows its first 11 characters.
     */
    private void loadSplashGoods() {
        // 加载户外羊皮区域
        HomeGetDataUtil.getInstance().loadSplashGoodsData(new HomeGetDataUtil.GetSplashGoodsCallback() {
            @Override
            public void onFailed(String err) {
                binding.rlSplash.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String machineId, String machineName, long distance, List<HomeSellGoodsStruct.SKU> goods) {
                // 限制羊皮区域的机器名称展示
                String nearestMachineName = (!TextUtils.isEmpty(machineName) && machineName.length() > 11
                        ? machineName.substring(0, 11) + "..." : machineName) + " " + Util.makeDistance(distance);
                binding.splashArea.tvSplashMachineName.setText(nearestMachineName);//市区站点
                HomeViewUtil.showSplashGoods(zzssMain, binding, goods);
            }
        });
    }

    /**
     * The nearest-machine lookup runs only when no station id is set, and the splash goods load
     * whether that lookup succeeds or fails.
     */
    private void loadSplashGoodsByMid() {
        if (!TextUtils.isEmpty(G.getFet().id)) {
            loadSplashGoods();
        } else {
            GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
                @Override
                public void onFailure(JSONObject object) {
                    loadSplashGoods();
                }

                @Override
                public void onSuccess(Fet fetObject) {
                    loadSplashGoods();
                }
            });
        }
    }

    /**
     * A disabled tab list area gets the placeholder pager; an enabled one gets the fans-say pager.
     */
    private void loadTabListData() {
        if (!isShowTabListArea) {
            //默认显示
            initDefaultViewPager();
            return;
        }
        initViewPager();
    }

    /**
     * After a failed nearest-machine lookup the pager is set up only while the area is enabled;
     * after a successful one loadTabListData runs either way, giving the placeholder pager when
     * the area is off.
     */
    private void loadTabListDataByMid() {
        //如果mid不是空的 直接加载数据就好了
        if (!TextUtils.isEmpty(G.getFet().id)) {
            loadTabListData();
        } else {
            GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
                @Override
                public void onFailure(JSONObject object) {
                    if (isShowTabListArea)
                        loadTabListData();
                }

                @Override
                public void onSuccess(Fet fetObject) {
                    loadTabListData();
                }
            });
        }
    }

    /**
     * Records only the first ad's id, which after showHomeAdAlert's rotation is the one placed in
     * front.
     */
    private void recordADShow(ArrayList<ADInfo> adList) {
        S.record.rec101("19011001", "", adList.get(0).id);
    }

    /**
     * Every subscription is kept in a field so onDestroy can unsubscribe it.
     */
    private void register() {
        //注册双击首页Tab回调
        eventDoubleClickForHome = RxBus.getInstance().register(EventDoubleClickRefreshForHome.class, eventDoubleClickRefreshForHome -> {
            // showRefreshing already starts a configuration request, which sets
            // isRequestDynamicUiSuccess to true before the check below, so with a network this
            // branch normally ends in loadData.
            scrollToTop();
            S.record.rec101("19052101");
            binding.superSwipeRefreshLayout.setRefreshing(true);
            showRefreshing();
            if (!NetUtil.netWorkState(zzssMain)) {
                toast(zzssMain.getResources().getString(R.string.text_network_error_tips));
                return;
            }
            if (isRequestDynamicUiSuccess) {
                loadData();
            } else {
                initDynamicUIOfAreaSwitch();
            }
        });

        //注册站点切换回调 控制城市
        eventSwitchStationRefreshHomeGoods = RxBus.getInstance().register(EventSwitchStationRefreshHomeGoods.class, eventSwitchStationRefreshHomeGoods -> {
            // An empty or missing city id is stored as an empty string; the configuration request
            // is then run on the UI thread, because the callbacks touch views.
            String cityId = eventSwitchStationRefreshHomeGoods.getCityId();
            if (!TextUtils.isEmpty(cityId)) {
                G.setS("unlimited_city_id_to_load_free_list", cityId);
            } else {
                G.setS("unlimited_city_id_to_load_free_list", "");
            }
            zzssMain.runOnUiThread(() -> {
                initDynamicUIOfAreaSwitch();//初始化动态UI
            });
        });

        //注册远程切换商品回调
        eventSwitchStationOfSrpUpdateHomeData = RxBus.getInstance().register(EventSwitchStationOfSrpUpdateHomeData.class, eventSwitchStationOfSrpUpdateHomeData -> {
            loadBannerData();//加载首页类型Banner数据
        });

        //注册 - 更新羊皮数据列表的逻辑 - 选择规格【返回】
        eventDoUpdateHomeSplashListData = RxBus.getInstance().register(EventDoUpdateHomeSplashListData.class, eventDoUpdateHomeSplashListData -> {
            if (isShowSplashArea)
                loadSplashGoods();
        });

        //注册切换站点及加入购物车操作
        eventDoSwitchStationAndAddCartOfSplash = RxBus.getInstance().register(EventDoSwitchStationAndAddCartOfSplash.class, eventDoSwitchStationAndAddCartOfSplash -> {
            // Reloads the splash list and then adds to the cart with the SKU, temp id and views
            // that HomeViewUtil stored as static fields before the station switch.
            if (isShowSplashArea) {
                loadSplashGoods();
                //处理加购物车
                HomeViewUtil.addSrpGoodsToCart(zzssMain, HomeViewUtil.curSrpSkuBean, HomeViewUtil.addCartTempId, HomeViewUtil.curMinusView, HomeViewUtil.curTvCount);
            }
        });

        //注册退出登录后隐藏供货失败浮窗
        eventOnLoginOutHideRemindFloat = RxBus.getInstance().register(EventOnLoginOutHideRemindFloat.class, eolohrf -> {
            //隐藏浮窗
            EasyFloat.dismiss(getActivity(), "home_remind");
        });

        //注册首页弹窗展示入口
        eventNotifyShowHomeDialogs = RxBus.getInstance().register(EventNotifyShowHomeDialogs.class, eventNotifyShowHomeDialogs -> {
            startShowDialogs();
        });

        //注册展示隐私声明弹窗
        eventShowPrivacyDialog = RxBus.getInstance().register(EventShowPrivacyDialog.class, eventShowPrivacyDialog -> {
            showAgreeDialog();
        });
    }

    //控制刷新之后再回到顶部-
    private void scrollToTop() {
        //滚动属性
        CoordinatorLayout.Behavior<?> behavior_1 = ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        // 往上
        if (behavior_1 instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior_1 = (AppBarLayout.Behavior) behavior_1;
            int topAndBottomOffset_1 = appBarLayoutBehavior_1.getTopAndBottomOffset();
            if (topAndBottomOffset_1 != 0) {
                appBarLayoutBehavior_1.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Hide and show swipe for top banner
     */
    private void setBannerAutoPlay(int verticalOffset) {
        if (binding == null) return;
        if (binding.superSwipeRefreshLayout.isRefreshing())
            return;
        if (Util.isListNonEmpty(allBannerList)) {
            if (verticalOffset == 0) {
                if (1 == allBannerList.size()) {
                    // To prevent sometimes reporting null
                    if (TextUtils.isEmpty(allBannerList.get(0).id)) {
                        S.record.rec101("202107150037", "", "");
                    } else {
                        S.record.rec101("202107150037", "", allBannerList.get(0).id);
                    }
                } else {
                    if (!startAutoPlay) {
                        BannerUtil.startBanner(binding.bannerView.topBanner, true, bannerTurns);
                        binding.bannerView.topBanner.addOnPageChangeListener(new MyBannerOnPageChangedListener(allBannerList));
                        startAutoPlay = true;
                        stopAutoPlay = false;
                    }
                }
            } else if (!stopAutoPlay) {
                BannerUtil.startBanner(binding.bannerView.topBanner, false, bannerTurns);
                binding.bannerView.topBanner.addOnPageChangeListener(null);
                stopAutoPlay = true;
                startAutoPlay = false;
            }
        }
    }

    /**
     * Does nothing before initAgreeDialog has built the dialog or while it is already showing.
     */
    private void showAgreeDialog() {
        if (zzssAlertAgreement != null && !zzssAlertAgreement.isShowing())
            zzssAlertAgreement.show();
    }

    /**
     * The dialog fragment is built once from the first comment info and shown again on later
     * calls; the exposure record is written every time the info arrives.
     */
    private void showEvaluateDialog() {
        if (!G.isLogging())
            return;
        // 展示评价弹窗
        DialogUtil.getCommentInfo(new GetQuna.CommentInfoCallback() {
            @Override
            public void getCommentInfo(GoodsCommentStruct goodsCommentStruct) {
                if (dialogFragment == null) {
                    // 接口响应后-展示弹窗-有数据不一定会产生弹窗
                    dialogFragment = new SatisfiedEvaluateDialogFragment(goodsCommentStruct);
                }
                // 点击进行上报 只要调用接口成功-则展示弹窗-打点（弹窗是否展示不作为结果，因为还需要判空）
                S.record.rec101("21051901", "", goodsCommentStruct.aid, G.getId());
                dialogFragment.show(ViewPage1Fragment.this.getChildFragmentManager(), "");
            }

            @Override
            public void onFailed(String err) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Built once with the first coupon list; later calls show the same dialog with that first
     * list.
     */
    private void showExpiredCoupons(List<ShoppingCartCoupon> couponList) {
        if (zzssCouponExpiredTips == null) {
            zzssCouponExpiredTips = new ZZSSCouponExpiredTips(zzssMain, couponList);
        }
        zzssCouponExpiredTips.show();
    }

    /**
     * Rotates which pop-up ad comes first. The ad after the last one shown moves to the front, but
     * only if its index is below size. For example, with four ads and the last at index 2, the
     * ad at index 3 moves to the front. With the last at index 3, nextIndex 4 is not below 4, so
     * the order stays. An id that is not found counts as index 0.
     */
    private void showHomeAdAlert(ArrayList<ADInfo> adList) {
        if (adList.size() > 1) {
            int turns = adList.get(0).turns;
            String lastId = G.getS("last_home_ad_id");
            if (!TextUtils.isEmpty(lastId)) {
                int lastIndex = 0;
                for (int i = 0; i < adList.size(); i++) {
                    if (lastId.equals(adList.get(i).id)) {
                        lastIndex = i;
                    }
                }
                int nextIndex = lastIndex + 1;
                if (nextIndex < adList.size()) { //判断是否越界
                    ADInfo temp = adList.get(nextIndex);//取出下一个的对象
                    adList.remove(nextIndex);// 删除下一个的对象
                    adList.add(0, temp);//将下一个放在开头
                }
                G.setS("last_home_ad_id", adList.get(0).id);
            }
            showHomeAdDialog(adList, turns);
        } else {
            showHomeAdDialog(adList, 3);
        }
        // 记录弹窗时间，判断是否需要展示广告弹窗 - 无效数据弹窗不存放时间
        G.setS("last_show_time_of_home_ad", System.currentTimeMillis() + "");
    }

    /**
     * Last ad step of the chain: with no stored ads, or none left after AdUtil.limit, the
     * evaluation dialog is shown instead. With limiting on and an interval of 30 minutes, the ad
     * shows only after the last time plus 1,800,000 ms; a zero interval or no stored time shows it
     * at once.
     */
    private void showHomeAdDialog() {
        // 获取弹窗广告数据
        ArrayList<ADInfo> adList = AdUtil.readHomeAdvertisement();
        if (!Util.isListNonEmpty(adList)) {
            showEvaluateDialog();
            return;
        }
        ArrayList<ADInfo> validAdList = new ArrayList<>();
        // 筛选出不受限制的广告
        for (int i = 0; i < adList.size(); i++) {
            ADInfo adInfo = adList.get(i);
            if (!AdUtil.limit(adInfo)) {
                validAdList.add(adInfo);
            }
        }
        if (!Util.isListNonEmpty(validAdList)) {
            showEvaluateDialog();
            return;
        }
        // 获取是否需要进行限制展示
        boolean isLimit = G.getB("is_limit_of_home_ad");
        // 获取限制间隔-minutes
        int showLimitTime = 0;
        if (!TextUtils.isEmpty(G.getS("show_time_of_home_ad"))) {
            showLimitTime = Integer.parseInt(G.getS("show_time_of_home_ad"));
        }
        if (isLimit) {
            // 获取上一次显示时间-如果有-就判断是否已经超过间隔-没有就是启动或者是初始化-需要展示
            String timeStr = G.getS("last_show_time_of_home_ad");
            if (showLimitTime == 0) {
                showHomeAdAlert(validAdList);
            } else {
                if (!TextUtils.isEmpty(timeStr)) {
                    long lastShowTime = Long.parseLong(timeStr);
                    long limitStamp = lastShowTime + showLimitTime * 60 * 1000L;
                    if (System.currentTimeMillis() > limitStamp) {
                        // 启动 or 间隔时间超过-需要进行显示
                        showHomeAdAlert(validAdList);
                    } else {
                        // 活动评价弹窗
                        showEvaluateDialog();
                    }
                } else {
                    showHomeAdAlert(validAdList);
                }
            }
        } else {
            showHomeAdAlert(validAdList);
        }
    }

    /**
     * Built once with the first goods list; later calls show the same dialog.
     */
    private void showOneBuyDialog(List<GoodsOfCrabLegs> goodsList) {
        if (zzssAlertOneBuyDialog == null) {
            zzssAlertOneBuyDialog = new ZZSSAlertOneBuyDialog(zzssMain, goodsList);
        }
        zzssAlertOneBuyDialog.show();
    }

    //显示数据刷新状态
    private void showRefreshing() {
        binding.superSwipeRefreshLayout.scrollTo(0, 0);
        binding.parentView.scrollTo(0, 0);
        binding.superSwipeRefreshLayout.setRefreshingAnim(500L);
        initDynamicUIOfAreaSwitch();//初始化动态UI
        killCountTimer();
        // 重新获取取货码
        getPreCodeData();
    }

    /**
     * Shows the content instead of the error layout, runs checkFlag only while the page is
     * visible, and consumes the "notify_home_remind_status_hide" flag by stopping the timer.
     */
    private void startReload() {
        binding.superSwipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        if (getIsShow()) {
            checkFlag();
        }
        if (G.getB("notify_home_remind_status_hide")) {
            killCountTimer();
            G.setB("notify_home_remind_status_hide", false);
        }
    }

    @Override
    public void hideView() {
        super.hideView();
        EasyFloat.hide(getActivity(), "home_remind");

        if (binding != null)
            BannerUtil.startBanner(binding.bannerView.topBanner, false);
    }

    /**
     * 重新加载
     */
    public void loadData() {
        judgeStrategyIconVisible(); // 判断是否显示攻略入口
        if (isShowBannerArea) loadBannerData();
        if (isShowFunctionArea) loadFunctionAreaData();
        if (isShowHotNewsArea) loadNewsData();
        if (isShowSplashArea) loadSplashGoods();
        if (isShowBrandListArea) loadFreeBrandList(G.getFet().id);//限免区域
        if (isShowTabListArea) {
            //橱柜（title）
            loadTabListData();
        }

        //体验新品
        if(isShowTasteNewArea)
            getTasteNewData();

        //休闲小区
        if (isShowMinBannerArea)
            getMinBannerData();

        if (isShowPreCodeArea)
            getPreCodeData();// 刷新状态的关联逻辑
    }

    @Override
    public void onClickTab() {
        super.onClickTab();
        scrollToTop();
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            zzssMain = (ZZSSMain) getActivity();

            // Setting both flags lets the first checkFlag from showView or startReload run init.
            G.IniFlag.page1Created = true;
            G.ActionFlag.needRefreshFragment1 = true;

            //同意标识协议
            initAgreeDialog();
            initView();
            register();

            // Created after initAgreeDialog, whose agree action checks for null before using it.
            myHandler = new RestartHandler(zzssMain);

            if (!NetUtil.netWorkState(zzssMain)) {
                isNetWorkNormal = false;

                binding.superSwipeRefreshLayout.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);

                // Retries after a network error: with static data already loaded it reloads at
                // once, otherwise StaticIni runs first and its callback marks the data loaded,
                // starts the system init service and reloads on the UI thread.
                binding.errorLayout.setOnButtonClickListener(() -> {
                    if (!NetUtil.netWorkState(zzssMain)) {
                        toast(getResources().getString(R.string.text_network_error_tips));
                    } else {
                        if (G.InternetFlag.isLoadedStaticData) {
                            isNetWorkNormal = true;
                            startReload();
                        } else {
                            // 静态数据接口-回调
                            StaticIni.start(result -> zzssMain.runOnUiThread(() -> {
                                G.InternetFlag.isLoadedStaticData = true;
                                isNetWorkNormal = true;
                                Util.startSysInitService(zzssMain);
                                startReload();
                            }), 10000);
                        }
                    }
                });
            } else {
                isNetWorkNormal = true;
                binding.superSwipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.errorLayout.setVisibility(View.GONE);
                // The home-ad receiver is registered only when a network is present at creation;
                // the offline path does not register it.
                doRegisterReceiver();
            }
        } else {
            // 保存-避免不重置视图窗体
            ViewGroup viewGroup = (ViewGroup) binding.getRoot().getParent();
            if (viewGroup != null)
                viewGroup.removeView(binding.getRoot());
        }
        //创建或者获取布局对象，然后返回
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //注销自定义的广播接收器
        if (null != mReceiverForHomeAd && mReceiverTagForHomeAd && getContext() != null) {
            mReceiverTagForHomeAd = false;
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiverForHomeAd);
        }

        if (eventDoubleClickForHome != null) {
            eventDoubleClickForHome.unsubscribe();
        }
        if (eventSwitchStationRefreshHomeGoods != null) {
            eventSwitchStationRefreshHomeGoods.unsubscribe();
        }
        if (eventSwitchStationOfSrpUpdateHomeData != null) {
            eventSwitchStationOfSrpUpdateHomeData.unsubscribe();
        }
        if (eventDoUpdateHomeSplashListData != null) {
            eventDoUpdateHomeSplashListData.unsubscribe();
        }
        if (eventDoSwitchStationAndAddCartOfSplash != null) {
            eventDoSwitchStationAndAddCartOfSplash.unsubscribe();
        }
        if (eventOnLoginOutHideRemindFloat != null) {
            eventOnLoginOutHideRemindFloat.unsubscribe();
        }
        if (eventNotifyShowHomeDialogs != null) {
            eventNotifyShowHomeDialogs.unsubscribe();
        }
        if (eventShowPrivacyDialog != null) {
            eventShowPrivacyDialog.unsubscribe();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (onlyH5Area) return;
        this.verticalOffset = offset;
        setBannerAutoPlay(offset);

        if (verticalOffsetTemp == offset)
            return;
        verticalOffsetTemp = offset;

        binding.superSwipeRefreshLayout.setEnabled(offset >= 0);
        // 顶部位移特效
        if (offset == 0) {
            // 如果为0 则展示上拉到顶部的动画特效
            if (binding.ivOutHomeTopBarBg.getVisibility() != View.VISIBLE) {
                binding.ivOutHomeTopBarBg.setVisibility(View.VISIBLE);
                StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);
                binding.rlTopBar.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            if (binding.ivOutHomeTopBarBg.getVisibility() != View.GONE) {
                binding.ivOutHomeTopBarBg.setVisibility(View.GONE);
                StatusBarUtil.setColor(getActivity(), Color.WHITE);
                binding.rlTopBar.setBackgroundColor(Color.WHITE);
            }
        }

        //展示发帖按钮
        // 发帖按钮动画处理
        boolean reachedTop = binding.nestedScrollView.getY() <= S.Hardware.statusBarHeight;
        if (reachedTop && G.isLogging()) {
            if (binding.ivPublish.getVisibility() != View.VISIBLE) {
                binding.ivPublish.setVisibility(View.VISIBLE);
                // 显示动画
                if (binding.ivPublish.getAnimation() == null) {
                    binding.ivPublish.setAnimation(AnimationUtils.loadAnimation(zzssMain, R.anim.xfs_popup_enter));
                }
                binding.ivPublish.getAnimation().startNow();
            }
        } else if (!reachedTop) {
            if (binding.ivPublish.getVisibility() != View.GONE) {
                if (binding.ivPublish.getAnimation() != null) {
                    binding.ivPublish.getAnimation().cancel();
                }
                binding.ivPublish.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            BannerUtil.startBanner(binding.bannerView.topBanner, false);
            binding.appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onRefresh() {
        showRefreshing();
        if (!NetUtil.netWorkState(zzssMain)) {
            toast(zzssMain.getResources().getString(R.string.text_network_error_tips));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetWorkNormal) {
            startReload();
        }

        if (binding != null) {
            // offset 是否进行初始显示来进行- banner 的自动播放逻辑
            setBannerAutoPlay(verticalOffset);
            binding.appBarLayout.addOnOffsetChangedListener(this);

            if (G.ActionFlag.refreshHomeTasteCard) {
                G.ActionFlag.refreshHomeTasteCard = false;
                getTasteNewData();
            }
        }

        FloatViewUtil.updateViewPositionDef(zzssMain);
    }

    @Override
    public JSONObject pageProperties() {
        JSONObject properties = new JSONObject();
        try {
            if (G.isLogging()) {
                properties.put("uid", G.getId());
            } else {
                properties.put("uid", G.getDeviceId());
            }
            properties.put("did", G.getDeviceId());
        } catch (JSONException e) {
        }
        return properties;
    }

    @Override
    public String path() {
        return this.getClass().getName();
    }

    /**
     * Waits for one global layout so the strategy entry has been measured, then posts the guide
     * check; the listener removes itself after its first run, so it does not repeat on later
     * layouts.
     */
    public void showStrategyGuide() {
        if (G.getB("is_show_home_strategy_guide") || isShowH5ActArea) {
            return;
        }
        judgeStrategyIconVisible(); // 判断是否显示攻略入口-
        ViewTreeObserver viewTreeObserver = binding.ivAppGuide.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivAppGuide.post(() -> judgeStrategyIconGuide());
                binding.ivAppGuide.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void showView() {
        super.showView();
        AppLogUtil.getInstance().trackPage(getClass().getName());
        AppLogUtil.getInstance().onEventNormal("安卓-首页曝光", "exposure_app_home", getClass().getName());
        S.record.rec101("13232", "", G.getId());
        if (binding != null && binding.ivOutHomeTopBarBg.getVisibility() == View.VISIBLE) {
            StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);
            binding.rlTopBar.setBackgroundColor(Color.TRANSPARENT);
        } else if (binding != null && binding.ivOutHomeTopBarBg.getVisibility() == View.GONE) {
            StatusBarUtil.setColor(getActivity(), Color.WHITE);
            binding.rlTopBar.setBackgroundColor(Color.WHITE);
        }

        if (binding != null && Util.isListNonEmpty(allBannerList)) {
            BannerUtil.startBanner(binding.bannerView.topBanner, true);
        }

        checkFlag();

        if (isShowHomeOrderStatusFloatView) {
            EasyFloat.show(getActivity(), "home_remind");
            FloatViewUtil.updateViewPositionDef(zzssMain);
        }

        if (binding != null && G.ActionFlag.refreshHomeSplashList) {
            G.ActionFlag.refreshHomeSplashList = false;
            binding.splashArea.goodsList.notifyDataSetChanged();
        }

        // The timer is stopped and the flag cleared only when the controller's current page is
        // page 0; otherwise the flag waits for a later showView.
        if (G.getB("home_remind_status_show")) {
            ViewPageController controller = zzssMain.getViewPageController();
            if (controller.getCurrentPage() == controller.getPage(0)) {
                killCountTimer();
                G.setB("home_remind_status_show", false);
            }
        }

        //注册推送
        if (!G.ActionFlag.isInitingNotify) {
            if (showViewCount >= 1) {
                //初始化推送
                ZZSSApp.getInstance().initPushChannel();
                G.ActionFlag.isInitingNotify = true;
            }
        }

        //获取我的取货码
        if (!isFistShowView) {
            // 不是第一次进入页面
            getPreCodeData();
        }
        isFistShowView = false;
        showViewCount++;
    }

    /**
     * 启动-排队规则
     */
    public void startShowDialogs() {
        // 如果是隐私授权了就弹出-
        if (TextUtils.isEmpty(G.getS("is_agree_read_clip_board"))) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> getNewUserPrizeDialog(), 1500);
        } else if ("0".equals(G.getS("is_agree_read_clip_board"))) {
            getNewUserPrizeDialog();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> getNewUserPrizeDialog(), 1500);
        }
    }

    @Override
    public String title() {
        return "安卓-首页Tab页";
    }

    /**
     * A failed show is swallowed, but the exposure is recorded and the first id stored either way,
     * so the next rotation in showHomeAdAlert starts after this ad.
     */
    private void showHomeAdDialog(ArrayList<ADInfo> adList, int turns) {
        Dialog dialog = new ZZSSAlertAD(zzssMain, adList, turns);
        try {
            //可能出现 WindowManager$BadTokenException 问题
            dialog.show();
        } catch (Exception e) {

        }
        // 点击进行上报 只要调用接口成功-则展示弹窗-打点（弹窗是否展示不作为结果，因为还需要判空）
        recordADShow(adList);
        //(必须)存放当前id
        G.setS("last_home_ad_id", adList.get(0).id);
    }

    // 动态广播内部类
    public class ContentReceiverForHomeAd extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String result = intent.getStringExtra("result");
            //根据广播信息展示首页广告弹窗
            if ("success_home_ad".equals(result)) {
                showHomeAdDialog();
            }
        }
    }

    /**
     * While "app_view_model" is "1", every click posts the privacy event instead of running the
     * action chosen by type.
     */
    private class MyHomeAreaClickListener extends OnZZSSClickListener {
        private final int type;

        MyHomeAreaClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View v) {
            if ("1".equals(G.getS("app_view_model"))) {
                RxBus.getInstance().post(new EventShowPrivacyDialog());
            } else {
                switch (type) {
                    case CLICK_GO_INTO_SEARCH:
                        S.record.rec101("20110210", "", G.getId());
                        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.SEARCH_RESULT_FOR_HOME",
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case CLICK_GO_INTO_STRATEGY: // 跳转到攻略页
                        JumpActivity.jumpToUrl(zzssMain, U.AppH5Page.HOME_ATTACK_TRIAL_H5_URL.toString());
                        break;

                    case CLICK_SCAN_CAPTURE:
                        S.record.rec101("13101");
                        Util.startScanPage(zzssMain);
                        break;

                    case CLICK_SIGN_IN: {// 权限判断
                        // Sign-in needs a login and location permission; without permission it
                        // asks for it with request code 1001 and stops, so the user must tap again
                        // afterwards.
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(zzssMain);
                            return;
                        }
                        if (!PermissionHelper.checkLocationPermission(zzssMain)) {
                            // 没有授权
                            zzssMain.requestLocationPermission(1001);
                            return;
                        }

                        // 直接跳转到签到页面
                        JumpActivity.jump( zzssMain, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                        break;
                    }
                }
            }
        }
    }
}
