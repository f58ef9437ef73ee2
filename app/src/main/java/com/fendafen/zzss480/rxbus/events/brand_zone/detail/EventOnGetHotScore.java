/*
 * Event carrying a hot score as a string, set when the event is built.
 */
package com.fendafen.zzss480.rxbus.events.brand_zone.detail;

public class EventOnGetHotScore {
    private String hotScore;

    public EventOnGetHotScore(String hotScore) {
        this.hotScore = hotScore;
    }

    public String getHotScore() {
        return hotScore;
    }
}
