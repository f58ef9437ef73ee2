/*
 * Featured-pick card holding only a card id and a thumbnail, both starting empty.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 至臻源选结构体
 **/
public class HomeXppcStruct implements JsonBean {

    public String cardId="";
    public String thumb="";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
