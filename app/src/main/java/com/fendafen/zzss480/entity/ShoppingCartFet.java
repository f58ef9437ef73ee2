/*
 * Turns one cart item JSON object into fields like ShoppingCartBox but adds the mid and mname
 * pair, with payment flags parsed first by PaymentBase.
 */
package com.fendafen.zzss480.entity;

import android.text.TextUtils;

import org.json.JSONObject;

public class ShoppingCartFet extends PaymentBase {
    public String aid;
    public String bid;
    public String bname;
    public String name;
    public String pic;
    public String price;
    public String pid;
    public String pname;
    public String mid;
    public String mname;
    public int amount = 0;
    public int obt = 0;
    public long etime = 0;
    public long crtime = 0;
    public boolean couponSupport = true;
    public boolean valid = false;
    public String msg;
    public int type = 1;    //活动类型-折扣 1- 元 2-


    public ShoppingCartFet(JSONObject jo) {
        super(jo);

        aid = getString("aid");
        name = getString("name");
        pic = getString("pic");
        price = getString("price");
        // Each numeric and boolean read passes the field's initializer value as its fallback, e.g.
        // obt 0, couponSupport true, valid false.
        amount = getInt("amount", amount);
        obt = getInt("obt", obt);
        bid = getString("bid");
        bname = getString("bname");
        pid = getString("pid");
        pname = getString("pname");
        mid = getString("mid");
        if (TextUtils.isEmpty(mid) || "null".equals(mid)) {
            mname = "";
        }
        // mname ends up "" when the getter gives an empty value or the text "null"; mid itself is
        // kept as read.
        mname = getString("mname");
        if (TextUtils.isEmpty(mname) || "null".equals(mname)) {
            mname = "";
        }
        etime = getLong("etime", etime);
        crtime = getLong("crtime", crtime);
        couponSupport = getBoolean("couponSupport", couponSupport);
        valid = getBoolean("valid", valid);
        msg = getString("msg");
        type = getInt("type", type);
    }
}
