/*
 * Shows one express order, fetched by the "oid" intent extra, and offers the actions its status
 * allows: cancelling, paying by WeChat, Alipay or a zero-amount call, viewing logistics,
 * reviewing, and changing the delivery address once. onCreate reads the id, builds the layout and
 * requests the detail. The response fills orderDetailStruct, which the status switch, both
 * bottom-button handlers and the payment paths read, so button clicks do nothing until it has
 * loaded. Payment results arrive three ways: Alipay's result through mHandler, WeChat and refund
 * outcomes through global G.ActionFlag flags read in onResume, and the zero-pay response directly.
 * Address changes arrive through an RxBus event registered in onCreate and released in onDestroy.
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
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfExpressNewBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.address.EventOnUpdateReceiveAddress;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponWeChatGroupBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.express.OrderDetailGoodsInfoBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.express.OrderDetailStatusAndAddressBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.dialog.PayWayDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.CommonBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemSheetDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemSheetDialogHeader;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

/**
 * Login-checked screen whose onClick serves the back arrow, the contact entry and both bottom
 * buttons, as wired in initView.
 */
public class ActivityOrderDetailOfExpress extends ViewPageCheckLoginActivity implements C, JumpAction {
    /**
     * Created in initView; the network callbacks and the status switch all write through it.
     */
    ViewPage4OrderDetailOfExpressNewBinding binding;
    /**
     * Kept so onDestroy can unsubscribe the address-change listener.
     */
    Subscription eventOnUpdateReceiveAddress;
    /**
     * Filled from the intent in initData and sent as "oid" or "id" depending on the endpoint;
     * getStringExtra yields null when the extra is absent.
     */
    private String oid = "";
    /**
     * Only initWX sets this, and showOrderStatus calls initWX only for status 1, the only status
     * whose right button opens the pay dialog that leads to wxPay.
     */
    private IWXAPI api;
    /**
     * Tags the Message that carries the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the first pay click and reused, so its confirm callback is attached once.
     */
    private PayWayDialogFragment payWayDialogFragment;
    /**
     * Null until the first successful detail response; click handlers return early while it is
     * null.
     */
    private OrderDetailStruct orderDetailStruct;
    /**
     * Built on the first cancel request and reused, so the reason list and its click handlers are
     * set up only once.
     */
    private CommonBottomSheetDialogFragment sheetDialogFragment = null;
    /**
     * Id of the chosen cancel reason; empty means nothing chosen, and the cancel confirm then
     * refuses to send.
     */
    private String selectedId = "";
    /**
     * Kept so notifyAddressChanged can reload the address row without rebuilding the list.
     */
    private OrderDetailStatusAndAddressBean addressBean;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Marks the order list for refresh and closes this screen; any other status
                    // code falls to the failure dialog with its default text.
                    goSuccessPage();
                } else {
                    showFailDialog();
                }
            }
        }
    };

    /**
     * Asks the server to prepare an Alipay payment for oid and passes a successful response to
     * aliPay(JSONObject). A non-object body, success false, or a JSON error opens the failure
     * dialog (with the server's "msg" when available); a network error only shows a toast.
     */
    private void aliPay() {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", oid);

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_ALIPAY, binding.parentView, mapData,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject response = parse.getJsonObject();
                    try {
                        boolean isValid = response.getBoolean("success");
                        if (isValid) {
                            aliPay(response);
                        } else {
                            String emsg = response.getString("msg");
                            showFailDialog(emsg);
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                e -> toast(getResources().getString(R.string.text_network_error_tips)), oid);
    }

    /**
     * Left button: status 1 cancels, status 5 opens logistics for the order's box id. Other
     * statuses do nothing, and showOrderStatus hides this button for 3, 8 and 9 and the whole bar
     * for 7.
     */
    private void clickLeftBtn() {
        if (orderDetailStruct == null) {
            return;
        }
        switch (orderDetailStruct.status) {
            case 1: {
                showCancelDialog();
                break;
            }
            case 5: {
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("bid", orderDetailStruct.boxId);
                JumpActivity.jump(this, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", jumpPara);
                break;
            }
        }
    }

    /**
     * Right button: status 1 opens the pay-way dialog, 5 opens the review screen, 8 asks about
     * changing the address, 9 opens logistics; other statuses do nothing.
     */
    private void clickRightBtn() {
        if (orderDetailStruct == null) {
            return;
        }
        switch (orderDetailStruct.status) {
            case 1: {
                showPayWayDialog();
                break;
            }
            case 5: {
                JumpActivity.jump(this, "com.fendafen.intent.action.COMMENTSZZSS");
                break;
            }
            case 8: {
                showConfirmAddress();
                break;
            }
            case 9: {
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("bid", orderDetailStruct.boxId);
                JumpActivity.jump(this, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", jumpPara);
                break;
            }
        }
    }

    /**
     * Loads the order and rebuilds the list. It runs from initView and again from onResume after a
     * refund. The list is cleared only on success, so a failed reload keeps the old rows; JSON
     * errors are ignored silently.
     */
    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        GetData.getDataJson(false, U.ORDER_DETAIL_OF_EXPRESS, null, map,
                parse -> {
                    if (!parse.typeIsJsonObject()) return;
                    JSONObject response = parse.getJsonObject();
                    try {
                        JSONObject data;
                        if (response.getBoolean("success")) {
                            // Clearing first keeps a reload from appending a second address and
                            // goods row.
                            binding.baseRecyclerView.clearBeans();
                            data = response.getJSONObject("data");
                            orderDetailStruct = JCLoader.load(data, OrderDetailStruct.class);
                            showDetailInfo();
                            // Requested only after the address and goods rows exist, because
                            // showWeChatData inserts its row at index 1, between them.
                            getEnterpriseWeChatStatus();
                        } else {
                            String emsg = response.getString("msg");
                            toast(emsg);
                        }
                    } catch (JSONException ignore) {
                    }
                },
                e -> toast(getResources().getString(R.string.text_network_error_tips)));
    }

    private void getEnterpriseWeChatStatus() {
        // Adds the WeChat group row only when the call succeeds and a non-empty image URL comes
        // back.
        GetQuna.getEnterpriseWeChatStatus(6, (success, title, weChatUrl, weChatUrlPng) -> {
            if (success && !TextUtils.isEmpty(weChatUrlPng)) {
                showWeChatData(title, weChatUrl, weChatUrlPng);
            }
        });
    }

    /**
     * Sets the flag the order list reads to refresh itself, then closes this screen.
     */
    private void goSuccessPage() {
        G.ActionFlag.needRefreshSrpOrderList = true;
        finish();
    }

    /**
     * Hides the left button, the divider and both buttons, but not the contact entry or the bar
     * itself.
     */
    private void hideBottomBtns() {
        binding.bottomBar.viewLeft.setVisibility(View.GONE);
        binding.bottomBar.viewLine.setVisibility(View.GONE);
        binding.bottomBar.btnLeft.setVisibility(View.GONE);
        binding.bottomBar.btnRight.setVisibility(View.GONE);
    }

    private void initData() {
        Intent intent = getIntent();
        // Must run before initView, whose getDetail call sends this value.
        oid = intent.getStringExtra("oid");
    }

    private void initView() {
        // The binding has to exist before getDetail, since its callback writes to
        // binding.baseRecyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_order_detail_of_express_new);
        ScreenUtil.setTopBarHeight(binding.topSpace);

        binding.ivBack.setOnClickListener(this);
        binding.bottomBar.llContact.setOnClickListener(this);
        binding.bottomBar.btnLeft.setOnClickListener(this);
        binding.bottomBar.btnRight.setOnClickListener(this);

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        getDetail();
    }

    private void initWX() {
        api = ShareUtil.getIWXAPI(this);
    }

    /**
     * Any EventOnUpdateReceiveAddress posted while this screen lives triggers
     * notifyAddressChanged.
     */
    private void register() {
        eventOnUpdateReceiveAddress = RxBus.getInstance().register(EventOnUpdateReceiveAddress.class, event -> notifyAddressChanged());
    }

    /**
     * Copies seven fields from the nested "msg" object into a WeChat PayReq and sends it. Here
     * "msg" is an object, while the Alipay path reads it as a string. The payment result comes
     * back through G.ActionFlag, which onResume checks.
     */
    private void sendPayReq(JSONObject response) {
        PayReq req = new PayReq();
        try {
            JSONObject msg = response.getJSONObject("msg");
            req.appId = msg.getString("appid");
            req.partnerId = msg.getString("partnerid");
            req.prepayId = msg.getString("prepayid");
            req.nonceStr = msg.getString("noncestr");
            req.timeStamp = msg.getString("timestamp");
            req.packageValue = msg.getString("package");
            req.sign = msg.getString("sign");
        } catch (JSONException ignore) {
        }
        api.sendReq(req);
    }

    /**
     * Cancel reasons, replaced from S in showList; updateList sets their select flags.
     */
    private List<SheetDialogItem> items = new ArrayList<>();

    /**
     * Opens the cancel sheet and builds its content only on the first call. Its left button sends
     * the cancel request with the chosen reason, and its right button just dismisses the sheet.
     */
    private void showCancelDialog() {
        if (sheetDialogFragment == null) {
            sheetDialogFragment = CommonBottomSheetDialogFragment.newInstance("detail");
            sheetDialogFragment.setOnGetRootViewCallback(contentBinding -> {
                ViewGroup.LayoutParams layoutParams = contentBinding.baseRecyclerView.getLayoutParams();
                // Caps the list at 65% of screen height, e.g. a 2000-pixel screen gives 1300
                // pixels.
                layoutParams.height = (int) (S.Hardware.screenHeight * 0.65);
                contentBinding.baseRecyclerView.setLayoutParams(layoutParams);
                showList(contentBinding.baseRecyclerView);

                contentBinding.bottomBar.tvLeft.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    if (TextUtils.isEmpty(selectedId)) {
                        Util.showToast(this, "请选择原因");
                        return;
                    }
                    // Uses the oid parsed from the loaded detail, not the intent value, so the id
                    // matches the order shown.
                    GetQuna.cancelOrderOfExpress(orderDetailStruct.oid, selectedId, new GetQuna.CancelOrderCallback() {
                        @Override
                        public void onError() {
                            toast(getResources().getString(R.string.text_network_error_tips));
                        }

                        @Override
                        public void onFailed(JSONObject response) {
                            try {
                                Util.showToast(ActivityOrderDetailOfExpress.this, response.getString("msg"));
                            } catch (JSONException ignore) {

                            }
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            // On success the sheet closes, the order list is flagged for refresh
                            // and the screen finishes.
                            sheetDialogFragment.dismiss();
                            G.ActionFlag.needRefreshSrpOrderList = true;
                            finish();
                        }
                    });
                });

                contentBinding.bottomBar.btnRight.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    sheetDialogFragment.dismiss();
                });
            });
        }
        sheetDialogFragment.show(getSupportFragmentManager(), sheetDialogFragment.getTag());
    }

    private void showConfirmAddress() {
        // Warns that the address can be changed once per order; confirming opens the address
        // screen with an isFrom marker, and an applied change comes back through the RxBus
        // listener.
        new ZZSSAlertNormalDialog(this,
                "每个订单可修改1次收货地址哦",
                "", "", "暂不修改", "修改地址",
                false, false, true,
                R.mipmap.icon_dialog_warning, null, dialog -> {
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("isFrom", "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS");
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDRESSZZSS", jumpPara);
        }).show();
    }

    /**
     * Sets the title and buttons, then adds the address row at index 0 and the goods row at index
     * 1; a later WeChat row pushes goods to index 2.
     */
    private void showDetailInfo() {
        if (orderDetailStruct == null) return;

        showOrderStatus();

        addressBean = new OrderDetailStatusAndAddressBean(this, orderDetailStruct);
        binding.baseRecyclerView.addBean(addressBean);

        OrderDetailGoodsInfoBean bean = new OrderDetailGoodsInfoBean(this, orderDetailStruct);
        binding.baseRecyclerView.addBean(bean);

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void showFailDialog() {
        // Null message makes the failure dialog fall back to its default text.
        showFailDialog(null);
    }

    /**
     * Fills the sheet with a fixed notice header and one row per reason. Tapping a row stores its
     * id and calls updateList to redraw the selection.
     */
    private void showList(BaseRecyclerView baseRecyclerView) {
        String text =
                "温馨提示：\n" +
                        "1. 订单一旦取消，无法恢复\n" +
                        "2. 蟹腿、优惠券与红包将在订单取消成功后一并返还\n" +
                        "3. 新人特惠、优惠资格等购买优惠可能一并取消\u2028\n" +
                        "4. 订单支付随订单一并取消";
        baseRecyclerView.addHeader(new ItemSheetDialogHeader(text));
        items = S.getReasonsOfCancelOrder();
        if (Util.isListNonEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                baseRecyclerView.addBean(new ItemSheetDialog(items.get(i),
                        (item) -> {
                            selectedId = item.id;
                            updateList(baseRecyclerView);
                        }));
            }
        }
        baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Maps the status code to title text and bottom buttons. Codes not listed keep the layout's
     * defaults. Status 7 hides the whole bar, contact entry included.
     */
    private void showOrderStatus() {
        switch (orderDetailStruct.status) {
            case 1: {
                binding.tvStatusTitle.setText("待支付");
                binding.bottomBar.btnLeft.setText("取消订单");
                binding.bottomBar.btnRight.setText("去支付");
                // The WeChat API is created only here, since only an unpaid order can reach wxPay.
                initWX();
                break;
            }
            case 3: {
                binding.tvStatusTitle.setText("已取消");
                hideBottomBtns();
                break;
            }
            case 5: {
                binding.tvStatusTitle.setText("已完成");
                binding.bottomBar.btnLeft.setText("查看物流");
                binding.bottomBar.btnRight.setText("评价晒单");
                break;
            }
            case 7: {
                binding.tvStatusTitle.setText("已退款");
                binding.flBottomBar.setVisibility(View.GONE);
                break;
            }
            case 8: {
                binding.tvStatusTitle.setText("待发货");
                binding.bottomBar.btnLeft.setVisibility(View.GONE);
                binding.bottomBar.btnRight.setText("修改地址");
                // When modify is already true the one allowed address change has been used, so no
                // button is offered.
                if (orderDetailStruct.modify) {
                    hideBottomBtns();
                }
                break;
            }
            case 9: {
                binding.tvStatusTitle.setText("待收货");
                binding.bottomBar.btnLeft.setVisibility(View.GONE);
                binding.bottomBar.btnRight.setText("查看物流");
                break;
            }
        }
    }

    /**
     * Creates the pay-way dialog once and shows it. The callback reopens the dialog when id is -1,
     * routes to zeroPay whenever the converted total fee is 0 (before looking at id), and
     * otherwise picks WeChat for 0 or Alipay for 1.
     */
    private void showPayWayDialog() {
        if (payWayDialogFragment == null) {
            payWayDialogFragment = new PayWayDialogFragment();
            payWayDialogFragment.setOnConfirmPayWayCallback(id -> {
                S.record.rec101("14168");
                // -1: no pay way chosen, 0: WeChat, 1: Alipay
                if (id == -1) {
                    showPayWayDialog();
                } else if (Util.convert(orderDetailStruct.totalFee) == 0) {
                    zeroPay();
                } else if (id == 0) {
                    wxPay();
                } else if (id == 1) {
                    aliPay();
                }
            });
        }
        payWayDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Shown by onResume after a refund, alongside the detail reload.
     */
    private void showSuccessDialog() {
        new ZZSSAlertNormalDialog(this,
                "退款申请已提交",
                "退款金额将在3个工作日内原路\n返还至支付账户",
                "", "", "知道了",
                false, false, false,
                R.mipmap.icon_dialog_warning, null, dialog -> {
        }).show();
    }

    private void showWeChatData(String title, String weChat, String png) {
        // Index 1 places the WeChat row right after the address row added in showDetailInfo.
        binding.baseRecyclerView.addBeanToPosition(new MyCouponWeChatGroupBean(this, png, title, weChat), 1);
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Sets select true on the one item whose id equals selectedId and false on all others, keeping
     * a single choice.
     */
    private void updateList(BaseRecyclerView baseRecyclerView) {
        for (int i = 0; i < items.size(); i++) {
            boolean b = selectedId.equals(items.get(i).id);
            items.get(i).select = b;
        }
        baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Requests WeChat prepay data for oid; success hands it to sendPayReq. Failures open the
     * failure dialog and network errors show a toast.
     */
    private void wxPay() {
        // Stops here when ShareUtil.checkWeixin returns true.
        if (ShareUtil.checkWeixin(api, this)) {
            return;
        }

        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", oid);

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_WX, binding.parentView, mapData,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    try {
                        JSONObject response = parse.getJsonObject();
                        boolean isValid = response.getBoolean("success");
                        if (isValid) {
                            sendPayReq(response);
                        } else {
                            String emsg = response.getString("msg");
                            showFailDialog(emsg);
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                }, e -> toast(getResources().getString(R.string.text_network_error_tips)), oid);
    }

    /**
     * Settles a zero-amount order with oid and uid. Success is treated like a paid order. The
     * trailing argument is the user id, not oid as in the other pay calls.
     */
    private void zeroPay() {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("oid", oid);
        mapData.put("uid", G.getId());

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_ZERO, binding.parentView, mapData,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject response = parse.getJsonObject();
                    try {
                        boolean isValid = response.getBoolean("success");
                        if (isValid) {
                            goSuccessPage();
                        } else {
                            String emsg = response.getString("msg");
                            showFailDialog(emsg);
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                }, e -> toast(getResources().getString(R.string.text_network_error_tips)), G.getId());
    }

    /**
     * Sends the stored express address's "code" as addrId, or an empty string when none is stored
     * or the key is missing. On success it sets modify so the change cannot repeat, reloads the
     * address row and hides the buttons. It writes orderDetailStruct and addressBean, so it
     * expects the detail to be loaded.
     */
    public void notifyAddressChanged() {
        String addr = "";
        JSONObject objectAddr = G.getExpressAddress();
        if (objectAddr != null) {
            try {
                addr = objectAddr.getString("code");
            } catch (JSONException ignore) {
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid);
        map.put("uid", G.getId());
        map.put("show", "zs");
        map.put("addrId", addr);

        GetData.getDataPost(false, U.MAIN_MODIFY_ADDRESS, null, map,
                parse -> {
                    if (!parse.typeIsJsonObject()) return;
                    JSONObject response = parse.getJsonObject();
                    try {
                        if (response.getBoolean("success")) {
                            orderDetailStruct.modify = true;
                            addressBean.initLocalJsonAddressData();
                            binding.baseRecyclerView.notifyDataSetChanged();
                            hideBottomBtns();
                        } else {
                            toast(response.getString("msg"));
                        }
                    } catch (JSONException ignore) {
                    }
                }, null);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Records every click before dispatching on the view id.
        ClickTracker.trackClick(v);

        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.btnLeft: {
                clickLeftBtn();
                break;
            }
            case R.id.btnRight: {
                clickRightBtn();
                break;
            }
            case R.id.llContact: {
                // The contact entry opens the help web page for every status.
                JumpActivity.jumpToUrl(this, G.getH5HelpUrl());
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must come before initView, because initView's getDetail sends oid.
        initData();
        initView();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops address events from reaching this finished activity.
        if (eventOnUpdateReceiveAddress != null) {
            eventOnUpdateReceiveAddress.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The WeChat result flags are read and reset here so each outcome is handled once, on
        // return from the WeChat app.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
            // Sets the same home reminder flag as showFailDialog.
            G.setB("home_remind_status_show", true);
        }

        // A refund done elsewhere reloads this order, clears the flag and confirms with a dialog.
        if (G.ActionFlag.isRefundSuccess) {
            getDetail();
            G.ActionFlag.isRefundSuccess = false;
            showSuccessDialog();
        }
    }

    /**
     * Shows the payment-failed alert with the given message, or a fixed default text when it is
     * null or empty, and sets the home reminder flag.
     */
    private void showFailDialog(String msg) {
        String text;
        if(TextUtils.isEmpty(msg)) {
            text = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        } else{
            text = msg;
        }

        G.setB("home_remind_status_show", true);
        new ZZSSAlert(this, "支付失败",
                text,
                "确定", null).show();
    }

    /**
     * In this response "msg" holds the Alipay order string. PayTask.pay blocks until the user
     * finishes, so it runs on a new thread and posts its result string to mHandler under
     * SDK_PAY_FLAG.
     */
    private void aliPay(JSONObject response) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        final String orderInfo = response.getString("msg");
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(ActivityOrderDetailOfExpress.this);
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
}
