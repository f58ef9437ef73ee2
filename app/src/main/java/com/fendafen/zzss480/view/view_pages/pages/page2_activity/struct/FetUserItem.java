/*
 * Serializable JSON holder for one reviewing user's nickname and avatar address, both defaulting
 * to empty strings; getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class FetUserItem implements JsonBean, Serializable {
    public String nick = "";  // 用户昵称
    public String icon = "";  // 用户头像地址
    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
