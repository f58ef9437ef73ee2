/*
 * Event with no fields: its arrival alone is the signal.
 */
package com.fendafen.zzss480.rxbus.events.viewpage3;

public class EventUpdateSearchResultGoodsList {

    public EventUpdateSearchResultGoodsList() {
    }

}
