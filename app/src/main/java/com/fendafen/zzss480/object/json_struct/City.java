/*
 * Reads a city's id, name, code and postCode from a JSONObject. The other fields are never read
 * here and stay null or -1 until assigned elsewhere.
 */
package com.fendafen.zzss480.object.json_struct;

import com.fendafen.zzss480.object.entity.Area;

import org.json.JSONObject;

public class City extends JsonStruct {
    public City(JSONObject jsonObject) {
        super(jsonObject);
        // Returns before any getter runs, since the getters need a non-null mJsonObject.
        if (jsonObject == null) {
            return;
        }
        id = getString("id");
        name = getString("name");
        code = getString("code");
        postCode = getString("postCode");
    }
    /**
     * No initializer: null until assigned, as are pid, initials and pinyin.
     */
    public Area[] areas;
    public String id;
    public String name;
    public String code;
    public String postCode;
    public String pid;
    public String initials;//拼音首字母
    public String pinyin;//拼音
    public int viewType = -1;
}
