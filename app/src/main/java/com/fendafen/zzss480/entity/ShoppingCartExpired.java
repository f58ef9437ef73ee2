/*
 * Reads an expired cart entry from a JSON object, each key in its own try block, so a missing or
 * mistyped key leaves that field at its default and the rest still load. Unlike ShoppingCartBox it
 * does not extend PaymentBase, so no payment flags are parsed.
 */
package com.fendafen.zzss480.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartExpired {
    public String aid;
    public String name;
    public String pic;
    public String price;
    public int amount;
    public long etime;
    public long crtime;
    public int type;

    public ShoppingCartExpired(JSONObject jo) {
        try {
            aid = jo.getString("aid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            name = jo.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            pic = jo.getString("pic");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            price = jo.getString("price");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            amount = jo.getInt("amount");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            etime = jo.getLong("etime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            crtime = jo.getLong("crtime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only type gets an explicit fallback, 1, on failure; other numeric fields stay 0 and
        // strings stay null.
        try {
            type = jo.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
            type = 1;
        }
    }
}
