/*
 * Base class for structs built from an org.json JSONObject: the constructor keeps the object and
 * subclasses pull fields from it through typed getters. Each getter returns the supplied default,
 * or "" or null, when the key is missing, maps to JSON null or cannot be read as the type, so
 * subclass constructors never see JSONException from these calls. Every getter dereferences
 * mJsonObject, so subclasses check for a null object before calling them.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonStruct {

    /**
     * 从JSONObject中获取String类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @param defaultValue
     *            默认值
     * @return String类型的对象
     */
    protected String getString(String key, String defaultValue) {
        // Stays the default when the key is absent or the read fails.
        String value = defaultValue;

        // isNull is true both for an absent key and for a key mapped to JSONObject.NULL.
        if (mJsonObject.isNull(key))
            return value;

        try {
            // org.json throws JSONException when the key cannot be read as a string.
            value = mJsonObject.getString(key);
        } catch (JSONException e) {
            value = defaultValue;
        }

        return value;
    }


    /**
     * 从JSONObject中获取String类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @return String类型的对象
     */
    protected String getString(String key) {
        // Missing or null keys give "" instead of null.
        return getString(key, "");
    }


    /**
     * 从JSONObject中获取int类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @param defaultValue
     *            默认值
     * @return int类型的对象
     */
    protected int getInt(String key, int defaultValue) {
        int value = defaultValue;

        if (mJsonObject.isNull(key))
            return value;

        try {
            // A value that cannot be read as an int throws JSONException, which falls back to
            // defaultValue.
            value = mJsonObject.getInt(key);
        } catch (JSONException e) {
            value = defaultValue;
        }

        return value;
    }


    /**
     * 从JSONObject中获取long类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @param defaultValue
     *            默认值
     * @return long类型的对象
     */
    protected long getLong(String key, long defaultValue) {
        long value = defaultValue;

        if (mJsonObject.isNull(key))
            return value;

        try {
            // Same fallback as getInt, for long values such as timestamps.
            value = mJsonObject.getLong(key);
        } catch (JSONException e) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * 从JSONObject中获取double类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @param defaultValue
     *            默认值
     * @return double类型的对象
     */
    protected double getDouble(String key, double defaultValue) {
        double value = defaultValue;

        if (mJsonObject.isNull(key))
            return value;

        try {
            // A non-numeric value throws and falls back to defaultValue.
            value = mJsonObject.getDouble(key);
        } catch (JSONException e) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * Reads through getDouble and narrows the result to float.
     */
    protected float getFloat(String key, float defaultValue) {
        float value = defaultValue;

        if (mJsonObject.isNull(key))
            return value;

        // The cast rounds to the nearest float, so 0.1 becomes about 0.100000001.
        value = (float) getDouble(key, defaultValue);

        return value;
    }
    /**
     * A value that cannot be read as a boolean throws, and defaultValue is returned.
     */
    protected boolean getBoolean(String key, boolean defaultValue) {
        boolean value = defaultValue;

        if (mJsonObject.isNull(key))
            return value;

        try {
            value = mJsonObject.getBoolean(key);
        } catch (JSONException e) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * 从JSONObject中获取JSONObject类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @return JSONObject类型的对象
     */
    protected JSONObject getJSONObject(String key) {
        // null covers both a missing key and a value that is not a JSON object.
        JSONObject value = null;

        if (mJsonObject.isNull(key))
            return value;

        try {
            value = mJsonObject.getJSONObject(key);
        } catch (JSONException e) {
            value = null;
        }

        return value;
    }


    /**
     * 从JSONObject中获取JSONArray类型对象
     *
     * @param key
     *            JSONObject中的关键词
     * @return JSONArray类型的对象
     */
    protected JSONArray getJSONArray(String key) {
        // null when the key is missing or the value is not an array; callers check for null before
        // looping.
        JSONArray value = null;

        if (mJsonObject.isNull(key))
            return value;

        try {
            value = mJsonObject.getJSONArray(key);
        } catch (JSONException e) {
            value = null;
        }

        return value;
    }

    /**
     * Stores the reference as given; a null object is kept and later getter calls would throw
     * NullPointerException.
     */
    public JsonStruct(JSONObject jsonObject) {
        this.mJsonObject = jsonObject;
    }

    /**
     * Package-private, so subclasses in this package, including inner ones, can reach it.
     */
    JSONObject mJsonObject;

    @Override
    public String toString() {
        // Returns the JSON text of the source object, or "" when it is null.
        if (mJsonObject != null) {
            return mJsonObject.toString();
        }

        return "";
    }

}
