/*
 * Event carrying one integer state, set in the constructor and read back unchanged.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventOnBackToTopStateChanged {
    private int state;

    public EventOnBackToTopStateChanged(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
