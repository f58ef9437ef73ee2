/*
 * Holds one cart coupon or red packet parsed from a JSON object, as a data-binding BaseObservable
 * that is also Serializable. The JSON constructor reads each key inside its own try block, so a
 * missing or mistyped key leaves that field at its initializer and parsing goes on with the next
 * key. Suit lists are built item by item through JCLoader into ShoppingCartCouponPlus.SuitField
 * objects. The constructor calls itself again for recordInfo and infoList. Fields such as
 * selected, position, isMutex, twd and temporaryDiscount are never read from JSON here and keep
 * their initial values until other code sets them.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartCoupon extends BaseObservable implements JsonBean, Serializable {

  /**
   * Element type of the packets list; the constructor fills these objects only through
   * JCLoader.load and never sets their fields by hand.
   */
  public static class ChildRedPacket implements JsonBean {
    public float pr;
    public float vpr;
    public int num;

    @Override
    public Map<String, String> getNameMap() {
      return null;
    }
  }



  public int suit;
  public String id = "";
  public float pr;
  public String tips = "";
  public float vpr;
  /**
   * Each of the four times is read with getLong only when its key is present, so an absent key
   * leaves 0.
   */
  public long stime, etime, st, et;
  public String one = "", two = "", three = "", four = "";
  public String cmid = "", desc = "";
  public boolean used = false;
  /**
   * The four suit lists start empty and only grow in the JSON constructor, so an object made with
   * the no-arg constructor has four empty lists, not null ones.
   */
  public List<ShoppingCartCouponPlus.SuitField> ars = new ArrayList<>();
  public List< ShoppingCartCouponPlus.SuitField> brs = new ArrayList<>();
  public List<ShoppingCartCouponPlus.SuitField> prs = new ArrayList<>();
  public List< ShoppingCartCouponPlus.SuitField > mrs = new ArrayList<>();
  public double discount;
  public int type, max, category, count;
  public String platform = "";
  public String csid = "";

  public boolean appOnly;
  public boolean receive = false;
  public int num;
  public float market, price, showprice, bd;
  public int edays;
  public String tid = "", status = "", name = "", dis = "", xdy = "";
  public List<String> tids = new ArrayList<>();

  public boolean isTempRp;//是否临时渠道红包
  public boolean isNoNonce;
  public boolean isExpandChildList;
  public boolean isRedPacketBundle;
  public boolean zero;
  /**
   * Nested coupons of this same class; the constructor calls itself for each nested object, so the
   * nesting depth matches the depth of the JSON.
   */
  public List<ShoppingCartCoupon> infoList = new ArrayList<>();
  public ShoppingCartCoupon recordInfo;
  public boolean limit;

  public boolean rpTempMutex;
  public List<ChildRedPacket> packets = new ArrayList<>();

  public boolean rpUseType;
  public String recordId = "";
  /**
   * No JSON key sets these flags; isAvailable starts true and the other two start false.
   */
  public boolean selected, isAvailable = true, isMutex;
  /**
   * Stays -1 when the JSON has no sign key, so -1 tells an absent value apart from a sent 0.
   */
  public int sign = -1;
  public int position;

  /**
   * Every field keeps its initializer: empty strings and lists, sign -1, isAvailable true, and
   * zero or false elsewhere.
   */
  public ShoppingCartCoupon() {
  }

  public ShoppingCartCoupon(JSONObject json) {
    try {
      if (json.has("id")) id = json.getString("id");
    } catch (JSONException ignored) {
    }

    // One scratch string serves both pr and vpr, which are read as strings and then parsed, unlike
    // market or price, which use getDouble.
    String temp = "";

    try {
      if (json.has("pr")) temp = json.getString("pr");
    } catch (JSONException ignored) {
    }

    // If Util.isNullString(temp) holds, pr is 0; otherwise temp is parsed, so "12.5" gives 12.5f,
    // while a non-numeric string makes Float.parseFloat throw NumberFormatException, which none of
    // these catch blocks handle.
    if (Util.isNullString(temp))
      pr = 0.0F;
    else pr = Float.parseFloat(temp);

    // Reset so that a missing vpr cannot inherit the string already read for pr.
    temp = "";

    try {
      // There is no has check here: a missing key makes getString throw JSONException, which is
      // caught, and temp stays as reset, so vpr takes the same branch as a missing pr.
      temp = json.getString("vpr");
    } catch (JSONException ignored) {
    }

    if (Util.isNullString(temp))
      vpr = 0.0F;
    else vpr = Float.parseFloat(temp);

    try {
      if (json.has("stime"))
        stime = json.getLong("stime");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("etime"))
        etime = json.getLong("etime");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("st"))
        st = json.getLong("st");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("et"))
        et = json.getLong("et");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("type"))
        type = json.getInt("type");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("used"))
        used = json.getBoolean("used");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("discount"))
        discount = json.getDouble("discount");
    } catch (JSONException ignored) {
    }

    try {
      // one, two and three each have their own catch, but four does not, so a missing four jumps
      // to the outer catch; the values already read stay set.
      if (json.has("disp")) {
        JSONObject json_disp = json.getJSONObject("disp");

        try {
          one = json_disp.getString("one");
        } catch (JSONException ignored) {
        }
        try {
          two = json_disp.getString("two");
        } catch (JSONException ignored) {
        }
        try {
          three = json_disp.getString("three");
        } catch (JSONException ignored) {
        }

        four = json_disp.getString("four");
      }
    } catch (JSONException ignored) {
    }

    try {
      // Starts as an empty array, so an absent ars key runs the loop zero times and leaves ars
      // empty.
      JSONArray array = new JSONArray();

      if (json.has("ars"))
        array = json.getJSONArray("ars");

      for (int i = 0, len = array.length(); i < len; i++) {
        try {
          // The catch is per element: an entry that is not an object is skipped and the rest are
          // still loaded.
          ars.add(JCLoader.load(array.getJSONObject(i), ShoppingCartCouponPlus.SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    } catch (JSONException ignored) {
    }

    try {
      JSONArray array = new JSONArray();

      if (json.has("brs"))
        array = json.getJSONArray("brs");

      for (int i = 0, len = array.length(); i < len; i++) {
        try {
          brs.add(JCLoader.load(array.getJSONObject(i), ShoppingCartCouponPlus.SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    } catch (JSONException ignored) {
    }

    try {
      JSONArray array = new JSONArray();

      if (json.has("prs"))
        array = json.getJSONArray("prs");

      for (int i = 0, len = array.length(); i < len; i++) {
        try {
          prs.add(JCLoader.load(array.getJSONObject(i), ShoppingCartCouponPlus.SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    } catch (JSONException ignored) {
    }

    try {
      JSONArray array = new JSONArray();

      if (json.has("mrs"))
        array = json.getJSONArray("mrs");

      for (int i = 0, len = array.length(); i < len; i++) {
        try {
          mrs.add(JCLoader.load(array.getJSONObject(i), ShoppingCartCouponPlus.SuitField.class));
        } catch (JSONException ignored) {
        }
      }
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("max"))
        max = json.getInt("max");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("cmid"))
        cmid = json.getString("cmid");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("receive"))
        receive = json.getBoolean("receive");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("platform"))
        platform = json.getString("platform");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("name"))
        name = json.getString("name");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("market"))
        market = (float) json.getDouble("market");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("price"))
        price = (float) json.getDouble("price");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("showprice"))
        showprice = (float) json.getDouble("showprice");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("edays"))
        edays = json.getInt("edays");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("tid"))
        tid = json.getString("tid");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("status"))
        status = json.getString("status");
    } catch (JSONException ignored) {
    }

    try {
      // The whole loop sits in one try, so a failure at one index keeps the strings already added
      // and drops the remaining ones.
      if (json.has("tids")) {
        JSONArray array = json.getJSONArray("tids");

        for (int i = 0; i < array.length(); i++)
          tids.add(array.getString(i));
      }
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("dis"))
        dis = json.getString("dis");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("bd"))
        bd = (float) json.getDouble("bd");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("xdy"))
        xdy = json.getString("xdy");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("rpUseType"))
        rpUseType = json.getBoolean("rpUseType");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("sign"))
        sign = json.getInt("sign");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("csid"))
        csid = json.getString("csid");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("zero"))
        zero = json.getBoolean("zero");
    } catch (JSONException ignored) {
    }

    // The nested object goes through this same constructor, so its own missing keys fall back to
    // defaults in the same way.
    try {
      if (json.has("recordInfo")) {
        JSONObject object = json.getJSONObject("recordInfo");
        recordInfo = new ShoppingCartCoupon(object);
      }
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("infoList")) {
        JSONArray jsonArray = json.getJSONArray("infoList");
        // Unlike the suit lists, a bad element here ends the loop through the outer catch, and
        // earlier coupons stay in infoList.
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject object = jsonArray.getJSONObject(i);
          ShoppingCartCoupon couponPlus = new ShoppingCartCoupon(object);
          infoList.add(couponPlus);
        }
      }
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("limit")) {
        limit = json.getBoolean("limit");
      }
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("rpTempMutex")) {
        rpTempMutex = json.getBoolean("rpTempMutex");
      }
    } catch (JSONException ignored) {
    }

    // The array defaults to empty, as in the suit lists, and each packet entry is loaded on its
    // own, so one bad entry does not stop the rest.
    try {
      JSONArray array = new JSONArray();
      if (json.has("packets")) {
        array = json.getJSONArray("packets");
      }
      if (array != null) {
        for (int i = 0, len = array.length(); i < len; i++) {
          try {
            packets.add(JCLoader.load(array.getJSONObject(i), ChildRedPacket.class));
          } catch (JSONException ignored) {
          }
        }
      }
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("suit"))
        suit = json.getInt("suit");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("tips"))
        tips = json.getString("tips");
    } catch (JSONException ignored) {
    }

    try {
      if (json.has("count"))
        count = json.getInt("count");
    } catch (JSONException ignored) {
    }

  }

  public static class Disp implements JsonBean {
    public String one = "";
    public String two = "";
    public String three = "";
    public String four = "";

    @Override
    public Map<String, String> getNameMap() {
      return null;
    }
  }


  /**
   * The constructor writes the disp values into the top-level one to four fields, never into this
   * object, so it keeps empty strings unless set elsewhere.
   */
  public Disp disp = new Disp();
  public float twd;

  /**
   * Neither twd nor temporaryDiscount is read from JSON, so both stay 0 until assigned.
   */
  public float temporaryDiscount;

  /**
   * Returns null and supplies no name map for this type.
   */
  @Override
  public Map<String, String> getNameMap() {
    return null;
  }

}
