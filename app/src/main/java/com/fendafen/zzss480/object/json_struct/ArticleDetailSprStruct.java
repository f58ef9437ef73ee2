/*
 * Holds the detail data of one goods article, including machine, pricing, promotion, gift, image,
 * video and review-count fields, as public fields that callers read and write directly. Most
 * string and list fields start as "" or an empty list, so they are non-null unless something
 * assigns null later. The nested static classes describe the elements of the mixes, remarks and
 * videos lists. RubbishDTO adds nothing to GiftGoods. clone gives a shallow copy in which every
 * list and nested object is shared with the original.
 */
package com.fendafen.zzss480.object.json_struct;

import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.article_detail.ImgStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.TasteNewGift;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文章详情
 */
public class ArticleDetailSprStruct implements JsonBean, Cloneable {
    /**
     * Text and list fields start non-null so readers can skip null checks when the source omits a
     * key.
     */
    public String aid = "";// id
    public String mid = "";// 机器id
    public String name = "";// 名称
    public String sid = "";// 商家
    public String group = "";// 分组
    public String introduce = "";// 介绍
    public String remark = "";// 描述
    public ArrayList<String> labels = new ArrayList<String>();// 标签
    public String action = "";// 短链接对应的action
    public String thumb = "";// 图
    public ArrayList<String> imgs = new ArrayList<String>();// 图
    /**
     * No initializer, unlike most lists here, so this stays null until assigned; the same holds
     * for videos and support.
     */
    public ArrayList<KvField> mixes;// 参数
    public ArrayList<String> kpis = new ArrayList<String>();// 规格参数
    public ArrayList<RemarkField> remarks = new ArrayList<RemarkField>();// 详情
    public float price;// 价格
    public boolean coupon = true;// 优惠券
    public boolean back = false;// 在支付环节是否需要支付，为true时可以领取商品
    public int up;// 点赞数
    public int down;// 踩数
    public String mname = "";// 机器名称
    public long distance;// 距离
    public String address = "";// 机器地址
    public ArrayList<String> tags = new ArrayList<String>();// 标签
    public int leg;// 腿数
    /**
     * Elements are RubbishDTO, which inherits every field from GiftGoods.
     */
    public ArrayList<RubbishDTO> rubbishes = new ArrayList<RubbishDTO>();// 赠送的垃圾资源
    public boolean garbSupport = false;
    public String no = "";// 机器编号
    public String machineThumb = "";// 机器图标
    public String machineDesc = "";// 机器描述
    /**
     * Starts as a fresh object, so reading skuCoupon members does not hit null on a default
     * instance.
     */
    public ShoppingCartCoupon skuCoupon = new ShoppingCartCoupon();// 机器优惠券
    public ArrayList<GiftGoods> gifts = new ArrayList<GiftGoods>();// 赠送商品
    public boolean deduction = false;// 是否抵扣
    public boolean enjoy = false;// 是否享受优惠
    public float market;// 市场价
    public boolean limit = false;// 限购商品
    public int max = 0;// 限购数量
    public boolean remind = false;// 更新提醒
    public int deductionNum;//抵扣数量
    public boolean hide = false;
    public List<Fet> nearbyMachines = new ArrayList<Fet>();// 附近机器
    public boolean pull = false;
    public String pullLink = "";
    public boolean question = false;
    /**
     * Separate from price and originalPrice; nothing in this class keeps the three prices
     * consistent.
     */
    public float specialPrice;// 特价(优惠后的实际价格，与我们原先的sale等同)
    public boolean special;// 是否为特价(优惠价)商品
    public float originalPrice;// 原价(优惠前的原始价格，与我们原先的price等同)
    public long newTime;// 商品上新时间
    public String prizeName = "";// 优惠券名称
    public ArrayList<VideoField> videos;// 视频
    public ArrayList<String> support;// 配送方式(物流、自提)
    public long etime;// 促销活动的到期时间
    public List<ImgStruct> newImgs = new ArrayList<>();// 构建新的json实体，goodsDetail中图片类型
    public List<String> remarkSummaryTag = new ArrayList<>();// 商品详情的tag标签
    public TasteNewGift tryFreshMap = new TasteNewGift();
    public float reducePr;// 包装减免的钱
    public int point = 0;
    public int amount = 0;// 问题数
    public int tastePoint = 0;// 品鉴员管理活动积价
    public TasteNewGiftStruct tastePopInfo = new TasteNewGiftStruct();// 新品试用价商品弹窗活动

    /**
     * map结构
     */
    /**
     * 赠品（sid、name、thumb、price、am 等字段继承自 GiftGoods）
     */
    public static class RubbishDTO extends GiftGoods {
    }

    /**
     * One element of mixes: a key k paired with a value v, both defaulting to "".
     */
    public static class KvField implements JsonBean {
        public String k = "";
        public String v = "";

        /**
         * JsonBean requires getNameMap; returning null supplies no field-name mapping, as every
         * JsonBean in these files does.
         */
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * remarks结构
     */
    public static class RemarkField implements JsonBean {
        /**
         * One element of remarks, a label with its text.
         */
        public String label = "";
        public String text = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * videos结构
     */
    public static class VideoField implements JsonBean {
        /**
         * One element of videos; pUrl and vUrl have no comment and are kept as given.
         */
        public String bUrl = "";// 背景图
        public String pUrl = "";
        public String vUrl = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Object.clone copies each field by value, so lists such as labels, imgs, gifts and
     * nearbyMachines, and objects such as skuCoupon and tryFreshMap, are shared: changing them
     * through the copy changes the original.
     */
    @Override
    public Object clone() {
        try {
            return (ArticleDetailSprStruct) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here; this branch only
            // satisfies the checked exception.
            return null;
        }
    }


}
