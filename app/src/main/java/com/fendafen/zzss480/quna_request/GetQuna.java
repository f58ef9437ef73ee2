/*
 * Sends two kinds of claim request and passes their results on. getQuna posts user, device,
 * article, city and gid values, plus an optional stored fetId and encrypted device identifiers. It
 * sends them to a ticket URL chosen by G.getFlash(). The three-argument getQuna reads the reply to
 * show toasts, record an outcome and call back. getActive posts uid, did, sid and location, and
 * returns the id in the reply. Both use the static isGettingQuna flag: they set it before sending
 * and clear it in both response handlers. While it is set, any further call returns at once and
 * invokes no callback.
 */
package com.fendafen.zzss480.quna_request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuna implements NetKey {

	public interface GetQunaCallBack {
		void callBack(String result);
	}

	/**
	 * Exceptions while building the parameters are only printed. The request is still sent with
	 * whatever parameters were added before the failure.
	 */
	public static void getQuna(String city, final String articleId, String gid,
							   final ViewGroup refreshLayout,
							   final GetData.ResponseListener listener, final GetData.ErrResponseListener errorListener) {

		//--- 如果正在领取中，则直接做抛弃 ---
		if (G.InternetFlag.isGettingQuna) {
			return;
		}

		G.InternetFlag.isGettingQuna = true;
		final String id = G.getId();
		HashMap<String, Object> parameters = new HashMap<>();
		try {
			parameters.put("userId", id);
			parameters.put("deviceId", G.getDeviceId());
			parameters.put("articleId", articleId);
			parameters.put("city", city);
			parameters.put("gid", gid);

			// The stored key is "fetIdZZSS" followed by the article id, so article "42" reads
			// "fetIdZZSS42".
			String fetId = G.getS("fetIdZZSS" + articleId);
			if (!TextUtils.isEmpty(fetId)) {
				parameters.put("fetId", fetId);
			}

			String mac = Util.getMacAddress(G.getContext());
			if (mac != null) {
				mac = mac.trim();
			}
			// The trimmed MAC is encrypted and sent as fkr only when it is non-empty, is not the
			// all-zero address, and Util.hasSpace reports no space.
			if (mac != null && !"".equals(mac) && !"00:00:00:00:00:00".equals(mac) && !Util.hasSpace(mac)) {
				parameters.put("fkr", CommonSignUtils.encrypt(mac));
			}

			String androidId = Util.getAndroidID(G.getContext());
			if (androidId != null && !"".equals(androidId)) {
				parameters.put("mfkr", CommonSignUtils.encrypt(androidId));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The flag is cleared before the caller's listener runs, so that listener may start
		// another request. The final argument joins id, device id and articleId into one string.
		GetData.getDataSecuryJsonRefresh(G.getFlash() ? U.FP_GET_TICKET_FLASH : U.FP_GET_TICKET, refreshLayout, parameters, new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse responseParse) {
						G.InternetFlag.isGettingQuna = false;
						//--- 回调 ---
						if (listener != null) {
							listener.onResponse(responseParse);
						}
					}
				}, new GetData.ErrResponseListener() {
					@Override
					public void onErrResponse(Exception e) {
						G.InternetFlag.isGettingQuna = false;
						//--- 回调 ---
						if (errorListener != null) {
							errorListener.onErrResponse(e);
						}
					}
				}
				, id + G.getDeviceId() + articleId
		);
	}

	public static void getQuna(String city, String articleId, String gid,
							   final GetData.ResponseListener listener, final GetData.ErrResponseListener errorListener) {

		// Same request with no refresh layout.
		getQuna(city, articleId, gid, null, listener, errorListener);
	}

	public static void getQuna(final Context context, final String articleId, final GetQunaCallBack callBack) {
        getQuna(G.getCity(), articleId, G.getGid(), new GetData.ResponseListener() {
				@Override
				public void onResponse(ResponseParse responseParse) {
					// A reply that is not a JSON object shows a toast and returns, with nothing
					// recorded and no callback.
					if (!responseParse.typeIsJsonObject()) {
						toast(context, "二维码数据错误啦~");
						return;
					}
					JSONObject result = responseParse.getJsonObject();
					try {
						final String msg = result.getString("msg");
						final boolean success = result.getBoolean("success");

						if (success) {  //领取成功
							S.record.rec101("10801", "1", articleId);

							// On success, the msg string is parsed again as JSON. For an object,
							// its own msg field is shown, or the default text if that field is
							// empty or missing. For an array, the elements are joined with
							// newlines, so ["a","b"] shows "a\nb".
							final ResponseParse response = new ResponseParse(msg);
							if (response.typeIsJsonObject()) {
								JSONObject data = response.getJsonObject();
								String dataMsg = null;
								try {
									dataMsg = data.getString("msg");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (TextUtils.isEmpty(dataMsg)) {
									toast(context, "领取成功，稍后可以在“趣宝盒”中查看");
								} else {
									toast(context, dataMsg);
								}
							} else if (response.typeIsJsonArray()) {
								JSONArray datas = response.getJsonArrayObject();
								String tip = "";
								int count = datas.length();
								for (int i = 0; i < count; i++) {
									String data = datas.getString(i);
									tip += data;
									if (i < count - 1) {
										tip += "\n";
									}
								}
								if (TextUtils.isEmpty(tip)) {
									toast(context, "领取成功，稍后可以在“趣宝盒”中查看");
								} else {
									toast(context, tip);
								}
							}

							// The raw msg string reaches the callback only on success. It arrives
							// even when msg was neither an object nor an array and no toast was
							// shown.
							callBack.callBack(msg);
						} else {  //领取失败
							S.record.rec101("10801", "0", articleId, "", msg);
							toast(context, msg);
						}

					} catch (Exception e) {
						// A missing msg or success key lands here. The outcome is recorded, but no
						// toast is shown and the callback is not called.
						S.record.rec101("10801", "0", articleId, "", "数据错误");
						e.printStackTrace();
					}
				}
			}, new GetData.ErrResponseListener() {
				@Override
				public void onErrResponse(Exception e) {
					// A network error is only recorded; no toast is shown and the callback is not
					// called.
					S.record.rec101("10801", "0", articleId, "", "网络错误");
				}
			}
		);
	}

	public static void toast(Context context, String msg) {
		Util.showToast(context, msg);
	}

	public interface GetActiveCallBack {
		void callBack(String activeId);
	}

	public static void getActive(Activity activity, String articleId, GetActiveCallBack callBack) {
		// Same request with no refresh layout.
		getActive(activity, articleId, null, callBack);
	}

	public static void getActive(final Activity activity, final String articleId, ViewGroup refreshLayout, final GetActiveCallBack callBack) {
		//--- 如果正在领取中，则直接做抛弃 ---
		if (G.InternetFlag.isGettingQuna) {
			return;
		}

		String uid = G.getId();
        if (TextUtils.isEmpty(uid)) {
			// When there is no id, the user is sent to login and the call returns before the flag
			// is set.
			JumpActivity.jumpToLogin(activity);
			return;
        }
		G.InternetFlag.isGettingQuna = true;

		HashMap<String, Object> parameters = new HashMap<>();
		try {
			parameters.put("uid", uid);
			parameters.put("did", G.getDeviceId());
			parameters.put("sid", articleId);
			BDLocation location = S.Location.getDirectLocation();
			// Coordinates are sent only when a location is available; otherwise the request goes
			// without them.
			if (location != null) {
				parameters.put("longitude", location.getLongitude());
				parameters.put("latitude", location.getLatitude());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		GetData.getDataSecuryJson(U.GET_ACTIVE, refreshLayout, parameters, new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse responseParse) {
						G.InternetFlag.isGettingQuna = false;

						// A reply that is not a JSON object is ignored. On success, msg must be an
						// object whose id goes to the callback. On failure, msg is a string shown
						// as a toast. A JSONException is only printed.
						if (responseParse.typeIsJsonObject()) {
							JSONObject result = responseParse.getJsonObject();
							try {
								boolean success = result.getBoolean("success");

								if (success) {  //领取成功
									JSONObject data = result.getJSONObject("msg");
									String id = data.getString("id");
									callBack.callBack(id);
								} else {  //领取失败
									String msg = result.getString("msg");
									toast(activity, msg);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}, new GetData.ErrResponseListener() {
					// Errors only clear the in-progress flag, and the callback is not called.
					@Override
					public void onErrResponse(Exception e) {
						G.InternetFlag.isGettingQuna = false;
					}
				}
				, uid
		);
	}
}
