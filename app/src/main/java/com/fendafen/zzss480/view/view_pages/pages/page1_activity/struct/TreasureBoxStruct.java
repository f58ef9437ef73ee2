/*
 * Plain data holder for one treasure box: name, image, description, type, and two flags for
 * freshness and whether it has been obtained.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TreasureBoxStruct implements JsonBean {
    public String name = "";
    public String img = "";
    public String desc = "";
    public int type = 0;
    public boolean fresh = false;

    public boolean isGet = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
