/*
 * Holds one boolean named left, set at construction and read through isLeft.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventToggleDisplayLefttime {
    private boolean left;

    public EventToggleDisplayLefttime(boolean left) {
        this.left = left;
    }

    public boolean isLeft() {
        return left;
    }
}
