/*
 * Drives the reward card on a market goods detail screen. On first binding it shows one of three
 * states: finished, paid with the recorded amount, or unpaid with a seek bar over six price tiers
 * and a WeChat/Alipay choice. Seek bar moves set payPriceType and call refreshBottomView, which
 * locks the pay-method buttons on the zero tier and restores the earlier choice when leaving it.
 * Submit either reports a zero payment, or asks the server for an order in the chosen method and
 * hands it to the WeChat or Alipay SDK. Alipay results return from a worker thread through
 * mHandler, and success switches to the paid view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ViewMarketDetailRewardBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recycler view item bean whose layout comes from getViewType; all its state sits in the fields
 * below and is tied to the single binding kept on first bind.
 */
public class MarketGoodsDetailRewardBean extends BaseRecyclerViewBean implements NetKey {

    private static final String PAY_WAY_WE = "we";
    private static final String PAY_WAY_ALI = "ali";

    /**
     * Tags the Alipay result message so handleMessage can tell it apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;

    // 0:零打赏 1:0.1 2:0.2 3:0.4 4:0.8 5:1.0
    private String[] priceArr;
    // we:微信支付 ali:支付宝支付
    private String payWay = PAY_WAY_WE;
    // 0:微信支付 1:支付宝支付 -1:无法选定
    private int payType = 0;
    // 0:零打赏 1:0.1 2:0.2 3:0.4 4:0.8 5:1.0
    private int payPriceType = 2;

    /**
     * Holds payType while the zero tier has set payType to -1, so refreshBottomView can restore
     * it; -1 here means no earlier choice.
     */
    private int lastPayType = -1;

    /**
     * WeChat API handle, created only in the unpaid branch of onViewDataBinding and used by
     * wxPayBarcode and sendPayReq.
     */
    private IWXAPI api;

    private final ActivityMarketGoodsDetail activity;
    private final ArticleSPUDetailStruct articleSPUDetailStruct;

    /**
     * Kept from the first accepted bind; the view helpers read everything through it.
     */
    private ViewMarketDetailRewardBeanBinding binding;

    public MarketGoodsDetailRewardBean(ActivityMarketGoodsDetail activity, ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.activity = activity;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding of the right type is kept, so a later bind of the same bean
        // changes nothing. barcode must be present because every branch reads it.
        if (this.binding == null && activity != null && articleSPUDetailStruct != null
                && articleSPUDetailStruct.barcode != null && binding instanceof ViewMarketDetailRewardBeanBinding) {
            this.binding = (ViewMarketDetailRewardBeanBinding) binding;
            // zpf:true 支付完成
            if (articleSPUDetailStruct.barcode.zpf || articleSPUDetailStruct.barcode.rPrice == 0d) {
                showFinishAllStep();
            } else {
                // Type 9 with a nonzero pay means a reward was already paid, so the paid view
                // shows that amount; every other case offers payment.
                if (articleSPUDetailStruct.barcode.type == 9 && articleSPUDetailStruct.barcode.pay != 0d) {
                    initPaidView();
                } else {
                    api = ShareUtil.getIWXAPI(activity);

                    // priceArr must be filled before initNotPaidView and getRate, since
                    // refreshBottomView indexes it by payPriceType and getRate reads tier 2.
                    resetPriceArr();
                    initNotPaidView();
                    getRate();
                }
            }
        }
    }

    // 重置价格
    private void resetPriceArr() {
        // Tiers are 0, 10%, 20%, 40%, 80% and 100% of barcode.price, formatted by Util.convertStr;
        // for a price of 50 they are 0.00 and the strings for 5, 10, 20, 40 and 50. The index
        // matches the seek bar progress.
        priceArr = new String[] {"0.00", Util.convertStr(0.1d * articleSPUDetailStruct.barcode.price),
                Util.convertStr(0.2d * articleSPUDetailStruct.barcode.price), Util.convertStr(0.4d * articleSPUDetailStruct.barcode.price),
                Util.convertStr(0.8d * articleSPUDetailStruct.barcode.price), Util.convertStr(articleSPUDetailStruct.barcode.price)};
    }

    // 初始化未支付界面
    private void initNotPaidView() {
        if (binding == null) return;

        binding.paid.setVisibility(View.GONE);
        binding.notPaid.setVisibility(View.VISIBLE);
        binding.llPayValue.setVisibility(View.GONE);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as the tier index into priceArr.
                payPriceType = progress;
                refreshBottomView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        binding.wxpay.setOnClickListener(onClickListener);
        binding.alipay.setOnClickListener(onClickListener);
        binding.submit.setOnClickListener(onClickListener);
        // This first call shows the total for the default tier 2 before the user touches the seek
        // bar.
        refreshBottomView();
    }

    // 初始化已支付界面
    private void initPaidView() {
        if (binding == null) return;

        binding.notPaid.setVisibility(View.GONE);
        binding.paid.setVisibility(View.VISIBLE);
        binding.llPayValue.setVisibility(View.VISIBLE);

        // A zero pay shows the tier price chosen in this session, when priceArr has been filled;
        // otherwise it shows the recorded pay amount.
        if (articleSPUDetailStruct.barcode.pay == 0d) {
            String sFinish = "已随心付¥" + priceArr[payPriceType];
            binding.paidPrice.setText(sFinish);
        } else {
            String sFinish = "已随心付¥" + Util.convertStr(articleSPUDetailStruct.barcode.pay);
            binding.paidPrice.setText(sFinish);
        }
    }

    // 获取总打赏率
    private void getRate() {
        if (articleSPUDetailStruct.barcode.rate == 0d) {
            binding.rate.setVisibility(View.GONE);
        } else {
            binding.rate.setVisibility(View.VISIBLE);
            // The sentence pairs the server rate with the 20% tier price from priceArr[2].
            String s = "（" + articleSPUDetailStruct.barcode.rate + "%" + "选择了打赏" + priceArr[2] + "元）";
            binding.rate.setText(s);
        }
    }

    // 刷新底部栏的总额度
    private void refreshBottomView() {
        if (binding == null) return;

        // Example: Alipay is chosen (payType 1) and the slider moves to 0, so lastPayType becomes
        // 1, payType becomes -1 and both buttons are disabled. When the slider then moves to 3,
        // payType returns to 1, Alipay is selected again, the buttons are enabled and the total
        // shows priceArr[3].
        if (payPriceType == 0) {
            binding.submit.setText("暂时不付");

            lastPayType = payType;
            payType = -1;
            binding.wxpayBtn.setEnabled(false);
            binding.alipayBtn.setEnabled(false);
        } else {
            // Acts only when leaving the zero tier; moving between nonzero tiers keeps the current
            // method and just updates the total.
            if (payType == -1) {
                payType = lastPayType;

                if (payType == 0) { // 微信支付
                    binding.wxpayBtn.setSelect(true);
                } else if (payType == 1) { // 支付宝支付
                    binding.alipayBtn.setSelect(true);
                }
                binding.wxpayBtn.setEnabled(true);
                binding.alipayBtn.setEnabled(true);

                binding.submit.setText("确认支付");
            }
        }
        String sTotal = "¥" + priceArr[payPriceType];
        binding.total.setText(sTotal);
    }

    // 不支付
    private void noPay() {
        if (binding == null || articleSPUDetailStruct == null || articleSPUDetailStruct.barcode == null)
            return;
        // On success both the comment and reward menus are marked finished. A failed request shows
        // a toast so the user can submit again.
        S.record.rec102("11004", "1", articleSPUDetailStruct.barcode.applyId, "", "");
        // The applyId is appended to the zero-payment URL. A non-JSON reply, or success false,
        // leaves the view unchanged and shows no message.
        GetData.getDataSecuryJson(U.PAY_BACK_ZERO.append(articleSPUDetailStruct.barcode.applyId), null, null,
                new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) return;
                JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        toast("完成体验，感谢您的参与~");
                        showFinishAllStep();
                        activity.setCommentMenuFinished();
                        activity.setRewardMenuFinished();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("提交失败，请重试");
            }
        }, articleSPUDetailStruct.barcode.applyId);
    }

    // 支付失败
    private void showFailDialog(String s) {
        // Logs the failed attempt with the method and an amount: barcode.price on the zero tier,
        // barcode.rPrice otherwise.
        S.record.rec102("11004", "0", articleSPUDetailStruct.barcode.applyId, payWay,
                "" + (payPriceType == 0 ? articleSPUDetailStruct.barcode.price : articleSPUDetailStruct.barcode.rPrice));
        new ZZSSAlert(activity, "支付失败", s, "确定", null).show();
    }

    // 支付失败
    private void showFailDialog() {
        showFailDialog("支付未成功，请重试。如有疑问请联系客服400–000–0000！");
    }

    /**
     * Public; in this file only the Alipay handler calls it, on status 9000. It switches to the
     * paid view, which shows priceArr[payPriceType] while barcode.pay is still 0.
     */
    public void goSuccessPage() {
        toast("感谢您的打赏，奖励蟹腿已放入您的账户中");
        initPaidView();
    }

    // 点击事件
    private final OnZZSSClickListener onClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.wxpay: {
                    // On the zero tier payType is -1, so method clicks are ignored and the choice
                    // saved in lastPayType is kept.
                    if (payType == -1) return;
                    payType = 0;
                    binding.alipayBtn.setSelect(false);
                    binding.wxpayBtn.setSelect(true);
                    payWay = PAY_WAY_WE;
                }
                break;
                case R.id.alipay: {
                    if (payType == -1) return;
                    payType = 1;
                    binding.wxpayBtn.setSelect(false);
                    binding.alipayBtn.setSelect(true);
                    payWay = PAY_WAY_ALI;
                }
                break;
                case R.id.submit: {
                    ZZSSLog.e("payType", "" + payType);
                    // Checks run in order: the zero tier first, then an unset price, then an unset
                    // method, then the method itself. Both paid branches log the same event before
                    // requesting an order.
                    if (payPriceType == 0) { // 不付
                        S.record.rec101("19052142", articleSPUDetailStruct.spuid, articleSPUDetailStruct.ssid);

                        noPay();
                    } else if (payPriceType == -1) { // 未定价
                        toast("请选择你的定价");
                    } else if (payType == -1) { // 未选择支付方式
                        toast("请选择支付方式");
                    } else if (payType == 0) { // 微信支付
                        S.record.rec101("19052141", articleSPUDetailStruct.spuid, articleSPUDetailStruct.ssid);

                        wxPayBarcode();
                    } else if (payType == 1) { // 支付宝支付
                        S.record.rec101("19052141", articleSPUDetailStruct.spuid, articleSPUDetailStruct.ssid);

                        aliPayBarcode();
                    }
                }
                break;
            }
        }
    };

    // 阿里支付初始化
    private void aliPayBarcode() {
        HashMap<String, String> map = new HashMap<>();
        // The amount sent is the tier string shown in the total. The time query parameter makes
        // each order request URL distinct.
        map.put("price", priceArr[payPriceType]);
        map.put("aid", articleSPUDetailStruct.barcode.applyId);
        map.put("did", G.getDeviceId());
        GetData.getDataSecuryNormal(U.PAY_BACK_ALIPAY.setAddition("?time=" + System.currentTimeMillis()), binding.parentView, map,
                new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) {
                    showFailDialog();
                    ZZSSLog.e("商品支付联网失败", "商品支付联网失败");
                    return;
                }
                JSONObject jsonObject = parse.getJsonObject();
                try {
                    // On success the reply's msg string is the Alipay order info passed to aliPay;
                    // otherwise msg is shown as the failure reason.
                    if (jsonObject.getBoolean("success")) {
                        aliPay(jsonObject);
                    } else {
                        showFailDialog(jsonObject.getString("msg"));
                        ZZSSLog.e("商品支付联网失败1", jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailDialog();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                showFailDialog();
            }
        }, articleSPUDetailStruct.barcode.applyId);
    }

    // 阿里支付
    private void aliPay(final JSONObject json) throws JSONException {
        Log.e("aliPay", "调用支付方法");

        final String payInfo = json.getString("msg");
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and posts the
        // raw result string to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        new Thread(payRunnable).start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // PayResult parses the result string; only its resultStatus is checked.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    goSuccessPage();

                    ZZSSLog.e("快递盒支付成功", "快递盒支付成功");
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认中
                    if (TextUtils.equals(resultInfo, "8000")) {
                        // The pending status 8000 shows the same failure dialog as any other
                        // status that is not 9000; only the log text differs.
                        showFailDialog();

                        ZZSSLog.e("快递盒支付结果确认中", "快递盒支付结果确认中");
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        showFailDialog();

                        ZZSSLog.e("快递盒支付失败", "快递盒支付失败");
                    }
                }
            }
        }
    };

    // 微信支付初始化
    private void wxPayBarcode() {
        // When checkWeixin returns true, no order is requested.
        if (ShareUtil.checkWeixin(api, activity)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("price", priceArr[payPriceType]);
        map.put("aid", articleSPUDetailStruct.barcode.applyId);
        map.put("did", G.getDeviceId());
        // Unlike the Alipay request, this one also sends the city id.
        map.put("city", G.getCityId());

        GetData.getDataSecuryNormal(U.PAY_BACK_WXPAY.setAddition("?time=" + System.currentTimeMillis()), binding.parentView, map,
                new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) {
                    showFailDialog();
                    ZZSSLog.e("商品支付联网失败", "商品支付联网失败");
                    return;
                }
                try {
                    JSONObject jsonObject = parse.getJsonObject();
                    if (jsonObject.getBoolean("success")) {
                        // The success reply's msg is an object carrying the signed WeChat request
                        // fields read by sendPayReq. A failure reply shows the generic dialog, not
                        // msg.
                        sendPayReq(jsonObject);
                    } else {
                        showFailDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailDialog();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                showFailDialog();
            }
        }, articleSPUDetailStruct.barcode.applyId);
    }

    // 微信支付
    private void sendPayReq(JSONObject json) {
        PayReq req = new PayReq();
        try {
            // If any key is missing, the JSONException is printed and sendReq runs with the fields
            // set up to that point.
            JSONObject jsonObject = json.getJSONObject("msg");
            req.appId = jsonObject.getString("appid");
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            req.nonceStr = jsonObject.getString("noncestr");
            req.timeStamp = jsonObject.getString("timestamp");
            req.packageValue = jsonObject.getString("package");
            req.sign = jsonObject.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the request is sent here; this file does not handle a WeChat payment result.
        api.sendReq(req);
    }

    // 完成全部步骤
    private void showFinishAllStep() {
        // Shows the paid panel but hides the amount row, unlike initPaidView.
        binding.notPaid.setVisibility(View.GONE);
        binding.paid.setVisibility(View.VISIBLE);
        binding.llPayValue.setVisibility(View.GONE);
    }

    private void toast(String s) {
        activity.toast(s);
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the view type, tying this bean to its binding class.
        return R.layout.view_market_detail_reward_bean;
    }

}
