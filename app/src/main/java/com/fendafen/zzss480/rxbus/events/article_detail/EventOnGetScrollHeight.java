/*
 * Holds one int height, set once by the constructor and never checked.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnGetScrollHeight {
    private int height;

    public EventOnGetScrollHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
