/*
 * Gift goods record with public fields whose defaults make unset values read as empty strings or
 * zero, except am starting at 1 and select at true. The fields after aid are marked for cart use.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 赠品结构体
 **/
public class GiftGoods implements JsonBean {
    public String sid = "";
    public String name = "";
    public String thumb = "";
    public float price;
    /**
     * Quantity starts at 1 and the item starts selected, so a gift the server leaves unset counts
     * once and is ticked.
     */
    public int am = 1;
    public float market;
    public float rprice;
    public int amEnd;
    public boolean select = true;
    public int count = 0;
    public int status;

    /**
     * 购物车专用
     */
    public String aid = "";
    public String aname = "";
    public String introduce = "";
    public String support = "";
    public String pic = "";

    public float cost;
    public int point = 0;
    public int rpoint = 0;
    public String nick = "";
    public String head = "";
    public int level;
    public boolean display;
    public boolean displayLevel = false;

    public int ver = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
