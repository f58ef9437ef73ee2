/*
 * Holds one order detail as flat public fields with no nested types: its String fields start
 * empty, the numeric and boolean fields hold Java defaults or explicit values, and getNameMap
 * returns null.
 */
package com.fendafen.zzss480.object.json_struct.order;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class SrpOrderDetailStruct implements JsonBean {

    public String apid = "";
    public String aid = "";
    public String name = "";
    public String subname = "";

    /**
     * market and price are kept as strings, so they must be parsed before any arithmetic or
     * comparison with the float fields.
     */
    public String market = "";
    public String price = "";
    public String rp = "";
    public float pr;
    public long ct;
    public long et;
    public String pic = "";
    public String rs = "";
    public long ft = 0;

    public String mid = "";
    public String mname = "";

    public int status;
    public long time;

    public float ldc;
    public long st;
    public float vpr;
    public String type = "";
    public boolean rubbed;
    public boolean back = false;
    public String desc = "";
    public boolean used = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
