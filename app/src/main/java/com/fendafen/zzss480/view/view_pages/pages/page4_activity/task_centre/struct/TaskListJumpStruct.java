/*
 * Holds a focus flag and a longitude/latitude pair, which default to false and 0, 0.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskListJumpStruct implements JsonBean {

    public boolean focus = false;
    public double longitude = 0;
    public double latitude = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
