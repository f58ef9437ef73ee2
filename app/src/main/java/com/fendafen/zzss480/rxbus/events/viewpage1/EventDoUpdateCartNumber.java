/*
 * Event with no fields: its arrival alone is the signal.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

/**
 * 刷新购物车商品数量
 *
 */

public class EventDoUpdateCartNumber {
    public EventDoUpdateCartNumber() {

    }
}
