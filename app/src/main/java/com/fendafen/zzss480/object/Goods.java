/*
 * Carries one goods item as a JsonBean that is also Serializable and Cloneable, mixing fields
 * filled from data with local bookkeeping such as cart record ids, main-goods links, the database
 * index and child items. Nested ReduceRule holds a discount rule with two locally set extra fields
 * and getters that hand back formatted price strings. clone gives a shallow copy that shares every
 * list with the original.
 */
package com.fendafen.zzss480.object;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.VirtualGood;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class Goods implements JsonBean, Serializable, Cloneable {
    public String aid = "";
    public String itemId = "";
    public String sid = "";
    public String aname = "";
    public float price;
    public float aprice;
    public String apic = "";
    public int amount;
    public int buy;
    public String spuid = "";
    public String spsid = "";
    public int am;
    public String apid = "";
    public int legs;
    public int commentNumber;

    public String id = "";
    public String name = "";
    public String pic = "";
    public String introduce = "";
    public int count;
    public String gid = "";
    public int ca;
    public int type;

    public String thumb = "";

    public int addedCount = 0;

    public long ct;
    public String mainGoodsAid = "";//非内套标记，指向主商品
    public List<String> mainGoodsAids = new ArrayList<>();//主商品标记
    public int mainGoodsTotalCount;//主商品个数
    public int mainGoodsTotalCountOfOrder;//售后时记录主商品原始下单个数
    public int mainGoodsExtraCount;//被送赠品个数
    public int remainCount;//剩余个数
    public String cartRecordId = "";//购物车添加标记，售后为售后商品标记
    public List<String> cartRecordIds = new ArrayList<>();//购物车添加标记
    public boolean isCanAdd = true;//能否添加，根据可售，检查

    public boolean isRepeat = false;//标记当前记录是否单品已包含内套操作

    public int category;//商品类型
    public float market;
    public float cost;
    public String support = "";//标记，若为null，默认单品支持自提、配送
    public String additional = "";
    public List<GiftGoods> gift = new ArrayList<>(); // 赠品列表
    public int index = -1;//database专用
    public List<Goods> child = new ArrayList<>();//专为本地数据库“内含”服务
    public String mid = "";
    public String mname = "";
    public ArrayList<String> tags = new ArrayList<>();//支持的商品类型
    public String refundStatus = "";//售后状态
    public String refundScene = "";//售后原因
    public List<KV> reason = new ArrayList<>();
    public String desc = "";

    public String ssid = "";

    public String refundRemark = "";//售后备注
    public boolean fifteen;//是否支持原路返回
    public boolean thirty = false;//是否支持30天退货

    public int point = 0;//销售点？
    public boolean pick;
    public String ptype = "";
    public String pvalue = "";

    public boolean select = false; // 是否被选中

    public boolean spit;//是否已为拼团商品

    /**
     * Starts null. Because Goods is Serializable, any field added with a type that is not
     * serializable must be marked transient, or writing a Goods object fails at run time.
     */
    public VirtualGood virtual; // 虚拟物品相关

    /**
     * super.clone copies fields shallowly, so the copy shares gift, child, tags, reason,
     * mainGoodsAids, cartRecordIds and virtual with the original. Replace those lists on the copy
     * rather than changing them in place. The catch never runs because Goods implements Cloneable,
     * so the null result is not reached.
     */
    @Override
    public Object clone() {
        Goods goods = null;
        try {
            goods = (Goods) super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return goods;
    }

    public Goods() {
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * Static and Serializable on its own, so a ReduceRule can be stored or passed without an
     * enclosing Goods; order, discount and price are its data fields.
     */
    public static class ReduceRule implements JsonBean, Serializable {
        public int order;
        public float discount;
        public float price;

        // 非json字段
        public int localId = -1;
        /**
         * localId stays -1 and diffPr stays 0 until code outside this class sets them.
         */
        public float diffPr = 0;

        public ReduceRule() {

        }

        public int getOrder() {
            return order;
        }

        public int getLocalId() {
            return localId;
        }

        /**
         * Returns text rather than the float: discount goes through Util.convert, then
         * Util.setFormatPriceValue. getPrice does the same with price.
         */
        public String getDiscount() {
            return Util.setFormatPriceValue(Util.convert(discount));
        }

        public String getPrice() {
            return Util.setFormatPriceValue(Util.convert(price));
        }

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

}
