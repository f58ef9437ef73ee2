/*
 * JSON bean with the same sid, gid, name, logo and link fields as BarcodeUsedDetail, gid likewise
 * starting at "2".
 */
package com.fendafen.zzss480.object;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class SpuDetailLink implements JsonBean {
    public String sid = "";
    public String gid = "2";
    public String name = "";
    public String logo = "";
    public String link = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
