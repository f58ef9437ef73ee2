/*
 * Parses a coupon's rules from JSON on top of JsonStruct, reading each key through the inherited
 * getters, most of them with an explicit fallback value. Display strings go into a map keyed "one"
 * to "four" rather than into separate fields, and type and discount fall back to 1 and 10.0 rather
 * than zero. The three lookup methods scan a suit list by sid and change no state.
 */
package com.fendafen.zzss480.object.entity;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.JsonStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartCouponPlus extends JsonStruct implements Serializable {
  /**
   * An entry of a suit list; the lookup methods below compare only its sid, and name plays no
   * part.
   */
  public static class SuitField implements JsonBean, Serializable {
    public String sid = "";
    public String name = "";

    @Override
    public Map<String, String> getNameMap() {
      return null;
    }
  }

  public String id;
  public int suit;
  public float pr;
  public float vpr;
  public long stime;
  public long etime;
  /**
   * Holds only the keys whose string was read, so a missing key is absent from the map, not mapped
   * to an empty string.
   */
  public Map<String, String> disp = new HashMap<>();
  public int type = 1;
  public Double discount;
  public int max;
  public List<SuitField> ars = new ArrayList<>();
  public List<SuitField> brs = new ArrayList<>();
  public List<SuitField> prs = new ArrayList<>();
  public List<SuitField> mrs = new ArrayList<>();
  public String platform;

  public ShoppingCartCouponPlus(JSONObject json) {
    super(json);

    this.id = getString("id");

    // "0" is passed as the fallback, so an absent pr normally parses to 0.0f, and "8.8" parses to
    // 8.8f.
    String temp = getString("pr", "0");

    if (Util.isNullString(temp))
      this.pr = 0.0F;
    else this.pr = Float.parseFloat(temp);

    temp = getString("vpr", "0");

    if (Util.isNullString(temp))
      this.vpr = 0.0F;
    else this.vpr = Float.parseFloat(temp);

    this.stime = getLong("stime", 0L);
    this.etime = getLong("etime", 0L);

    // Each key has its own catch, so a missing "two" still lets "three" and "four" be stored.
    JSONObject disp_json = getJSONObject("disp");
    try {
      disp.put("one", disp_json.getString("one"));
    } catch (JSONException e) {
    }
    try {
      disp.put("two", disp_json.getString("two"));
    } catch (JSONException e) {
    }
    try {
      disp.put("three", disp_json.getString("three"));
    } catch (JSONException e) {
    }
    try {
      disp.put("four", disp_json.getString("four"));
    } catch (JSONException e) {
    }

    this.type = getInt("type", 1);
    this.discount = getDouble("discount", 10.0);
    this.max = getInt("max", 0);
    this.suit = getInt("suit", 0);

    JSONArray ar_array = getJSONArray("ars");

    // A null array leaves ars empty, and a single non-object element is skipped without stopping
    // the loop.
    if (ar_array != null) {
      for (int i = 0, len = ar_array.length(); i < len; i++) {
        try {
          ars.add(JCLoader.load(ar_array.getJSONObject(i), SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    }

    JSONArray br_array = getJSONArray("brs");

    if (br_array != null) {
      for (int i = 0, len = br_array.length(); i < len; i++) {
        try {
          brs.add(JCLoader.load(br_array.getJSONObject(i), SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    }

    JSONArray pr_array = getJSONArray("prs");

    if (pr_array != null) {
      for (int i = 0, len = pr_array.length(); i < len; i++) {
        try {
          prs.add(JCLoader.load(pr_array.getJSONObject(i), SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    }

    JSONArray mars_array = getJSONArray("mrs");
    if (mars_array != null) {
      for (int i = 0, len = mars_array.length(); i < len; i++) {
        try {
          mrs.add(JCLoader.load(mars_array.getJSONObject(i), SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    }
    this.platform = getString("platform");
  }

  /**
   * Returns true at the first matching sid; a null argument gives false, because
   * String.equals(null) is false.
   */
  public boolean isInArs(String sid) {
    for (SuitField field : ars) {
      if (field.sid.equals(sid))
        return true;
    }
    return false;
  }

  /**
   * A null or empty sid returns false before the list is scanned.
   */
  public boolean isInMrs(String sid) {
    if (TextUtils.isEmpty(sid)) {
      return false;
    }
    for (SuitField field : mrs) {
      if (field.sid.equals(sid)) {
        return true;
      }
    }
    return false;
  }

  /**
   * True if any prs sid equals any order id: for prs [a, b] and orderIds [c, b], the match on b
   * returns true; an empty list on either side gives false.
   */
  public boolean isInPrs(ArrayList<String> orderIds) {
    for (SuitField field : prs) {
      for (String orderId : orderIds) {
        if (field.sid.equals(orderId))
          return true;
      }
    }
    return false;
  }
}
