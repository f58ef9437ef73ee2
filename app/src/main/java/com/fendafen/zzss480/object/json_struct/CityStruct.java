/*
 * Plain record for one province, city or district entry, linked to its parent through pid.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

/**
 * 省市区数据实体
 */
public class CityStruct implements JsonBean {
    public String id = "";
    public String name = "";
    /**
     * id of the parent entry.
     */
    public String pid = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
