/*
 * Event with no fields: receiving an instance is the whole message.
 */
package com.fendafen.zzss480.rxbus.events.viewpage3;

/**
 * 更新搜索商品列表
 *
 */

public class EventUpdateSearchGoodsList {

    public EventUpdateSearchGoodsList() {
    }
}
