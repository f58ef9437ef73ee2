/*
 * Parses a full coupon from JSON through the JsonStruct getters: prices, validity times, four
 * display strings, type, discount, limits and three lists of SuitField entries loaded by JCLoader.
 * isInArs and isInPrs then match item ids against the ars and prs lists. ShoppingCartCoupon can be
 * built from an instance of this class by copying its fields.
 */
package com.fendafen.zzss480.entity;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.JsonStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartCouponPlus extends JsonStruct {
    public String id;
    public float pr;
    public float vpr;
    public long stime;
    public long etime;
    /**
     * Holds only those of the keys one to four that loaded from the disp object; a key that failed
     * is absent rather than mapped to null.
     */
    public Map<String, String> disp;
    public int type = 1;
    public Double discount;
    public int max;
    public int suit;
    public List<SuitField> ars;
    public List<SuitField> brs;
    public List<SuitField> prs;
    public String platform;

    public ShoppingCartCouponPlus(JSONObject jo) {
        super(jo);

        id = getString("id");

        // "0" is passed as the getter's fallback, and an empty result or the text "null" is also
        // turned into 0, e.g. "8.8" gives 8.8f.
        String pr_str = getString("pr", "0");
        if (!TextUtils.isEmpty(pr_str) && !"null".equals(pr_str)) {
            pr = Float.parseFloat(pr_str);
        } else {
            pr = 0;
        }

        String vpr_str = getString("vpr", "0");
        if (!TextUtils.isEmpty(vpr_str) && !"null".equals(vpr_str)) {
            vpr = Float.parseFloat(vpr_str);
        } else {
            vpr = 0;
        }

        stime = getLong("stime", 0L);
        etime = getLong("etime", 0L);
        disp = new HashMap<>();
        JSONObject jo_disp = getJSONObject("disp");
        try {
            disp.put("one", jo_disp.getString("one"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            disp.put("two", jo_disp.getString("two"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            disp.put("three", jo_disp.getString("three"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            disp.put("four", jo_disp.getString("four"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Fallbacks passed here are type 1, discount 10, max 0 and suit 0.
        type = getInt("type", 1);
        discount = getDouble("discount", 10d);
        max = getInt("max", 0);
        suit = getInt("suit", 0);

        // Ars, brs and prs are always non-null lists. Array entries that fail to load are skipped.
        ars = new ArrayList<>();
        // The null check skips the loop when getJSONArray yields null, leaving the list empty.
        JSONArray ja_ars = getJSONArray("ars");
        if (ja_ars != null) {
            int length = ja_ars.length();
            for (int i = 0; i < length; i++) {
                try {
                    SuitField sf = JCLoader.load(ja_ars.getJSONObject(i), SuitField.class);
                    ars.add(sf);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        brs = new ArrayList<>();
        JSONArray ja_brs = getJSONArray("brs");
        if (ja_brs != null) {
            int length = ja_brs.length();
            for (int i = 0; i < length; i++) {
                try {
                    SuitField sf = JCLoader.load(ja_brs.getJSONObject(i), SuitField.class);
                    brs.add(sf);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        prs = new ArrayList<>();
        JSONArray ja_prs = getJSONArray("prs");
        if (ja_prs != null) {
            int length = ja_prs.length();
            for (int i = 0; i < length; i++) {
                try {
                    SuitField sf = JCLoader.load(ja_prs.getJSONObject(i), SuitField.class);
                    prs.add(sf);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        platform = getString("platform");
    }

    /**
     * Entry of the ars, brs and prs lists, filled from JSON by JCLoader.load; getNameMap here
     * returns null.
     */
    public static class SuitField implements JsonBean {
        public String sid;
        public String name;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * Linear scan of ars that returns true on the first entry whose sid equals pid, and false for
     * an empty list.
     */
    public boolean isInArs(String pid) {
        for (SuitField sf : ars) {
            if (sf.sid.equals(pid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any prs entry's sid equals any id in list; e.g. prs sids [p1, p2] and list
     * [p3, p2] give true, and an empty list on either side gives false.
     */
    public boolean isInPrs(ArrayList<String> list) {
        for (SuitField sf : prs) {
            for (String pid : list) {
                if (sf.sid.equals(pid)) {
                    return true;
                }
            }
        }
        return false;
    }
}
