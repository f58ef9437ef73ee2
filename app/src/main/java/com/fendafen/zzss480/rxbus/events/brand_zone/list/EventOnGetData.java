/*
 * Holds no data; the class type alone serves as the signal.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.list;

public class EventOnGetData {
    public EventOnGetData() {
    }
}
