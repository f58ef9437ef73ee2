/*
 * Turns one cart item JSON object into fields, with payment flags parsed first by PaymentBase and
 * the remaining keys read through the inherited getters.
 */
package com.fendafen.zzss480.entity;

import org.json.JSONObject;

public class ShoppingCartBox extends PaymentBase {
    public String aid;
    public String bid;
    public String bname;
    public String name;
    public String pic;
    public String price;
    public String pid;
    public String pname;
    public int amount = 0;
    public int obt = 0;
    public long etime = 0;
    public long crtime = 0;
    public boolean couponSupport = true;
    public boolean valid = false;
    public String msg;
    public int type = 1;    //活动类型-折扣 1- 元 2-
    /**
     * Not read from JSON; starts true for every new box.
     */
    public boolean select = true;

    /**
     * Java runs the field initializers after super(jo) returns and before this body, so each
     * getInt, getLong and getBoolean call can pass the field's initial value as its fallback, e.g.
     * amount falls back to 0 and couponSupport to true.
     */
    public ShoppingCartBox(JSONObject jo) {
        super(jo);

        aid = getString("aid");
        name = getString("name");
        pic = getString("pic");
        price = getString("price");
        amount = getInt("amount", amount);
        obt = getInt("obt", obt);
        bid = getString("bid");
        bname = getString("bname");
        pid = getString("pid");
        pname = getString("pname");
        etime = getLong("etime", etime);
        crtime = getLong("crtime", crtime);
        valid = getBoolean("valid", valid);
        couponSupport = getBoolean("couponSupport", couponSupport);
        msg = getString("msg");
        type = getInt("type", type);
    }
}
