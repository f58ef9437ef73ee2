/*
 * Holds one daily task with the same fields as TimeLimitTaskStruct. Every String starts empty and
 * gnames starts as an empty list, so fields read before being set are empty rather than null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailyTaskListStruct extends BaseObservable implements JsonBean{

    public String id = "";
    public String name = "";
    public String sub = "";
    public String icon = "";
    public String target = "";
    public List<String> gnames = new ArrayList<>();
    public String status = "";
    public String rid = "";//收益id
    public String tid = "";//任务id
    public String p1 = "";//参数1
    public String p2 = "";//参数2
    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
