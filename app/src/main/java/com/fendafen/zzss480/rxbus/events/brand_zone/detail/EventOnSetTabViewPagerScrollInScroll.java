/*
 * Event carrying a single in-scroll boolean, set at construction and read through isInScroll.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventOnSetTabViewPagerScrollInScroll {
    private boolean inScroll;

    public EventOnSetTabViewPagerScrollInScroll(boolean inScroll) {
        this.inScroll = inScroll;
    }

    public boolean isInScroll() {
        return inScroll;
    }
}
