/*
 * Event with no fields: its arrival alone is the signal.
 */
package com.fendafen.zzss480.rxbus.events.viewpage4;

public class EventUpdateViewPage4Fragment {
    public EventUpdateViewPage4Fragment() {
    }
}
