/*
 * Article detail record built from a JSONObject through JsonStruct's getters, whose fallbacks
 * equal the field defaults so missing keys keep them. The nested "machines" and "support" objects
 * fill holder objects that always exist. The "pics", "remarks" and "obtain" arrays are read
 * element by element, and entries that fail to parse are skipped. The no-argument constructor
 * passes null, which leaves every default, such as price, rPrice, like and grade at -1 and adv and
 * couponSupport true. The static GID constants and checkGid define the accepted gid values.
 */
package com.fendafen.zzss480.object.json_struct;

import com.fendafen.zzss480.utils.json_util.JsonObjUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetail extends JsonStruct
{
    public ArticleDetail() { this(null); }

    public ArticleDetail(JSONObject jo)
    {
        super(jo);

        if (null == jo)
            return;

        // 通稿的base信息
        id = getString("id");
        name = getString("name");
        pic = getString("pic");
        shopUrl = getString("shopUrl");     // 线上抽奖链接
        price = getDouble("price", price);
        rPrice = getDouble("rPrice", rPrice);
        introduce = getString("introduce");
        remark = getString("remark");
        label = getString("label");

        // 调货
        fixedMachine = getBoolean("fixedMachine", fixedMachine);
        JSONObject obj = getJSONObject("machines");
        // machines is created by its field initializer, so it is never null; only desc is taken
        // from the JSON object.
        if (null != obj) { machines.desc = JsonObjUtil.getString(obj, "desc"); }

        // 文章详情
        action = getString("action");
        joinState = getString("joinState");

        like = getLong("like", like);
        obj = getJSONObject("support");
        if (null != obj) {
            support.qnAction = JsonObjUtil.getString(obj, "qnAction");
            support.bask = JsonObjUtil.getString(obj, "bask");
        }
        express = getBoolean("express", express);

        JSONArray arr = getJSONArray("pics");
        if (arr != null) {
            for (int i = 0, len = arr.length(); i < len; i++) {
                try {
                    // Each element is stored as its string form, so the number 5 becomes "5";
                    // elements that throw are skipped.
                    pics.add(arr.get(i).toString());
                } catch (JSONException e) {
                }
            }
        }

        arr = getJSONArray("remarks");
        if (arr != null) {
            for (int i = 0, len = arr.length(); i < len; i++) {
                JSONObject objTemp = null;
                try {
                    // Elements that are not objects throw here and are skipped, so remarks can be
                    // shorter than the JSON array.
                    objTemp = arr.getJSONObject(i);
                } catch (JSONException e) {}
                if (null != objTemp) {
                    // Remark is a non-static inner class, so it is created through the enclosing
                    // ArticleDetail instance, as here.
                    Remark remark = new Remark();
                    remark.label = JsonObjUtil.getString(objTemp, "label");
                    remark.text = JsonObjUtil.getString(objTemp, "text");
                    remarks.add(remark);
                }
            }
        }

        hide = getBoolean("hide", hide);
        grade = getLong("grade", grade);

        // Keeps the "" default when "gid" is absent, unlike the one-argument getString calls
        // above.
        gid = getString("gid", gid);
        etime = getLong("etime", etime);
        surplus = getLong("surplus", surplus);
        adv = getBoolean("adv", adv); // 审查状态(针对非广告方式的社区帖子审查有效)
        category = getInt("category", category);
        // Always replaced, even when "obtain" is absent, in which case the list is empty.
        obtain = new Obtain(getJSONArray("obtain")); // 领取方式（1线下领取 2免邮 3线上领取）
        couponSupport = getBoolean("couponSupport", couponSupport); // 是否支持优惠券 - true可用
    }

    public class Remark
    {
        public String      label = "";
        public String      text = "";
    }

    public class Machines
    {
        public String      desc = "";
    }

    public class Support
    {
        public String      qnAction = "";
        public String      bask = "";
    }

    /**
     * Codes outside the named constants are kept as read. Entries that are not numbers are
     * skipped, so [3, "x"] yields [3].
     */
    public class Obtain
    {
        public static final int NONE = 0; // 领取方式 0无
        public static final int OFFLINE = 1; // 1线下领取(暂时不用)
        public static final int EXPRESS = 2; // 2免邮(暂时不用)
        public static final int ONLINE = 3; // 3线上抽奖
        public ArrayList<Integer> obtain;

        public Obtain(JSONArray arr) {
            obtain = new ArrayList<>();
            if (null == arr) { return; }
            for (int i = 0, len = arr.length(); i < len; i++) {
                try {
                    obtain.add(arr.getInt(i));
                } catch (JSONException e) {
                }
            }
        }
    }

    // 通稿的base信息
    public String       id = "";
    public String       name = "";
    public String       pic = "";
    public String       shopUrl = "";       // 线上抽奖链接
    public double       price = -1;         // 切换商户的时候，需要使用一个其他价格, 值为0时会出现免费领取
    public double       rPrice = -1;
    public String       introduce = "";
    public String       remark = "";
    public String       label = "";

    // 调货
    public boolean      fixedMachine = false;
    public Machines     machines = new Machines();

    // 文章详情
    public String       action = "";
    public String       baskId = "";
    public String       joinState = "";

    public long         like = -1;
    public Support      support = new Support();

    public boolean      express = false;
    public ArrayList<String>   pics = new ArrayList<>();
    public ArrayList<Remark>    remarks = new ArrayList<>();
    public boolean      hide = false;
    public long         grade = -1;

    public String       gid = "";           // 以前没有gid的默认为GID_NONE
    public long         etime = 0;          // 抽奖结束时间 (活动时)
    public long         surplus = 0;
    public boolean      adv = true;

    public int          category = 0;       // 实物 虚拟（0,1实物，2虚拟） 判断商品属性 0和1为实物，2为虚拟
    public boolean      couponSupport = true; // 是否支持优惠券 - true可用
    public Obtain       obtain = new Obtain(null); // 领取方式（1线下领取 2免邮 3线上领取）

    /**
     * A category outside 0 to 2, such as 3, makes both isReal and isVirtual return false.
     */
    public boolean      isReal() { return (category == 1 || category == 0); }
    public boolean      isVirtual() { return category == 2; }

    /********************************************************************************/
    public static boolean   checkGid(String gid) {
        // Each constant is the receiver of equals, so a null gid returns false instead of
        // throwing; GID_NONE ("") also returns false.
        return (GID_TRY.equals(gid) || GID_BUY.equals(gid) || GID_GIFT.equals(gid) || GID_FREE.equals(gid));
    }

    public static final String GID_NONE = "";  // 老版本，gid默认为空
    public static final String GID_TRY = "1";  // hifun + 白嫖
    public static final String GID_BUY = "2";  // 抽奖活动
    public static final String GID_GIFT = "3"; // 赠送品
    public static final String GID_FREE = "4"; // 天天免费
}
