/*
 * Describes one prize entry: ids, name, thumbnail, an int am, a long ct, a type and a mailing
 * record. Strings start empty and numbers start at zero.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class TaskCenterPrizeListStruct implements JsonBean {

    public String id = "";
    public String gid = "";
    public String name = "";
    public String thumb = "";
    public int am = 0;
    public long ct = 0;
    public String type = "";
    /**
     * Has no default and stays null until set, so it must be checked before isNull is called.
     */
    public TaskCenterPrizeListStructPost post;//快递物流邮寄对象

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
