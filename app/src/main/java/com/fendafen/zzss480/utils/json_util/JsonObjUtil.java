/*
 * Reads one key from an org.json object and turns the JSONException it raises for an absent key or
 * an unconvertible value into a fallback: the caller's default for boolean, long and
 * three-argument getString, an empty string for two-argument getString, and null for arrays and
 * objects. Only JSONException is caught, so a null jsonObject still throws NullPointerException.
 */
package com.fendafen.zzss480.utils.json_util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjUtil {

    public static boolean getBoolean(JSONObject jsonObject, String name, boolean fallback) {
        try {
            return jsonObject.getBoolean(name);
        } catch (JSONException e) {
            return fallback;
        }
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String name) {
        try {
            return jsonObject.getJSONArray(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String name) {
        try {
            return jsonObject.getJSONObject(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public static long getLong(JSONObject jsonObject, String name, long fallback) {
        try {
            return jsonObject.getLong(name);
        } catch (JSONException e) {
            return fallback;
        }
    }


    public static String getString(JSONObject jsonObject, String name) {
        return getString(jsonObject, name, "");
    }

    public static String getString(JSONObject jsonObject, String name, String fallback) {
        try {
            return jsonObject.getString(name);
        } catch (JSONException e) {
            return fallback;
        }
    }
}
