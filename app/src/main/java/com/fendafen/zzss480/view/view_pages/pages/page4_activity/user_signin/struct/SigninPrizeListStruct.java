/*
 * A JsonBean for one sign-in prize entry in which every field except post starts non-null (empty
 * strings, ct 0), and getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TaskCenterPrizeListStructPost;

import java.util.Map;

/**
 * 签到奖品列表项
 */
public class SigninPrizeListStruct implements JsonBean {

    public String id = "";
    public String name = "";
    public String thumb = "";
    public long ct = 0;
    public String type = "";
    /**
     * 快递物流邮寄对象; 缺省为 null
     */
    public TaskCenterPrizeListStructPost post;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
