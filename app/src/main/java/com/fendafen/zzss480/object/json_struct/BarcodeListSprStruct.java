/*
 * JsonBean made only of public fields, which hold timestamps, flags, ids and display strings.
 * getNameMap returns null. The back flag starts false.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public class BarcodeListSprStruct implements JsonBean {
    public long st;
    public long ft;
    public long ct;
    public long et;
    public boolean rubbed;
    public boolean garbed;
    public String market;
    public String json;
    public String type;
    public String name;
    public String outrs;
    public String apid;
    public String mid;
    public String rp;
    public int status;

    public String aid;
    public String subname;
    public String mname;
    public String price;
    public String pic;
    public String aptag;

    public boolean back = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
