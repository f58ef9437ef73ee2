/*
 * Event with no fields: receiving an instance is the whole message.
 */
package com.fendafen.zzss480.rxbus.events.viewpage1;

/**
 * 所有分类列表切换售货机结束
 *
 */

public class EventNotifyFinishSwitchFetList {

    public EventNotifyFinishSwitchFetList() {
    }
}
