/*
 * Builds an order from a server JSON object by reading each key in its own try block, so a missing
 * or mistyped key only leaves that field unset and logs the stack trace. Strings stay null, crtime
 * stays 0, and delay and status fall back to false and 0. The picture list is collected first and
 * then decides the display type.
 */
package com.fendafen.zzss480.object.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrder {
    public String id;
    public String name;
    public String total;
    public String desc;
    public boolean delay;

    public int type; //样式
    public List<String> pics; //图片
    public long crtime; //时间戳
    public String bid;
    public int status;

    public MyOrder(JSONObject datas) {
        try {
            id = datas.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            name = datas.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            crtime = datas.getLong("crtime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            total = datas.getString("total");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            delay = datas.getBoolean("delay");
        } catch (JSONException e) {
            delay = false;
            e.printStackTrace();
        }

        try {
            desc = datas.getString("desc");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Created before the try so pics is never null; if the array is missing it stays empty,
        // and if a later entry fails the earlier ones are kept.
        pics = new ArrayList<>();
        try {
            JSONArray array = datas.getJSONArray("pics");
            for (int i = 0; i < array.length(); i++) {
                pics.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Exactly one picture gives type 0; none or several give type 1, so an order without a
        // "pics" key also gets type 1.
        if (pics.size() == 1) {
            type = 0;
        } else {
            type = 1;
        }

        try {
            bid = datas.getString("bid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            status = datas.getInt("status");
        } catch (JSONException e) {
            status = 0;
            e.printStackTrace();
        }

    }
}
