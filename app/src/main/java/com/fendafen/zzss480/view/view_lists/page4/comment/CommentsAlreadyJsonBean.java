/*
 * Holds one already-posted comment as plain public fields, with nested Image and Items records
 * that are parsed the same way. CommentsAlreadyListBean reads these fields to fill its list row.
 * Every field starts non-null, as empty strings, empty lists, zero or false, so a row can be drawn
 * from a fresh instance.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class CommentsAlreadyJsonBean implements JsonBean {
    public String id = "";
    public String aname = "";
    public String apic = "";
    public float total = 0;
    public String ct = "";
    public String con = "";
    /**
     * Only the first three entries get thumbnails in the row, but every entry goes into the image
     * preview list.
     */
    public LinkedList<Image> img = new LinkedList<>();
    public boolean val = false;
    public String uid = "";
    public boolean top = false;
    public long rl = 0;
    public LinkedList<CommentReplyStruct> reply = new LinkedList<>();


    public LinkedList<Items> items = new LinkedList<>();

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    public static class Image implements JsonBean {
        public String pic = "";
        public String thumb = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class Items implements JsonBean {
        public String k = "";
        public String v = "";
        public String g = "";
        public String t = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
