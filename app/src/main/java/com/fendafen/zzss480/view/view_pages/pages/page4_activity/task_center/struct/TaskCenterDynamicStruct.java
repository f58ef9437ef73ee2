/*
 * Holds two flags and two notice texts parsed from JSON; the flags start false and the texts start
 * as empty strings.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskCenterDynamicStruct implements JsonBean {

    public boolean dailyRed = false;
    public boolean limitRed = false;
    public String dailyNotice = "";
    public String limitNotice = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
