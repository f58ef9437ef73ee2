/*
 * Plain JsonBean holder of public fields. getNameMap returns null instead of a name map.
 */
package com.fendafen.zzss480.object;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class PayBackQuery implements JsonBean {

    public String gid;
    public String logo;
    public String link;
    public String sid;
    public String name;
    public boolean coupon;
    public int legs;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
