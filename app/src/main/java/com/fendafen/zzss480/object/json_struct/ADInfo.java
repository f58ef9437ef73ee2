/*
 * Serializable ad record that banner, SPU, fan-comment ad and user-comment sources are converted
 * into, so that ADInfoClickListener.jumpPageOfAdInfo can act on any of them. Each converting
 * constructor copies fields only when its argument is non-null. A null argument leaves the field
 * defaults, such as empty strings, zero times, turns 3 and order -1. The converting constructors
 * also set adsId to a fixed value per source, which the click path reads to choose a click record.
 */
package com.fendafen.zzss480.object.json_struct;

import android.text.TextUtils;

import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.Util;

import java.io.Serializable;
import java.util.Map;

public class ADInfo implements JsonBean, Serializable
{
    public ADInfo() {}

    /**
     * Only id, name, imgUrl, action and adv come from the banner: name becomes title and action
     * becomes jump. Every other copied field is reset to empty or zero, so a banner item never
     * carries a link or p1–p4.
     */
    public ADInfo(BannerStruct banner)
    {
        if (banner != null) {
            this.id = banner.id;
            this.title = banner.name;
            this.desc = "";
            this.img = banner.imgUrl;
            this.link = "";
            this.jump = banner.action;
            this.inner = "";
            this.p1 = "";
            this.p2 = "";
            this.p3 = "";
            this.p4 = "";
            this.stime = 0;
            this.etime = 0;
            this.limit = 0;
            this.adsId = "";
            this.miniProgramId = "";
            this.adv = banner.adv;
        }
    }

    /**
     * Copies all the common fields except adv, which keeps its default 0, and sets adsId to "9".
     */
    public ADInfo(SPU spu)
    {
        if (spu != null) {
            this.id = spu.id;
            this.title = spu.title;
            this.desc = spu.desc;
            this.img = spu.img;
            this.link = spu.link;
            this.jump = spu.jump;
            this.inner = spu.inner;
            this.p1 = spu.p1;
            this.p2 = spu.p2;
            this.p3 = spu.p3;
            this.p4 = spu.p4;
            this.stime = spu.stime;
            this.etime = spu.etime;
            this.limit = spu.limit;
            this.adsId = "9";
            this.miniProgramId = spu.miniProgramId;
        }
    }

    /**
     * Same mapping as the SPU constructor plus adv. adsId is left empty, so these items send no
     * adsId-based click record.
     */
    public ADInfo(FansSayCommentStruct.AdsDTO adDto)
    {
        if (adDto != null) {
            this.id = adDto.id;
            this.title = adDto.title;
            this.desc = adDto.desc;
            this.img = adDto.img;
            this.link = adDto.link;
            this.jump = adDto.jump;
            this.inner = adDto.inner;
            this.p1 = adDto.p1;
            this.p2 = adDto.p2;
            this.p3 = adDto.p3;
            this.p4 = adDto.p4;
            this.stime = adDto.stime;
            this.etime = adDto.etime;
            this.limit = adDto.limit;
            this.adsId = "";
            this.miniProgramId = adDto.miniProgramId;
            this.adv = adDto.adv;
        }
    }

    /**
     * Sets adsId to "11"; the link comes from adLink and the image from the first entry of the
     * image list.
     */
    public ADInfo(UserCommentItemStruct item)
    {
        if (item != null) {
            this.id = item.id;
            this.title = item.title;
            this.desc = item.desc;

            // Field initializers run before this body, so img is already "". When the list is
            // non-empty but its first pic is empty, img stays "", which matches the empty-list
            // branch.
            if (Util.isListNonEmpty(item.img)) {
                if (!TextUtils.isEmpty(item.img.get(0).pic)) { this.img = item.img.get(0).pic; }
            } else { this.img = ""; }

            this.link = item.adLink;
            this.jump = item.jump;
            this.inner = item.inner;
            this.p1 = item.p1;
            this.p2 = item.p2;
            this.p3 = item.p3;
            this.p4 = item.p4;
            this.stime = item.stime;
            this.etime = item.etime;
            this.limit = item.limit;
            this.adsId = "11";
            this.miniProgramId = item.miniProgramId;
        }
    }

    @Override public Map<String, String> getNameMap() { return null; }

    public boolean  skip;       // 解析广告数据时手动添加参数
    public String   id = "";
    public String   title = "";
    public String   desc = "";
    public String   img = "";
    public String   pic = "";
    public String   video = "";         // 视频地址
    public String   preview = "";       // 视频预览
    public int      turns = 3;          // 广点通插屏广告 弹出次数(默认3次)
    public String   color = "";         // 广点通插屏广告 默认挖矿文字颜色
    public String   bg = "";            // 广点通插屏广告 默认背景颜色
    public String   position = "";      // 广点通插屏广告 默认挖矿按钮位置
    public String   link = "";
    /**
     * Selects the branch in jumpPageOfAdInfo. Values other than "2" to "7" do nothing there, and
     * null makes its String switch throw.
     */
    public String   jump = "";
    /**
     * Read only when jump is "4". It picks the in-app target, whose arguments come from p1–p4.
     */
    public String   inner = "";
    public String   p1 = "";
    public String   p2 = "";
    public String   p3 = "";
    public String   p4 = "";
    public long     stime = 0;
    public long     etime = 0;
    public int      limit = 0;
    /**
     * Besides choosing the click record in jumpPageOfAdInfo, it is passed on as adId when jump is
     * "7".
     */
    public String   adsId = "";
    public int      index = 0;
    public String   miniProgramId = "";     // 微信小程序id
    public int      order = -1;             // 多类型广告排序(视频广告/公告类广告等)
    /**
     * When jump is "7", an empty bid makes the click do nothing.
     */
    public String   bid = "";               // 类型专享红包：专属大红包配置表ID/专属分享红包配置ID
    public int      adv = 0;                // 审查状态(针对非广告方式的社区帖子审查有效)
}
