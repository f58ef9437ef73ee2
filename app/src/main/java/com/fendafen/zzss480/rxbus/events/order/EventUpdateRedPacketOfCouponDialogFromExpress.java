/*
 * Carries one ShoppingCartCoupon, given to the constructor and returned by getRedPacket; nothing
 * in the class reassigns it afterwards.
 */
package com.fendafen.zzss480.rxbus.events.order;

import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;

public class EventUpdateRedPacketOfCouponDialogFromExpress {

    private ShoppingCartCoupon redPacket;

    public EventUpdateRedPacketOfCouponDialogFromExpress(ShoppingCartCoupon redPacket){
        this.redPacket = redPacket;
    }

    public ShoppingCartCoupon getRedPacket() {
        return redPacket;
    }
}
