/*
 * Holds one int from the constructor, which always replaces the zero default.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnBackToTopStateChanged {
    private int state = 0;

    public EventOnBackToTopStateChanged(int state) {
        this.state = state;
    }

    public int getState() { return state; }
}
