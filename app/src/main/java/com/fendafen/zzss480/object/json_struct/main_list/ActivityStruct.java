/*
 * JsonBean holder of an id, name, pic and link, all starting as "". getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct.main_list;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ActivityStruct implements JsonBean {

    public String id = "";
    public String name = "";
    public String pic = "";
    public String link = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
