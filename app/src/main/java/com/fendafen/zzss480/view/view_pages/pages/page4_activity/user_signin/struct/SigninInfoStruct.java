/*
 * A JsonBean data holder for the sign-in state whose fields start as empty lists, empty strings,
 * false and 0, so a field left unset still reads as an empty value; getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 签到信息: 本月日程 schedule, 最近一次签到的日程 id last, 今日是否已签 signed, 本次/下次奖励 current/next,
 * 本月记录清空时间 etime (ms)
 */
public class SigninInfoStruct implements JsonBean {
    public List<ScheduleStruct> schedule = new ArrayList<>();
    public String last = "";
    public boolean signed = false;
    public List<String> current = new ArrayList<>();
    public List<String> next = new ArrayList<>();
    public long etime = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
