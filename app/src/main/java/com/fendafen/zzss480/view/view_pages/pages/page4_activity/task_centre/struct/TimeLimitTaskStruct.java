/*
 * Holds one time-limited task as read by TimeLimitTaskCanBen, which shows name, sub, icon and
 * gnames and branches on status and target.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimeLimitTaskStruct extends BaseObservable implements JsonBean{

    public String id = "";
    public String name = "";
    public String sub = "";
    public String icon = "";
    public String target = "";
    public String tid = "";
    public List<String> gnames = new ArrayList<>();
    /**
     * Compared with equals, so it must stay non-null; the empty default matches neither "1" nor
     * "2".
     */
    public String status = "";//未完成1，已完成2
    public String rid = "";
    public String p1 = "";
    public String p2 = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
