/*
 * Plain bean for one chat message: sender id, nickname, head image, type, text, a long time value
 * and am.
 */
package com.fendafen.zzss480.object.json_struct.info_center;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class InfoCenterItemChat implements JsonBean {

    public String fid = "";
    public String nick = "";
    public String head = "";
    public String type = "";
    public String text = "";
    public long time;
    public int am;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
