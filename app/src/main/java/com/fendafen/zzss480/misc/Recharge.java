/*
 * Lets the user buy points with one of five fixed amounts through Alipay or WeChat Pay. Taps on
 * the option rows update moneyChoose and modeChoose and move the tick marks; the bottom button
 * maps the amount to a money string and calls the matching order request. The server's order reply
 * becomes either an Alipay order string run on a worker thread, whose result returns through
 * mHandler, or a WeChat PayReq. The WeChat outcome is read from G.ActionFlag in onResume and
 * confirmed by wxPayCheck using the saved traceId. Each request shows prog and dismisses it in
 * both listeners, and showDialog reports the outcome.
 */
package com.fendafen.zzss480.misc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.entity.DataContainer;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlert.ButtListener;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Recharge extends ViewPageActivity implements OnClickListener,
		C {

	/**
	 * The activity itself, used as the Context for the request queue, the WeChat API, dialogs and
	 * toasts.
	 */
	private Recharge mInstance;

	private ViewGroup recharge;

	ProgressDialog prog;

	RequestQueue requests;

	/**
	 * Selected amount row, 1 to 5 for choose_1 to choose_5; it starts at 3, which the bottom
	 * button turns into "25".
	 */
	private int moneyChoose = 3;
	/**
	 * Selected payment mode: 6 is choose_6 and leads to aliPayGrade, 7 is choose_7 and leads to
	 * wxPayGrade; it starts at 6.
	 */
	private int modeChoose = 6;

	/**
	 * tick1 to tick5 follow moneyChoose and tick6 and tick7 follow modeChoose; onClick hides the
	 * previous tick and shows the new one.
	 */
	private TextView tick1, tick2, tick3, tick4, tick5, tick6, tick7;
	/**
	 * Amount string set by the bottom button and inserted into the order URL path.
	 */
	private String money;

	/**
	 * Message what value for the Alipay result posted from the pay thread.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * Created on the UI thread, so handleMessage runs there and can show dialogs for the result
	 * produced by the pay thread in aliPay.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);

				payResult.getResult();

				String resultStatus = payResult.getResultStatus();

				// resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					showDialog(true);
					ZZSSLog.e("添加积分成功", "添加积分成功");
				} else {
					// “8000”代表支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						// A pending result gets the same failure dialog as every other status that
						// is not 9000.
						showDialog(false);
						ZZSSLog.e("添加积分支付结果确认中", "添加积分支付结果确认中");

					} else {
						// 其他值判断为支付失败
						showDialog(false);
						ZZSSLog.e("添加积分失败", "添加积分失败");

					}
				}
				break;
			}
			default:
				break;
			}
		};
	};

	private ZZSSApp mApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge);

		mInstance = this;

		// One Volley queue per activity instance; every request below is added to it.
		requests = Volley.newRequestQueue(mInstance);

		// The WeChat API object is created and registered here, before any sendPayReq can call
		// api.sendReq.
		api = WXAPIFactory.createWXAPI(mInstance, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");

		mApplication = (ZZSSApp) getApplicationContext();

		initView();
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		// Inflates a separate copy of the layout and looks up views in it; setContentView at the
		// end replaces the view set in onCreate, so the listeners are attached to the views
		// actually shown.
		recharge = (ViewGroup) getLayoutInflater().inflate(R.layout.recharge,
				null);

		RoundButton bottom_btn = (RoundButton) recharge
				.findViewById(R.id.bottom_btn);
		TextView qunaName = (TextView) recharge.findViewById(R.id.qunaName);
		qunaName.setText("趣拿账号：" + G.getNickName());

		// Non-cancelable, so the user cannot dismiss it while a request runs; each response and
		// error listener dismisses it.
		prog = new ProgressDialog(mInstance);
		prog.setMessage("正在加载");
		prog.setCancelable(false);

		RelativeLayout choose1 = (RelativeLayout) recharge
				.findViewById(R.id.choose_1);
		RelativeLayout choose2 = (RelativeLayout) recharge
				.findViewById(R.id.choose_2);
		RelativeLayout choose3 = (RelativeLayout) recharge
				.findViewById(R.id.choose_3);
		RelativeLayout choose4 = (RelativeLayout) recharge
				.findViewById(R.id.choose_4);
		RelativeLayout choose5 = (RelativeLayout) recharge
				.findViewById(R.id.choose_5);
		RelativeLayout choose6 = (RelativeLayout) recharge
				.findViewById(R.id.choose_6);
		RelativeLayout choose7 = (RelativeLayout) recharge
				.findViewById(R.id.choose_7);
		tick1 = (TextView) recharge.findViewById(R.id.tick1);
		tick2 = (TextView) recharge.findViewById(R.id.tick2);
		tick3 = (TextView) recharge.findViewById(R.id.tick3);
		tick4 = (TextView) recharge.findViewById(R.id.tick4);
		tick5 = (TextView) recharge.findViewById(R.id.tick5);
		tick6 = (TextView) recharge.findViewById(R.id.tick6);
		tick7 = (TextView) recharge.findViewById(R.id.tick7);

		// All eight clickable views route to onClick, which branches on the view id.
		bottom_btn.setOnClickListener(this);
		choose1.setOnClickListener(this);
		choose2.setOnClickListener(this);
		choose3.setOnClickListener(this);
		choose4.setOnClickListener(this);
		choose5.setOnClickListener(this);
		choose6.setOnClickListener(this);
		choose7.setOnClickListener(this);

		setContentView(recharge);
	}

	/**
	 * Amount rows act as a radio group: the inner switch hides the tick of the previous amount,
	 * shows the new one, and then moneyChoose is updated. For example, with moneyChoose 3, tapping
	 * choose_5 hides tick3, shows tick5 and sets 5. Tapping the row already chosen hits an empty
	 * case and changes nothing visible.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.choose_1:
			switch (moneyChoose) {
			case 1:

				break;
			case 2:
				tick2.setVisibility(View.INVISIBLE);

				tick1.setVisibility(View.VISIBLE);
				break;
			case 3:
				tick3.setVisibility(View.INVISIBLE);

				tick1.setVisibility(View.VISIBLE);
				break;
			case 4:
				tick4.setVisibility(View.INVISIBLE);

				tick1.setVisibility(View.VISIBLE);
				break;
			case 5:
				tick5.setVisibility(View.INVISIBLE);

				tick1.setVisibility(View.VISIBLE);
				break;
			}
			moneyChoose = 1;
			break;
		case R.id.choose_2:

			switch (moneyChoose) {
			case 1:
				tick1.setVisibility(View.INVISIBLE);

				tick2.setVisibility(View.VISIBLE);
				break;
			case 2:

				break;
			case 3:
				tick3.setVisibility(View.INVISIBLE);

				tick2.setVisibility(View.VISIBLE);
				break;
			case 4:
				tick4.setVisibility(View.INVISIBLE);

				tick2.setVisibility(View.VISIBLE);
				break;
			case 5:
				tick5.setVisibility(View.INVISIBLE);

				tick2.setVisibility(View.VISIBLE);
				break;
			}
			moneyChoose = 2;
			break;
		case R.id.choose_3:

			switch (moneyChoose) {
			case 1:
				tick1.setVisibility(View.INVISIBLE);

				tick3.setVisibility(View.VISIBLE);
				break;
			case 2:
				tick2.setVisibility(View.INVISIBLE);

				tick3.setVisibility(View.VISIBLE);
				break;
			case 3:

				break;
			case 4:
				tick4.setVisibility(View.INVISIBLE);

				tick3.setVisibility(View.VISIBLE);
				break;
			case 5:
				tick5.setVisibility(View.INVISIBLE);

				tick3.setVisibility(View.VISIBLE);
				break;
			}
			moneyChoose = 3;
			break;
		case R.id.choose_4:

			switch (moneyChoose) {
			case 1:
				tick1.setVisibility(View.INVISIBLE);

				tick4.setVisibility(View.VISIBLE);
				break;
			case 2:
				tick2.setVisibility(View.INVISIBLE);

				tick4.setVisibility(View.VISIBLE);
				break;
			case 3:
				tick3.setVisibility(View.INVISIBLE);

				tick4.setVisibility(View.VISIBLE);
				break;
			case 4:

				break;
			case 5:
				tick5.setVisibility(View.INVISIBLE);

				tick4.setVisibility(View.VISIBLE);
				break;
			}
			moneyChoose = 4;
			break;
		case R.id.choose_5:

			switch (moneyChoose) {
			case 1:
				tick1.setVisibility(View.INVISIBLE);

				tick5.setVisibility(View.VISIBLE);
				break;
			case 2:
				tick2.setVisibility(View.INVISIBLE);

				tick5.setVisibility(View.VISIBLE);
				break;
			case 3:
				tick3.setVisibility(View.INVISIBLE);

				tick5.setVisibility(View.VISIBLE);
				break;
			case 4:
				tick4.setVisibility(View.INVISIBLE);

				tick5.setVisibility(View.VISIBLE);
				break;
			case 5:

				break;
			}
			moneyChoose = 5;

			break;
		case R.id.choose_6:

			// Mode rows work the same way with only two states, so a tap on the current mode does
			// nothing.
			if (modeChoose != 6) {
				tick7.setVisibility(View.INVISIBLE);
				tick6.setVisibility(View.VISIBLE);

				modeChoose = 6;
			}
			break;
		case R.id.choose_7:

			if (modeChoose != 7) {
				tick6.setVisibility(View.INVISIBLE);
				tick7.setVisibility(View.VISIBLE);

				modeChoose = 7;
			}
			break;
		case R.id.bottom_btn:

			// Maps the amount row to the amount sent to the server: 1 gives 5, 2 gives 10, 3 gives
			// 25, 4 gives 50 and 5 gives 100.
			switch (moneyChoose) {
			case 1:
				money = "5";
				break;
			case 2:
				money = "10";
				break;
			case 3:
				money = "25";
				break;
			case 4:
				money = "50";
				break;
			case 5:
				money = "100";
				break;
			default:
				Util.showToast(mInstance, "未知错误");
				finish();
				break;
			}

			// Mode 6 starts the Alipay order request and mode 7 the WeChat one.
			if (modeChoose == 6)
				aliPayGrade();
			else if (modeChoose == 7)
				wxPayGrade();
			else
				Util.showToast(mInstance, "未知错误");
			break;
		}
	}

	/**
	 * Asks the server to create an Alipay order for the chosen amount. If the reply has success
	 * true, the reply goes to aliPay; if false, the failure dialog is shown and msg is logged. A
	 * parse error or missing key is only printed, and a network error only dismisses the progress
	 * dialog and logs.
	 */
	private void aliPayGrade() {

		prog.show();

		// Declared final so the getHeaders override below can sign it.
		final String id = G.getId();
		String name = G.getName();
		String phone = G.getMobile();

		// Path segments are the amount, device imei, user id, name and phone, in that order; the
		// time query carries the current milliseconds, giving each request a distinct URL.
		StringRequest mStringRequest = new StringRequest(Method.POST,
				U.ALIPAY_GRADE + "/" + money + "/" + DataContainer.imei + "/"
						+ id + "/" + name + "/" + phone + "?time="
						+ new Date().getTime(),
				new Listener<String>() {

					@Override
					public void onResponse(String response) {

						prog.dismiss();

						// A null reply shows the failure dialog.
						if (response == null) {
							showDialog(false);
						} else {
							ZZSSLog.e("addPoint", response);
							try {
								JSONObject obj = new JSONObject(response);

								// getBoolean throws if success is absent, which lands in the catch
								// below without any dialog.
								boolean success = obj.getBoolean("success");
								if (success) {
									aliPay(obj);
								} else {
									showDialog(false);
									ZZSSLog.e("添加积分失败",
											obj.getString("msg"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {

						prog.dismiss();

						ZZSSLog.e("VolleyError", arg0.getMessage(), arg0);
					}
				}) {

			// Each request sends sign set to 1 and code set to the signature of the user id; if
			// encoding fails, code is sent as an empty string.
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("sign", "1");
				String sign = "";
				try {
					sign = CommonSignUtils.getMd5Sign(id);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				headers.put("code", sign);
				return headers;
			}
		};
		requests.add(mStringRequest);
	}

	/**
	 * Builds the Alipay order string from the server reply as key="value" pairs joined by &. body
	 * reuses subject, while service, payment_type and it_b_pay are fixed. A missing key throws
	 * JSONException to the caller, whose catch only prints it.
	 */
	final void aliPay(JSONObject obj) throws JSONException {

		String orderInfo = "partner=\"" + obj.getString("partner") + "\"";

		// 签约卖家支付宝账号
		orderInfo += "&seller_id=\"" + obj.getString("seller") + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=\"" + obj.getString("outtradeno") + "\"";

		// 商品名称
		orderInfo += "&subject=\"" + obj.getString("subject") + "\"";

		// 商品详情
		orderInfo += "&body=\"" + obj.getString("subject") + "\"";

		// 商品金额
		orderInfo += "&total_fee=\"" + obj.getString("totalfee") + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=\"" + obj.getString("notifyurl") + "\"";

		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码
		orderInfo += "&_input_charset=\"" + obj.getString("charset") + "\"";

		// 设置未付款交易的超时时间
		orderInfo += "&it_b_pay=\"30m\"";

		// The server's signature is URL-encoded in UTF-8 before being appended; sign_type comes
		// from the reply's type field.
		String sign = obj.getString("sign");
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// 完整的订单信息
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
				+ "sign_type=\"" + obj.getString("type") + "\"";

		// PayTask.pay does not return until the Alipay flow ends, so it runs on a new thread and
		// its result string is handed back through mHandler with what set to SDK_PAY_FLAG.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(Recharge.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付接口
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Same flow as aliPayGrade against the WeChat endpoint. On success the reply goes to
	 * sendPayReq, which hands off to WeChat, so no result comes back to this method.
	 */
	private void wxPayGrade() {

		prog.show();

		final String id = G.getId();
		String name = G.getName();
		String mobile = G.getMobile();

		StringRequest mStringRequest = new StringRequest(Method.POST,
				U.WXPAY_GRADE + "/" + money + "/" + DataContainer.imei + "/"
						+ id + "/" + name + "/" + mobile + "?time="
						+ new Date().getTime(),
				new Listener<String>() {

					@Override
					public void onResponse(String response) {

						prog.dismiss();

						if (response == null) {
							showDialog(false);
						} else {
							ZZSSLog.e("addPoint", response);
							try {
								JSONObject obj = new JSONObject(response);

								boolean success = obj.getBoolean("success");
								if (success) {
									sendPayReq(obj);
								} else {
									showDialog(false);
									ZZSSLog.e("添加积分失败",
											obj.getString("msg"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {

						prog.dismiss();

						ZZSSLog.e("VolleyError", arg0.getMessage(), arg0);
					}
				}) {

			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("sign", "1");
				String sign = "";
				try {
					sign = CommonSignUtils.getMd5Sign(id);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				headers.put("code", sign);
				return headers;
			}
		};
		requests.add(mStringRequest);
	}

	private IWXAPI api;

	/**
	 * Copies the prepay fields from the server reply into a PayReq and sends it through api.
	 * traceId is stored first so wxPayCheck can query this order later. If a key is missing, the
	 * exception is printed and the request is still sent with the fields set so far.
	 */
	final void sendPayReq(JSONObject obj) {
		PayReq req = new PayReq();
		String appId = null;
		try {
			traceId = obj.getString("outtradeno");
			appId = obj.getString("appid");
			req.appId = appId;
			req.partnerId = obj.getString("partnerid");
			req.prepayId = obj.getString("prepayid");
			req.nonceStr = obj.getString("noncestr");
			req.timeStamp = obj.getString("timestamp");
			req.packageValue = obj.getString("package");
			req.sign = obj.getString("sign");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		api.sendReq(req);
	}

	String traceId;

	/**
	 * Asks the server whether the WeChat order saved in traceId is paid, and shows the success or
	 * failure dialog based on its success field. Unlike the order requests, the code header is
	 * signed from traceId rather than the user id.
	 */
	private void wxPayCheck() {

		prog.show();

		StringRequest mStringRequest = new StringRequest(Method.POST,
				U.WXPAY_CHECK + "/grade/" + traceId + "?time="
						+ new Date().getTime(), new Listener<String>() {

					@Override
					public void onResponse(String response) {

						prog.dismiss();

						if (response == null) {
							showDialog(false);
						} else {
							ZZSSLog.e("addPoint", response);
							try {
								JSONObject obj = new JSONObject(response);

								// As in the order requests, a missing success key ends in the
								// catch without a dialog.
								boolean success = obj.getBoolean("success");

								if (success) {
									showDialog(true);
									ZZSSLog.e("添加积分成功", "添加积分成功");
								} else {
									showDialog(false);
									ZZSSLog.e("添加积分失败",
											obj.getString("msg"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}, new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {

						prog.dismiss();

						ZZSSLog.e("VolleyError", arg0.getMessage(), arg0);
					}
				}) {

			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("sign", "1");
				String sign = "";
				try {
					sign = CommonSignUtils.getMd5Sign(traceId);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				headers.put("code", sign);
				return headers;
			}
		};
		requests.add(mStringRequest);
	}

	/**
	 * The WeChat outcome is read from G.ActionFlag when the activity resumes. Each flag is cleared
	 * before acting, so a later resume does not repeat the check or the toast.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (G.ActionFlag.WXPaySuccess) {
			G.ActionFlag.WXPaySuccess = false;
			wxPayCheck();
		} else if (G.ActionFlag.WXPayFalse) {
			G.ActionFlag.WXPayFalse = false;
			toast("支付未成功");
		}
	}

	/**
	 * Shows a non-cancelable alert whose only button dismisses it; true gives the success text and
	 * false the failure text.
	 */
	private void showDialog(boolean isSuccess) {

		String title, message;

		if (isSuccess) {
			title = "支付成功";
			message = "支付成功，请返回查看你的积分！";
		} else {
			title = "支付失败";
			message = "支付未成功，如有疑问请联系客服400–555–0100";
		}

		ZZSSAlert alert = new ZZSSAlert(this, title, message, "确定",
				new ButtListener() {

					@Override
					public void click(ZZSSAlert alert) {

						alert.dismiss();
					}
				});
		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * Back closes the activity with the slide-right animation; returning true keeps the default
	 * back handling from also running.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
