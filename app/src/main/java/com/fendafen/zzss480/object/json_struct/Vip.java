/*
 * Holds a user's VIP level data read from a JSONObject: the constructor passes the object to
 * JsonStruct, then reads each field by its JSON key with a fallback of 0.
 */
package com.fendafen.zzss480.object.json_struct;

import org.json.JSONObject;

public class Vip extends JsonStruct {
    public int lv = 0;// 用户vip等级
    public int lvmin = 0;// 配置的vip等级区间
    public int lvmax = 0;// 配置的vip等级区间
    public int buylv = 0;// 购买使用的vip等级
    public long extime = 0;// 过期时间
    public int legs = 0;// 当前vip等级需要的taste脚印
    public int exps = 0;// 当前vip等级需要的体验值

    public Vip(JSONObject json) {
        super(json);
        // A null object skips every read, so all fields stay at 0.
        if (json == null) return;

        lv = getInt("lv", 0);
        lvmin = getInt("lvmin", 0);
        lvmax = getInt("lvmax", 0);
        buylv = getInt("buylv", 0);
        extime = getLong("extime", 0);
        legs = getInt("legs", 0);
        exps = getInt("exps", 0);
    }

}
