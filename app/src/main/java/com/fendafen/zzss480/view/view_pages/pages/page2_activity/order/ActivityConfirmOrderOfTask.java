/*
 * Shows a confirm-order screen for one task item, takes payment for it and routes to a result
 * page. onCreate copies intent extras into string fields and builds the list: a machine header
 * that loads asynchronously, a goods card and a pay-way row. 800 ms later it may show a tips
 * dialog, and dismissing that dialog replaces orderLegs and price with userLegs and finalPrice.
 * Tapping the pay button calls createBuyOrder, which stores the returned oid in orderId and hands
 * it to startPay. startPay picks zero-price, WeChat or Alipay payment; Alipay results come back
 * through mHandler, WeChat results through global flags read in onResume.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderOfTaskBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderPayWayBean;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderGoodsCardOfTaskBean;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderSrpHeaderBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityConfirmOrderOfTask extends ViewPageCheckLoginActivity implements JumpAction, C, GlobalConstants {


    /**
     * Shared by aliPay(JSONObject) and mHandler so the handler can recognise the Alipay result
     * message.
     */
    private final static int SDK_PAY_FLAG = 1;

    /**
     * startPay reads this: "0" selects WeChat, any other value selects Alipay.
     */
    public String payWay = "0";// 0微信支付 1支付宝

    /**
     * Assigned in onCreate after initView; wxPay and sendPayReq use it only after a pay tap.
     */
    private IWXAPI api;

    private ActivityConfirmOrderOfTask activity;
    private ActivityConfirmOrderOfTaskBinding binding;

    private String mid = "";
    private String orderId = "";
    private String aid = "";
    private String goodsName = "";
    private String thumb = "";
    private String price = "";
    /**
     * Sent as "legs" by createBuyOrder; updateData overwrites it with userLegs.
     */
    private String orderLegs = "";//实际可用的蟹腿数量

    private String showDialog = "";//是否显示弹窗
    private String userLegs = "";//可用蟹腿数量
    private String legsPrice = "";//蟹腿的价值
    /**
     * Shown in the tips dialog and copied into price by updateData, so it becomes the amount the
     * next buy order sends.
     */
    private String finalPrice = "";//最终需要支付的金额

    /**
     * Built once on the first showTipsDialog and reused afterwards.
     */
    private ZZSSTaskCenterNormalDialog dialog;
    /**
     * Kept so updateData can push the new price and leg count into the card already in the list.
     */
    private ShoppingCartOrderGoodsCardOfTaskBean goodsCardBean;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // Status "9000" goes to the result page; any other status sets the home remind
                    // flag and opens the orders list.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        goSuccessPage();
                    } else {
                        G.setB("home_remind_status_show", true);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", true);
                    }
                }
                break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void aliPay(String buyOrderId) {
        // Asks the server for Alipay payment data for buyOrderId. success=true hands the JSON to
        // aliPay(JSONObject). A non-object response, success=false or a missing key shows the fail
        // dialog, and a network error shows a toast.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", buyOrderId);
        hashMap.put("nearby", false);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ALIPAY, binding.parentView, hashMap,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject json = parse.getJsonObject();
                    try {
                        boolean success = json.getBoolean("success");
                        if (success) {
                            aliPay(json);
                        } else {
                            String msg = json.getString("msg");
                            showFailDialog(msg);
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                e -> toast(getResources().getString(R.string.text_network_error_tips)),
                buyOrderId);
    }

    /**
     * 创建支付订单
     */
    private void createBuyOrder() {
        // Creates the buy order from the current mid, aid, orderLegs and price. After updateData
        // has run, these are userLegs and finalPrice.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("mid", mid);
        hashMap.put("aid", aid);
        hashMap.put("show", "zs");
        hashMap.put("legs", orderLegs);
        hashMap.put("price", price);
        GetData.getDataSecuryJson(U.CRAB_LEGS_CONVERT_PAY, binding.parentView, hashMap,
                parse -> {
                    // A non-object response or a JSONException ends here with no message to the
                    // user.
                    if (!parse.typeIsJsonObject()) return;
                    JSONObject json = parse.getJsonObject();
                    try {
                        boolean success = json.getBoolean("success");
                        if (success) {
                            JSONObject data = json.getJSONObject("data");
                            String oid = data.getString("oid");
                            // This local price, sent back by the server, shadows the field and
                            // decides the payment path in startPay.
                            String price = data.getString("price");
                            // Must be set before startPay, because goSuccessPage does nothing
                            // while orderId is empty.
                            orderId = oid;
                            startPay(oid, price);
                            G.ActionFlag.refreshHomeTasteCard = true;
                        } else {
                            String msg = json.getString("msg");
                            toast(msg);
                        }
                    } catch (JSONException ignored) {
                    }
                },
                (GetData.ErrResponseListener) e -> toast(getResources()
                        .getString(R.string.text_network_error_tips)),
                G.getId());
    }

    private void getMachineInfo() {
        // When the machine info arrives, the header is added to the top of the list. On failure
        // the list stays without a header.
        GetQuna.getMachineInfo(mid, new GetQuna.GetMachineInfoCallback() {
            @Override
            public void getMachineInfo(Fet fet) {
                binding.baseRecyclerView.addHeader(new ShoppingCartOrderSrpHeaderBean(activity, fet));
                binding.baseRecyclerView.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {

            }
        }, true);
    }

    private void goSuccessPage() {
        // The event is recorded even when orderId is empty and no page opens.
        S.record.rec101("15001");

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        JumpPara para = new JumpPara();
        para.put("jumpFlag", "1");
        para.put("orderId", orderId);
        para.put("applyId", "");
        JumpActivity.jump(activity, "com.fendafen.intent.action.QUNA_REQUEST_SRP", para, false);
    }

    private void initData() {

        // A missing extra gives null and replaces the "" default. orderLegs and userLegs are later
        // checked with isEmpty, but the price strings go straight to Util.
        mid = getIntent().getStringExtra("mid");//网点编号
        orderId = getIntent().getStringExtra("orderId");//订单编号
        aid = getIntent().getStringExtra("aid");
        goodsName = getIntent().getStringExtra("goodsName");//商品名称
        thumb = getIntent().getStringExtra("thumb");//缩略图
        price = getIntent().getStringExtra("price");//商品价格
        orderLegs = getIntent().getStringExtra("orderLegs");//实际可用的蟹腿数量
        userLegs = getIntent().getStringExtra("userLegs");//用户可用蟹腿数量
        showDialog = getIntent().getStringExtra("showDialog");//是否需要弹框提示用户
        legsPrice = getIntent().getStringExtra("legsPrice");//蟹腿的价值，用来在弹窗中显示
        finalPrice = getIntent().getStringExtra("finalPrice");//用户最终需要支付的余额
    }

    private void initView() {

        FoucsLinearLayoutManager layoutManager = new FoucsLinearLayoutManager(activity);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        binding.payLayout.setBodyColor(activity.getResources().getColor(R.color.theme_color_main));
        // Every tap creates a new buy order on the server.
        binding.payLayout.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                S.record.rec101("21071518", "", G.getId());
                createBuyOrder();
            }
        });

        getMachineInfo();//获取机器信息

        goodsCardBean = new ShoppingCartOrderGoodsCardOfTaskBean(thumb, goodsName, price, orderLegs);
        binding.baseRecyclerView.addBean(goodsCardBean);

        ShoppingCartOrderPayWayBean payWayBean = new ShoppingCartOrderPayWayBean(activity);
        binding.baseRecyclerView.addBean(payWayBean);

        binding.baseRecyclerView.notifyDataSetChanged();

        // Only orderLegs "0" hides the legs label and the plus sign. Any other value is shown with
        // the legs suffix.
        if (!TextUtils.isEmpty(orderLegs) && "0".equals(orderLegs)) {
            binding.tvLegs.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.GONE);
        } else {
            binding.tvLegs.setText(orderLegs + "蟹腿");
        }

        binding.countPrice.setText(Util.setFormatPriceValue(Util.convert(price)));

        Handler handler = new Handler(Looper.getMainLooper());
        // Runs once per onCreate, 800 ms after the views are set up.
        handler.postDelayed(() -> showTipsDialog(), 800);
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    /**
     * 展示弹窗
     */
    private void showTipsDialog() {
        // Recorded whenever the delayed call runs, even when no dialog follows.
        S.record.rec101("21071534", "", G.getId());

        // Only when showDialog is "1" and userLegs is non-empty. userLegs must then be an integer
        // string, because parseInt throws on anything else.
        if ("1".equals(showDialog) && !TextUtils.isEmpty(userLegs)) {
            String title;
            String content;
            String btnText;
            // Example: userLegs "3" gives the title with 3 legs and the legsPrice deduction plus
            // "continue" wording. "0" gives the no-legs title. Both use finalPrice.
            if (Integer.parseInt(userLegs) > 0) {
                String convertStr = Util.setFormatPriceValue(Util.convertStr(legsPrice));
                title = "您账户内可用蟹腿" + userLegs + "个，可抵扣¥" + convertStr;
                content = "仅需继续支付 ¥" + Util.setFormatPriceValue(Util.convert(finalPrice)) + " 即可兑换";
                btnText = "继续兑换";

                S.record.rec101("21071531", "", G.getId());
            } else {
                title = "您账户内暂无可用蟹腿";
                content = "仅需支付 ¥" + Util.setFormatPriceValue(Util.convert(finalPrice)) + " 即可购买";
                btnText = "立即购买";

                S.record.rec101("21071532", "", G.getId());
            }

            if (null == dialog) {
                dialog = new ZZSSTaskCenterNormalDialog(activity, 2,
                        R.mipmap.icon_dialog_bell, title, 13f, false,
                        content, false, "", "", "", "", "",
                        btnText, d -> {
                            d.dismiss();
                            S.record.rec101("21071535", "", G.getId());
                        });
            }
            // Any dismissal records the events and runs updateData, which switches the order to
            // userLegs and finalPrice.
            dialog.setOnDismissListener(dialogInterface -> {
                S.record.rec101("21071533", "", G.getId());
                S.record.rec101("21071536", "", G.getId());
                updateData();
            });
            dialog.show();
        }
    }

    /**
     * 去支付
     *
     * @param buyOrderId 支付订单id
     * @param price      支付金额
     */
    private void startPay(String buyOrderId, String price) {
        S.record.rec101("14168");

        // The server price is parsed by Util.convert. "0" goes to zeroPay whatever payWay is;
        // "12.5" with payWay "0" goes to wxPay.
        if (Util.convert(price) <= 0f) {
            zeroPay(buyOrderId);
        } else {
            if ("0".equals(payWay)) {
                wxPay(buyOrderId);
            } else {
                aliPay(buyOrderId);
            }
        }
    }

    private void updateData() {
        // These become the values createBuyOrder sends on the next tap.
        orderLegs = userLegs;
        price = finalPrice;

        if (!TextUtils.isEmpty(orderLegs) && "0".equals(orderLegs)) {
            binding.tvLegs.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.GONE);
        } else {
            binding.tvLegs.setText(orderLegs + "蟹腿");
        }

        binding.countPrice.setText(Util.setFormatPriceValue(Util.convert(price)));

        // Changes the pay button text once the dialog has been dismissed.
        binding.payLayout.setText("立即购买");

        if (null != goodsCardBean) {
            goodsCardBean.updateData(price, orderLegs);
        }
    }

    /**
     * 微信支付
     */
    private void wxPay(String buyOrderId) {
        // If checkWeixin returns true, no pay request is made.
        if (ShareUtil.checkWeixin(api, activity)) {
            return;
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", buyOrderId);
        hashMap.put("nearby", false);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_WX, binding.parentView, hashMap,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject json;
                    try {
                        json = parse.getJsonObject();
                        boolean success = json.getBoolean("success");
                        if (success) {
                            // sendPayReq reads the payment fields from the "msg" object of this
                            // response.
                            sendPayReq(json);
                        } else {
                            String msg = json.getString("msg");
                            showFailDialog(msg);
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                e -> toast(getResources().getString(R.string.text_network_error_tips)),
                buyOrderId);
    }

    /**
     * 0元购
     */
    private void zeroPay(String buyOrderId) {
        // Settles the order on the server without a payment SDK; success opens the result page
        // like a paid order.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("oid", buyOrderId);
        hashMap.put("uid", G.getId());
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ZERO, binding.parentView, hashMap,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        showFailDialog();
                        return;
                    }
                    JSONObject json = parse.getJsonObject();
                    try {
                        boolean success = json.getBoolean("success");
                        if (success) {
                            goSuccessPage();
                        } else {
                            String msg = json.getString("msg");
                            showFailDialog(msg);
                        }
                    } catch (Exception e) {
                        showFailDialog();
                    }
                },
                e -> toast(getResources().getString(R.string.text_network_error_tips)),
                G.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order_of_task);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        initData();
        initView();

        // Safe to assign after initView, because the delayed dialog does not touch it and payment
        // only starts on a later tap.
        api = ShareUtil.getIWXAPI(activity);

        S.record.rec101("21071517", "", G.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // WeChat outcomes arrive through global flags. Each flag is cleared before acting, so the
        // jump is not repeated on later resumes.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            G.setB("home_remind_status_show", true);
            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", true);
        }
    }

    private void showFailDialog(String msg) {
        // A null or empty server message is replaced by the default failure text.
        if (TextUtils.isEmpty(msg)) {
            msg = "支付未成功，请重试。如有疑问请联系客服400–555–0123！";
        }
        ZZSSAlert alert = new ZZSSAlert(activity, "支付失败", msg,
                "确定", null);
        alert.show();
    }

    /**
     * 微信支付的时候，把数据发出去
     */
    private void sendPayReq(JSONObject req) {
        PayReq payReq = new PayReq();
        try {
            // Each PayReq field comes from the same-named key of the nested "msg" object;
            // "package" maps to packageValue.
            JSONObject msg = req.getJSONObject("msg");
            payReq.appId = msg.getString("appid");
            payReq.partnerId = msg.getString("partnerid");
            payReq.prepayId = msg.getString("prepayid");
            payReq.nonceStr = msg.getString("noncestr");
            payReq.timeStamp = msg.getString("timestamp");
            payReq.packageValue = msg.getString("package");
            payReq.sign = msg.getString("sign");
        } catch (JSONException ignored) {

        }
        api.sendReq(payReq);
    }

    // 支付宝支付
    private void aliPay(JSONObject json) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        // The "msg" string is the order info handed to PayTask.pay.
        String msg = json.getString("msg");
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and posts its
        // result string to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            String result = alipay.pay(msg, true);

            Message msg1 = new Message();
            msg1.what = SDK_PAY_FLAG;
            msg1.obj = result;
            mHandler.sendMessage(msg1);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
