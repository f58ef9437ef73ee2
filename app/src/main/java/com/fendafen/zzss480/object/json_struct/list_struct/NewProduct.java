/*
 * Plain bean for one new-product card: display text, ids, order, and an action and link that
 * decide where a tap leads.
 */
package com.fendafen.zzss480.object.json_struct.list_struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * Description: 新品体验Card
 */
public class NewProduct implements JsonBean {

    public String title = "";
    public String desc = "";
    public String pic = "";

    public String tid = "";

    public String ssid = "";
    public String gid = "";
    /**
     * -1 means no order was given.
     */
    public int order = -1;

    public String action = "";// INTERNAL：内链  EXTERNAL：外链,

    public String link = "";// 商品为 601  网页为http... 裸包为newFreeGoodsList  裸包详情为 newFreeGoodsDetail  裸包中奖名单 为 newFreeGoodsGainedList

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
