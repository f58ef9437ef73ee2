/*
 * Event with no fields: receiving an instance is the whole signal.
 */
package com.fendafen.zzss480.rxbus.events.viewpage5;

/**
 * 更新发帖页按钮状态
 *
 */

public class EventUpdatePublishPostButton {

    public EventUpdatePublishPostButton() {
    }
}
