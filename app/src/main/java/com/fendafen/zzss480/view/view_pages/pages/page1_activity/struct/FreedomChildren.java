/*
 * Holds one self-selected goods entry's price, id, name, thumbnail and am; getNameMap returns an
 * immutable empty map instead of null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Collections;
import java.util.Map;

/**
 * 自选商品结构体
 **/
public class FreedomChildren implements JsonBean {
    public float price;
    public String id = "";
    public String name = "";
    public String thumb = "";
    public int am;

    @Override
    public Map<String, String> getNameMap() {
        return Collections.emptyMap();
    }
}
