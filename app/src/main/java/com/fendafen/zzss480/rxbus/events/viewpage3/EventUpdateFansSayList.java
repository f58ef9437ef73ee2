/*
 * Event with no fields: its arrival is the entire signal.
 */
package com.fendafen.zzss480.rxbus.events.viewpage3;

/**
 * 更新粉丝说列表
 *
 */

public class EventUpdateFansSayList {
    public EventUpdateFansSayList() {
    }
}
