/*
 * Holds one goods entry as public fields with non-null defaults. getNameMap builds a new map on
 * each call that pairs every field name (the key) with another name (the value): title with name,
 * pic with thumb, bigPic with img, info with desc and crabs with cost, while id, price and type
 * keep their own names.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.HashMap;
import java.util.Map;

public class GoodsListBeanStruct implements JsonBean {
    public String id = "";
    public String title = "";
    public String pic = "";
    public String bigPic = "";
    public String info = "";
    public float price = 0;
    public long crabs = 0;
    public int type = 1;

    @Override
    public Map<String, String> getNameMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "id");
        map.put("title", "name");
        map.put("pic", "thumb");
        map.put("bigPic", "img");
        map.put("info", "desc");
        map.put("price", "price");
        map.put("crabs", "cost");
        map.put("type", "type");
        return map;
    }
}
