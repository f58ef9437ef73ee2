/*
 * Holds one inScroll flag given at construction and exposed only through isInScroll, with no
 * setter.
 */
package com.fendafen.zzss480.rxbus.events.article_detail;

public class EventOnSetTabViewPagerScrollInScroll {
    private boolean inScroll;

    public EventOnSetTabViewPagerScrollInScroll(boolean inScroll){
        this.inScroll=inScroll;
    }

    public boolean isInScroll() {
        return inScroll;
    }
}
