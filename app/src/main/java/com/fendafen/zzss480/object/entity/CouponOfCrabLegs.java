/*
 * Serializable, observable bean for a coupon exchanged with crab legs: amount, discount, leg cost,
 * availability status, stacking type, and a nested Card of four display strings.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class CouponOfCrabLegs extends BaseObservable implements JsonBean, Serializable {
    public String gid = "";     //商品编号
    public float pr;    //优惠券金额
    public Card card;   //优惠券card描述
    public int status;   //可用状态（0/1）
    public int type;   //优惠券类型(1=叠加;-1=非叠加)
    public double discount;    //折扣
    public int cost;  //花费蟹腿个数

    /**
     * Starts gid empty and card as an empty Card, so a new instance has a non-null card. Numeric
     * fields start at zero.
     */
    public CouponOfCrabLegs() {
        this.gid = "";
        this.card = new Card();
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    public static class Card implements JsonBean, Serializable {
        public String one = "";
        public String two = "";
        public String three = "";
        public String four = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
