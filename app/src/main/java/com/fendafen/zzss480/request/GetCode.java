/*
 * Wraps four network calls for a one-click pick-up flow keyed by an order id. Each call builds a
 * RequestMap with the user id, the device id, the fixed show value "zs" and the id as "uniqueId".
 * Responses from GetData.getDataJson are ignored unless they are a JSON object, and results reach
 * the caller through IGetCodeCallback, with each request using only some of its methods.
 * showOneKeyPickBtn ties the display query to a layout binding. Network errors are only printed
 * and JSON parse failures are swallowed, so in those cases the caller gets no callback.
 */
package com.fendafen.zzss480.request;

import android.view.View;

import com.fendafen.zzss480.databinding.QunaQrCodeDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCode implements NetKey, AppLogStaticEvents {


    /**
     * Asks the server whether the one-click pick button should show, sending the current longitude
     * and latitude from LocationUtil as well. showButton is called only when the response has
     * "success" set to true.
     */
    public static void requestShowOneKeyPickBtn(String orderId, IGetCodeCallback codeCallback) {

        RequestMap params = new RequestMap();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("uniqueId", orderId);
        params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

        GetData.getDataJson(false,
                U.QUICKLY_PICK_DISPLAY,
                null,
                params,
                result -> {
                    if (!result.typeIsJsonObject()) return;
                    try {
                        JSONObject object = result.getJsonObject();
                        if (!object.getBoolean("success")) return;
                        boolean show = false;
                        try {
                            // A missing or non-boolean "data" field is caught and the value stays
                            // false. For example, {"success":true} alone leads to
                            // showButton(false).
                            show = object.getBoolean("data");
                        } catch (JSONException ignore) {
                        }
                        if (codeCallback != null) {
                            codeCallback.showButton(show);
                        }
                    } catch (JSONException ignored) {
                    }

                }, Throwable::printStackTrace);

    }

    /**
     * Runs the display query and applies the answer to pickBinding. Only a true answer logs an
     * exposure event. The other callback methods are left empty because requestShowOneKeyPickBtn
     * calls only showButton.
     */
    public static void showOneKeyPickBtn(String orderId, String mid, QunaQrCodeDetailBinding pickBinding) {
        GetCode.requestShowOneKeyPickBtn(orderId, new IGetCodeCallback() {
            @Override
            public void showButton(boolean showOneKeyPickBtn) {
                if (showOneKeyPickBtn) {
                    JSONObject jsonParams = new JSONObject();
                    try {
                        jsonParams.put("order_id", orderId);
                        jsonParams.put("mid", mid);
                        // The same code string is sent both as the event's first argument and
                        // inside the JSON params as "quna_code".
                        jsonParams.put("quna_code", "202211160108");
                    } catch (JSONException ignored) {
                    }
                    AppLogUtil.getInstance().onEventTotal("202211160108",
                            orderId,
                            G.getId(),
                            "exposure_one_click_pick_up_btn",
                            jsonParams);
                }
                // Visibility is set for both answers, so a false answer hides a button that was
                // shown earlier.
                pickBinding.qrCodeArea.llBtnPick.setVisibility(showOneKeyPickBtn ? View.VISIBLE : View.GONE);
            }

            @Override
            public void success() {

            }

            @Override
            public void error(String errorMsg, String codeStr) {

            }

            @Override
            public void showInfo(List<Integer> ids, String mname, int second, long nowTime) {

            }
        });
    }

    /**
     * Reports a click on the pick button, without sending a location. On success, showInfo gets
     * the integer list from "data" plus "mname", "second" and "now". On failure, error gets the
     * server's "msg" and an empty code string.
     */
    public static void requestClickOneKeyPickBtn(String orderId, IGetCodeCallback codeCallback) {

        RequestMap params = new RequestMap();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("uniqueId", orderId);

        GetData.getDataJson(false,
                U.QUICKLY_PICK_BTN_CLICK,
                null,
                params,
                result -> {
                    if (!result.typeIsJsonObject()) return;
                    try {
                        JSONObject object = result.getJsonObject();
                        List<Integer> ids = new ArrayList<>();
                        if (object.getBoolean("success")) {
                            try {
                                // A missing "data" array leaves ids empty, and a bad element stops
                                // the loop but keeps earlier entries. For example, [3,"a"] gives
                                // [3], and execution continues below.
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ids.add(jsonArray.getInt(i));
                                }
                            } catch (JSONException ignored) {
                            }
                            // All three fields are required: if any is missing, the outer catch
                            // drops the response and no callback fires.
                            String mname = object.getString("mname");
                            int second = object.getInt("second");
                            long nowTime = object.getLong("now");
                            if (codeCallback != null) {
                                codeCallback.showInfo(ids, mname, second, nowTime);
                            }
                        } else {
                            if (codeCallback != null) {
                                codeCallback.error(object.getString("msg"), "");
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                }, Throwable::printStackTrace);

    }


    /**
     * Submits the picked cell, sent as "num". A true "success" calls success(). Otherwise error
     * gets "msg" and the optional "code", which defaults to an empty string when absent.
     */
    public static void requestOneKeySelectCode(String orderId, int cellId, IGetCodeCallback codeCallback) {
        RequestMap params = new RequestMap();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("uniqueId", orderId);
        params.put("num", cellId);

        GetData.getDataJson(false,
                U.QUICKLY_PICK_CODE_CLICK,
                null,
                params,
                result -> {
                    if (!result.typeIsJsonObject()) return;
                    try {
                        JSONObject object = result.getJsonObject();
                        if (object.getBoolean("success")) {
                            if (codeCallback != null) {
                                codeCallback.success();
                            }
                        } else {
                            String code = "";
                            try {
                                code = object.getString("code");
                            } catch (JSONException ignored) {
                            }
                            if (codeCallback != null) {
                                // If "msg" is missing, getString throws to the outer catch and
                                // error is never called.
                                codeCallback.error(object.getString("msg"), code);
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                }, Throwable::printStackTrace);
    }

    /**
     * Tells the server that the code dialog for uniqueId was closed. A successful response is only
     * logged, and nothing is passed back to the caller.
     */
    public static void notifyClosedCodeDialog(String uniqueId) {
        RequestMap params = new RequestMap();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("uniqueId", uniqueId);

        GetData.getDataJson(false,
                U.QUICKLY_PICK_CLOSE_DIALOG,
                null,
                params,
                result -> {
                    if (!result.typeIsJsonObject()) return;
                    try {
                        JSONObject object = result.getJsonObject();
                        if (object.getBoolean("success")) {
                            ZZSSLog.e("GetCode", "notifyClosedCodeDialog");
                        }
                    } catch (JSONException ignored) {
                    }

                }, Throwable::printStackTrace);
    }

    /**
     * Every request checks codeCallback for null before use, so passing null is allowed and simply
     * drops the result.
     */
    public interface IGetCodeCallback {
        void success();

        void error(String errorMsg, String codeStr);

        void showButton(boolean showOneKeyPickBtn);

        void showInfo(List<Integer> ids, String mname, int second, long nowTime);
    }

}
