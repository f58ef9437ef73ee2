/*
 * Holds one task center task parsed from JSON: identifiers, display text, the counters num and
 * total, a numeric status and several link targets; it extends BaseObservable so bound views can
 * observe it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/** 任务实体 */
public class TaskCenterListStruct extends BaseObservable implements JsonBean {

    public String id = "";
    public String rid = "";
    public String tid = "";
    public String name = "";
    public String prizeText = "";
    public String icon = "";
    public String scene = "";
    /**
     * Both counters start at zero, and status, being a primitive int with no initializer, also
     * starts at zero.
     */
    public int num = 0;
    public int total = 0;
    public int status;
    public String bid = "";
    public String aid = "";
    public String link = "";

    public boolean free;
    public String page = "";
    public String miniprogramid = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
