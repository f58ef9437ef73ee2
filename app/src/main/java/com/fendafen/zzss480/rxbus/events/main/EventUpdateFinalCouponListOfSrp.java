/*
 * Carries a list of ShoppingCartCoupon objects, set once in the constructor.
 */
package com.fendafen.zzss480.rxbus.events.main;

import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;

import java.util.List;

public class EventUpdateFinalCouponListOfSrp {
    private List<ShoppingCartCoupon> couponList;

    public EventUpdateFinalCouponListOfSrp(List<ShoppingCartCoupon> couponList) {
        this.couponList = couponList;
    }

    /**
     * Returns the very list object given to the constructor, so changes to it are seen by every
     * holder.
     */
    public List<ShoppingCartCoupon> getCouponList() {
        return couponList;
    }
}
