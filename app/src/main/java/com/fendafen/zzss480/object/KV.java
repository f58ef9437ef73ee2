/*
 * Plain string key/value pair as a JSON bean, with both sides starting empty and no name map.
 */
package com.fendafen.zzss480.object;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class KV implements JsonBean {
    public String k = "";
    public String v = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
