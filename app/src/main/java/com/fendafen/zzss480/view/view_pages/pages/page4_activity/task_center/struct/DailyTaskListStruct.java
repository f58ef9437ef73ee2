/*
 * Holds one task entry parsed from JSON, with string fields that start empty and a gnames list
 * that starts empty; it extends BaseObservable so data binding can observe it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailyTaskListStruct extends BaseObservable implements JsonBean {
    public String id = "";
    public String name = "";
    public String sub = "";
    public String icon = "";
    public String target = "";
    /**
     * Starts as an empty mutable list, so a new instance can be looped over without a null check.
     */
    public List<String> gnames = new ArrayList<>();
    public String status = "";
    public String rid = "";
    public String tid = "";
    public String p1 = "";
    public String p2 = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
