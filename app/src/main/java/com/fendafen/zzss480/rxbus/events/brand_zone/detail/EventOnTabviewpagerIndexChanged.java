/*
 * Event carrying one integer index, set once in the constructor and read through getIndex.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventOnTabviewpagerIndexChanged {

    private int index;

    public EventOnTabviewpagerIndexChanged(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
