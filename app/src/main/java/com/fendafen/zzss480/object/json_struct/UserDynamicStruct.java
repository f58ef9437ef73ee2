/*
 * Counters and flags for the user's own activity page, such as follows, fans, levels, coupons,
 * unread messages and pending orders, all starting at zero or false.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

/**
 * 我的动态数据实体
 */
public class UserDynamicStruct implements JsonBean {
    public int follows = 0;
    public int fans = 0;
    public int lv = 0;
    public int flv = 0;
    public long etime = 0;
    /**
     * Stored as a double, unlike the int counters around it.
     */
    public double qc = 0;
    public int legs = 0;
    public int coupon = 0;
    public int quest = 0;
    public long pay = 0;
    public int approach = 0;
    public int unread = 0;//我的消息未读数量
    public boolean evaluatingQuestion = false;// 待评价/待回答好评
    public int digital = 0;
    /**
     * Starts as ""; digital above holds the matching count.
     */
    public String digitalUrl = "";// 机器数字化
    public int apply = 0;//专业坏品
    public int comment = 0;
    public int toPay = 0;//待支付
    public int toOrders = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
