/*
 * Holds post details attached to a prize, and through isNull() reports whether any of usr, mb or
 * addr is missing.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskCenterPrizeListStructPost implements JsonBean {

    public String bid = "";
    public String usr = "";
    public String mb = "";
    public String addr = "";
    public String no = "";
    public String cid = "";
    public String sid = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Returns true when usr, mb or addr is null or empty; for example usr "a", mb "", addr "b"
     * gives true. The other four fields are not checked.
     */
    public boolean isNull() {
        return TextUtils.isEmpty(usr) || TextUtils.isEmpty(mb) || TextUtils.isEmpty(addr);
    }
}
