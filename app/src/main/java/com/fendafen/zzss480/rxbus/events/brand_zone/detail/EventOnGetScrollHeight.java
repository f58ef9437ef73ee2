/*
 * Event carrying one integer height, set in the constructor and read back unchanged.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventOnGetScrollHeight {
    private int height;

    public EventOnGetScrollHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
