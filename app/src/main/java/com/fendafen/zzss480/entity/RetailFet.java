/*
 * Serializable record of a pickup point with id, name, coordinates and category, parsed from JSON
 * with each key read on its own so one bad key does not stop the rest.
 */
package com.fendafen.zzss480.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RetailFet implements Serializable {
    /**
     * Every field starts as an empty string, so a key missing from the JSON leaves "" rather than
     * null.
     */
    public String id = "";
    public String name = "";
    /**
     * Coordinates are kept as the text from the JSON; nothing here parses them into numbers.
     */
    public String longitude = "";
    public String latitude = "";
    public String category = "";

    public RetailFet() {
    }

    public RetailFet(JSONObject object) {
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
            longitude = object.getString("longitude");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            latitude = object.getString("latitude");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            category = object.getString("category");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when category is exactly "s", compared case-sensitively.
     */
    public boolean isRetailFet() {
        return category.equals("s");
    }

    @Override
    public String toString() {
        return "RetailFet{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
