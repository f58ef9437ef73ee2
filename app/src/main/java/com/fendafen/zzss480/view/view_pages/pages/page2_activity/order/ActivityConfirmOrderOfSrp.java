/*
 * Runs the order confirmation screen for a cart snapshot. It shows the goods, coupon, red packet,
 * ad, add-on and pay-way cards, recomputes the discount and pay price on the bottom bar, creates
 * the order and starts a WeChat, Alipay or zero-amount payment. onCreate binds the layout,
 * subscribes to red packet events through register, and builds the recycler in initView. For
 * non-special goods, getBestCouponData then drives loadAd, which drives addRedPacketBean, which
 * drives getPlusGoodsList, each adding cards by index. The selection state (selectedList,
 * mRedPacketBundle, isRedPacketSelected, couponTotalPrice, legsPrice) feeds refreshCountPrice or
 * setTotalAndCouponPrice, then setCouponCountPrice, then showNormalPayPrice. The pay button goes
 * through createBuyOrder or createSrpOrder, then startPay, and ends in goSuccessPage, reached from
 * the Alipay handler, zeroPay or the WeChat flags read in onResume.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderOfSrpBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.QuestionAmount;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishOneBuySrpDetail;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshHome;
import com.fendafen.zzss480.rxbus.events.order.EventUpdateRedPacketOfCouponDialogFromSrp;
import com.fendafen.zzss480.service.PickUpDialogService;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachinePickAgainTips;
import com.fendafen.zzss480.view.alert.ZZSSAlertOrderPlusGoodsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertPlusGoodsListDialog;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderAdBean;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderPayWayBean;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderRedPacketBean;
import com.fendafen.zzss480.view.view_lists.page2.order.plus.ShoppingCartOrderPlusGoodsBean;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderCouponBean;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderGoodsCardBean;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderGoodsCardBean11;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderSrpHeaderBean;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderTastePointBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.ShoppingCarGoodsList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaParamUtils;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.dialog.SlideUpGoodsListView;
import com.fendafen.zzss480.widget.floatview.PickUpFloatUtil;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import v1.ClickTracker;

public class ActivityConfirmOrderOfSrp extends ViewPageActivity implements JumpAction, C, GlobalConstants, AppLogStaticEvents {

    public static final String FROM_SCANNING_PAGE = "scan_machine_qr_code_to_pay";
    /**
     * Platform code passed both to the coupon cover view and to the best-coupon request, so both
     * see the same platform.
     */
    public static final String PLATFORM = "1";

    private ActivityConfirmOrderOfSrpBinding binding;

    private static final String TAG = "ActivityConfirmOrderOfSrp";
    /**
     * Message "what" the Alipay worker thread uses to hand its result string to mHandler on the
     * main thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ActivityConfirmOrderOfSrp activity;
    /**
     * Intent action of the launching page. initView and the pay click switch on this String, so
     * the launching intent must carry it. It decides pageSource, the order endpoint and the type
     * of guide dialog.
     */
    private String from;
    /**
     * Static, so it is shared by every instance and keeps its last value when a launch action
     * matches none of the cases in initView ("2" cart, "3" scan, "1" detail or package).
     */
    public static String pageSource = "";
    private String saleId = "";
    /**
     * Cart snapshot taken from ShoppingCartUtil. initView finishes the page when it is empty, and
     * many methods read list.get(0) for mid, aid, point, show and totalReduce, so they rely on
     * that early exit.
     */
    private List<ShoppingCartListStruct> list;
    /**
     * Items whose goodsType is not 6, shown in goodsCardBean. initView clears and refills this
     * list on each run.
     */
    private List<ShoppingCartListStruct> showlist = new ArrayList<>();
    /**
     * Items with goodsType 6, shown in goodsCardBean1. They are left out of getTotalPrice and the
     * coupon aids, and are added back only through getFreedomPrice.
     */
    private ArrayList<ShoppingCartListStruct> freedomChildrenList = new ArrayList<>();
    /**
     * Add-ons chosen before the scan flow reached this page. They are priced as aprice * am in the
     * price sums, whether or not they are selected.
     */
    private List<Goods> plusGoodsListNearBy = new ArrayList<>();
    private ShoppingCartOrderGoodsCardBean goodsCardBean = null;
    private ShoppingCartOrderGoodsCardBean11 goodsCardBean1 = null;
    private ShoppingCartOrderCouponBean couponBean = null;
    private ShoppingCartOrderRedPacketBean redPacketBean = null;
    private ShoppingCartOrderPlusGoodsBean extraGoodsBean = null;
    private ShoppingCartOrderAdBean adBean = null;

    private IWXAPI api = null;

    private String orderId = "";

    private String amountId = "";

    public CrabLegs mCrabLegs;
    private Fet curFet;
    /**
     * True only when the "spit" extra is exactly "true". It is sent with both order requests and
     * picks the record code used for special goods.
     */
    private boolean isSpit = false;
    /**
     * Set only when the launch action is CAPTURE. It selects the scan order endpoint and the scan
     * add-on handling, and it routes the success path to getSpitPage.
     */
    public boolean isNearby = false;   //是否是扫码取货
    public boolean isNearbyPlusGoods = false;  //是否有扫码的加购
    /**
     * True only when the "goodsType" extra is exactly "1". Special goods skip the coupon card and
     * the best-coupon fetch, and are priced with the exchange coupon instead.
     */
    private boolean special = false; //是否是特殊品
    public QuestionAmount questionAmount = null;  //问卷抵扣金额信息
    private boolean displayAppDiscount = false;
    /**
     * Multiplier applied to the remaining pay price in setCouponCountPrice, but only when
     * displayAppDiscount is true and this value is above zero.
     */
    private float discount = 0;
    /**
     * Add-on goods shown in the add-on card. getPlusParam sends only the entries whose select flag
     * is true.
     */
    private List<Goods> extraGoodsList = new ArrayList<>();
    /**
     * Together with isGoodsShow, records which goods cards initView added, so loadAd can work out
     * the recycler indexes for the ad and red packet cards.
     */
    private boolean isABShow = false;
    private boolean isGoodsShow = false;

    /**
     * Token taken from the best-coupon response or from a red packet nonce request. It is replaced
     * only by non-empty values and is passed to the cover view and to the order parameters.
     */
    private String mNonce = "";

    public ShoppingCartCoupon mRedPacketBundle; // 红包
    /**
     * Kept from the best-coupon response only when positive. When both prizeLegs and fullPrice are
     * positive, setTotalAndCouponPrice refreshes the leg prize view.
     */
    private int prizeLegs;
    private float fullPrice;

    /**
     * Id set by setSelectedCouponViewStatus and cleared by setDefaultCouponStatus. It is sent with
     * the order parameters.
     */
    private String rpId = "";

    /**
     * Start time in milliseconds. onDestroy subtracts it from the current time to record how long
     * the page was open.
     */
    private long intoPageTime;

    /**
     * RxBus subscription created in register. It must be unsubscribed in onDestroy, so the lambda
     * does not outlive the activity.
     */
    Subscription eventUpdateRedPacketOfCouponCover;

    // 弹窗
    SlideUpCoverView slideUpCoverView;
    SlideUpGoodsListView slideUpGoodsListView;
    ShoppingCarGoodsList shoppingCarGoodsList;
    private BuyGoodsSelectCouponCoverView couponCoverView;
    public boolean firstOrder;
    public float firstOrderPrice = 0f;
    public float maxFirstOffer = 0f;

    /**
     * Recycler index where the add-on card goes. addRedPacketBean moves it to just after the red
     * packet card, or to that card's intended index when no red packet is inserted.
     */
    private int plusGoodsItemPosition = 2;

    /**
     * When true, the pricing adds the red packet's market price to the pay amount and counts
     * market minus price as a reduction. This assumes mRedPacketBundle is non-null.
     */
    public boolean isRedPacketSelected = false;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goSuccessPage();
                    } else {
                        G.setB("home_remind_status_show", true);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", true);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Coupon amount of the current selection. Setting it through setCouponTotalPrice with a
     * positive value cancels a selected full reduction, so the two are not applied together.
     */
    private float couponTotalPrice = 0f;
    public float initCouponPrice = 0f;
    /**
     * Total reduction computed in setCouponCountPrice and subtracted from the goods total in
     * showNormalPayPrice. It is reset to zero at the start of each setCouponCountPrice call.
     */
    private double finalReducePr = 0d;
    /**
     * Written by several methods in turn. The value shown on the bottom bar is the one left by
     * showNormalPayPrice, which runs last in every pricing path.
     */
    public float finalPayPrice;
    public float questionCouponPrice = 0f;
    /**
     * Added to the coupon amount in refreshCountPrice and in the non-red-packet path of
     * setTotalAndCouponPrice. This class only reads it.
     */
    public float adc;
    public float appDiscountCouponPrice = 0f;

    public int avaLegs = 0;
    /**
     * Money value of the legs in use. It is subtracted from, or added to the reduction of, the pay
     * price only while the coupon card's legs switch is open.
     */
    public float legsPrice = 0f;

    /**
     * Filled from the exchange coupon response for special goods. The order requests send it only
     * when special is true and the id is non-empty.
     */
    private String exchangeId = "";

    /**
     * First showNormalPayPrice call sets the price directly. Later calls animate from
     * tempPayPrice, the previous value, to the new one.
     */
    private boolean initTotalPrice = false;
    private float tempPayPrice = 0f;
    private FoucsLinearLayoutManager layoutManager;

    public float countPrice;
    public float endCountPrice;
    /**
     * "0" makes startPay use WeChat, and any other value uses Alipay. A server price of zero or
     * less bypasses both.
     */
    public String payWay = "0";


    /**
     * Reads the intent extras, takes the cart snapshot and adds the cards in this order: goods
     * card, goodsType-6 card, taste point card, coupon card and pay-way card. The indexes used
     * later by loadAd and addRedPacketBean count against this order. The machine header is added
     * only when its asynchronous lookup returns.
     */
    private void initView() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        saleId = intent.getStringExtra("saleId");
        String goodsType = intent.getStringExtra("goodsType"); //是否是特殊品
        String spit = intent.getStringExtra("spit");

        if (!TextUtils.isEmpty(spit) && "true".equals(spit)) {
            isSpit = true;
        }

        if (!TextUtils.isEmpty(goodsType) && "1".equals(goodsType)) {
            special = true;
        }
        switch (from) {
            case "com.fendafen.intent.action.SHOPPINGCARTZZSS":
                pageSource = "2";
                break;
            case "com.fendafen.intent.action.CAPTURE":
                isNearby = true;
                pageSource = "3";
                break;
            case "com.fendafen.intent.action.ARTICLE_DETAIL_SRP":
            case "com.fendafen.intent.action.ACTIVITYPACKAGE":
                pageSource = "1";
                break;
        }

        // list comes from passing the utility's clearedList through getNewestStockList. It is not
        // a live view of the cart.
        List<ShoppingCartListStruct> structs = ShoppingCartUtil.getInstance().clearedList;
        list = ShoppingCartUtil.getInstance().getNewestStockList(structs);

        //扫码取货-》 加购
        plusGoodsListNearBy = ShoppingCartUtil.getInstance().plusGoodsList;
        // Scan add-ons are adopted here, before any request, so that refreshCountPrice and
        // getTotalPriceOfExtraGoods already count them on the first pricing pass.
        if (isNearby && Util.isListNonEmpty(plusGoodsListNearBy)) {
            isNearbyPlusGoods = true;
            extraGoodsList = plusGoodsListNearBy;
        }

        // The return leaves the header, the cards and the price unset. Everything below assumes
        // list.get(0) exists.
        if (this.list.size() == 0) {
            this.finish();
            return;
        }
        // The header back arrow and the hardware back key both go through showExitDialog, so a
        // visible coupon cover is hidden first instead of the page closing.
        binding.header.setOnClickBack(() -> {
            S.record.rec101("14158");
            showExitDialog();
            return false;
        });

        getMachineInfo();

        layoutManager = new FoucsLinearLayoutManager(activity);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        binding.bottomBar.payLayout.setBodyColor(activity.getResources().getColor(R.color.theme_color_main));
        binding.bottomBar.payLayout.setOnClickListener(myOnClickListener);

        if (!showlist.isEmpty()) showlist.clear();
        if (!freedomChildrenList.isEmpty()) freedomChildrenList.clear();

        // Integer.parseInt throws on a non-numeric goodsType, so each goodsType must be empty,
        // null or a number. An empty value counts as a regular item here.
        for (ShoppingCartListStruct struct : list) {
            if (!TextUtils.isEmpty(struct.goodsType) && Integer.parseInt(struct.goodsType) == 6) {
                freedomChildrenList.add(struct);
            } else {
                showlist.add(struct);
            }
        }

        if (!showlist.isEmpty()) {
            goodsCardBean = new ShoppingCartOrderGoodsCardBean(activity);
            goodsCardBean.setList(showlist);
            binding.baseRecyclerView.addBean(goodsCardBean);
            isGoodsShow = true;
        }

        if (!freedomChildrenList.isEmpty()) {
            goodsCardBean1 = new ShoppingCartOrderGoodsCardBean11(activity);
            goodsCardBean1.setList(freedomChildrenList);
            binding.baseRecyclerView.addBean(goodsCardBean1);
            isABShow = true;
        }

        // Shown only for special goods whose first item has tastePoint above zero, the same test
        // that switches the bottom bar to the price-plus-points label.
        if (isTasteNewPointOrder()) {
            binding.baseRecyclerView.addBean(new ShoppingCartOrderTastePointBean(list.get(0).point, list.get(0).tastePoint));
        }

        // Built even for special goods, where it is never added to the recycler, because
        // refreshCountPrice and setTotalAndCouponPrice read couponBean.isOpenedLegsSwitch without
        // a null check.
        couponBean = new ShoppingCartOrderCouponBean(ActivityConfirmOrderOfSrp.this, list);

        if (!special) {
            binding.baseRecyclerView.addBean(couponBean);
            if (list.size() >= 3) {
                scrollToBottom();
            }
            // For non-special goods the price is first shown only when this request returns, and
            // its callback is what loads the ads, the red packet and the add-ons.
            getBestCouponData();
        } else {
            // Special goods take no questionnaire deduction, so the banner is hidden and
            // getBestCouponData, the only source of questionAmount, is never called for them.
            binding.bottomBar.llQuest.setVisibility(View.GONE); //特殊品不显示问卷抵扣
            try {
                if (isNearby) {
                    S.record.rec101("21090711", "", list.get(0).aid);
                } else{
                    if (isSpit) {
                        S.record.rec101("21090711", "", list.get(0).aid);
                    } else {
                        S.record.rec101("21090707", "", list.get(0).aid);
                    }
                }
            } catch (Exception e) {
                Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
            }

            // hasRed is false and special is true, so loadAd inserts at most the ad card.
            // addRedPacketBean, and with it getPlusGoodsList, never runs for special goods.
            loadAd(null, null, false, false, false);
            // For special goods this computes the base price and then requests the exchange
            // coupon, which finishes the bottom bar asynchronously.
            refreshCountPrice();
        }

        ShoppingCartOrderPayWayBean payWayBean = new ShoppingCartOrderPayWayBean(ActivityConfirmOrderOfSrp.this);
        binding.baseRecyclerView.addBean(payWayBean);

        binding.baseRecyclerView.notifyDataSetChanged();
        binding.bottomBar.footer.setOnClickListener(null);

    }

    private boolean isTasteNewPointOrder() {
        return special && list.get(0).tastePoint > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and binding must be set before register and initView, because both use them.
        // api is set afterwards and only the WeChat pay path reads it.
        this.activity = this;
        binding = DataBindingUtil.setContentView(ActivityConfirmOrderOfSrp.this
                , R.layout.activity_confirm_order_of_srp);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        register();
        initView();

        this.api = ShareUtil.getIWXAPI(activity);
        intoPageTime = System.currentTimeMillis();
    }

    /**
     * 监听优惠券弹窗中红包的变化
     */
    private void register() {
        eventUpdateRedPacketOfCouponCover = RxBus.getInstance().register(EventUpdateRedPacketOfCouponDialogFromSrp.class, event -> {
            if (event.getRedPacket() == null) {
                return;
            }
            if (mRedPacketBundle != null && mRedPacketBundle.id.equals(event.getRedPacket().id)) {
                if (couponCoverView != null) {
                    couponCoverView.updateRedPacketBundle(mRedPacketBundle);
                    if (!mRedPacketBundle.selected) {
                        couponCoverView.mBehavior = 0;
                        mRedPacketBundle.selected = true;
                    }
                    couponCoverView.getCouponMutexCalculate();
                }
                return;
            }
            mRedPacketBundle = event.getRedPacket();
            // dis is filled from showprice through Util.convertStr, so the cover view has a
            // display value for the new red packet.
            mRedPacketBundle.dis = Util.convertStr(event.getRedPacket().showprice);
            mRedPacketBundle.selected = true;
            if (couponCoverView != null) {
                couponCoverView.updateRedPacketBundle(mRedPacketBundle);
                couponCoverView.setStartDef();
                couponCoverView.loadCouponList(getAidsByGoodsList(), list.get(0).mid, "1", true);
            }
            // Sends the current nonce together with the new red packet id. Only a non-empty reply
            // replaces mNonce and is pushed to the cover view.
            GetQuna.getRedPacketBundleNonce(mNonce, mRedPacketBundle.id, nonce -> {
                if (!TextUtils.isEmpty(nonce)) {
                    mNonce = nonce;
                    couponCoverView.setNonce(nonce);
                }
            });
        });
    }

    /**
     * Pay button handler. It logs the click and returns when list is empty. Detail and package
     * launches call createBuyOrder, scan launches call createBuyOrder without a guide, and cart
     * and unknown launches call createSrpOrder. Outside the scan case, the pick-goods guide dialog
     * comes first until its "no remind" box has stored "1".
     */
    private final OnZZSSClickListener myOnClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            String log = "安卓-点击订单结算页-去支付按钮";
            AppLogUtil.getInstance().trackClick(log);
            AppLogUtil.getInstance().onEventNormal(log, "click_order_page_pay_button", ActivityConfirmOrderOfSrp.this.getClass().getName());
            recordLog("2022120508", "order_pay_btn_click", getMid());

            S.record.rec101("202107150051");
            if (list == null || list.size() == 0) return;

            if (special) {
                if (isNearby) {
                    S.record.rec101("21090712", "", list.get(0).aid);
                } else {
                    if (isSpit) {
                        S.record.rec101("21090712", "", list.get(0).aid);
                    } else {
                        S.record.rec101("21090708", "", list.get(0).aid);
                    }
                }
            }

            // Set before the order is sent, so the flag is raised even when the order request
            // fails.
            G.ActionFlag.needRefreshFragment4 = true;
            try {
                switch (from) {
                    case "com.fendafen.intent.action.ARTICLE_DETAIL_SRP":
                    case "com.fendafen.intent.action.ACTIVITYPACKAGE":
                        if (TextUtils.isEmpty(G.getS("is_clicked_no_remind_of_pick_goods"))) {
                            showGuidePickGoodsDialog(0);
                            return;
                        }
                        createBuyOrder();
                        break;
                    case "com.fendafen.intent.action.CAPTURE": // 扫码
                        createBuyOrder();
                        break;
                    case "com.fendafen.intent.action.SHOPPINGCARTZZSS":  // 购物车
                        // Marks the cart source on the utility, then falls into the default
                        // branch, so cart launches share the guide check and createSrpOrder.
                        ShoppingCartUtil.pageSource = "6";
                        // fall through
                    default:
                        if (TextUtils.isEmpty(G.getS("is_clicked_no_remind_of_pick_goods"))) {
                            showGuidePickGoodsDialog(1);
                            return;
                        }
                        createSrpOrder();
                        break;
                }
            } catch (JSONException e) {
            }
        }
    };

    /**
     * Posts the whole cart as one order. The helper builds the base parameters from the selected
     * coupon ids, red packet, nonce, rpId, preference and legs switch, and this method adds the
     * page flags and selected add-ons. Success stores the oid and starts payment. A failure whose
     * "data" is a non-empty array opens the stock change dialog with those goods. Any other
     * failure toasts "msg".
     */
    private void createSrpOrder() throws JSONException {
        HashMap<String, Object> params = QunaParamUtils.getReqParamsOfCart(getSelectedCouponIds(), list,
                mRedPacketBundle, isRedPacketSelected, mNonce, rpId, getExtraParam(), couponCoverView, couponBean.isOpenedLegsSwitch);

        params.put("spit", isSpit);
        params.put("special", special);
        if (special && !TextUtils.isEmpty(exchangeId))
            params.put("exchangeId", exchangeId);
        params.put("amountId", amountId);
        params.put("nearby", isNearby);
        params.put("unlimited", Config.isUnlimited);
        try {
            // "additional" is the array of selected add-ons, each with skuId, a signature of the
            // aid from CommonSignUtils and a label.
            params.put("additional", getPlusParam());
        } catch (UnsupportedEncodingException e) {
        }
        // Sent as true only when the coupon card has full reduction selected and its discount is
        // above zero, the same test used for the price.
        params.put("fullReduction", isSelectFullReduction());
        GetData.getDataSecuryJson(U.SRP_PREPAY_CART, binding.parentView, params, json -> {
            if (!json.typeIsJsonObject()) {
                return;
            }

            JSONObject object = json.getJsonObject();
            try {
                if (object.getBoolean("success")) {
                    JSONObject data = object.getJSONObject("data");
                    String oid = data.getString("oid");
                    String price = data.getString("price");
                    orderId = oid;

                    startPay(oid, price);

                    //刷新购物车商品数量
                    G.ActionFlag.needRefreshCartNumber = true;
                    G.IniFlag.page3ShoppingCartRefresh = true;
                    G.ActionFlag.refreshHomeTasteCard=true;
                } else {
                    if (object.has("data")) {
                        JSONArray data = object.getJSONArray("data");
                        if (data.length() > 0) {
                            List<Goods> goodsList = new ArrayList<>();
                            for (int i = 0; i < data.length(); i++) {
                                goodsList.add(JCLoader.load(data.getJSONObject(i), Goods.class));
                            }

                            showStockChangedDialog(goodsList);
                        } else {
                            toast(object.getString("msg"));
                        }
                    } else
                        toast(object.getString("msg"));
                }

            } catch (JSONException e) {
            }
        }, (GetData.ErrResponseListener) volleyError -> toast(ActivityConfirmOrderOfSrp.this.getResources().getString(R.string.text_network_error_tips)), G.getId());
    }

    /**
     * 生成订单
     */
    private void createBuyOrder() throws JSONException {
        UrlC_ZZSS url;
        ShoppingCartListStruct struct = list.get(0);

        if (isNearby)
            url = U.SCAN_GO_TO_ORDER_TO_PAY;
        else
            url = struct.children == null || struct.children.size() == 0 ? U.SRP_PREPAY_SINGLE : U.SRP_PREPAY_MIX;


        HashMap<String, Object> params = QunaParamUtils.getReqParams(struct, from, saleId, getSelectedCouponIds(),
                mRedPacketBundle, isRedPacketSelected, mNonce, rpId, getExtraParam(), couponCoverView, couponBean.isOpenedLegsSwitch);

        params.put("spit", isSpit);
        params.put("special", special);
        if (special && !TextUtils.isEmpty(exchangeId))
            params.put("exchangeId", exchangeId);
        params.put("amountId", amountId);
        params.put("nearby", isNearby);
        params.put("unlimited", Config.isUnlimited);
        try {
            params.put("additional", getPlusParam());
        } catch (UnsupportedEncodingException e) {
        }
        params.put("fullReduction", isSelectFullReduction());
        GetData.getDataSecuryJson(url, binding.parentView, params, json -> {
            if (!json.typeIsJsonObject()) {
                return;
            }
            JSONObject object = json.getJsonObject();
            try {
                if (object.getBoolean("success")) {
                    G.setS("latest_cart_number", "");
                    JSONObject data = object.getJSONObject("data");
                    String oid = data.getString("oid");
                    String price = data.getString("price");
                    orderId = oid;
                    startPay(oid, price);

                    //刷新购物车商品数量
                    G.ActionFlag.needRefreshCartNumber = true;
                    G.IniFlag.page3ShoppingCartRefresh = true;
                    RxBus.getInstance().post(new EventOnFinishOneBuySrpDetail());
                    G.ActionFlag.updateCartCount = true;
                    G.ActionFlag.refreshHomeTasteCard=true;
                } else {
                    if (object.has("data")) {
                        JSONArray data = object.getJSONArray("data");
                        if (data.length() > 0) {
                            List<Goods> goodsList = new ArrayList<>();
                            for (int i = 0; i < data.length(); i++) {
                                goodsList.add(JCLoader.load(data.getJSONObject(i), Goods.class));
                            }

                            showStockChangedDialog(goodsList);
                        } else {
                            toast(object.getString("msg"));
                        }
                    } else
                        toast(object.getString("msg"));
                }

            } catch (JSONException e) {
            }
        }, (GetData.ErrResponseListener) volleyError -> toast(ActivityConfirmOrderOfSrp.this.getResources().getString(R.string.text_network_error_tips)), G.getId());
    }

    /**
     * 附加参数
     */
    private JSONObject getExtraParam() {
        if (couponCoverView != null) {
            JSONObject param = new JSONObject();
            JSONObject data = new JSONObject();

            try {
                if (couponCoverView.lastClickCouponOrRedPacket != null) {
                    int type = couponCoverView.lastClickCouponOrRedPacket.sign;
                    if (type == 0) {
                        data.put("0", couponCoverView.lastClickCouponOrRedPacket.id);
                    } else if (type == 1) {
                        data.put("1", couponCoverView.lastClickCouponOrRedPacket.id);
                    }
                    param.put("preference", data);
                }
            } catch (JSONException e) {
            }
            return param;
        }

        return null;
    }

    /**
     * 获取机器信息并添加头部
     */
    private void getMachineInfo() {
        if (Util.isListNonEmpty(list) && !TextUtils.isEmpty(list.get(0).mid)) {
            GetQuna.getMachineInfo(list.get(0).mid, new GetQuna.GetMachineInfoCallback() {
                @Override
                public void getMachineInfo(Fet curFet) {
                    ActivityConfirmOrderOfSrp.this.curFet = curFet;

                    binding.baseRecyclerView.addHeader(new ShoppingCartOrderSrpHeaderBean(activity, curFet));
                    binding.baseRecyclerView.notifyDataSetChanged();

                    if (special && curFet != null && curFet.resting) {
                        showFetRestDialog();
                    }
                }

                @Override
                public void onFailed(String msg) {
                }
            }, false);
        }
    }

    /**
     * 取货弹窗
     */
    private void showGuidePickGoodsDialog(int type) {
        ZZSSAlertMachinePickAgainTips zzssAlertMachinePickAgainTips = new ZZSSAlertMachinePickAgainTips(ActivityConfirmOrderOfSrp.this, curFet,
                view -> {
                    ClickTracker.trackViewClick(view);
                    try {
                        if (type == 0) {
                            createBuyOrder();
                        } else {
                            createSrpOrder();
                        }
                    } catch (JSONException e) {
                    }
                }, isCheck -> {
            if (isCheck) {
                G.setS("is_clicked_no_remind_of_pick_goods", "1");
            } else {
                G.setS("is_clicked_no_remind_of_pick_goods", "");
            }
        });
        zzssAlertMachinePickAgainTips.setCancelable(false);
        zzssAlertMachinePickAgainTips.setCanceledOnTouchOutside(false);
        zzssAlertMachinePickAgainTips.show();
    }

    /**
     * Tells the user the current site is resting. Its button opens the other-site list with
     * machineID set to the current mid, from "7" and source "1".
     */
    private void showFetRestDialog() {
        new ZZSSTaskCenterNormalDialog(
                this
                , 0
                , R.mipmap.icon_dialog_bell
                , "温馨提示"
                , 20
                , true
                , "当前站点休息中，暂时无法取货"
                , false
                , ""
                , ""
                , ""
                , ""
                , ""
                , "更换站点下单"
                , dialog -> {
            dialog.dismiss();
            JumpPara para = new JumpPara();
            para.put("machineID", getMid());
            para.put("from", "7");
            para.put("source", "1");

            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", para, R.anim.push_up_in, R.anim.push_up_out, false);
        }
        ).show();
    }

    /**
     * Chooses where the add-on list comes from. A scan launch with preset add-ons and addRevoke
     * false uses the preset list directly, with no request and no dialog. Every other case
     * requests add-ons. A non-empty reply is stored, but on a scan launch it is replaced by the
     * preset list and the first item's price flags. The dialog opens only when holdOn is true, and
     * a scan launch also needs addRevoke. An empty reply on a scan launch with addRevoke falls
     * back to the preset list and still shows the dialog.
     */
    private void getPlusGoodsList() {
        /*
            扫码取货的加购品项
         */

        if (isNearby && Util.isListNonEmpty(plusGoodsListNearBy) && !ShoppingCartUtil.getInstance().addRevoke) {
            isNearbyPlusGoods = true;
            boolean priceExpirationFlag = list.get(0).show;
            float plusReduce = list.get(0).totalReduce;

            if (Util.isListNonEmpty(plusGoodsListNearBy)) {
                extraGoodsList = plusGoodsListNearBy;
                addPlusGoodsBean(priceExpirationFlag, plusReduce);
            }
        } else {
            GetOrder.getOrderPlusGoods(GetOrder.getParamsOfPlusGoods(list, false), new GetOrder.IPlusGoodsCallback() {
                @Override
                public void onSuccess(boolean holdOn, List<Goods> goodsList, boolean cache, float totalReduce) {
                    if (Util.isListNonEmpty(goodsList)) {
                        extraGoodsList = goodsList;
                        if (isNearby) {
                            if (Util.isListNonEmpty(plusGoodsListNearBy)) {
                                isNearbyPlusGoods = true;
                                // The callback's cache and totalReduce parameters are overwritten
                                // with the first item's show and totalReduce, so the card and the
                                // dialog use the scan prices.
                                cache = list.get(0).show;
                                totalReduce = list.get(0).totalReduce;
                                extraGoodsList = plusGoodsListNearBy;
                            }
                            if (ShoppingCartUtil.getInstance().addRevoke && holdOn) {
                                showPlusGoodsDialog(cache, totalReduce);
                            }
                        } else if (holdOn) {
                            showPlusGoodsDialog(cache, totalReduce);
                        }

                        addPlusGoodsBean(cache, totalReduce);
                    } else {
                        if (isNearby && ShoppingCartUtil.getInstance().addRevoke) {
                            isNearbyPlusGoods = true;
                            boolean priceExpirationFlag = list.get(0).show;
                            float plusReduce = list.get(0).totalReduce;

                            if (Util.isListNonEmpty(plusGoodsListNearBy)) {
                                extraGoodsList = plusGoodsListNearBy;
                                showPlusGoodsDialog(priceExpirationFlag, plusReduce);
                                addPlusGoodsBean(priceExpirationFlag, plusReduce);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
    }

    /**
     * Inserts the add-on card at most once, because later calls find extraGoodsBean already set.
     * Changes made inside the card re-price through updatePlusGoodsAndPrice with update false,
     * since the card already shows its own change.
     */
    private void addPlusGoodsBean(boolean priceExpirationFlag, float plusReduce) {
        if (extraGoodsBean == null && Util.isListNonEmpty(extraGoodsList)) {
            extraGoodsBean = new ShoppingCartOrderPlusGoodsBean(ActivityConfirmOrderOfSrp.this, extraGoodsList, priceExpirationFlag,
                    plusReduce, isNearbyPlusGoods, goodsList -> {
                updatePlusGoodsAndPrice(false, goodsList);
            });
            binding.baseRecyclerView.addBeanToPosition(extraGoodsBean, plusGoodsItemPosition);
            binding.baseRecyclerView.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    private void scrollToBottom() {
    }

    /**
     * 加载广告，并按位置插入广告和红包
     */
    private void loadAd(ShoppingCartCoupon redPacket, List<ShoppingCartCoupon.ChildRedPacket> packets, boolean hasRed,
                        boolean hasCon, boolean canUseRedPacket) {
        AdUtil.getAD("25", (adList, adFlag, adType) -> {
            if (Util.isListNonEmpty(adList)) {
                adBean = new ShoppingCartOrderAdBean(this, adList, adType);
                if (isABShow) {
                    if (!isGoodsShow) {
                        if (special) {
                            binding.baseRecyclerView.addBeanToPosition(adBean, 2);
                            binding.baseRecyclerView.notifyDataSetChanged();
                        } else {
                            if (hasRed) {
                                addRedPacketBean(redPacket, packets, 2);
                            }
                            if (redPacket == null && hasRed) {
                                binding.baseRecyclerView.addBeanToPosition(adBean, 2);
                            } else {
                                binding.baseRecyclerView.addBeanToPosition(adBean, 3);
                            }
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                    } else if (special) {
                        binding.baseRecyclerView.addBeanToPosition(adBean, 3);
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } else {
                        if (hasRed) {
                            addRedPacketBean(redPacket, packets, 3);
                        }
                        if (redPacket == null && hasRed) {
                            binding.baseRecyclerView.addBeanToPosition(adBean, 3);
                        } else {
                            binding.baseRecyclerView.addBeanToPosition(adBean, 4);
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                } else if (special) {
                    binding.baseRecyclerView.addBeanToPosition(adBean, 2);
                    binding.baseRecyclerView.notifyDataSetChanged();
                } else {
                    if (hasRed) {
                        addRedPacketBean(redPacket, packets, 2);
                    }
                    if (hasRed && redPacket == null) {
                        binding.baseRecyclerView.addBeanToPosition(adBean, 2);
                    } else {
                        binding.baseRecyclerView.addBeanToPosition(adBean, 3);
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            } else if (isABShow) {
                if (isGoodsShow) {
                    if (!special && hasRed) {
                        addRedPacketBean(redPacket, packets, 3);
                    }
                } else if (!special && hasRed) {
                    addRedPacketBean(redPacket, packets, 2);
                }
            } else if (!special && hasRed) {
                addRedPacketBean(redPacket, packets, 2);
            }
        });
    }

    /**
     * 插入红包卡片，然后加载加购品项
     */
    private void addRedPacketBean(ShoppingCartCoupon redPacketBundle, List<ShoppingCartCoupon.ChildRedPacket> packets,
                                  int position) {
        if (redPacketBundle != null && !TextUtils.isEmpty(redPacketBundle.id)) {
            this.mRedPacketBundle = redPacketBundle;
            redPacketBundle.selected = isRedPacketSelected;
            if (redPacketBean == null) {
                redPacketBean = new ShoppingCartOrderRedPacketBean(activity, isNearby);
                binding.baseRecyclerView.addBeanToPosition(redPacketBean, position);
                plusGoodsItemPosition = position + 1;
            }
            redPacketBean.showRedPacketInfo(redPacketBundle);
            redPacketBean.setChildRedPackets(packets);
            binding.baseRecyclerView.notifyDataSetChanged();
        } else {
            plusGoodsItemPosition = position;
        }
        getPlusGoodsList();
    }


    /**
     * 获取附加品项
     */
    private JSONArray getPlusParam() throws JSONException, UnsupportedEncodingException {
        JSONArray array = new JSONArray();
        if (Util.isListNonEmpty(extraGoodsList)) {
            for (Goods goods : extraGoodsList) {
                if (goods.select) {
                    JSONObject data = new JSONObject();
                    data.put("skuId", goods.aid);
                    data.put("code", CommonSignUtils.getMd5Sign(goods.aid));
                    data.put("label", goods.type);
                    array.put(data);
                }
            }
        }
        return array;
    }

    /**
     * On confirm it records whether anything was picked, pushes the list into the add-on card and
     * re-prices. Close only records. Any exception while building or showing the dialog is logged
     * and the page carries on without it.
     */
    private void showPlusGoodsDialog(boolean priceExpirationFlag, float plusReduce) {
        try {
            ZZSSAlertPlusGoodsListDialog plusGoodsListDialog = new ZZSSAlertPlusGoodsListDialog(ActivityConfirmOrderOfSrp.this,
                    new ZZSSAlertPlusGoodsListDialog.OnButtonClickListener() {
                        @Override
                        public void clickConfirm(List<Goods> goodsList) {
                            boolean addPlusGoods = isAddedPlusGoods(goodsList);
                            GetOrder.recordPlusDialog(addPlusGoods);
                            updatePlusGoodsAndPrice(true, goodsList);
                            recordLog("2022120503", "plus_dialog_btn_click", "");
                            toast("添加成功");
                        }

                        @Override
                        public void close() {
                            GetOrder.recordPlusDialog(false);
                            recordLog("2022120501", "plus_dialog_show", "");
                        }
                    }, extraGoodsList, priceExpirationFlag, plusReduce);
            plusGoodsListDialog.show();
            recordLog("2022120502", "plus_dialog_close", "");
        } catch (Exception e) {
            Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
        }
    }

    /**
     * True as soon as one entry is selected. A null or empty list gives false.
     */
    private boolean isAddedPlusGoods(List<Goods> goodsList) {
        boolean addPlusGoods = false;
        if (Util.isListNonEmpty(goodsList)) {
            for (Goods item : goodsList) {
                if (item.select) {
                    addPlusGoods = true;
                    break;
                }
            }
        }
        return addPlusGoods;
    }

    /**
     * Scan add-ons are summed through getNearByPlusGoodsTotalPrice over every entry, whatever its
     * select flag. Other add-ons sum the price of the selected entries only. For example, two
     * selected add-ons at 3.5 and 2 give 5.5.
     */
    public double getTotalPriceOfExtraGoods() {
        double extraDiscount = 0f;//加购品项价格
        if (isNearbyPlusGoods) {
            extraDiscount = getNearByPlusGoodsTotalPrice().doubleValue();
        } else {
            for (int i = 0; i < extraGoodsList.size(); i++) {
                if (extraGoodsList.get(i).select) {
                    extraDiscount += extraGoodsList.get(i).price;
                }
            }
        }

        return extraDiscount;
    }

    /**
     * Sums aprice * am in float, for example 2 units at 1.5 give 3. new BigDecimal(float) widens
     * the value to double and keeps its exact binary value, unlike the String constructor used by
     * getTotalGoodsPrice.
     */
    private BigDecimal getNearByPlusGoodsTotalPrice() {
        float extraDiscount = 0f; //加购品项价格
        if (Util.isListNonEmpty(plusGoodsListNearBy)) {
            for (int i = 0; i < plusGoodsListNearBy.size(); i++) {
                extraDiscount += plusGoodsListNearBy.get(i).aprice * plusGoodsListNearBy.get(i).am;
            }
        }
        return new BigDecimal(extraDiscount);
    }


    /**
     * 获取取货页面
     */
    private void getSpitPage() {
        String mid = getMid();
        int hasUnPickupGoods = TextUtils.isEmpty(orderId) ? 1 : 0;
        PickUpFloatUtil.getSpitShowPage(hasUnPickupGoods, mid, new PickUpFloatUtil.GetPageCallback() {
            @Override
            public void onSuccess(int page, int type, String link) {
                switch (page) {
                    case 1:
                        JumpActivity.jump(ActivityConfirmOrderOfSrp.this, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                        break;
                    case 2:
                        JumpActivity.jump(ActivityConfirmOrderOfSrp.this, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                        break;
                    case 3:
                        JumpActivity.jump(ActivityConfirmOrderOfSrp.this, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                        break;
                    case 4:
                        JumpActivity.jumpToZZSSMain(ActivityConfirmOrderOfSrp.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        break;
                    case 5:
                        JumpActivity.jumpToZZSSMain(ActivityConfirmOrderOfSrp.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                        break;
                    case 6:
                        if (1 == type) {
                            JumpActivity.jumpToUrl(ActivityConfirmOrderOfSrp.this, link);
                        } else {
                            JumpActivity.jumpToOuterBrowser(ActivityConfirmOrderOfSrp.this, link);
                        }
                        break;
                    default:
                        JumpActivity.jumpToZZSSMain(ActivityConfirmOrderOfSrp.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                }

                startOutGoodsService(page);
                finish();
            }

            @Override
            public void onFail() {
                JumpActivity.jumpToZZSSMain(ActivityConfirmOrderOfSrp.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                startOutGoodsService(0);
                finish();
            }
        });
    }

    /**
     * 支付调起出货界面的服务
     */
    public void startOutGoodsService(int page) {
        Intent intent = new Intent(activity, PickUpDialogService.class);
        int type = TextUtils.isEmpty(orderId) ? 1 : 0;
        intent.putExtra("page", page);
        intent.putExtra("type", type);
        intent.putExtra("oid", orderId);
        startService(intent);
    }


    /**
     * Shared end of every successful payment. It broadcasts a home refresh and raises the refresh
     * flags. Scan purchases then go to getSpitPage. Other purchases need an order id and open the
     * result screen 200 ms later with jumpFlag "1", posted on the main looper.
     */
    private void goSuccessPage() {
        RxBus.getInstance().post(new EventRefreshHome());
        G.ActionFlag.needRefreshFragment2 = true;
        ActivityTaskCenterNew.refreshStatus();
        S.record.rec101("15001");
        if (isNearby) {   //扫码取货的购买
            getSpitPage();
        } else {
            if (TextUtils.isEmpty(orderId)) return;

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                JumpPara p = new JumpPara();
                p.put("jumpFlag", "1");
                p.put("orderId", orderId);
                p.put("applyId", "");
                JumpActivity.jump(activity, "com.fendafen.intent.action.QUNA_REQUEST_SRP", p, true);
            }, 200);
        }

    }

    /**
     * 发起支付宝支付
     */
    private void aliPay(String oid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", oid);
        params.put("nearby", isNearby);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ALIPAY, binding.parentView, params, getData -> {
            if (!getData.typeIsJsonObject()) {
                showFailDialog();

                return;
            }

            JSONObject object = getData.getJsonObject();
            try {
                if (object.getBoolean("success")) {
                    aliPay(object);
                } else {
                    showFailDialog(object.getString("msg"));
                }
            } catch (Exception e) {
                showFailDialog();
            }
        }, volleyError -> toast(ActivityConfirmOrderOfSrp.this.getResources().getString(R.string.text_network_error_tips)), oid);
    }

    /**
     * 发起0元支付
     */
    private void zeroPay(String oid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("uid", G.getId());
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ZERO, binding.parentView, params, getData -> {
            if (!getData.typeIsJsonObject()) {
                showFailDialog();

                return;
            }

            JSONObject object = getData.getJsonObject();
            try {
                if (object.getBoolean("success")) {
                    goSuccessPage();
                } else {
                    showFailDialog(object.getString("msg"));
                }
            } catch (Exception e) {
                showFailDialog();
            }
        }, volleyError -> toast(ActivityConfirmOrderOfSrp.this.getResources().getString(R.string.text_network_error_tips)), G.getId());
    }

    /**
     * 微信支付
     */
    private void wxPay(String oid) {
        if (ShareUtil.checkWeixin(api, activity)) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", oid);
        params.put("nearby", isNearby);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_WX, binding.parentView, params, getData -> {
            if (!getData.typeIsJsonObject()) {
                showFailDialog();

                return;
            }

            try {
                JSONObject object = getData.getJsonObject();
                if (object.getBoolean("success")) {
                    sendPayReq(object);
                } else {
                    showFailDialog(object.getString("msg"));
                }
            } catch (Exception e) {
                showFailDialog();
            }
        }, volleyError -> toast(ActivityConfirmOrderOfSrp.this.getResources().getString(R.string.text_network_error_tips)), oid);
    }

    /**
     * 调起微信支付
     */
    private void sendPayReq(JSONObject object) {
        PayReq req = new PayReq();
        try {
            JSONObject msg = object.getJSONObject("msg");
            req.appId = msg.getString("appid");
            req.partnerId = msg.getString("partnerid");
            req.prepayId = msg.getString("prepayid");
            req.nonceStr = msg.getString("noncestr");
            req.timeStamp = msg.getString("timestamp");
            req.packageValue = msg.getString("package");
            req.sign = msg.getString("sign");
        } catch (JSONException e) {
        }
        api.sendReq(req);
    }


    /**
     * A visible coupon cover is only hidden, and the page stays. Otherwise the cart utility
     * re-checks stock and selection before the page closes.
     */
    private void showExitDialog() {
        if (slideUpCoverView != null && slideUpCoverView.isShow()) {
            slideUpCoverView.hide();
            return;
        }

        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stay time in milliseconds, recorded with the user id before the RxBus subscription is
        // dropped.
        long duration = System.currentTimeMillis() - intoPageTime;
        S.record.rec101("202107150052", "", duration + "", G.getId());

        if (null != eventUpdateRedPacketOfCouponCover) {
            eventUpdateRedPacketOfCouponCover.unsubscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through showExitDialog, matching the header back
        // arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 选择优惠券弹窗
     */
    public void showCouponCoverView() {
        if (slideUpCoverView == null) {
            slideUpCoverView = new SlideUpCoverView(activity, null);
        }
        slideUpCoverView.setOnHideListener(() -> {
            if (couponCoverView != null) {
                couponCoverView.confirmSelectCouponList();
            }
        });

        if (couponCoverView == null) {
            couponCoverView = new BuyGoodsSelectCouponCoverView(activity);
            couponCoverView.setGoodsAids(getAidsByGoodsList());
            couponCoverView.setPlatform(PLATFORM);
        }

        if (mRedPacketBundle != null) {
            mRedPacketBundle.selected = isRedPacketSelected;
            couponCoverView.setRedPacketBundle(mRedPacketBundle);
            couponCoverView.setNonce(mNonce);
        }

        couponCoverView.setFromActivity(activity);
        slideUpCoverView.setView(couponCoverView);
        slideUpCoverView.show();

        couponCoverView.setConfirmPageSelectedList(selectedList);
        couponCoverView.setStartDef();
        couponCoverView.loadCouponList(getAidsByGoodsList(), list.get(0).mid, "1", true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat result flags are cleared before they are acted on, so each result is handled
        // only once even if onResume runs again.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            G.setB("home_remind_status_show", true);
            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", true);
        }

        // Returning from a finished questionnaire re-fetches the best coupon combination, so the
        // new questionnaire deduction is priced.
        if (G.ActionFlag.finishedQuestionnaire || G.ActionFlag.finishedQuestionnaireOfDetail) {
            G.ActionFlag.finishedQuestionnaire = false;
            G.ActionFlag.finishedQuestionnaireOfDetail = false;
            getBestCouponData();
        }
    }


    /**
     * 遍历取出商品数量
     */
    public List<String> getAidsByGoodsList() {
        List<String> aids = new ArrayList<>();
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct listStruct : list) {
                if (listStruct.goodsType == null) {
                    for (int i = 0; i < listStruct.am; i++) {
                        aids.add(listStruct.aid);
                    }
                } else {
                    if (Integer.parseInt(listStruct.goodsType) != 6) {
                        for (int i = 0; i < listStruct.am; i++) {
                            aids.add(listStruct.aid);
                        }
                    }
                }
            }
        }

        return aids;
    }

    /**
     * 获取最优的优惠券组合
     */
    public void getBestCouponData() {
        GetOrder.getBestCouponWay(true, getAidsByGoodsList(), list.get(0).mid, PLATFORM, false, mNonce, binding.parentView, isNearby, new GetOrder.GetBestCouponCallback() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onLegTips(boolean hideLegSwitch, String leg_switch) {
                if (curFet != null && curFet.resting) {
                    showFetRestDialog();
                }
            }

            // Fields are updated in this order so that refreshCountPrice, then the best way's
            // selection, price with the new coupons, legs, questionnaire and discount values.
            // fullPrice, prizeLegs, firstOrder and questionAmount change only on positive or
            // present values, so earlier values survive a refetch that omits them.
            @Override
            public void onSuccess(List<ShoppingCartCoupon> defaultCoupons, List<ShoppingCartCoupon> allCoupons, ShoppingCartCoupon defaultRedPacket,
                                  ShoppingCartCoupon allRedPacket, float defCouPr, float defaultTotalPriceCanBe, float eightCannotPr, String mNonce, CrabLegs crabLegs,
                                  List<CrabLegs> legsList, List<ShoppingCartCoupon.ChildRedPacket> packets, float fullReduce, int prizeCoupon,
                                  JSONObject jsonObject, boolean firstOrder, String firstOrderPrice, String maxFirstOffer,
                                  QuestionAmount questionAmount, boolean displayAppDiscount, float discount, Goods.ReduceRule rule,
                                  JSONObject fullReudceJson, boolean hasRed, boolean hasCon, boolean canUserRedPacket) {
                // amountId is kept so both order requests send the questionnaire amount id.
                if (questionAmount != null) {
                    ActivityConfirmOrderOfSrp.this.questionAmount = questionAmount;
                    amountId = ActivityConfirmOrderOfSrp.this.questionAmount.amountId;
                    showQuestionData();
                }

                ActivityConfirmOrderOfSrp.this.displayAppDiscount = displayAppDiscount;
                ActivityConfirmOrderOfSrp.this.discount = discount;
                if (firstOrder) {
                    ActivityConfirmOrderOfSrp.this.firstOrder = true;
                    if (!TextUtils.isEmpty(firstOrderPrice))
                        ActivityConfirmOrderOfSrp.this.firstOrderPrice = Util.convert(firstOrderPrice);

                    if (!TextUtils.isEmpty(maxFirstOffer))
                        ActivityConfirmOrderOfSrp.this.maxFirstOffer = Util.convert(maxFirstOffer);
                }

                if (fullReduce > 0) {
                    ActivityConfirmOrderOfSrp.this.fullPrice = fullReduce;
                }

                if (prizeCoupon > 0) {
                    prizeLegs = prizeCoupon;
                }


                if (fullReduce > 0 && prizeCoupon > 0 && couponBean != null) {
                    couponBean.updateLegPrizeView(fullReduce, prizeCoupon, finalPayPrice);
                }

                if (couponBean != null) {
                    couponBean.setCanUseSupportCoupon(hasCon, canUserRedPacket);
                }

                // initCouponPrice starts from the server's default coupon amount and is then
                // overwritten each time setTotalAndCouponPrice runs.
                ActivityConfirmOrderOfSrp.this.initCouponPrice = defCouPr;
                loadAd(defaultRedPacket, packets, hasRed, hasCon, canUserRedPacket);

                if (!TextUtils.isEmpty(mNonce)) {
                    ActivityConfirmOrderOfSrp.this.mNonce = mNonce;
                }

                // legsPrice follows usedDuc when it is positive and is zero otherwise. A null
                // crabLegs keeps the previous legsPrice and mCrabLegs.
                if (crabLegs != null) {
                    if (crabLegs.usedDuc > 0) {
                        legsPrice = crabLegs.usedDuc;
                    } else {
                        legsPrice = 0;
                    }
                    ActivityConfirmOrderOfSrp.this.mCrabLegs = crabLegs;
                }

                showLegsInfo(crabLegs);

                setLegsToGoodsList(legsList, true);

                // setCouponUseAndFullReduceToGoods refreshes goodsCardBean directly, so it is
                // called only when that card exists.
                if (goodsCardBean != null) {
                    setCouponUseAndFullReduceToGoods(jsonObject, fullReudceJson);
                }
                if (couponBean != null) {
                    couponBean.showFullReducePr(rule);
                }
                refreshCountPrice();
                // the best way's coupons and red packet start as the page's selection
                List<ShoppingCartCoupon> best = new ArrayList<>(defaultCoupons);
                best.addAll(allCoupons);
                // rpId is the first id in allCoupons, or "" when that list is empty. An empty
                // combined list skips the selection update and keeps the current selectedList and
                // couponTotalPrice.
                if (!best.isEmpty()) setSelectedCouponViewStatus(best, null, allCoupons.isEmpty() ? "" : allCoupons.get(0).id, defCouPr);
            }
        });
    }


    /**
     * Groups the legs by aid and writes them into list, then refreshes the coupon card. Any
     * exception is swallowed and leaves list as it was.
     */
    public void setLegsToGoodsList(List<CrabLegs> legsList, boolean checkValid) {
        if (Util.isListNonEmpty(legsList)) {
            /** 按aid分组 **/
            try {
                Map<String, List<CrabLegs>> mapOfLegs = Util.groupLegsByAid(legsList);
                Util.setLegsInfoToGoodsList(list, mapOfLegs, checkValid);
                if (couponBean != null) {
                    couponBean.updateList(list);
                }

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 把优惠券可用和满减状态写入商品列表
     */
    private void setCouponUseAndFullReduceToGoods(JSONObject couponUseJson, JSONObject fullReduceJson) {
        if (couponUseJson != null) {
            Iterator<String> keys = couponUseJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    boolean canUse = couponUseJson.getBoolean(key);
                    ShoppingCartUtil.getInstance().updateGoodsListWithCouponUse(list, key, canUse);
                } catch (JSONException e) {
                    Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
                }
            }
        }
        if (fullReduceJson != null) {
            Iterator<String> keys = fullReduceJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    boolean fullReduction = fullReduceJson.getBoolean(key);
                    ShoppingCartUtil.getInstance().updateGoodsListWithFullReduction(list, key, fullReduction);
                } catch (JSONException e) {
                    Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
                }
            }
        }
        goodsCardBean.updateGoodsListWithCouponUse(showlist);
    }

    /**
     * 显示 qty * price
     */
    public float countPrice(ShoppingCartListStruct struct) {
        float price;
        float totalPrice = 0f;
        price = struct.price * struct.am;
        if (price > 0) {
            totalPrice += price;
        }
        if (totalPrice < 0) {
            totalPrice = 0;
        }

        return totalPrice;
    }

    /**
     * 只包含所有的商品价格
     */
    public float getTotalPrice() {
        float totalPrice = 0f;
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct struct : list) {
                if (struct.goodsType != null && Integer.parseInt(struct.goodsType) == 6) continue;

                totalPrice += countPrice(struct);
            }
        }

        return Util.convert(totalPrice);
    }

    /**
     * Sums price * am of the goodsType 6 items without any clamp. showNormalPayPrice adds it back
     * after the discounts, so these items are never discounted.
     */
    public float getFreedomPrice() {
        float totalPrice = 0f;

        if (!list.isEmpty()) {
            for (ShoppingCartListStruct struct : list) {
                if (struct.goodsType != null && Integer.parseInt(struct.goodsType) == 6) {
                    totalPrice += struct.price * struct.am;
                }
            }
        }

        return totalPrice;
    }

    /**
     * 商品卡片总价
     */
    public BigDecimal getTotalGoodsPrice() {
        float goodsPrice = getGoodsCardTotalPrice();
        ZZSSLog.e(TAG, goodsPrice + "");
        return new BigDecimal(goodsPrice + "");
    }

    /**
     * 商品卡片总价
     */
    public float getGoodsCardTotalPrice() {
        float goodsCardTotalPrice;
        goodsCardTotalPrice = getTotalPrice();
        if (goodsCardTotalPrice > 0) {
            return goodsCardTotalPrice;
        } else {
            return 0;
        }
    }

    /**
     * 刷新 设置优惠券，商品总价
     */
    public void setTotalAndCouponPrice() {
        if (couponBean.isOpenedLegsSwitch) {
            finalPayPrice = getFinalPayPrice() - legsPrice;

        } else {
            finalPayPrice = getFinalPayPrice();
        }

        if (finalPayPrice <= 0) {
            finalPayPrice = 0;
        }

        if (fullPrice > 0 && prizeLegs > 0) {
            if (couponBean != null)
                couponBean.updateLegPrizeView(fullPrice, prizeLegs, finalPayPrice);
        }

        if (mCrabLegs != null && mCrabLegs.uleg > 0) {
            updateLegsInfo();
        }



        float couponPrice = getFinalDiscountOfCouponOrFullReduce(couponTotalPrice);

        String payMoney = "";
        float redPrice = 0;
        if (isRedPacketSelected) {
            if (couponBean != null && couponBean.isOpenedLegsSwitch){
                couponPrice += legsPrice;

            }

            initCouponPrice = couponPrice;
            // mRedPacketBundle must be non-null whenever isRedPacketSelected is true.
            redPrice = mRedPacketBundle.price;
        } else {
            if (couponBean != null && couponBean.isOpenedLegsSwitch) {
                couponPrice = couponPrice > 0 ? couponPrice + legsPrice : legsPrice;
            } else {
                couponPrice = couponPrice > 0 ? couponPrice : 0;
            }

            couponPrice += adc;
            initCouponPrice = couponPrice;
        }

        payMoney = "" + initCouponPrice;
        setCouponCountPrice(0, payMoney, redPrice);
    }


    /**
     * The full reduction wins when it is selected and positive. For example, coupons of 5 and a
     * selected full reduction of 8 give 8.
     */
    private float getFinalDiscountOfCouponOrFullReduce(float couponTotalPrice) {
        if (couponBean != null && couponBean.selectFullReduce && couponBean.getFullReduceDiscount() > 0) {
            return couponBean.getFullReduceDiscount();
        } else {
            return couponTotalPrice;
        }
    }

    /**
     * 这里会动态决定最终支付价格，主要取决于选用的是红包还是其他优惠
     */
    public float getFinalPayPrice() {
        if (mRedPacketBundle != null && mRedPacketBundle.selected && mRedPacketBundle.price > 0) {
            finalPayPrice = getGoodsCardTotalPrice() + mRedPacketBundle.price;
        } else {
            finalPayPrice = getGoodsCardTotalPrice();
        }

        if (extraGoodsBean != null) {
            finalPayPrice += getTotalPriceOfExtraGoods();
        }

        if (Util.isListNonEmpty(plusGoodsListNearBy)) {
            for (int i = 0; i < plusGoodsListNearBy.size(); i++) {
                finalPayPrice += plusGoodsListNearBy.get(i).aprice * plusGoodsListNearBy.get(i).am;
            }
        }

        return finalPayPrice;
    }

    /**
     * 计算优惠金额并刷新底部的优惠文案
     *
     * @param flag     0：普通优惠，1：免单券
     * @param payMoney 优惠金额
     * @param redPrice 红包价格
     */
    private void setCouponCountPrice(int flag, String payMoney, float redPrice) {
        BigDecimal couponMoney = new BigDecimal(payMoney);
        double reduce;
        if (couponMoney.doubleValue() > getTotalPrice()) {
            reduce = getTotalPrice();
        } else {
            reduce = couponMoney.doubleValue();
        }
        finalReducePr = 0;
        BigDecimal totalGoodsPrice = getTotalGoodsPrice();
        String couponText = "";
        ZZSSLog.e(TAG, "总商品价格：" + String.valueOf(totalGoodsPrice));
        BigDecimal reducePrice = new BigDecimal("" + reduce);
        BigDecimal payPrice = totalGoodsPrice.subtract(reducePrice);
        // questionCouponPrice is assigned only while the amount is valid. Otherwise the field's
        // current value is what gets added.
        if (questionAmount != null && questionAmount.valid) {
            questionCouponPrice = questionAmount.amount;
        }
        if (displayAppDiscount && discount > 0) {
            BigDecimal discountPrice = payPrice.multiply(new BigDecimal("" + discount));
            double discountValue = discountPrice.doubleValue();
            ZZSSLog.e(TAG, "最后的支付金额 * 专项折扣 的结果 == " + discountValue);
            double formatDiscount = Float.parseFloat(Util.setFormatPriceValue(Util.convert(Util.getFormatPrice(discountValue, 2))));
            ZZSSLog.e(TAG, "带入计算的专项折扣的结果 == " + formatDiscount);
            // Stores the app-discount saving, the remainder minus the discounted remainder at 2
            // places, in a public field. The shown reduction is computed from formatDiscount
            // instead.
            appDiscountCouponPrice = Util.convert(payPrice.floatValue())
                    - Float.parseFloat(Util.getFormatPrice(discountPrice.floatValue(), 2));
            finalReducePr = totalGoodsPrice.doubleValue() - formatDiscount + questionCouponPrice;
        } else {
            finalReducePr = reducePrice.doubleValue() + questionCouponPrice;
        }
        if (isRedPacketSelected) {
            finalReducePr = finalReducePr + (mRedPacketBundle.market - mRedPacketBundle.price);
        }
        if (flag == 0 && firstOrder) {
            finalReducePr += firstOrderPrice;
        }
        double showReduce;
        if (isRedPacketSelected) {
            showReduce = finalReducePr;
        } else {
            // Without a red packet the shown reduction never exceeds the goods total. With a red
            // packet the full finalReducePr is shown.
            showReduce = Math.min(finalReducePr, totalGoodsPrice.doubleValue());
        }
        // Adds the market-versus-price saving of the items to the label only. finalReducePr, and
        // so the pay price, leave it out.
        double goodsCouponPrice = getGoodsCouponPrice();
        String reduceText = Util.setFormatPriceValue(Util.convert(goodsCouponPrice > 0 ? showReduce + goodsCouponPrice : showReduce));
        if (flag == 0) {
            // The "¥" prefix style is used only with no first order and no active app discount.
            // Every other case uses the "元" suffix style.
            if (!firstOrder && (!displayAppDiscount || !(discount > 0))) {
                if (redPrice > 0) {
                    couponText = "已优惠¥" + Util.setFormatPriceValue(Util.convert(reduceText));
                } else {
                    couponText = "已优惠¥" + Util.setFormatPriceValue(Util.convert(reduceText));
                }
            } else {
                couponText = "已优惠" + Util.setFormatPriceValue(Util.convert(reduceText)) + "元";
            }
        } else if (flag == 1) {
            // Free-order coupon path: the reduction is capped at countPrice, the regular total
            // that refreshCountPrice worked out, and is shown as the deduction.
            if (reduce > countPrice) {
                finalReducePr = countPrice;
                couponText = "免单券已抵扣" + Util.setFormatPriceValue(Util.convert(countPrice)) + "元";
            } else {
                couponText = "免单券已抵扣" + Util.setFormatPriceValue(Util.convert(reduce)) + "元";
                finalReducePr = reduce;
            }
        }
        if (!TextUtils.isEmpty(reduceText) && !reduceText.equals("0")) {
            binding.bottomBar.couponCountPrice.setVisibility(View.VISIBLE);
            binding.bottomBar.couponCountPrice.setText(couponText);
        } else {
            binding.bottomBar.couponCountPrice.setVisibility(View.GONE);
        }
        if (couponBean != null) {
            couponBean.showOtherCoupon();
        }
        showNormalPayPrice();
    }

    /**
     * 计算并显示最终支付金额
     */
    private void showNormalPayPrice() {
        finalPayPrice = (float) (getTotalGoodsPrice().doubleValue() - finalReducePr
                + getTotalPriceOfExtraGoods() + getFreedomPrice());
        if (isRedPacketSelected) {
            finalPayPrice = finalPayPrice + mRedPacketBundle.market;
        }
        // Points orders hide the discount label and show the price followed by the first item's
        // tastePoint count in place of the plain currency sign.
        if (isTasteNewPointOrder()) {
            hideBottomCouponText();

            binding.bottomBar.tvSign.setVisibility(View.GONE);
            binding.bottomBar.tvSignAndPoint.setVisibility(View.VISIBLE);
            String signPointPrice = "元+" + list.get(0).tastePoint + "尝新值";
            binding.bottomBar.tvSignAndPoint.setText(signPointPrice);
        } else {
            binding.bottomBar.tvSign.setVisibility(View.VISIBLE);
            binding.bottomBar.tvSignAndPoint.setVisibility(View.GONE);
        }
        binding.bottomBar.countPrice.setPriceWithoutRmb(finalPayPrice);

        if (initTotalPrice) {
            AnimationUtil.doNumberAnim(binding.bottomBar.countPrice,
                    Util.convert(tempPayPrice), finalPayPrice);
        }

        initTotalPrice = true;
        tempPayPrice = finalPayPrice;
    }

    public void hideBottomCouponText() {
        binding.bottomBar.couponCountPrice.setVisibility(View.GONE);
    }

    /**
     * 设置重置优惠券：到最初默认状态
     */
    public void resetCouponData() {
        setDefaultCouponStatus();
        clearSelectedList();
    }


    /**
     * 设置优惠券：
     *
     * @param selectedCouponList 优惠券列表
     */
    public void setSelectedCouponViewStatus(List<ShoppingCartCoupon> selectedCouponList, ShoppingCartCoupon redPacketData,
                                            String rpId, float couponTotalPrice) {
        setCouponTotalPrice(couponTotalPrice);

        if(redPacketData!=null){
            this.mRedPacketBundle = redPacketData;
        }

        this.rpId = rpId;
        setSelectedCouponList(selectedCouponList);
        if (couponBean != null) {
            couponBean.setSelectedCouponViewStatus(mRedPacketBundle, couponTotalPrice);
        }
        if (redPacketBean != null) {
            if (mRedPacketBundle != null) {
                redPacketBean.showRedPacketInfo(mRedPacketBundle);
                redPacketBean.setChildRedPackets(mRedPacketBundle.packets);
                redPacketBean.showChildRedPackets(mRedPacketBundle.packets);
            }
        }
    }

    /**
     * 更新红包的选中状态
     */
    public void updateRedPacketSelectStatus(ShoppingCartCoupon redPacketBundle) {
        if (redPacketBundle != null) {
            this.mRedPacketBundle = redPacketBundle;
            isRedPacketSelected = redPacketBundle.selected;
            if (redPacketBean != null) {
                redPacketBean.selectRedPacket(redPacketBundle);
            }
        }
    }

    /**
     * 设置默认优惠券 VIEW
     */
    public void setDefaultCouponStatus() {
        rpId = "";
        couponTotalPrice = 0f;
        if (couponBean != null)
            couponBean.setDefaultCouponStatus();
    }


    /**
     * Clears the cover view's last click, so getExtraParam then sends an empty "preference"
     * object.
     */
    public void setNullLastClickCouponOrRedPacket() {
        if (couponCoverView != null)
            couponCoverView.lastClickCouponOrRedPacket = null;
    }

    /**
     * 刷新价格
     */
    private void refreshCountPrice() {
        countPrice = 0;
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct struct : list) {
                // All items but goodsType 6 are summed here, as in getTotalPrice.
                if (struct.goodsType == null || Integer.parseInt(struct.goodsType) != 6) {
                    countPrice += struct.price * struct.am;
                }
            }
            if (isNearbyPlusGoods) {
                countPrice = (float) (countPrice + getNearByPlusGoodsTotalPrice().doubleValue());
            }
        }
        endCountPrice = countPrice;
        if (endCountPrice < 0) {
            endCountPrice = 0;
        }
        if (couponBean.isOpenedLegsSwitch) {
            finalPayPrice = endCountPrice - legsPrice;
        } else {
            finalPayPrice = endCountPrice;
            hideBottomCouponText();
        }
        if (finalPayPrice <= 0) {
            finalPayPrice = 0;
        }
        if (special) {
            getExchangeCouponInfo();
        } else {
            updateLegsInfo();
            float couponPrice = getFinalDiscountOfCouponOrFullReduce(couponTotalPrice);
            if (couponBean.isOpenedLegsSwitch) {
                couponPrice = couponPrice > 0 ? couponPrice + legsPrice : legsPrice;
            } else {
                couponPrice = couponPrice > 0 ? couponPrice : 0;
            }
            setCouponCountPrice(0, "" + (couponPrice + adc), 0f);
        }
    }

    /**
     * 获取特殊品可用的免单券
     */
    private void getExchangeCouponInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("show", "zs");
        GetData.getDataPost(false, U.NEW_USER_RETENTION_EXCHANGE, null, params, getData -> {
            if (!getData.typeIsJsonObject()) {
                return;
            }
            JSONObject object = getData.getJsonObject();
            float exchangePrice = 0f;
            try {
                if (object.getBoolean("success") && !TextUtils.isEmpty(exchangeId = object.getString("data"))) {
                    exchangePrice = (float) object.getDouble("pr");
                    if (exchangePrice > 0) {
                        finalPayPrice -= exchangePrice;
                        if (finalPayPrice < 0) {
                            finalPayPrice = 0;
                        }
                    }
                } else {
                    exchangePrice = 0f;
                }
            } catch (JSONException e) {
                Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
            }
            setCouponCountPrice(1, "" + exchangePrice, 0f);
        }, volleyError -> showNormalPayPrice());
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    /**
     * A null or empty message is replaced by the built-in payment failure text.
     */
    private void showFailDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "支付未成功，请重试。如有疑问请联系客服400–123–4567！";
        }
        new ZZSSAlert(activity, "支付失败", msg, "确定", null).show();
    }


    /**
     * Updates legsPrice from usedDuc only for a non-null argument. The coupon card is refreshed
     * even with null.
     */
    public void showLegsInfo(CrabLegs crabLegs) {
        if (crabLegs != null) {
            if (crabLegs.usedDuc > 0) {
                this.legsPrice = crabLegs.usedDuc;
            } else {
                this.legsPrice = 0;
            }
        }
        if (couponBean != null)
            couponBean.showLegsInfo(crabLegs);
    }

    /**
     * Re-shows the legs held in mCrabLegs. It does nothing before the best-coupon response has
     * provided them.
     */
    public void showLegsInfoDef() {
        if (couponBean != null) {
            if (mCrabLegs != null) {
                couponBean.showLegsInfo(mCrabLegs);
            }
        }
    }

    /**
     * Priority for the coupon card: a selected red packet shows the combined selection, else any
     * sign-0 coupon ids show the coupon amount, else the card returns to its default.
     */
    public void updateGoodsCardData() {
        if (couponBean != null && mRedPacketBundle != null && mRedPacketBundle.selected) {
            couponBean.setSelectedCouponViewStatus(mRedPacketBundle, couponTotalPrice);
        } else if (couponBean != null && Util.isListNonEmpty(getSelectedCouponIds())) {
            couponBean.showCouponPrice(getCouponTotalPrice());
        } else if (couponBean != null) {
            couponBean.setDefaultCouponStatus();
        }
    }

    private void updateLegsInfo() {
        if (couponBean != null) {
            couponBean.showNormalLegsInfo();
        }
    }

    /**
     * Writes usedLeg and usedDuc into mCrabLegs only when it has legs (uleg above zero). use is
     * set to true only for a positive price and is never set back to false here. Nothing is
     * re-priced.
     */
    public void setLegsAndPrice(int userLegs, float prByUseLegs) {
        this.avaLegs = userLegs;
        if (prByUseLegs > 0) {
            legsPrice = prByUseLegs;
        } else
            legsPrice = 0;

        if (mCrabLegs != null) {
            if (mCrabLegs.uleg > 0) {
                mCrabLegs.usedLeg = userLegs;
                mCrabLegs.usedDuc = prByUseLegs;
            }

            if (prByUseLegs > 0)
                mCrabLegs.use = true;
        }

        showLegsInfoDef();
    }

    /**
     * Keeps coupons and full reduction from being applied together: a positive coupon amount
     * cancels the card's full reduction selection.
     */
    private void updateFulReduceStatus() {
        if (couponTotalPrice > 0 && couponBean != null) {
            couponBean.cancelSelectFullReduce();
        }
    }

    /**
     * Final list that is only cleared and refilled. getSelectedList returns this same instance,
     * and showCouponCoverView hands it to the cover view.
     */
    private final List<ShoppingCartCoupon> selectedList = new ArrayList<>();
    public List<ShoppingCartCoupon> recommendCouponList = new ArrayList<>();

    /**
     * 清空选中的优惠券列表
     */
    public void clearSelectedList() {
        if (Util.isListNonEmpty(selectedList)) {
            selectedList.clear();
        }
    }

    /**
     * 设置选用优惠券列表
     */
    public void setSelectedCouponList(List<ShoppingCartCoupon> selectedCouponList) {
        if (Util.isListNonEmpty(selectedList)) {
            selectedList.clear();
        }
        selectedList.addAll(selectedCouponList);
    }

    /**
     * 获取选中的优惠券列表
     */
    public List<ShoppingCartCoupon> getSelectedList() {
        return selectedList;
    }

    /**
     * 获取已选中优惠券的券Id
     */
    public List<String> getSelectedCouponIds() {
        List<String> temp = new ArrayList<>();
        if (Util.isListNonEmpty(selectedList)) {
            for (ShoppingCartCoupon coupon : selectedList) {
                if (coupon.sign == 0) {
                    temp.add(coupon.id);
                }
            }
        }

        return temp.size() == 0 ? null : temp;
    }


    /**
     * 显示商品列表弹窗
     */
    public void showGoodsListView(List<ShoppingCartListStruct> showlist, ArrayList<ShoppingCartListChildStruct> freedomChildrenList) {
        if (showlist == null || showlist.isEmpty()) {
            return;
        }

        if (slideUpGoodsListView == null) {
            slideUpGoodsListView = new SlideUpGoodsListView(ActivityConfirmOrderOfSrp.this, null);
        }

        if (shoppingCarGoodsList == null) {
            shoppingCarGoodsList = new ShoppingCarGoodsList(ActivityConfirmOrderOfSrp.this, slideUpGoodsListView);
        }
        shoppingCarGoodsList.setList(showlist, freedomChildrenList);

        slideUpGoodsListView.setView(shoppingCarGoodsList);
        slideUpGoodsListView.show();
    }

    /**
     * 本次支付中: 设置 优惠券总额
     *
     * @param couponTotalPrice 优惠券及红包金额
     */
    public void setCouponTotalPrice(float couponTotalPrice) {
        this.couponTotalPrice = couponTotalPrice;
        updateFulReduceStatus();
    }

    /**
     * 返回优惠券变化计算的优惠金额
     */
    public float getCouponTotalPrice() {
        return couponTotalPrice;
    }

    /**
     * 设置红包
     */
    public void setRedPacketBundle(ShoppingCartCoupon redPacketBundle) {
        if (redPacketBundle == null) return;

        this.mRedPacketBundle = redPacketBundle;
        isRedPacketSelected = redPacketBundle.selected;
    }

    public boolean getLegsSwitchOPenned() {
        return couponBean != null && couponBean.isOpenedLegsSwitch;
    }


    /**
     * Every caller relies on the non-empty list guaranteed by initView.
     */
    public String getMid() {
        return list.get(0).mid;
    }


    public String getNonce() {
        return mNonce;
    }


    public BuyGoodsSelectCouponCoverView getCouponCoverView() {
        return couponCoverView;
    }


    public void disableFullReduction() {
        if (couponBean != null) {
            couponBean.cancelSelect();
            couponBean.setDefFullReduceDiscount();
        }
    }


    /**
     * Sent as the "fullReduction" order flag. It uses the same test that lets
     * getFinalDiscountOfCouponOrFullReduce pick the full reduction amount.
     */
    public boolean isSelectFullReduction() {
        return couponBean != null && couponBean.selectFullReduce && couponBean.getFullReduceDiscount() > 0;
    }

    /**
     * Sums (market - price) * am over every item whose market price is higher, goodsType 6
     * included. For example, market 10, price 8 and am 2 give 4. setCouponCountPrice adds it to
     * the shown reduction only.
     */
    public double getGoodsCouponPrice() {
        float discount = 0;
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct struct : list) {
                if (struct.market > struct.price) {
                    discount += (struct.market - struct.price) * struct.am;
                }
            }

        }
        return discount;
    }

    /**
     * 判断是否有问卷奖励券
     */
    private void showQuestionData() {
        if (questionAmount.display) {
            S.record.rec101("22041101", "", G.getId(), "5");
            binding.bottomBar.llQuest.setVisibility(View.VISIBLE);
            float amount = Util.convert(questionAmount.max); //可抵扣金额
            String price = Util.setFormatPriceValue(amount);
            String aname = questionAmount.aname;
            String name = aname.length() > 8 ? questionAmount.aname.substring(0, 8) + "..." : aname;
            String title = "完成 " + name + "新品评测，本单可额外减" + price + "元！";
            binding.bottomBar.tvShowQuestionTips.setText(title);

            binding.bottomBar.llQuest.setOnClickListener(v -> {
                ClickTracker.trackViewClick(v);
                if (!TextUtils.isEmpty(questionAmount.aid)) {
                    jumpToQuestion(questionAmount.aid);
                }
            });
        } else {
            binding.bottomBar.llQuest.setVisibility(View.GONE);
        }
    }

    /**
     * 点击问卷 跳转问卷页面
     */
    private void jumpToQuestion(String aid) {
        S.record.rec101("22041102", "", G.getId(), "5");
        GetOrder.getCallBackOfQuestion(aid, saleId, "5", new GetOrder.CallbackOfQuestion() {
            @Override
            public void onSuccess(String id, String aname) {
                JumpActivity.jumpToEvaluationTest(ActivityConfirmOrderOfSrp.this, aname, id, "5");
            }

            @Override
            public void onFail(boolean hideTips, String msg) {
                if (hideTips) {
                    binding.bottomBar.llQuest.setVisibility(View.GONE);
                }
                Util.showToast(ActivityConfirmOrderOfSrp.this, msg);
            }
        });
    }


    /**
     * 库存变化商品列表
     */
    private void showStockChangedDialog(List<Goods> goodsList) {
        new ZZSSAlertOrderPlusGoodsDialog(activity, () -> {
            G.IniFlag.page3ShoppingCartRefresh = true;
            finish();
        }, goodsList, isNearby).show();
    }

    /**
     * The dialog path passes update true to push the new list into the card. The card's own
     * callback passes false. Both re-price through setTotalAndCouponPrice.
     */
    public void updatePlusGoodsAndPrice(boolean update, List<Goods> goodsList) {
        extraGoodsList = goodsList;
        if (update && extraGoodsBean != null) {
            extraGoodsBean.update(goodsList);
        }
        setTotalAndCouponPrice();
    }

    /**
     * The server's price decides the route: zero or less, for example "0.00", settles through
     * zeroPay. Any positive amount uses WeChat when payWay is "0" and Alipay otherwise.
     */
    private void startPay(String oid, String price) {
        S.record.rec101("14168");
        float payPrice = Util.convert(price);
        if (payPrice <= 0.0f) {
            zeroPay(oid);
        } else {
            if ("0".equals(payWay)) {
                wxPay(oid);
            } else {
                aliPay(oid);
            }
        }
    }

    /**
     * "mid" is included only once curFet is loaded and "aid" only when non-empty. The event is
     * passed to the five-argument recordLog with the user id and the first item's mid.
     */
    public void recordLog(String code, String event, String aid) {
        JSONObject params = new JSONObject();
        try {
            if (curFet != null)
                params.put("mid", curFet.mid);
            params.put("quna_code", code);
            if (!TextUtils.isEmpty(aid))
                params.put("aid", aid);
        } catch (JSONException e) {
            Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
        }

        recordLog(code, G.getId(), getMid(), event, params);
    }

    /**
     * 阿里支付
     */
    private void aliPay(JSONObject object) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        final String orderInfo = object.getString("msg");   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                //调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
