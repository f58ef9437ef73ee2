/*
 * Holds no data; the class type alone serves as the signal.
 */
package com.fendafen.zzss480.rxbus.events.fet;

public class EventSwitchHomeStationOfSrpUpdateHomeData {
    public EventSwitchHomeStationOfSrpUpdateHomeData() {
    }
}
