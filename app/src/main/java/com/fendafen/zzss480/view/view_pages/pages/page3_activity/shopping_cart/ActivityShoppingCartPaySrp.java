/*
 * Drives the payment page for one order: it reads the order from the launching intent, shows a
 * countdown until the order's end time, and lets the user pay by WeChat, Alipay or wallet, or
 * settle a zero-price order directly. The countdown starts only after the server time has been
 * fetched, and it closes the page when it reaches zero. Each payment path first asks the backend
 * to prepare or perform the payment, showing a shared progress dialog meanwhile. Success always
 * leads to goSuccessPage, which clears the unpaid-order tip flag that onCreate set. WeChat results
 * arrive through shared flags checked in onResume, and Alipay results arrive through a main-thread
 * Handler.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.app.ProgressDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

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
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertSecurityPassword;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShoppingCartPaySrp extends ViewPageActivity implements View.OnClickListener, C, JumpAction {

    /**
     * Holds this activity so anonymous callbacks can pass it as a Context.
     */
    ActivityShoppingCartPaySrp mInstance = null;

    ViewPage3ShoppingCartPaySrpBinding binding = null;

    IWXAPI api = null;

    ProgressDialog prog = null;

    ZZSSAlertSecurityPassword zzssAlertSecurityPassword = null;

    /**
     * Order id from the intent; it is sent to every backend call here.
     */
    String oid = null;
    String price = null;
    String mname = null;
    /**
     * Order end time in milliseconds, compared against S.Time.getTime() by the countdown.
     */
    long et = 0;
    /**
     * Only the value "1" switches on the minute-alignment offset in initTimer.
     */
    String neworder = "";
    /**
     * Offset in milliseconds subtracted from the remaining time on every countdown tick.
     */
    long dValue = 0;
    /**
     * Trade number returned by the WeChat or Alipay preparation call.
     */
    String trade = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initData must fill mname and price before initView displays
        // them, and initProg must create the dialog before any call to showProg or dismissProg.
        super.onCreate(savedInstanceState);
        mInstance = this;

        // Marks the order as unpaid; goSuccessPage sets this back to "false".
        G.set("TIPS_ORDER_UNPAID", "true");

        initWX();
        initProg();

        initData();
        initView();

        // The countdown needs the server clock, so the timer starts only once the server time
        // callback has run.
        S.Time.getServerTime(new S.CallBack() {
            @Override
            public void callBack() {
                initTimer();
            }
        });
    }

    /**
     * Non-null only while the countdown runs; initTimer and killTimer use the null check so that
     * at most one timer exists.
     */
    ScheduledExecutorService executorService = null;

    void initTimer() {
        //时间差处理
        if (executorService == null) {
            // The offset is the remaining time modulo one minute, folded so that it is at most 30
            // s. For example, 125000 ms left gives 5000, so the display starts at 120000. A
            // remainder of 50000 becomes 60000 − 50000 = 10000. If the end time has already
            // passed, Java's % yields a negative remainder that is kept as is.
            if ("1".equals(neworder)) {
                dValue = (et - S.Time.getTime()) % 60000;
                if (dValue > 30000) {
                    dValue = 60000 - dValue;
                }
            } else {
                dValue = 0;
            }
            //开始倒计时
            executorService = new ScheduledThreadPoolExecutor(1);
            // Ticks once a second from time zero on a single background thread. Each tick hops to
            // the UI thread because it writes to the binding and may call finish().
            executorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The remaining time is recomputed from the clock on every tick
                            // instead of being decremented, so a delayed tick does not make the
                            // countdown drift.
                            long value = et - S.Time.getTime() - dValue;
                            if (value > 0) {
                                binding.time.setText(Util.makeTimeSecond(value));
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

    void killTimer() {
        if (executorService != null) {
            // shutdownNow stops further ticks; nulling the field lets initTimer create a new timer
            // later.
            executorService.shutdownNow();
            executorService = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps ticks from touching the binding of a destroyed activity.
        // Dismissing the dialog avoids leaving it attached to a window that is gone.
        killTimer();
        dismissProg();
    }

    private void initProg() {
        prog = new ProgressDialog(mInstance);
        prog.setMessage("正在加载");
        // Non-cancelable, so the user cannot dismiss it while a payment request is in flight;
        // every response and error path dismisses it instead.
        prog.setCancelable(false);
    }

    void initWX() {
        // Creates the WeChat API with the app id and registers that same id, so that sendPayReq
        // can hand requests to WeChat.
        api = WXAPIFactory.createWXAPI(mInstance, G.getWXAppId());
        api.registerApp(G.getWXAppId());
    }

    void initData() {
        Intent intent = getIntent();
        oid = intent.getStringExtra("oid");
        price = intent.getStringExtra("price");
        mname = intent.getStringExtra("mname");
        // The "et" extra is required: Long.parseLong throws NumberFormatException when it is
        // missing or not numeric, which ends onCreate.
        et = Long.parseLong(intent.getStringExtra("et"));
        // May be null; initTimer compares it with "1".equals, so null simply means no offset.
        neworder = intent.getStringExtra("neworder");
    }

    void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_srp);
        // Sends the header's back button through the same confirmation as the hardware back key.
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                back();
                return false;
            }
        });
        // The rule text is filled in asynchronously when the callback returns.
        S.getSrpSysRule(new S.StringCallBack() {
            @Override
            public void callBack(String string) {
                binding.rule.setText(string);
            }
        });

        binding.mname.setText(mname);

        binding.countPrice.setPrice(price);

        binding.wxLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        binding.purseLayout.setOnClickListener(this);

        binding.cancelLayout.setOnClickListener(this);
        binding.payLayout.setOnClickListener(this);
    }

    //重置所有按钮
    void resetAllBtn() {
        // Clears only the buttons that are currently selected. onClick calls this before selecting
        // one button, so the three options act as a single-choice group.
        if (binding.wxSelectBtn.getSelect())
            binding.wxSelectBtn.setSelect(false);
        if (binding.alipaySelectBtn.getSelect())
            binding.alipaySelectBtn.setSelect(false);
        if (binding.purseSelectBtn.getSelect())
            binding.purseSelectBtn.setSelect(false);
    }

    void back() {
        S.record.rec101("14164");
        // finish() runs only if the user picks "leave"; the other button passes a null listener.
        new ZZSSAlert(mInstance, "趣拿提示", "确认离开支付页面？",
                "离开", "我再想想",
                new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert dialog) {
                        finish();
                    }
                }, null).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the system does not finish the activity itself; back() decides after
        // asking the user.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wxLayout: {
                S.record.rec101("14165");
                // A click on an option that is already selected changes nothing, but it is still
                // recorded.
                if (!binding.wxSelectBtn.getSelect()) {
                    resetAllBtn();
                    binding.wxSelectBtn.setSelect(true);
                }
                break;
            }

            case R.id.alipayLayout: {
                S.record.rec101("14166");
                if (!binding.alipaySelectBtn.getSelect()) {
                    resetAllBtn();
                    binding.alipaySelectBtn.setSelect(true);
                }
                break;
            }

            case R.id.purseLayout: {
                S.record.rec101("14167");
                if (!binding.purseSelectBtn.getSelect()) {
                    resetAllBtn();
                    binding.purseSelectBtn.setSelect(true);
                }
                break;
            }

            case R.id.cancelLayout: {
                // The order is cancelled only after the user confirms in the dialog.
                new ZZSSAlert(mInstance, "趣拿提示", "确认取消订单吗？",
                        "取消订单", "我再想想",
                        new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert dialog) {
                                orderCancel();
                            }
                        }, null).show();
                break;
            }

            case R.id.payLayout: {
                S.record.rec101("14168");
                // A price that converts to zero takes the free path whatever method is selected.
                // Otherwise the selected method decides, and with nothing selected the click does
                // nothing apart from being recorded.
                if (Util.convert(price) == 0) {//免费活动
                    zeroPay();
                } else if (binding.wxSelectBtn.getSelect()) {//微信
                    wxPay();
                } else if (binding.alipaySelectBtn.getSelect()) {//支付宝
                    aliPay();
                } else if (binding.purseSelectBtn.getSelect()) {//钱包
                    checkPurse();
                }
                break;
            }
        }
    }

    //订单取消
    void orderCancel() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("oid", oid);
        // The request sends the user id and the order id.
        GetData.getDataSecuryNormal(U.SRP_ORDER_CANCEL, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A response that is not a JSON object is ignored without any message.
                if (responseParse.typeIsJsonObject()) {
                    JSONObject object = responseParse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            // Raises the shared refresh flag for the order list before closing
                            // this page.
                            G.ActionFlag.needRefreshSrpOrderList = true;
                            finish();
                        } else {
                            toast(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("取消订单失败，请稍后重试");
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("网络错误，请稍后重试");
            }
        }, G.getId());
    }

    private void showProg() {
        // The isShowing checks make both helpers safe to call repeatedly, which the response and
        // error paths rely on.
        if (!prog.isShowing()) prog.show();
    }

    private void dismissProg() {
        if (prog.isShowing()) prog.dismiss();
    }

    //支付失败
    private void showFailDialog() {
        // Passing null selects the default failure text in the overload below.
        showFailDialog(null);
    }

    private void showFailDialog(String string) {
        dismissProg();
        // An empty or null server message falls back to the built-in text. Any progress dialog is
        // dismissed first so the alert is not hidden behind it.
        new ZZSSAlert(mInstance, "支付失败", TextUtils.isEmpty(string) ? "支付未成功，请重试。如有疑问请联系客服400–555–0100！" : string, "确定", null).show();
    }

    //免费活动
    void zeroPay() {
        showProg();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("oid", oid);
        hashMap.put("uid", G.getId());
        // The backend settles the zero-price order itself; a success reply goes straight to the
        // success page.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ZERO, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                dismissProg();
                if (!responseParse.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject object = responseParse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            goSuccessPage();
                        } else {
                            showFailDialog(object.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, G.getId());
    }

    //微信支付
    void wxPay() {
        showProg();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", oid);
        // This call only prepares the payment: on success the reply carries the WeChat parameters
        // that sendPayReq forwards to the WeChat app.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_WX, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                dismissProg();
                // A non-JSON reply, success=false, or a missing or mistyped field all end in the
                // failure dialog; the server's msg text is shown when there is one.
                if (!responseParse.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    try {
                        JSONObject object = responseParse.getJsonObject();
                        if (object.getBoolean("success")) {
                            sendPayReq(object);
                        } else {
                            showFailDialog(object.getString("msg"));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, oid);
    }

    private void sendPayReq(JSONObject object) {
        PayReq request = new PayReq();
        try {
            // The reply's "msg" is an object holding the signed WeChat parameters, each copied
            // into the matching PayReq field.
            trade = object.getString("outtradeno");
            JSONObject object1 = object.getJSONObject("msg");
            request.appId = object1.getString("appid");
            request.partnerId = object1.getString("partnerid");
            request.prepayId = object1.getString("prepayid");
            request.nonceStr = object1.getString("noncestr");
            request.timeStamp = object1.getString("timestamp");
            request.packageValue = object1.getString("package");
            request.sign = object1.getString("sign");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hands the request to the WeChat app; the result is not returned here.
        api.sendReq(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the WeChat outcome from shared flags when the activity comes back to the
        // foreground. Each flag is reset before it is acted on, so a later resume does not repeat
        // it, and success is checked first if both are set.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
        }
    }

    void goSuccessPage() {
        // Clears the unpaid tip set in onCreate before leaving for the success screen with price,
        // name and order id.
        G.set("TIPS_ORDER_UNPAID", "false");
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("price", price);
        jumpPara.put("mname", mname);
        jumpPara.put("oid", oid);
        JumpActivity.jump(mInstance, "com.fendafen.intent.action.SHOPPINGCARTPAYSRPSUCCESSZZSS", jumpPara, true);
    }

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. So handleMessage can touch the UI even though the Alipay result is posted from a
     * worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result string returned by PayTask.pay; PayResult extracts
                    // the status code from it.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goSuccessPage();
                    } else if (TextUtils.equals(resultStatus, "8000")) {// 判断resultStatus 为非"9000"则代表可能支付失败
                        // "支付结果确认中"
                        showFailDialog();
                    } else {
                        showFailDialog();
                    }
                    break;
                }
            }
        }
    };

    void aliPay() {
        showProg();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", oid);
        // As with WeChat, the backend prepares the payment; for Alipay the "msg" field is the
        // complete order string handed to the SDK.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_ALIPAY, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                dismissProg();
                if (!responseParse.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject object = responseParse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            // This overload throws JSONException when a field is missing, and the
                            // catch below turns that into the failure dialog.
                            aliPay(object);
                        } else {
                            showFailDialog(object.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, oid);
    }

    private void aliPay(JSONObject object) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        // Alipay names its trade-number field "outno", while WeChat names it "outtradeno".
        trade = object.getString("outno");
        final String payInfo = object.getString("msg");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mInstance);
                // PayTask.pay blocks until the Alipay flow ends. Its result travels to the main
                // thread as an SDK_PAY_FLAG message.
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

    //钱包支付
    private void checkPurse() {
        // Fetches the wallet balance first. A balance equal to the price is enough, so the
        // password step is reached when value ≥ price.
        S.getPurse(new S.DoubleCallBack() {
            @Override
            public void callBack(double value) {
                // Here price is parsed with Double.parseDouble; this path is reached only for a
                // non-zero price.
                if (value >= Double.parseDouble(price)) {
                    checkSecurityStatus();
                } else {
                    new ZZSSAlert(mInstance, "支付失败", "钱包余额¥" + Util.convertStr(value) + "，" +
                            "不足以支付本次消费金额哦",
                            "去充值", "确定",
                            new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {
                                    alert.dismiss();
                                    // The top-up button goes to login when no user is logged in,
                                    // and to the wallet web page otherwise.
                                    if (!G.isLogging()) {
                                        JumpActivity.jumpToLogin(mInstance);
                                    } else {
                                        JumpActivity.jumpToUrl(mInstance, U.AppH5Page.H5_PURSE.toString());
                                    }
                                }
                            }, null).show();
                }
            }
        });
    }

    private void checkSecurityStatus() {
        S.securityStatus(new S.SecurityCallBack() {
            @Override
            public void callBackMessage(String string) {
                // Messages from the security check are just shown as a toast.
                toast(string);
            }

            @Override
            public void callBackQuestion(JSONArray array) {

            }

            @Override
            public void callBackPayment(boolean hasPayment) {
                // Both branches end in pursePay with the entered password. Only the branch for a
                // payment password that is already set passes the amount to the dialog.
                if (hasPayment) {//已设置支付密码
                    zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(mInstance, new ZZSSAlertSecurityPassword.CompleteCallBack() {
                        @Override
                        public void complete(ZZSSAlertSecurityPassword alert, String password) {
                            alert.dismiss();
                            pursePay(password);
                        }
                    }, Double.parseDouble(price));
                    zzssAlertSecurityPassword.show();

                } else {//若没有设置密码
                    zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(mInstance,
                            new ZZSSAlertSecurityPassword.DoubleCompleteCallBack() {
                                @Override
                                public void complete(ZZSSAlertSecurityPassword alert, String password) {
                                    alert.dismiss();
                                    pursePay(password);
                                }
                            });
                    zzssAlertSecurityPassword.show();
                }
            }
        });
    }

    void pursePay(String payPassword) {
        showProg();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("oid", oid);
        hashMap.put("pwd", payPassword);
        // Sends the order id and the payment password; the backend debits the wallet and replies
        // with success or a message, handled like the other payment replies.
        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_SRP_PURSE, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                dismissProg();
                if (!responseParse.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject object = responseParse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            goSuccessPage();
                        } else {
                            showFailDialog(object.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, oid);
    }
}
