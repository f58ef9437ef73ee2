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
    public static void getFreeListData(Context context, ViewGroup viewContainer, String mid, GetRequestCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        String cid;
        if (Config.isUnlimited) { // 无限省的特殊处理
            // 根据选择的城市加载免费列表
            String preCityId = G.getS("unlimited_city_id_to_load_free_list");
            // A null or empty stored city id falls back to the current city.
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
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        map.put("key", "tpt");
        String uid = G.getId();
        map.put("uid", uid);
        map.put("unlimited", Config.isUnlimited);
        GetData.getDataJson(false, U.HOME_FREE_NEW_LIST, viewContainer, map,
                (ResponseParse parse) -> {
                    // A response that is not a JSON object returns here without calling either
                    // callback method, so the caller gets no result at all.
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject jsonObj = (JSONObject) parse.getResponseObject();
                    // Missing or mistyped "success" or "msg" fields end in the catch below, which
                    // also leaves the callback uncalled.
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
                    // Every network error reports the same generic text first; a 503 status is
                    // only logged on top of that.
                    callback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
                    try {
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


    /**
     * For any single request, at most one of these methods is called; on some responses neither
     * is.
     */
    public interface GetRequestCallback{
         void onSuccess(JSONObject jsonObject);
         void onFailed(String errorMsg);
    }
}
