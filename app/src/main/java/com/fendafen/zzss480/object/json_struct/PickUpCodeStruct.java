/*
 * Plain record for a pick-up code result: a type string, machine and order ids, amount, time, the
 * goods to collect and a refund flag.
 */
package com.fendafen.zzss480.object.json_struct;

import com.fendafen.zzss480.object.Goods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 01010000000 商品兑换
 * 01020000000 商家券兑换
 * 01030000000 专供商品
 * 0103000		  优惠券
 * 02010000000 瓶子兑换
 */
public class PickUpCodeStruct implements JsonBean {
    public String type = "";// 类型
    public String mid = "";// 机器编号
    public String mname = "";// 机器名称
    public float total;// 金额(用于支付宝显示)
    public String oid = "";// 订单id
    public String apid = "";// 活动编号/商家编号/订单编号
    public long et;// 记录时间戳
    public List<Goods> goods = new ArrayList<Goods>();// 领取商品
    /**
     * Starts as ""; nothing in this class fills it.
     */
    public String jsonObjectString = "";
    public int index;
    /**
     * Starts as "1", not "" like the other ids.
     */
    public String gid = "1";
    public boolean refund = false;// 支持退款
    public int point = 0;// 今日能获取机器积分的次数
    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
