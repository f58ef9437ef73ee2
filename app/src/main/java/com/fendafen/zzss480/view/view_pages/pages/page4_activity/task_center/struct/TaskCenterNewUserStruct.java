/*
 * Holds flags, type codes and an id string parsed from JSON, and is observable through
 * BaseObservable.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskCenterNewUserStruct extends BaseObservable implements JsonBean {

    public boolean show = false;
    public boolean art = false;
    /**
     * Both type codes start at -1, apart from any non-negative code, while their matching flags
     * start false.
     */
    public int artType = -1;
    public boolean srp = false;
    public int srpType = -1;
    public boolean task = false;
    public String ssid = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
