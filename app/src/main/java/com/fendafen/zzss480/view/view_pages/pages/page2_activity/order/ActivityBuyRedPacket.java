/*
 * Lets the user buy one red packet and pay for it by WeChat or Alipay. onCreate reads the packet
 * id, entry source, ad id and order id from the intent; initView then loads the packet details,
 * builds a three-row list, shows the total and the savings, and wires the submit button. This
 * order matters because initView reads pageSource and bid. Submit records a click event and sends
 * logged-out users to login. Otherwise it either pays the existing order, when opened from the
 * order list, or creates an order through GetQuna and pays the returned id. Alipay results return
 * through mHandler, while WeChat results arrive as global flags checked in onResume.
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
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ActivityBuyRedPacketBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertBuyRedPacketSuccess;
import com.fendafen.zzss480.view.view_lists.page2.order.redpacket.BuyRedPacketChildBean;
import com.fendafen.zzss480.view.view_lists.page2.order.redpacket.BuyRedPacketPayWayBean;
import com.fendafen.zzss480.view.view_lists.page2.order.redpacket.BuyRedPacketTopItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc  : 此页面需要做页面入口来源的分类上报
 * </pre>
 */
public class ActivityBuyRedPacket extends ViewPageActivity {
    /**
     * initData reads these intent extra keys. The pageSource value is sent with the purchase
     * request and chooses both the click event code and the submit path.
     */
    public static final String  MUL_ID                               = "mulId";               // bid
    public static final String  ORDER_ID                             = "orderId";
    public static final String  FROM_PAGE_KEY                        = "pageSource";
    public static final String  FROM_PAGE_AD_ID_KEY                  = "adId";
    public static final String  FROM_SRP_HOME                        = "1";                   // 首页
    public static final String  FROM_MY_COUPON_LIST                  = "3";                   // 卡包优惠券列表
    public static final String  FROM_BANNER_HOME                     = "4";                   // 2.0精选页楼层banner
    public static final String  FROM_BANNER_SRP_HOME                 = "5";                   // 1.0首页轮播图
    public static final String  FROM_AD_POSITION                     = "6";                   // 广告位入口
    public static final String  FROM_ORDER_LIST                      = "7";                   // 订单列表
    public static final String  FROM_TASK_CENTER                     = "8";                   // 任务中心
    public static final String  PAY_PAY_OF_ALI                       = "zfb";                 // 支付宝支付方式
    public static final String  PAY_PAY_OF_WX                        = "wx";                  // 微信支付方式

    /**
     * Message what value that routes Alipay results to mHandler.
     */
    private static final int SDK_PAY_FLAG                            = 1;                    //支付宝支付
    /**
     * Read by startPay when a payment starts; any value other than PAY_PAY_OF_WX goes to Alipay.
     */
    public               String payWay                               = PAY_PAY_OF_WX;         //支付方式
    private              String bid                                  = "";
    /**
     * Kept from the detail response so the success dialog can show it.
     */
    private              String market                               = "";
    private              String orderId                              = "";
    /**
     * Once this is set from the response, updateButtonStatus ignores further calls, so the expired
     * button cannot be re-enabled.
     */
    private              boolean isPast                              = false;                 //是否已经过期
    private              boolean isEnable                            = true;                 //是否可以提交
    private              String  pageSource                          = "";                    //页面来源
    private              String  pageAdId                            = "";
    private              ActivityBuyRedPacketBinding binding;
    private              ActivityBuyRedPacket        activity;
    private              IWXAPI                      api;

    /**
     * Bound to the main looper, so the dialogs it shows run on the UI thread even though the
     * Alipay result is posted from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG){
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Only a result status exactly equal to "9000" counts as success; any other status
                // shows the default failure message.
                if (TextUtils.equals(resultStatus,"9000")){
                    showBuySuccessDialog();
                } else {
                    showFailDialog("");
                }
            }
        }
    };

    private void aliPay(JSONObject jsonObject) throws JSONException {
        Log.e("aliPay","调用支付方法");
        String orderInfo = jsonObject.getString("msg");
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and hands the
        // raw result string back through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            String result = alipay.pay(orderInfo,true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        //在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void buyRedPacket(){
        GetQuna.GetBuyRedPacketCallback callback = new GetQuna.GetBuyRedPacketCallback() {
            @Override
            public void onBuyFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onBuySuccess(String orderId, String orderNum) {
                // The new order id is paid with whichever payWay is set at this moment.
                startPay(orderId);
            }
        };
        // On failure the server message is only toasted, and no payment starts.
        GetQuna.getBuyRedPacket(pageSource,bid, payWay,pageAdId,binding.parentView,callback);
    }

    private void initData(){
        Intent intent = getIntent();
        bid = intent.getStringExtra(MUL_ID);
        pageSource = intent.getStringExtra(FROM_PAGE_KEY);
        pageAdId = intent.getStringExtra(FROM_PAGE_AD_ID_KEY);
        orderId = intent.getStringExtra(ORDER_ID);
    }

    /**
     * Needs pageSource from initData to choose the button label.
     */
    private void initView(){
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_buy_red_packet);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        if (FROM_ORDER_LIST.equals(pageSource)){
            binding.btnSubmit.setText("付款");
        }

        binding.btnSubmit.setOnClickListener(onZZSSClickListener);
        loadListData();
    }

    private final OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        // The click event is recorded before the login check, so it is counted even for logged-out
        // users; entries from the home page use a different event code.
        @Override public void onZZSSClick(View view) {
            //预埋点
            if(FROM_SRP_HOME.equals(pageSource)){
                S.record.rec101("20043021","", G.getId());
            }else{
                S.record.rec101("20043017","", G.getId());
            }
            if(!G.isLogging()){
                JumpActivity.jumpToLogin(activity);
                return;
            }

            // isEnable comes from updateButtonStatus. The order-list path skips creating an order
            // and pays the orderId passed in the intent.
            if(isEnable){
                if(FROM_ORDER_LIST.equals(pageSource)){
                    startPay(orderId);
                }else{
                    buyRedPacket();
                }
            }else{
                toast("请先同意《趣拿红包使用规则》");
            }
        }
    };

    public void updateButtonStatus(boolean isEnable){
        if(isPast){
            return;
        }
        this.isEnable = isEnable;
        if(isEnable){
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        }else{
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        }
    }

    private void loadListData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bid);

        // The three beans are added in display order: the top price item, the rows from the "disp"
        // array, then the payment-way chooser.
        GetData.getDataNormal(false, false, U.GET_RED_PACKET_INFO_BY_ID, binding.parentView, map,
                parse -> {
            if (!parse.typeIsJsonObject()) return;
            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    market = data.getString("market");
                    String price = data.getString("price");
                    String showPrice = data.getString("showprice");

                    JSONArray disp_array = data.getJSONArray("disp");
                    binding.baseRecyclerView.addBean(new BuyRedPacketTopItemBean(market,price,showPrice));
                    binding.baseRecyclerView.addBean(new BuyRedPacketChildBean(activity,disp_array));
                    binding.baseRecyclerView.addBean(new BuyRedPacketPayWayBean(activity));

                    binding.baseRecyclerView.notifyDataSetChanged();

                    binding.countPrice.setPrice(price);
                    // Savings is market minus price as floats: for example, market "100" and price
                    // "80" give 20.0, which is passed to Util.convertStr. A non-numeric value
                    // throws NumberFormatException, which the catch turns into the network-error
                    // toast after the list and total have already been filled.
                    String couponPrice = "已优惠" + "¥" + Util.convertStr(Float.parseFloat(market) - Float.parseFloat(price));
                    binding.couponCountPrice.setText(couponPrice);

                    // The assignment inside the condition stores the flag in isPast. When it is
                    // true, the button is greyed, relabelled and loses its listener, so no payment
                    // can start. A missing "past" key leaves isPast false.
                    if (data.has("past") && (isPast = data.getBoolean("past"))){
                        binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                        binding.btnSubmit.setText("已过期");
                        binding.btnSubmit.setOnClickListener(null);
                    }
                } else {
                    toast(jsonObject.getString("msg"));
                }
            } catch (JSONException | NumberFormatException e) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        },Throwable::printStackTrace);

    }

    private void showBuySuccessDialog(){
        // Raising these shared flags and refreshing the task-center status tells other screens to
        // reload after a purchase.
        G.ActionFlag.needRefreshFragment4 = true;
        G.ActionFlag.needRefreshSrpOrderList = true;
        ActivityTaskCenterNew.refreshStatus();
        new ZZSSAlertBuyRedPacketSuccess(this, market,pageSource).show();
    }

    private void showFailDialog(String message){
        // An empty message, as every fallback path passes, is replaced by the default failure
        // text.
        if (TextUtils.isEmpty(message)){
            message = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        }
        new ZZSSAlert(activity,"支付失败",message,"确定",null).show();
    }


    //-----------------支付宝-微信 支付---------------------------------------

    private void wxPay(String id) {
        // When ShareUtil.checkWeixin returns true, the payment stops before any request is made.
        // api must already be set by initWXApi.
        if (ShareUtil.checkWeixin(api, activity)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        GetData.getDataSecuryNormal(U.BUY_RED_PACKET_BY_WX, null,
                map, parse -> {
            // A non-object response, a false success flag or any exception all end in the failure
            // dialog; only a transport error is shown as a toast.
            if (!parse.typeIsJsonObject()) {
                showFailDialog("");
                return;
            };
            try {
                JSONObject jsonObject = parse.getJsonObject();
                if (jsonObject.getBoolean("success")) {
                    sendPayReq(jsonObject);
                }else{
                    showFailDialog(jsonObject.getString("msg"));
                }
            } catch (Exception ignored) {
                showFailDialog("");
            }
        }, throwable -> toast(getResources().getString(R.string.text_network_error_tips)), id);
    }

    /**
     * Same flow as wxPay but for Alipay: on success, the server's "msg" string is the order info
     * handed to the JSONObject overload of aliPay.
     */
    private void aliPay(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        GetData.getDataSecuryNormal(U.BUY_RED_PACKET_BY_ALI,
                null, map,
                parse -> {
                    if (!parse.typeIsJsonObject()){
                        showFailDialog("");
                        return;
                    }
                    JSONObject jsonObject = parse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            aliPay(jsonObject);
                        }else{
                            showFailDialog(jsonObject.getString("msg"));
                        }
                    } catch (Exception ignored) {
                        showFailDialog("");
                    }
                }, throwable -> toast(getResources().getString(R.string.text_network_error_tips)), id);
    }


    //------------------- start pay -----------------
    private void startPay(String id){
        // The event is recorded before dispatch, once per payment attempt, on both paths.
        S.record.rec101("14168");
        if (PAY_PAY_OF_WX.equals(payWay)){
            wxPay(id);
        }else{
            aliPay(id);
        }
    }

    //----------------- wx API ----------------------------------------
    private void initWXApi() {
        api = ShareUtil.getIWXAPI(activity);
    }
    private void sendPayReq(JSONObject jsonObject) {
        PayReq req = new PayReq();
        try {
            // The payment parameters sit in a nested "msg" object. If any key is missing, the
            // failure dialog shows and no request is sent.
            JSONObject jsonObject1 = jsonObject.getJSONObject("msg");
            req.appId = jsonObject1.getString("appid");
            req.partnerId = jsonObject1.getString("partnerid");
            req.prepayId = jsonObject1.getString("prepayid");
            req.nonceStr = jsonObject1.getString("noncestr");
            req.timeStamp = jsonObject1.getString("timestamp");
            req.packageValue = jsonObject1.getString("package");
            req.sign = jsonObject1.getString("sign");
        } catch (JSONException ignored) {
            showFailDialog("");
            return;
        }
        // The outcome of this request comes back later as G.ActionFlag flags, which onResume
        // handles.
        api.sendReq(req);
    }


    /**
     * activity must be set before initView and initWXApi, which both use it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initData();
        initView();
        initWXApi();
    }

    @Override protected void onResume() {
        super.onResume();
        // Each flag is cleared as soon as it is read, so returning to the screen again does not
        // repeat the dialog or toast. Success takes precedence when both flags are set.
        if (G.ActionFlag.WXPaySuccess){
            G.ActionFlag.WXPaySuccess = false;
            showBuySuccessDialog();
        }else if (G.ActionFlag.WXPayFalse){
            G.ActionFlag.WXPayFalse = false;
            toast("支付失败");
        }
    }
}
