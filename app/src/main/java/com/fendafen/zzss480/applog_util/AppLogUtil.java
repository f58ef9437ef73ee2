/*
 * Sends logging calls through one lazily created instance to a_2. Callers build JSON parameters
 * with getLogParams, or let onEventNormal, trackClick and trackPage build a fixed uid and did set,
 * and then pass them on with an event code. onEventTotal first hands its values to S.record.rec101
 * and then takes the same path as onEvent.
 */
package com.fendafen.zzss480.applog_util;

import android.text.TextUtils;

import com.bytedance.applog.a_2;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogUtil {
    private static AppLogUtil mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppLogUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppLogUtil();
        }
        return mInstance;
    }

    /**
     * Puts up to four key/value pairs into a new object and skips any pair whose key is null or
     * empty; for key1 "a", param1 "1" and key2 "", the result is {"a":"1"}. On Android's org.json,
     * put with a null value removes the key, so a null param also leaves its key out.
     */
    public JSONObject getLogParams(String key1, String param1, String key2, String param2, String key3, String param3, String key4, String param4) {
        JSONObject json = new JSONObject();

        try {
            if (!TextUtils.isEmpty(key1)) {
                json.put(key1, param1);
            }
            if (!TextUtils.isEmpty(key2)) {
                json.put(key2, param2);
            }
            if (!TextUtils.isEmpty(key3)) {
                json.put(key3, param3);
            }
            if (!TextUtils.isEmpty(key4)) {
                json.put(key4, param4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public void onEvent(String eventcode, JSONObject param) {
        // A null param logs the bare code through onEventV3; otherwise the JSON goes along with
        // the code through f.
        if (param == null) {
            a_2.onEventV3(eventcode);
        } else {
            a_2.f(eventcode, param);
        }
    }


    public void onEventNormal(String event, String eventcode, String className) {
        JSONObject json = new JSONObject();
        try {
            // uid is G.getId() when G.isLogging() is true and G.getDeviceId() otherwise, and in
            // that second case uid and did hold the same value.
            if (G.isLogging()) {
                json.put("uid", G.getId());
            } else {
                json.put("uid", G.getDeviceId());
            }
            json.put("did", G.getDeviceId());
            json.put("className", className);
            // The event name is written under both event and event_name.
            json.put("event", event);
            json.put("event_name", event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2.f(eventcode, json);
    }

    public void onEventTotal(String cd, String tg, String pg, String eventcode, JSONObject json) {
        S.record.rec101(cd, "", tg, pg);
        onEvent(eventcode, json);
    }


    public void profileSet() {
        JSONObject json = new JSONObject();
        try {
            json.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setUserUniqueID(String userid){
        // Both null and the empty string reach a_2.i as null, so an empty id is never passed on.
        if (TextUtils.isEmpty(userid)) {
            a_2.i(null);
        } else {
            a_2.i(userid);
        }
    }


    public void trackClick(String eventName) {
        JSONObject json = new JSONObject();
        try {
            if (G.isLogging()) {
                json.put("uid", G.getId());
            } else {
                json.put("uid", G.getDeviceId());
            }
            json.put("did", G.getDeviceId());
            json.put("desc", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        a_2.j(json);
    }

    public void trackPage(String className) {
        JSONObject json = new JSONObject();
        try {
            if (G.isLogging()) {
                json.put("uid", G.getId());
            } else {
                json.put("uid", G.getDeviceId());
            }
            json.put("did", G.getDeviceId());
            json.put("className", className);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        a_2.j(json);
    }
}
