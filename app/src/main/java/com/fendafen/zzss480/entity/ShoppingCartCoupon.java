/*
 * Holds one cart coupon, built either by copying a ShoppingCartCouponPlus or by reading a JSON
 * object directly. The JSON path reads each key in its own try block, so a missing key leaves that
 * field at its default, and flattens the nested disp object into the fields one to four.
 */
package com.fendafen.zzss480.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartCoupon {

    public String id;
    public float pr;
    public float vpr;
    public long stime;
    public long etime;
    public String one;
    public String two;
    public String three;
    public String four;

    /**
     * Neither constructor sets this, so it starts false for every coupon.
     */
    public boolean selected = false;
    public int type;
    public double discount;
    public int max;

    public ShoppingCartCoupon(ShoppingCartCouponPlus sccp) {
        id = sccp.id;
        pr = sccp.pr;
        vpr = sccp.vpr;
        stime = sccp.stime;
        etime = sccp.etime;
        // The map holds only the disp keys that loaded in ShoppingCartCouponPlus, so a key it
        // lacks copies over as null.
        one = sccp.disp.get("one");
        two = sccp.disp.get("two");
        three = sccp.disp.get("three");
        four = sccp.disp.get("four");
        type = sccp.type;
        // discount is a Double there and is unboxed on assignment to this double field.
        discount = sccp.discount;
        max = sccp.max;
    }

    public ShoppingCartCoupon(JSONObject jo) {
        try {
            id = jo.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Read as text so that an empty value or the literal "null" can be mapped to 0 before
        // parsing, e.g. "12.5" gives 12.5f and "null" gives 0.
        String prstr = null;
        try {
            prstr = jo.getString("pr");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(prstr) && !"null".equals(prstr)) {
            pr = Float.parseFloat(prstr);
        } else {
            pr = 0;
        }

        String vprstr = null;
        try {
            vprstr = jo.getString("vpr");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(vprstr) && !"null".equals(vprstr)) {
            vpr = Float.parseFloat(vprstr);
        } else {
            vpr = 0;
        }

        try {
            stime = jo.getLong("stime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            etime = jo.getLong("etime");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            type = jo.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            discount = jo.getDouble("discount");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The outer try covers a missing disp object, leaving all four display strings null;
            // the inner tries let each of the four keys fail on its own.
            JSONObject disp = jo.getJSONObject("disp");
            try {
                one = disp.getString("one");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                two = disp.getString("two");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                three = disp.getString("three");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                four = disp.getString("four");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            max = jo.getInt("max");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
