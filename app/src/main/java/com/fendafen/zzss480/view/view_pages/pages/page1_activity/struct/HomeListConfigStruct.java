/*
 * One home-list section's configuration: code, names, sort order, validity flag, icon and
 * background, with strings starting empty.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 首页列表配置Struct
 **/
public class HomeListConfigStruct implements JsonBean {
    public String code = "";
    public String name = "";
    public String sub = "";
    public String ename = "";
    public int order;
    public boolean valid;
    public String icon = "";
    public String bg = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
