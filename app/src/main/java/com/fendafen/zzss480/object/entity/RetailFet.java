/*
 * Models a convenience or fresh-food store location parsed from JSON, and converts it to a Fet
 * when needed. The JSON constructor reads each field in its own try block, so a missing or
 * mistyped key leaves only that field at its default. notice and thumb are forced back to empty
 * whenever Util.isNullString accepts them. toFet copies the position, distance and category into a
 * new Fet, defaulting category to "s".
 */
package com.fendafen.zzss480.object.entity;

import android.text.TextUtils;

import com.fendafen.zzss480.utils.Util;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 便利店/生鲜店
 */
public class RetailFet implements Serializable {
    public String id = "";
    public String no = "";
    public String name = "";
    public double longitude = 0;
    public double latitude = 0;
    public String category = "";    //机器功能类型  k=移动KTV;m=普通售卖机;s=便利店/生鲜超市
    public long distance;  //距离用户的长度,单位:米
    public String machineDesc = "";
    public String notice = "";
    public String thumb = "";

    @Override
    public String toString() {
        return "RetailFet{" +
                "id='" + id + '\'' +
                ", no='" + no + '\'' +
                ", name='" + name + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", category='" + category + '\'' +
                ", distance=" + distance +
                ", machineDesc='" + machineDesc + '\'' +
                ", notice='" + notice + '\'' +
                '}';
    }

    /**
     * id, name, coordinates, category and distance are read without has checks. A missing key
     * throws and keeps the default, either an empty string or 0.
     */
    public RetailFet(JSONObject json) {
        try {
            this.id = json.getString("id");
        } catch (JSONException e) {
        }

        try {
            this.name = json.getString("name");
        } catch (JSONException e) {
        }

        try {
            this.longitude = json.getDouble("longitude");
        } catch (JSONException e) {
        }

        try {
            this.latitude = json.getDouble("latitude");
        } catch (JSONException e) {
        }

        try {
            this.category = json.getString("category");
        } catch (JSONException e) {
        }

        try {
            this.distance = json.getLong("distance");
        } catch (JSONException e) {
        }

        try {
            if (json.has("machineDesc")) {
                this.machineDesc = json.getString("machineDesc");
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("notice")) {
                this.notice = json.getString("notice");
            }
            // Runs even when notice was absent, replacing the value with empty whenever
            // Util.isNullString accepts it; the same is done for thumb below.
            if (Util.isNullString(this.notice)) {
                this.notice = "";
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("no")) {
                this.no = json.getString("no");
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("thumb")) {
                this.thumb = json.getString("thumb");
            }
            if (Util.isNullString(this.thumb)) {
                this.thumb = "";
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 是否是便利店fet
     */
    public boolean isRetailFet() {
        // Exact, case-sensitive match on "s". With the empty default category, it returns false.
        return category.equals("s");
    }

    public RetailFet() {}

    public Fet toFet() {
        // Only id, name, coordinates, distance and category are carried over; no, thumb, notice
        // and machineDesc are not.
        Fet item = new Fet();
        // An empty id or name is not copied, so the Fet keeps its own empty default.
        if (!TextUtils.isEmpty(id)) {
            item.id = id;
        }
        if (!TextUtils.isEmpty(name)) {
            item.name = name;
        }
        item.longitude = longitude;
        item.latitude = latitude;
        item.distance = distance;
        // The empty category is replaced in this RetailFet itself, not only in the copy, so
        // isRetailFet returns true afterwards.
        if (TextUtils.isEmpty(category)) {
            category = "s";
        }
        item.category = category;
        return item;
    }
}
