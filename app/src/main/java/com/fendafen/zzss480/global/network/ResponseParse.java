/*
 * Wraps one response so callers can branch on its kind: the constructor fixes the type once, the
 * JSON getters return null for the other kinds, and the original text is kept beside the parsed
 * value.
 */
package com.fendafen.zzss480.global.network;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 接口返回值的解析：Volley 交来的 String、JSONObject 或 JSONArray 统一成一种对象。
 * 字符串能解析成 JSON 时按 JSON 处理。
 */
public class ResponseParse {

    public static final int TYPE_STRING = 0;
    public static final int TYPE_JSON_OBJECT = 1;
    public static final int TYPE_JSON_ARRAY = 2;

    private final Object responseObject;
    private final String stringObject;
    private final int responseType;
    private boolean isBuffed;

    public ResponseParse(Object response) {
        // stringObject keeps the original text rather than re-serialised JSON; a null response
        // gives TYPE_STRING with a null string.
        String str = response == null ? null : response.toString();
        Object obj = response;
        if (response instanceof String) {
            // Only an object or an array counts as JSON, so a string such as "123" or "ok" stays
            // TYPE_STRING, and input that fails to parse, including "", is kept as text.
            try {
                Object v = new JSONTokener((String) response).nextValue();
                if (v instanceof JSONObject || v instanceof JSONArray) {
                    obj = v;
                }
            } catch (JSONException ignore) {
            }
        }
        responseObject = obj;
        stringObject = str;
        if (obj instanceof JSONObject) {
            responseType = TYPE_JSON_OBJECT;
        } else if (obj instanceof JSONArray) {
            responseType = TYPE_JSON_ARRAY;
        } else {
            responseType = TYPE_STRING;
        }
    }

    public boolean typeIsJsonObject() {
        return responseType == TYPE_JSON_OBJECT;
    }

    public boolean typeIsJsonArray() {
        return responseType == TYPE_JSON_ARRAY;
    }

    public JSONObject getJsonObject() {
        return typeIsJsonObject() ? (JSONObject) responseObject : null;
    }

    public JSONArray getJsonArrayObject() {
        return typeIsJsonArray() ? (JSONArray) responseObject : null;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public String getStringObject() {
        return stringObject;
    }

    public int getResponseType() {
        return responseType;
    }

    /**
     * Only setIsBuffed changes this flag; the constructor leaves it false.
     */
    public boolean isBuffed() {
        return isBuffed;
    }

    public void setIsBuffed(boolean isBuffed) {
        this.isBuffed = isBuffed;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null string into "null" instead of throwing.
        return String.valueOf(stringObject);
    }
}
