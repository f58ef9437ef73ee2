/*
 * Taste-fresh account data: gifts the user can take, growth level, remaining amount and its
 * expiry, initial and judge reward settings, discount progress and related SKUs. TastePoint
 * describes one use, with its name, cost, time and type.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 试鲜数据
 **/
public class TasteNewGiftStruct implements JsonBean {
    /**
     * 可领取赠品
     */
    public List<GiftGoods> giftList = new ArrayList<>();
    /**
     * 成长等级
     */
    public int level = 1;
    /**
     * 试鲜金额
     */
    public float point = 0;
    /**
     * 剩余金额有效期
     */
    public String expireTime = "";
    public boolean upgrade;

    public String notice = "";

    /**
     * 试吃判断
     */
    public boolean initial;
    public int initialReward;
    public int initialLevel;
    public boolean invite;
    public boolean judge;
    /**
     * Stored as a long, like the ct time in TastePoint.
     */
    public long et;
    public int judgeReward;
    public int judgeLevel = 1;

    public int currentDiscount;
    public boolean highest = false;

    /**
     * 折扣配置
     */
    public String discount = "";
    public int current = 0;
    public int progress;
    public int next;
    public String link = "";
    public int quest = 0;

    public List<String> infoList = new ArrayList<>();
    public List<String> iconList = new ArrayList<>();

    /**
     * Reuses the full home SKU record, so entries carry every price and promotion field of
     * HomeSellGoodsStruct.SKU.
     */
    public List<HomeSellGoodsStruct.SKU> skuList = new ArrayList<>();

    public float currentPoint;
    public List<GiftGoods> tasteLevelGiftList = new ArrayList<>();

    /**
     * One usage record of the taste allowance.
     */
    public static class TastePoint implements JsonBean {
        /**
         * 次数配置
         */
        public String name = "";
        /**
         * 消耗次数
         */
        public int exp = 0;
        /**
         * 使用时间
         */
        public long ct;
        /**
         * type = 9 验货折
         * type = 10 试吃折
         */
        public int type;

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
