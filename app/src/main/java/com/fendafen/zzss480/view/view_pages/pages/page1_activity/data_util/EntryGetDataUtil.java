/*
 * Builds request parameter maps for the entry screens and sends them through GetData.getDataJson,
 * turning each JSON reply into a callback. A reply with "success" true reaches onSuccess, and one
 * with "success" false passes its "msg" to onFailed. A network error passes a localized error
 * string to onFailed. The new-product requests share one parameter builder and one response
 * handler, while the free list and the reminder calls build their own maps. If a reply is not a
 * JSON object, or lacks "success" or "msg", the JSONException is swallowed and no callback runs.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName EntryGetDataUtil
 * @Description   将所有入口工具类需要使用的请求方法归纳到此类
 **/

public class EntryGetDataUtil implements NetKey {
    /**
     * Requests the free list for store mid; viewContainer goes to GetData with the request, and
     * the reply object is handed whole to callback.onSuccess.
     */
    public static void getFreeListData(Context context, ViewGroup viewContainer, String mid, GetRequestCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        String cid;
        // In unlimited mode a saved city id wins, so if "unlimited_city_id_to_load_free_list"
        // holds "12", cid is "12"; an empty or missing value falls back to the current city id.
        if (Config.isUnlimited) { // 无限省的特殊处理
            // 根据选择的城市加载免费列表
            String preCityId = G.getS("unlimited_city_id_to_load_free_list");
            if (!TextUtils.isEmpty(preCityId)) {
                cid = preCityId;
            } else {
                cid = G.getCityId();
            }
        } else {
            cid = G.getCityId();
        }
        map.put("cid", cid);
        map.put("did", G.getDeviceId());
        map.put("mid", mid);
        map.put("show", "zs");
        // Coordinates come from the shared LocationUtil instance at the moment of the call.
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        map.put("key", "tpt");
        String uid = G.getId();
        map.put("uid", uid);
        // The unlimited flag is sent as a boolean next to cid, so the server can tell which way
        // cid was chosen.
        map.put("unlimited", Config.isUnlimited);
        GetData.getDataJson(false, U.HOME_FREE_NEW_LIST, viewContainer, map,
                (ResponseParse parse) -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject jsonObj = (JSONObject) parse.getResponseObject();
                    try {
                        if (jsonObj.getBoolean("success")) {
                            callback.onSuccess(jsonObj);
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // ignore
                    }
                },
                volleyError -> {
                    // The user-facing failure message is delivered first, so the 503 check below
                    // only adds a log line and never changes what the caller sees.
                    callback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
                    try {
                        // The lambda parameter is checked and cast before its networkResponse is
                        // read, and any exception while inspecting it is printed rather than
                        // thrown.
                        if (volleyError instanceof VolleyError) {
                            VolleyError verror = (VolleyError) volleyError;
                            final NetworkResponse networkResponse = verror.networkResponse;
                            if (networkResponse != null && networkResponse.statusCode == 503) {
                                ZZSSLog.e("FREE_LIST","statue=sCode == 503");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }



    // 新品首页：先锋官、资讯、人气榜（onSuccess 收到 data 对象）
    public static void getNewProductListData(Context context, GetRequestCallback callback) {
        HashMap<String, Object> map = newProductParams();
        // Passing true makes the shared handler unwrap "data", so the callback receives only that
        // object.
        getNewProductData(context, U.NEW_PRODUCT_HOME, null, map, true, callback);
    }

    // 新品免费体验列表（onSuccess 收到整个应答，列表在 data 中）
    public static void getNewProductFreeExperienceListData(Context context, ViewGroup viewContainer, GetRequestCallback callback) {
        HashMap<String, Object> map = newProductParams();
        getNewProductData(context, U.NEW_PRODUCT_FREE_EXPERIENCE, viewContainer, map, false, callback);
    }

    // 新品抢先看列表（onSuccess 收到整个应答，列表在 data 中）
    public static void getNewProductFirstLookList(Context context, GetRequestCallback callback) {
        HashMap<String, Object> map = newProductParams();
        getNewProductData(context, U.NEW_PRODUCT_FIRST_LOOK, null, map, false, callback);
    }

    // 新品门店商品：isFirst 时 mid 为空，由服务器选最近的门店（onSuccess 收到 data 对象）
    public static void getNewProductStoreListData(Context context, boolean isFirst, String mid, GetRequestCallback callback) {
        HashMap<String, Object> map = newProductParams();
        map.put("mid", mid);
        // The first flag is sent together with mid, even when mid is empty.
        map.put("first", isFirst);
        getNewProductData(context, U.NEW_PRODUCT_STORE_LIST, null, map, true, callback);
    }

    /**
     * Holds the parameters shared by all new-product requests; the coordinates are added only when
     * a location exists, so the server gets no longitude or latitude keys when none is known.
     */
    private static HashMap<String, Object> newProductParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation != null) {
            map.put("longitude", bdLocation.getLongitude());
            map.put("latitude", bdLocation.getLatitude());
        }
        return map;
    }

    /**
     * Shared handler for the new-product endpoints; passData picks between the reply's "data"
     * object and the whole reply.
     */
    private static void getNewProductData(Context context, UrlC_ZZSS url, ViewGroup viewContainer,
                                          HashMap<String, Object> map, boolean passData, GetRequestCallback callback) {
        GetData.getDataJson(false, url, viewContainer, map,
                (ResponseParse parse) -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject jsonObj = parse.getJsonObject();
                    try {
                        if (jsonObj.getBoolean("success")) {
                            // optJSONObject returns null when "data" is absent or not an object,
                            // so with passData the callback may receive null.
                            callback.onSuccess(passData ? jsonObj.optJSONObject("data") : jsonObj);
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // ignore
                    }
                },
                volleyError -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }

    // 设置新品上新提醒
    public static void setNewProductUpRemind(Context context, String aid, RemindCallback callback) {
        sendNewProductUpRemind(context, U.NEW_PRODUCT_REMIND_SET, aid, callback);
    }

    // 取消新品上新提醒
    public static void cancelNewProductUpRemind(Context context, String aid, RemindCallback callback) {
        sendNewProductUpRemind(context, U.NEW_PRODUCT_REMIND_CANCEL, aid, callback);
    }

    /**
     * Set and cancel differ only in url; the map carries user, device and aid but no city or
     * location.
     */
    private static void sendNewProductUpRemind(Context context, UrlC_ZZSS url, String aid, RemindCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("aid", aid);
        map.put("show", "zs");
        GetData.getDataJson(false, url, null, map,
                (ResponseParse parse) -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject jsonObj = parse.getJsonObject();
                    try {
                        if (jsonObj.getBoolean("success")) {
                            // The flag is always true here, since a false "success" is routed to
                            // onFailed instead.
                            callback.onSuccess(true);
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // ignore
                    }
                },
                volleyError -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }

    /**
     * Result of a reminder set or cancel request, called at most once per request.
     */
    public interface RemindCallback {
        void onSuccess(boolean isSuccess);
        void onFailed(String msg);
    }


    /**
     * Result of a list request; the object passed to onSuccess is either the whole reply or its
     * "data" part, depending on the method that was called.
     */
    public interface GetRequestCallback{
         void onSuccess(JSONObject jsonObject);
         void onFailed(String errorMsg);
    }
}
