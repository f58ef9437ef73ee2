/*
 * Holds one follower entry; all five strings start empty and both numeric fields start at 0.
 */
package com.fendafen.zzss480.object.json_struct.user_center;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class FollowerInfo implements JsonBean {

    public String id = "", nick = "", head = "", sex = "", status = "";
    public int lv;
    public long time;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
