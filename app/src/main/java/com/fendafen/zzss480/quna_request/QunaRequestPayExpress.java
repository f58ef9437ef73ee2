/*
 * Shows a checkout screen for the express items passed in the launching Intent and pays for them
 * through Alipay or WeChat Pay. onCreate reads the list, adds one row per item, then fetches the
 * delivery fee. When the fee arrives, the item total and the joined apply IDs are computed and the
 * price labels are filled. An optional box code can be verified with the server; this removes the
 * delivery fee and, when the items also cost nothing, skips the payment choice. The pay button
 * sends the order and the address loaded in onResume to the server, then hands off to the chosen
 * SDK, and the results lead to goSuccessPage or showFailDialog.
 */
package com.fendafen.zzss480.quna_request;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.entity.Express;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QunaRequestPayExpress extends ViewPageActivity implements View.OnClickListener, C, JumpAction {

    /**
     * Holds this activity so the anonymous listeners and callbacks below can pass it as the
     * Context for toasts, dialogs, jumps and the Alipay PayTask.
     */
    private QunaRequestPayExpress mInstance;
    private ZZSSApp mApplication;
    private View view;
    private ProgressDialog prog;
    private IWXAPI api;

    /**
     * Sum of the prices of items whose statusType is 3; other items add nothing. It is filled only
     * after the delivery fee has loaded.
     */
    private float priceFloat;
    /**
     * Delivery fee parsed from the "msg" field of the fee response. It is added to the total only
     * while no box code has been verified.
     */
    private float priceExpressFloat;
    /**
     * Stays null until the fee response succeeds. The pay click uses the null value as a sign that
     * pricing has not loaded yet and retries the load instead of paying.
     */
    private String applyIds;
    
    private List<Express> list;
    private String boxid;
    private TextView usr;
    private TextView mobile;
    private TextView address;
    private LinearLayout goods;
    private TextView price;
    private TextView priceExpress;
    private TextView priceCount;
    private EditText code;
    private View payLayout;
    private TextView pay;
    private SelectBtn alipay_;
    private SelectBtn wxpay_;
    private RoundButton check;

    /**
     * Cleared by initCheckExpressFinish when a verified box code leaves nothing to pay. The pay
     * click then calls aliPayExpress without a payment method being chosen.
     */
    private boolean needPay = true;
    private int payType = -1; // -1未选 0 支付宝   1 微信
    private String names; 

    private String addressName;
    private String addressPhone;
    private String addressAddr;
    
    /**
     * The box code the server accepted. Non-null means verification succeeded: it sets the
     * delivery fee to 0.00 in every price shown or recorded, and it is sent as parentId with the
     * order.
     */
    private String codeEnd;

    /**
     * The value of msg.what for the message the Alipay thread posts, so mHandler can tell the
     * payment result apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The call order matters: initData must run before addGoods reads the list, initView must run
     * before addGoods fills the goods container, and the fee request is sent last because its
     * callback writes to the views created here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G.resetExpressAddressString();
        mInstance = this;
        // The WeChat API object is created and registered with the app id once, here, so that
        // sendPayReq can later use it to launch payment.
        api = WXAPIFactory.createWXAPI(mInstance, G.getWXAppId());
        api.registerApp(G.getWXAppId());
        mApplication = (ZZSSApp) getApplication();
        // Reset so that onResume only finishes the screen after this instance has itself opened
        // the add-address page.
        isJumpToAddAddress = false;

        initProg();
        initData();
        initView();
        addGoods();

        setContentView(view);

        initExpressPrice();
    }

    /**
     * Fetches the delivery fee. Only a JSON object with success true moves on to compute the
     * totals; a failure flag, a non-object reply, a JSON error or a network error shows the same
     * retry toast and leaves applyIds null.
     */
    private void initExpressPrice() {
        prog.show();
        GetData.getDataNormal(false, false, U.EXPRESS_PRICE, null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                dismissProg();
                if (response.typeIsJsonObject()) {
                    try {
                        JSONObject json = response.getJsonObject();
                        if (json.getBoolean("success")) {
                            priceExpressFloat = Float.parseFloat(json.getString("msg"));
                            // Totals must be computed before initCountAndPrice formats them,
                            // because that method only reads priceFloat and priceExpressFloat.
                            getPriceAndApplyIds();
                            initCountAndPrice();
                        } else {
                            Util.showToast(mInstance, "加载失败，请稍后重试~");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Util.showToast(mInstance, "加载失败，请稍后重试~");
                    }
                } else {
                    Util.showToast(mInstance, "加载失败，请稍后重试~");
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                dismissProg();
                Util.showToast(mInstance, "加载失败，请稍后重试~");
            }
        });
    }

    private void initProg() {
        prog = new ProgressDialog(mInstance);
        prog.setMessage("正在加载");
        // Not cancelable, so the user cannot dismiss it while a fee or payment request is still
        // running.
        prog.setCancelable(false);
    }

    /**
     * Checks before showing so that repeated calls do not stack the dialog; dismissProg applies
     * the same check in reverse.
     */
    private void showProg() {
        if (!prog.isShowing()) {
            prog.show();
        }
    }

    private void dismissProg() {
        if (prog.isShowing()) {
            prog.dismiss();
        }
    }

    private void initData() {
        // The unchecked cast expects the caller to put a List<Express> under "data". The same list
        // is later forwarded unchanged to the finish page.
        list = (List<Express>) getIntent().getSerializableExtra("data");
    }

    private void initView() {
        view = getLayoutInflater().inflate(R.layout.quna_request_pay_express, null);
        usr = (TextView) view.findViewById(R.id.usr);
        mobile = (TextView) view.findViewById(R.id.mobile);
        address = (TextView) view.findViewById(R.id.address);
        goods = (LinearLayout) view.findViewById(R.id.goods);
        alipay_ = (SelectBtn) view.findViewById(R.id.alipay_);
        wxpay_ = (SelectBtn) view.findViewById(R.id.wxpay_);
        price = (TextView) view.findViewById(R.id.price);
        priceExpress = (TextView) view.findViewById(R.id.priceExpress);
        priceCount = (TextView) view.findViewById(R.id.priceCount);
        // The verify button starts disabled, and the watcher below enables it only while the code
        // field holds at least one character.
        check = (RoundButton) view.findViewById(R.id.check); check.setEnabled(false);
        code = (EditText) view.findViewById(R.id.code);
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    check.setEnabled(false);
                } else {
                    check.setEnabled(true);
                }
            }
        });
        payLayout = view.findViewById(R.id.payLayout);
        pay = (TextView) view.findViewById(R.id.pay); pay.setOnClickListener(onZZSSClick);
        check.setOnClickListener(onZZSSClick);
        view.findViewById(R.id.addressLayout).setOnClickListener(onZZSSClick);
        view.findViewById(R.id.mark).setOnClickListener(onZZSSClick);
        // The two payment rows use this activity's onClick, while the other buttons go through
        // onZZSSClick.
        view.findViewById(R.id.alipay).setOnClickListener(this);
        view.findViewById(R.id.wxpay).setOnClickListener(this);
    }

    /**
     * Called on every resume. If no address is stored it opens the add-address page and sets the
     * flag that onResume checks on return. Otherwise it copies the usr, mobile and addr fields
     * into the fields that both pay requests send.
     */
    private void initAddress() {
        try {
            JSONObject expressAddress = G.getExpressAddress();
            if (expressAddress == null) {
                JumpPara p = new JumpPara();
                p.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
                JumpActivity.jump(mInstance, "com.fendafen.intent.action.ADDADDRESSZZSS", p);
                isJumpToAddAddress = true;
            } else {
                addressName = expressAddress.getString("usr");
                addressPhone = expressAddress.getString("mobile");
                addressAddr = expressAddress.getString("addr");
                usr.setText("收货人：" + addressName);
                mobile.setText("手机号码：" + addressPhone);
                address.setText("收货地址：" + addressAddr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row per item. Items whose statusType is not 3 show ¥0.00, matching how
     * getPriceAndApplyIds leaves them out of the total. The divider line is hidden on the last row
     * only.
     */
    private void addGoods() {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Express express = list.get(i);
            View v = getLayoutInflater().inflate(R.layout.quna_request_pay_express_item, null);
            NetImageView pic = (NetImageView) v.findViewById(R.id.pic);
            TextView name = (TextView) v.findViewById(R.id.nameItem);
            TextView sketch = (TextView) v.findViewById(R.id.sketchItem);
            TextView price = (TextView) v.findViewById(R.id.priceItem);
            pic.setUrl(express.img);
            name.setText(express.name);
            sketch.setText(express.remark);
            if (express.statusType == 3)
                price.setText("¥" + Util.convertStr(express.price));
            else
                price.setText("¥0.00");
            if (i == size - 1) {
                v.findViewById(R.id.line).setVisibility(View.GONE);
            }
            goods.addView(v);
        }
    }

    /**
     * Joins the apply IDs with commas and the names with newlines by appending a separator after
     * each item, then adding a sentinel and removing separator plus sentinel. Example: IDs 5 and 7
     * give "5,7,end", which becomes "5,7". The total also parses each counted item's price: "12.5"
     * with status 3 plus "8" with status 1 gives 12.5.
     */
    private void getPriceAndApplyIds() {
        priceFloat = 0;
        applyIds = "";
        names = "";
        for (Express express : list) {
            applyIds += express.applyId + ",";
            names += express.name + "\n";
            if (express.statusType == 3) {
                priceFloat += Float.parseFloat(express.price);
            }
        }
        applyIds += "end";
        names += "end";

        applyIds = applyIds.replace(",end", "");
        names = names.replace("\nend", "");
    }

    /**
     * With a fee of 5 and priceFloat of 12.5, the labels read ¥5 and ¥17.5 in the format
     * Util.convertStr gives. Once a code is verified they read ¥0.00 and ¥12.5. The pay button
     * shows the item count.
     */
    private void initCountAndPrice() {
        price.setText("¥" + Util.convertStr(priceFloat));
        priceExpress.setText("¥" + (codeEnd != null ? "0.00" : Util.convertStr(priceExpressFloat)));
        priceCount.setText("¥" + (codeEnd != null ? Util.convertStr(priceFloat) : Util.convertStr(priceFloat + priceExpressFloat)));
        pay.setText("结算(" + list.size() + ")");
    }

    private void initCheckExpressFinish() {
        // Runs only after a successful verification. An exact zero item total hides the payment
        // method section and highlights the pay button, since no method will be asked for.
        if (priceFloat == 0) {
            payLayout.setVisibility(View.GONE);
            pay.setTextColor(getResources().getColor(R.color.white));
            pay.setBackgroundColor(getResources().getColor(R.color.theme_color_cyan));
            needPay = false;
        }
    }

    /**
     * Tracks the single chosen method in payType: -1 none, 0 Alipay, 1 WeChat. The first choice
     * also highlights the pay button, and later changes only move the selection mark between the
     * two rows.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay:
                if (payType == -1) {
                    pay.setTextColor(getResources().getColor(R.color.white));
                    pay.setBackgroundColor(getResources().getColor(R.color.theme_color_cyan));
                    alipay_.setSelect(true);
                    payType = 0;
                } else if (payType == 0) {
                    payType = 0;
                } else if (payType == 1) {
                    wxpay_.setSelect(false);
                    alipay_.setSelect(true);
                    payType = 0;
                }
                break;
            case R.id.wxpay:
                if (payType == -1) {
                    pay.setTextColor(getResources().getColor(R.color.white));
                    pay.setBackgroundColor(getResources().getColor(R.color.theme_color_cyan));
                    wxpay_.setSelect(true);
                    payType = 1;
                } else if (payType == 1) {
                    payType = 1;
                } else if (payType == 0) {
                    alipay_.setSelect(false);
                    wxpay_.setSelect(true);
                    payType = 1;
                }
                break;
        }
    }

    OnZZSSClickListener onZZSSClick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View view) {
            switch (view.getId()) {
                case R.id.check:
                    checkExpress();
                    break;
                case R.id.addressLayout:
                    JumpPara p = new JumpPara();
                    p.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
                    JumpActivity.jump(mInstance, "com.fendafen.intent.action.ADDRESSZZSS", p);
                    break;
                case R.id.mark:
                    new ZZSSAlert(mInstance, "趣拿提示", "一个快递盒最多能拼五单，请输入对方的快递盒编号", "确定", null).show();
                    break;
                case R.id.pay:
                    // A null applyIds means the fee has not loaded, so the click reloads it
                    // instead of paying.
                    if (applyIds == null) {
                        initExpressPrice();
                        break;
                    }
                    if (!needPay) { // 免支付
                        aliPayExpress();
                    } else { // 需要付钱
                        // When payment is needed and no method is chosen, the click does nothing.
                        if (payType != -1) {
                            if (payType == 0) {
                                aliPayExpress();
                            } else if (payType == 1) {
                                wxPayExpress();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Verifies the box code at most once per screen. A verified codeEnd makes later calls do
     * nothing, and the shared isCheckingExpress flag blocks a second request, as well as any
     * payment, while one is running.
     */
    private void checkExpress() {
        Util.hideKeyboard(mInstance);
        if (G.InternetFlag.isCheckingExpress) {
            Util.showToast(mInstance, "正在验证，请稍后~");
        } else {
            final String codeStr;
            if (codeEnd != null && !"".equals(codeEnd)) {
                // 已经校验成功
            } else {
                codeStr = code.getText().toString();
                if (codeStr != null && !"".equals(codeStr)) {
                    // Set before the request and cleared in both callbacks, so the flag cannot
                    // stay set after a reply or a network error.
                    G.InternetFlag.isCheckingExpress = true;
                    // The time query parameter makes each check URL different.
                    GetData.getDataNormal(false, false, U.EXPRESS_CHECK.append(codeStr).setAddition("?time=" + System.currentTimeMillis()), null, null,
                            new GetData.ResponseListener() {
                                public void onResponse(ResponseParse response) {
                                    G.InternetFlag.isCheckingExpress = false;
                                    // A reply that is not a JSON object only clears the flag and
                                    // shows no message.
                                    if (response.typeIsJsonObject()) {
                                        try {
                                            JSONObject json = response.getJsonObject();
                                            if (json.getBoolean("success")) {
                                                check.setEnabled(false);
                                                check.setText("验证成功");
                                                // codeEnd is set only here, on success. Both the
                                                // verify button and the code field are disabled, so
                                                // the accepted code cannot change afterwards.
                                                codeEnd = codeStr;
                                                code.setEnabled(false);
                                                // Prices are refreshed before the free-order check
                                                // so that the delivery fee is waived in the labels
                                                // whether or not payment is still needed.
                                                initCountAndPrice();
                                                initCheckExpressFinish();
                                            } else {
                                                new ZZSSAlert(mInstance, "趣拿提示", json.getString("msg"), "确定", null).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Util.showToast(mInstance, "验证失败，请稍后重试~");
                                        }
                                    }
                                }
                            }, new GetData.ErrResponseListener() {
                                @Override
                                public void onErrResponse(Exception e) {
                                    G.InternetFlag.isCheckingExpress = false;
                                    Util.showToast(mInstance, "验证失败，请稍后重试~");
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Set by initAddress when it sends the user to add an address.
     */
    boolean isJumpToAddAddress = false;
    protected void onResume() {
        super.onResume();
        // If the user came back from the add-address page without saving an address, the screen
        // closes instead of opening that page again.
        if (isJumpToAddAddress && G.getExpressAddress() == null) {
            finish();
        } else {
            initAddress();
            // WeChat payment results come back through these flags on resume rather than through a
            // callback here. Each flag is cleared before acting so that a later resume does not
            // repeat the page or the dialog.
            if (G.ActionFlag.WXPaySuccess) {
                G.ActionFlag.WXPaySuccess = false;
                goSuccessPage();
            } else if (G.ActionFlag.WXPayFalse) {
                G.ActionFlag.WXPayFalse = false;
                showFailDialog();
            }
        }
    }
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Which payment path ran, "ali" or "we"; it is passed to the success and failure records.
     */
    private String recordPayType;

    /**
     * Sends the Alipay order request with the user, device, apply IDs, address and, if verified,
     * the box code as parentId. A success reply with totalfee "0" goes straight to the success
     * page; any other success reply is handed to aliPay. Failure flags, parsing errors and network
     * errors all show the failure dialog.
     */
    private void aliPayExpress() {
        if (G.InternetFlag.isCheckingExpress) {
            Util.showToast(mInstance, "正在验证，请稍后~");
        } else {
            recordPayType = "ali";
            final HashMap<String, String> map = new HashMap<String, String>();
            map.put("userId", G.getId());
            map.put("deviceId", G.getDeviceId());
            map.put("applyId", applyIds);
            map.put("payUser", addressName);
            map.put("payAddr", addressAddr);
            map.put("contractor", addressPhone);
            if (codeEnd != null && !"".equals(codeEnd)) {
                map.put("parentId", codeEnd);
            }
            ZZSSLog.e("express", map.toString());
            showProg();
            GetData.getDataSecuryNormal(U.ALIPAY_EXPRESS.setAddition("?time=" + System.currentTimeMillis()), null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse response) {
                    dismissProg();
                    if (response.typeIsJsonObject()) {
                        try {
                            JSONObject json = response.getJsonObject();
                            if (json.getBoolean("success")) {
                                // boxid is kept for goSuccessPage, which forwards it as "trade".
                                boxid = json.getString("boxid");
                                if ("0".equals(json.getString("totalfee"))) {
                                    goSuccessPage();
                                } else {
                                    aliPay(json);
                                }
                            } else {
                                showFailDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showFailDialog();
                        }
                    } else {
                        showFailDialog();
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception e) {
                    showFailDialog();
                }
            }, G.getId());
        }
    }

    /**
     * Builds the Alipay order string as quoted key="value" pairs joined by ampersands, from fields
     * in the server reply plus fixed service, payment_type and it_b_pay values. The server's sign
     * is URL-encoded as UTF-8 before being appended with its sign type.
     */
    private void aliPay(JSONObject json) throws JSONException {
        String orderInfo = "";
        orderInfo += "partner=\"" + json.getString("partner") + "\"";
        orderInfo += "&seller_id=\"" + json.getString("seller") + "\"";
        orderInfo += "&out_trade_no=\"" + json.getString("outtradeno") + "\"";
        orderInfo += "&subject=\"" + json.getString("subject") + "\"";
        orderInfo += "&body=\"" + json.getString("subject") + "\"";
        orderInfo += "&total_fee=\"" + json.getString("totalfee") + "\"";
        orderInfo += "&notify_url=" + "\"" + json.getString("notifyurl") + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"" + json.getString("charset") + "\"";
        orderInfo += "&it_b_pay=\"30m\"";
        String returnsign = json.getString("sign");
        try {
            returnsign = URLEncoder.encode(returnsign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        orderInfo += "&sign=\"" + returnsign + "\"&sign_type=\"" + json.getString("type") + "\"";
        final String payInfo = orderInfo;
        // PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread. Its result
        // string is posted to mHandler to be handled on the main thread.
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
        new Thread(payRunnable).start();
    }

    /**
     * Mirrors aliPayExpress, but the zero-amount case is read from the "msg" field. A reply that
     * needs payment is passed to sendPayReq, and the outcome comes back later through the flags
     * checked in onResume.
     */
    private void wxPayExpress() {
        if (G.InternetFlag.isCheckingExpress) {
            Util.showToast(mInstance, "正在验证，请稍后~");
        } else {
            recordPayType = "we";
            final HashMap<String, String> map = new HashMap<String, String>();
            map.put("userId", G.getId());
            map.put("deviceId", G.getDeviceId());
            map.put("applyId", applyIds);
            map.put("payUser", addressName);
            map.put("payAddr", addressAddr);
            map.put("contractor", addressPhone);
            if (codeEnd != null && !"".equals(codeEnd)) {
                map.put("parentId", codeEnd);
            }

            showProg();
            GetData.getDataSecuryNormal(U.WXPAY_EXPRESS.setAddition("?time=" + System.currentTimeMillis()), null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse response) {
                    dismissProg();
                    if (response.typeIsJsonObject()) {
                        try {
                            JSONObject json = response.getJsonObject();
                            if (json.getBoolean("success")) {
                                boxid = json.getString("boxid");
                                if ("0".equals(json.getString("msg"))) {
                                    goSuccessPage();
                                } else {
                                    sendPayReq(json);
                                }
                            } else {
                                showFailDialog();
                            }
                        } catch (Exception e) {
                            showFailDialog();
                            e.printStackTrace();
                        }
                    } else {
                        showFailDialog();
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception e) {
                    showFailDialog();
                }
            }, G.getId());
        }
    }

    /**
     * Copies the prepay fields from the server reply into a WeChat PayReq and sends it with the
     * api registered in onCreate.
     */
    private void sendPayReq(JSONObject json) {
        final PayReq req = new PayReq();
        try {
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.sendReq(req);
    }

    /**
     * Records the failed attempt with status "0", the apply IDs, the payment path and the same
     * total the labels show, then shows an alert.
     */
    private void showFailDialog() {
        dismissProg();
        S.record.rec102("12002", "0", applyIds, recordPayType, (codeEnd != null ? Util.convertStr(priceFloat) : Util.convertStr(priceFloat + priceExpressFloat)));
        new ZZSSAlert(mInstance, "支付失败", "支付未成功，请重试。如有疑问请联系客服400–000–0000", "确定", null).show();
    }

    /**
     * Created as a field, so it is bound to the main thread's looper; the Alipay thread posts its
     * result here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" opens the success page. "8000" and every other status show the
                    // failure dialog, differing only in what is logged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goSuccessPage();
                        ZZSSLog.e("快递盒支付成功", "快递盒支付成功");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showFailDialog();
                        ZZSSLog.e("快递盒支付结果确认中", "快递盒支付结果确认中");
                    } else {
                        showFailDialog();
                        ZZSSLog.e("快递盒支付失败", "快递盒支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Back closes the screen with a slide-right animation and reports the key as handled. All
     * other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Records a success with status "1". It then starts the finish screen with the item list, the
     * boxid from the order reply and the total as a string, and closes this screen so that back
     * does not return to a paid checkout.
     */
    private void goSuccessPage() {
        dismissProg();
        S.record.rec102("12002", "1", applyIds, recordPayType, (codeEnd != null ? Util.convertStr(priceFloat) : Util.convertStr(priceFloat + priceExpressFloat)));
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSFINISHZZSS");
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("trade", boxid);
        intent.putExtra("price", "" + (codeEnd != null ? Util.convertStr(priceFloat) : Util.convertStr(priceFloat + priceExpressFloat)));
        startActivity(intent);
        finish();
    }
}
