/*
 * Builds the goods page for the currently selected Fet. The page has a header with the Fet's name,
 * distance, notices and coupon entrance, a category list (typeView) kept in step with a goods list
 * (skuView), a banner hosted inside the first goods row, a full-reduce bar and a fly-to-cart
 * animation. Lifecycle hooks (showView, onResume, onRefresh) and RxBus events go through
 * checkNeedRefreshView and resumeAllData, which pick a Fet through getNearByMachine,
 * getRecommendMachine or getLatestMachine and then reach loadData. loadGoodsList parses the
 * response into the shared typeStructs, typeToSkus and selloutSkus through showGoodsList, and
 * addListBeans turns them into rows before loadBannerData and getFullReduceRuleData fill in the
 * extras. Fields such as mid, temFetId, lately, isRefresh and several one-shot flags carry state
 * between asynchronous callbacks, so the order in which they are set and read matters.
 */
package com.fendafen.zzss480.view.view_pages.pages;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.client.android.utils.StatusBarUtil;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage2Binding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.listener.MyBannerOnPageChangedListener;
import com.fendafen.zzss480.listener.MyOnBannerClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.BannerItem;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationOfSrpUpdateHomeData;
import com.fendafen.zzss480.rxbus.events.fet.EventUpdateSrpHomeTopMachineCoupon;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCart;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationOfOrderPayDialog;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeSplashListData;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshShiQu;
import com.fendafen.zzss480.rxbus.events.main.EventFetByLocationPermission;
import com.fendafen.zzss480.rxbus.events.main.EventNotifyDismissCouponDialog;
import com.fendafen.zzss480.rxbus.events.main.EventSwitchFetByLocationPermission;
import com.fendafen.zzss480.rxbus.events.main.EventUpdateFinalCouponListOfSrp;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.dialog_util.TasteNewDialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.page_util.UIDataUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertSiteInfoDialog;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSPayOrderReceivePrizeDialog;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_lists.page1.HomeListItemNullBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.BrandFreeChildListOfSrpBean;
import com.fendafen.zzss480.view.view_lists.page2.srp.SrpMixBean;
import com.fendafen.zzss480.view.view_lists.page2.srp.SrpSkuAdBean;
import com.fendafen.zzss480.view.view_lists.page2.srp.SrpSkuBean;
import com.fendafen.zzss480.view.view_lists.page2.srp.SrpTypeBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeListConfigStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.ReceiveCouponAndRedPacketDialog;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.widget.beziercurve.FakeAddImageView;
import com.fendafen.zzss480.widget.beziercurve.PointFTypeEvaluator;
import com.fendafen.zzss480.widget.popupwindow.PopSwitchMachine;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.inter.RecyclerViewFooterBean;
import com.fendafen.zzss480.widget.recyclerview.inter.RecyclerViewSpaceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;
import toast.Toast2;
import pageinfo.PageInfoProvider;

/**
 * The fragment is its own pull-refresh listener, AppBar offset listener, click listener for the
 * header views and cart animator, because ShoppingCartImpl.add runs the fly-to-cart animation.
 * Most methods assume binding is non-null, which holds once onCreateView has run.
 */
public class ViewPage2Fragment extends ViewPageFragment implements GlobalConstants, JumpAction, SuperSwipeRefreshLayout.OnPullRefreshListener, AppBarLayout.OnOffsetChangedListener, ShoppingCartImpl, PageInfoProvider, AppLogStaticEvents {

    /**
     * Holds the last value read from G.isLogging(). checkNeedRefreshView compares the two and sets
     * G.ActionFlag.needRefreshFragment2 when they differ, so a login or logout forces a full
     * reload on the next resume.
     */
    private boolean isLogging = false;
    /**
     * Categories that actually have goods, sorted by order, with index set to 0..n-1 by
     * showGoodsList. addListBeans, the sticky tag and scrollTypeView all read this list.
     */
    public final List<ShoppingTypeStruct> typeStructs = new ArrayList<>();
    /**
     * Banner rotation setting passed to BannerUtil.startBanner. It starts at 3 and loadBannerData
     * replaces it with the server "interval" only when that value is positive.
     */
    private int bannerTurns = 3;
    /**
     * The only message code the handler reacts to. Each one triggers showNotices.
     */
    private static final int STATE_NOTICES = 1;
    /**
     * Delay in milliseconds between notice rotations, for example 5000 ms is five seconds.
     * showNotices only schedules the next message when there is more than one notice.
     */
    private static final long NOTICES_TIME = 5000L;
    /**
     * Goods id remembered when a row's switch-station button is tapped. It is sent as "aid" to the
     * Fet list and reused to add that goods item to the cart once EventDoSwitchStationAndAddCart
     * arrives.
     */
    private String addCartTempId;
    /**
     * Maps a category id to its goods, filled by showGoodsList. A goods item with several tags is
     * cloned into each matching list, so the same goods can appear under more than one category.
     */
    public final HashMap<String, List<HomeSellGoodsStruct.SKU>> typeToSkus = new HashMap<>();
    /**
     * Sold-out goods, rendered by addListBeans under a separate footer after all categories.
     */
    private final List<HomeSellGoodsStruct.SKU> selloutSkus = new ArrayList<>();
    /**
     * Coupons handed to ReceiveCouponAndRedPacketDialog. EventUpdateFinalCouponListOfSrp replaces
     * it only with a non-empty list, and startGetSrpAllData empties it when the Fet changes.
     */
    private List<ShoppingCartCoupon> fiveCouponList = new ArrayList<>();

    /**
     * Set before a reload. addListBeans consumes it to show the sticky tag with the first
     * category's title, but only when the new list has goods.
     */
    private boolean needUpdateGoodsTagTitle = false;
    /**
     * True after the goods request answers with success false. MyOnScrollListener then keeps the
     * sticky tag hidden.
     */
    private boolean isListException = false;
    /**
     * Id of the Fet the page works with. It is written by showMachineInfo and by the
     * station-switch events, and is used for the coupon, full-reduce and cart calls.
     */
    public String mid = "";
    /**
     * Id of the Fet last shown by showMachineInfo. loadData, resumeAllData and the RxBus handlers
     * compare against it to skip reloading the same Fet or to detect a switch; it is empty until
     * the first Fet is shown.
     */
    public String temFetId = "";
    /**
     * Cleared by showNetErrorView and set again by startLoadData. While false, onResume does not
     * try to reload.
     */
    private boolean isNetWorkNormal = true;
    /**
     * Set once any goods response arrives as a JSON object. After that, request errors no longer
     * replace the page with the error view, and showView reloads even without network.
     */
    private boolean isRequestedData = false;
    /**
     * Makes showPrizeCouponDialog request the task list at most once per fragment instance.
     */
    private boolean prizeCouponDialog = false;
    /**
     * Counts showView calls and Fet switches. resumeAllData passes showCount == 1 as the refresh
     * argument, so the recommendation path in getNearByMachine is only considered while the count
     * is exactly 1.
     */
    private int showCount = 0;
    /**
     * Banner data rebuilt by loadBannerData. The three lists are cleared together and only when
     * the response has at least one item.
     */
    private final List<String> bannerImgUrls = new ArrayList<>();
    private final List<BannerStruct> bannerItems = new ArrayList<>();
    private final List<ADInfo> adInfoList = new ArrayList<>();
    /**
     * startAutoPlay and stopAutoPlay form a pair so setBannerAutoPlay calls BannerUtil.startBanner
     * once per change between the app bar being expanded (offset 0) and collapsed, not on every
     * offset callback.
     */
    private boolean startAutoPlay = true;
    private boolean stopAutoPlay = false;
    /**
     * timer and timerTask are created together in showSwitchPop and cleared together in endTimer.
     * Both being null is what allows a new countdown to start.
     */
    private ScheduledExecutorService timer;
    private TimerTask timerTask;
    /**
     * Row view and position used for the fly-to-cart animation when a mix goods item is added
     * after a Fet switch.
     */
    public View addCartView;
    public int addCartTempItemPos;
    /**
     * Bean whose switch-station button was tapped. After EventDoSwitchStationAndAddCart,
     * isSingleAddCart decides which of the two is passed to the add-to-cart path.
     */
    private SrpMixBean curMixSkuBean;
    private SrpSkuBean curSrpSkuBean;
    /**
     * RxBus subscriptions created in register() and unsubscribed in onDestroy.
     */
    private Subscription eventDoubleClickRefreshShiQu;
    private Subscription eventUpdateMachineCoupon;
    private Subscription eventNotifyDismissCouponDialog;
    private Subscription eventUpdateFinalCouponListOfSrp;
    private Subscription eventDoUpdateSrpListData;
    private Subscription eventDoSwitchStationAndAddCart;
    private Subscription eventDoSwitchStationOfOrderPayDialog;
    private Subscription eventSwitchFetByLocationPermission;
    private Subscription eventFetByLocationPermission;
    private LinearLayoutManager typeManager;
    private LinearLayoutManager skuManager;
    /**
     * Set on the first inflation in onCreateView and cleared the first time getNearByMachine takes
     * the recommendation path, so the recommendation request runs at most once per instance.
     */
    private boolean isCreated = false;
    /**
     * Result of the latest coupon check. showFetName reserves 20dp instead of 16dp for the coupon
     * icon when it is true.
     */
    private boolean hasCouponOrRed = false;
    /**
     * Notices shown in the header. ntIndex is -1 until showNotices has picked one, and the click
     * handlers check that it lies in range.
     */
    private List<BannerStruct> topNotices = new ArrayList<>();
    private int ntIndex = -1;
    /**
     * Uses the no-argument Handler, which binds to the looper of the thread creating the fragment.
     * onDestroy removes every pending message, which stops the notice rotation.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == STATE_NOTICES) {
                showNotices();
            }
        }
    };
    /**
     * Most recently shown coupon dialog, dismissed when EventNotifyDismissCouponDialog is posted.
     */
    private ReceiveCouponAndRedPacketDialog dialogFragment;
    /**
     * Keeps TasteNewDialogUtil.showDialogs to one call per fragment instance.
     */
    private boolean isShowTasteNewDialogs = false;
    /**
     * Set by showGoodsList from whether the "goods" array was non-empty. It controls whether the
     * sticky category tag may be shown.
     */
    private boolean hasSkus = false;

    // 满立减单
    private boolean fullReduceTurn = false;
    /**
     * Set by getFullReduceRuleData. showFullReduceData shows the bar only when the switch is on
     * and this list is non-empty.
     */
    private List<Goods.ReduceRule> fullRuleList = new ArrayList<>();
    /**
     * hideFullReduceView collapses the reduce detail only while this is true, then resets it.
     */
    public boolean clickedReduceMoreBtn = false;

    /**
     * Chooses the single-goods or the mix-goods add path when EventDoSwitchStationAndAddCart
     * arrives. Rows of goodsType 0 and 4 set it true and mix rows set it false.
     */
    private boolean isSingleAddCart = false;

    /**
     * True from startLoadData and false from onRefresh. loadData(Fet) re-fetches the banner and H5
     * switches only when it is true.
     */
    private boolean needGetBannerSwitch = false;

    /**
     * Set when the user is asked for location permission. The next checkNeedRefreshView that finds
     * permission granted re-initialises location instead of reloading directly.
     */
    private boolean isSetLocation = false;

    /**
     * Set by checkNeedRefreshView and the reload events. addListBeans consumes it to re-highlight
     * the first category after the list is rebuilt.
     */
    private boolean isRefresh = false;

    private ViewPage2Binding binding;
    // 主页面
    protected ZZSSMain zzssMain;

    /**
     * Passed to GetData.getDataJson by loadGoodsList. initView points it at mainLayout, and every
     * refresh path sets it to null before reloading.
     */
    private ViewGroup loadingParentView;

    /**
     * Filled from the recommendation response. When recommend is true, showSwitchPop offers
     * recommendMachine about 500 ms later.
     */
    private boolean recommend = false;
    /**
     * Set by EventDoUpdateSrpListData. The next resumeAllData that reaches its final branch
     * returns once instead of looking up a Fet again.
     */
    private boolean changingMachine = false;
    /**
     * Controls the "used" label in the header and the extra right margin showFetName reserves for
     * it. Most reload paths reset it to false.
     */
    private boolean lately = false;
    private Fet showFet = null;
    private Fet recommendMachine = null;
    /**
     * Fet last passed to showMachineInfo. addListBeans copies its distance and id into brand rows
     * (goodsType 3), so it must be set before the goods list is rendered.
     */
    private Fet curFet;
    /**
     * Seconds elapsed in the switch-pop countdown. showView shows the pop again while it is
     * between 1 and 14.
     */
    private int progress = 0;
    // 记录更换附近机器的pop
    protected PopSwitchMachine popSwitchMachine;

    /**
     * Rebuilds both RecyclerViews from typeStructs, typeToSkus and selloutSkus. It must run after
     * showGoodsList has filled them, and it starts the banner load at the end because the banner
     * lives inside the first goods row.
     */
    private void addListBeans() {

        binding.typeView.clearBeans();
        binding.skuView.clearBeans();

        // Running total of goods rows in earlier categories, handed to each SrpTypeBean. For
        // example, category A with 3 goods gets 0 and the next category B gets 3.
        int lastCount = 0;
        SrpTypeBean srpTypeBean;

        boolean first = true;
        // 只有第一个单品用带广告位的条目
        boolean adFirst = true;
        for (ShoppingTypeStruct type : typeStructs) {
            int dataCount = 0;
            List<HomeSellGoodsStruct.SKU> skus = typeToSkus.get(type.id);
            if (Util.isListNonEmpty(skus)) {
                dataCount = skus.size();
            } else {
                typeStructs.remove(type);
            }

            if (dataCount > 0) {
                srpTypeBean = new SrpTypeBean(this, type, lastCount, typeStructs.size());
                if (first) {
                    // Flag 16 is put on the first category bean here. Later scrollTypeView adds it
                    // only to the bean matching the visible category and removes it from the
                    // others.
                    srpTypeBean.addState(16);
                    first = false;
                }

                binding.typeView.addBean(srpTypeBean);
                lastCount += dataCount;

                // True only for the first goods item of each category and passed into the row
                // bean. The sold-out section uses its own sellOutFirst in the same way.
                boolean sku_first = true;
                for (HomeSellGoodsStruct.SKU goods : skus) {

                    // goodsType picks the row kind. 0 and 4 are single goods with a switch-station
                    // listener, 1 becomes a mix package row, 2 is single goods without a
                    // switch-station listener, and 3 becomes a brand row; any other value adds no
                    // row.
                    switch (goods.goodsType){
                        case 0:
                        case 4:
                            // Only the first single-goods row of the whole list (types 0, 4 or 2)
                            // becomes an SrpSkuAdBean. getAdSkuBean only looks at position 0, so
                            // the banner is found only when that row is also the very first row.
                            if (adFirst) {
                                final SrpSkuBean bean = new SrpSkuAdBean(this, type, goods, sku_first);
                                // The position is looked up before addBean and captured by the
                                // click listener, which passes it to add().
                                final int current = binding.skuView.getPositionByBean(bean);
                                // Remembers the bean, view and goods id and marks a single add
                                // before opening the Fet list. When EventDoSwitchStationAndAddCart
                                // returns, register() uses these fields to add the goods item to
                                // the cart for the new Fet.
                                bean.setOnSwitchStationListener((view, fet) -> {
                                    curSrpSkuBean = bean;
                                    addCartView = view;
                                    addCartTempId = goods.id;
                                    isSingleAddCart = true;
                                    jumpToSwitchStation(fet);
                                });
                                bean.setAddCartViewClickListener(view -> {
                                    ClickTracker.trackClick(view);
                                    add(view, current);
                                });
                                binding.skuView.addBean(bean);
                                adFirst = false;
                            } else {
                                final SrpSkuBean bean = new SrpSkuBean(this, type, goods, sku_first);
                                final int current = binding.skuView.getPositionByBean(bean);
                                bean.setOnSwitchStationListener((view, fet) -> {
                                    curSrpSkuBean = bean;
                                    addCartView = view;
                                    addCartTempId = goods.id;
                                    isSingleAddCart = true;
                                    jumpToSwitchStation(fet);
                                });
                                bean.setAddCartViewClickListener(view -> {
                                    ClickTracker.trackClick(view);
                                    add(view, current);
                                });
                                binding.skuView.addBean(bean);
                            }

                            Log.d("ViewPage2Fragment", type.name + "===>" + goods.name + "===>" + type.hot);

                            break;
                        // 单品套餐
                        case 1:
                            // Mix rows are built from a MIX converted from the SKU. The bean and
                            // the mix id are captured so the same bean can be updated after a
                            // later cart call.
                            final HomeSellGoodsStruct.MIX mix = HomeSellGoodsStruct.skuToMix(goods);
                            final SrpMixBean bean = new SrpMixBean(this, type, mix, sku_first);
                            final int current = binding.skuView.getPositionByBean(bean);
                            bean.setAddCartViewClickListener(view -> {
                                ClickTracker.trackClick(view);
                                addMixGoodsToCart(view, current, bean, mix.id);
                            });
                            bean.setOnSwitchStationListener((view, fet) -> {
                                curMixSkuBean = bean;
                                addCartView = view;
                                addCartTempId = mix.id;
                                // addCartTempItemPos is set only on this mix path, because only
                                // addMixGoodsToCart needs a position for the animation after a Fet
                                // switch.
                                addCartTempItemPos = current;
                                isSingleAddCart = false;
                                jumpToSwitchStation(fet);
                            });
                            binding.skuView.addBean(bean);
                            break;
                        case 2:
                            if (adFirst) {
                                final SrpSkuAdBean adSkuBean = new SrpSkuAdBean(this, type, goods, sku_first);
                                final int curr = binding.skuView.getPositionByBean(adSkuBean);
                                adSkuBean.setAddCartViewClickListener(view -> {
                                    ClickTracker.trackClick(view);
                                    add(view, curr);
                                });
                                binding.skuView.addBean(adSkuBean);
                                adFirst = false;
                            } else {
                                final SrpSkuBean srpSkuBean1 = new SrpSkuBean(this, type, goods, sku_first);
                                final int tempCurrent = binding.skuView.getPositionByBean(srpSkuBean1);
                                srpSkuBean1.setAddCartViewClickListener(view -> {
                                    ClickTracker.trackClick(view);
                                    add(view, tempCurrent);
                                });
                                binding.skuView.addBean(srpSkuBean1);
                            }
                            break;
                        case 3:
                            // Brand rows get the current Fet's distance and id copied in. This
                            // reads curFet, which showMachineInfo must have set before the list is
                            // built.
                            SPU spu = HomeSellGoodsStruct.skuToSpu(goods);
                            spu.distance = curFet.distance;
                            spu.mid = curFet.id;
                            BrandFreeChildListOfSrpBean mixBean = new BrandFreeChildListOfSrpBean(getContext(), spu, type, sku_first);
                            binding.skuView.addBean(mixBean);
                            break;
                    }

                    if (sku_first) sku_first = false;
                }
            }
        }

        // Sold-out goods follow a white "sold out below" footer, have no category (null type) and
        // end with a spacer row.
        if (Util.isListNonEmpty(selloutSkus)) {
            binding.skuView.addBean(new RecyclerViewFooterBean(getContext(), "以下商品已售罄", R.color.white, true));
            boolean sellOutFirst = true;
            for (int i = 0; i < selloutSkus.size(); i++) {
                final SrpSkuBean sellOutBean = new SrpSkuBean(this, null, selloutSkus.get(i), sellOutFirst);
                final int currentItem = binding.skuView.getPositionByBean(sellOutBean);
                sellOutBean.setAddCartViewClickListener(view -> {
                    ClickTracker.trackClick(view);
                    add(view, currentItem);
                });
                binding.skuView.addBean(sellOutBean);

                if (sellOutFirst) sellOutFirst = false;
            }

            binding.skuView.addBean(new RecyclerViewSpaceBean());
        }

        // The "all goods loaded" footer is added after the normal and sold-out rows, whether or
        // not there are any.
        binding.skuView.addBean(new RecyclerViewFooterBean(getContext(), "已经加载全部商品", -1, false));

        // With no goods the sticky tag stays hidden. Otherwise needUpdateGoodsTagTitle, consumed
        // once per reload, shows it with the first category.
        if (!hasSkus) {
            binding.tag.setVisibility(View.GONE);
        } else if (needUpdateGoodsTagTitle) {
            needUpdateGoodsTagTitle = false;
            binding.tag.setVisibility(View.VISIBLE);

            if (Util.isListNonEmpty(typeStructs))
                showTabData(typeStructs.get(0));
        }

        // isRefresh is consumed here so the category list highlights and scrolls to the first
        // category once per reload.
        if (isRefresh) {
            isRefresh = false;
            if (Util.isListNonEmpty(typeStructs))
                scrollTypeView(typeStructs.get(0));
        }

        // A HomeListItemNullBean is appended to both lists after their footers.
        binding.typeView.addBean(new HomeListItemNullBean());
        binding.skuView.addBean(new HomeListItemNullBean());

        // Both adapters are refreshed only once, after all rows are added, and only then is the
        // shimmer placeholder hidden.
        binding.typeView.notifyDataSetChanged();
        binding.skuView.notifyDataSetChanged();

        binding.shimmerRecyclerView.setVisibility(View.GONE);
        binding.shimmerRecyclerView.hideShimmerAdapter();

        // A one-shot global request: it is cleared first, then both lists scroll smoothly to their
        // last row.
        if (G.ActionFlag.scrollToBottom) {
            G.ActionFlag.scrollToBottom = false;
            binding.typeView.smoothScrollToPosition(binding.typeView.getCount() - 1);
            binding.skuView.smoothScrollToPosition(binding.skuView.getCount() - 1);
        }

        loadBannerData();
    }

    // 趣拿站混合商品添加购物车
    private void addMixGoodsToCart(final View view, int position, final SrpMixBean bean, String aid) {

        ShoppingCartListStruct shoppingCartListStruct = ShoppingCartUtil.getInstance().getCartRidByAid(aid);

        if (shoppingCartListStruct == null) {
            firstAddMixGoods(view, position, bean, aid);
        } else {
            if (bean.getMix().addCount > 0) {
                // The increase callback returns a JSON object. When success is false the server
                // msg is shown and the row is left unchanged; a JSONException is ignored.
                ShoppingCartUtil.getInstance().increase(shoppingCartListStruct.id, object -> {
                    try {
                        if (!object.getBoolean("success")) {
                            Toast2.show(object.getString("msg"));
                            return;
                        }

                        S.record.rec101("20062913", "", G.getId());
                        bean.showPlusData();
                        add(view, position);
                    } catch (JSONException ignore) {}
                });
            } else firstAddMixGoods(view, position, bean, aid);
        }
    }

    // 趣拿站单品商品添加购物车
    private void addSrpGoodsToCart(final SrpSkuBean bean, String aid) {

        ShoppingCartListStruct shoppingCartListStruct = ShoppingCartUtil.getInstance().getCartRidByAid(aid);

        if (shoppingCartListStruct == null) {
            firstAddSingleGoods(bean, aid);
        } else {
            if (bean.getSku().addCount > 0) {
                ShoppingCartUtil.getInstance().increase(shoppingCartListStruct.id, object -> {
                    try {
                        if (!object.getBoolean("success")) {
                            Toast2.show(object.getString("msg"));
                            return;
                        }

                        bean.showPlusData();
                    } catch (JSONException ignore) {}
                });
            } else firstAddSingleGoods(bean, aid);
        }
    }

    /**
     * 判断地理定位权限和是否需要重新加载数据
     */
    private void checkNeedRefreshView() {
        // Marks the coming list rebuild as a refresh, so addListBeans re-highlights the first
        // category.
        isRefresh = true;
        if (isLogging != G.isLogging()) {
            G.ActionFlag.needRefreshFragment2 = true;
            isLogging = G.isLogging();
        }

        // Without location permission the location prompt is shown and data still loads through
        // resumeAllData. The prompt button requests permission with code 1005 and sets
        // isSetLocation, so the next check re-locates.
        if (!PermissionHelper.checkLocationPermission(zzssMain)) {
            binding.fetLayout.rlLocationView.setVisibility(View.VISIBLE);

            binding.fetLayout.locationView.btnGoLocation.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                isSetLocation = true;
                zzssMain.requestLocationPermission(1005);
            });

            resumeAllData();
        } else {
            // G.ActionFlag.isSettingLocation, set elsewhere, is consumed and treated like a
            // pending location request.
            if (G.ActionFlag.isSettingLocation) {
                G.ActionFlag.isSettingLocation = false;
                isSetLocation = true;
            }

            binding.fetLayout.rlLocationView.setVisibility(View.GONE);
            if (isSetLocation) {
                isSetLocation = false;
                // After a permission grant, location is initialised 1.5 s later. A found location
                // looks up the nearest Fet directly, while a failure or permission callback falls
                // back to resumeAllData.
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        LocationUtil.getInstance().initLocation(zzssMain, new LocationUtil.LocationCallback() {
                            @Override
                            public void onFailed() { resumeAllData(); }

                            @Override
                            public void onPermission() { resumeAllData(); }

                            @Override
                            public void onSuccess(LocationUtil.BDLocation location) {
                                getLatestMachine("", false);
                            }
                        }), 1500);
            } else resumeAllData();
        }
    }

    /**
     * Both timer and timerTask are shut down and nulled, so showSwitchPop can start a fresh
     * countdown. The run body also checks timerTask != this, so a tick already queued on the UI
     * thread does nothing afterwards.
     */
    private void endTimer() {
        if (null != timer) {
            timer.shutdown();
            timer = null;
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    //套餐商品首次加购
    private void firstAddMixGoods(final View view, final int current, final SrpMixBean bean, String aid) {
        ShoppingCartUtil.getInstance().addMixArticle(zzssMain, aid, mid, "", new ShoppingCartUtil.AddSrpToCartCallBack() {
            @Override
            public void failure(String status, String msg) { showMachineTipsDialog(status, msg); }

            @Override
            public void success() {
                S.record.rec101("20062913", "", G.getId());
                bean.getMix().addCount = 1;
                bean.showMinusView(bean.getMix().addCount, true);
                add(view, current);
            }
        });
    }

    // 单品商品首次加购
    private void firstAddSingleGoods(final SrpSkuBean bean, String aid) {
        ShoppingCartUtil.getInstance().addSingleArticle(zzssMain, aid, mid, new ShoppingCartUtil.AddSrpToCartCallBack() {

            @Override
            public void failure(String status, String msg) { showMachineTipsDialog(status, msg); }

            @Override
            public void success() {
                S.record.rec101("18070402", "", aid);
                bean.getSku().addCount = 1;
                bean.showMinusView(bean.getSku().addCount, true);
            }
        });
    }

    /**
     * Returns the first goods row only when it is the ad row that hosts the banner, otherwise
     * null. Every banner call checks for null, so the banner code does nothing when the first row
     * is a mix or brand row.
     */
    private SrpSkuAdBean getAdSkuBean() {
        if (binding != null && binding.skuView != null) {
            List<BaseRecyclerViewBean> skuBeans = binding.skuView.getBeans();
            if (skuBeans != null && skuBeans.size() > 0) {
                if (skuBeans.get(0) instanceof SrpSkuAdBean) {
                    return (SrpSkuAdBean) skuBeans.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Asks for the full-reduce rules of mid. On failure the previous switch and rules are kept,
     * and on success they are replaced and the bar is redrawn.
     */
    private void getFullReduceRuleData() {
        GetGoods.getFullReduceRule(mid, new GetGoods.IFullReduceCallback() {
            @Override
            public void fail(String failMessage) {}

            @Override
            public void callback(boolean turn, List<Goods.ReduceRule> rules) {
                fullReduceTurn = turn;
                fullRuleList = rules;
                showFullReduceData();
            }
        });
    }

    /**
     * Returns a new fragment on every call. Its state is created in onCreateView.
     */
    public static ViewPage2Fragment getInstance() {
        return new ViewPage2Fragment();
    }

    /**
     * Looks up the nearest Fet. With consume true it first shows the where message in
     * DialogUtil.showMachineStatusDialog and calls G.saveFet and loadData only after the dialog's
     * callback. With consume false it calls loadData directly without G.saveFet. Failures only
     * toast the server msg.
     */
    private void getLatestMachine(String where, boolean consume) {
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
            @Override
            public void onFailure(JSONObject object) {
                try {
                    toast(object.getString("msg"));
                } catch (JSONException ignore) {}
            }

            @Override
            public void onSuccess(final Fet fet) {
                if (consume) {
                    DialogUtil.showMachineStatusDialog(getContext(), where, fet, () -> {
                        G.saveFet(fet);
                        loadData(fet);
                    });
                } else loadData(fet);
            }
        });
    }

    /**
     * The callback ignores the fet it receives: it shows G.getFet() and then loads goods and
     * notices through loadData(). Failures are ignored.
     */
    private void getMachineInfo(String mid) {
        GetQuna.getMachineInfo(mid, new GetQuna.GetMachineInfoCallback() {
            @Override
            public void getMachineInfo(Fet fet) {
                showMachineInfo(G.getFet());
                loadData();
            }

            @Override
            public void onFailed(String msg) {

            }
        }, true);
    }

    /**
     * With refresh true, no location permission, a logged-in user and isCreated still set, the
     * server recommendation is used once. Otherwise a Fet id from G.getFet() is refreshed through
     * getMachineInfo, and an empty id falls back to the nearest Fet.
     */
    private void getNearByMachine(boolean refresh) {
        if (refresh) {
            if (!PermissionHelper.checkLocationPermission(zzssMain) && G.isLogging() && isCreated) {
                lately = false;
                isCreated = false;
                getRecommendMachine();
                return;
            }
        }

        if (!TextUtils.isEmpty(G.getFet().id))
            getMachineInfo(G.getFet().id);
        else {
            lately = false;
            getLatestMachine("", false);
        }
    }

    /**
     * Sends user, device and coordinates. Every failure branch (non-object result, success false,
     * bad JSON, missing "machine" or a request error) falls back to getLatestMachine.
     */
    private void getRecommendMachine() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

        GetData.getDataJson(false, U.SRP_MACHINE_RECOMMEND, null, params,
                result -> {
                    if (!result.typeIsJsonObject()) {
                        getLatestMachine("", false);
                        return;
                    }

                    JSONObject object = result.getJsonObject();

                    try {
                        if (object.getBoolean("success")) {
                            JSONObject data = object.getJSONObject("data");
                            // Each field is parsed on its own, so a missing key leaves the value
                            // from any earlier call in place; recommend and lately are not reset
                            // first.
                            try {
                                showFet = JCLoader.load(data.getJSONObject("machine"), Fet.class);
                            } catch (JSONException ignore) {}

                            try {
                                recommendMachine = JCLoader.load(data.getJSONObject("recommendMachine"), Fet.class);
                            } catch (JSONException ignore) {}

                            try {
                                recommend = data.getBoolean("recommend");
                            } catch (JSONException ignore) {}

                            try {
                                lately = data.getBoolean("lately");
                            } catch (JSONException ignore) {}

                            if (showFet == null) {
                                getLatestMachine("", false);
                                return;
                            }

                            // The pop is posted 500 ms later and only when recommend is true. The
                            // shown Fet is saved and loaded right away without waiting for it.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (recommend) {
                                    showSwitchPop(recommendMachine);
                                }
                            }, 500);

                            // The response may carry mid and mname instead of id and name, so the
                            // empty fields are filled before saving.
                            if (TextUtils.isEmpty(showFet.id)) {
                                showFet.id = showFet.mid;
                            }

                            if (TextUtils.isEmpty(showFet.name)) {
                                showFet.name = showFet.mname;
                            }

                            G.saveFet(showFet);
                            loadData(showFet);
                        } else {
                            getLatestMachine("", false);
                        }
                    } catch (JSONException e) {
                        getLatestMachine("", false);
                    }
                },
                error -> getLatestMachine("", false)
        );
    }

    /**
     * Reads UI area 4 and stores code "4-1" as is_show_shiqu_banner and "4-2" as is_show_shiqu_h5
     * through G.setB. loadBannerData reads the banner key; other codes are ignored.
     */
    private void getShiQuBannerAndH5() {
        GetQuna.getUiAreaConfigData(getContext(), 4, list -> {
            for (HomeListConfigStruct item : list) {
                switch (item.code) {
                    case "4-1":
                        G.setB("is_show_shiqu_banner", item.valid);
                        break;
                    case "4-2":
                        G.setB("is_show_shiqu_h5", item.valid);
                        break;
                }
            }
        });
    }

    /**
     * Opens the Fet list for the current Fet with from "0" and source "1". The switch-station path
     * uses from "3", source "4" and an aid.
     */
    private void goToOtherFetList() {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("machineID", G.getFet().id);
        jumpPara.put("from", "0");
        jumpPara.put("source", "1");

        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", jumpPara, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    private void hidePop() {
        if (popSwitchMachine != null) {
            if (popSwitchMachine.isShowing()) {
                popSwitchMachine.dismiss();
            }
        }
    }

    private void hideUsedLabel() {
        binding.fetLayout.tvLabelUsed.setVisibility(View.GONE);
    }
    /**
     * Sets up both lists and their scroll behaviour, routes the header clicks to onClick, and
     * shows the shimmer placeholder until addListBeans hides it.
     */
    private void initView() {

        ScreenUtil.setTopBarHeight(binding.topSpaceToolBar);

        loadingParentView = binding.mainLayout;

        typeManager = new LinearLayoutManager(getContext());
        skuManager = new LinearLayoutManager(getContext());

        binding.typeView.setLayoutManager(typeManager);
        // Any scroll of the category list collapses an open full-reduce detail.
        binding.typeView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                hideFullReduceView();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.skuView.setLayoutManager(skuManager);
        binding.skuView.addOnScrollListener(new MyOnScrollListener());

        binding.shimmerRecyclerView.setVisibility(View.VISIBLE);
        binding.shimmerRecyclerView.showShimmerAdapter();
        binding.tag.setVisibility(View.GONE);

        // These views use the fragment as click listener, so onClick handles them by id.
        binding.fetLayout.ivCouponEntrance.setOnClickListener(this);
        binding.fetLayout.toolbar.setOnClickListener(this);

        binding.superSwipeRefreshLayout.setOnPullRefreshListener(this);
        binding.fetLayout.tvFetNoticeInfo.setOnClickListener(this);
        binding.fetLayout.tvFetNoticeIcon.setOnClickListener(this);
        binding.fetLayout.tvFetNotice.setOnClickListener(this);

        // Pull-to-refresh is turned off while the category list is dragged or settling and back on
        // when it is idle. skuView's MyOnScrollListener and onOffsetChanged set the same enabled
        // state, so the last caller wins.
        binding.typeView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        binding.superSwipeRefreshLayout.setEnabled(false);
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE: binding.superSwipeRefreshLayout.setEnabled(true); break;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 第一个子项顶部未滚出时才允许下拉刷新
                int totalScrollY = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                binding.superSwipeRefreshLayout.setEnabled(totalScrollY >= 0);
            }
        });

        UIDataUtil.showBuyTaskData(zzssMain, binding);

        // Any touch on the root collapses the reduce detail. Returning false lets the touch
        // continue to the child views.
        binding.getRoot().setOnTouchListener((v, event) -> {
            hideFullReduceView();
            return false;
        });
    }

    // 单品跳转付款页
    private void jumpToOrderPay(HomeSellGoodsStruct.SKU sku) {
        ShoppingCartListStruct s = new ShoppingCartListStruct();
        s.id = "";
        s.group = "2";
        s.mid = sku.mid;
        s.mname = sku.mname;
        s.aid = sku.id;
        s.name = sku.name;
        s.thumb = sku.thumb;
        s.am = 1;
        s.market = sku.market;
        s.price = sku.price;
        s.gifts = ShoppingCartUtil.getInstance().singleDetailGiftToCartGift(sku.gifts);
        List<ShoppingCartListStruct> pList = new ArrayList<>();
        pList.add(s);

        ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(zzssMain, "fet" + s.aid, pList, "", "", "", "com.fendafen.intent.action.ARTICLE_DETAIL_SRP");
    }

    /**
     * Opens the Fet list to switch and add a goods item. addCartTempId must already hold the goods
     * id, which the row listeners set just before calling.
     */
    private void jumpToSwitchStation(final Fet fet) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("machineID", fet.id);
        jumpPara.put("from", "3");
        jumpPara.put("aid", addCartTempId);
        jumpPara.put("source", "4");

        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", jumpPara, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    /**
     * Full reload for a given mid. It clears needRefreshFragment2 so the next resume does not look
     * up a Fet again, refreshes coupons, then getMachineInfo shows the Fet and loads goods and
     * notices.
     */
    private void loadAllData(String mid) {
        needUpdateGoodsTagTitle = true;
        loadingParentView = null;
        binding.tag.setVisibility(View.GONE);

        G.ActionFlag.needRefreshFragment2 = false;
        UIDataUtil.getMachineCouponList(zzssMain, binding, mid, has -> {
            hasCouponOrRed = has;
            if (hasCouponOrRed) {
                ZZSSLog.e("MACHINE_INFO", "1");
            } else {
                ZZSSLog.e("MACHINE_INFO", "0");
            }
        });

        getMachineInfo(mid);
    }

    /**
     * When the banner switch is off, the ad row is told to hide its banner. Otherwise the banner
     * is shown and the list is requested for the current city and Fet; a request error hides it
     * again.
     */
    private void loadBannerData() {
        if (!G.getB("is_show_shiqu_banner")) {
            showBanner(false);
            return;
        }

        showBanner(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", G.getCityId());
        params.put("platform", "zs");
        params.put("key", "def");
        params.put("unlimited", Config.isUnlimited);
        params.put("ty", "appsrp");
        params.put("uid", G.isLogging() ? G.getId() : "");
        params.put("mid", G.getFet().id);

        GetData.getDataJson(false, U.BANNER_LIST, null, params,
                result -> {
                    if (!result.typeIsJsonObject()) {
                        return;
                    }

                    try {

                        JSONObject object = result.getJsonObject();

                        if (object.getBoolean("success")) {

                            JSONObject data = object.getJSONObject("data");

                            // A positive "interval" replaces bannerTurns. A missing or
                            // non-positive value leaves interval at -1, and the banner below then
                            // uses 3.
                            int interval = -1;
                            try {
                                interval = data.getInt("interval");
                                if (interval > 0) bannerTurns = interval;
                            } catch (JSONException e) {
                            }

                            JSONArray jsonArray = data.getJSONArray("data");

                            String url = "";
                            String type = "";

                            int len = jsonArray.length();
                            List<String> imgUrls = new ArrayList<>();

                            // The three banner lists are cleared only when the response has items.
                            // An empty response hides the banner but keeps the previous items in
                            // memory.
                            if (len > 0) {

                                if (Util.isListNonEmpty(bannerItems)) {
                                    bannerItems.clear();
                                }

                                if (Util.isListNonEmpty(adInfoList)) {
                                    adInfoList.clear();
                                }

                                if (Util.isListNonEmpty(bannerImgUrls)) {
                                    bannerImgUrls.clear();
                                }

                                for (int j = 0; j < len; j++) {
                                    JSONObject jo = jsonArray.getJSONObject(j);

                                    BannerItem temp = new BannerItem(jo);

                                    switch (temp.type) {
                                        // 商品详情
                                        case "detail":
                                            type = "detail";
                                            url = "";
                                            // The check is the same as articleId starting with
                                            // "s". For example, articleId "s12" is used as-is,
                                            // while "12" falls back to spusid.
                                            if (temp.articleId.contains("s") && (temp.articleId.indexOf("s") == 0)) {
                                                url = temp.articleId;
                                            } else {
                                                url = temp.spusid;
                                            }

                                            break;
                                        // webview链接页
                                        case "webview":
                                            type = "webview";
                                            url = temp.action;
                                            break;
                                        case "quest":
                                            type = temp.type;
                                            url = temp.ext;
                                            break;

                                        case "link":
                                            type = "link";
                                            url = temp.action;
                                            break;

                                        case "miniProgram":
                                            type = temp.type;
                                            url = temp.ext;

                                            // Keeps the part before the first "#" unless the text
                                            // starts with "#". For example, "page/a#x" becomes
                                            // "page/a", while "#x" stays unchanged.
                                            if (url.contains("#") && !url.startsWith("#")) {
                                                int p = temp.ext.indexOf("#");
                                                url = temp.ext.substring(0, p);
                                            }

                                            break;

                                        case "redPacketBundle":
                                            type = temp.type;
                                            url = temp.bid;
                                            break;

                                        case "evaluating_question":
                                            type = temp.type;
                                            url = "";
                                            break;

                                        default:
                                            type = "";
                                            url = "";
                                            break;
                                    }

                                    // Every item gets banner type 7. Unknown types keep empty type
                                    // and url but are still added.
                                    BannerStruct s = new BannerStruct(temp.id, temp.imgURL, type, url, temp.spusid, temp.gid, temp.action, temp.adv);
                                    s.setBannerType(7);
                                    bannerItems.add(s);

                                    ADInfo info = new ADInfo(s);
                                    adInfoList.add(info);
                                    imgUrls.add(s.imgUrl);
                                }

                                SrpSkuAdBean skuBean = getAdSkuBean();

                                // The banner is drawn only when images exist and the ad row is
                                // bound to a view. A missing row or binding hides the banner
                                // instead.
                                if (Util.isListNonEmpty(imgUrls) && skuBean != null && skuBean.binding != null) {

                                    Log.d("ViewPage2Fragment", "==>广告数量：" + adInfoList.size());

                                    BannerUtil.setBannerAttrs(getContext(), skuBean.binding.topBanner);

                                    if (interval > 0) {
                                        BannerUtil.showBannerData(getContext(), adInfoList, skuBean.binding.topBanner, interval);
                                    } else {
                                        BannerUtil.showBannerData(getContext(), adInfoList, skuBean.binding.topBanner, 3);
                                    }
                                    skuBean.binding.topBanner.setOnBannerListener(new MyOnBannerClickListener(getContext(), bannerItems, "appsrp"));
                                    skuBean.binding.topBanner.addOnPageChangeListener(new MyBannerOnPageChangedListener(bannerItems));
                                } else {
                                    showBanner(false);
                                }
                            } else {
                                showBanner(false);
                            }
                        }
                    } catch (JSONException e) {
                    }
                },
                error -> showBanner(false));
    }

    /**
     * The switch event is posted only when a previous Fet was shown and its id differs.
     * showMachineInfo overwrites temFetId right after, so this comparison must happen before that
     * call.
     */
    private void loadData(final Fet fet) {
        if (fet != null) {
            if (!TextUtils.isEmpty(temFetId)) {
                if (!temFetId.equals(fet.id)) {
                    RxBus.getInstance().post(new EventDoUpdateHomeSplashListData());
                }
            }
            showMachineInfo(fet);

            UIDataUtil.getMachineCouponList(zzssMain, binding, fet.id, has -> {
                hasCouponOrRed = has;
                if (hasCouponOrRed) {
                    ZZSSLog.e("MACHINE_INFO", "1");
                } else {
                    ZZSSLog.e("MACHINE_INFO", "0");
                }
            });
        }

        // needGetBannerSwitch is true after startLoadData and false after onRefresh, so banner and
        // H5 switches are fetched on load but not on pull-to-refresh.
        if (needGetBannerSwitch) {
            getShiQuBannerAndH5();
        }
        loadData();
    }

    /**
     * Requests goods for the Fet id from G.getFet(), not for the mid field. Success rebuilds the
     * page, success false empties both lists, and a request error shows the error view only if no
     * response has arrived before.
     */
    private void loadGoodsList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getDefaultUid());
        params.put("did", G.getDeviceId());
        params.put("mid", G.getFet().id);
        params.put("show", "zs");
        params.put("key", "npe");
        params.put("cid", G.getCityId());
        params.put("unlimited", Config.isUnlimited);

        GetData.getDataJson(false, U.SRP_GOODS_LIST, loadingParentView, params,
                result -> {
                    if (!result.typeIsJsonObject()) {
                        return;
                    }

                    isRequestedData = true;
                    JSONObject object = result.getJsonObject();

                    try {
                        if (object.getBoolean("success")) {
                            // The three shared collections are cleared only on success, just
                            // before showGoodsList refills them, so a failed parse of "success"
                            // keeps the old data.
                            typeStructs.clear();
                            typeToSkus.clear();
                            selloutSkus.clear();

                            JSONObject data = object.getJSONObject("data");
                            ZZSSLog.e("趣拿站列表", data.toString());

                            JSONArray tags = null, goods = null, sellout = null;

                            // Each array is optional. A missing one stays null and showGoodsList
                            // treats it as empty.
                            try {
                                tags = data.getJSONArray("tags");
                            } catch (JSONException ignore) {}
                            try {
                                goods = data.getJSONArray("goods");
                            } catch (JSONException ignore) {}
                            try {
                                sellout = data.getJSONArray("sellout");
                            } catch (JSONException ignore) {}
                            // A present tastePopInfo may show the first-purchase dialogs.
                            // showTasteNewData limits that to logged-in users and once per
                            // instance.
                            try {
                                TasteNewGiftStruct tastePopInfo = JCLoader.load(data.getJSONObject("tastePopInfo"), TasteNewGiftStruct.class);
                                if (tastePopInfo != null) {
                                    showTasteNewData(tastePopInfo);
                                }
                            } catch (JSONException ignore) {}

                            showGoodsList(tags, goods, sellout);
                            isListException = false;
                        } else {
                            binding.typeView.clearBeans();
                            binding.skuView.clearBeans();
                            binding.typeView.notifyDataSetChanged();
                            binding.skuView.notifyDataSetChanged();

                            isListException = true;
                            binding.tag.setVisibility(View.GONE);
                        }
                    } catch (JSONException ignore) {

                    }
                },
                error -> {
                    if (!isRequestedData) {
                        showNetErrorView();
                    }
                });
    }

    /**
     * Pending rotations are removed before the request so only one rotation cycle runs. Both
     * callbacks reset ntIndex and trigger showNotices at once; a failure leaves an empty list,
     * which shows the default text.
     */
    private void loadNoticesData() {
        handler.removeMessages(STATE_NOTICES);
        HomeGetDataUtil.getFunctionMiniAd(getActivity(), "28", new GetQuna.NormalObjCallback() {
            @Override
            public void onFailed(String msg) {
                ntIndex = -1;
                topNotices = new ArrayList<>();
                handler.sendEmptyMessage(STATE_NOTICES);
            }

            @Override
            public void onSuccess(Object object) {
                ntIndex = -1;
                topNotices = (List<BannerStruct>) object;

                handler.sendEmptyMessage(STATE_NOTICES);
            }
        });
    }

    private void register() {
        // 双击刷新
        eventDoubleClickRefreshShiQu = RxBus.getInstance().register(EventDoubleClickRefreshShiQu.class, eventDoubleClickRefreshShiQu -> {
            needUpdateGoodsTagTitle = true;
            S.record.rec101("19052102");
            loadingParentView = null;
            binding.tag.setVisibility(View.GONE);

            scrollToTop();
            binding.superSwipeRefreshLayout.setRefreshingAnim(500);
            if (!NetUtil.netWorkState(zzssMain)) {
                toast(zzssMain.getResources().getString(R.string.text_network_error_tips));
                return;
            }

            isRefresh = true;
            lately = false;
            getNearByMachine(false);
        });

        // Only re-fetches the coupon state for the current mid; the goods list is not reloaded.
        eventUpdateMachineCoupon = RxBus.getInstance().register(EventUpdateSrpHomeTopMachineCoupon.class, eventStruct -> {
            UIDataUtil.getMachineCouponList(zzssMain, binding, mid, has -> {
                hasCouponOrRed = has;
                if (hasCouponOrRed) {
                    ZZSSLog.e("MACHINE_INFO", "1");
                } else {
                    ZZSSLog.e("MACHINE_INFO", "0");
                }
            });

        });

        eventNotifyDismissCouponDialog = RxBus.getInstance().register(EventNotifyDismissCouponDialog.class, eventNotifyDismissCouponDialog -> {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        });

        eventUpdateFinalCouponListOfSrp = RxBus.getInstance().register(EventUpdateFinalCouponListOfSrp.class, event -> {
            if (Util.isListNonEmpty(event.getCouponList()))
                fiveCouponList = event.getCouponList();
        });

        // mid is assigned before the checks, so an empty or unchanged id is still stored. A real
        // change sets changingMachine so the following resumeAllData does not look up a Fet on its
        // own.
        eventDoUpdateSrpListData = RxBus.getInstance().register(EventDoUpdateSrpListData.class, event -> {
            String mid = event.getMid();
            this.mid = mid;
            if (TextUtils.isEmpty(mid)) {
                return;
            }

            if (temFetId.equals(mid)) {
                return;
            }

            isRefresh = true;
            lately = false;
            changingMachine = true;;
            hidePop();
            loadAllData(mid);
        });

        // Uses the Fet from G.getFet() after the switch. If it differs from the shown one, the
        // page reloads and the goods item remembered by the row's switch listener is added through
        // the single or mix path.
        eventDoSwitchStationAndAddCart = RxBus.getInstance().register(EventDoSwitchStationAndAddCart.class, st -> {
            String mid = G.getFet().id;
            this.mid = mid;
            if (TextUtils.isEmpty(mid)) {
                return;
            }

            if (temFetId.equals(mid)) {
                return;
            }

            isRefresh = true;
            lately = false;
            loadAllData(mid);

            if (isSingleAddCart) {
                addSrpGoodsToCart(curSrpSkuBean, addCartTempId);
            } else {
                addMixGoodsToCart(addCartView, addCartTempItemPos, curMixSkuBean, addCartTempId);
            }
        });

        // Same switch check as above, reloading without any cart action.
        eventDoSwitchStationOfOrderPayDialog = RxBus.getInstance().register(EventDoSwitchStationOfOrderPayDialog.class, st -> {
            String mid = G.getFet().id;
            this.mid = mid;
            if (TextUtils.isEmpty(mid)) {
                return;
            }

            if (temFetId.equals(mid)) {
                return;
            }

            isRefresh = true;
            lately = false;
            loadAllData(mid);
        });

        eventSwitchFetByLocationPermission = RxBus.getInstance().register(EventSwitchFetByLocationPermission.class, fetByLocationPermission -> goToOtherFetList());

        // A location-permission event runs a full onRefresh.
        eventFetByLocationPermission = RxBus.getInstance().register(EventFetByLocationPermission.class, fetByLocationPermission -> {
            Log.d("ViewPage2Fragment", "eventFetByLocationPermission");
            onRefresh();
        });
    }

    /**
     * If needRefreshFragment2 is set, it is consumed and a Fet is looked up. Otherwise a shown Fet
     * reloads only when G.getFet() now holds a different id; for example temFetId "A" and id "A"
     * returns, while "B" reloads. With nothing shown, the top-switch flag reloads, and in the
     * remaining case the Fet lookup runs unless changingMachine asks to skip it once.
     */
    private void resumeAllData() {
        if (G.ActionFlag.needRefreshFragment2) {
            G.ActionFlag.needRefreshFragment2 = false;
            getNearByMachine(showCount == 1);
        } else {

            if (!TextUtils.isEmpty(temFetId)) {
                lately = false;
                if (temFetId.equals(G.getFet().id)) {
                    return;
                }
                showCount++;
                startGetSrpAllData(G.getFet().id);
            } else if (G.ActionFlag.isSwitchStationOfSrpTop) {
                lately = false;
                showCount++;
                startGetSrpAllData(G.getFet().id);

            } else {
                lately = false;
                if (changingMachine) {
                    changingMachine = false;
                    return;
                }
                getNearByMachine(false);
            }
        }
    }

    /**
     * Resets both lists and forces the app bar back to fully expanded by setting its behavior
     * offset to 0, because scrolling the lists alone would leave it collapsed.
     */
    private void scrollToTop() {
        if (binding != null) {
            binding.typeView.scrollToPosition(0);
            binding.skuView.scrollToPosition(0);
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appbarLayout.getLayoutParams()).getBehavior();

            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }

            binding.tag.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps flag 16 only on the bean whose struct equals data. The list scrolls only when that
     * flag is newly added, so repeated scroll events for the same category do not keep jumping.
     */
    private void scrollTypeView(ShoppingTypeStruct data) {
        if (data == null) return;

        List<BaseRecyclerViewBean> beans = binding.typeView.getBeans();

        for (int k = 0; k < beans.size(); k++) {
            BaseRecyclerViewBean baseRecyclerViewBean = beans.get(k);

            if (baseRecyclerViewBean instanceof SrpTypeBean) {
                SrpTypeBean o = (SrpTypeBean) baseRecyclerViewBean;

                if (o.getTypeStruct().equals(data)) {
                    if (!o.checkState(16)) {
                        o.addState(16);
                        typeManager.scrollToPosition(k);
                    }
                } else {
                    o.removeState(16);
                }
            }
        }

        binding.typeView.notifyDataSetChanged();
    }

    /**
     * Skipped while refreshing. At offset 0, with one banner item, it only records an exposure
     * with the item id or an empty string; with several it starts autoplay once. Any other offset
     * stops autoplay once and removes the page listener.
     */
    private void setBannerAutoPlay(int offset) {
        if (binding.superSwipeRefreshLayout.isRefreshing()) {
            return;
        }

        SrpSkuAdBean skuAdBean = getAdSkuBean();

        if (skuAdBean != null && skuAdBean.binding != null) {

            if (Util.isListNonEmpty(bannerItems)) {
                if (offset == 0) {
                    if (bannerItems.size() == 1) {
                        if (TextUtils.isEmpty(bannerItems.get(0).id)) {
                            S.record.rec101("202107150032", "", "");
                        } else {
                            S.record.rec101("202107150032", "", bannerItems.get(0).id);
                        }
                    } else {
                        if (!startAutoPlay) {
                            Log.d("ViewPage2Fragment", "setBannerAutoPlay topBanner true");
                            BannerUtil.startBanner(skuAdBean.binding.topBanner, true, bannerTurns);
                            skuAdBean.binding.topBanner.addOnPageChangeListener(new MyBannerOnPageChangedListener(bannerItems));

                            startAutoPlay = true;
                            stopAutoPlay = false;
                        }
                    }
                } else {
                    if (!stopAutoPlay) {
                        Log.d("ViewPage2Fragment", "setBannerAutoPlay topBanner false");
                        BannerUtil.startBanner(skuAdBean.binding.topBanner, false, bannerTurns);
                        skuAdBean.binding.topBanner.addOnPageChangeListener(null);

                        stopAutoPlay = true;
                        startAutoPlay = false;
                    }
                }
            }
        }
    }

    /**
     * Passes the visibility to the ad row and redraws skuView; nothing happens when the first row
     * is not the ad row.
     */
    private void showBanner(boolean show) {
        SrpSkuAdBean skuAdBean = getAdSkuBean();
        if (skuAdBean != null) {
            skuAdBean.setAd(show);
            binding.skuView.notifyDataSetChanged();
            Log.d("ViewPage2Fragment", "==>showBanner："+show);
        }
    }

    /**
     * 展示优惠券覆盖页
     */
    private void showCouponCoverView() {
        // A new dialog is made for every open. It receives the current coupons and mid, and
        // closing it refreshes the red-packet info.
        dialogFragment = new ReceiveCouponAndRedPacketDialog();

        dialogFragment.setFiveCouponList(fiveCouponList);
        dialogFragment.setCurrentMid(mid);
        dialogFragment.setCurrentPosition(0);
        dialogFragment.setOnCloseDialogListener(() -> UIDataUtil.getRedPacketInfo(binding, zzssMain, false, null));
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Estimates how many characters fit and truncates only when needed; otherwise the full name
     * set by showMachineInfo stays. If Dp2Px(1) is 3 and the screen is 1080 px wide, a non-resting
     * Fet with coupons and lately false gets 1080-75-96 = 909, minus 27 and 60 = 822, and 822 / 42
     * px text is about 19.6, so count is 20. A 20-character name then shows 18 characters plus
     * "...". Any exception is ignored.
     */
    private void showFetName(Fet f) {
        binding.fetLayout.tvLabelUsed.setVisibility(lately ? View.VISIBLE : View.GONE);
        int couponWidth = hasCouponOrRed ? DimenUtil.Dp2Px(20) : DimenUtil.Dp2Px(16);
        int marginRight = lately ? DimenUtil.Dp2Px(44) + DimenUtil.Dp2Px(9) : DimenUtil.Dp2Px(9);
        int width;
        if (f.resting) {
            width = S.Hardware.screenWidth - DimenUtil.Dp2Px(25) - DimenUtil.Dp2Px(50);
            width = width - DimenUtil.Dp2Px(16);
        } else {
            width = S.Hardware.screenWidth - DimenUtil.Dp2Px(25);
            width = width - DimenUtil.Dp2Px(16) * 2;
        }
        int count = Math.round((width - marginRight - couponWidth) / binding.fetLayout.tvTopFetName.getTextSize());
        String name = "";
        try {

            if (f.name.length() >= count) {
                name = f.name.substring(0, (count - 2)) + "...";
                binding.fetLayout.tvTopFetName.setText(name);

            }
        } catch (Exception e) {

        }
        ZZSSLog.e("MACHINE_INFO", name);
    }

    /**
     * Maps goods into categories, sorts them, keeps only categories that have goods, then builds
     * the rows and loads the reduce rules. A JSONException stops the parse, but addListBeans still
     * runs with what was parsed so far.
     */
    private void showGoodsList(JSONArray tags, JSONArray goods, JSONArray sellout) {
        try {

            if (goods != null && goods.length() > 0) {
                hasSkus = true;
                // 映射商品到对应的分类下
                for (int k = 0; k < goods.length(); k++) {
                    HomeSellGoodsStruct.SKU struct = JCLoader.load(goods.getJSONObject(k), HomeSellGoodsStruct.SKU.class);
                    if (struct != null && struct.tags != null) {
                        // Each tag gets its own clone of the goods item, so copying one category's
                        // flags onto a clone does not change the same goods under another
                        // category.
                        for (String typeId : struct.tags) {
                            List<HomeSellGoodsStruct.SKU> tempSkus = new ArrayList<>();
                            if (typeToSkus.containsKey(typeId)) {
                                tempSkus = typeToSkus.get(typeId);
                            }

                            HomeSellGoodsStruct.SKU item = (HomeSellGoodsStruct.SKU) struct.clone();

                            // Copies flags from any category already in typeStructs with this id;
                            // the tag loop below copies them again from the parsed tags.
                            for (int j = 0; j < typeStructs.size(); j++) {
                                if (typeId.equals(typeStructs.get(j).id)) {
                                    item.star = typeStructs.get(j).star;
                                    item.promotion = typeStructs.get(j).promotion;
                                    item.hot = typeStructs.get(j).hot;
                                    item.newProduct = typeStructs.get(j).newProduct;
                                    item.flash = typeStructs.get(j).flash;
                                    item.deduction = typeStructs.get(j).deduction;
                                }
                            }

                            Log.d("ViewPage2Fragment", "==>tagId：" + typeId + " name：" + item.name);

                            tempSkus.add(item);

                            typeToSkus.put(typeId, tempSkus);
                        }
                    }
                }

                // 每个分类下的商品根据order排序
                Comparator<HomeSellGoodsStruct.SKU> comparator = (o1, o2) -> o1.order - o2.order;

                Set<Map.Entry<String, List<HomeSellGoodsStruct.SKU>>> entrySet = typeToSkus.entrySet();

                // 遍历所有
                for (Map.Entry<String, List<HomeSellGoodsStruct.SKU>> entry : entrySet) {
                    Collections.sort(entry.getValue(), comparator);
                }
            } else {
                hasSkus = false;
            }

            if (sellout != null && sellout.length() > 0) {
                for (int k = 0; k < sellout.length(); k++) {
                    HomeSellGoodsStruct.SKU struct = JCLoader.load(sellout.getJSONObject(k), HomeSellGoodsStruct.SKU.class);
                    selloutSkus.add(struct);
                }
            }

            // 分类的类型 存在商品的类型才被添加
            if (tags != null && tags.length() > 0) {
                for (int k = 0; k < tags.length(); k++) {
                    ShoppingTypeStruct type = JCLoader.load(tags.getJSONObject(k), ShoppingTypeStruct.class);

                    // A tag is kept only if at least one goods item points to it. Its display
                    // flags are then written onto every goods item in that category.
                    if (Util.isListNonEmpty(typeToSkus.get(type.id))) {
                        typeStructs.add(type);
                        for (HomeSellGoodsStruct.SKU item : typeToSkus.get(type.id)) {
                            item.star = type.star;
                            item.promotion = type.promotion;
                            item.hot = type.hot;
                            item.newProduct = type.newProduct;
                            item.flash = type.flash;
                            item.deduction = type.deduction;
                        }
                        Log.d("ViewPage2Fragment", "==>tagId：" + type.id + " tagName：" + type.name + "===>");
                    }
                }
            }

            if (Util.isListNonEmpty(typeStructs)) {
                // 把类型根据order排序
                Comparator<ShoppingTypeStruct> comparator = (o1, o2) -> o1.order - o2.order;
                Collections.sort(typeStructs, comparator);

                // After sorting, index holds each category's position in typeStructs, 0 to n-1.
                for (int i = 0; i < typeStructs.size(); i++) {
                    typeStructs.get(i).index = i;
                }
            }
        } catch (JSONException e) {
        }

        addListBeans();
        getFullReduceRuleData();
    }

    /**
     * curFet is set even before the view exists. With a binding, id and name fall back to mid and
     * mname, and mid and temFetId are updated, which later code uses to detect a Fet switch.
     */
    private void showMachineInfo(final Fet fet) {
        curFet = fet;
        if (binding != null) {
            if (TextUtils.isEmpty(fet.id)) {
                fet.id = fet.mid;
            }

            mid = fet.id;
            temFetId = mid;

            if (TextUtils.isEmpty(fet.name)) {
                fet.name = fet.mname;
            }

            binding.fetLayout.tvTopFetName.setText(fet.name);

            if (fet.resting) {
                binding.fetLayout.ivLabelFetRest.setVisibility(View.VISIBLE);
            } else {
                binding.fetLayout.ivLabelFetRest.setVisibility(View.GONE);
            }
            // Distance is hidden while the location prompt is visible and shown as a formatted
            // distance otherwise.
            if (binding.fetLayout.rlLocationView.getVisibility() == View.VISIBLE) {
                binding.fetLayout.tvDistance.setVisibility(View.GONE);
            } else {
                binding.fetLayout.tvDistance.setVisibility(View.VISIBLE);
                StringBuilder bld = new StringBuilder();
                String dis = Util.makeDistance(fet.distance);
                bld.append("距离您").append(dis);
                binding.fetLayout.tvDistance.setText(bld.toString());
            }

            showFetName(fet);
        }
    }

    /**
     * Hides the list and shows the error view. Its button retries only with network: startLoadData
     * runs directly if static data is already loaded, otherwise after StaticIni.start reports back
     * on the UI thread.
     */
    private void showNetErrorView() {
        isNetWorkNormal = false;

        binding.superSwipeRefreshLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);

        binding.errorLayout.setOnButtonClickListener(() -> {
            if (NetUtil.netWorkState(zzssMain)) {
                if (G.InternetFlag.isLoadedStaticData) {
                    startLoadData();
                } else {
                    int t = 10000;
                    StaticIni.start(object -> zzssMain.runOnUiThread(() -> {
                        G.InternetFlag.isLoadedStaticData = true;
                        isNetWorkNormal = true;
                        Util.startSysInitService(zzssMain);
                        startLoadData();
                    }), t);
                }
            } else {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        });
    }

    private void showNoticeDialog() {
        new ZZSSAlertSiteInfoDialog(getActivity(), topNotices).show();
    }

    /**
     * Advances ntIndex cyclically; with 3 notices it moves -1→0, 0→1, 1→2, 2→0. Only with more
     * than one notice is the text animated and the next message scheduled after NOTICES_TIME, so a
     * single notice stays still and an empty list shows the default text.
     */
    private void showNotices() {
        if (topNotices != null && topNotices.size() > 0) {
            if (!(ntIndex >= topNotices.size() - 1) && ntIndex >= 0)
                ntIndex++;
            else {
                ntIndex = 0;
            }

            binding.fetLayout.tvFetNotice.setText(topNotices.get(ntIndex).title);

            if (topNotices.size() > 1) {
                Animation inAnimation = AnimationUtils.loadAnimation(zzssMain, R.anim.anim_site_in);
                binding.fetLayout.tvFetNotice.startAnimation(inAnimation);
                handler.removeMessages(STATE_NOTICES);
                handler.sendEmptyMessageDelayed(STATE_NOTICES, NOTICES_TIME);
            }
        } else {
            binding.fetLayout.tvFetNotice.setText("享新品 上趣拿！超多优惠等你来！");
        }
    }

    // 打开首页时，检测是否有完成的任务，有弹出
    private void showPrizeCouponDialog() {
        // Runs only for logged-in users. The flag is set before the request, so later calls do
        // nothing; the dialog appears only when the task result has a non-empty progress list.
        if (!G.isLogging()) return;

        if (!prizeCouponDialog) {
            prizeCouponDialog = true;
            DialogUtil.loadLegsTasks(result -> {
                if (Util.isListNonEmpty(result.progress)) {
                    new ZZSSPayOrderReceivePrizeDialog(zzssMain, result, () -> {}, () -> {}).show();
                }
            });
        }
    }

    /**
     * 切换门店的悬浮框
     *
     * @param fet 门店数据
     */
    private void showSwitchPop(Fet fet) {

        // The pop is created once with the first Fet passed in, so later calls reuse it unchanged.
        // Confirming saves the chosen Fet and reloads with its mid, and closing stops the
        // countdown.
        if (popSwitchMachine == null) {
            popSwitchMachine = new PopSwitchMachine(getActivity(), fet, fet1 -> {
                showCount++;
                lately = false;
                G.saveFet(fet1);
                hideUsedLabel();
                startGetSrpAllData(fet1.mid);
            }, () -> {
                progress = 0;
                lately = false;
                endTimer();
                hideUsedLabel();
            });
        }

        // The pop is shown only while this fragment is the current page; showView shows it again
        // later while the countdown is still running.
        if (zzssMain.getViewPageController().getCurrentPage() instanceof ViewPage2Fragment) {
            popSwitchMachine.showAsDropDown(binding.linePop);
        }

        // A single-thread executor ticks every second from 0 ms and posts each tick to the UI
        // thread. progress passes 15 on about the 16th tick, near 15 s, and the pop is then
        // dismissed and the timer ended.
        if (timer == null && timerTask == null) {
            timer = new ScheduledThreadPoolExecutor(1, r -> new Thread(r));
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        zzssMain.runOnUiThread(() -> {
                            if (timerTask != this) return;
                            progress++;
                            if (progress > 15) {
                                progress = 0;
                                lately = false;
                                endTimer();
                                hideUsedLabel();
                                popSwitchMachine.dismiss();
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            };

            timer.scheduleAtFixedRate(timerTask, 0, 1000, TimeUnit.MILLISECONDS);
        }

        popSwitchMachine.setFocusable(false);
        popSwitchMachine.setOutsideTouchable(false);
    }

    private void showTabData(ShoppingTypeStruct typeStruct) {
        binding.tabTypeView.tagTitle.setText(typeStruct.name);
        binding.tabTypeView.tagContent.setText(typeStruct.sub);
    }

    // 首购礼包弹窗
    private void showTasteNewData(TasteNewGiftStruct data) {
        if (!G.isLogging()) return;
        if (isShowTasteNewDialogs) return;
        isShowTasteNewDialogs = true;
        TasteNewDialogUtil.showDialogs(zzssMain, data);
    }

    /**
     * Switches to mid: clears coupons, flips the two global switch flags rather than setting them,
     * refreshes coupons, looks up the Fet, notifies other pages through RxBus, loads goods and
     * notices, and scrolls to the top.
     */
    private void startGetSrpAllData(String mid) {
        if (Util.isListNonEmpty(fiveCouponList)) {
            fiveCouponList.clear();
        }

        G.ActionFlag.isSwitchStationOfSrpTop = !G.ActionFlag.isSwitchStationOfSrpTop;

        G.ActionFlag.isSwitchStationOfUnlimited = !G.ActionFlag.isSwitchStationOfUnlimited;

        UIDataUtil.getMachineCouponList(zzssMain, binding, mid, has -> {
            hasCouponOrRed = has;
            if (hasCouponOrRed) {
                ZZSSLog.e("MACHINE_INFO", "1");
            } else {
                ZZSSLog.e("MACHINE_INFO", "0");
            }
        });

        getNearByMachine(false);

        RxBus.getInstance().post(new EventSwitchStationOfSrpUpdateHomeData());

        loadingParentView = null;
        loadData();
        scrollToTop();
    }

    /**
     * Leaves the error state and asks for banner switches on the next loadData(Fet) before running
     * the refresh check.
     */
    private void startLoadData() {
        isNetWorkNormal = true;

        binding.superSwipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);

        needGetBannerSwitch = true;
        checkNeedRefreshView();
    }

    /**
     * Draws a dot that follows a curve from start to the floating cart, after updating the cart
     * count. The control point sits at the cart's x and the start's y, so the path runs sideways
     * first and then towards the cart. The dot is removed from mainLayout when the animation ends.
     * The set plays the scale animators after the curve animation, and setDuration(400) gives each
     * child 400 ms.
     */
    @Override
    public void add(View start, int current) {
        zzssMain.updateCartNumber();

        int startLocation[] = new int[2];
        int endLocation[] = new int[2];

        start.getLocationInWindow(startLocation);
        binding.floatCart.getLocationInWindow(endLocation);

        PointF startPointF = new PointF();
        PointF endPointF = new PointF();
        PointF controlPointF = new PointF();

        startPointF.x = startLocation[0];
        startPointF.y = startLocation[1] + 5;
        endPointF.x = endLocation[0];
        endPointF.y = endLocation[1];
        controlPointF.x = endLocation[0];
        controlPointF.y = startLocation[1] + 5;

        final FakeAddImageView img = new FakeAddImageView(getContext());
        binding.mainLayout.addView(img);
        img.setImageResource(R.mipmap.icon_add_cart_number);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        img.setVisibility(View.VISIBLE);

        Animator animator1 = ObjectAnimator.ofObject(img, "mPointF", new PointFTypeEvaluator(controlPointF), startPointF, endPointF);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                img.setVisibility(View.GONE);
                binding.mainLayout.removeView(img);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {
                img.setVisibility(View.VISIBLE);
            }
        });

        Animator animator2 = ObjectAnimator.ofFloat(binding.floatCart, "scaleX", 1, 1);
        Animator animator3 = ObjectAnimator.ofFloat(binding.floatCart, "scaleY", 1, 1);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator3.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator2).with(animator3).after(animator1);
        animatorSet.setDuration(400);
        animatorSet.start();
    }

    /**
     * Returns skuView's rows, or null before the view has been created.
     */
    public List<BaseRecyclerViewBean> getBeans() {
        if (binding != null) {
            return binding.skuView.getBeans();
        }
        return null;
    }

    /**
     * Collapses the reduce detail only when the feature is on, rules exist and the detail was
     * opened, and puts the arrow back to its collapsed icon.
     */
    public void hideFullReduceView() {
        if (fullReduceTurn) {
            if (Util.isListNonEmpty(fullRuleList) && clickedReduceMoreBtn) {
                clickedReduceMoreBtn = false;
                binding.reduceLayout.llReduceDetail.setVisibility(View.GONE);
                binding.reduceLayout.ivBtnArrow.setImageResource(R.mipmap.arrow_red_up);
            }
        }
    }

    /**
     * On leaving the page the banner stops and loses its page listener, the switch pop closes and
     * the reduce detail collapses.
     */
    @Override
    public void hideView() {
        super.hideView();
        SrpSkuAdBean skuAdBean = getAdSkuBean();
        if (skuAdBean != null && skuAdBean.binding != null) {
            BannerUtil.startBanner(skuAdBean.binding.topBanner, false, bannerTurns);
            skuAdBean.binding.topBanner.addOnPageChangeListener(null);
        }
        hidePop();
        hideFullReduceView();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            // The coupon entrance sends logged-out users to login instead of opening the dialog.
            case R.id.ivCouponEntrance:
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(getActivity());
                } else {
                    showCouponCoverView();
                }
                break;

            // Without location permission the toolbar asks for it with code 1005 and sets
            // isSetLocation so the next resume re-locates; with permission it opens the Fet list.
            case R.id.toolbar:
                if (!PermissionHelper.checkLocationPermission(zzssMain)) {
                    isSetLocation = true;
                    zzssMain.requestLocationPermission(1005);
                } else goToOtherFetList();
                break;

            //公告点击
            case R.id.tvFetNoticeInfo:
                showNoticeDialog();
                break;
            case R.id.tvFetNoticeIcon:
            // Acts on the notice currently shown. The range check covers ntIndex -1 before any
            // notice is shown and a list replaced by a shorter one.
            case R.id.tvFetNotice:
                if (ntIndex >= 0 && topNotices != null && ntIndex < topNotices.size()) {
                    MyOnBannerClickListener.onAdClick(getActivity(), topNotices.get(ntIndex), "appsrp");
                }
                break;
        }
    }

    @Override
    public void onClickTab() {
        super.onClickTab();
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding is built once and reused when the view is recreated. On reuse the old root is
     * removed from its previous parent first, because Android throws IllegalStateException when a
     * view that already has a parent is added again. The first inflation also sets the flags that
     * make the first resume look up a Fet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            zzssMain = (ZZSSMain) getActivity();
            G.ActionFlag.needRefreshFragment2 = true;
            G.IniFlag.page2Created = true;
            isCreated = true;
            isLogging = G.isLogging();

            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_page_2, null, false);
            initView();
            register();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes pending notice messages so the handler does not call showNotices after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);

        if (eventDoubleClickRefreshShiQu != null) {
            eventDoubleClickRefreshShiQu.unsubscribe();
        }

        if (eventDoUpdateSrpListData != null) {
            eventDoUpdateSrpListData.unsubscribe();
        }

        if (eventUpdateMachineCoupon != null) {
            eventUpdateMachineCoupon.unsubscribe();
        }

        if (eventNotifyDismissCouponDialog != null) {
            eventNotifyDismissCouponDialog.unsubscribe();
        }

        if (eventUpdateFinalCouponListOfSrp != null) {
            eventUpdateFinalCouponListOfSrp.unsubscribe();
        }

        if (eventDoSwitchStationAndAddCart != null) {
            eventDoSwitchStationAndAddCart.unsubscribe();
        }

        if (eventDoSwitchStationOfOrderPayDialog != null) {
            eventDoSwitchStationOfOrderPayDialog.unsubscribe();
        }

        if (eventSwitchFetByLocationPermission != null) {
            eventSwitchFetByLocationPermission.unsubscribe();
        }

        if (eventFetByLocationPermission != null) {
            eventFetByLocationPermission.unsubscribe();
        }
    }

    /**
     * Offset 0 means the app bar is fully expanded. Refresh is enabled only then and only when
     * skuView cannot scroll further up.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        setBannerAutoPlay(verticalOffset);
        if (verticalOffset >= 0) {
            binding.superSwipeRefreshLayout.setEnabled(!binding.skuView.canScrollVertically(-1));
        } else {
            binding.superSwipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * onPause removes the offset listener and onResume adds it back, so it is attached only while
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        SrpSkuAdBean skuAdBean = getAdSkuBean();
        if (skuAdBean != null && skuAdBean.binding != null) {
            BannerUtil.startBanner(skuAdBean.binding.topBanner, false, bannerTurns);
        }
        binding.appbarLayout.removeOnOffsetChangedListener(this);
    }

    /**
     * After starting the refresh animation, it stops with a toast when there is no network.
     * Otherwise it forces a Fet lookup and skips the banner switch fetch.
     */
    @Override
    public void onRefresh() {
        scrollToTop();
        binding.superSwipeRefreshLayout.setRefreshingAnim(500);

        if (!NetUtil.netWorkState(zzssMain)) {
            toast(zzssMain.getResources().getString(R.string.text_network_error_tips));
            return;
        }
        needUpdateGoodsTagTitle = true;
        loadingParentView = null;
        G.ActionFlag.needRefreshFragment2 = true;
        needGetBannerSwitch = false;
        checkNeedRefreshView();
    }


    @Override
    public void onResume() {
        super.onResume();

        // getIsShow() comes from the base class. The page reloads on resume only while visible and
        // not in the error state.
        if (getIsShow() && isNetWorkNormal) {
            needGetBannerSwitch = true;
            checkNeedRefreshView();
        }

        SrpSkuAdBean skuAdBean = getAdSkuBean();
        if (skuAdBean != null && skuAdBean.binding != null) {
            BannerUtil.startBanner(skuAdBean.binding.topBanner, true, bannerTurns);
        }

        binding.appbarLayout.addOnOffsetChangedListener(this);

        hideFullReduceView();
    }

    /**
     * When logged out, uid falls back to the device id, so both fields then carry the device id.
     */
    @Override
    public JSONObject pageProperties() {
        JSONObject object = new JSONObject();
        try {
            if (G.isLogging()) {
                object.put("uid", G.getId());
            } else {
                object.put("uid", G.getDeviceId());
            }
            object.put("did", G.getDeviceId());
        } catch (JSONException ignore) {
        }
        return object;
    }

    @Override
    public String path() {
        return this.getClass().getName();
    }

    /**
     * Puts skuPos at the very top of the goods list, then highlights the matching category.
     */
    public void scrollSkuView(ShoppingTypeStruct typeStruct, int skuPos) {
        skuManager.scrollToPositionWithOffset(skuPos, 0);
        scrollTypeView(typeStruct);
    }

    /**
     * The bar replaces rlBottomDoTask only when the switch is on and rules exist; otherwise the
     * bar is hidden.
     */
    public void showFullReduceData() {
        if (fullReduceTurn) {
            if (Util.isListNonEmpty(fullRuleList)) {
                binding.rlBottomDoTask.setVisibility(View.GONE);
                binding.rlReduceLayout.setVisibility(View.VISIBLE);
                binding.rlReduceLayout.setOnClickListener(null);

                UIDataUtil.showReduceData(this, mid, fullRuleList, binding);
            } else {
                binding.rlReduceLayout.setVisibility(View.GONE);
            }
        } else {
            binding.rlReduceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Status "2" and "3" look up the nearest Fet and show a status message before switching; other
     * statuses show the server msg.
     */
    public void showMachineTipsDialog(String status, String msg) {
        switch (status) {
            case "2":
                getLatestMachine("本机正在维护中，请勿下单购买", true);
                break;
            // 已下线
            case "3":
                getLatestMachine("本机已下线，请勿下单购买", true);
                break;

            default:
                toast(msg);
                break;
        }
    }

    /**
     * Counts the show and starts the banner if items exist. The page reloads only after
     * page2Created is set and the binding exists: it loads when there is network or a response has
     * arrived before, and shows the error view otherwise.
     */
    @Override
    public void showView() {
        super.showView();

        showCount++;

        AppLogUtil.getInstance().trackPage(this.getClass().getName());
        AppLogUtil.getInstance().onEventNormal("安卓-趣拿站曝光","exposure_quna_station", getClass().getName());

        S.record.rec101("20110211", "", G.getId());
        StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);

        SrpSkuAdBean skuAdBean = getAdSkuBean();

        if (skuAdBean != null && skuAdBean.binding != null && Util.isListNonEmpty(bannerItems)) {
            BannerUtil.startBanner(skuAdBean.binding.topBanner, true, bannerTurns);
        }

        if (!G.IniFlag.page2Created) return;

        if (binding == null) {
            return;
        }

        if (NetUtil.netWorkState(zzssMain) || isRequestedData) {
            startLoadData();
            showPrizeCouponDialog();

            // One-shot global flags: a finished pay task refreshes the coupon state, and
            // refreshSrpHomeList redraws the goods rows.
            if (G.ActionFlag.finishedTaskOfPayOrder) {
                G.ActionFlag.finishedTaskOfPayOrder = false;

                UIDataUtil.getMachineCouponList(zzssMain, binding, mid, has -> {
                    hasCouponOrRed = has;
                    if (hasCouponOrRed) {
                        ZZSSLog.e("MACHINE_INFO", "1");
                    } else {
                        ZZSSLog.e("MACHINE_INFO", "0");
                    }
                });
            }

            if (G.ActionFlag.refreshSrpHomeList) {
                G.ActionFlag.refreshSrpHomeList = false;
                binding.skuView.notifyDataSetChanged();
            }
        } else {
            showNetErrorView();
        }

        // Shows the pop again while the countdown is between 1 and 14 s, because hideView closed
        // it when the page was left.
        if (popSwitchMachine != null) {
            if (progress > 0 && progress < 15) {
                popSwitchMachine.showAsDropDown(binding.linePop);
            }
        }
    }

    @Override
    public String title() {
        return "安卓-趣拿站Tab页";
    }

    public void updateCartNumber() {
        zzssMain.updateCartNumber();
    }

    /**
     * Loads goods and notices together. Both read the Fet from elsewhere, so the Fet must be
     * chosen before this call.
     */
    private void loadData() {
        loadGoodsList();
        loadNoticesData();
    }

    /**
     * Drives the sticky category tag over skuView and keeps pull-to-refresh and the reduce detail
     * in step with scrolling.
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!isListException && hasSkus)
                binding.tag.setVisibility(View.VISIBLE);

            // Probes 5 px below the list top, at the tag's horizontal middle. A row whose view tag
            // holds a ShoppingTypeStruct sets the tag text and the category highlight.
            float x = binding.tag.getMeasuredWidth() / 2f;
            float y = 5;

            View childAt = binding.skuView.findChildViewUnder(x, y);

            if (childAt != null && childAt.getTag() != null) {
                ShoppingTypeStruct tag = (ShoppingTypeStruct) childAt.getTag();
                showTabData(tag);
                scrollTypeView(tag);
            }

            // Probes the row just below the tag. When its content description is "true" and its
            // top is inside the header, the tag moves up by the overlap: tag height 100 and row
            // top 60 give -40. A top at or above 0, or "false", resets the offset.
            float x2 = binding.tag.getMeasuredWidth() / 2f;
            float y2 = binding.tag.getMeasuredHeight() + 1;
            View childAt2 = binding.skuView.findChildViewUnder(x2, y2);

            if (childAt2 != null) {
                CharSequence ce = childAt2.getContentDescription();
                if (ce != null) {
                    if (Boolean.parseBoolean(ce.toString())) {
                        if (childAt2.getTop() > 0) {
                            int position = childAt2.getTop() - binding.tag.getMeasuredHeight();
                            binding.tag.setTranslationY(position);
                        } else {
                            binding.tag.setTranslationY(0);
                        }
                    } else {
                        binding.tag.setTranslationY(0);
                    }
                }
            }

            // 第一个子项顶部未滚出时才允许下拉刷新
            int totalScrollY = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
            binding.superSwipeRefreshLayout.setEnabled(totalScrollY >= 0);

            hideFullReduceView();
        }
    }
}
