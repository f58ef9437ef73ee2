/*
 * Holds a welfare activity's fields, with strings starting empty, numbers at 0 and type at 1;
 * getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public class WelfareDetailStruct implements JsonBean {
    public String name = "";

    public String img = "";

    public String desc = "";

    /**
     * 规则
     */
    public String rule = "";

    public long total = 0;

    public long surplus = 0;

    /**
     * 活动开始时间
     */
    public long st = 0;

    /**
     * 活动结束时间
     */
    public long et = 0;

    public int type = 1;

    public String link = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
