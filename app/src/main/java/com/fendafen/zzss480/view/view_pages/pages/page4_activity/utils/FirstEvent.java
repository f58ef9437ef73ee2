package com.fendafen.zzss480.view.view_pages.pages.page4_activity.utils;

/**
 * EventBus 事件: value 为事件代码 (如 1: 兑换优惠券成功, 刷新券列表)
 */
public class FirstEvent {

    private final int value;

    public FirstEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
