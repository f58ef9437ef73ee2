/*
 * Turns one cart item JSON object into fields like ShoppingCartBox but without the obt count or
 * select flag, with payment flags parsed first by PaymentBase.
 */
package com.fendafen.zzss480.entity;

import org.json.JSONObject;

public class ShoppingCartVirtual extends PaymentBase {
    public String aid;
    public String bid;
    public String bname;
    public String name;
    public String pic;
    public String price;
    public String pid;
    public String pname;
    public int amount = 0;
    public long etime = 0;
    public long crtime = 0;
    public boolean couponSupport = true;
    public boolean valid = false;
    public String msg;
    public int type = 1;    //活动类型-折扣 1- 元 2-

    public ShoppingCartVirtual(JSONObject jo) {
        super(jo);

        aid = getString("aid");
        name = getString("name");
        pic = getString("pic");
        price = getString("price");
        // Fallbacks are the field initializers, which Java runs after super(jo) and before this
        // line: amount 0, etime and crtime 0, couponSupport true, valid false, type 1.
        amount = getInt("amount", amount);
        bid = getString("bid");
        bname = getString("bname");
        pid = getString("pid");
        pname = getString("pname");
        etime = getLong("etime", etime);
        crtime = getLong("crtime", crtime);
        couponSupport = getBoolean("couponSupport", couponSupport);
        valid = getBoolean("valid", valid);

        msg = getString("msg");
        type = getInt("type", type);
    }
}
