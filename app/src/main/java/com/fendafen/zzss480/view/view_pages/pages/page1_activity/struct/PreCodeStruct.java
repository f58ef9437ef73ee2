/*
 * Pickup-code result: type says which state applies, biz says which business line it comes from,
 * and oid, redeem and tid are filled for particular modes.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 取货码数据
 **/
public class PreCodeStruct implements JsonBean {

    /**
     * Values of the type field below.
     */
    public static final int TYPE_PRE = 1;//零售模式下没有领取到有效预取码
    public static final int TYPE_RMB = 2;//零售模式下存在待支付订单
    public static final int TYPE_FEED = 3;//投喂模式

    /**
     * Values of the biz field, compared as strings.
     */
    public static final String BIZ_SALE = "1";
    public static final String BIZ_FREE = "2";
    public static final String BIZ_HOME = "3";

    /**
     * Starts as TYPE_PRE when the data gives no type.
     */
    public int type = TYPE_PRE;
    /**
     * Its empty default matches none of the BIZ constants.
     */
    public String biz = "";
    public String thumb = "";
    public String msg = "";

    /**
     * 零售模式已下单
     * 开门授权跳转详情用
     */
    public String oid = "";

    /**
     * 零售模式未领取
     * 根据此值再次调用可用取件码列表
     */
    public String redeem = "";
    public String apid = "";
    /**
     * 投喂专用
     * 用于展示交易广告
     */
    public String tid = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
