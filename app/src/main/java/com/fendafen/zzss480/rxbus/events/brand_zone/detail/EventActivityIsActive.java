/*
 * Event carrying one boolean active flag, set at construction and read through isActive.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventActivityIsActive {

    boolean active;

    public EventActivityIsActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

}
