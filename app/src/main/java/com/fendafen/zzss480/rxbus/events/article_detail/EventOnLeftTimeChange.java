/*
 * Holds a long count named leftSecs, set once at construction and never validated.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnLeftTimeChange {
    private long leftSecs;

    public EventOnLeftTimeChange(long leftSecs) {
        this.leftSecs = leftSecs;
    }

    public long getLeftSecs() {
        return leftSecs;
    }
}
