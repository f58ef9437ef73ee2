/*
 * Carries the task centre's changing state: a red-dot flag and a notice text for daily tasks and
 * for time-limited tasks, off and empty by default.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskCenterDynamicStruct implements JsonBean {

    public boolean dailyRed = false;//每日任务小红点
    public boolean limitRed = false;//限时任务小红点
    public String dailyNotice = "";//每日任务告示
    public String limitNotice = "";//限时任务告示

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
