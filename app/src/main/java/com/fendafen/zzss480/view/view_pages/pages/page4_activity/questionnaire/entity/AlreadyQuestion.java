/*
 * Plain data holder that implements JsonBean for a questionnaire entry, holding an id, name, sub,
 * thumb, a string list gs and a time value; every string starts empty and the list starts as an
 * empty LinkedList, and getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class AlreadyQuestion implements JsonBean {
    public String id = "";
    public String name = "";
    public String sub = "";
    public String thumb = "";
    public LinkedList<String> gs = new LinkedList<>();
    public long time;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
