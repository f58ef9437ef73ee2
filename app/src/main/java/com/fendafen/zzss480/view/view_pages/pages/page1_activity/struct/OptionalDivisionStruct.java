/*
 * A self-selected package sold at one machine: package pricing, machine details, images, KPIs,
 * child goods, gifts and coupon data. Child goods use ChildrenGoods, which adds timeShow and gift
 * flags to the fields of ChilDren. Rubbishes use RubbishDTO, which reuses every GiftGoods field
 * unchanged.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.article_detail.ImgStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.TasteNewGift;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 自选商品套餐
 **/
public class OptionalDivisionStruct implements JsonBean {
    public String id = "";
    public String name = "";
    public String sub = "";
    public String mid = "";
    public String mname = "";
    public String machineDesc = "";
    public String machineThumb = "";
    public String address = "";
    public String mno = "";
    /**
     * Market and price are text here, while the child goods of other structs mostly use floats.
     */
    public String market = "";
    public String price = "";
    public List<String> imgs = new LinkedList<>();
    public List<String> kpis = new ArrayList<>();
    public String type = "";
    public String thumb = "";
    public boolean coupon = false;
    public long distance;
    /**
     * Each entry is a ChildrenGoods, so it carries the ChilDren fields plus the timeShow and gift
     * flags.
     */
    public List<ChildrenGoods> children = new LinkedList<>();

    public ArrayList<String> tags = new ArrayList<>();

    public String no = "";
    /**
     * Both gifts and rubbishes hold GiftGoods-shaped entries, in two separate lists.
     */
    public ArrayList<GiftGoods> gifts = new ArrayList<>();
    public boolean deduction = false;
    /**
     * 新匹配
     */
    public List<ImgStruct> newImgs = new ArrayList<>();
    public List<String> remarkSummaryTag = new ArrayList<>();
    /**
     * 试鲜
     */
    public TasteNewGift tryFreshMap = new TasteNewGift();

    public ArrayList<RubbishDTO> rubbishes = new ArrayList<>();

    /**
     * 随机配置下单价格
     */
    public float reducePr = 0;

    public int min;
    public int range;
    public int leg;
    public int deductionNum;
    /**
     * No default, so it stays null unless the data supplies a coupon.
     */
    public ShoppingCartCoupon skuCoupon;

    /**
     * 套餐中的一个子商品。market and price are strings here as well. amount is a long.
     */
    public static class ChilDren implements JsonBean {
        public String id = "";
        public String name = "";
        public String market = "";
        public String price = "";
        public String pic = "";
        public String group = "";
        /**
         * Whole-number amount, zero when unset.
         */
        public long amount;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * 子商品及自选、赠品标记；基本字段继承自 ChilDren
     */
    public static class ChildrenGoods extends ChilDren implements JsonBean {
        /**
         * 自选时间戳
         */
        public boolean timeShow;

        /**
         * 赠品专用
         */
        public boolean gift;

        /**
         * ChildrenGoods repeats the parent's getNameMap, returning null as well.
         */
        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * 套餐赠品（sid、name、thumb、price、am 等字段继承自 GiftGoods）
     */
    public static class RubbishDTO extends GiftGoods {
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
