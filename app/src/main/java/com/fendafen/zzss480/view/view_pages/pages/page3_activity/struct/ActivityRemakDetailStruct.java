/*
 * Detail of one post, extending the list-item fields with reward state, reward receivers, link
 * entries, follow state and goods, all filled from JSON. Strings default to empty and every list
 * to an empty LinkedList. tag and usr start out null. Images reuse the list bean's image type, so
 * both screens share one image shape. Each getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityRemakDetailStruct extends BaseObservable implements JsonBean{
    public String id = "";//资讯id
    public String title = "";//标题
    public String con = "";//内容
    /**
     * Uses ActivityPostListBeanStruct's image type, so thumb, pic and the string-typed pw and ph
     * work as they do there.
     */
    public List<ActivityPostListBeanStruct.ActivityPostsListImage> img = new LinkedList<>();//邀请函图片
    /**
     * Null until set, like usr, so check before dereferencing.
     */
    public RemakDetailTag tag;// 话题
    public RemakDetailUser usr;// 用户
    public int commt = 0;// 评论数
    public int like = 0;// 喜欢数
    public long ct = 0;// 时间 毫秒
    public boolean interested = false;// 是否感兴趣
    public boolean liked = false;// 是否喜欢
    public boolean topFlag = false;// 判断是否为置顶帖
    public boolean ctgTopFlag = false;// 品类置顶
    public String intro = "";//简介
    public int reward = 0;//奖励金额
    public boolean rewared = false;//是否已经领取完奖励 true 是 false 否
    public List<RemakDetailRewardUsr> rewardUsr = new LinkedList<>();//领奖用户列表
    /**
     * Each RemakDetailIn entry carries a link plus the jump, target and ext values that go with
     * it.
     */
    public List<RemakDetailIn> ln = new LinkedList<>();//邀请函链接
    public boolean hidereward = false;//是否隐藏领取红包的用户详情 true 隐藏 false 不隐藏
    public boolean follow = false;//是否已经关注 true 是 false 否
    /**
     * Goods come as RecommendGoods objects from the bbs struct package, not as a type nested here.
     */
    public List<RecommendGoods> goods = new LinkedList<>();//商品列表

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Same topic fields as the list bean's tag, without the select flag.
     */
    public static class RemakDetailTag implements JsonBean{
        public String id = "";   //话题id
        public String name = "";   //话题名称
        public String ctg = "";   //话题品类id
        public String ctgName = "";   //话题品类名称

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
    public static class RemakDetailUser implements JsonBean{
        public String uid = "";   //用户id
        public String name = "";   //用户昵称
        public String icon = "";   //用户头像
        public int level = 0;   //用户等级

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
    /**
     * Unlike RemakDetailUser it has no level field, only uid, name and icon.
     */
    public static class RemakDetailRewardUsr implements  JsonBean{
        public String uid = "";   //用户id
        public String name = "";   //用户昵称
        public String icon = "";   //用户头像

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
    /**
     * All eight fields are strings that default to empty, so reading them never gives null unless
     * the parsed data sets null.
     */
    public static class RemakDetailIn implements  JsonBean{
        public String link = "";    //link
        public String tlink = "";
        public String title = "";   //标题
        public String status = "";
        public String jump = "";   //跳转或操作
        public String target = "";   //跳转类型
        public String ext = "";   //类型相关的扩展数据
        public String remark = "";   //扩展字段

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
