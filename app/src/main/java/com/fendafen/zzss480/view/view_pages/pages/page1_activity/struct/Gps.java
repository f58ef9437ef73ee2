/*
 * Holds a vending machine's position as a type string and a coordinates list that starts empty
 * rather than null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 售卖机经纬度
 **/
public class Gps implements JsonBean {
    public String type = "";
    public List<Double> coordinates = new ArrayList<>();

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
