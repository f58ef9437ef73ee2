/*
 * Groups coupon and red-packet data in one serializable bean: a selected record and a list for
 * each kind, plus an integer sign.
 */
package com.fendafen.zzss480.object.entity;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠券和红包的通用结构
 */
public class CouponAndRedPacketCommonStruct implements JsonBean, Serializable {
    public int sign;
    public ShoppingCartCoupon couponRecord;
    public List<ShoppingCartCoupon> couponList;
    public ShoppingCartCoupon redPacketRecord;
    public List<ShoppingCartCoupon> redPacketList;

    /**
     * Fills both records and both lists with empty instances, so a freshly built struct has no
     * null record or list.
     */
    public CouponAndRedPacketCommonStruct() {
        this.couponRecord = new ShoppingCartCoupon();
        this.couponList = new ArrayList<>();
        this.redPacketRecord = new ShoppingCartCoupon();
        this.redPacketList = new ArrayList<>();
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
