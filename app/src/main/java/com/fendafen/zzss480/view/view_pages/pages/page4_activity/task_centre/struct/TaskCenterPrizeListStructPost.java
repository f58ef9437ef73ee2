/*
 * Holds a mailing record for a prize, with an id and three contact fields.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskCenterPrizeListStructPost implements JsonBean {

    public String bid = "";
    public String usr = "";
    public String mb = "";
    public String addr = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * True when any of usr, mb or addr is null or empty; bid is not checked. For example, usr "a",
     * mb "" and addr "b" gives true.
     */
    public boolean isNull(){
        if (TextUtils.isEmpty(usr) || TextUtils.isEmpty(mb) || TextUtils.isEmpty(addr))
            return true;
        return false;
    }
}
