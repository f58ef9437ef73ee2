/*
 * Holds one comment label read as a JsonBean: a key, a value, a sort order and a LableTags group.
 * LableTags keeps its tags in two forms, a flat list and a SparseArray of lists keyed by int,
 * along with a group id.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.struct;

import android.util.SparseArray;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityCommentLableStruct implements JsonBean {
    public String k = "";
    public String v = "";
    public int order = 0;
    public LableTags tags;


    @Override
    public Map<String, String> getNameMap() {
        // Supplies no name map by returning null.
        return null;
    }

    public static class Tags {

        public String k = ""; //标签id
        public String v = ""; //标签名称

    }
    public static class LableTags {

        public SparseArray<List<Tags>> hashMap = new SparseArray<>();
        public String gid = "";
        public List<Tags> tags = new LinkedList<>();

    }

}
