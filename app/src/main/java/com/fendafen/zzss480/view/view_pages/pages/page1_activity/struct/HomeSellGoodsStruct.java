/*
 * Goods sold by a vending machine, held as two lists: full SKU records and reduced MIX records.
 * skuToMix turns an SKU into a MIX and skuToSpu into an SPU, copying only the fields each target
 * uses and turning the integer type into a string. LabelA holds one tag whose value is read
 * according to its type.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.brand.SPU;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 售卖机售卖商品Struct
 **/
public class HomeSellGoodsStruct implements JsonBean, Serializable {

    /**
     * Reduced goods form for combined display; skuToMix fills it from an SKU.
     */
    public static class MIX implements JsonBean, Serializable {

        public String id = "";
        public String name = "";
        public String sub = "";
        public float market;
        public float price;
        public String pic = "";
        public String type = "";

        /**
         * 排序 首页需要
         */
        public int order;

        /**
         * 赠品-零元选专用
         */
        public boolean zero;

        /**
         * 自动勾选的标题
         * 1+1等等
         */
        public String subhead = "";

        /**
         * 代表此商品的移动端分销渠道信息
         */
        public int leg;

        /**
         * 优惠
         */
        public boolean deduction = false;
        /**
         * 大客户专享价格
         */
        public int deductionNum;

        /**
         * Not copied by skuToMix, so a converted item always starts at 0.
         */
        public int addCount = 0;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * 商品标签组
     */
    public static class LabelA implements JsonBean {
        public String type="";//类型 ：TEXT：标签   SPEC：调味品规格
        public String value="";//value：根据TYPE来判断是TEXT还是SPEC
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * Full goods record with price, labels, promotion flags, time window, gifts and cart fields;
     * it can be copied through clone.
     */
    public static class SKU implements JsonBean, Serializable, Cloneable {
        public String id = "";
        public String name = "";
        public String pic = "";
        /**
         * Starts as an empty list rather than null.
         */
        public List<String> tags = new LinkedList<>();
        public String mid = "";
        public String mname = "";
        public String aid = "";
        public String aname = "";
        public String thumb = "";
        public double longitude;
        public double latitude;
        public float market;
        public float price;
        public String src = "";
        public String ssid = "";
        public int type;
        public String subhead = "";
        /**
         * Defaults to -1 where the other ints default to 0.
         */
        public int labelC = -1;
        public String img = "";
        public int count;
        /**
         * 链接
         */
        public String link = "";
        public boolean star = false;//不含会员价（true:icon展示出来）
        public boolean promotion = false;//限时促销
        public boolean flash = false;//闪购
        public boolean newProduct = false;//上新
        public boolean hot = false;//热销
        public boolean specialOffer = false;//限时特惠
        public boolean excludeSpecial = false;//除去特惠商品
        public boolean zero;
        public boolean deduction = false; // 优惠
        public String discount = ""; // 折扣
        public float specialPr; // 特惠价格
        public String thrift = ""; // vip省钱
        public String remark = "";

        /**
         * 首页专用
         * 限时购专用
         */
        public int order;
        public long stime;
        public long etime;
        public boolean prevue;
        /**
         * 首页专用
         * 补货提醒
         */
        public boolean remind = false;
        /**
         * 赠品专用
         */
        public List<GiftGoods> gifts = new ArrayList<>();

        public String gid = "";
        public String status = "";
        public String logo = ""; // 若logo存在，根据它来显示left tag左边图标
        public String form = ""; // 优惠、赠品等不显示价格
        public int goodsType = 0; // 0 普通便利 1 赠品 （暂时就有这两类）
        public String sub = "";
        public int leg; // 分销等级
        public int lv;

        /**
         * 购物车购物车专用
         */
        public int addCount = 0;
        public int deductionNum;//(用于购物车的商品 1为差人专供  3为大客户独享)

        public String action = "";
        public String ref = "";
        public int tastePoint = 0;

        /**
         * Starts as null, so callers must check it before reading type or value.
         */
        public LabelA labelA=null;
        public int ty;//标签类型   0:未标记、1:标签(多个A、B、C)  2:金额  3:天数(n天前)
        public String label="";//标签内容
        public String ptype="";
        public String pvalue="";

        /**
         * Object.clone makes a shallow copy: tags, gifts and labelA are the same objects in both
         * copies, so changing those lists through one copy changes the other. The catch cannot
         * trigger because SKU implements Cloneable.
         */
        @Override
        public Object clone() {
            SKU cloneSku = null;
            try {
                cloneSku = (SKU) super.clone();
            } catch (CloneNotSupportedException ignored) {
            }
            return cloneSku;
        }

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * Fills a new SPU from the SKU: spuid and aid both take sku.aid, title and name both take
     * sku.name, and type becomes text, so 3 turns into "3". Prices and counts are not carried
     * over.
     */
    public static SPU skuToSpu(SKU sku) {
        SPU spu =new SPU();
        spu.spuid=sku.aid;
        spu.id=sku.id;
        spu.aid=sku.aid;
        spu.pic=sku.pic;
        spu.title=spu.name=sku.name;
        spu.remark=sku.remark;
        spu.form=sku.form;
        spu.ssid=sku.ssid;
        spu.gid=sku.gid;
        spu.type=sku.type+"";
        spu.lv = sku.lv;
        spu.ty = sku.ty;
        spu.stime = sku.stime;
        spu.etime = sku.etime;
        spu.prevue = sku.prevue;
        spu.logo = sku.logo;
        return spu;
    }

    /**
     * Copies the fields MIX shares with SKU; type becomes text, so 2 turns into "2".
     */
    public static MIX skuToMix(SKU sku){
        MIX mix = new MIX();
        mix.id = sku.id;
        mix.name = sku.name;
        mix.sub = sku.sub;
        mix.market = sku.market;
        mix.price = sku.price;
        mix.pic = sku.pic;
        mix.type=""+sku.type;
        mix.order=sku.order;
        mix.zero = sku.zero;
        mix.subhead = sku.subhead;
        mix.leg = sku.leg;
        mix.deduction = sku.deduction;
        mix.deductionNum = sku.deductionNum;
        return mix;
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Both lists start empty and are filled independently; nothing here keeps sku and mix in step.
     */
    public List<SKU> sku = new LinkedList<>();
    public List<HomeSellGoodsStruct.MIX> mix = new LinkedList<>();

}
