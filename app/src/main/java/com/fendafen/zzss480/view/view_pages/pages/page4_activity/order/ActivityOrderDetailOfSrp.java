/*
 * Shows one order fetched by its id, lists its goods, coupon and summary rows, and lets the user
 * pay for or pick up the order depending on its status. getDetail loads the order into
 * orderDetailStruct, then showDetailInfo builds the list and bottom bar and showFollowBar decides
 * whether to query the WeChat follow status. Paying goes through a reusable dialog to a
 * zero-amount, WeChat or Alipay request. Alipay results come back through mHandler, while WeChat
 * results arrive as global flags read in onResume. Any success ends in goSuccessPage, which
 * chooses the next screen from the spit extra.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfSrpBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailBottomBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailCouponBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailGoodsListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;
import com.fendafen.zzss480.widget.dialog.PayWayDialogFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

public class ActivityOrderDetailOfSrp extends ViewPageCheckLoginActivity implements C {

    ViewPage4OrderDetailOfSrpBinding binding;

    /**
     * Filled from the launching intent in initData and may be null if an extra is missing; oid is
     * sent with every request and guards goPaySuccessPage.
     */
    private String oid = "", mname = "";
    private String spit = "";

    /**
     * SPIT_STATUS is the intent extra key; only the exact value SPIT_STATUS_SPIT sends a
     * successful payment to the out-goods page instead of the pay-success page.
     */
    public final static String SPIT_STATUS = "spit";
    public final static String SPIT_STATUS_SPIT = "1";

    /**
     * Replaced on every detail load; its executor is shut down in showDetailInfo before
     * replacement and again in onDestroy.
     */
    private OrderDetailGoodsListBean goodsListBean;
    private OrderDetailStruct orderDetailStruct;

    /**
     * Built lazily on the first pay click and then reused, so its confirm callback is registered
     * only once.
     */
    private PayWayDialogFragment payWayDialogFragment;


    /**
     * 支付宝支付业务
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the main looper so handleMessage runs on the UI thread, even though
     * aliPay(JSONObject) posts the Alipay result from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // SDK_PAY_FLAG is the only message what-value handled; any other message is ignored.
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    goSuccessPage();
                } else {
                    showFailDialog();
                }
            }
        }
    };

    /**
     * Set by initWX only when a loaded order has status 1; wxPay and sendPayReq depend on it, and
     * the pay button that leads there is only wired in that same case.
     */
    private IWXAPI api;

    /**
     * Kept so onDestroy can unsubscribe both RxBus registrations made in register.
     */
    Subscription eventOnSubscribeMessageWXCallBack;
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;

    // 关注微信公众号栏
    private boolean isFollowingWxAccount = false;
    /**
     * isFollowingWxAccount is set when a follow dialog opens, and onResume uses it to re-check the
     * follow status once. isShow is set only by showFollowBar and is never reset to false.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView calls getDetail, which sends oid.
        initData();
        initView();
        register();
        // Clears these global flags so a refund or pick-up finished before this page opened does
        // not trigger a detail reload on the first onResume.
        G.ActionFlag.isRefundSuccess = false;
        G.ActionFlag.isPickUpSuccess = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventOnSubscribeMessageWXCallBack != null) {
            eventOnSubscribeMessageWXCallBack.unsubscribe();
        }
        if (eventOnWxSubscribeNotifyShowDialogCallBack != null) {
            eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
        }

        if (goodsListBean != null) {
            goodsListBean.destroyExecutorService();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns before every later check once the bar is closed. In that case the WeChat pay
        // flags and the refund or pick-up flags are left set for a later resume.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
            return;
        }

        // Re-queries the follow status once after a follow dialog was shown, and only when
        // showFollowBar found the bar relevant. Clearing the flag stops repeat queries on later
        // resumes.
        if (isFollowingWxAccount && isShow) {
            getWxFollowStatus();
            isFollowingWxAccount = false;
        }

        if (G.ActionFlag.WXPaySuccess) {   // 微信支付成功
            // Each pay flag is cleared before it is acted on, so one WeChat result is handled only
            // once, even across repeated resumes.
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {     // 微信支付失败
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
            G.setB("home_remind_status_show", true);
        }

        // A refund or pick-up done on another screen sets one of these flags, and the detail is
        // reloaded when this page comes back into view.
        if (G.ActionFlag.isRefundSuccess || G.ActionFlag.isPickUpSuccess) {
            getDetail();
            G.ActionFlag.isRefundSuccess = false;
            G.ActionFlag.isPickUpSuccess = false;
        }
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnFollowWx:
                // Marks the login as a subscribe callback before starting the WeChat login; see
                // startWxAuth.
                startWxAuth();
                S.record.rec101("20121806", "", G.getId());
                break;
            case R.id.rlCloseFollowBar:
                // The global flag hides the bar here and is also checked by onResume and
                // getWxFollowStatus, so the bar stays hidden on other visits too.
                G.ActionFlag.isClosedWxFollowBar = true;
                binding.rlWxFollow.setVisibility(View.GONE);
                break;
        }
    }

    private void initData() {
        Intent intent = getIntent();
        oid = intent.getStringExtra("oid");
        mname = intent.getStringExtra("mname");
        spit = intent.getStringExtra(SPIT_STATUS);
    }

    private void initView() {

        // The binding must exist before getDetail, because the request callback writes into
        // binding.baseRecyclerView.
        binding = (ViewPage4OrderDetailOfSrpBinding) DataBindingUtil.setContentView(this, R.layout.view_page_4_order_detail_of_srp);

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.layoutWxFollow.btnFollowWx.setOnClickListener(this);
        binding.layoutWxFollow.rlCloseFollowBar.setOnClickListener(this);
        binding.layoutWxFollow.tvWxFollowTips.setText(getResources().getString(R.string.tips_follow_wx_account_1));
        getDetail();
    }

    private void initWX() {
        api = ShareUtil.getIWXAPI(this);
    }

    private void register() {
        // A subscribe-message callback opens the guide alert in mode 2 and a notify callback opens
        // it in mode 4... that is, mode 1; both are built with 4 as the second argument, and both
        // arm the follow-status re-check in onResume.
        eventOnSubscribeMessageWXCallBack =
                RxBus.getInstance().register(
                        EventOnSubscribeMsgInsidePageWXCallBack.class, eventOnSubscribeMsgInsidePageWXCallBack -> {
                            showWxFollowDialog(false);
                        });

        eventOnWxSubscribeNotifyShowDialogCallBack =
                RxBus.getInstance().register(
                        EventOnWxSubscribeNotifyShowDialogCallBack.class, eventOnWxSubscribeNotifyShowDialogCallBack -> {
                            showWxFollowDialog(true);
                        });
    }

    /**
     * 获取订单详情
     */
    private void getDetail() {
        // Clears the list first, so reloading from onResume rebuilds the rows instead of adding a
        // second copy.
        binding.baseRecyclerView.clearBeans();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        GetData.getDataJson(false, U.ORDER_DETAIL_OF_SRP, null, params, parse -> {
            // A response that is not a JSON object is dropped without any message, and so is a
            // JSONException below. In both cases the list stays empty after the clear above.
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject root = parse.getJsonObject();
            try {
                if (root.getBoolean("success")) {
                    JSONObject data = root.getJSONObject("data");
                    // The parsed struct is stored in a field, because showDetailInfo,
                    // showFollowBar, the pay flow and the pick-up click all read it later.
                    orderDetailStruct = JCLoader.load(data, OrderDetailStruct.class);
                    showDetailInfo();
                    showFollowBar();
                } else {
                    toast(root.getString("msg"));
                }
            } catch (JSONException ignored) {
            }

        }, e -> toast(getResources().getString(R.string.text_network_error_tips)));
    }

    private void showDetailInfo() {
        if (goodsListBean != null) {
            goodsListBean.destroyExecutorService();
        }
        // Rows are added in a fixed order: goods, then the coupon row unless status is 3, then the
        // bottom row. notifyDataSetChanged then redraws them all at once.
        goodsListBean = new OrderDetailGoodsListBean(this, orderDetailStruct);
        binding.baseRecyclerView.addBean(goodsListBean);
        if (orderDetailStruct.status != 3) {
            binding.baseRecyclerView.addBean(new OrderDetailCouponBean(orderDetailStruct));
        }
        binding.baseRecyclerView.addBean(new OrderDetailBottomBean(orderDetailStruct));
        binding.baseRecyclerView.notifyDataSetChanged();

        // The default label sits between the cases, but Java matches case labels by value, so only
        // statuses other than 1 and 4 hide the bottom bar.
        switch (orderDetailStruct.status) {
            case 1:  // 待支付
                binding.header.setTitleText("待支付");
                G.set("TIPS_ORDER_UNPAID", "true");
                G.setS("TIPS_ORDER_UNPAID_FLAG", "0");
                initWX();

                binding.llBottomView.setVisibility(View.VISIBLE);
                binding.btnGoPay.setVisibility(View.VISIBLE);
                binding.btnPickUp.setVisibility(View.GONE);
                binding.tvTotalPrice.setVisibility(View.VISIBLE);
                binding.tvCount.setText("合计");
                // With points, the price is built as text. For example, point 20 gives "¥" plus
                // the formatted converted totalFee, then "+20尝新值". Without points, setPrice
                // receives the raw totalFee.
                if (orderDetailStruct.point > 0) {
                    String priceTotal = "¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.totalFee));
                    priceTotal += "+" + orderDetailStruct.point + "尝新值";
                    binding.tvTotalPrice.setText(priceTotal);
                } else {
                    binding.tvTotalPrice.setPrice(orderDetailStruct.totalFee);
                }

                // Setting the listener again on each reload replaces the previous one, so a click
                // always uses the latest orderDetailStruct.
                binding.btnGoPay.setOnClickListener(view -> {
                    ClickTracker.trackClick(view);
                    showPayWayDialog();
                });
                break;
            default:
                binding.llBottomView.setVisibility(View.GONE);
                break;
            case 4:
                binding.llBottomView.setVisibility(View.VISIBLE);
                binding.tvTotalPrice.setVisibility(View.GONE);
                binding.btnGoPay.setVisibility(View.GONE);
                binding.btnPickUp.setVisibility(View.VISIBLE);
                // For example, amount 3 gives "共3件". The price text and pay button are hidden in
                // this case.
                String money2 = "共" + orderDetailStruct.amount + "件";
                binding.tvCount.setText(money2);

                // Opens the request screen with jumpFlag "0" and srpOrderType "1", passing the
                // order id from the loaded struct rather than from the intent extra.
                binding.btnPickUp.setOnClickListener(view -> {
                    ClickTracker.trackClick(view);
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("jumpFlag", "0");
                    jumpPara.put("orderId", orderDetailStruct.oid);
                    jumpPara.put("applyId", "");
                    jumpPara.put("srpOrderType", "1");
                    JumpActivity.jump(this, "com.fendafen.intent.action.QUNA_REQUEST_SRP", jumpPara);
                });
                break;
        }
    }

    private void showWxFollowDialog(boolean isNotify) {
        ZZSSAlertWxFollowGuide alert = isNotify ?
                new ZZSSAlertWxFollowGuide(this, 1, 4) :
                new ZZSSAlertWxFollowGuide(this, 2, 4);
        alert.show();
        // Arms the one-time follow-status re-check that onResume runs when the user returns from
        // WeChat.
        isFollowingWxAccount = true;
    }

    private void startWxAuth() {
        // The flag is set before the login starts, so the login result can be routed as a
        // subscribe callback instead of a normal sign-in.
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(this);
    }

    /**
     * 获取微信公众号订阅状态
     */
    private void getWxFollowStatus() {
        // Checked again here because showFollowBar can call this right after a detail load, even
        // when the user closed the bar earlier.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
            return;
        }
        GetQuna.getWxFollowStatus(this, new GetQuna.NormalBooleanCallback() {
            @Override
            public void onFailed(String errorMessage) {
                binding.rlWxFollow.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(boolean status) {
                // A true status hides the bar and false shows it. A failed query also hides it.
                binding.rlWxFollow.setVisibility(status ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    private void showFailDialog(String msg) {
        // A null or empty server message falls back to the default text, so the no-argument
        // overload and a blank msg field show the same dialog.
        if (TextUtils.isEmpty(msg)) {
            msg = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        }
        // The failure path, like a WeChat failure in onResume, sets this preference to true.
        G.setB("home_remind_status_show", true);
        new ZZSSAlert(this, "支付失败", msg, "确定", null).show();
    }

    private void goSuccessPage() {
        // These refresh flags are set before leaving, so other screens can reload after a paid
        // order, whichever page comes next.
        G.ActionFlag.needRefreshSrpOrderList = true;
        S.record.rec101("15001");
        final JumpPara jumpPara = new JumpPara();
        G.ActionFlag.needRefreshFragment2 = true;

        // A null or empty spit extra, or any value other than "1", falls through to
        // goPaySuccessPage. Only "1" opens the out-goods page, with the intent's mname and oid.
        if (!TextUtils.isEmpty(spit)) {
            if (SPIT_STATUS_SPIT.equals(spit)) {
                jumpPara.put("name", mname);
                jumpPara.put("orderId", oid);
                jumpPara.put("singleBuy", "0");
                jumpPara.put("from", "scan_machine_qr_code_to_pay");
                JumpActivity.jump(ActivityOrderDetailOfSrp.this, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE", jumpPara, true);
            } else {
                goPaySuccessPage();
            }
        } else {
            goPaySuccessPage();
        }
    }

    private void goPaySuccessPage() {
        // Without an order id there is nowhere to go, so no page opens and the user stays on this
        // page.
        if (TextUtils.isEmpty(oid)) {
            return;
        }

        final JumpPara jumpPara = new JumpPara();
        jumpPara.put("jumpFlag", "1");
        jumpPara.put("orderId", oid);
        jumpPara.put("applyId", "");
        JumpActivity.jump(ActivityOrderDetailOfSrp.this, "com.fendafen.intent.action.QUNA_REQUEST_SRP", jumpPara, true);
    }

    private void showPayWayDialog() {
        if (payWayDialogFragment == null) {
            payWayDialogFragment = new PayWayDialogFragment();
            payWayDialogFragment.setOnConfirmPayWayCallback(payWay -> {
                S.record.rec101("14168");
                // A value of -1 reopens the dialog. The zero-amount check comes before the pay-way
                // checks, so an order whose converted totalFee is 0 always uses zeroPay, whichever
                // way was picked. Nonzero orders with other values do nothing.
                if (payWay == -1) {
                    showPayWayDialog();
                } else if (Util.convert(orderDetailStruct.totalFee) == 0) {
                    zeroPay();
                } else if (payWay == 0) {
                    wxPay();
                } else if (payWay == 1) {
                    aliPay();
                }
            });
        }
        // The same fragment instance is shown again each time, so its earlier callback stays in
        // effect.
        payWayDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void aliPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", oid);
        params.put("nearby", false);
        // On success, the server's msg field is handed to the Alipay SDK as the order string. A
        // non-object response, success false or any parse exception opens the failure dialog,
        // while a network error only shows a toast.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ALIPAY, binding.parentView, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                showFailDialog();
                return;
            }

            JSONObject root = parse.getJsonObject();
            try {
                final boolean success = root.getBoolean("success");
                if (success) {
                    aliPay(root);
                } else {
                    final String msg = root.getString("msg");
                    showFailDialog(msg);
                }
            } catch (Exception e) {
                showFailDialog();
            }
        }, e -> toast(getResources().getString(R.string.text_network_error_tips)), oid);
    }

    private void zeroPay(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("uid", G.getId());
        // Unlike the WeChat and Alipay requests, this sends oid and uid, passes the user id rather
        // than oid as the last argument, and goes straight to goSuccessPage on success.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ZERO, binding.parentView, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                showFailDialog();
                return;
            }

            JSONObject root = parse.getJsonObject();
            try {
                final boolean success = root.getBoolean("success");
                if (success) {
                    goSuccessPage();
                } else {
                    final String msg = root.getString("msg");
                    showFailDialog(msg);
                }
            } catch (Exception e) {
                showFailDialog();
            }
        }, e -> toast(getResources().getString(R.string.text_network_error_tips)), G.getId());
    }

    private void wxPay(){
        // When checkWeixin returns true, the method stops before any order request is sent.
        if (ShareUtil.checkWeixin(api, this)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", oid);
        params.put("nearby", false);
        // On success, the whole response is handed to sendPayReq, which reads the payment
        // parameters from its msg object.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_WX, binding.parentView, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                showFailDialog();
                return;
            }

            try {
                JSONObject root = parse.getJsonObject();
                final boolean success = root.getBoolean("success");
                if (success) {
                    sendPayReq(root);
                } else {
                    final String msg = root.getString("msg");
                    showFailDialog(msg);
                }
            } catch (Exception e) {
                showFailDialog();
            }
        }, e -> toast(getResources().getString(R.string.text_network_error_tips)), oid);
    }

    /**
     * Copies each WeChat payment field from the response's msg object by key, for example prepayid
     * into prepayId and package into packageValue. The request is then handed to the api set up by
     * initWX, and the result comes back later through the global pay flags.
     */
    private void sendPayReq(JSONObject object) {
        PayReq req = new PayReq();
        try {
            final JSONObject msg = object.getJSONObject("msg");
            req.appId = msg.getString("appid");
            req.partnerId = msg.getString("partnerid");
            req.prepayId = msg.getString("prepayid");
            req.nonceStr = msg.getString("noncestr");
            req.timeStamp = msg.getString("timestamp");
            req.packageValue = msg.getString("package");
            req.sign = msg.getString("sign");
        } catch (JSONException ignored) {

        }
        // This call is outside the try, so it runs after the block whether or not the reads above
        // succeed.
        api.sendReq(req);
    }

    private void aliPay(JSONObject json) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        // Throws JSONException to the caller in aliPay() when msg is missing, and that caller
        // turns it into the default failure dialog.
        final String orderInfo = json.getString("msg");
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // string goes back to the UI thread through mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(ActivityOrderDetailOfSrp.this);
            // 调用支付接口，获取支付结果
            String result = alipay.pay(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 判断是否显示微信关注公众号栏
     */
    private void showFollowBar() {
        // Only status 5 with at least one goods row whose refundStatus is exactly "1" sets isShow.
        // The loop stops at the first match, and other statuses leave isShow as it was.
        if (orderDetailStruct != null && orderDetailStruct.status == 5) {
            if (Util.isListNonEmpty(orderDetailStruct.goods)) {
                for (int i = 0; i < orderDetailStruct.goods.size(); i++) {
                    if (!TextUtils.isEmpty(orderDetailStruct.goods.get(i).refundStatus)) {
                        if ("1".equals(orderDetailStruct.goods.get(i).refundStatus)) {
                            isShow = true;
                            break;
                        }
                    }
                }
            }
        }

        // When isShow is true, the bar's visibility is left to the server's follow status;
        // otherwise this method does not change it.
        if (isShow) {
            getWxFollowStatus();
        }
    }
}
