/*
 * Plain bean for one sellable item: its price fields, stock, level, coupon support, payment and
 * option data, and the detail-page packaging fields. It is not observable and not Serializable,
 * unlike the other brand beans.
 */
package com.fendafen.zzss480.object.json_struct.brand;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.article_detail.SKUOpt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SKU implements JsonBean {

    //action ： aoid 增值服务id
    public String action;

    public int skuLv;//商品等级  0-会员卡，1-普通商品

    public int entry;
    public String aid;//商品编号
    public String actRecordId;
    public String name;//商品名称
    public String pic;//商品图片
    public String thumb;//商品缩略图
    public  float price ;
    /**
     * A long count, so it is not limited to int range.
     */
    public long surplus;
    public float lvp;
    public int lv;
    public float market;
    public boolean discount;
    public int cover;//1 地推  2品牌

    public boolean coupon;
    public boolean couponSupport;//是否支持优惠券

    public boolean adv;

    /**
     * Starts as an empty list rather than null, as do option and payment.
     */
    public List<Integer> obtain = new ArrayList<>();

    /**
     * Option entries are keyed by string, and each maps to an SKUOpt value.
     */
    public HashMap<String, SKUOpt> option = new HashMap<>();

    public List<Integer> payment = new ArrayList<>();

    public String form = "";        //瓶形    详情页需要
    public String formType = "";   //包装类型   详情页需要

    public float rprice;            //  零售价   详情页需要
    public String reducePr = "";    // 优惠信息



    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
