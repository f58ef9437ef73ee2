package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 签到日历中的一天: 奖品名 gnames, 图标 icon, 奖励等级 lv (1 金/银币, 2、3 礼盒), 第几天 order, 是否已签 signed
 */
public class ScheduleStruct implements JsonBean {
    public String id = "";
    public List<String> gnames = new ArrayList<>();
    public String icon = "";
    public int lv = 0;
    public int order = 0;
    public boolean signed = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
