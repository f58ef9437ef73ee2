/*
 * Turns a map into a JSON object and caches its string form at construction; both getters return
 * those stored values.
 */
package com.soldeno.record;

import java.util.Map;

import org.json.JSONObject;

public class Point {
    String pointStr = "";
    JSONObject jsonObject = null;

    public Point(Map<String, Object> map) {
        JSONObject jsObj = new JSONObject(map);
        this.jsonObject = jsObj;
        pointStr = jsObj.toString();
    }


    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getPointStr() {
        return pointStr;
    }
}
