/*
 * Builds a ticket from JSON, reading each key in its own try block so one bad key does not stop
 * the others. Several JSON keys differ from the field names: startTime, expireTime, barCode and
 * bg_comment_lable fill starttime, expiretime, code and bg. equals treats two tickets as equal
 * when their applyId values match.
 */
package com.fendafen.zzss480.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class Ticket {
    public String articleId;
    public String articleName;
    public String applyId;
    public String pic;
    public int type;
    public long starttime;
    public long expiretime;
    public double rPrice;
    /**
     * Not read by the constructor, like remark and grade, so it stays 0.0 unless assigned from
     * outside.
     */
    public double price;
    public String gid;
    public int src;
    public String ruleremark;
    public String code;
    public String bg;
    public String fetId;
    public String fetName;
    public String remark;
    public int grade;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Ticket) {
            // Compares only applyId, calling equals on the other ticket's value; all other fields
            // are ignored.
            return ((Ticket) obj).applyId.equals(applyId);
        }
        return false;
    }

    public Ticket(JSONObject jo) {
        try {
            applyId = jo.getString("applyId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When articleName is missing, the name key is tried next; if both fail the field stays
        // null.
        try {
            articleName = jo.getString("articleName");
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                articleName = jo.getString("name");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {
            articleId = jo.getString("articleId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            pic = jo.getString("pic");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            type = jo.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            starttime = jo.getLong("startTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            expiretime = jo.getLong("expireTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            rPrice = jo.getDouble("rPrice");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These text fields catch any Exception and fall back to "", while the earlier ones stay
        // null on failure.
        try {
            code = jo.getString("barCode");
        } catch (Exception e) {
            code = "";
        }

        try {
            fetId = jo.getString("fetId");
        } catch (Exception e) {
            fetId = "";
        }

        try {
            fetName = jo.getString("fetName");
        } catch (Exception e) {
            fetName = "";
        }

        try {
            gid = jo.getString("gid");
        } catch (Exception e) {
            gid = "";
        }

        try {
            bg = jo.getString("bg_comment_lable");
        } catch (Exception e) {
            bg = "";
        }

        // src stays 0 if the key is missing or not an integer.
        try {
            src = jo.getInt("src");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ruleremark = jo.getString("ruleremark");
        } catch (Exception e) {
            ruleremark = "";
        }
    }
}
