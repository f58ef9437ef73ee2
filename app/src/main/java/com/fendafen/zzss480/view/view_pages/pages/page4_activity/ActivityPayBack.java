/*
 * Lets the user tip for an item by choosing one of six amounts on a slider and paying by WeChat or
 * Alipay, or by declining to pay. onCreate reads the item from the intent's "_map" extra and
 * builds the price tiers from its price. The slider's position becomes payPriceType, which is an
 * index into priceArr, and refreshBottomView enables or disables the payment buttons to match. On
 * submit, tier 0 reports a zero payment; any other tier asks the server for an order at that
 * tier's amount. An Alipay result comes back through mHandler, and a WeChat result comes back
 * through global flags read in onResume. Both success paths end in goSuccessPage.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoGetEnvelopeAfterPayBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.SeekBarLayout;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPayBack extends ViewPageActivity implements View.OnClickListener, C, GlobalConstants {
	/**
	 * Message code that the Alipay thread puts on its result; mHandler acts only on messages
	 * carrying it.
	 */
	static final private int SDK_PAY_FLAG = 1;
	private static final String PAY_WAY_WE = "we";
	private static final String PAY_WAY_ALI = "ali";
	private RelativeLayout parentView;
	ActivityPayBack mInstance;
	private TextView total, rate,
			submit;
	SelectBtn wxpay_, alipay_;
	ProgressDialog prog;
	HashMap<String, Object> hashMap;
	IWXAPI api;
	/**
	 * payWay and payType are kept in step: 0 goes with "we" and 1 with "ali". payType -1 means no
	 * method while the zero tier is selected. payWay is read only when a failure is recorded.
	 */
	String payWay = PAY_WAY_WE;
	int payType = 0;
	String applyId = null;
	String articleId = null;
	/**
	 * price is the base for every tier in priceArr; rPrice is read only when a failure is
	 * recorded.
	 */
	double price;// 原价
	double rPrice;

	/**
	 * Index into priceArr, 0 to 5. It starts at 2, the 20% tier. The slider's progress is assigned
	 * to it directly, so a value outside 0..5 would fail when priceArr is indexed.
	 */
	int payPriceType = 2;
	private String[] priceArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInstance = this;
		api = ShareUtil.getIWXAPI(this);
		setContentView(R.layout.view_page_4_pay_back);
		initData();
		initProg();
		resetPriceArr();
		initView();
		getRate();
	}

	private void initData() {
		// The casts assume "price" and "rPrice" were stored as Double, or a ClassCastException is
		// thrown. A missing key leaves the id null or the price at 0.0.
		hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
		if (hashMap != null) {
			if (hashMap.get("id") != null) {
				applyId = hashMap.get("id").toString();
			}
			if (hashMap.get("aid") != null) {
				articleId = hashMap.get("aid").toString();
			}
			if (hashMap.get("price") != null) {
				price = (double) hashMap.get("price");
			}
			if (hashMap.get("rPrice") != null) {
				rPrice = (double) hashMap.get("rPrice");
			}
		}
	}

	private void initProg() {
		prog = new ProgressDialog(mInstance);
		prog.setMessage("正在加载");
		prog.setCancelable(false);
	}

	/**
	 * For price 50 the tiers come from 0, 5, 10, 20, 40 and 50, each formatted by Util.convertStr.
	 * It must run after initData, because price is read here.
	 */
	private void resetPriceArr() {
		priceArr = new String[]{
				"0.00",
				Util.convertStr(price * 0.1),
				Util.convertStr(price * 0.2),
				Util.convertStr(price * 0.4),
				Util.convertStr(price * 0.8),
				Util.convertStr(price)
		};
	}

	/**
	 * Assumes hashMap is non-null and holds "name" and "pic"; otherwise the toString calls throw.
	 */
	private void initView() {
		((TextView) findViewById(R.id.name)).setText(hashMap.get("name").toString());
		((NetImageView) findViewById(R.id.pic)).setUrl(hashMap.get("pic").toString());
		((SeekBarLayout) findViewById(R.id.seekBarLayout)).setOnSeekBarChangeListener(new SeekBarLayout.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(int progress) {
				payPriceType = progress;
				refreshBottomView();
			}
		});

		parentView = (RelativeLayout) findViewById(R.id.parentView);

		alipay_ = (SelectBtn) findViewById(R.id.alipay_);
		wxpay_ = (SelectBtn) findViewById(R.id.wxpay_);

		total = (TextView) findViewById(R.id.total);
		rate = (TextView) findViewById(R.id.rate);
		submit = (TextView) findViewById(R.id.submit);

		findViewById(R.id.alipay).setOnClickListener(this);
		findViewById(R.id.wxpay).setOnClickListener(this);
		submit.setOnClickListener(this);

		refreshBottomView();
	}

	/**
	 * Saves the chosen method while the zero tier has set payType to -1, so it can be restored
	 * when the slider moves back up.
	 */
	private int lastPayType = -1;

	/**
	 * Example: with WeChat chosen (payType 0), moving to tier 0 saves 0, sets payType -1 and
	 * disables both buttons. Moving then to tier 3 sees -1, restores 0, reselects WeChat and
	 * re-enables the buttons. Moves between nonzero tiers leave the method untouched. The total
	 * always shows the current tier.
	 */
	private void refreshBottomView() {
		if (payPriceType == 0) {// 不支付
			submit.setText("暂时不付");
			lastPayType = payType;
			payType = -1;
			wxpay_.setEnabled(false);
			alipay_.setEnabled(false);
		} else {
			if (payType == -1) {
				payType = lastPayType;
				if (payType == 0) {
					wxpay_.setSelect(true);
				} else if (payType == 1) {
					alipay_.setSelect(true);
				}
				wxpay_.setEnabled(true);
				alipay_.setEnabled(true);
				submit.setText("确认支付");
			}
		}
		String priceStr = "¥" + priceArr[payPriceType];
		total.setText(priceStr);
	}

	/**
	 * Fetches with articleId and reads the number under key "3" of "msg", shown beside
	 * priceArr[2], the 20% tier. The rate line is filled and made visible only when the response
	 * is a well-formed object; other errors are only logged.
	 */
	private void getRate() {
		GetData.getDataJson(false, U.PAY_BACK_RATE.append(articleId), null, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse) {
				if (!responseParse.typeIsJsonObject()) {
					return;
				}
				try {
					JSONObject jo = (JSONObject) responseParse.getResponseObject();
					JSONObject j1 = jo.getJSONObject("msg");

					String str = j1.getDouble("3") + "%的用户选择了支付" + priceArr[2] + "元";
					rate.setText(str);
					rate.setVisibility(View.VISIBLE);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception e) {
				ZZSSLog.e(e.getMessage());
			}
		});
	}

	/**
	 * The method buttons do nothing while payType is -1. On submit the zero tier is checked first,
	 * so declining works even though no method is selected.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.alipay) {
			if (payType == -1) {
				return;
			}
			payType = 1;
			wxpay_.setSelect(false);
			alipay_.setSelect(true);
			payWay = PAY_WAY_ALI;
		} else if (id == R.id.wxpay) {
			if (payType == -1) {
				return;
			}
			payType = 0;
			alipay_.setSelect(false);
			wxpay_.setSelect(true);
			payWay = PAY_WAY_WE;
		} else if (id == R.id.submit) {
			ZZSSLog.e("payType", payType + "");

			if (payPriceType == 0) {// 不支付
				noPay();
			} else if (payPriceType == -1) {
				toast("请选择你的定价");
			} else if (payType == -1) {
				toast("请选择支付方式");
			} else if (payType == 0) {
				wxPayBarcode();
			} else if (payType == 1) {
				aliPayBarcode();
			}
		}
	}

	/**
	 * The screen closes only when the zero-pay request gets a response; on a network error the
	 * error listener is empty and the user stays on the screen.
	 */
	private void noPay() {
		S.record.rec102("11004", "1", applyId, "", "");
		GetData.getDataSecuryJson(U.PAY_BACK_ZERO.append(applyId), parentView, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse) {
				finish();
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception e) {
			}
		}, applyId);
	}

	/**
	 * The WeChat pay and share results arrive outside this activity as global flags, so they are
	 * checked on every resume. Each flag is cleared after it is handled so a later resume does not
	 * act on it again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (G.ActionFlag.WXPaySuccess) {
			G.ActionFlag.WXPaySuccess = false;
			goSuccessPage();
		} else if (G.ActionFlag.WXPayFalse) {
			G.ActionFlag.WXPayFalse = false;
			Util.showToast(mInstance, "支付未成功");
		}
		if (G.ActionFlag.WXShareSuccess) {
			Util.showToast(mInstance, "分享成功");
			if (G.isGidTry()) {
				S.shareSuccess(this);
			}
			G.ActionFlag.WXShareSuccess = false;
		} else if (G.ActionFlag.WXShareFalse) {
			Util.showToast(mInstance, "分享未成功");
			G.ActionFlag.WXShareFalse = false;
		}
	}

	/**
	 * Shared by the Alipay handler and the WeChat path in onResume. It posts applyId on the RxBus
	 * before closing.
	 */
	private void goSuccessPage() {
		toast("感谢您的打赏，奖励蟹腿已放入您的账户中");
		RxBus.getInstance().post(new EventDoGetEnvelopeAfterPayBack(applyId));
		finish();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			Util.hideKeyboard(this);
		}
	}

	private void showFailDialog(String str) {
		// Records price for the zero tier and rPrice otherwise.
		S.record.rec102("11004", "0", applyId, payWay, (payPriceType == 0 ? price : rPrice) + "");
		new ZZSSAlert(mInstance, "支付失败", str, "确定", null).show();
	}

	private void showFailDialog() {
		showFailDialog("支付未成功，请重试。如有疑问请联系客服400–555–0100！");
	}

	/**
	 * The current time in milliseconds is appended as a query value. On success the "msg" string
	 * is passed on as the Alipay order. A response that is not a JSON object, success false, a
	 * parse exception or a network error each show the fail dialog.
	 */
	private void aliPayBarcode() {
		HashMap<String, String> params = new HashMap<>();
		params.put("price", priceArr[payPriceType]);
		params.put("aid", applyId);
		params.put("did", G.getDeviceId());
		GetData.getDataSecuryNormal(U.PAY_BACK_ALIPAY.setAddition("?time=" + System.currentTimeMillis()), parentView, params, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse) {
				if (!responseParse.typeIsJsonObject()) {
					showFailDialog();
					ZZSSLog.e("商品支付联网失败", "商品支付联网失败");
					return;
				}
				JSONObject resultObj = responseParse.getJsonObject();
				try {
					if (resultObj.getBoolean("success")) {
						aliPay(resultObj);
					} else {

						showFailDialog(resultObj.getString("msg"));
						ZZSSLog.e("商品支付联网失败1", resultObj.getString("msg"));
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
		}, applyId);
	}

	/**
	 * PayTask.pay blocks until the user finishes, so it runs on a new thread. Its result string
	 * goes through mHandler so that the UI work happens on the main thread.
	 */
	private void aliPay(JSONObject resultObj) throws JSONException {
		Log.e("aliPay", "调用支付方法");
		final String payInfo = resultObj.getString("msg");
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(ActivityPayBack.this);
				String result = alipay.pay(payInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Handler() with no Looper binds to the thread that creates it; this field is set while the
	 * activity is being built, which happens on the main thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					PayResult payResult = new PayResult((String) msg.obj);
					String resultInfo = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultInfo, "9000")) {
						goSuccessPage();
						ZZSSLog.e("快递盒支付成功", "快递盒支付成功");
					} else if (TextUtils.equals(resultInfo, "8000")) {
						showFailDialog();
						ZZSSLog.e("快递盒支付结果确认中", "快递盒支付结果确认中");
					} else {
						showFailDialog();
						ZZSSLog.e("快递盒支付失败", "快递盒支付失败");
					}
					break;
				}
			}
		}
	};

	/**
	 * When ShareUtil.checkWeixin returns true, no order is requested. Unlike the Alipay request,
	 * this one also sends the city id, and a success-false response shows the generic fail message
	 * instead of the server's "msg".
	 */
	private void wxPayBarcode() {
		if (ShareUtil.checkWeixin(api, mInstance)) {
			return;
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("price", priceArr[payPriceType]);
		params.put("aid", applyId);
		params.put("did", G.getDeviceId());
		params.put("city", G.getCityId());
		GetData.getDataSecuryNormal(U.PAY_BACK_WXPAY.setAddition("?time=" + System.currentTimeMillis()), parentView, params, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse) {
				if (!responseParse.typeIsJsonObject()) {
					showFailDialog();
					ZZSSLog.e("商品支付联网失败", "商品支付联网失败");
					return;
				}
				try {
					JSONObject resultObj = responseParse.getJsonObject();
					if (resultObj.getBoolean("success")) {
						sendPayReq(resultObj);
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
		}, applyId);
	}

	/**
	 * Copies the server's signed fields from "msg" into the request. The outcome is picked up
	 * later by onResume, not here.
	 */
	private void sendPayReq(JSONObject jb) {
		PayReq req = new PayReq();
		try {
			JSONObject jbMsg = jb.getJSONObject("msg");
			req.appId = jbMsg.getString("appid");
			req.partnerId = jbMsg.getString("partnerid");
			req.prepayId = jbMsg.getString("prepayid");
			req.nonceStr = jbMsg.getString("noncestr");
			req.timeStamp = jbMsg.getString("timestamp");
			req.packageValue = jbMsg.getString("package");
			req.sign = jbMsg.getString("sign");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		api.sendReq(req);
	}
}
