/*
 * JSON bean for one used barcode record: strings start empty, gid starts at "2" and ftime at 0,
 * and getNameMap returns null, unlike InfoCenterImg, which supplies a field-name map.
 */
package com.fendafen.zzss480.object;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class BarcodeUsedDetail implements JsonBean {
    public String fname = "";
    public String code = "";
    public String sid = "";
    public String gid = "2";
    public String name = "";
    public String logo = "";
    public String link = "";

    public long ftime;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
