/*
 * Holds one cancelable flag, fixed at construction and read back through isCancelable; there is no
 * setter.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnClickShowNearbyFet {
    private boolean cancelable;

    public EventOnClickShowNearbyFet(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
