/*
 * One comment in a post's comment list: the comment's own fields plus a nested author, image list
 * and a Field record, all filled from JSON. Strings default to empty and img to an empty
 * LinkedList. usr and rField start out null. Each getNameMap in the file returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityPostsDetailListStruct extends BaseObservable implements JsonBean {
    /**
     * Null until set, like rField below, so readers must check both before use.
     */
    public User usr;
    public Field rField;

    public String id = "";//postID
    public String tid = "";//帖子id
    /**
     * The floor number is a long, unlike the int counters below.
     */
    public long floor = 0;//楼层
    public String con = "";//评论内容
    public List<Image> img = new LinkedList<>();//评论图片
    public int like = 0;//点赞数
    public int ty = 0;//类型 0 普通评论 1 官方评论
    public int uidTy = 0;//同帖子用户类型
    public boolean liked = false;// 是否喜欢
    public long ct = 0;// 时间 毫秒

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    public static class User implements JsonBean {
        public String uid = "";
        public String name = "";
        public String icon = "";
        /**
         * Has no initializer, so Java gives it 0.
         */
        public int level;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class Image implements JsonBean {
        public String thumb = "";
        public String pic = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * Holds its own uid, uidTy, name, icon and con, separate from the comment's top-level author
     * and text.
     */
    public static class Field implements JsonBean {
        public String pid = "";
        public String uid = "";
        public int uidTy = 0;
        public String name = "";
        public String icon = "";
        public String con = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
