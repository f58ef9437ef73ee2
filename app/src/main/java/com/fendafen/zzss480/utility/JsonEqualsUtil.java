/*
 * jsonEquals parses both strings with JSONTokener.nextValue, and valueEquals walks the two trees
 * recursively, falling back to equals for scalars.
 */
package com.fendafen.zzss480.utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/**
 * 比较两段JSON文本的内容是否相同：对象不看键的顺序，数组按顺序逐项比较。
 * 任一方为null或不是合法JSON时返回false。
 */
public class JsonEqualsUtil {

    public static boolean jsonEquals(String json1, String json2) {
        if (json1 == null || json2 == null) {
            return false;
        }
        try {
            return valueEquals(new JSONTokener(json1).nextValue(), new JSONTokener(json2).nextValue());
        } catch (JSONException e) {
            return false;
        }
    }

    private static boolean valueEquals(Object a, Object b) throws JSONException {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject o1 = (JSONObject) a;
            JSONObject o2 = (JSONObject) b;
            // Equal sizes plus every key of o1 being found in o2 means the key sets match, so
            // {"a":1,"b":[1,2]} equals {"b":[1,2],"a":1}.
            if (o1.length() != o2.length()) {
                return false;
            }
            Iterator<String> keys = o1.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!o2.has(key) || !valueEquals(o1.get(key), o2.get(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray a1 = (JSONArray) a;
            JSONArray a2 = (JSONArray) b;
            if (a1.length() != a2.length()) {
                return false;
            }
            // Arrays compare by index, so [1,2] differs from [2,1].
            for (int i = 0; i < a1.length(); i++) {
                if (!valueEquals(a1.get(i), a2.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Mixed kinds, such as an object against an array, end here and fail equals; numbers
        // compare by boxed type, so 1 and 1.0 differ.
        return a == null ? b == null : a.equals(b);
    }
}
