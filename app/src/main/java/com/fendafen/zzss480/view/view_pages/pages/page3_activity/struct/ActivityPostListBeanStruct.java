/*
 * One post entry in a list, held as public fields filled from JSON, with nested types for the
 * post's images, its topic and its author. Strings start empty and the image list starts as an
 * empty LinkedList, so those fields are non-null before any data arrives. The topic and author
 * start out null. Every getNameMap here returns null instead of a map.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityPostListBeanStruct extends BaseObservable implements JsonBean, Serializable {
    public String id = "";//资讯id
    public String title = "";//标题
    public String con = "";//内容
    public List<ActivityPostsListImage> img = new LinkedList<>();//帖子图片
    /**
     * Has no initializer, so it stays null until it is set; read it only after a null check. The
     * same holds for usr below.
     */
    public ActivityPostsListTag tag;// 话题
    public ActivityPostListUser usr;// 用户
    public int commt = 0;// 评论数
    public int like = 0;// 喜欢数
    /**
     * A long is used because millisecond times do not fit in an int.
     */
    public long ct = 0;// 时间 毫秒
    public boolean interested = false;// 是否感兴趣
    public boolean liked = false;// 是否喜欢
    public boolean topFlag = false;// 判断是否为置顶帖
    public boolean ctgTopFlag = false;// 品类置顶
    public String intro = "";//简介
    public int reward = 0;//奖励金额

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * The outer class and this image type are Serializable; the topic and user types below are
     * not.
     */
    public static class ActivityPostsListImage implements JsonBean, Serializable {
        public String thumb = "";    //缩略图
        public String pic = "";     //大图
        /**
         * Width and height are strings with no default, so unlike thumb and pic they are null when
         * unset and need parsing before any size math.
         */
        public String pw;    //图片原始宽度 px
        public String ph;    //图片原始高度 px

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class ActivityPostsListTag implements JsonBean {
        public String id = "";   //话题id
        public String name = "";   //话题名称
        public String ctg = "";   //话题品类id
        public String ctgName = "";   //话题品类名称
        public boolean select = false;   //是否选中(true/false)

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class ActivityPostListUser implements JsonBean {
        public String uid = "";   //用户id
        public String name = "";   //用户昵称
        public String icon = "";   //用户头像
        public int level = 0;   //用户等级

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
