/*
 * Shows the payment-choice screen for an order that already exists, and drives its payment until
 * the order is paid, cancelled or times out. onCreate reads the order fields from the intent,
 * fills the view, and starts a one-second countdown once the S.Time.getServerTime callback fires;
 * the countdown closes the page when time runs out. The pay button routes to zeroPay, wxPay or
 * aliPay, and each of these posts the order id to its own endpoint. A zero total jumps straight to
 * goSuccessPage. Alipay results come back through mHandler, while WeChat results are picked up
 * from G.ActionFlag flags in onResume, so both SDK paths end in goSuccessPage or showFailDialog.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPaySrpBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付选择页面
 */
public class ActivityShoppingCartPaySrp extends ViewPageActivity implements View.OnClickListener, C, JumpAction {
    public static final String FROM_NORMAL_ORDER_PAGE = "1";
    private ActivityShoppingCartPaySrp mInstance;
    /**
     * Order fields filled once from intent extras in initData and read later by the view, the
     * payment requests and the success-page jumps.
     */
    private String oid = "";
    private String price = "";
    private String mname = "";
    private String from = "";
    private String newOrder = "";
    /**
     * Compared with "1" in goSuccessPage to pick the out-goods page over the pay-success page; it
     * has the same value as SPIT_STATUS_SPIT.
     */
    private String spit = "";
    /**
     * Amount already offset, as a string; when it is empty, initView fetches it from the server
     * instead.
     */
    private String ldc = "";
    /**
     * End time in the same units as S.Time.getTime(); the countdown shows et minus that time minus
     * dValue, and closes the page once the result is no longer positive.
     */
    private long et = 0;
    /**
     * Offset taken off every countdown tick. It is set only for new orders so that the displayed
     * time lands on a whole minute.
     */
    private long dValue = 0;
    public static final String SPIT_STATUS = "spit";
    public static final String SPIT_STATUS_NORMAL = "0";
    public static final String SPIT_STATUS_SPIT = "1";
    private ViewPage3ShoppingCartPaySrpBinding binding;
    private IWXAPI api;
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so anonymous listeners and the Alipay thread can pass the activity as a context.
        mInstance = this;

        G.set("TIPS_ORDER_UNPAID", "true");
        G.setS("TIPS_ORDER_UNPAID_FLAG", "0");

        // initData must run before initView, which reads mname, price and ldc. initView must run
        // before the timer can start, because each tick writes to binding.
        initWX();
        initData();
        initView();

        // The countdown starts only inside this callback, so it never reads S.Time.getTime()
        // before that call has completed.
        S.Time.getServerTime(new S.CallBack() {
            @Override
            public void callBack() {
                initTimer();
            }
        });
    }

    private void initWX() {
        api = ShareUtil.getIWXAPI(mInstance);
    }

    private ScheduledExecutorService executorService;

    private void initData() {
        Intent intent = getIntent();

        oid = intent.getStringExtra("oid");
        price = intent.getStringExtra("price");
        mname = intent.getStringExtra("mname");
        from = intent.getStringExtra("from");
        // The "et" extra arrives as a string and is parsed to a long.
        et = Long.parseLong(intent.getStringExtra("et"));
        newOrder = intent.getStringExtra("neworder");
        ldc = intent.getStringExtra("ldc");
        spit = intent.getStringExtra(SPIT_STATUS);
    }

    private void initView() {
        // The whole layout is inflated here, so binding stays null until initView runs.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_srp);
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                // Returning false after back() leaves leaving the page up to the confirm dialog.
                back();
                return false;
            }
        });

        binding.layoutSrpPayTop.llRecommendStation.mname.setText(mname);
        binding.countPrice.setPrice(price);
        // 设置已抵现蟹腿金额
        if (!TextUtils.isEmpty(ldc)) {
            if (Float.parseFloat(ldc) > 0) {
                binding.tvLegsPrice.setVisibility(View.VISIBLE);
                String legsTxt = "蟹腿已抵现：¥" + Util.setFormatPriceValue(ldc);
                binding.tvLegsPrice.setText(legsTxt);
            } else {
                binding.tvLegsPrice.setVisibility(View.GONE);
            }
        } else {
            getLegsPrice();
        }

        binding.wxLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);

        binding.btnCancel.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
    }

    /**
     * Posts oid to U.ORDER_WAIT_PAY and, on success, overwrites the offset row, the displayed
     * total and the name. Only the view changes: the price field used by the pay button and the
     * success page keeps the intent value. A non-object reply, a false success flag or a missing
     * key leaves the view as it is.
     */
    private void getLegsPrice() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        GetData.getDataPost(false, U.ORDER_WAIT_PAY, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse resp) {
                if (!resp.typeIsJsonObject()) return;
                JSONObject jsonObject = resp.getJsonObject();
                try {
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String tt = data.getString("total");
                        float ldc = (float) data.getDouble("ldc");
                        String mname = data.getString("mname");
                        if (ldc > 0) {
                            binding.tvLegsPrice.setVisibility(View.VISIBLE);
                            String legsTxt = "蟹腿已抵现：¥" + Util.setFormatPriceValue(ldc);
                            binding.tvLegsPrice.setText(legsTxt);
                        } else {
                            binding.tvLegsPrice.setVisibility(View.GONE);
                        }
                        binding.countPrice.setPrice(tt);
                        binding.layoutSrpPayTop.llRecommendStation.mname.setText(mname);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },null);
    }

    private void initTimer() {
        // The null check keeps a second executor from starting if initTimer runs again; killTimer
        // resets it to null.
        if (executorService == null) {
            if (TextUtils.equals("1",newOrder)) {
                // For a new order the countdown is shifted by the remainder of the time left
                // modulo one minute. With 125000 ms left, dValue is 5000 and the first tick shows
                // 120000. With 105000 ms left the remainder 45000 is over 30 s, so dValue becomes
                // -15000 and the tick shows 120000. A negative difference keeps its negative sign
                // under Java's %.
                dValue = (et - S.Time.getTime()) % 60000;

                if (dValue > 30*1000) {
                    dValue = dValue - 60*1000;
                }
            } else {
                dValue = 0;
            }

            // A single background thread ticks every 1000 ms starting at once, and each tick posts
            // its work to the UI thread because it touches views.
            executorService = new ScheduledThreadPoolExecutor(1);
            executorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: with et 10000 ms ahead and dValue 0, the label shows 10 s
                            // left; 10 ticks later t drops to 0 or below and the page closes.
                            long t = et - S.Time.getTime() - dValue;

                            if (t > 0) {
                                binding.layoutSrpPayTop.time.setText(TimeUtil.makeTimeSecond(t));
                            } else {
                                toast("订单已关闭");
                                finish();
                            }
                        }
                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Shared by the header back arrow and the hardware back key. The page finishes only when the
     * user confirms, and confirming also sets home_remind_status_show so the home screen shows its
     * reminder.
     */
    private void back() {
        S.record.rec101("14164");

        ZZSSAlert confirmDialog = new ZZSSAlert(mInstance, "趣拿提示", "确认离开支付页面？", "离开", "我再想想", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert dialog) {
                G.setB("home_remind_status_show", true);
                finish();
            }
        }, null);
        confirmDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WeChat results reach this page only through these flags, which are set outside it. Each
        // flag is cleared before it is acted on, so a later resume does not handle the same result
        // twice.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
            //刷新首页状态
            G.setB("home_remind_status_show", true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The two payment rows act like radio buttons: tapping the selected one returns early, and
        // otherwise resetAllBtn clears both before one is selected.
        switch (v.getId()) {
            case R.id.wxLayout:
                S.record.rec101("14165");
                if (binding.wxSelectBtn.getSelect()) {
                    return;
                }
                resetAllBtn();
                binding.wxSelectBtn.setSelect(true);
                break;
            case R.id.alipayLayout:
                S.record.rec101("14166");
                if (binding.alipaySelectBtn.getSelect()) {
                    return;
                }
                resetAllBtn();
                binding.alipaySelectBtn.setSelect(true);
                break;
            case R.id.btnCancel:
                // The order is cancelled only after the user confirms; the dialog's second button
                // just dismisses it.
                ZZSSAlert cancelOrderDialog = new ZZSSAlert(mInstance, "趣拿提示", "确认取消订单吗？", "取消订单", "我再想想", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert dialog) {
                        G.setB("home_remind_status_show", true);
                        orderCancel();
                    }
                }, null);
                cancelOrderDialog.show();
                break;
            case R.id.btnPay:
                S.record.rec101("14168");
                // A zero total skips both SDKs. Otherwise the selected row picks the channel, and
                // if neither row is selected the press does nothing.
                if (Util.convert(price) == 0) {
                    // 当支付金额为0时 直接调用支付完成接口
                    zeroPay();
                } else {
                    if (binding.wxSelectBtn.getSelect()) {
                        wxPay();
                    } else if (binding.alipaySelectBtn.getSelect()) {
                        aliPay();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default finish, so the confirm dialog in back() decides
        // whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutting the executor down here stops ticks from posting to views after the activity is
        // destroyed.
        killTimer();
    }

    /**
     * shutdownNow interrupts the running tick, and setting the field to null lets initTimer build
     * a new executor.
     */
    void killTimer() {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    /**
     * 支付成功
     */
    private void goSuccessPage() {
        S.record.rec101("15001");
        // 拆单发货则跳转出货页面
        JumpPara jumpPara = new JumpPara();
        // An empty spit, or any value other than "1", falls through to the ordinary pay-success
        // page.
        if (!TextUtils.isEmpty(spit)) {
            if (TextUtils.equals("1", spit)) {
                jumpPara.put("name", mname);
                jumpPara.put("orderId", oid);
                jumpPara.put("singleBuy", "0");
                jumpPara.put("from", "scan_machine_qr_code_to_pay");
                JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE", jumpPara, true);
            } else {
                // 跳转支付成功页面
                goPaySuccessPage();
            }
        } else {
            // 跳转支付成功页面
            goPaySuccessPage();
        }
    }

    /**
     * 前往支付成功页面
     */
    private void goPaySuccessPage() {
        // Without an order id no jump happens and the user stays on this page.
        if (TextUtils.isEmpty(oid)) {
            return;
        }
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("jumpFlag", "1");
        jumpPara.put("payPrice", price);
        jumpPara.put("mname", mname);
        jumpPara.put("orderId", oid);
        JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_PAY_SUCCESS_PAGE", jumpPara, true);
    }

    private void resetAllBtn() {
        if (binding.wxSelectBtn.getSelect()) {
            binding.wxSelectBtn.setSelect(false);
        }
        if (binding.alipaySelectBtn.getSelect()) {
            binding.alipaySelectBtn.setSelect(false);
        }
    }

    /**
     * Success flags the order list for a refresh and closes the page. A failure shows the server's
     * msg, or a fixed text when msg is missing; a network error shows the shared error string.
     */
    private void orderCancel() {
        // 取消订单，成功后关闭页面
        GetQuna.cancelOrder(oid, new GetQuna.CancelOrderCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                G.ActionFlag.needRefreshSrpOrderList = true;
                finish();
            }

            @Override
            public void onFailed(JSONObject object) {
                try {
                    toast(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("取消订单失败，请稍后重试");
                }
            }

            @Override
            public void onError() {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        });
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    /**
     * A null or empty message is replaced by the default text. Every failure path also sets
     * home_remind_status_show.
     */
    private void showFailDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        }
        G.setB("home_remind_status_show", true);
        ZZSSAlert failDialog = new ZZSSAlert(mInstance, "支付失败", msg, "确定", null);
        failDialog.show();
    }

    /**
     * 发起微信支付
     */
    private void wxPay() {
        // If ShareUtil.checkWeixin returns true, no order request is sent.
        if (ShareUtil.checkWeixin(api, this)) {
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", oid);

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_WX, binding.parentView, paramsMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse resp) {
                // A reply that is not a JSON object, a false success flag or a parse error each
                // show the failure dialog. A transport error only shows a toast, through the
                // ErrResponseListener.
                if (!resp.typeIsJsonObject()) {
                    showFailDialog();
                    return;
                }

                try {
                    JSONObject object = resp.getJsonObject();
                    if (object.getBoolean("success")) {
                        sendPayReq(object);
                    } else {
                        String msg = object.getString("msg");
                        showFailDialog(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailDialog();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        }, oid);
    }

    /**
     * 发送微信支付请求
     */
    private void sendPayReq(JSONObject json) {
        // The signed parameters come from the object under "msg" in the order reply and are copied
        // field by field into the SDK request. The payment outcome comes back later through the
        // G.ActionFlag flags read in onResume.
        PayReq req = new PayReq();
        try {
            JSONObject responseObj = json.getJSONObject("msg");
            req.appId = responseObj.getString("appid");
            req.partnerId = responseObj.getString("partnerid");
            req.prepayId = responseObj.getString("prepayid");
            req.nonceStr = responseObj.getString("noncestr");
            req.timeStamp = responseObj.getString("timestamp");
            req.packageValue = responseObj.getString("package");
            req.sign = responseObj.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.sendReq(req);
    }

    // 当支付金额为0时调用支付完成接口
    private void zeroPay() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("oid", oid);
        // Unlike the WeChat and Alipay requests, which send only "id", this one sends the order as
        // "oid" together with the user id.
        paramsMap.put("uid", G.getId());

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ZERO, binding.parentView, paramsMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse resp) {
                if (!resp.typeIsJsonObject()) {
                    showFailDialog();
                    return;
                }

                JSONObject object = resp.getJsonObject();
                //处理返回数据
                try {
                    // The server confirms payment directly, so success goes straight to
                    // goSuccessPage with no SDK step.
                    if (object.getBoolean("success")) {
                        goSuccessPage();
                    } else {
                        String msg = object.getString("msg");
                        showFailDialog(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailDialog();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        }, G.getId());
    }

    /**
     * 发起支付宝支付
     */
    private void aliPay() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", oid);
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ALIPAY, binding.parentView, paramsMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse resp) {
                if (!resp.typeIsJsonObject()) {
                    showFailDialog();
                    return;
                }
                JSONObject object = resp.getJsonObject();
                //处理返回数据
                try {
                    if (object.getBoolean("success")) {
                        // On success the reply's "msg" string is the order info handed to the
                        // Alipay SDK. A JSONException thrown by the overload is caught below and
                        // shows the failure dialog.
                        aliPay(object);
                    } else {
                        String msg = object.getString("msg");
                        showFailDialog(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailDialog();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        }, oid);
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * string goes back to the main thread through mHandler tagged SDK_PAY_FLAG.
     */
    private void aliPay(JSONObject object) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        final String payInfo = object.getString("msg");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mInstance);
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by pay, and only the result status
                    // decides between the success page and the failure dialog.
                    PayResult info = new PayResult((String) msg.obj);
                    String resultStatus = info.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goSuccessPage();
                    } else {
                        // 支付失败
                        showFailDialog();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };
}
