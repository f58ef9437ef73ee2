/*
 * Holds one boolean, read by isActive; code in the same package can still reassign it.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventActivityIsActive {
    boolean active;

    public EventActivityIsActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
