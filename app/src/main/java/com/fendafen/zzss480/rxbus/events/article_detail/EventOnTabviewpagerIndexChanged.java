/*
 * Holds an int index with no range check, so any value, including a negative one, passes through.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnTabviewpagerIndexChanged {
    private int index;

    public EventOnTabviewpagerIndexChanged(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
