/*
 * Wraps the Analytics library behind a lazily created shared instance. It builds parameter
 * objects, sends events with or without parameters, sets the user id, and tracks clicks and pages.
 * Payloads built here carry uid, which is the account id when G.isLogging() is true and the device
 * id otherwise, plus did. Every JSONException is swallowed, so a partly filled object still goes
 * out.
 */
package com.fendafen.zzss480.utils.applog_util;

import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;

import analytics.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogUtil {


    private static AppLogUtil mInstance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static AppLogUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppLogUtil();
        }
        return mInstance;
    }


    /**
     * 参数合成
     *
     * @param key1
     * @param value1
     * @param key2
     * @param value2
     * @param key3
     * @param value3
     * @param key4
     * @param value4
     * @return
     */
    public JSONObject getLogParams(String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4) {
        // Pairs with an empty or null key are skipped, e.g. ("id","7","","x",null,null,null,null)
        // yields {"id":"7"}. A null value under a non-empty key removes that key in org.json
        // rather than storing it.
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(key1))
                params.put(key1, value1);
            if (!TextUtils.isEmpty(key2))
                params.put(key2, value2);
            if (!TextUtils.isEmpty(key3))
                params.put(key3, value3);
            if (!TextUtils.isEmpty(key4))
                params.put(key4, value4);
        } catch (JSONException e) {
        }
        return params;
    }




    public void onEvent(String eventID, JSONObject json_object){
        if (json_object == null) {
            Analytics.onEventV3(eventID);
        } else {
            Analytics.onEvent(eventID, json_object);
        }
    }




    public void onEventNormal(String eventName,String pageName,String className) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (G.isLogging()) {
                jsonObject.put("uid", G.getId());
            } else {
                jsonObject.put("uid", G.getDeviceId());
            }
            jsonObject.put("did", G.getDeviceId());
            jsonObject.put("className", className);
            jsonObject.put("event", eventName);
            jsonObject.put("event_name", eventName);
        } catch (JSONException e) {
        }
        // The page name is used as the event id here, while the event name travels inside the
        // payload under both event and event_name.
        Analytics.onEvent(pageName,jsonObject);

    }


    public void onEventTotal(String sessionId,String startRequestTime,String endRequestTime,String eventID, JSONObject json_object) {
        // Records the session and the request start and end times before sending the event,
        // passing an empty string as the second argument.
        S.record.rec101(sessionId,"",startRequestTime,endRequestTime);

        onEvent(eventID,json_object);
    }


    /**
     * 设置用户属性
     */
    public void profileSet(){
        JSONObject json_object = new JSONObject();
        try {
            json_object.put("", "");
        } catch (JSONException e) {
        }

    }


    /**
     * 设置唯一用户id
     *
     * @param uniqueId
     */
    public void setUserUniqueID(String uniqueId) {
        // An empty string is turned into null, so it behaves the same as clearing the id.
        if(TextUtils.isEmpty(uniqueId)) {
            Analytics.setUserUniqueId(null);
        } else {
            Analytics.setUserUniqueId(uniqueId);
        }
    }


    public void trackClick(String desc) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (G.isLogging()) {
                jsonObject.put("uid", G.getId());
            } else {
                jsonObject.put("uid", G.getDeviceId());
            }
            jsonObject.put("did", G.getDeviceId());
            jsonObject.put("desc", desc);
        } catch (JSONException e) {
        }
        // track takes only the payload, so desc is what tells one click from another.
        Analytics.track(jsonObject);
    }

    public void trackPage(String className) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (G.isLogging()) {
                jsonObject.put("uid", G.getId());
            } else {
                jsonObject.put("uid", G.getDeviceId());
            }
            jsonObject.put("did", G.getDeviceId());
            jsonObject.put("className", className);
        } catch (JSONException e) {
        }
        // Same payload shape as trackClick, with className in place of desc.
        Analytics.track(jsonObject);
    }

}
