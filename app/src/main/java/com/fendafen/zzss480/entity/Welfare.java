/*
 * Reads a welfare entry's id, two image addresses and type from a JSON object, each in its own try
 * block so a missing key leaves only that field at null or 0.
 */
package com.fendafen.zzss480.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到页面 展示图片
 */
public class Welfare {
    /*id: 福利活动id
    big: 较大的图片
    small: 较小的图片
    type: 福利类型
    */
    public String id;
    public String big;
    public String small;
    public int type;

    public Welfare(JSONObject jsonObject) {
        try {
            id = jsonObject.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            big = jsonObject.getString("big");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            small = jsonObject.getString("small");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // type stays 0 when the key is missing or not an integer.
            type = jsonObject.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
