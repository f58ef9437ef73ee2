/*
 * Plain gift record with id, type, name, thumb and desc fields; getNameMap returns null rather
 * than a map.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class Reward implements JsonBean {
    public String id;
    public String type;
    public String name;
    public String thumb;
    public String desc;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
