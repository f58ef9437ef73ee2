/*
 * One entry in a comment list, either a user comment or an advertisement shown among them. The
 * ADInfo constructor copies the ad's fields, sets isAd and wraps the ad image in a single
 * NetImageItem; the no-argument constructor leaves every field at its initial value for a normal
 * comment. Ad and comment fields share one class, so readers check isAd to know which set is
 * filled.
 */
package com.fendafen.zzss480.object.json_struct;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.SpuDetailLink;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Map;

/**
 * 评论详情，带评论结构
 */
public class UserCommentItemStruct extends BaseObservable implements JsonBean, Serializable {
    /**
     * A null ad gives an ordinary entry with isAd false and no images.
     */
    public UserCommentItemStruct(ADInfo ad) {
        super();

        if (ad != null) {
            isAd = true;
            // The ad's title goes into con, the comment text field, while title stays "".
            id = ad.id;
            con = ad.title;
            adLink = ad.link;
            jump = ad.jump;
            stime = ad.stime;
            etime = ad.etime;
            p1 = ad.p1;
            p2 = ad.p2;
            p3 = ad.p3;
            p4 = ad.p4;
            inner = ad.inner;
            miniProgramId = ad.miniProgramId;
            limit = ad.limit;
            // Fixed value for every entry built from an ad.
            adsId = "9";
            order = ad.order;

            // One image built from the ad so the list can show it like a comment picture.
            NetImageItem item = new NetImageItem();
            //兼容
            item.ph = null;
            // Width and height are set to null, replacing their "" defaults.
            item.pw = null;
            // pic wins when it is neither null nor ""; otherwise img is used, and the same URL
            // fills both pic and thumb.
            if (!TextUtils.isEmpty(ad.pic)) {
                item.pic = item.thumb = ad.pic;
            } else {
                item.pic = item.thumb = ad.img;
            }
            img.add(item);
        }
    }

    /**
     * Entry for a plain comment; the fields are filled by whoever builds it.
     */
    public UserCommentItemStruct() {
        super();
    }

    public SpuDetailLink link;
    public String id = "";// 评论id
    public String icon = "";// 头像
    public String nick = "";// 昵称
    public String mobile = "";// 手机号
    public float total = 0;// 评分
    public boolean isup = false;// 是否点赞
    public int up = 0;// 点赞数量
    public String ct = "";// 评论时间
    public boolean top = false;// 置顶
    public String con = "";// 评论内容
    public LinkedList<NetImageItem> img = new LinkedList<>();// 评论图
    public int lv = 1;// 用户等级
    public int buylv = 0;// 购买后的等级
    public int limit = 0;
    /**
     * Only meaningful for ad entries.
     */
    public int count = 0;//广告 后面共有多少条评论，用来判断分割线是否需要显示
    public boolean val = false;// 能否查看评分
    public String uid = "";// 用户id
    public int rl = 0;// 评论数量
    public int tread = 0;//踩数量
    public boolean treaded = false;//  是否已踩
    public LinkedList<CommentReplyStruct> reply = new LinkedList<>();// 回复评论
    public LinkedList<Items> items = new LinkedList<>();// 评论项
    public UserCenterInfo user = new UserCenterInfo();
    public Goods goods = new Goods();

    /**
     * true only when built from a non-null ADInfo.
     */
    public boolean isAd = false;//是否为广告
    public String title = "";// 广告标题
    public String desc = "";// 广告描述信息
    public String inner = "";// 跳转类型，为空或null一律跳转为外链(h5)
    public String jump = "";// 跳转链接
    public String adLink = "";// 跳转链接
    public String p1 = "";// 跳转参数1
    public String p2 = "";// 跳转参数2
    public String p3 = "";// 跳转参数3
    public String p4 = "";// 跳转参数4
    public String adsId = "";//id
    public int order = -1;
    public String miniProgramId = "";// 跳转id
    public long stime = 0;// 开始时间
    public long etime = 0;// 过期时间

    /**
     * One scored item of a comment: key, text, satisfaction icon and label.
     */
    public static class Items implements JsonBean, Serializable {
        public String k = "";// 键
        public String v = "";// 键对应的内容
        public String g = "";// 满意度图标
        public String t = "";// 满意度

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
