/*
 * Holds one history record filled from JSON: a name, a ct time value, a leg amount and a type.
 * HistoryListBean shows type 1 with a plus sign and type 2 with a minus sign.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class HistoryListBeanStruct implements JsonBean {

    public String name = "";
    public long ct = 0;
    public long leg = 0;
    public int type = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
