/*
 * Event with no fields: receiving an instance is the whole signal.
 */
package com.fendafen.zzss480.rxbus.events.quna_request;

public class EventFlyToFinishView {

    public EventFlyToFinishView(){

    }

}
