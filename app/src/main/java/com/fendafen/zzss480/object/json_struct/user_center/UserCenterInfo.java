/*
 * Holds a user's profile and counters as public fields, and is Serializable so the whole object
 * can go through Java serialization. The TYPE_ string codes and the nested UserChild pair are not
 * used by this class itself. UserChild implements neither JsonBean nor Serializable, and its two
 * strings start null.
 */
package com.fendafen.zzss480.object.json_struct.user_center;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class UserCenterInfo implements JsonBean, Serializable {

    public static final String TYPE_BIRTH = "1",
            TYPE_MARRIAGE = "2",
            TYPE_CHILD = "3",
            TYPE_CHILD_AGE = "4",
            TYPE_SEX = "5";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    public String nick = "", head = "", sex = "", barcode = "", status = "";
    public String uid = "", mobile = "";
    public int fans, follows;
    public String level = "", icon = "";// 等级名称
    public String nickname = "";
    public int exps = 0;
    public int legs = 0;
    public int sls = 0;
    public int point = 0;
    public int comms;
    public boolean top = false;
    public int next = 0;
    public int progress = 0;
    public String ipAddress = "";
    public int lv;
    public long time;

    public static class UserChild {
        public String index, age;
    }

}
