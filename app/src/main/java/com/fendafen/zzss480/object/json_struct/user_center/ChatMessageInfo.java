/*
 * Holds one chat message as public fields, with every String starting empty and time at 0.
 */
package com.fendafen.zzss480.object.json_struct.user_center;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ChatMessageInfo implements JsonBean {

    public String from = "", to = "", text = "", img = "", type = "";
    public long time = 0;
    public String head = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
