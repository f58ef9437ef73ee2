/*
 * Holds one comment the user has already posted, as fields that CommentsAlreadyListBean reads to
 * fill a list row. Each field starts as an empty string, zero, false or an empty list. This lets
 * that reader call size() on the lists and TextUtils.isEmpty on the text without null checks,
 * unless a null is assigned. The nested Image and Items types hold the entries of the img and
 * items lists.
 */
package com.fendafen.zzss480.view.view_lists.page4.my_comment;

import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class CommentsAlreadyJsonBean implements JsonBean {

    public String id = "";
    public String aname = "";//活动名称
    public String apic = "";//活动图片
    public float total = 0F;//评分
    public String ct = "";
    public String con = "";
    public LinkedList<Image> img = new LinkedList<>();//图片
    public boolean del = false;//删除
    public boolean val = false;//加精
    public String uid = "";
    public boolean top = false;//置顶
    public long rl = 0;//赞
    public LinkedList<CommentReplyStruct> reply = new LinkedList<>();
    public LinkedList<Items> items = new LinkedList<>();//条目

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Only thumb is shown in the row. Both pic and thumb go into a PreviewData when the full-size
     * preview opens.
     */
    public static class Image implements JsonBean {
        public String pic = "";//图片网址
        public String thumb = "";//缩略图

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class Items implements JsonBean{
        public String k = "";//名称
        public String v = "";//分类名称
        public String g = "";//分数
        public String t = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

}
