/*
 * Card record for the taste-fresh section with id, name, price, point, market price, thumbnail and
 * remark; strings start empty and numbers at zero.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 鲜品尝鲜结构体
 **/
public class HomeCxliStruct implements JsonBean{

    public String cardId = "";
    public String name = "";
    public float price = 0;
    public int point;
    public float market = 0;
    public String thumb = "";
    public String remark = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
