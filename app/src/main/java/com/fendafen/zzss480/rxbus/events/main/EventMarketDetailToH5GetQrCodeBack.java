/*
 * Immutable event object whose type and msg are fixed at construction; RxBus subscribers select it
 * by class.
 */
package com.fendafen.zzss480.rxbus.events.main;

/**
 * 鲜品详情页经网页领取取货码后回来：type 1 为虚拟码，其他为实物码；msg 为网页交回的数据
 */
public class EventMarketDetailToH5GetQrCodeBack {

    private final int type;
    private final String msg;

    public EventMarketDetailToH5GetQrCodeBack(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
