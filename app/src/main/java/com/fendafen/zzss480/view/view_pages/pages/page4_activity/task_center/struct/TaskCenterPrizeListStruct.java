/*
 * Holds one prize record parsed from JSON, with a nested TaskCenterPrizeListStructPost record
 * whose isNull() can tell whether its details are complete.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/** 奖品实体 */
public class TaskCenterPrizeListStruct implements JsonBean {

    public String id = "";                                              // ID
    public String rid = "";
    public String gid = "";
    public String name = "";                                        // 奖品名称
    public String thumb = "";                                       // 奖品图片
    public int am = 0;
    public long ct = 0;
    public String type = "";                                        // 奖品类型
    public int cost;
    public int num;                                                     // 数量
    /**
     * Unlike the other reference fields it has no initializer, so a new instance holds null here;
     * check it before calling isNull().
     */
    public TaskCenterPrizeListStructPost post;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
