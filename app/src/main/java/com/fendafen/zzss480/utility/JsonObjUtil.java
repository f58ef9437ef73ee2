/*
 * Reads single values from a JSONObject, turning a missing or mistyped key into a logged exception
 * and a fallback. Strings, booleans and longs fall back to the caller's default, while nested
 * arrays and objects fall back to null. Only JSONException is caught, so json itself must not be
 * null.
 */
package com.fendafen.zzss480.utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjUtil
{
    public static String getString(JSONObject json, String name)
    {
        // Falls back to an empty string.
        return getString(json, name, "");
    }
    public static String getString(JSONObject json, String name, String defData)
    {
        String temp = defData;
        try
        {
            temp = json.getString(name);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        return temp;
    }
    public static boolean getBoolean(JSONObject json, String name, boolean defData)
    {
        boolean temp = defData;
        try
        {
            temp = json.getBoolean(name);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        return temp;
    }
    public static long getLong(JSONObject json, String name, long defData)
    {
        long l = defData;
        try
        {
            // getLong follows org.json's conversion rules, so a numeric string such as "12" also
            // succeeds instead of falling back.
            l = json.getLong(name);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        return l;
    }
    public static JSONArray getJSONArray(JSONObject json, String name)
    {
        JSONArray temp = null;
        try
        {
            // Returns null on failure, so callers must check the result before iterating.
            temp = json.getJSONArray(name);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        return temp;
    }
    public static JSONObject getJSONObject(JSONObject json, String name)
    {
        JSONObject temp = null;
        try
        {
            temp = json.getJSONObject(name);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        return temp;
    }
}
