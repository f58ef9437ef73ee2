/*
 * Wraps a list of HomeDynamicConfigUIData blocks with two flags, sku and spu. Both flags default
 * to false and the list starts empty.
 */
package com.fendafen.zzss480.object.dynamic_ui;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class HomeDynamicUIData implements JsonBean {
    public boolean sku = false;
    public boolean spu = false;
    public LinkedList<HomeDynamicConfigUIData> list = new LinkedList<>();

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
