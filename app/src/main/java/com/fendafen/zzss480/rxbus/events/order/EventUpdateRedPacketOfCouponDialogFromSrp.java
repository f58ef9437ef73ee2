/*
 * Holds one ShoppingCartCoupon, set once in the constructor and only read back through
 * getRedPacket after that.
 */
package com.fendafen.zzss480.rxbus.events.order;

import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;

public class EventUpdateRedPacketOfCouponDialogFromSrp {

    private ShoppingCartCoupon redPacket;

    public EventUpdateRedPacketOfCouponDialogFromSrp(ShoppingCartCoupon redPacket){
        this.redPacket = redPacket;
    }

    public ShoppingCartCoupon getRedPacket() {
        return redPacket;
    }
}
