/*
 * Data holder that implements JsonBean for a questionnaire entry: it has the same id, name, sub,
 * thumb, gs and time fields as AlreadyQuestion, plus stime, etime, img and a list of GiftInfo
 * entries. The strings start empty and the lists start as empty LinkedLists, and each getNameMap
 * returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class CanParticipate implements JsonBean {
    public String id = "";
    public String name = "";
    public String sub = "";
    public String thumb = "";
    public LinkedList<String> gs = new LinkedList<>();
    public long time;
    public long stime;
    public long etime;
    public String img = "";
    public LinkedList<GiftInfo> giftInfo = new LinkedList<>();

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Each GiftInfo has a name and a type. It is a non-static inner class, so an instance can only
     * be created through an enclosing CanParticipate object.
     */
    public class GiftInfo implements JsonBean {
        public String name = "";
        public String type = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
