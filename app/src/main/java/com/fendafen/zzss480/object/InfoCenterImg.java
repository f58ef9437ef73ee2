/*
 * JSON bean for an image with a name, 2x and 3x variants and a ty code.
 */
package com.fendafen.zzss480.object;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.HashMap;
import java.util.Map;

public class InfoCenterImg implements JsonBean {
    public String name = "";
    public String _2x = "";
    public String _3x = "";
    public int ty;

    @Override
    public Map<String, String> getNameMap() {
        // A Java field cannot be named 2x or 3x, so this map pairs _2x and _3x with those names; a
        // fresh map is built on each call.
        Map<String, String> map = new HashMap<>();
        map.put("_2x", "2x");
        map.put("_3x", "3x");
        return map;
    }
}
