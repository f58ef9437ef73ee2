/*
 * Event with no fields: receiving an instance is the whole message.
 */
package com.fendafen.zzss480.rxbus.events.viewpage4;

public class EventRefreshUserCenter {
    public EventRefreshUserCenter() {
    }
}
