/*
 * Pays for one express-shop order, identified by the "oid" and "price" extras, using WeChat Pay,
 * Alipay, the in-app purse, or a server-side confirmation when the amount is zero. onCreate reads
 * the extras, sets up the WeChat API and the progress dialog, then binds the layout. The user
 * picks one method, and the pay button sends the request that method needs. WeChat results arrive
 * through shared flags checked in onResume, and Alipay results arrive through mHandler from a
 * worker thread. Every successful path ends in goSuccessPage, and every failing path ends in
 * showFailDialog or a toast.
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
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPayExpressBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertSecurityPassword;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 快递商城订单支付页
public class ActivityShoppingCartPayExpress extends ViewPageActivity implements View.OnClickListener, C, JumpAction {

    /**
     * Read from the launching Intent in initData; every cancel and pay request sends it to the
     * server, and the success page receives it.
     */
    String oid = null;
    /**
     * Kept as the raw extra string and parsed where needed: Util.convert decides the zero-amount
     * shortcut, and Double.parseDouble is used for the purse balance check and the password alert.
     */
    String price = null;
    /**
     * Set to the out-trade number from the most recent WeChat ("outtradeno") or Alipay ("outno")
     * server reply.
     */
    String trade = null;
    /**
     * Reassigned each time the purse flow opens a password alert, whether it is asking for an
     * existing password or setting a new one.
     */
    ZZSSAlertSecurityPassword zzssAlertSecurityPassword;
    /**
     * Non-cancelable spinner shown around each network call; showProg and dismissProg check
     * isShowing, so calling either one twice does no harm.
     */
    ProgressDialog prog;


    /**
     * Set to this in onCreate and used as the Context inside anonymous listeners, where "this"
     * would refer to the listener instead.
     */
    ActivityShoppingCartPayExpress mInstance;

    IWXAPI api;

    /**
     * Tags the Alipay result message posted from the pay thread, so handleMessage can tell it
     * apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can safely show dialogs and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw string returned by PayTask.pay; PayResult parses it, and
                    // only resultStatus decides the outcome.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                        goSuccessPage();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showFailDialog();
                    } else {// 支付失败
                        showFailDialog();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    ViewPage3ShoppingCartPayExpressBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initWX and initProg run, because both pass mInstance as their
        // Context.
        mInstance = this;

        initWX();

        initProg();
        // initData runs before initView because initView displays price in countPrice.
        initData();
        initView();
    }

    private void initProg() {
        prog = new ProgressDialog(mInstance);
        prog.setMessage("正在加载");
        prog.setCancelable(false);
    }

    void initWX() {
        // The API object is created and then registered with the same app id, so that the later
        // api.sendReq in sendPayReq can hand the request to WeChat.
        api = WXAPIFactory.createWXAPI(mInstance, G.getWXAppId());
        api.registerApp(G.getWXAppId());
    }

    void initData() {
        Intent intent = getIntent();
        oid = intent.getStringExtra("oid");
        price = intent.getStringExtra("price");
    }

    void initView() {
        // Inflates the layout and returns the binding in one step; every later view access goes
        // through binding, so nothing that touches it may run before this line.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_express);

        //导航栏
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                S.record.rec101("14164");
                new ZZSSAlert(mInstance, "趣拿提示", "确认离开支付页面？", "离开", "我再想想", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert alert) {
                        finish();
                    }
                }, null).show();
                return false;
            }
        });

        //地址信息
        JSONObject mJSONObject = G.getExpressAddress();
        try {
            binding.usr.setText(mJSONObject.getString("usr"));
            binding.mobile.setText(mJSONObject.getString("mobile"));
            binding.addr.setText(mJSONObject.getString("addr"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //商品总价
        binding.countPrice.setPrice(price);

        //微信支付
        binding.wxLayout.setOnClickListener(this);
        //支付宝支付
        binding.alipayLayout.setOnClickListener(this);
        //钱包支付
        binding.purseLayout.setOnClickListener(this);
        //确定支付
        binding.payLayout.setOnClickListener(this);
    }

    /**
     * Clearing all three buttons before one is selected keeps at most one selected, which the
     * if/else order in the payLayout branch relies on.
     */
    void resetAllBtn() {
        //点击时，取消微信、支付宝、钱包
        if (binding.wxSelectBtn.getSelect())
            binding.wxSelectBtn.setSelect(false);
        if (binding.alipaySelectBtn.getSelect())
            binding.alipaySelectBtn.setSelect(false);
        if (binding.purseSelectBtn.getSelect())
            binding.purseSelectBtn.setSelect(false);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping a method that is already selected does nothing; otherwise all three are
            // cleared and only the tapped one is selected.
            case R.id.alipayLayout:
                S.record.rec101("14166");
                if (!binding.alipaySelectBtn.getSelect()) {
                    resetAllBtn();
                    binding.alipaySelectBtn.setSelect(true);
                }
                break;
            case R.id.cancelLayout:
                new ZZSSAlert(mInstance, "趣拿提示", "确认取消订单吗？", "取消订单", "我再想想", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert alert) {
                        orderCancel();
                    }
                }, null).show();
                break;
            case R.id.payLayout:
                S.record.rec101("14168");
                //如果金额为0，直接由后台确认
                if (Util.convert(price) == 0) {
                    zeroPay();
                } else {
                    //微信支付
                    if (binding.wxSelectBtn.getSelect()) wxPay();
                    //支付宝支付
                    else if (binding.alipaySelectBtn.getSelect()) aliPay();
                    //钱包支付
                    else if (binding.purseSelectBtn.getSelect()) checkPurse();
                }
                break;
            case R.id.purseLayout:
                S.record.rec101("14167");
                if (!binding.purseSelectBtn.getSelect()) {
                    resetAllBtn();
                    binding.purseSelectBtn.setSelect(true);
                }
                break;
            case R.id.wxLayout:
                S.record.rec101("14165");
                if (!binding.wxSelectBtn.getSelect()) {
                    resetAllBtn();
                    binding.wxSelectBtn.setSelect(true);
                }
                break;
        }
    }


    /**
     * On success it raises the shared order-list refresh flag and closes the page; on failure it
     * toasts the server's "msg"; a response that is not a JSON object is ignored.
     */
    void orderCancel() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("uid", G.getId());
        para.put("oid", oid);


        GetData.getDataSecuryNormal(U.SRP_ORDER_CANCEL, null, para, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {

                if (response.typeIsJsonObject()) {
                    JSONObject m = response.getJsonObject();
                    try {
                        if (m.getBoolean("success")) {
                            G.ActionFlag.needRefreshSrpOrderList = true;
                            finish();
                        } else toast(m.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("网络错误，请稍后重试");
            }
        }, G.getId());

    }


    /**
     * Guarded so that overlapping requests do not try to show the same dialog twice.
     */
    private void showProg() {
        if (!prog.isShowing())
            prog.show();
    }

    private void dismissProg() {
        if (prog.isShowing())
            prog.dismiss();
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    /**
     * The spinner is dismissed first so it never sits over the alert; a null or empty message
     * falls back to the default text.
     */
    private void showFailDialog(String message) {
        dismissProg();
        if (TextUtils.isEmpty(message))
            message = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        new ZZSSAlert(mInstance, "支付失败", message, "确定", null).show();
    }


    /**
     * 微信支付
     */
    void wxPay() {
        // Asks the server for signed WeChat payment parameters for this order; only the launch of
        // WeChat happens in this call chain.
        showProg();

        HashMap<String, Object> para = new HashMap<>();
        para.put("id", oid);

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_WX, null, para, new GetData.ResponseListener() {

            @Override
            public void onResponse(ResponseParse response) {
                dismissProg();

                if (!response.typeIsJsonObject())
                    showFailDialog();
                else {
                    try {
                        JSONObject model = response.getJsonObject();
                        if (model.getBoolean("success")) {
                            // A server reply of success only means WeChat can be launched; the
                            // payment result comes back later through onResume.
                            sendPayReq(model);
                        } else {
                            showFailDialog(model.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, oid);
    }

    /**
     * Copies seven fields from the "msg" object into the PayReq; if one is missing, the exception
     * is printed, the later fields stay unset, and sendReq still runs.
     */
    private void sendPayReq(JSONObject model) {
        PayReq payReq = new PayReq();

        try {
            trade = model.getString("outtradeno");
            JSONObject tradeInfo = model.getJSONObject("msg");
            payReq.appId = tradeInfo.getString("appid");
            payReq.partnerId = tradeInfo.getString("partnerid");
            payReq.prepayId = tradeInfo.getString("prepayid");
            payReq.nonceStr = tradeInfo.getString("noncestr");
            payReq.timeStamp = tradeInfo.getString("timestamp");
            payReq.packageValue = tradeInfo.getString("package");
            payReq.sign = tradeInfo.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        api.sendReq(payReq);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat result is read from shared flags when the page comes back to the front. Each
        // flag is cleared before acting on it so a later resume does not repeat the outcome, and
        // success is checked first.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            goSuccessPage();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
        }
    }

    /**
     * 跳转支付成功界面
     */
    void goSuccessPage() {
        // The success page gets the same price string and order id this page was opened with.
        JumpPara mJumpPara = new JumpPara();
        mJumpPara.put("price", price);
        mJumpPara.put("oid", oid);
        JumpActivity.jump(mInstance, "com.fendafen.intent.action.SHOPPINGCARTPAYEXPRESSSUCCESSZZSS", mJumpPara, true);
    }


    /**
     * Sends the order id and user id so the server can settle a zero-amount order without any
     * payment channel.
     */
    void zeroPay() {
        showProg();

        HashMap<String, Object> para = new HashMap<>();
        para.put("oid", oid);
        para.put("uid", G.getId());

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_ZERO, null, para, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                dismissProg();
                if (!response.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject m = response.getJsonObject();
                    try {
                        if (m.getBoolean("success")) {
                            goSuccessPage();
                        } else
                            showFailDialog(m.getString("msg"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, G.getId());
    }

    /**
     * 支付宝支付
     */
    void aliPay() {
        // Fetches the signed Alipay order string from the server, then hands it to the
        // aliPay(JSONObject) overload.
        showProg();

        HashMap<String, Object> para = new HashMap<>();
        para.put("id", oid);

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_ALIPAY, null, para, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                dismissProg();
                if (!response.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject model = response.getJsonObject();
                    try {
                        if (model.getBoolean("success")) {
                            aliPay(model);
                        } else {
                            showFailDialog(model.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, oid);
    }

    /**
     * Throws JSONException when "outno" or "msg" is missing; the caller's catch turns that into
     * the failure dialog.
     */
    private void aliPay(JSONObject model) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        trade = model.getString("outno");
        final String payInfo = model.getString("msg");// 订单信息

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow ends, so it runs on payThread; the
                // result string is passed back to the main thread through mHandler.
                PayTask aliPay = new PayTask(mInstance);
                String result = aliPay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void checkPurse() {
        S.getPurse(new S.DoubleCallBack() {
            @Override
            public void callBack(double pursePrice) {
                // The check uses >=, so an equal balance is enough. For example, a balance of 50.0
                // against a price of "68.5" shows the top-up alert, while 80.0 moves on to the
                // security check.
                if (pursePrice >= Double.parseDouble(price)) {
                    checkSecurityStatus();
                } else {
                    new ZZSSAlert(mInstance, "支付失败", "钱包余额¥" + Util.convertStr(pursePrice) + "，不足以支付本次消费金额哦", "去充值", "确定", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            alert.dismiss();
                            //前往充值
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

    /**
     * 钱包支付之前，校验钱包相关的安全设置（支付密码，安全问题）
     */
    private void checkSecurityStatus() {
        // A message from the check is just toasted; the questions callback does nothing;
        // callBackPayment decides between entering an existing payment password and setting a new
        // one.
        S.securityStatus(new S.SecurityCallBack() {
            @Override
            public void callBackMessage(String message) {
                toast(message);
            }

            @Override
            public void callBackQuestion(JSONArray questions) {

            }

            @Override
            public void callBackPayment(boolean exit) {
                if (exit) {
                    //展示输入支付密码
                    zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(mInstance, new ZZSSAlertSecurityPassword.CompleteCallBack() {
                        @Override
                        public void complete(ZZSSAlertSecurityPassword aThis, String password) {
                            aThis.dismiss();
                            pursePay(password);
                        }
                    }, Double.parseDouble(price));
                    zzssAlertSecurityPassword.show();
                } else {
                    //设置支付密码
                    zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(mInstance, new ZZSSAlertSecurityPassword.DoubleCompleteCallBack() {


                        @Override
                        public void complete(ZZSSAlertSecurityPassword aThis, String password) {
                            aThis.dismiss();
                            pursePay(password);
                        }
                    });
                    zzssAlertSecurityPassword.show();
                }
            }
        });
    }

    /**
     * 钱包支付的网络请求
     */
    void pursePay(String password) {
        // Sends the order id with the password; success opens the success page, and a server
        // refusal shows the server's "msg" in the failure dialog.
        showProg();
        HashMap<String, Object> para = new HashMap<>();
        para.put("oid", oid);
        para.put("pwd", password);

        GetData.getDataSecuryNormal(U.SRP_ORDER_PAY_EXPRESS_PURSE, null, para, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                dismissProg();
                if (!response.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject m = response.getJsonObject();
                    try {
                        if (m.getBoolean("success")) {
                            goSuccessPage();
                        } else {
                            String errMsg = m.getString("msg");
                            showFailDialog(errMsg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("网络错误，请稍后重试");
                dismissProg();
            }
        }, oid);
    }


}
