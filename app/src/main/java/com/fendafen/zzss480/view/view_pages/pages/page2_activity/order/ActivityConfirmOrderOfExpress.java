/*
 * Runs the checkout page for express-delivery goods taken from ShoppingCartUtil's clearedList. It
 * creates an order, then pays for it through WeChat, Alipay or a zero-amount request. initView
 * builds a recycler of rows: an address header, the goods card, a coupon row (normal orders only)
 * and a pay-way row. Later, getBestCouponData adds red-packet and ad rows and seeds the coupon
 * selection and prices. Money state lives in shared float fields (endCountPrice, couponTotalPrice,
 * initCouponPrice, legsPrice, finalPayPrice), which the public setters and recalculators update
 * before redrawing the bottom bar. The Alipay result comes back through mHandler and the WeChat
 * result through global flags read in onResume; both end on the success page or the order list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.order;

import android.annotation.SuppressLint;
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
import com.fendafen.zzss480.databinding.ActivityConfirmOrderOfExpressBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.QuestionAmount;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.address.EventOnUpdateReceiveAddress;
import com.fendafen.zzss480.rxbus.events.order.EventUpdateRedPacketOfCouponDialogFromExpress;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderAdBean;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderCouponExpressBean;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderPayWayBean;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderRedPacketBean;
import com.fendafen.zzss480.view.view_lists.page2.order.express.ShoppingCartOrderExpressHeaderBean;
import com.fendafen.zzss480.view.view_lists.page2.order.express.ShoppingCartOrderGoodsCardBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.ShppingCarGoodsOfExpressList;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.dialog.SlideUpGoodsListView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import v1.ClickTracker;

public class ActivityConfirmOrderOfExpress extends ViewPageActivity implements JumpAction, C, GlobalConstants, AppLogStaticEvents {
    /**
     * Message.what tag that aliPay puts on the result string; mHandler only acts on messages
     * carrying this tag.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Pay-button listener. showBtnStatus attaches it whether or not an address exists, so the
     * address is checked again here at click time.
     */
    private final OnZZSSClickListener myOnClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            AppLogUtil.getInstance().trackClick("安卓-趣到家-点击订单结算页-去支付按钮");
            AppLogUtil.getInstance().onEventNormal("安卓-趣到家-点击订单结算页-去支付按钮",
                    "click_order_page_pay_button", getClass().getName());
            // A missing address stops here with a toast, before any order request is built.
            if (G.getExpressAddress() == null) {
                toast("请先添加收货地址哦~");
                return;
            }
            // An empty goods list returns silently; initView normally finishes the page in that
            // case before this can be clicked.
            if (list == null || list.size() == 0) return;
            S.record.rec101("14162");
            goPay();
        }
    };
    /**
     * Sent as "platform" in the order request and passed to the coupon cover view, so both ask for
     * the same platform's coupons.
     */
    public static final String PLATFORM = "2";//趣到家平台
    /**
     * Current red-packet bundle. It is replaced by the best-coupon result, by the RxBus red-packet
     * event and by the public setters, and createExpressGoodsOrder reads it to choose the
     * rpid/nonce/buy fields.
     */
    public ShoppingCartCoupon mRedPacketBundle;
    private IWXAPI api;
    ShppingCarGoodsOfExpressList shppingCarGoodsOfExpressList;
    SlideUpGoodsListView slideUpGoodsListView;
    private ActivityConfirmOrderOfExpressBinding binding;
    Subscription eventOnUpdateReceiveAddress;
    Subscription eventUpdateRedPacketOfCouponCover;//更新红包状态
    private SlideUpCoverView slideUpCoverView;
    private BuyGoodsSelectCouponCoverView couponCoverView;
    /**
     * orderId and priceStr are saved when an order is created, because the pay result arrives
     * later (in mHandler or onResume) and the success page needs both values.
     */
    private String orderId = "";
    private String priceStr = "";
    /**
     * Comes from questionAmount.amountId in the best-coupon callback and is sent unchanged as
     * "amountId" when the order is created.
     */
    private String amountId = "";

    /**
     * Set only in onCreate, before initView runs. It switches the whole page between gift mode (no
     * coupon row, gift price text, createGiftOrder) and normal mode.
     */
    private boolean isTasteGift;
    /**
     * Same list object as ShoppingCartUtil's clearedList; aid, id, price, am and market are read
     * from it for every price and request parameter.
     */
    private List<ShoppingCartListStruct> list;

    private ActivityConfirmOrderOfExpress activity;

    public CrabLegs mCrabLegs;//蟹腿数据

    public QuestionAmount questionAmount = null;
    public boolean firstOrder;//是否有首单
    public float firstOrderPrice = 0;//首单钱数
    public float maxFirstOffer = 0;//最大满减

    private ShoppingCartOrderCouponExpressBean couponBean;

    private ShoppingCartOrderGoodsCardBean goodsCardBean;//商品列表view
    private ShoppingCartOrderRedPacketBean redPacketBean;//红包列表View
    public List<ShoppingCartCoupon.ChildRedPacket> packets;//多红包组

    /**
     * Raw sum of price × amount computed in countPrice(); endCountPrice is the same sum clamped at
     * zero and is the base that refreshCountPrice subtracts legs from.
     */
    public float countPrice;

    public float endCountPrice;

    /**
     * Amount shown as payable. It is recomputed from scratch by refreshCountPrice and
     * setTotalAndCouponPrice, then reduced further in showNormalPayPrice.
     */
    public float finalPayPrice;

    /**
     * Leg deduction. It is only subtracted when couponBean's leg switch is open, and negative
     * values are reset to zero before use.
     */
    public float legsPrice;//使用蟹腿抵扣

    public float garbsPrice;

    String actId;//创建订单的actRecordId参数

    private ShoppingCartOrderExpressHeaderBean expressHeaderBean;

    private ShoppingCartOrderAdBean adBean;

    public List<ShoppingCartCoupon> recommendCouponList = new ArrayList<>();

    /**
     * "0" sends startPayOfExpress to WeChat; any other value goes to Alipay.
     */
    public String payWay = "0";


    /**
     * Whether the red packet is selected. It is copied into mRedPacketBundle.selected whenever the
     * bundle is shown, and it decides the nonce/buy fields of the order.
     */
    public boolean isRedPacketSelected = false;//红包使用

    /**
     * Nonce taken from the best-coupon response or from getRedPacketBundleNonce. It is sent with
     * the order only when a red packet is selected, and is reused on later best-coupon calls.
     */
    private String mNonce = "";
    /**
     * Set from the eventType argument of setSelectedCouponViewStatus and cleared by
     * setDefaultCouponStatus. It is sent as "rpid" only when there is no red-packet bundle.
     */
    private String rpId = "";

    /**
     * couponTotalPrice is the coupon discount taken off the goods total; initCouponPrice is the
     * larger "saved" figure rebuilt by setTotalAndCouponPrice and setCouponCountPrice for the
     * bottom-bar text.
     */
    private float couponTotalPrice = 0f;  //计算优惠券优惠金额
    public float initCouponPrice = 0f;  //计算优惠券优惠金额

    /**
     * Last payable value shown. setTotalAndCouponPrice reads it as the start of the number
     * animation before showNormalPayPrice overwrites it.
     */
    private float tempPayPrice = 0f;
    //蟹腿数量
    public int avaLegs = 0;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {   //支付成功跳到成功页 失败则跳到我的订单
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only the exact status "9000" counts as success. Any other status, including
                    // a null one, sends the user to the order list and logs the gift purchase as
                    // failed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goSuccessPageOfExpress(priceStr, orderId);
                        if (isTasteGift) {
                            buySuccess(true);
                        }
                    } else {
                        // The flag is set before the jump; in this page the same pair of steps
                        // also follows a WeChat failure in onResume.
                        G.setB("home_remind_status_show", true);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", true);
                        if (isTasteGift) {
                            buySuccess(false);
                        }
                    }
                }
            }
        }
    };

    /**
     * Adds the red-packet row once, at loadViewIndex, and refreshes it on later calls. A null
     * bundle or empty id leaves the page untouched. Each call resets the bundle's selected flag to
     * isRedPacketSelected.
     */
    private void addRedPacketBean(ShoppingCartCoupon bundle, List<ShoppingCartCoupon.ChildRedPacket> childRedPackets, int loadViewIndex) {
        if (bundle == null) return;
        if (TextUtils.isEmpty(bundle.id)) return;
        mRedPacketBundle = bundle;
        mRedPacketBundle.selected = isRedPacketSelected;
        if (redPacketBean == null) {
            redPacketBean = new ShoppingCartOrderRedPacketBean(activity);
            // The redPacketBean null check means getBestCouponData and loadAd can both reach this
            // without inserting a second row.
            binding.baseRecyclerView.addBeanToPosition(redPacketBean, loadViewIndex);
        }
        redPacketBean.showRedPacketInfo(bundle);
        redPacketBean.setChildRedPackets(childRedPackets);
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Expects the order string under "msg"; getString throws JSONException if it is missing, and
     * the caller turns that into the fail dialog.
     */
    private void aliPay(JSONObject order) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        final String payInfo = order.getString("msg");
        // PayTask.pay waits for the Alipay flow to return a result string, so it runs on its own
        // thread. The string is then handed to mHandler rather than touching views from this
        // thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            String result = alipay.pay(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //发起支付宝支付的方法
    private void aliPayOfExpress(String oid) {
        // Asks the server for Alipay pay parameters for order oid. A non-object response,
        // success=false or a parse exception all end in the fail dialog; a network error only
        // shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", oid);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_ALIPAY,
                binding.parentView, map, response -> {
                    if (!response.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject json = response.getJsonObject();
                    try {
                        boolean success = json.getBoolean("success");
                        if (success) {
                            aliPay(json);
                        } else {
                            showFailDialog(json.getString("msg"));
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                error -> toast(getResources().getString(R.string.text_network_error_tips)), oid);
    }

    /**
     * Analytics only. It reports the first list item as the gift, so it assumes list holds the
     * gift as its first entry; a JSONException simply leaves fields out of the payload.
     */
    private void buySuccess(boolean success) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("success", success ? "是" : "否");
            obj.put("gift_id", list.get(0).aid);
            obj.put("numberpurchases", 1);
            obj.put("quna_code", "202211160107");
        } catch (JSONException e) {
        }
        AppLogUtil.getInstance().onEventTotal("202211160107",
                list.get(0).aid, G.getId(), "gift_page_buy_request", obj);
    }

    //创建普通订单的请求
    private void createExpressGoodsOrder() {
        // Builds the normal-order request from the selected goods, coupons, red packet, address
        // and leg switch. On success it stores the order id and price and starts payment.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("aids", getAidsByGoodsList());
        map.put("cart", getCartIdsByList());
        map.put("coupons", getSelectedCouponIds());
        // Without a red-packet bundle the stored rpId is sent with no nonce. With a bundle, rpid
        // is blank and the nonce plus buy=true go out only if the packet is selected. For example,
        // bundle present and unselected gives rpid "", nonce "", buy false.
        if (mRedPacketBundle == null || TextUtils.isEmpty(mRedPacketBundle.id)) {
            map.put("rpid", rpId);
            map.put("nonce", "");
            map.put("buy", false);
        } else {
            map.put("rpid", "");
            if (isRedPacketSelected) {
                map.put("nonce", mNonce);
                map.put("buy", true);
            } else {
                map.put("nonce", "");
                map.put("buy", false);
            }
        }
        map.put("key", false);
        // The address is checked only after most of the map is filled; returning here drops the
        // request, and no network call is made.
        JSONObject address = G.getExpressAddress();
        try {
            if (address == null) {
                toast("请先填写收货地址哦~");
                return;
            }
            map.put("receiver", address.getString("usr"));
            map.put("mobile", address.getString("mobile"));
            map.put("address", address.getString("addr"));
        } catch (JSONException e) {
        }
        map.put("cid", G.getCityId());
        map.put("client", "zs");
        map.put("extra", getExtraParam());
        map.put("platform", PLATFORM);
        // Red-packet and behavior fields come from the cover view only if it was ever opened;
        // otherwise an empty id and behavior 0 are sent.
        if (couponCoverView != null) {
            //临时红包参数
            if (couponCoverView.getRedPacketTemporary() != null && couponCoverView.getRedPacketTemporary().selected) {
                map.put("temporaryID", couponCoverView.getRedPacketTemporary().id);
            } else {
                map.put("temporaryID", "");
            }
            map.put("behavior", couponCoverView.mBehavior);
        } else {
            map.put("temporaryID", "");
            map.put("behavior", 0);
        }
        //是否使用蟹腿
        if (couponBean != null) {
            map.put("leg", couponBean.isOpenedLegsSwitch);
        }
        map.put("amountId", amountId);
        map.put("unlimited", Config.isUnlimited);
        map.put("actRecordId", actId);
        // getSelectedCouponIds returns null when no plain coupon is chosen, so "coupons" may be
        // null in this map.
        GetData.getDataJson(false, U.EXPRESS_GOODS_CREATE_ORDER, null,
                map, response -> {
                    if (!response.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject json = (JSONObject) response.getResponseObject();
                    try {
                        boolean success = json.getBoolean("success");
                        // On success the saved cart count is cleared and the cart and home flags
                        // are raised, so those pages reload after this order removes the items.
                        if (success) {
                            G.setS("latest_cart_number", "");
                            JSONObject data = json.getJSONObject("data");
                            String id = data.getString("oid");
                            String price = data.getString("price");
                            orderId = id;
                            priceStr = price;
                            startPayOfExpress(id, price);
                            //标记需要刷新购物车数量和购物车列表
                            G.ActionFlag.needRefreshCartNumber = true;
                            G.IniFlag.page3ShoppingCartRefresh = true;

                            //刷新首页赠品卡片数据
                            G.ActionFlag.refreshHomeTasteCard = true;
                        } else {
                            // A server refusal shows an alert that cannot be dismissed by touching
                            // outside; its button closes this page.
                            ZZSSAlert alert = new ZZSSAlert(activity, "", json.getString("msg"), "确定", alertEvent -> finish());
                            alert.setCanceledOnTouchOutside(false);
                            alert.show();
                        }
                    } catch (JSONException e) {
                        showFailDialog();
                    }
                }, error -> {
                    toast(getResources().getString(R.string.text_network_error_tips));
                });
    }

    //创建赠品订单
    private void createGiftOrder() {
        // The click is logged before the address check, so it is recorded even when no address
        // exists and the order is not created.
        JSONObject analyticParam = new JSONObject();
        try {
            analyticParam.put("click_type", list.get(0).ver == 1 ? "尝新礼包" : "福利礼包");
            analyticParam.put("gift_id", list.get(0).aid);
            analyticParam.put("quna_code", "202211160106");
        } catch (JSONException e) {
        }
        AppLogUtil.getInstance().onEventTotal("202211160106",
                list.get(0).aid, G.getId(), "click_gift_billing_page_buy", analyticParam);

        if (G.getExpressAddress() == null) {
            toast("请先填写收货地址哦~");
            return;
        }

        // Only the first list item's sid and exchange flag are sent; the callback saves oid and
        // price exactly as the normal order flow does before paying.
        GetOrder.createGiftOrder(list.get(0).sid, list.get(0).exchange, new GetOrder.OrderCallback() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String oid, String price, String msg) {
                orderId = oid;
                priceStr = price;
                startPayOfExpress(oid, price);
                G.ActionFlag.isPayingTasteGiftOrder = true;//标志正在支付赠品订单

                //刷新首页赠品卡片数据
                G.ActionFlag.refreshHomeTasteCard = true;
            }
        });
    }

    //创建订单的extra参数
    private JSONObject getExtraParam() {
        // Returns null when the cover view was never opened. Otherwise it returns an object that
        // holds "preference" only if a coupon or red packet was last clicked. For example, a last
        // click on a coupon with sign 0 and id "c1" gives {"preference":{"0":"c1"}}.
        JSONObject result = null;
        if (couponCoverView != null) {
            result = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            try {
                ShoppingCartCoupon lastClickCouponOrRedPacket = couponCoverView.lastClickCouponOrRedPacket;
                if (lastClickCouponOrRedPacket != null) {
                    switch (lastClickCouponOrRedPacket.sign) {
                        case 0:
                            //优惠券
                            jsonObject.put("0", lastClickCouponOrRedPacket.id);
                            break;
                        case 1:
                            //红包
                            jsonObject.put("1", lastClickCouponOrRedPacket.id);
                            break;
                    }
                    result.put("preference", jsonObject);
                }
            } catch (JSONException e) {
            }
        }
        return result;
    }

    //支付
    private void goPay() {
        // If the policy is already agreed locally, payment starts at once. Otherwise the server is
        // asked, and only a server "not agreed" shows the dialog, whose confirm records agreement
        // (ignoring the result) and then pays.
        if (DialogUtil.isAgreedPolicy()) {
            startPay();
        } else {
            GetQuna.checkPolicyAgreement(agreed -> {
                if (agreed) {
                    startPay();
                } else {
                    DialogUtil.showPolicyDialog(this, dialog -> {
                        GetQuna.recordPolicyAgreement(b -> {
                        });
                        startPay();
                    });
                }
            });
        }
    }

    /**
     * Opens the success page with the price and order id and passes true to JumpActivity.jump, the
     * same flag used for the order-list jump.
     */
    private void goSuccessPageOfExpress(String price, String oid) {
        JumpPara para = new JumpPara();
        para.put("price", price);
        para.put("oid", oid);
        JumpActivity.jump(activity, "com.fendafen.intent.action.SHOPPINGCARTPAYEXPRESSSUCCESSZZSS", para, true);
    }

    private void initView() {
        // Everything else depends on this list, so an empty cart closes the page before any row,
        // listener or request is set up.
        list = ShoppingCartUtil.getInstance().clearedList;
        if (list == null || list.size() == 0) {
            finish();
            return;
        }
        // Back in the header goes through the same path as the back key, which hides an open
        // coupon sheet first.
        binding.header.setOnClickBack(() -> {
            S.record.rec101("14158");
            showExitDialog();
            return false;
        });
        FoucsLinearLayoutManager foucsLinearLayoutManager = new FoucsLinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(foucsLinearLayoutManager);
        // Sets the pay button's listener and its gray or red background from whether an address
        // exists.
        showBtnStatus();

        //收货地址
        expressHeaderBean = new ShoppingCartOrderExpressHeaderBean(activity);
        binding.baseRecyclerView.addHeader(expressHeaderBean);

        //商品
        goodsCardBean = new ShoppingCartOrderGoodsCardBean(activity, list, isTasteGift);
        binding.baseRecyclerView.addBean(goodsCardBean);

        // Gift orders get no coupon row, so couponBean stays null in gift mode; methods that touch
        // it either check for null or are reached only for normal orders.
        if (!isTasteGift) {
            //优惠券
            couponBean = new ShoppingCartOrderCouponExpressBean(activity, list);
            binding.baseRecyclerView.addBean(couponBean);
        } else {
            //曝光赠品埋点
            JSONObject analyticParam = new JSONObject();
            try {
                analyticParam.put("exposure_type", list.get(0).ver == 1 ? "尝新礼包" : "福利礼包");
                analyticParam.put("gift_id", list.get(0).aid);
                analyticParam.put("quna_code", "202211160105");
            } catch (JSONException e) {
            }
            AppLogUtil.getInstance().onEventTotal("202211160105",
                    list.get(0).aid, G.getId(), "exposure_gift_billing_page", analyticParam);
        }

        //支付方式
        ShoppingCartOrderPayWayBean payWayBean = new ShoppingCartOrderPayWayBean(this);
        binding.baseRecyclerView.addBean(payWayBean);
        binding.baseRecyclerView.notifyDataSetChanged();

        // countPrice seeds endCountPrice first, because the best-coupon callback calls
        // refreshCountPrice, which subtracts from it.
        countPrice();

        getBestCouponData();
    }

    private void jumpToQuestion(String questId) {
        //点击跳转到问卷
        S.record.rec101("22041102", "", G.getId(), "5");

        // Fetches the questionnaire link; a failure may hide the questionnaire bar, and a success
        // opens the evaluation page with the returned id and base URL.
        GetOrder.getCallBackOfQuestion(questId, "", "5", new GetOrder.CallbackOfQuestion() {
            @Override
            public void onFail(boolean hideSubmitBtn, String msg) {
                if (hideSubmitBtn) {
                    binding.bottomBar.llQuest.setVisibility(View.GONE);
                }
                Util.showToast(ActivityConfirmOrderOfExpress.this, msg);
            }

            @Override
            public void onSuccess(String baseUrl, String id) {
                JumpActivity.jumpToEvaluationTest(ActivityConfirmOrderOfExpress.this, id, baseUrl, "5");
            }
        });
    }

    //加载广告 并添加红包列表
    private void loadAd(ShoppingCartCoupon bundle, List<ShoppingCartCoupon.ChildRedPacket> childRedPackets) {
        // The ad row is inserted at position 2 only once, after the red-packet row at position 1.
        // Every callback, with or without ads, still makes sure the red-packet row is present.
        AdUtil.getAD("25", (adList, isSuccess, loadViewIndex) -> {
            if (adBean == null && Util.isListNonEmpty(adList)) {
                adBean = new ShoppingCartOrderAdBean(this, adList, loadViewIndex);
                addRedPacketBean(bundle, childRedPackets, 1);
                binding.baseRecyclerView.addBeanToPosition(adBean, 2);
                binding.baseRecyclerView.notifyDataSetChanged();
            } else {
                addRedPacketBean(bundle, childRedPackets, 1);
            }
        });
    }

    private void register() {
        //接收收货地址更新
        eventOnUpdateReceiveAddress = RxBus.getInstance().register(EventOnUpdateReceiveAddress.class,
                address -> {
                    showBtnStatus();
                    expressHeaderBean.initLocalJsonAddressData();
                    binding.baseRecyclerView.notifyDataSetChanged();
                });

        //接收红包状态更新
        eventUpdateRedPacketOfCouponCover = RxBus.getInstance().register(EventUpdateRedPacketOfCouponDialogFromExpress.class,
                event -> {
                    // Reselecting the current bundle only marks it selected (with behavior reset
                    // to 0) and reruns the coupon exclusion calculation. A different bundle
                    // replaces it, reloads the coupon list and fetches a fresh nonce.
                    if (event.getRedPacket() == null) return;
                    if (mRedPacketBundle != null && mRedPacketBundle.id.equals(event.getRedPacket().id)) {
                        if (couponCoverView != null) {
                            couponCoverView.updateRedPacketBundle(mRedPacketBundle);
                            if (!mRedPacketBundle.selected) {
                                couponCoverView.mBehavior = 0;
                                mRedPacketBundle.selected = true;
                            }
                            couponCoverView.getCouponMutexCalculate();
                        }
                    } else {
                        //更换红包后 重新加载优惠券列表
                        mRedPacketBundle = event.getRedPacket();
                        // dis is filled from the event's showprice, converted by Util.convertStr.
                        mRedPacketBundle.dis = Util.convertStr(event.getRedPacket().showprice);
                        mRedPacketBundle.selected = true;
                        if (couponCoverView != null) {
                            couponCoverView.updateRedPacketBundle(mRedPacketBundle);
                            couponCoverView.setStartDef();
                            couponCoverView.loadCouponList(getAidsByGoodsList(), "", "2", true);
                        }
                        // The previous nonce is sent along; an empty reply keeps mNonce unchanged.
                        GetQuna.getRedPacketBundleNonce(mNonce, mRedPacketBundle.id, nonce -> {
                            if (!TextUtils.isEmpty(nonce)) {
                                mNonce = nonce;
                                couponCoverView.setNonce(nonce);
                            }
                        });
                    }
                });
    }

    //微信支付
    private void sendPayReq(JSONObject order) {
        // Copies WeChat pay fields from the "msg" object into a PayReq. A missing key throws at
        // that field and skips the rest, after which the request is still sent.
        PayReq req = new PayReq();
        try {
            JSONObject payInfo = order.getJSONObject("msg");
            req.appId = payInfo.getString("appid");
            req.partnerId = payInfo.getString("partnerid");
            req.prepayId = payInfo.getString("prepayid");
            req.nonceStr = payInfo.getString("noncestr");
            req.timeStamp = payInfo.getString("timestamp");
            req.packageValue = payInfo.getString("package");
            req.sign = payInfo.getString("sign");
        } catch (JSONException e) {
        }
        api.sendReq(req);
    }

    /**
     * Builds the "saved" text in the bottom bar from initCouponPrice. Gift orders never show it.
     */
    private void setCouponCountPrice(float useLegPrice) {
        if (isTasteGift) return;
        // initCouponPrice is first capped at the goods total, then grows by the market-over-price
        // difference. For example, a total of 50, init 60 and a difference of 5 gives 55.
        if (initCouponPrice > getTotalPrice()) {
            initCouponPrice = getTotalPrice();
        }
        float discount = getGoodsCouponPrice();
        if (discount > 0) initCouponPrice = initCouponPrice + discount;
        String resultStr = "";
        // Only one extra is added: the first-order price when firstOrder is set, no extra when
        // useLegPrice > 0 (it is shown only in the label), and otherwise the questionnaire amount
        // if it is valid.
        if (firstOrder) {
            initCouponPrice += this.firstOrderPrice;
            resultStr = "APP首单立减" + Util.setFormatPriceValue(this.maxFirstOffer) + "元，"
                    + "共优惠" + Util.setFormatPriceValue(Util.convert(initCouponPrice)) + "元";
        } else if (useLegPrice > 0) {
            resultStr = "含叠加包" + "¥" + Util.setFormatPriceValue(Util.convert(useLegPrice))
                    + "，已优惠" + "¥" + Util.setFormatPriceValue(Util.convert(initCouponPrice));
        } else {
            //问卷互斥计算
            if (questionAmount != null && questionAmount.valid) {
                initCouponPrice = initCouponPrice + questionAmount.amount;
            }
            resultStr = "已优惠" + "¥" + Util.setFormatPriceValue(Util.convert(initCouponPrice));
        }
        // A total of zero or less hides the text entirely.
        if (initCouponPrice > 0) {
            binding.bottomBar.couponCountPrice.setVisibility(View.VISIBLE);
            binding.bottomBar.couponCountPrice.setText(resultStr);
        } else {
            binding.bottomBar.couponCountPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Each key of cardUse is looked up as a boolean and applied to matching goods. A non-boolean
     * value skips that key without stopping the loop.
     */
    private void setCouponUseToGoods(JSONObject cardUse) {
        Iterator<String> iterator = cardUse.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                boolean result = cardUse.getBoolean(key);
                ShoppingCartUtil.getInstance().updateGoodsListWithCouponUse(list, key, result);
            } catch (JSONException e) {
            }
        }
        goodsCardBean.updateGoodsListWithCouponUse(list);
    }

    /**
     * Called on start and after every address update, so the button colour tracks whether an
     * express address is stored.
     */
    private void showBtnStatus() {
        JSONObject address = G.getExpressAddress();
        binding.bottomBar.payLayout.setOnClickListener(myOnClickListener);
        if (address == null) {
            binding.bottomBar.payLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        } else {
            binding.bottomBar.payLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        }
    }

    /**
     * Back closes an open coupon sheet first; only when none is showing does it finish the page.
     */
    private void showExitDialog() {
        if (slideUpCoverView != null && slideUpCoverView.isShow()) {
            slideUpCoverView.hide();
            return;
        }
        finish();
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    //设置普通价格
    private void showNormalPayPrice() {
        // Applies the first-order and questionnaire deductions on top of finalPayPrice. For
        // example, 40 − 3 (first order) − 5 (questionnaire) = 32; any negative result shows as 0.
        if (firstOrder && firstOrderPrice > 0) {
            finalPayPrice = finalPayPrice - firstOrderPrice;
        }

        //问卷互斥计算
        if (questionAmount != null && questionAmount.valid) {
            finalPayPrice = finalPayPrice - questionAmount.amount;
        }
        if (finalPayPrice < 0) finalPayPrice = 0;
        if (!isTasteGift) {
            //普通订单
            binding.bottomBar.tvSign.setVisibility(View.VISIBLE);
            binding.bottomBar.countPrice.setPriceWithoutRmb(finalPayPrice);
        } else {
            //赠品订单 无RMB符号
            binding.bottomBar.tvSign.setVisibility(View.GONE);
            // Exchange gifts show the formatted rprice plus rpoint with a points label; other
            // gifts show the market price. finalPayPrice is not displayed in this branch.
            if (list.get(0).exchange) {
                String value = Util.setFormatPriceValue(Util.convert(list.get(0).rprice)) + "+" + list.get(0).rpoint + "尝新值";
                binding.bottomBar.countPrice.setText(value);
            } else {
                binding.bottomBar.countPrice.setPrice(list.get(0).market);
            }
        }

        // Remembered so the next setTotalAndCouponPrice animates from the value now on screen.
        tempPayPrice = finalPayPrice;
    }

    /**
     * Assumes questionAmount is non-null; the only caller in this page checks that first.
     */
    private void showQuestionData() {
        if (questionAmount.display) {
            S.record.rec101("22041101", "", G.getId(), "5");
            binding.bottomBar.llQuest.setVisibility(View.VISIBLE);
            String mxPrice = Util.setFormatPriceValue(Util.convert(questionAmount.max));
            String antName = questionAmount.aname;
            // Names over 8 characters are cut to their first 8 plus "..."; for example, a
            // 10-character name shows 8 characters then the ellipsis.
            String tips = "完成 " + (antName.length() > 8 ? questionAmount.aname.substring(0, 8) + "..." : antName)
                    + "新品评测，本单可额外减" + mxPrice + "元！";
            binding.bottomBar.tvShowQuestionTips.setText(tips);
            binding.bottomBar.llQuest.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                if (!TextUtils.isEmpty(questionAmount.aid))
                    jumpToQuestion(questionAmount.aid);
            });
        } else {
            binding.bottomBar.llQuest.setVisibility(View.GONE);
        }
    }

    /**
     * Gift mode uses the gift-order request; every other order goes through the full coupon and
     * red-packet request.
     */
    private void startPay() {
        //开始支付
        if (isTasteGift) createGiftOrder();
        else createExpressGoodsOrder();
    }

    /**
     * Reached from both order flows once the server returns an order id and price.
     */
    private void startPayOfExpress(String oid, String price) {
        S.record.rec101("14168");
        // The server's price string decides the route. A price such as "0.00" converts to 0 and
        // skips the third-party payment.
        if (Util.convert(price) <= 0) {
            zeroPayOfExpress(oid);
        } else {
            if ("0".equals(payWay)) {
                //微信
                wxPayOfExpress(oid);
            } else {
                //支付宝
                aliPayOfExpress(oid);
            }
        }
    }

    private void updateLegsInfo() {
        if (couponBean != null) {
            couponBean.showNormalLegsInfo();
        }
    }

    //发起微信支付的方法
    private void wxPayOfExpress(String oid) {
        // When ShareUtil.checkWeixin returns true, no pay request is made.
        if (ShareUtil.checkWeixin(api, activity)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("id", oid);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_WX,
                binding.parentView, map, response -> {
                    if (!response.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    try {
                        JSONObject json = response.getJsonObject();
                        boolean success = json.getBoolean("success");
                        if (success) {
                            sendPayReq(json);
                        } else {
                            showFailDialog(json.getString("msg"));
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                error -> toast(getResources().getString(R.string.text_network_error_tips)), oid);
    }

    //0支付
    private void zeroPayOfExpress(String oid) {
        // A server success counts the order as paid right away and opens the success page with the
        // saved priceStr; no third-party SDK is involved.
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("uid", G.getId());
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_ZERO,
                binding.parentView, map, response -> {
                    if (!response.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject json = response.getJsonObject();
                    try {
                        boolean success = json.getBoolean("success");
                        if (success) {
                            if (isTasteGift) {
                                buySuccess(true);
                            }
                            goSuccessPageOfExpress(priceStr, oid);
                        } else {
                            if (isTasteGift) {
                                buySuccess(false);
                            }
                            showFailDialog(json.getString("msg"));
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                error -> toast(getResources().getString(R.string.text_network_error_tips)),
                G.getId());
    }

    /**
     * Empties the temporary coupon selection in place, so getSelectedList callers see the change.
     */
    public void clearSelectedList() {
        if (Util.isListNonEmpty(selectedList)) {
            selectedList.clear();
        }
    }

    /**
     * 计算单个商品总额的方法
     */
    public float countPrice(ShoppingCartListStruct goods) {
        // The line total counts only when price × amount is positive. For example, 12.5 × 2 = 25,
        // while a zero amount gives 0.
        float result = 0;
        if (goods.price * goods.am > 0) {
            result = result + goods.price * goods.am;
        }
        if (result < 0) result = 0;
        return result;
    }

    /**
     * 按数量获取商品aid列表 跳过类型为6的商品
     */
    public List<String> getAidsByGoodsList() {
        // Repeats each aid by its amount and skips goods of type 6; a null type is treated as
        // allowed. For example, A×2 (type null) and B×1 (type "6") give [A, A].
        List<String> result = new ArrayList<>();
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct struct : list) {
                if (struct.goodsType == null) {
                    for (int i = 0; i < struct.am; i++) {
                        result.add(struct.aid);
                    }
                    continue;
                }
                // goodsType must be a decimal integer string here, or parseInt throws
                // NumberFormatException.
                if (Integer.parseInt(struct.goodsType) != 6) {
                    for (int i = 0; i < struct.am; i++) {
                        result.add(struct.aid);
                    }
                }
            }
        }
        return result;
    }


    /**
     * Asks the server for the best coupon, red-packet and leg combination for the goods. The
     * result sets prices, rows and the starting coupon selection; onResume calls it again after a
     * questionnaire is finished.
     */
    public void getBestCouponData() {
        if (isTasteGift) return;

        // The current mNonce goes with the request, so a nonce returned earlier is reused.
        GetOrder.getBestCouponWay(true, getAidsByGoodsList(), "", "2",
                false, mNonce, binding.parentView, false, new GetOrder.GetBestCouponCallback() {
                    @Override
                    public void onFailed(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onLegTips(boolean isUseUsefulLegs, String msg) {
                        // The tip dialog's action turns the leg switch off on the coupon row.
                        if (isUseUsefulLegs) {
                            //蟹腿提示弹窗
                            ShoppingCartUtil.getInstance().showLegsTipsDialog(activity, mCrabLegs, isUseUsefulLegs,
                                    msg, () -> couponBean.openLegsSwitch(false));
                        }
                    }

                    @Override
                    public void onSuccess(List<ShoppingCartCoupon> bestCouponList, List<ShoppingCartCoupon> recCouponList,
                                          ShoppingCartCoupon redPacketBundle, ShoppingCartCoupon tempRedPacket, float preferPrice,
                                          float marketPrice, float xianyunPrice, String nonce, CrabLegs crabLegs, List<CrabLegs> crossInfo,
                                          List<ShoppingCartCoupon.ChildRedPacket> childRedPackets, float tempCombinePrice, int loadViewIndex,
                                          JSONObject couponUse, boolean useFirstDiscount, String firstPrice, String maxDiscount,
                                          QuestionAmount questionAmount, boolean useQuestionAmount, float reduce, Goods.ReduceRule reduceRule, JSONObject macroUseData, boolean useMacroCustomization, boolean useNormalCoupon, boolean useNormalRedPacket
                    ) {
                        // questionAmount is stored before the price recalculation below, because
                        // setCouponCountPrice and showNormalPayPrice read it.
                        if (questionAmount != null) {
                            ActivityConfirmOrderOfExpress.this.questionAmount = questionAmount;
                            amountId = questionAmount.amountId;
                            showQuestionData();
                        }
                        if (useFirstDiscount) {
                            firstOrder = true;
                            if (!TextUtils.isEmpty(firstPrice))
                                firstOrderPrice = Util.convert(firstPrice);
                            if (!TextUtils.isEmpty(maxDiscount))
                                maxFirstOffer = Util.convert(maxDiscount);
                        }
                        // preferPrice becomes both the starting initCouponPrice here and
                        // couponTotalPrice below, through setSelectedCouponViewStatus.
                        initCouponPrice = preferPrice; //初始优惠券金额
                        // loadAd also adds the red-packet row, but only when its async ad callback
                        // arrives; the block below shows the row immediately and the shared null
                        // check prevents a duplicate.
                        loadAd(redPacketBundle, childRedPackets);
                        if (redPacketBundle != null && !TextUtils.isEmpty(redPacketBundle.id)) {
                            mRedPacketBundle = redPacketBundle;
                            mRedPacketBundle.selected = isRedPacketSelected;
                            if (redPacketBean == null) {
                                //添加红包列表
                                redPacketBean = new ShoppingCartOrderRedPacketBean(activity);
                                binding.baseRecyclerView.addBeanToPosition(redPacketBean, 1);
                            }
                            redPacketBean.showRedPacketInfo(redPacketBundle);
                            redPacketBean.setChildRedPackets(childRedPackets);
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                        if (couponBean != null) {
                            couponBean.setCanUseSupportCoupon(useNormalCoupon, useNormalRedPacket);
                        }
                        // An empty nonce keeps the previous one.
                        if (!TextUtils.isEmpty(nonce)) {
                            mNonce = nonce;
                        }
                        //设置蟹腿
                        if (crabLegs != null) {
                            legsPrice = crabLegs.usedDuc;
                            mCrabLegs = crabLegs;

                        }
                        // showLegsInfo also overwrites legsPrice from crabLegs, and the leg info
                        // is written onto each goods item before prices are refreshed.
                        showLegsInfo(crabLegs);
                        setLegsToGoodsList(crossInfo, true);

                        if (goodsCardBean != null) {
                            setCouponUseToGoods(couponUse);
                        }
                        // Runs before the selection is set, so this pass uses the couponTotalPrice
                        // still held; the selection call below then stores preferPrice for later
                        // recalculations.
                        refreshCountPrice();
                        // the best way's coupons and red packet start as the page's selection
                        List<ShoppingCartCoupon> best = new ArrayList<>(bestCouponList);
                        best.addAll(recCouponList);
                        if (!best.isEmpty()) setSelectedCouponViewStatus(best, null, recCouponList.isEmpty() ? "" : recCouponList.get(0).id, preferPrice);
                    }
                });
    }

    //创建订单接口所需的购物车id
    public List<String> getCartIdsByList() {
        // One cart id per list entry, without repeating by amount, unlike getAidsByGoodsList.
        List<String> result = new ArrayList<>();
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct struct : list) {
                result.add(struct.id);
            }
        }
        return result;
    }

    public BuyGoodsSelectCouponCoverView getCouponCoverView() {
        return couponCoverView;
    }

    public float getCouponTotalPrice() {
        return couponTotalPrice;
    }

    public float getFinalPayPrice() {
        // The red-packet price is added back only when the bundle is selected and priced above 0.
        // For example, total 50, coupons 10 and packet 9.9 give 49.9.
        if (mRedPacketBundle != null && mRedPacketBundle.selected && mRedPacketBundle.price > 0) {
            //红包选择使用时 应该算入
            finalPayPrice = getGoodsCardTotalPrice() + mRedPacketBundle.price;
        } else {
            finalPayPrice = getGoodsCardTotalPrice();
        }
        return finalPayPrice;
    }

    /**
     * 商品总额减去优惠价格后的价格
     */
    public float getGoodsCardTotalPrice() {
        // The coupon discount never drives the goods total below zero; for example, 50 − 60
        // returns 0.
        float result = getTotalPrice() - couponTotalPrice;
        if (result > 0) {
            return result;
        }
        return 0;
    }

    /**
     * 计算原价高出现价的钱数
     */
    public float getGoodsCouponPrice() {
        // Sums (market − price) × amount only where market is higher. For example, market 30,
        // price 25, amount 2 adds 10.
        float result = 0;
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct struct : list) {
                if (struct.market > struct.price) {
                    result = result + (struct.market - struct.price) * struct.am;
                }
            }
        }
        return result;
    }

    /**
     * In gift mode there is no coupon row, so this reports false.
     */
    public boolean getLegsSwitchOPenned() {
        if (couponBean != null) {
            return couponBean.isOpenedLegsSwitch;
        }
        return false;
    }

    public String getNonce() {
        return mNonce;
    }

    /**
     * Only sign-0 entries (coupons) are included, and null is returned rather than an empty list
     * when there are none.
     */
    public List<String> getSelectedCouponIds() {
        List<String> stringList = new ArrayList<>();
        if (Util.isListNonEmpty(selectedList)) {
            for (ShoppingCartCoupon coupon : selectedList) {
                if (coupon.sign == 0) stringList.add(coupon.id);
            }
        }
        if (stringList.size() == 0) stringList = null;
        return stringList;
    }

    //临时选择
    private final List<ShoppingCartCoupon> selectedList = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public List<ShoppingCartCoupon> getSelectedList() {
        return selectedList;
    }

    /**
     * Sum of the countPrice(goods) line totals, rounded through Util.convert.
     */
    public float getTotalPrice() {
        float result = 0;
        if (Util.isListNonEmpty(list)) {
            for (ShoppingCartListStruct goods : list) {
                result = result + countPrice(goods);
            }
        }
        return Util.convert(result);
    }

    public void hideBottomCouponText() {
        binding.bottomBar.couponCountPrice.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isTasteGift must be set before initView reads it, and register runs after initView
        // creates the header row that its address handler uses.
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order_of_express);

        ScreenUtil.setTopBarHeight(binding.topSpace);

        // The "from" extra decides gift mode; an empty or absent value leaves isTasteGift false.
        String referrer = getIntent().getStringExtra("from");
        actId = getIntent().getStringExtra("actId");

        if (!Util.isNullString(referrer) && referrer != null) {
            isTasteGift = referrer.equals("com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_DETAIL");
        }
        initView();
        register();

        // The WeChat API object is created last; it is first needed only when the user pays.
        api = ShareUtil.getIWXAPI(this);
    }

    @Override
    protected void onDestroy() {
        // Both RxBus subscriptions are dropped here so their handlers stop touching this page's
        // views after it is destroyed.
        super.onDestroy();
        if (eventOnUpdateReceiveAddress != null) {
            eventOnUpdateReceiveAddress.unsubscribe();
        }
        if (eventUpdateRedPacketOfCouponCover != null) {
            eventUpdateRedPacketOfCouponCover.unsubscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system's default finish never runs on its
        // own.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // WeChat reports its result through global flags, which are checked when the page returns
        // to the front. Each flag is cleared before acting so one result is handled only once, and
        // success is checked first.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPageOfExpress(priceStr, orderId);
            if (isTasteGift) {
                buySuccess(true);
            }
        } else {
            if (G.ActionFlag.WXPayFalse) {
                G.ActionFlag.WXPayFalse = false;
                G.setB("home_remind_status_show", true);
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", true);
                if (isTasteGift) {
                    buySuccess(false);
                }
            }
        }

        // After an address edit elsewhere, the header reloads the stored address.
        if (G.OperationInProgressFlag.editingAndSaveAddress) {
            G.OperationInProgressFlag.editingAndSaveAddress = false;
            if (expressHeaderBean != null)
                expressHeaderBean.initLocalJsonAddressData();
        }

        // Either questionnaire flag triggers one new best-coupon request, because a finished
        // questionnaire can change the available discount.
        if (G.ActionFlag.finishedQuestionnaire||G.ActionFlag.finishedQuestionnaireOfDetail) {
            G.ActionFlag.finishedQuestionnaire=false;
            G.ActionFlag.finishedQuestionnaireOfDetail=false;
            getBestCouponData();
        }
    }

    public void refreshCountPrice() {
        // Leg deduction applies only with the switch open. For example, endCountPrice 50 and legs
        // 3 give 47; with the switch closed the total stays 50 and the saved text is hidden.
        if (legsPrice <= 0) {
            legsPrice = 0;
        }
        // couponBean is created only for normal orders, and this method is reached from
        // getBestCouponData, which returns early for gifts.
        if (couponBean.isOpenedLegsSwitch) {
            finalPayPrice = endCountPrice - legsPrice;
        } else {
            finalPayPrice = endCountPrice;
            hideBottomCouponText();
        }
        if (finalPayPrice <= 0) {
            finalPayPrice = 0;
        }
        finalPayPrice = Util.convert(finalPayPrice);
        // Display order matters: the payable amount is shown first, then the saved text (with no
        // leg label), then the leg row.
        showNormalPayPrice();
        setCouponCountPrice(0);
        updateLegsInfo();
    }

    public void setCouponTotalPrice(float couponTotalPrice) {
        this.couponTotalPrice = couponTotalPrice;
    }

    /**
     * Clears the coupon discount and rpId, then resets the coupon row's own display.
     */
    public void setDefaultCouponStatus() {
        rpId = "";
        couponTotalPrice = 0;
        if (couponBean != null) {
            couponBean.setDefaultCouponStatus();
        }
    }

    /**
     * 蟹腿优惠
     *
     * @param num        使用蟹腿数
     * @param priceCount 蟹腿抵扣数
     */
    public void setLegsAndPrice(int num, float priceCount) {
        // The used-leg count and deduction are copied into mCrabLegs only when uleg is above zero.
        // A positive deduction marks the legs as used, and nothing here sets that mark back to
        // false.
        avaLegs = num;
        legsPrice = priceCount;
        if (mCrabLegs != null) {
            if (mCrabLegs.uleg > 0) {
                mCrabLegs.usedLeg = num;
                mCrabLegs.usedDuc = priceCount;
            }
            if (priceCount > 0) {
                mCrabLegs.use = true;
            }
        }
        showLegsInfoDef();
    }

    public void setLegsToGoodsList(List<CrabLegs> crabLegsList, boolean useLegsResult) {
        // An empty or null list leaves the goods untouched, and any exception while grouping or
        // applying is swallowed.
        if (Util.isListNonEmpty(crabLegsList)) {
            try {
                //筛选出每个aid使用的蟹腿多少钱
                Map<String, List<CrabLegs>> map = Util.groupLegsByAid(crabLegsList);
                //设置leg信息到goodBean
                Util.setLegsInfoToGoodsList(list, map, useLegsResult);
            } catch (Exception e) {
            }
        }
    }

    public void setRedPacketBundle(ShoppingCartCoupon result) {
        // Only a non-null result changes anything; the cover view's temporary red packet is then
        // re-synced to the new selected flag.
        if (result == null) return;
        mRedPacketBundle = result;
        isRedPacketSelected = result.selected;
        if (couponCoverView != null) {
            couponCoverView.updateRpTemporary(isRedPacketSelected, false);
        }
    }

    public void setSelectedCouponList(List<ShoppingCartCoupon> list) {
        // Replaces the contents of selectedList in place with the given list.
        if (Util.isListNonEmpty(selectedList)) selectedList.clear();
        selectedList.addAll(list);
    }

    /**
     * 优惠券选择
     *
     * @param selectedList     回显的优惠券列表
     * @param redPacketBundle  红包
     * @param eventType        红包id
     * @param couponTotalPrice 优惠券优惠金额
     */
    public void setSelectedCouponViewStatus(List<ShoppingCartCoupon> selectedList, ShoppingCartCoupon redPacketBundle,
                                            String eventType, float couponTotalPrice) {
        // Stores the chosen discount and rpId, replaces the bundle only when one is given, and
        // then redraws the coupon row and the red-packet row with its children.
        this.couponTotalPrice = couponTotalPrice;

        if (redPacketBundle != null) {
            mRedPacketBundle = redPacketBundle;
        }
        rpId = eventType;
        setSelectedCouponList(selectedList);
        if (couponBean != null) {
            couponBean.setSelectedCouponViewStatus(mRedPacketBundle, couponTotalPrice);
        }
        // Child packets are read from the bundle's own packets field here, not from the
        // childRedPackets list passed into loadAd.
        if (redPacketBean != null && mRedPacketBundle != null) {
            redPacketBean.showRedPacketInfo(mRedPacketBundle);
            redPacketBean.setChildRedPackets(mRedPacketBundle.packets);
            redPacketBean.showChildRedPackets(mRedPacketBundle.packets);
        }
    }

    /**
     * 计算应付价格和优惠金额 含蟹腿抵扣
     */
    public void setTotalAndCouponPrice() {
        // Recomputes the payable amount from getFinalPayPrice, which adds a selected red packet
        // back, then rebuilds initCouponPrice for the saved text.
        if (legsPrice <= 0) {
            legsPrice = 0;
        }
        if (couponBean.isOpenedLegsSwitch) {
            finalPayPrice = getFinalPayPrice() - legsPrice;
        } else {
            finalPayPrice = getFinalPayPrice();
        }
        if (finalPayPrice <= 0) {
            finalPayPrice = 0;
        }

        // Captured before showNormalPayPrice updates tempPayPrice, so the animation runs from the
        // previous value to the new one.
        float startPayPrice = tempPayPrice;
        //设置普通订单应付价格
        showNormalPayPrice();

        AnimationUtil.doNumberAnim(binding.bottomBar.countPrice, Util.convert(startPayPrice), finalPayPrice);

        if (mCrabLegs != null && mCrabLegs.uleg > 0) {
            updateLegsInfo();
        }
        float firstPrice = 0;
        float countPrice = 0;
        // With a selected packet, the saving is its market − price plus coupons, plus legs if the
        // switch is open. For example, 30 − 9.9 + 10 + 2 = 32.1, and the packet price 9.9 is
        // passed on as the leg-label amount.
        if (isRedPacketSelected) {
            //累计互斥
            firstPrice = mRedPacketBundle.price;
            countPrice = mRedPacketBundle.market - mRedPacketBundle.price + couponTotalPrice;
            if (couponBean.isOpenedLegsSwitch) {
                countPrice += legsPrice;
            }
        } else {
            // Without a packet the saving is coupons plus legs when the switch is open, or coupons
            // alone. For example, coupons 0 and legs 2 give 2; with the switch closed, coupons 5
            // give 5.
            countPrice = couponBean.isOpenedLegsSwitch ? couponTotalPrice > 0 ? couponTotalPrice + legsPrice : legsPrice : couponTotalPrice > 0 ? couponTotalPrice : 0;
        }
        initCouponPrice = countPrice;
        setCouponCountPrice(firstPrice);
    }

    public void showCouponCoverView() {
        // 第一次进入使用的优惠券
        final List<ShoppingCartCoupon> couponStructList = getSelectedList();
        // The sheet and cover view are built once and reused. The cover view's goods aids,
        // platform and child packets are set only when it is first created.
        if (slideUpCoverView == null) {
            slideUpCoverView = new SlideUpCoverView(this, null);
        }
        // Closing the sheet always confirms the cover view's current selection.
        slideUpCoverView.setOnHideListener(() -> {
            //临时红包选择的配置
            if (couponCoverView != null) {
                couponCoverView.confirmSelectCouponList();
            }
        });
        if (couponCoverView == null) {
            couponCoverView = new BuyGoodsSelectCouponCoverView(this);
            couponCoverView.setGoodsAids(getAidsByGoodsList());
            couponCoverView.setPlatform(PLATFORM);
            couponCoverView.setChildRedPackets(packets);
        }

        // The bundle's selected flag and the nonce are pushed into the cover view on every open,
        // so it starts from the page's current state.
        if (mRedPacketBundle != null) {
            mRedPacketBundle.selected = isRedPacketSelected;
            couponCoverView.setRedPacketBundle(mRedPacketBundle);
            couponCoverView.setNonce(mNonce);
        }
        couponCoverView.setFromActivity(this);
        slideUpCoverView.setView(couponCoverView);
        slideUpCoverView.show();
        // The page's selection is handed over before the default state is set and the coupon list
        // reloads.
        couponCoverView.setConfirmPageSelectedList(couponStructList);
        couponCoverView.setStartDef();
        couponCoverView.loadCouponList(getAidsByGoodsList(), "", "2", true);
    }

    public void showGoodsListView(List<ShoppingCartListStruct> goodsSelected,
                                  ArrayList<ShoppingCartListChildStruct> childFilterList) {
        // A null or empty selection opens nothing; the sheet and its list view are created once
        // and only get new data afterwards.
        if (goodsSelected == null || goodsSelected.isEmpty()) {
            return;
        }
        if (slideUpGoodsListView == null) {
            slideUpGoodsListView = new SlideUpGoodsListView(this, null);
        }
        if (shppingCarGoodsOfExpressList == null) {
            shppingCarGoodsOfExpressList = new ShppingCarGoodsOfExpressList(this, slideUpGoodsListView);
        }
        shppingCarGoodsOfExpressList.setList(goodsSelected);
        slideUpGoodsListView.setView(shppingCarGoodsOfExpressList);
        slideUpGoodsListView.show();
    }

    //数据显示部分
    public void showLegsInfo(CrabLegs crabLegs) {
        // A non-null crabLegs overwrites legsPrice with its used deduction; a null one keeps the
        // old value but still lets the coupon row redraw.
        if (crabLegs != null) {
            legsPrice = crabLegs.usedDuc;
        }
        if (couponBean != null) {
            couponBean.showLegsInfo(crabLegs);
        }
    }

    public void showLegsInfoDef() {
        // Redraws from the stored mCrabLegs, as setLegsAndPrice needs after it changes the counts.
        if (couponBean != null && mCrabLegs != null) {
            couponBean.showLegsInfo(mCrabLegs);
        }
    }

    public void updateGoodsCardData() {
        // With a selected bundle the row shows the bundle and discount. Otherwise it shows the
        // coupon discount when plain coupons are chosen, or resets to the default state. With no
        // bundle it always shows the coupon discount.
        if (couponBean != null && mRedPacketBundle != null) {
            if (mRedPacketBundle.selected) {
                couponBean.setSelectedCouponViewStatus(mRedPacketBundle, couponTotalPrice);
            } else {
                if (Util.isListNonEmpty(getSelectedCouponIds())) {
                    couponBean.showCouponPrice(getCouponTotalPrice());
                } else {
                    couponBean.setDefaultCouponStatus();
                }
            }
        } else if (couponBean != null) {
            couponBean.showCouponPrice(getCouponTotalPrice());
        }
    }

    public void updateRedPacketSelectStatus(ShoppingCartCoupon coupon) {
        // A null coupon changes nothing; otherwise both the bundle and isRedPacketSelected follow
        // it, and the red-packet row is redrawn.
        if (coupon != null) {
            mRedPacketBundle = coupon;
            isRedPacketSelected = coupon.selected;
            if (redPacketBean != null) {
                redPacketBean.selectRedPacket(coupon);
            }
        }
    }

    private void showFailDialog(String msg) {
        // An empty or null message falls back to the built-in text.
        if (TextUtils.isEmpty(msg)) {
            msg = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        }
        ZZSSAlert alert = new ZZSSAlert(activity, "支付失败", msg, "确定", null);
        alert.show();
    }


    /**
     * 计算商品总额的方法
     */
    public void countPrice() {
        // Gift orders only redraw the gift price; the goods-sum fields are not recalculated.
        if (isTasteGift) {
            showNormalPayPrice();
            return;
        }
        countPrice = 0;
        garbsPrice = 0;
        // 只用计算勾选的商品
        List<ShoppingCartListStruct> listStructs = ShoppingCartUtil.getInstance().clearedList;
        // Reads clearedList directly, which is the same list initView stored in list. Unlike
        // getTotalPrice, there is no positive check per line.
        for (ShoppingCartListStruct struct : listStructs) {
            countPrice = countPrice + struct.price * struct.am;
        }
        // Called with 0 before endCountPrice is set, so the saved text uses the current
        // initCouponPrice with no leg label.
        setCouponCountPrice(0);
        endCountPrice = countPrice;
        if (endCountPrice < 0) {
            endCountPrice = 0;
        }
    }
}
