/*
 * Builds an order record from one JSON object, reading each key in its own try block so that a
 * missing or mistyped key only leaves that field at its default and prints the stack trace, while
 * the remaining keys still load.
 */
package com.fendafen.zzss480.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrder {
    public String id;
    public String name;
    public long crtime;
    public String total;
    public boolean delay;
    public String desc;
    public List<String> pics;
    /**
     * 0 when the order has exactly one picture and 1 otherwise, including when there are none; set
     * from pics in the constructor.
     */
    public int type;
    public String bid;
    public int status;

    public MyOrder(JSONObject object) {
        try {
            id = object.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            name = object.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            crtime = object.getLong("crtime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            total = object.getString("total");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            delay = object.getBoolean("delay");
        } catch (JSONException e) {
            delay = false;
            e.printStackTrace();
        }

        try {
            desc = object.getString("desc");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The list is created before parsing, so pics is never null after construction even when
        // the pics array is absent, and entries read before a bad one are kept.
        pics = new ArrayList<>();
        try {
            JSONArray jsonArray = object.getJSONArray("pics");
            for (int i = 0; i < jsonArray.length(); i++) {
                pics.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: pics of ["a.jpg"] gives type 0, while an empty or missing array gives type 1.
        if (pics.size() == 1) {
            type = 0;   //单张图片
        } else {
            type = 1;   //多张图片
        }

        try {
            bid = object.getString("bid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            status = object.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
            status = 0;
        }
    }
}
