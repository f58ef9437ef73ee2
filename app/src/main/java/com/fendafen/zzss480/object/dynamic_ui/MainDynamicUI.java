/*
 * Parses the main screen's dynamic-entry JSON into four collections of DynamicUIData. The arrays
 * under "10" and "12" become ordered lists, and the arrays under "08" and "09" become maps keyed
 * by each entry's code. Each key is read in its own try block, so a missing or malformed key
 * leaves only its own collection empty. iconValidate then decides whether a single entry falls
 * inside its time window.
 */
package com.fendafen.zzss480.object.dynamic_ui;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.JsonStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainDynamicUI extends JsonStruct {
    public List<DynamicUIData> a10 = new ArrayList<>();
    public List<DynamicUIData> a12 = new ArrayList<>();
    public Map<String, DynamicUIData> m08 = new HashMap<>();
    public Map<String, DynamicUIData> m09 = new HashMap<>();

    public MainDynamicUI(JSONObject json) {
        super(json);
        // With a null json no parsing happens, so every collection stays empty.
        if (json != null) {
            a10.clear();
            a12.clear();

            try {
                // If "10" is absent, getJSONArray throws and the list stays empty. An element that
                // is not an object stops the loop but keeps the entries added before it.
                JSONArray list10Array = json.getJSONArray("10");
                for (int i = 0; i < list10Array.length(); i++) {
                    DynamicUIData iconData = JCLoader.load(list10Array.getJSONObject(i), DynamicUIData.class);
                    a10.add(iconData);
                }
            } catch (JSONException e) {
            }

            try {
                JSONArray list12Array = json.getJSONArray("12");
                for (int i = 0; i < list12Array.length(); i++) {
                    DynamicUIData iconData = JCLoader.load(list12Array.getJSONObject(i), DynamicUIData.class);
                    a12.add(iconData);
                }
            } catch (JSONException e) {
            }

            // "08" and "09" entries are looked up by their code, e.g. "08-01".
            loadMap(json, "08", m08);
            loadMap(json, "09", m09);
        }
    }

    private static void loadMap(JSONObject json, String key, Map<String, DynamicUIData> map) {
        // Clearing first leaves the map with only this JSON's entries. Entries that share a code
        // overwrite each other, so the last one in the array wins.
        map.clear();
        try {
            JSONArray array = json.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                DynamicUIData data = JCLoader.load(array.getJSONObject(i), DynamicUIData.class);
                map.put(data.code, data);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 根据接口返回的开始时间和结束时间判断是否有效
     */
    public static boolean iconValidate(DynamicUIData data) {
        if (data == null) {
            return false;
        }
        long now = S.Time.getTime();
        // A time of 0 at either end makes the entry invalid. Otherwise the range is inclusive:
        // with ist=100 and iet=200, any now from 100 through 200 returns true.
        if (data.ist == 0 || data.iet == 0) {
            return false;
        }
        return data.ist <= now && data.iet >= now;
    }
}
