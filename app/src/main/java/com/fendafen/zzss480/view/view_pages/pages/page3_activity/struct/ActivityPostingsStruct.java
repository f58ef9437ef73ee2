/*
 * A plain record of id, name and ctg, all defaulting to empty strings; its getNameMap returns
 * null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ActivityPostingsStruct implements JsonBean {
    public String id = "";// id
    public String name = "";
    public String ctg = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
